/*
 * Gson-mapped program setting entry. equals and hashCode use only id and type, so entries match
 * across responses whatever their name or content.
 */
package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

data class GameProgramSettingItem(
    //程序id
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("dump_type")
    val customAddType: Int = 0,
    @SerializedName("is_default")
    val isDefault: Int = 0,
    @SerializedName("content")
    val content: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        val otherSetting = other as? GameProgramSettingItem
        return if (otherSetting != null) {
            // Two items with id 5 and type 1 compare equal even when their names differ.
            otherSetting.type == this.type && otherSetting.id == this.id
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = id
        // Hashes the same two fields that equals compares, so set and map lookups stay consistent.
        result = 31 * result + type
        return result
    }
}
