/*
 * Loads the picture picker's grid thumbnails through Glide and centre-crops each one into its
 * ImageView; the constructor is private, so InstanceHolder.instance is the only engine the shown
 * code makes.
 */
package com.prinefen.middle.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picker's image engine: loads the grid pictures through Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    object InstanceHolder {
        val instance = GlideEngine()
    }
}
