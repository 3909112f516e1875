package com.prinefen.middle.ui.platform.coeus

import android.graphics.Color
import android.view.View
import com.daimajia.numberprogressbar.NumberProgressBar
import com.prinefen.middle.transcode.UploadState

/**
 * Crop_Fail, Upload_Fail and Upload_TimeOut turn the bar red. Every other state, null included,
 * sets the default colour, so a reused bar never keeps an earlier red.
 */
fun updateReachedBarColor(progressBar: NumberProgressBar, state: UploadState?) {
    when (state) {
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
            numberProgressBar.progressTextColor = Color.RED
        }
        UploadState.Upload_Success -> {
            numberProgressBar.progressTextColor = Color.GREEN
        }
        else -> {
            numberProgressBar.progressTextColor = Color.WHITE
        }
    }
}

/**
 * Retry is shown only for Upload_Fail and Upload_TimeOut. Crop_Fail and null hide it.
 */
fun updateRetryVisibility(view: View, state: UploadState?) {
    when (state) {
        UploadState.Upload_Fail, UploadState.Upload_TimeOut -> {
            view.visibility = View.VISIBLE
        }
        else -> {
            view.visibility = View.GONE
        }
    }
}
