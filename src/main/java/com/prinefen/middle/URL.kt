/*
 * Holds fixed URLs as enum constants; the only one points to an APK update file.
 */
package com.prinefen.middle

enum class URL(val value: String) {
    UPDATE_APK_URL("https://files.example/update.apk"),
}
