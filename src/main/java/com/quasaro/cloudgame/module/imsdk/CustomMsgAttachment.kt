/*
 * A message attachment that serializes itself to JSON and fills itself from raw bytes, which may
 * be null.
 */
package com.quasaro.cloudgame.module.imsdk

interface CustomMsgAttachment {
    fun toJson(): String?
    fun parseByteData(bytes: ByteArray?)
}
