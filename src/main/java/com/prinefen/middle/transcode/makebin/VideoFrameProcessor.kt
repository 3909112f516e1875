/*
 * Reads frames from a raw file of packed 3-byte pixels into CV_8UC3 Mats; initialize must run
 * first, because the other methods depend on the frameSize it sets.
 */
package com.prinefen.middle.transcode.makebin

import org.opencv.core.CvType
import org.opencv.core.Mat
import java.io.File
import java.io.RandomAccessFile

class VideoFrameProcessor {

    private var frameSize: Int = 0
    private var currentFrame: Int = 0
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0

    /**
     * 初始化方法：计算帧尺寸并校验文件大小
     */
    fun initialize(rawVideoFile: String, width: Int, height: Int) {
        this.frameWidth = width
        this.frameHeight = height
        // For example, 640x480 gives 921600 bytes per frame; a zero width or height makes the
        // later divisions throw ArithmeticException.
        this.frameSize = width * height * 3
        this.currentFrame = 0

        // 校验文件大小是否为帧数据的整数倍
        val fileSize = File(rawVideoFile).length()
        if (fileSize % frameSize != 0L) {
            throw IllegalArgumentException("原始视频文件大小不符合预期")
        }
    }

    // 获取总帧数
    fun getTotalFrames(rawFile: File): Long {
        return rawFile.length() / frameSize
    }

    // 读取单帧为 OpenCV Mat，如果读取到文件末尾返回空Mat
    fun readFrame(rawFile: RandomAccessFile): Mat {
        val frameData = ByteArray(frameSize)
        // A short read leaves the rest of frameData as zero; only -1 is treated as the end of the
        // file.
        val bytesRead = rawFile.read(frameData)

        if (bytesRead == -1) {
            return Mat() // 返回空Mat表示文件结束
        }

        val frameMat = Mat(frameHeight, frameWidth, CvType.CV_8UC3)
        frameMat.put(0, 0, frameData)
        return frameMat
    }
}
