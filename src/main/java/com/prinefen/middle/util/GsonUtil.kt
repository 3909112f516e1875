/*
 * Wraps one shared Gson for reading and writing JSON, and reads an array as a tree first so each
 * element can be mapped to the given class.
 */
package com.prinefen.middle.util

import com.google.gson.Gson
import com.google.gson.JsonParser

/** JSON helpers over Gson for the device replies and the saved models. */
object GsonUtil {
    private val gson = Gson()

    /** Throws on malformed text; the reply handlers catch and log it. */
    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    /** Each element of a JSON array read as cls; null when the text is not such an array. */
    @JvmStatic
    fun <T> fromJsonToArrayList(json: String?, cls: Class<T>): ArrayList<T>? =
        try {
            // Bad text, or a root that is not an array, throws inside the try and gives null; "[]"
            // gives an empty list, not null.
            JsonParser.parseString(json).asJsonArray.mapTo(ArrayList()) { gson.fromJson(it, cls) }
        } catch (e: Exception) { e.printStackTrace(); null }

    @JvmStatic
    fun toJsonString(o: Any?): String = gson.toJson(o)
}
