/*
 * Wraps a single Int color value.
 */
package com.prinefen.middle.model

class ColorModel(val color: Int)
