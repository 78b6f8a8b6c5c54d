/*
 * Lists share targets, each with an id, a display name and an icon resource; shareName is a var,
 * so the label can be changed at runtime.
 */
package com.quasaro.cato.dialog.share

import com.quasaro.cloudgame.R

enum class ShareEnum(val shareId: String, var shareName: String, val shareIcon: Int) {
    TIKTOK("TikTok", "TikTok", R.mipmap.icon_tiktok_share),

    FACEBOOK("Facebook", "Facebook", R.mipmap.icon_facebook_share),

    INS("ins", "Instagram", R.mipmap.icon_ins_share),

    WHATSAPP("whatsapp", "WhatsApp", R.mipmap.icon_whatsapp_share),

    TELEGRAM("telegram", "Telegram", R.mipmap.icon_telegram_share),

    DISCORD("discord", "Discord", R.mipmap.icon_discord_share),

    COPYLINK("Copylink", "Copylink", R.mipmap.icon_copy_share),

    MORE("More", "More", R.mipmap.icon_more_share)
}
