/*
 * Forwards the chosen video's full path unchanged to handleMediaChooseResult.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

internal suspend fun T11UploadFragment.handleChosenVideoOnMain(videoFullPath: String) {
    handleMediaChooseResult(videoFullPath)
}
