/*
 * Stateless helpers that convert between bytes, hex text and unsigned integers, and check version
 * strings. Hex encoding and decoding use Guava's base16 codec.
 */
package com.prinefen.middle.core.utils

import android.text.TextUtils

import java.util.Locale

import com.google.common.io.BaseEncoding

object MessageUtils {
    fun byteToHex(b: Byte): String? {
        // Masks to 0..255 first so negative bytes print as two lowercase digits, e.g. -1 gives
        // "ff".
        return String.format("%02x", b.toInt() and 0xFF)
    }

    /**
     * @param bytes 字节数组
     * @return 十六进制字符串数组
     * @Description:将字节数组中的每个字节转为两位十六进制字符串
     */
    fun bytesToHexStringArray(bytes: ByteArray): Array<String> {
        val hexChars = Array(bytes.size) { "" }
        for (index in hexChars.indices) {
            hexChars[index] = String.format("%02X", bytes[index].toInt() and 0xFF)
        }
        return hexChars
    }

    fun fromHex(hex: String): ByteArray {
        return try {
            // Uppercased because base16 decoding accepts only uppercase digits; invalid input
            // comes out as IllegalArgumentException.
            BaseEncoding.base16().decode(hex.uppercase(Locale.ROOT))
        } catch (e: BaseEncoding.DecodingException) {
            throw IllegalArgumentException(e)
        }
    }

    fun isEmpty(text: String): Boolean {
        return TextUtils.isEmpty(text)
    }

    fun notSupportGetCurrentPlay(version: String): Boolean {
        try {
            val array =
                version.split("_".toPattern()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Example: "v65_1_2_0" joins the next three parts into "120", which is below 121, so
            // the result is true; a non-numeric part also gives true.
            if (array[0].equals("v65", true)
                && (array[1] + array[2] + array[3]).toInt() < 121
            ) {
                return true
            }
        } catch (e: java.lang.NumberFormatException) {
            e.printStackTrace()
            return true
        }
        return false
    }

    fun toHex(bytes: ByteArray): String {
        return BaseEncoding.base16().encode(bytes)
    }

    fun toInt(b: Byte): Int {
        return b.toInt() and 0xff
    }

    fun toInt(high: Byte, low: Byte): Int {
        // Big-endian: 0x12 and 0x34 give 0x1234 (4660).
        return (high.toInt() and 0xff shl 8) + (low.toInt() and 0xff)
    }

    fun rightShift(value: Int, bit: Int): Byte {
        // Takes the byte at the given bit offset: 0x1234 with bit 8 gives 0x12.
        return ((value shr bit) and 0xff).toByte()
    }

    fun toByte(i: Int): Byte {
        return i.toByte()
    }

    fun valid(data: ByteArray): String {
        // Sums the signed byte values and keeps seven bits: bytes 1 and 2 give "03".
        return String.format("%02x", data.sum() and 0x7F)
    }
}
