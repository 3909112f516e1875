/*
 * Declares a class with no members beyond an empty companion object.
 */
package com.prinefen.middle.util

class MediaHelper {
	companion object
}
