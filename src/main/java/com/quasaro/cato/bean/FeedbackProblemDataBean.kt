/*
 * Gson maps one feedback problem entry, keeping every field as a string, including the sort value
 * and the timestamps.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null; every other field is nullable, with an empty string as its Kotlin
 * default.
 */
data class FeedbackProblemDataBean(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("system_type")
    val systemType: String? = "",

    @SerializedName("topic")
    val topic: String? = "",

    @SerializedName("describe")
    val describe: String? = "",

    @SerializedName("is_delete")
    val isDelete: String? = "",

    @SerializedName("sort")
    val sort: String? = "",

    @SerializedName("created_at")
    val createdAt: String? = "",

    @SerializedName("updated_at")
    val updatedAt: String? = ""
)
