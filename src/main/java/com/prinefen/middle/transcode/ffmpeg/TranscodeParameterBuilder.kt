/*
 * Creates a TranscodeParameter for a new job, deriving every output path and name from one random
 * id under the app's external tmp directory, so separate jobs do not overwrite each other's files.
 */
package com.prinefen.middle.transcode.ffmpeg

import android.content.Context
import java.util.UUID

class TranscodeParameterBuilder {

    companion object {
        const val tmpDir = "tmp"

        fun createParameter(
            context: Context,
            scrPath: String,
            videoName: String
        ): TranscodeParameter {

            // getExternalFilesDir returns null when external storage is unavailable, and the !!
            // then throws NullPointerException.
            val tmpPath = context.getExternalFilesDir(tmpDir)!!.absolutePath

            val uuid = UUID.randomUUID().toString().replace("-", "")

            val transcodeParameter = TranscodeParameter().apply {
                this.uuid = uuid
                srcPath = scrPath
                this.videoName = videoName
                basePath = tmpPath
                targetVideoPath = "$tmpPath/$uuid.mp4"
                targetAudioPath = "$tmpPath/$uuid.wav"
                targetImagePath = "$tmpPath/$uuid.png"
                zipPath = "$tmpPath/$uuid.zip"
                // The name fields hold only the file name, while the path fields above prefix it
                // with tmpPath.
                targetVideoName = uuid.plus(".mp4")
                targetAudioName = uuid.plus(".wav")
                zipName = uuid.plus(".zip")
                binPath = "$tmpPath/$uuid.bin"
            }
            return transcodeParameter
        }
    }
}
