/*
 * Turns an upload state into how the cut screen's widgets look: the bar's reached colour, the
 * progress text colour, and whether the retry view shows. setProgressBarUploadState applies both
 * colour rules to one bar, and setLayoutUploadState applies the visibility rule. A null state
 * takes the else branch in each helper, giving the default bar colour, white text and a hidden
 * view.
 */
package com.prinefen.middle.ui.platform.coeus

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.daimajia.numberprogressbar.NumberProgressBar
import com.prinefen.middle.transcode.UploadState

fun updateReachedBarColor(progressBar: NumberProgressBar, state: UploadState?) {
    when (state) {
        // Crop_Fail turns the bar red but not the text, because the text rule turns only
        // Upload_Fail red.
        UploadState.Crop_Fail, UploadState.Upload_Fail, UploadState.Upload_TimeOut -> {
            progressBar.reachedBarColor = Color.RED
        }
        else -> {
            progressBar.reachedBarColor = Color.parseColor("#FF4054AB")
        }
    }
}

fun updateProgressTextColor(numberProgressBar: NumberProgressBar, state: UploadState?) {
    when (state) {
        UploadState.Upload_Fail -> {
            numberProgressBar.setProgressTextColor(Color.RED)
        }
        UploadState.Upload_Success -> {
            numberProgressBar.setProgressTextColor(Color.GREEN)
        }
        else -> {
            numberProgressBar.setProgressTextColor(Color.WHITE)
        }
    }
}

fun updateRetryVisibility(view: View, state: UploadState?) {
    when (state) {
        // Crop_Fail is not listed here, so a crop failure keeps the retry view gone.
        UploadState.Upload_Fail, UploadState.Upload_TimeOut -> {
            view.visibility = View.VISIBLE
        }
        else -> {
            view.visibility = View.GONE
        }
    }
}

/**
 * The cut screen's progress bars take the upload state's bar and text colours.
 */
fun setProgressBarUploadState(progressBar: NumberProgressBar, state: UploadState?) {
    updateReachedBarColor(progressBar, state)
    updateProgressTextColor(progressBar, state)
}

/**
 * The cut screen's retry row shows for the states that can be retried.
 */
fun setLayoutUploadState(layout: LinearLayout, state: UploadState?) {
    updateRetryVisibility(layout, state)
}
