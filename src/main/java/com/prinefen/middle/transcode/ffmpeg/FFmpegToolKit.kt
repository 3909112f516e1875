/*
 * Wraps FFprobeKit and FFmpegKit calls that probe a media file (size, duration, frame count, audio
 * track), pull out a thumbnail or WAV audio, and run transcoding commands. It also has pure
 * geometry helpers that size circular modules and module grids. The probe methods pass argument
 * arrays and parse the bare text that ffprobe prints, so each relies on the output format it asks
 * for. Every size that the measureSize overloads and t11MeasureSize return is made even before it
 * is packed into MeasureSize. The executeAsync variants map the session result to UploadState
 * callbacks, and one also reports percent progress against a frame total such as getVideoFrames
 * returns.
 */
package com.prinefen.middle.transcode.ffmpeg

import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFprobeKit
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.transcode.MeasureSize
import com.prinefen.middle.transcode.UploadState

import java.io.File

class FFmpegToolKit {

    /**
     * Prefixes the log text that the progress-reporting executeAsync writes through CrashHandler.
     */
    private val TAG = "FFmpegToolKit"

    /**
     * 计算模块间隙
     */
    fun calcOffset(r: Int): Double {
        // Equals r - r/√2, the gap between a circle's edge and the side of its inscribed square.
        // For r = 100 it gives about 29.29.
        return (2 - Math.sqrt(2.0)) * r / 2
    }

    /**
     * 计算视频缩放比例系数
     */
    fun getScaleRatio(videoW: Int, videoH: Int, matrixWidth: Int, matrixHeight: Int): Double {
        // Takes the smaller per-axis ratio so both axes fit. For a 1920x1080 video on a 4 by 3
        // matrix, 480 and 360 give 360.
        return Math.min(videoW.toDouble() / matrixWidth, videoH.toDouble() / matrixHeight)
    }

