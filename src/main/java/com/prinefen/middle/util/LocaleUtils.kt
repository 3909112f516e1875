/*
 * Returns the language code of the current default Locale, such as en.
 */
package com.prinefen.middle.util

import java.util.Locale

object LocaleUtils {
    fun getLocaleLanguage(): String {
        return Locale.getDefault().language
    }
}
