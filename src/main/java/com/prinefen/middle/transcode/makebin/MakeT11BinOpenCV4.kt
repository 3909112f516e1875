/*
 * Turns a source image or video into one .bin file per entry of list. It transcodes the source,
 * crops it into vertical strips numbered by list, then samples every frame of each strip along
 * polar rays and packs the samples into bit planes. transformBin picks handleImage or handleVideo,
 * and each drives the toolkits in that order. Transcode, crop and make-bin percentages live in Ref
 * cells shared with the companion state handlers, and their mean goes to the caller's callback.
 * The sample table is built once at construction and read by getBinBytes for every frame, while
 * cancel sets a volatile flag that makeBin's frame loop reads.
 */
package com.prinefen.middle.transcode.makebin

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.transcode.ffmpeg.T11CropToolkit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import org.opencv.android.OpenCVLoader
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.android.VideoCapture
import org.opencv.videoio.Videoio.CAP_ANY

/**
 * cor is the number of angular columns and led/2 the samples per column; together they fix table
 * and the per-frame byte count 5*(fc/8)*cor in getBinBytes. Each entry vh in list is a strip
 * number whose crop starts at x = resolutionW*(vh-1).
 */
class MakeT11BinOpenCV4(val cor: Int, val led: Int, val fps: Int, val list: List<Int>) {

    private var ffmpegSession: FFmpegSession? = null
    /**
     * Written by cancel() and read in makeBin's frame loop, which may run on another thread;
     * volatile makes the write visible there. Nothing in this class sets it back to false, so
     * after a cancel every later makeBin stops after its first read.
     */
    @Volatile
    private var isCancel: Boolean = false
    private val TAG = "T11MakeBinOpenCV4"
    private var t11CropToolkit = T11CropToolkit()
    private var fFmpegToolKit = FFmpegToolKit()
    /**
     * Built in the initializer with led as the center, so sampled frames need at least 2*led-1
     * rows and columns (see makeTable).
     */
    private var table = makeTable(led.toDouble(), cor, led)

