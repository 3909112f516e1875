/*
 * Builds FFmpeg command lines that turn a source video or still image into an H.264 video, or for
 * one device into a stacked image, and starts each one through a shared FFmpegToolKit. Each
 * builder follows the same order: it optionally pulls the audio out to targetAudioPath, works out
 * the expected frame count, writes it into the TranscodeParameter, picks a filter chain from the
 * isFull, isScele and isVideo flags, and hands the command and the frame count to executeAsync.
 * The methods differ in the pixel format, bitrate and final sizing they use. Progress reaches the
 * caller either through a lambda or, in the callback-less overload, through a posted
 * TranscodeEvent. The returned FFmpegSession can be passed to cancel.
 */
package com.prinefen.middle.transcode.ffmpeg

import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.TranscodeEvent
import com.prinefen.middle.transcode.UploadState

/**
 * Holds no per-job state, so one instance can build commands for many jobs; only the helper and
 * the pad colour are kept across calls.
 */
class FFmpegTranscodeToolKit {

    private val TAG = "FFmpegTranscodeToolKit"

    /**
     * Single helper shared by every method here, used for probing the source, extracting audio and
     * running commands.
     */
    private val fFmpegToolKit = FFmpegToolKit()
    /**
     * Fill colour written into every pad filter below; nothing in this class reassigns it, so
     * padded borders come out black.
     */
    private var color = "black"

    /**
     * Works on any session returned by the async builders; the last transcodeAsync overload
     * returns nothing, so its job cannot be stopped through this method.
     */
    fun cancel(ffmepgSession: FFmpegSession) {
        ffmepgSession.cancel()
    }

