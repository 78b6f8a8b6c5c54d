package com.quasaro.cato.manager.language

import java.io.IOException
import java.nio.charset.Charset

object ChineseUtils {
    @Throws(IOException::class)
    fun bytes2HexString(bytes: ByteArray): String {
        val context = bytes.joinToString(separator = " ") {
            String.format("%02X", it)
        }
        return context
    }

    /**
     * Big5 范围： 0xA140 -- 0xF9FE
     * 编码落在该范围内且 GB2312 无此字，则为繁体中文
     */
    fun isSimpleOrComplex(txt: String): Boolean {
        // If Big5 is not available, MS950 is used instead.
        val big5 = try {
            Charset.forName("Big5")
        } catch (ex: Exception) {
            Charset.forName("MS950")
        }
        val gbk = Charset.forName("GBK")

        for (ch in txt) {
            try {
                // Simplified and shared characters and full-width punctuation are in GB2312 too,
                // which GBK encodes with both bytes 0xA1..0xFE; only the others can be traditional.
                val gb = gbk.encode(ch.toString())
                if (gb.remaining() == 2 && (gb.get(0).toInt() and 255) >= 161
                    && (gb.get(1).toInt() and 255) >= 161) continue
                val charBuffer = big5.encode(ch.toString())
                val bytes = ByteArray(charBuffer.remaining())
                charBuffer.get(bytes)
                // Only two-byte encodings count. The lead byte must be 0xA1..0xF9 and the trail
                // byte 0x40..0x7E or 0xA1..0xFE, e.g. B0 EA (國) gives true. The first match
                // returns. Empty text gives false.
                if (bytes.size == 2) {
                    val char1 = bytes[0].toInt() and 255
                    val char2 = bytes[1].toInt() and 255
                    if (char1 >= 161 && char1 < 250) {
                        if (char2 >= 64 && char2 < 127) return true
                        if (char2 >= 161 && char2 < 255) return true
                    }
                }
            } catch (ex: Exception) {
            }
        }
        return false
    }
}
