/*
 * Returns the install channel: reads it from ChannelReader while nowChannel is null or empty,
 * caches it in nowChannel, and falls back to defaultChannel when the reader gives null.
 */
package com.quasaro.cato.utils

import com.quasaro.cloudgame.base.CatoApplication

import channel.ChannelReader

object CatoChannelsUtils {

    var nowChannel: String? = null

    var defaultChannel: String = "google"

    fun getChannel() = if (nowChannel.isNullOrEmpty()) {
        nowChannel = ChannelReader.getChannel(
            CatoApplication.application
        ) ?: defaultChannel
        nowChannel ?: defaultChannel
    } else {
        nowChannel ?: defaultChannel
    }

}
