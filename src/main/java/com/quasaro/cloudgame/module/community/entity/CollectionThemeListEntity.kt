/*
 * Extends the community post model, so each collection entry parses every post key plus its theme
 * and intro.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CollectionThemeListEntity(
        @SerializedName("has_blog_theme")
        val theme: CollectionThemeEntity? = null,
        @SerializedName("theme_intro")
        val themeIntro: String? = null,
) : CommunityDynamicEntity() {

}