    /**
     * 获取mime type
     */
    fun getMimeType(filePath: String): String? {
        val file = File(filePath)
        // A name without a dot gives an empty extension, which is looked up as is.
        val extension = file.name.substringAfterLast('.', "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * 获取视频分辨率
     */
    fun getVideoResolution(path: String): Pair<Int, Int> {
        // Still images are decoded with BitmapFactory rather than probed. GIFs are excluded by
        // isImage, so they go through ffprobe like video.
        if (isImage(path)) {
            val bitmap = BitmapFactory.decodeFile(path)
            return Pair(bitmap.width, bitmap.height)
        }
        val command = arrayOf(
            "-v",
            "error",
            "-select_streams",
            "v:0",
            "-show_entries",
            "stream=width,height",
            "-of",
            "csv=p=0",
            path
        )
        val session = FFprobeKit.executeWithArguments(command)
        // With csv=p=0 the output looks like "1920,1080\n". Removing the newline and splitting on
        // the comma gives width then height.
        val list = session.output!!.replace("\n","").split(",")
        return Pair(list[0].toInt(), list[1].toInt())
    }

    /**
     *  获取视频秒数
     */
    fun getVideoDurationSecond(path: String): Double {
        val command = arrayOf(
            "-i",
            path,
            "-show_entries",
            "format=duration",
            "-v",
            "quiet",
            "-of",
            "csv=p=0"
        )
        val session = FFprobeKit.executeWithArguments(command)
        // The output is the bare duration, e.g. "12.345000\n" parses to 12.345.
        return session.output.replace("\n","").toDouble()
    }

    /**
     * 获取视频帧数
     */
    public fun getVideoFrames(second: Double, fps: Int): Int {
        // toInt truncates, e.g. 12.5 s at 24 fps gives 300 and 12.49 s gives 299.
        return (second * fps).toInt()
    }


    /**
     * 视频画面是否有音轨
     */
    fun hasAudio(path: String): Boolean {
        val command = arrayOf(
            "-v", "error",
            "-select_streams", "a:0",
            "-show_entries", "stream=codec_type",
            "-of", "default=nokey=1:noprint_wrappers=1",
            path,
        )
        val session = FFprobeKit.executeWithArguments(command)
        val output = session.output.replace("\n", "")
        // ffprobe prints "audio" only when a first audio stream exists. A file without one prints
        // nothing and yields false.
        return output == "audio"
    }

    /**
     * 获取视频帧数
     */
    fun getVideoFrames(path: String): Int {
        val command = arrayOf(
            "-v", "error",
            "-select_streams", "v:0",
            // Counts the stream's packets, as not every container stores nb_frames.
            "-count_packets",
            "-show_entries", "stream=nb_read_packets",
            "-of", "default=nokey=1:noprint_wrappers=1",
            path,
        )
        val session = FFprobeKit.executeWithArguments(command)
        // The bare packet count, e.g. "300\n", is parsed as the frame count.
        return session.output.replace("\n", "").toInt()
    }

    /**
     * 通过ffmpeg从视频中抽取视频缩略图
     */
    fun getThumbnail(src: String, target: String) {
        // Only keyframes are decoded and selected, and the random filter reorders them so the
        // chosen frame can vary. The result is scaled to 480 wide with height kept in proportion,
        // one frame is written, and -y overwrites the target.
        val command = arrayOf(
            "-skip_frame", "nokey",
            "-i",
            src,
            "-vf", "select='eq(pict_type,I)',random,scale=w=480:h=-1",
            "-frames:v",
            "1",
            "-y",
            target
        )
        // Blocks until ffmpeg finishes. The session result is ignored, so a failure leaves no sign
        // here.
        FFmpegKit.executeWithArguments(command)
    }

    /**
     * 判断是否是图片
     */
    fun isImage(path: String): Boolean {
        val mimeType = getMimeType(path)
        // GIF is treated as not an image so it takes the ffprobe path elsewhere.
        return if (mimeType == "image/gif") {
            false
        } else {
            mimeType?.startsWith("image/") == true
        }
    }

    /**
     * 从视频中提取出音频
     */
    fun extractAudio(
        srcPath: String,
        audioPath: String,
    ) {
        // -vn drops video, -ac 2 downmixes to stereo, -f wav forces the container, and -y
        // overwrites an existing file.
        val command = arrayOf(
            "-i",
            srcPath,
            "-f", "wav",
            "-ac", "2",
            "-vn",
            "-y",
            audioPath
        )
        FFmpegKit.executeWithArguments(command)

    }

    /**
     * 测算单个模块的外框、内框及视频大小
     */
    fun measureSize(videoW: Int, videoH: Int, resolution: Int): MeasureSize {
        // Integer division, so an odd resolution such as 201 gives radius 100. Example: resolution
        // 200 and a 1920x1080 video give outer 200, inner 141.42 rounded to 142, and video 200 by
        // 112.5, which becomes 113 and then 114.
        val radius = resolution / 2
        val outerSize = resolution.toDouble()
        // 圆内接正方形边长
        val innerSize = Math.sqrt(2.0) * radius
        val videoRatio = videoW * 1.0 / videoH
        val videoWidth: Double
        val videoHeight: Double
        // Landscape and square videos fill the outer width, and portrait videos fill the outer
        // height.
        if (videoRatio >= 1.0) {
            videoHeight = 1.0 * outerSize / videoRatio
            videoWidth = outerSize
        } else {
            videoWidth = videoRatio * outerSize
            videoHeight = outerSize
        }

        val outerWidth = Math.ceil(outerSize)
        val outerHeight = Math.ceil(outerSize)
        val innerWidth = Math.ceil(innerSize)
        val innerHeight = Math.ceil(innerSize)
        val videoWidth2 = Math.ceil(videoWidth)
        val videoHeight2 = Math.ceil(videoHeight)

        // Each value is ceiled and then bumped by one if odd, e.g. 113 becomes 114, so encoders
        // get even dimensions.
        return MeasureSize(
            (if (outerWidth % 2.0 != 0.0) outerWidth + 1 else outerWidth).toInt(),
            (if (outerHeight % 2.0 != 0.0) outerHeight + 1 else outerHeight).toInt(),
            (if (innerWidth % 2.0 != 0.0) innerWidth + 1 else innerWidth).toInt(),
            (if (innerHeight % 2.0 != 0.0) innerHeight + 1 else innerHeight).toInt(),
            (if (videoWidth2 % 2.0 != 0.0) videoWidth2 + 1 else videoWidth2).toInt(),
            (if (videoHeight2 % 2.0 != 0.0) videoHeight2 + 1 else videoHeight2).toInt())
    }

    /**
     *   测算边框、模块大小
     */
    fun measureSize(videoW: Int,
                    videoH: Int,
                    gw: Int,
                    gh: Int,
                    circleSize: Int,
                    matrixWidth: Int,
                    matrixHeight: Int): MeasureSize {
        // Neighbouring circles overlap by 2 * offset. For gw = 3 and circleSize = 100, offset is
        // about 29.29 and outerWidth is 300 - 117.16 = 182.84. The inner width is then 182.84 -
        // 58.58 = 124.26.
        val offset = calcOffset(circleSize / 2)
        val outerWidth = circleSize * gw - (gw - 1) * 2 * offset // 模块距离为 offset
        val outerHeight = circleSize * gh - (gh - 1) * 2 * offset // 模块距离为 offset
        var audioWidthResAspectRatio = outerWidth - 2 * offset
        var audioHeightResAspectRatio = outerHeight - 2 * offset
        var audioWidthResAspectRatio2 = audioWidthResAspectRatio
        var audioHeightResAspectRatio2 = audioHeightResAspectRatio


        var matrixWidth2 = 0.0
        var matrixHeight2 = 0.0
        // When the video ratio equals the grid ratio, neither branch runs and the inner size is
        // kept unchanged.
        if (videoW * 1.0 / videoH > gw * 1.0 / gh) {
            // 视频比模块区域宽：宽度取内框宽度，高度等比例缩放
            audioWidthResAspectRatio2 = audioWidthResAspectRatio
            audioHeightResAspectRatio2 = audioWidthResAspectRatio2 * 1.0 / (videoW * 1.0 / videoH)
        } else if (videoW * 1.0 / videoH < gw * 1.0 / gh) {
            audioHeightResAspectRatio2 = audioHeightResAspectRatio
            audioWidthResAspectRatio2 = audioHeightResAspectRatio2 * 1.0 * (videoW * 1.0 / videoH)
        }

        // 按视频比例适配指定的矩阵宽高
        if (matrixWidth > 0 && matrixHeight > 0) {
            matrixWidth2 = matrixWidth.toDouble()
            matrixHeight2 = matrixHeight.toDouble()
            // Example: 1920x1080 on a 4 by 3 matrix compares 480 with 360 and takes the else
            // branch, giving matrixWidth2 = 3 * 1.777 = 5.33.
            if (videoW * 1.0 / matrixWidth <= videoH * 1.0 / matrixHeight) {
                matrixHeight2 = videoH * 1.0 / videoW * matrixWidth
            } else {
                matrixWidth2 = matrixHeight * (videoW * 1.0 / videoH)
            }
        }

        val matrixWidth3 = Math.ceil(outerWidth).toDouble()
        val matrixHeight3 = Math.ceil(outerHeight).toDouble()
        val innerWidth = Math.ceil(audioWidthResAspectRatio)
        val innerHeight = Math.ceil(audioHeightResAspectRatio)
        val innerWidth2 = Math.ceil(audioWidthResAspectRatio2)
        val innerHeight2 = Math.ceil(audioHeightResAspectRatio2)

        return MeasureSize(
            (if (matrixWidth3 % 2.0 != 0.0) matrixWidth3 + 1 else matrixWidth3).toInt(),
            (if (matrixHeight3 % 2.0 != 0.0) matrixHeight3 + 1 else matrixHeight3).toInt(),
            (if (innerWidth % 2.0 != 0.0) innerWidth + 1 else innerWidth).toInt(),
            (if (innerHeight % 2.0 != 0.0) innerHeight + 1 else innerHeight).toInt(),
            (if (innerWidth2 % 2.0 != 0.0) innerWidth2 + 1 else innerWidth2).toInt(),
            (if (innerHeight2 % 2.0 != 0.0) innerHeight2 + 1 else innerHeight2).toInt(),
            (if (matrixWidth2 % 2.0 != 0.0) matrixWidth2 + 1 else matrixWidth2).toInt(),
            (if (matrixHeight2 % 2.0 != 0.0) matrixHeight2 + 1 else matrixHeight2).toInt())
    }

    /**
     * Fits a video into a gw by gh grid of resolution-sized cells. Example: gw = 2, gh = 1,
     * resolution 100 and a 1920x1080 video give a 200 by 100 grid. The height 200 / 1.777 = 112
     * exceeds 100, so the width becomes 177, then 178 once made even, and the result is (200, 100,
     * 0, 0, 178, 100, 0, 0).
     */
    fun t11MeasureSize(videoW: Int, videoH: Int, gw: Int, gh: Int, resolution: Int): MeasureSize {

        var resMW = resolution * gw
        var resMH = resolution * gh

        val videoRatio = videoW * 1.0 / videoH
        val gridRatio = gw * 1.0 / gh

        var aspectRatioW = resMW
        var aspectRatioH = resMH

        // A portrait video is fitted to the grid height, or to the grid width if that is narrower.
        if(videoRatio >= 1) {
            // 宽视频
            aspectRatioH = (resMW * 1.0 / videoRatio).toInt()
            if(aspectRatioH > resMH) {
                aspectRatioW = (resMH * videoRatio).toInt()
                aspectRatioH = resMH
            }
        } else {
            // 窄视频
            aspectRatioW = (resMH * videoRatio).toInt()
            if(aspectRatioW <= resMW) {
                aspectRatioH = resMH
            } else {
                aspectRatioW = resMW
                aspectRatioH = (resMW * 1.0 / videoRatio).toInt()
            }
        }

        // Evening happens after fitting, so an odd fitted size grows by one pixel.
        if(resMW % 2 != 0) { resMW += 1 }
        if(resMH % 2 != 0) { resMH += 1 }
        if(aspectRatioW % 2!= 0) { aspectRatioW += 1 }
        if(aspectRatioH % 2!= 0) { aspectRatioH += 1 }
        return MeasureSize(resMW, resMH, 0, 0, aspectRatioW, aspectRatioH, 0, 0)
    }

    /**
     * 执行命令 同步执行
     */
    fun execute(cmd: String): FFmpegSession {
        // Parses the single command string and blocks until the session completes.
        return FFmpegKit.execute(cmd)
    }

    /**
     * 执行命令 异步执行
     */
    fun executeAsync(cmd: String, callback: (UploadState) -> Unit): FFmpegSession {
        // A null or non-success return code reports Transcode_Fail. Each statistics update reports
        // Transcoding.
        return FFmpegKit.executeAsync(cmd,
            { session ->
                if (session.returnCode?.isValueSuccess == true) {
                    callback(UploadState.Transcode_Success)
                } else {
                    callback(UploadState.Transcode_Fail)
                }
            },
            { log -> log?.message },
            { callback(UploadState.Transcoding) })
    }

    /**
     * 异步执行，回调转码进度
     */
    fun executeAsync(cmd: String, totalFrames: Int, callback: (UploadState, Int?) -> Unit): FFmpegSession {
        // The buffer starts with the command, collects every log message, and is written once when
        // the session completes. A write failure is caught and printed, so the result callback
        // still runs.
        val log = StringBuilder(cmd + "\r\n")
        return FFmpegKit.executeAsync(cmd,
            { session ->
                runCatching {
                    CrashHandler.writeLog("$TAG: $log")
                }.onFailure { it.printStackTrace() }
                if (session.returnCode?.isValueSuccess == true) {
                    callback.invoke(UploadState.Transcode_Success, 100)
                } else {
                    callback.invoke(UploadState.Transcode_Fail, null)
                }
            },
            {
                log.append("$TAG crop: ${it?.message}")
            },
            { statistics ->
                val progress = (statistics.videoFrameNumber * 1.0 / totalFrames * 100).toInt()
                callback.invoke(UploadState.Transcoding, progress)
            })
    }
}