    companion object {

        /**
         * 视频转码状态回调
         */
        private fun onVideoTranscodeState(
            cv: MakeT11BinOpenCV4,
            transcodeProgress: Ref.IntRef,
            overallProgress: Ref.IntRef,
            callback: ((UploadState, Int?, String?) -> Unit)?,
            ok: Ref.BooleanRef,
            cropProgress: Ref.IntRef,
            makeBinProgress: Ref.IntRef,
            type: UploadState,
            progress: Int?
        ) {
            val tag = cv.TAG
            type.toString()
            // A null progress is ignored, and Transcoding values above 100 are capped.
            // Transcode_Fail clears ok, which handleVideo checks after transcode returns in order
            // to skip cropping. Other states are dropped.
            when (type) {
                UploadState.Transcoding -> {
                    progress?.let {
                        transcodeProgress.element = it
                        if (transcodeProgress.element > 100) {
                            transcodeProgress.element = 100
                        }
                        overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
                        callback?.invoke(type, overallProgress.element, null)
                    }
                }

                UploadState.Transcode_Success -> {
                    transcodeProgress.element = 100
                    // The average truncates: transcode 100, crop 62 and make-bin 0 give 162/3 =
                    // 54.
                    overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
                    callback?.invoke(type, overallProgress.element, null)
                }

                UploadState.Transcode_Fail -> {
                    ok.element = false
                    overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
                    callback?.invoke(type, overallProgress.element, null)
                }

                else -> {}
            }
        }

        /**
         * 图片切割状态回调
         */
        private fun onImageCropState(
            cv: MakeT11BinOpenCV4,
            ok: Ref.BooleanRef,
            map: MutableMap<Int, Int>,
            vh: Int,
            cropProgress: Ref.IntRef,
            overallProgress: Ref.IntRef,
            callback: ((UploadState, Int?, String?) -> Unit)?,
            transcodeProgress: Ref.IntRef,
            makeBinProgress: Ref.IntRef,
            type: UploadState,
            progress: Int?
        ) {
            val tag = cv.TAG
            type.toString()
            when (type) {
                UploadState.Crop_Success -> {
                    map[vh] = 100
                    // Crop share is the sum of the per-strip percentages over list.size; e.g. 4
                    // strips at 100, 100, 50 and 0 give 250/4 = 62. Duplicate numbers in list
                    // share one map key, so the sum stays below 100*list.size. An empty list gives
                    // 0/0f = NaN, which toInt turns into 0.
                    cropProgress.element = (map.values.sum().toFloat() / (cv.list.size).toFloat()).toInt()
                    overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)
                    callback?.invoke(UploadState.Crop_Success, overallProgress.element, null)
                }

                UploadState.Crop_Fail -> {
                    // Only flags the failure, with no callback; handleImage stops the strip loop
                    // and emits Crop_Fail itself.
                    ok.element = false
                }

                else -> {
                    // Any other state that carries a value counts as partial progress for this
                    // strip, capped at 100.
                    progress?.let {
                        map[vh] = if (it <= 100) it else 100
                        cropProgress.element = (map.values.sum().toFloat() / (cv.list.size).toFloat()).toInt()
                        overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)
                        callback?.invoke(type, overallProgress.element, null)
                    }
                }
            }
        }

        /**
         * 视频切割状态回调
         */
        private fun onVideoCropState(
            cv: MakeT11BinOpenCV4,
            ok: Ref.BooleanRef,
            map: MutableMap<Int, Int>,
            vh: Int,
            cropProgress: Ref.IntRef,
            overallProgress: Ref.IntRef,
            callback: ((UploadState, Int?, String?) -> Unit)?,
            transcodeProgress: Ref.IntRef,
            makeBinProgress: Ref.IntRef,
            type: UploadState,
            progress: Int?
        ) {
            val tag = cv.TAG
            type.toString()
            // Same arithmetic as onImageCropState, but the overall value goes through
            // calcVideoProgress.
            when (type) {
                UploadState.Crop_Success -> {
                    map[vh] = 100
                    cropProgress.element = (map.values.sum().toFloat() / (cv.list.size).toFloat()).toInt()
                    overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
                    callback?.invoke(UploadState.Crop_Success, overallProgress.element, null)
                }

                UploadState.Crop_Fail -> {
                    ok.element = false
                }

                else -> {
                    progress?.let {
                        val progress = if (it <= 100) it else 100
                        map[vh] = progress
                        cropProgress.element = (map.values.sum().toFloat() / (cv.list.size).toFloat()).toInt()
                        overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
                        callback?.invoke(type, overallProgress.element, null)
                    }
                }
            }
        }

        /**
         * 图片转码状态回调
         */
        private fun onImageTranscodeState(
            cv: MakeT11BinOpenCV4,
            transcodeProgress: Ref.IntRef,
            overallProgress: Ref.IntRef,
            callback: ((UploadState, Int?, String?) -> Unit)?,
            ok: Ref.BooleanRef,
            cropProgress: Ref.IntRef,
            makeBinProgress: Ref.IntRef,
            type: UploadState,
            progress: Int?
        ) {
            val tag = cv.TAG
            type.toString()
            // Mirrors onVideoTranscodeState, averaging with calcImageProgress; a Transcode_Fail
            // here makes handleImage skip cropping.
            when (type) {
                UploadState.Transcoding -> {
                    progress?.let {
                        transcodeProgress.element = it
                        if (transcodeProgress.element > 100) {
                            transcodeProgress.element = 100
                        }
                        overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)
                        callback?.invoke(type, overallProgress.element, null)
                    }
                }

                UploadState.Transcode_Success -> {
                    transcodeProgress.element = 100
                    overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)
                    callback?.invoke(type, overallProgress.element, null)
                }

                UploadState.Transcode_Fail -> {
                    ok.element = false
                    overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)
                    callback?.invoke(type, overallProgress.element, null)
                }

                else -> {}
            }
        }

        /**
         * 图片总进度：转码、切割、生成bin三项的平均值
         */
        private fun calcImageProgress(transcodeProgress: Ref.IntRef, cropProgress: Ref.IntRef, makeBinProgress: Ref.IntRef): Int =
            ((transcodeProgress.element + cropProgress.element + makeBinProgress.element).toFloat() / 3).toInt()

        /**
         * 视频总进度：转码、切割、生成bin三项的平均值
         */
        private fun calcVideoProgress(transcodeProgress: Ref.IntRef, cropProgress: Ref.IntRef, makeBinProgress: Ref.IntRef): Int =
            ((transcodeProgress.element + cropProgress.element + makeBinProgress.element).toFloat() / 3).toInt()

    }

    /**
     * 从一帧图中获取二进制文件
     */
    private fun getBinBytes(frame: Mat): ByteArray {
        // fr is the number of bit planes kept per column: bits 3 to 7 of each enhanced channel
        // value.
        val fr = 5
        // 每行补齐到8位的整数倍
        val padding = ((led / 2 * 3) % 8).let {
            // Example: led 30 gives 15*3 = 45 bits and 45 % 8 = 5, so padding is 3 and fc is 48.
            // led 64 gives 96 bits and no padding.
            if (it == 0) {
                0
            } else {
                8 - it
            }
        }
        // fc is the number of bits in one plane row: three channel bits per sample plus the
        // padding bits, always a multiple of 8.
        val fc = led / 2 * 3 + padding
        val fb_array = Array(cor) { IntArray(led / 2) }

        // Output layout is, for each column in table order, 5 planes of fc/8 bytes. For example,
        // led 64 and cor 200 give 5*12*200 = 12000 bytes per frame.
        val byteArray = ByteArray(5 * (fc / 8) * cor)
        for (num_cor in 0 until cor) {
            // A fresh array for each column. Positions 0..padding-1 are never written and stay 0,
            // so the padding bits lead each plane row.
            val list = Array(fr) { ByteArray(fc) }
            for (w in 0 until led / 2) {
                // xy[0] serves as the row and xy[1] as the column for Mat.get, and the three
                // returned channel values are taken by index 0, 1, 2.
                val xy = table[num_cor][w]

                // 查表获得坐标值
                val rgb = frame.get(xy[0].toInt(), xy[1].toInt())
                // Channel 0 goes to r_array, channel 1 to g_array and channel 2 to b_array;
                // shiftBGR writes them in the order b, g, r.
                var r_array = rgb[0].let {
                    it
                }
                var g_array = rgb[1].let {
                    it
                }
                var b_array = rgb[2].let {
                    it
                }

                // 内圈前三颗灯按列间隔熄灭
                if ((num_cor % 10 != 0 && w == 0) || (num_cor % 4 != 0 && w == 1) || (num_cor % 2 != 0 && w == 2)) {
                    // Sample 0 stays lit only on columns divisible by 10, sample 1 on multiples of
                    // 4 and sample 2 on even columns. For example, column 4 keeps samples 1 and 2
                    // but blanks sample 0.
                    r_array = 0.0
                    g_array = 0.0
                    b_array = 0.0
                }

                // 强度平方增强
                val rA = (r_array.pow(2).toInt() shr 8) and 0xFF
                val gA = (g_array.pow(2).toInt() shr 8) and 0xFF
                val bA = (b_array.pow(2).toInt() shr 8) and 0xFF

                // 第3~7位分别写入第0~4个位平面
                fun shiftBGR(bit: Int) {
                    // Sample w occupies positions padding+3w to padding+3w+2 of a plane, ordered
                    // b, g, r. The plane index is bit-3, so the low three bits of each value are
                    // dropped.
                    list[bit - 3][w * 3 + padding] = ((bA shr bit) and 1).toByte()
                    list[bit - 3][w * 3 + padding + 1] = ((gA shr bit) and 1).toByte()
                    list[bit - 3][w * 3 + padding + 2] = ((rA shr bit) and 1).toByte()
                }
                // Planes 0 to 4 receive bits 3 to 7, so plane 4 holds the most significant bit.
                shiftBGR(3)
                shiftBGR(4)
                shiftBGR(5)
                shiftBGR(6)
                shiftBGR(7)
            }

            // Packs each plane's fc single-bit bytes into fc/8 bytes, with the first position in
            // the most significant bit.
            val listByte = ByteArray(fr * (fc / 8))
            for (k in 0..4) {
                for (m in 0 until fc / 8) {
                    val tempList = list[k]
                    val tempArray = tempList[m * 8].toInt()
                    // k*fc/8 evaluates as (k*fc)/8, which equals k*(fc/8) because fc is a multiple
                    // of 8.
                    listByte[k * fc / 8 + m] =
                        ((0b1000_0000 * tempArray) or (0b0100_0000 * tempList[m * 8 + 1].toInt()) or (0b0010_0000 * tempList[m * 8 + 2].toInt()) or (0b0001_0000 * tempList[m * 8 + 3].toInt()) or (0b0000_1000 * tempList[m * 8 + 4].toInt()) or (0b0000_0100 * tempList[m * 8 + 5].toInt()) or (0b0000_0010 * tempList[m * 8 + 6].toInt()) or (0b0000_0001 * tempList[m * 8 + 7].toInt())).toByte()
                }
            }
            listByte.forEachIndexed { index, byte ->
                val bbb = fc / 8
                // Column num_cor starts at num_cor*5*(fc/8); with fc 96, for example, column 2
                // starts at byte 120.
                byteArray[num_cor * bbb * 5 + index] = byte
            }
        }

        return byteArray
    }

    /**
     * 图片：转码、切割并生成bin文件
     */
    private fun handleImage(parameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?) {
        // These percentages are shared with the companion handlers through Ref cells, and all of
        // them start at 0.
        val transcodeProgress = Ref.IntRef()
        val overallProgress = Ref.IntRef()
        val cropProgress = Ref.IntRef()
        val makeBinProgress = Ref.IntRef()

        val length = this.list.size
        val ok = Ref.BooleanRef()
        // Cleared by onImageTranscodeState on Transcode_Fail. It is read right after transcode
        // returns, so only a failure reported by then stops the pipeline, and that path returns
        // without any further callback.
        ok.element = true
        /**
         * 转码图片
         */
        t11CropToolkit.transcode(parameter, length) { type, progress ->
            onImageTranscodeState(this@MakeT11BinOpenCV4, transcodeProgress, overallProgress, callback, ok, cropProgress, makeBinProgress, type, progress)
        }
        if (ok.element) {
            val cropOk = Ref.BooleanRef()
            cropOk.element = true
            /**
             * 切割图片
             */
            val map = mutableMapOf<Int, Int>()
            // Each strip is cropped from the transcoded image at x = resolutionW*(vh-1), full
            // height, into basePath/vh.png. For example, vh 3 with width 40 starts at x 80. The
            // value 1 is passed where the video path passes totalFrames.
            for (vh in this.list) {
                // Stops at the first strip whose crop reported Crop_Fail, so later strips are not
                // cropped.
                if (cropOk.element.not()) {
                    break
                }
                val videoPath = "${parameter.basePath}/$vh.png"
                val x = (parameter.resolutionW * (vh - 1))
                val cropInstruct = "-i ${parameter.targetImagePath} -vf crop=${parameter.resolutionW}:${parameter.resolutionH}:$x:0 -y $videoPath"
                t11CropToolkit.crop(cropInstruct, 1) { type, progress ->
                    onImageCropState(
                        this@MakeT11BinOpenCV4, cropOk, map, vh, cropProgress, overallProgress, callback, transcodeProgress, makeBinProgress, type, progress
                    )
                }
            }

            // Recomputed from the map after the loop, because Crop_Fail updates no progress.
            cropProgress.element = (map.values.sum().toFloat() / (this.list.size).toFloat()).toInt()
            overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)

            if (cropOk.element) {
                callback?.invoke(UploadState.Crop_Completed, overallProgress.element, null)
            } else {
                callback?.invoke(UploadState.Crop_Fail, overallProgress.element, null)
                // No bin files are made if any crop failed.
                return
            }
            /**
             * Make the ${vh}.bin file
             */
            val map1 = mutableMapOf<Int, Int>()
            val makeBinOk = Ref.BooleanRef()
            makeBinOk.element = true
            // Strips are converted in list order, and each image's bytes are appended to
            // basePath/vh.bin.
            for (index in 0 until this.list.size) {
                val tempVh = this.list[index]
                val imagePath = "${parameter.basePath}/$tempVh.png"
                val binPath = "${parameter.basePath}/$tempVh.bin"
                // makeBinFromImage only reports MakeBin_UnableOPenOpenCV. That state is forwarded
                // as it arrives, with null progress, and the pipeline then ends with MakeBin_Fail.
                makeBinFromImage(imagePath, binPath) { type, progress, message ->
                    if (type == UploadState.MakeBin_UnableOPenOpenCV) {
                        makeBinOk.element = false
                    }
                    callback?.invoke(type, progress, message)
                }
                if (makeBinOk.element.not()) {
                    callback?.invoke(UploadState.MakeBin_Fail, overallProgress.element, null)
                    return
                }
                // Each finished image counts 100 for its strip, so 2 of 4 done gives a make-bin
                // share of 50.
                map1[tempVh] = 100
                makeBinProgress.element = (map1.values.sum().toFloat() / (this.list.size).toFloat()).toInt()
                overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)
                callback?.invoke(UploadState.MakeBin_Success, overallProgress.element, null)
            }
            // After the last strip, the same value is sent once more as MakeBin_Completed.
            makeBinProgress.element = (map1.values.sum().toFloat() / (this.list.size).toFloat()).toInt()
            overallProgress.element = calcImageProgress(transcodeProgress, cropProgress, makeBinProgress)
            callback?.invoke(UploadState.MakeBin_Completed, overallProgress.element, null)
        }
    }

    /**
     * 视频：转码、切割并生成bin文件
     */
    private fun handleVideo(parameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?) {
        val transcodeProgress = Ref.IntRef()
        val overallProgress = Ref.IntRef()
        val cropProgress = Ref.IntRef()
        val makeBinProgress = Ref.IntRef()

        val length = this.list.size
        val ok = Ref.BooleanRef()
        ok.element = true
        /**
         * 转码视频
         */
        t11CropToolkit.transcode(parameter, length) { type, progress ->
            onVideoTranscodeState(this@MakeT11BinOpenCV4, transcodeProgress, overallProgress, callback, ok, cropProgress, makeBinProgress, type, progress)
        }
        if (ok.element) {
            val cropOk = Ref.BooleanRef()
            cropOk.element = true
            /**
             * 切割视频
             */
            val map = mutableMapOf<Int, Int>()
            // Frame count from FFmpegToolKit for the source video's duration and parameter.fps. It
            // is the progress basis passed to crop and makeBin's cap on frames written per strip.
            val totalFrames = fFmpegToolKit.getVideoFrames(fFmpegToolKit.getVideoDurationSecond(parameter.targetVideoPath), parameter.fps)
            for (vh in this.list) {
                if (cropOk.element.not()) {
                    break
                }
                val videoPath = "${parameter.basePath}/$vh.mp4"
                val x = (parameter.resolutionW * (vh - 1))
                // Same strip geometry as handleImage, but each strip is written to
                // basePath/vh.mp4.
                val cropInstruct = "-i ${parameter.targetVideoPath} -vf crop=${parameter.resolutionW}:${parameter.resolutionH}:$x:0 -y $videoPath"
                t11CropToolkit.crop(cropInstruct, totalFrames) { type, progress ->
                    onVideoCropState(
                        this@MakeT11BinOpenCV4, cropOk, map, vh, cropProgress, overallProgress, callback, transcodeProgress, makeBinProgress, type, progress
                    )
                }
            }

            cropProgress.element = (map.values.sum().toFloat() / (this.list.size).toFloat()).toInt()
            overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)

            if (cropOk.element) {
                callback?.invoke(UploadState.Crop_Completed, overallProgress.element, null)
            } else {
                callback?.invoke(UploadState.Crop_Fail, overallProgress.element, null)
                return
            }
            /**
             * 生成bin文件
             */
            val makeBinOk = Ref.BooleanRef()
            makeBinOk.element = true
            val map1 = mutableMapOf<Int, Int>()
            // Strips are processed in list order, and a failure on one strip skips the rest.
            for (vh in this.list) {
                if (makeBinOk.element.not()) {
                    break
                }
                val videoPath = "${parameter.basePath}/$vh.mp4"
                val binPath = "${parameter.basePath}/$vh.bin"
                // An alias of map1, so the recomputation after the loop sees the updates made in
                // the lambda.
                val tempProgress = map1
                makeBin(videoPath, binPath, totalFrames) { type, progress, _ ->
                    val tag = TAG
                    type.toString()
                    when (type) {
                        // MakeBin_Success pins the strip at 100, and MakeBin_Progress records a
                        // capped partial value. The three failure states only clear makeBinOk, so
                        // none of them sends progress, and the outcome is reported once after the
                        // loop.
                        UploadState.MakeBin_Success -> {
                            tempProgress[vh] = 100
                            makeBinProgress.element = (tempProgress.values.sum().toFloat() / (list.size).toFloat()).toInt()
                            overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
                            callback?.invoke(UploadState.MakeBin_Success, overallProgress.element, null)
                        }

                        UploadState.MakeBin_Progress -> {
                            progress?.let {
                                tempProgress[vh] = if (it <= 100) it else 100
                                makeBinProgress.element = (tempProgress.values.sum().toFloat() / (list.size).toFloat()).toInt()
                                overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
                                callback?.invoke(UploadState.MakeBin_Progress, overallProgress.element, null)
                            }
                        }

                        UploadState.MakeBin_Fail -> {
                            makeBinOk.element = false
                        }

                        UploadState.MakeBin_UnableOPenOpenCV -> {
                            makeBinOk.element = false
                        }

                        UploadState.MakeBin_ErrorOpenVideo -> {
                            makeBinOk.element = false
                        }

                        else -> {}
                    }
                }
            }
            // On failure, strips never started count 0; e.g. failing on the 2nd of 4 with the 1st
            // done gives 25 plus a quarter of the failed strip's last progress.
            makeBinProgress.element = (map1.values.sum().toFloat() / (this.list.size).toFloat()).toInt()
            overallProgress.element = calcVideoProgress(transcodeProgress, cropProgress, makeBinProgress)
            if (makeBinOk.element) {
                callback?.invoke(UploadState.MakeBin_Completed, overallProgress.element, null)
            } else {
                callback?.invoke(UploadState.MakeBin_Fail, overallProgress.element, null)
            }
        }
    }

    /**
     * 从视频获取二进制文件
     */
    private fun makeBin(videoPath: String, binPath: String, totalFrames: Int, callback: ((UploadState, Int?, String?) -> Unit)?) {
        // The OpenCV native code must be loaded before VideoCapture or Mat is used; if loading
        // fails, nothing is written.
        if (!OpenCVLoader.initDebug()) {
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
            CrashHandler.writeLog("$TAG: OpenCV, Unable to load OpenCV!")
            return
        }
        // Opens the cropped strip video with any available backend.
        val cap = VideoCapture(videoPath, CAP_ANY)
        if (!cap.isOpened()) {
            callback?.invoke(UploadState.MakeBin_ErrorOpenVideo, null, "Error opening video stream or file")
            CrashHandler.writeLog("$TAG: Error opening video stream or file!")
            return
        }
        // Counts every frame read while not cancelled, including the one that reaches the cap.
        val frameCount = AtomicInteger(0)
        kotlin.runCatching {
            // Opened in append mode, so bytes follow any content already in binPath; use closes
            // the stream even when an exception is thrown.
            FileOutputStream(binPath, true).use { outputStream ->
                while (true) {
                    val frame = Mat()
                    // read runs before the cancel check, so one more frame is read after cancel.
                    // The loop also ends when the video has no more frames.
                    if (cap.read(frame) && isCancel.not()) {
                        val appendCount = frameCount.getAndIncrement()
                        // Caps the output at totalFrames frames: with totalFrames 100, frames 0 to
                        // 99 are written and the loop stops on the 101st read.
                        if (appendCount >= totalFrames) {
                            break
                        }
                        val binBytes = getBinBytes(frame)
                        outputStream.write(binBytes)
                        // Scaled so that the last written frame reports 100; frame 49 of 100 gives
                        // 49/99*100 = 49. With totalFrames 1 this is 0.0/0 = NaN, which toInt
                        // turns into 0.
                        val progress = ((appendCount * 1.0 / (totalFrames - 1)) * 100).toInt()
                        callback?.invoke(UploadState.MakeBin_Progress, progress, null)
                    } else {
                        break
                    }
                }
            }
            // Reached whenever the loop ends without an exception, including a stop on fewer
            // frames than totalFrames; a stop on isCancel reports MakeBin_Fail.
            if (isCancel) {
                callback?.invoke(UploadState.MakeBin_Fail, null, null)
            } else {
                callback?.invoke(UploadState.MakeBin_Success, 100, null)
            }
        }.onFailure {
            // Any exception while reading, converting or writing ends this strip with
            // MakeBin_Fail; bytes already written are not removed here.
            callback?.invoke(UploadState.MakeBin_Fail, null, null)
            it.printStackTrace()
            CrashHandler.writeLog(it)
        }
    }

    /**
     * 从图片获取二进制文件
     */
    private fun makeBinFromImage(imagePath: String, binPath: String, callback: ((UploadState, Int?, String?) -> Unit)?) {
        if (!OpenCVLoader.initDebug()) {
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
            return
        }
        // Reads the cropped strip image and appends one frame's worth of bytes. No callback is
        // sent on success, so handleImage supplies the progress itself.
        val binBytes = getBinBytes(Imgcodecs.imread(imagePath))
        writeBin(binBytes, binPath)
    }

    /**
     * 生成表格
     */
    private fun makeTable(centerCor: Double, cor: Int, lednumber: Int): Array<Array<DoubleArray>> {
        val table: Array<Array<DoubleArray>> = Array(cor) { Array(lednumber / 2) { DoubleArray(2) } }
        for (i in 0 until cor) {
            for (n in 0 until lednumber / 2) {
                // Column i points at i*360/cor degrees plus 45, converted to radians; cor 4, for
                // example, gives 45, 135, 225 and 315 degrees.
                val angle = (i * 360.0 / cor + 45) % 360 * PI / 180
                // Sample n lies 2n pixels out from (centerCor, centerCor). Sample 0 is the center
                // and the farthest sample, n = led/2-1, is led-2 away, so coordinates stay between
                // 2 and 2*led-2.
                val table_y = centerCor + cos(angle) * (2 * n)
                val table_x = centerCor + sin(angle) * (2 * n)
                // Index 0 holds the sin term and index 1 the cos term; getBinBytes reads them as
                // row and column.
                table[i][n][1] = table_y
                table[i][n][0] = table_x
            }
        }
        return table
    }

    /**
     * 二进制文件写入
     */
    private fun writeBin(byteArray: ByteArray, binPath: String) {
        val file = File(binPath)
        if (file.exists().not()) {
            file.createNewFile()
        }
        // Append mode: writing twice to the same path joins the frames rather than replacing them.
        FileOutputStream(file, true).use { outputStream ->
            outputStream.write(byteArray)
        }
    }

    /**
     * 取消转换bin文件
     */
    fun cancel() {
        // Set before FFmpegKit is cancelled, so a running frame loop in makeBin also stops. Any
        // exception from FFmpegKit.cancel is ignored.
        isCancel = true
        try {
            FFmpegKit.cancel()
        } catch (_: Exception) {
        }
    }

    /**
     * 开始转换bin文件
     */
    fun transformBin(parameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?) {
        // isVideo selects the pipeline. Both report through the same callback, with overall
        // progress as the mean of the transcode, crop and make-bin percentages.
        if (parameter.isVideo) {
            handleVideo(parameter, callback)
        } else {
            handleImage(parameter, callback)
        }
    }

}
