/*
 * Abstracts a video player: play a URL, follow resume and pause, then release.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

interface IPlayerProxy {
    fun release()
    fun play(url:String)
    fun onResume()
    fun onPause()
}
