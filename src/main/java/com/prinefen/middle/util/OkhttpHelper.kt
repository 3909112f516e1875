/*
 * Builds a new OkHttpClient with default settings on every call.
 */
package com.prinefen.middle.util

import okhttp3.OkHttpClient

object OkhttpHelper {
    @JvmStatic
    fun okHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }
}