    /**
     * Targets a fixed resolutionW x resolutionH output: full mode stretches with -s, while the
     * scale and crop modes end their filter chain with a scale to that size, so every branch
     * yields the same frame size.
     */
    fun miniTranscodeAsync(parameter: TranscodeParameter, callback: (state: UploadState, progress: Int?) -> Unit): FFmpegSession {
        // runCatching swallows any exception from the probe or the extraction, so a source without
        // readable audio still goes on to the video transcode.
        runCatching {
            if (fFmpegToolKit.hasAudio(parameter.srcPath)) {
                fFmpegToolKit.extractAudio(parameter.srcPath, parameter.targetAudioPath)
            }
        }
        // For a video the frame count comes from the probed duration and the requested fps; for an
        // image it is fps times the still length, e.g. 25 fps and 5 s give 125 frames.
        val needPtsTime = if (parameter.isVideo){
            val durationSecond = fFmpegToolKit.getVideoDurationSecond(parameter.srcPath)
            fFmpegToolKit.getVideoFrames(durationSecond, parameter.fps)
        }else{
            parameter.fps * parameter.imageToVideoSecond
        }
        // Stored on the parameter before the command starts, so anything reading totalFrames
        // during the job already sees the expected total.
        parameter.totalFrames = needPtsTime
        // Branch order matters: isFull wins over isScele, and when neither flag is set the
        // crop-and-pad chain is used.
        val cmd = if (parameter.isFull) {
            if (parameter.isVideo) {
                //视频全屏
                "-i \"${parameter.srcPath}\" -s ${parameter.resolutionW}x${parameter.resolutionH} -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            } else {
                //图片全屏
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -s ${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuv420p -color_range 2 -t ${parameter.imageToVideoSecond} -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            }
        } else if (parameter.isScele) {
            // Filter order is scale, then crop, then pad, then a final scale, so the crop and pad
            // values must be given in the coordinates of the scaled frame, not the source.
            if (parameter.isVideo) {
                //视频缩放
                "-i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            } else {
                //图片缩放
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -t ${parameter.imageToVideoSecond} -pix_fmt yuv420p -color_range 2 -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            }
        } else {
            // Crop-only mode skips the first scale, so crop and pad values here are in source
            // pixels.
            if (parameter.isVideo) {
                //视频裁剪
                "-i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            } else {
                //图片裁剪
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -t ${parameter.imageToVideoSecond} -pix_fmt yuv420p -color_range 2 -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            }
        }
        // The lambda only forwards state and progress, so the caller gets exactly what
        // executeAsync reports.
        return fFmpegToolKit.executeAsync(cmd, needPtsTime, { state, progress -> callback(state, progress) })
    }

    //P20
    fun p20TranscodeAsync(parameter: TranscodeParameter, callback: (state: UploadState, progress: Int?) -> Unit): FFmpegSession {
        // Same audio step as the mini builder; failures are ignored and the video job continues.
        runCatching {
            if (fFmpegToolKit.hasAudio(parameter.srcPath)) {
                fFmpegToolKit.extractAudio(parameter.srcPath, parameter.targetAudioPath)
            }
        }
        val needPtsTime = if (parameter.isVideo){
            val durationSecond = fFmpegToolKit.getVideoDurationSecond(parameter.srcPath)
            fFmpegToolKit.getVideoFrames(durationSecond, parameter.fps)
        }else{
            parameter.fps * parameter.imageToVideoSecond
        }
        parameter.totalFrames = needPtsTime
        // Unlike the mini builder, P20 full mode ignores resolutionW and resolutionH and sizes
        // from the probed source instead.
        val cmd = if (parameter.isFull) {
            // The probed size is also kept on the parameter so later code can read the source
            // dimensions.
            val (videoWidth, videoHeight) = fFmpegToolKit.getVideoResolution(parameter.srcPath)
            parameter.videoWidth = videoWidth
            parameter.videoHeight = videoHeight
            // Makes a square from the shorter side, e.g. a 1080x1920 source gives 1080x1080 and a
            // 1920x1080 source also gives 1080x1080; -s stretches to it rather than cropping.
            val resolution = if (videoWidth <= videoHeight) "${videoWidth}x${videoWidth}" else "${videoHeight}x${videoHeight}"
            if (parameter.isVideo) {
                //视频全屏
                "-i \"${parameter.srcPath}\" -s $resolution -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            } else {
                //图片全屏
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -s $resolution -pix_fmt yuv420p -color_range 2 -t ${parameter.imageToVideoSecond} -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            }
        } else if (parameter.isScele) {
            // These chains have no final scale, so the output size is whatever padW x padH the pad
            // filter produces.
            if (parameter.isVideo) {
                //视频缩放
                "-i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color} -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            } else {
                //图片缩放
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color} -t ${parameter.imageToVideoSecond} -c:v libx264 -pix_fmt yuv420p -color_range 2 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            }
        } else {
            if (parameter.isVideo) {
                //视频裁剪
                "-i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color} -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            } else {
                //图片裁剪
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color} -t ${parameter.imageToVideoSecond} -c:v libx264 -pix_fmt yuv420p -color_range 2 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
            }
        }
        return fFmpegToolKit.executeAsync(cmd, needPtsTime, { state, progress -> callback(state, progress) })
    }

    //Y1510
    fun y1510TranscodeAsync(parameter: TranscodeParameter, callback: (state: UploadState, progress: Int?) -> Unit): FFmpegSession {
        // The image case still reports fps times imageToVideoSecond as its frame count, even
        // though its command writes a single image.
        val needPtsTime = if (parameter.isVideo){
            val durationSecond = fFmpegToolKit.getVideoDurationSecond(parameter.srcPath)
            fFmpegToolKit.getVideoFrames(durationSecond, parameter.fps)
        }else{
            parameter.fps * parameter.imageToVideoSecond
        }
        parameter.totalFrames = needPtsTime
        // The probed source size only decides the stacking layout below; the output size is fixed
        // by the scale step.
        val (width, height) = fFmpegToolKit.getVideoResolution(parameter.srcPath)
        val (resolutionW, resolutionH) = parameter.resolutionW to parameter.resolutionH
        // Portrait and square sources count as rotated, e.g. 480x640 or 640x640.
        val isRotate = width <= height
        // Places copies of the same input side by side: three for a rotated source, two otherwise.
        // For example 480x640 stacks to 1440x640 and 640x480 to 1280x480, and both are then scaled
        // to 840x256.
        val filterComplex = if (isRotate) "[0:v][0:v][0:v]hstack=inputs=3" else "[0:v][0:v]hstack"
        //ffmpeg -i "input.mp4" -filter_complex "[0:v][0:v][0:v]hstack=inputs=3,scale=840:256" -c:v libx264 -y "output.mp4"
        val cmd = if (parameter.isVideo) {
            "-i \"${parameter.srcPath}\" -filter_complex \"$filterComplex,scale=840:256\" -c:v libx264 -r ${parameter.fps} -y \"${parameter.targetVideoPath}\""
        } else {
            "-f image2 -i \"${parameter.srcPath}\" -filter_complex \"$filterComplex,scale=840:256\" -y \"${parameter.targetImagePath}\""
        }
        // The video branch writes to targetVideoPath and the image branch to targetImagePath, with
        // no -loop, so an image input gives one stacked image.
        return fFmpegToolKit.executeAsync(cmd, needPtsTime, { state, progress -> callback(state, progress) })
    }

    //正常压缩命令
    fun transcodeAsync(parameter: TranscodeParameter): FFmpegSession {
        // No-callback overload for plain transcodes; progress is published through the event bus
        // instead of a lambda.
        runCatching {
            if (fFmpegToolKit.hasAudio(parameter.srcPath)) {
                fFmpegToolKit.extractAudio(parameter.srcPath, parameter.targetAudioPath)
            }
        }
        val needPtsTime = if (parameter.isVideo){
            val durationSecond = fFmpegToolKit.getVideoDurationSecond(parameter.srcPath)
            // Keeps the duration in milliseconds on the parameter, converted with toLong after
            // multiplying by 1000, so any fraction of a millisecond is dropped.
            parameter.videoTimeMilliSecond = (durationSecond * 1000).toLong()
            fFmpegToolKit.getVideoFrames(durationSecond, parameter.fps)
        }else{
            // For an image the length is the still duration, e.g. 5 s gives 5000 ms.
            parameter.videoTimeMilliSecond = parameter.imageToVideoSecond * 1000L
            parameter.fps * parameter.imageToVideoSecond
        }
        parameter.totalFrames = needPtsTime
        // All branches use yuvj420p, baseline profile level 3 with one reference frame and a 1000k
        // bitrate, and the video branches add -an, so the output video carries no audio; audio
        // lives only in the separately extracted file.
        val cmd = if (parameter.isFull) {
            if (parameter.isVideo) {
                //视频全屏
                "-i \"${parameter.srcPath}\" -vf scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
            } else {
                //图片全屏
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
            }
        } else if (parameter.isScele) {
            if (parameter.isVideo) {
                //视频缩放
                "-i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
            } else {
                //图片缩放
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
            }
        } else {
            if (parameter.isVideo) {
                //视频裁剪
                "-i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
            } else {
                //图片裁剪
                "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
            }
        }
        // Created once per job and reused: each callback overwrites its fields and posts the same
        // instance again, so a receiver that keeps the object sees it change with later updates.
        val transcodeEvent = TranscodeEvent()
        // Each post carries the parameter as well, so a receiver can tell which job the state and
        // progress belong to.
        return fFmpegToolKit.executeAsync(cmd, needPtsTime, { state, progress -> transcodeEvent.transcodeState = state; transcodeEvent.progress = progress; transcodeEvent.iTranscodeParameter = parameter; EventServer.postEvent(transcodeEvent); })
    }

    //V215
    fun transcodeAsync(parameter: TranscodeParameter, callback: (state: UploadState, progress: Int?) -> Unit): FFmpegSession {
        // V215 overload: behaves like the plain transcode but reports through the callback, and
        // for the V215 device type it fits the picture into a fixed inner square.
        runCatching {
            if (fFmpegToolKit.hasAudio(parameter.srcPath)) {
                fFmpegToolKit.extractAudio(parameter.srcPath, parameter.targetAudioPath)
            }
        }
        val needPtsTime = if (parameter.isVideo){
            val durationSecond = fFmpegToolKit.getVideoDurationSecond(parameter.srcPath)
            parameter.videoTimeMilliSecond = (durationSecond * 1000).toLong()
            fFmpegToolKit.getVideoFrames(durationSecond, parameter.fps)
        }else{
            parameter.videoTimeMilliSecond = parameter.imageToVideoSecond * 1000L
            parameter.fps * parameter.imageToVideoSecond
        }
        parameter.totalFrames = needPtsTime
        // Any other deviceType falls through to the same commands as the no-callback
        // transcodeAsync.
        val cmd = if (parameter.deviceType == "V215") {
            // The picture is scaled to a square of twice this value, 404x404, before being padded
            // out to the full resolution.
            val modifyRate = 202
            // Centres the 404 square, e.g. resolutionW 480 gives (480 - 404) / 2 = 38; integer
            // division drops the half pixel when the difference is odd. Resolution must be at
            // least 404 in each dimension for these offsets to stay non-negative.
            val paddingX = (parameter.resolutionW - (modifyRate * 2)) / 2
            val paddingY = (parameter.resolutionH - (modifyRate * 2)) / 2
            // Every V215 branch ends with the same scale to 404x404 and a pad to resolutionW x
            // resolutionH, so the output is the full resolution with the content inside a black
            // border.
            if (parameter.isFull) {
                if (parameter.isVideo) {
                    //视频全屏
                    "-i \"${parameter.srcPath}\" -vf scale=${modifyRate * 2}x${modifyRate * 2},pad=${parameter.resolutionW}:${parameter.resolutionH}:${paddingX}:${paddingY}:${color} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
                } else {
                    //图片全屏
                    "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${modifyRate * 2}x${modifyRate * 2},pad=${parameter.resolutionW}:${parameter.resolutionH}:${paddingX}:${paddingY}:${color} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
                }
            } else if (parameter.isScele) {
                // The user's own scale, crop and pad run first and produce an intermediate frame,
                // which is then squeezed into the 404 square; the square is fixed, so a non-square
                // intermediate frame gets stretched.
                if (parameter.isVideo) {
                    //视频缩放
                    "-i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${modifyRate * 2}x${modifyRate * 2},pad=${parameter.resolutionW}:${parameter.resolutionH}:${paddingX}:${paddingY}:${color} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
                } else {
                    //图片缩放
                    "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${modifyRate * 2}x${modifyRate * 2},pad=${parameter.resolutionW}:${parameter.resolutionH}:${paddingX}:${paddingY}:${color} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
                }
            } else {
                // Crop-only variant of the same two-stage layout; the user pad colour and the
                // outer border are both black.
                if (parameter.isVideo) {
                    //视频裁剪
                    "-i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${modifyRate * 2}x${modifyRate * 2},pad=${parameter.resolutionW}:${parameter.resolutionH}:${paddingX}:${paddingY}:${color} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
                } else {
                    //图片裁剪
                    "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${modifyRate * 2}x${modifyRate * 2},pad=${parameter.resolutionW}:${parameter.resolutionH}:${paddingX}:${paddingY}:${color} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
                }
            }
        } else {
            // Plain path: identical commands to the no-callback overload, with a final scale
            // straight to resolutionW x resolutionH.
            if (parameter.isFull) {
                if (parameter.isVideo) {
                    //视频全屏
                    "-i \"${parameter.srcPath}\" -vf scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
                } else {
                    //图片全屏
                    "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
                }
            } else if (parameter.isScele) {
                if (parameter.isVideo) {
                    //视频缩放
                    "-i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
                } else {
                    //图片缩放
                    "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf scale=${parameter.scaleW}:${parameter.scaleH},crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
                }
            } else {
                if (parameter.isVideo) {
                    //视频裁剪
                    "-i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -an -y \"${parameter.targetVideoPath}\""
                } else {
                    //图片裁剪
                    "-f image2 -loop 1 -i \"${parameter.srcPath}\" -vf crop=${parameter.cropW}:${parameter.cropH}:${parameter.cropX}:${parameter.cropY},pad=${parameter.padW}:${parameter.padH}:${parameter.padX}:${parameter.padY}:${color},scale=${parameter.resolutionW}x${parameter.resolutionH} -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${parameter.fps} -b:v 1000k -t ${parameter.imageToVideoSecond} -y \"${parameter.targetVideoPath}\""
                }
            }
        }
        return fFmpegToolKit.executeAsync(cmd, needPtsTime, { state, progress -> callback(state, progress) })
    }

    /**
     * Smallest overload: no probing, no frame count and no returned session; the callback gets
     * only the state.
     */
    fun transcodeAsync(srcPath: String, targetPath: String, callback: (state: UploadState) -> Unit) {
        // Keeps the source size and audio settings and forces 24 fps with the same baseline
        // yuvj420p settings used elsewhere; the raw string keeps the quotes around both paths so
        // paths with spaces stay as one argument.
        val cmd = """-i "$srcPath" -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r 24 -y "$targetPath""""
        // Uses the executeAsync form that takes only the command, so no frame total is passed and
        // the callback receives no progress value.
        fFmpegToolKit.executeAsync(cmd) {
            callback(it)
        }
    }
}
