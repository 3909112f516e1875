/*
 * Converts a transcoded video or still image into a packed LED bit-plane file for a device with
 * cor columns and led LEDs. transformBinAsync resets the per-run state and starts an FFmpeg
 * transcode. Its state callback, onTranscodeState, forwards every state; once the transcode
 * succeeds without cancellation, it runs makeBin for video or makeBinFromImage for an image. Both
 * paths turn each frame into bytes through getBinBytes and append them to binPath. makeBinAsync is
 * a parallel variant: pool tasks encode frames and a single writer task restores their order by
 * index through blockQueue, while the volatile isCancel and isFail flags stop the loops across
 * threads.
 */
package com.prinefen.middle.transcode.makebin

import android.graphics.BitmapFactory
import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.threadpool.FixedThreadPool
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.android.VideoCapture
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

class Make360BinOpenCV4(val cor: Int, val led: Int, val fps: Int) :
    MakeBin {
    private val TAG = "MiniTransCodeOpencv4"

    /**
     * Pairs a frame's encoded bytes with its zero-based frame index so the writer task can restore
     * frame order after parallel encoding.
     */
    class BinContent(
        val index: Int, val content: ByteArray
    )

    private val fixedThreadPool = FixedThreadPool("小尺寸转码")
    private lateinit var binPath: String
    /**
     * Frame counter: makeBin numbers frames from 1 with incrementAndGet, while makeBinAsync
     * numbers them from 0 with getAndIncrement. transformBinAsync replaces it for each run.
     */
    private var order = AtomicInteger(0)
    /**
     * Index of the next frame writeBinQueue may write. Only its compareAndSet advances it, so
     * frames reach the file strictly in order.
     */
    private var expectedOrder = AtomicInteger(0)

    private var blockQueue = LinkedBlockingQueue<BinContent>()
    private fun enQueue(binContent: BinContent) = blockQueue.put(binContent)

    private var progress = 0
    private var callback: ((UploadState, Int?, String?) -> Unit)? = null

    /**
     * Volatile because cancel may be called from another thread while the read loops and pool
     * tasks poll it.
     */
    @Volatile
    private var isCancel = false
    private var totalFrames = 0

    /**
     * Set by any encoding or writing failure. It is volatile so the read loop sees failures raised
     * in pool or writer tasks and stops.
     */
    @Volatile
    private var isFail = false
    private val fFmpegTranscodeToolKit = FFmpegTranscodeToolKit()
    private var ffmpegSession: FFmpegSession? = null

    var writeLog = 0
    private var fileName = ""

    /**
     * Samples every second row and column of the frame into a cor by led/2 grid. It then splits
     * bits 3 to 7 of each colour channel into five bit planes per output row and packs them MSB
     * first. For led=30, 45 bits are padded by calcAdditionalBit to a width of 48, giving 48*5/8 =
     * 30 bytes per row and 30*cor bytes in total.
     */
    private fun getBinBytes(frame: Mat): ByteArray {
        val numLeds = led
        val width = (numLeds / 2) * 3 + calcAdditionalBit(numLeds)
        val height = cor
        val binBytes = width * 5 / 8 * height
        val image = Array(cor) { IntArray(numLeds / 2) }
        val binFrame = ByteArray(binBytes)

        for (j in 0 until cor) {
            for (i in 0 until numLeds / 2) {
                // Mat.get takes (row, col), so i walks rows 0,2,4,... and j walks columns
                // 0,2,4,... Each channel value v becomes v*v shr 8, so 255 maps to 254 and 128
                // maps to 64.
                val data = frame.get(i * 2, j * 2)
                val red = (data[0].pow(2.0)).toInt() shr 8 and 0xFF
                val alpha = 0xFF
                val green = (data[1].pow(2.0)).toInt() shr 8 and 0xFF
                val blue = (data[2].pow(2.0)).toInt() shr 8 and 0xFF
                val argb = (alpha shl 24) or (red shl 16) or (green shl 8) or blue
                // Rows are stored in reverse, so frame column 0 ends up as the last output row.
                image[cor - 1 - j][i] = argb
            }
        }
        for (j in 0 until height) {
            val bytes = Array(5) { ByteArray(width) }
            // LED triples start at this offset, so positions 0 until additionalBit stay zero in
            // every plane as padding.
            val additionalBit = calcAdditionalBit(numLeds)

            for (i in 0 until numLeds / 2) {
                val rgb = image[j][i]
                val red = (16711680 and rgb)
                val green = (65280 and rgb)
                val blue = (255 and rgb shr 0)

                // Each LED fills three consecutive positions in blue, green, red order, and plane
                // k holds bit k+3 of each channel. Kotlin ranks + above infix shr, so green shr 3
                // + 8 means green shr 11, which is bit 3 of the green byte.
                bytes[0][3 * i + 0 + additionalBit] = (blue shr 3 and 1).toByte()
                bytes[0][3 * i + 1 + additionalBit] = (green shr 3 + 8 and 1).toByte()
                bytes[0][3 * i + 2 + additionalBit] = (red shr 3 + 16 and 1).toByte()

                bytes[1][3 * i + 0 + additionalBit] = (blue shr 4 and 1).toByte()
                bytes[1][3 * i + 1 + additionalBit] = (green shr 4 + 8 and 1).toByte()
                bytes[1][3 * i + 2 + additionalBit] = (red shr 4 + 16 and 1).toByte()

                bytes[2][3 * i + 0 + additionalBit] = (blue shr 5 and 1).toByte()
                bytes[2][3 * i + 1 + additionalBit] = (green shr 5 + 8 and 1).toByte()
                bytes[2][3 * i + 2 + additionalBit] = (red shr 5 + 16 and 1).toByte()

                bytes[3][3 * i + 0 + additionalBit] = (blue shr 6 and 1).toByte()
                bytes[3][3 * i + 1 + additionalBit] = (green shr 6 + 8 and 1).toByte()
                bytes[3][3 * i + 2 + additionalBit] = (red shr 6 + 16 and 1).toByte()

                bytes[4][3 * i + 0 + additionalBit] = (blue shr 7 and 1).toByte()
                bytes[4][3 * i + 1 + additionalBit] = (green shr 7 + 8 and 1).toByte()
                bytes[4][3 * i + 2 + additionalBit] = (red shr 7 + 16 and 1).toByte()
            }

            for (k in 0 until 5) {
                for (i in 0 until bytes[k].size / 8) {
                    // Eight plane entries form one byte, with the first entry becoming the most
                    // significant bit.
                    val data = (bytes[k][i * 8].toInt() shl 7 or (bytes[k][i * 8 + 1].toInt() shl 6)
                            or (bytes[k][i * 8 + 2].toInt() shl 5) or (bytes[k][i * 8 + 3].toInt() shl 4)
                            or (bytes[k][i * 8 + 4].toInt() shl 3) or (bytes[k][i * 8 + 5].toInt() shl 2)
                            or (bytes[k][i * 8 + 6].toInt() shl 1) or (bytes[k][i * 8 + 7].toInt())).toByte()
                    // Byte i of plane k in row j sits at j*5*(width/8) + k*(width/8) + i. Width is
                    // a multiple of 8, so the divisions are exact.
                    var ramChange = k * (width / 8) + j * width / 8 * 5 + i
                    // 每4个字节内倒序排列
                    ramChange = when (ramChange % 4) {
                        0 -> ramChange + 3
                        1 -> ramChange + 1
                        2 -> ramChange - 1
                        3 -> ramChange - 3
                        else -> ramChange
                    }
                    binFrame[ramChange] = data
                }
            }
        }
        return binFrame
    }

    /**
     * Reads frames in sequence and appends their encoded bytes to binPath. Each frame's bytes are
     * held in last and written only when the next frame has been read, so writing trails encoding
     * by one frame; the final frame is flushed after the loop. An encoding exception sets isFail,
     * and the next pass ends the loop. MakeBin_Success is sent only when neither flag is set.
     */
    private fun makeBin(videoPath: String) {
        val startTime = System.currentTimeMillis()
        if (!OpenCVLoader.initDebug()) {
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
            return
        }
        val capture = VideoCapture(videoPath, 0)
        if (!capture.isOpened()) {
            val msg = "Error opening video stream or file"
            callback?.invoke(UploadState.MakeBin_ErrorOpenVideo, null, msg)
            return
        }
        var last: ByteArray? = null
        try {
            // Opened in append mode, so content already at binPath is kept and frames are added
            // after it.
            FileOutputStream(binPath, true).use { fos ->
                while (true) {
                    val frame = Mat()
                    if (!capture.read(frame) || frame.empty() || isFail || isCancel) {
                        break
                    }
                    last?.also {
                        fos.write(it)
                    }
                    val index = order.incrementAndGet()
                    try {
                        last = getBinBytes(frame)
                        // Progress is index/(totalFrames-1)*100, with index starting at 1. For
                        // totalFrames=101, frame 50 reports 50, and any overshoot is clamped to
                        // 100.
                        val f = index.toDouble() / (totalFrames.toDouble() - 1) * 100
                        progress = f.toInt()
                        if (progress > 100) {
                            progress = 100
                        }
                        callback?.invoke(UploadState.MakeBin_Progress, progress, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isFail = true
                        callback?.invoke(UploadState.MakeBin_Fail, null, e.message)
                    }
                }
                // The last frame read is still held; it is written unless the run failed or was cancelled.
                if (!isFail && !isCancel) last?.also { fos.write(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isFail = true
            callback?.invoke(UploadState.MakeBin_Fail, null, e.message)
        }
        if (!isFail && !isCancel) {
            callback?.invoke(UploadState.MakeBin_Success, 100, null)
        }
        val endTime = System.currentTimeMillis()
    }

    /**
     * The read loop clones each frame and hands it, with its zero-based index, to a pool task
     * running encodeFrame, calling acquire before each submission. Meanwhile one writeBinQueue
     * task writes the results in order. Reading stops at totalFrames, at end of stream or when a
     * flag is set. Completion is reported by the writer, not here.
     */
    @Throws(InterruptedException::class)
    private fun makeBinAsync(videoPath: String) {
        if (!OpenCVLoader.initDebug()) {
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
            return
        }
        val capture = VideoCapture(videoPath)
        if (!capture.isOpened()) {
            val msg = "Error opening video stream or file"
            callback?.invoke(UploadState.MakeBin_ErrorOpenVideo, null, msg)
            return
        }
        //写入线程：按帧顺序把bin数据写入文件
        fixedThreadPool.execute { writeBinQueue(this) }

        while (true) {
            val frame = Mat()
            if (!capture.read(frame)) break

            val index = order.getAndIncrement()
            if (index >= totalFrames || isFail || isCancel) {
                break
            }
            // The clone gives each task its own pixel data, separate from the frame the loop keeps
            // reading into.
            val clone = frame.clone()
            fixedThreadPool.acquire()
            fixedThreadPool.execute(index) { encodeFrame(this, clone, index) }
        }
    }

    /**
     * Encodes one decoded image as a single frame. Utils.bitmapToMat yields a four-channel RGBA
     * Mat, of which getBinBytes reads only the first three channels.
     */
    private fun makeBinFromImage(imagePath: String) {
        if (!OpenCVLoader.initDebug()) {
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
        } else {
            val decodeFile = BitmapFactory.decodeFile(imagePath)
            val image = Mat()
            Utils.bitmapToMat(decodeFile, image)
            val binBytes = getBinBytes(image)
            writeBin(binBytes)
            callback?.invoke(UploadState.MakeBin_Success, 100, null)
        }
    }

    /**
     * Appends data to binPath, creating the file first when it is absent.
     */
    private fun writeBin(data: ByteArray) {
        val file = File(binPath)
        if (!file.exists()) {
            file.createNewFile()
        }
        FileOutputStream(file, true).use { fos ->
            fos.write(data)
        }
    }

    /**
     * Sets the flag checked by the frame loops and by onTranscodeState, then cancels the FFmpeg
     * session if one was started.
     */
    override fun cancel() {
        isCancel = true
        ffmpegSession?.cancel()
    }

    /**
     * Resets every per-run field, including fresh counters and a new queue so entries from an
     * earlier run cannot reach the writer, then starts the transcode. Bin generation begins from
     * the transcode callback. totalFrames is not reset here; it is set from transcodeParameter
     * only for video.
     */
    override fun transformBinAsync(
        transcodeParameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?
    ) {
        writeLog = 0
        fileName = transcodeParameter.videoName
        order = AtomicInteger(0)
        expectedOrder = AtomicInteger(0)
        blockQueue = LinkedBlockingQueue<BinContent>()
        progress = 0
        isFail = false
        isCancel = false
        this.callback = callback
        this.binPath = transcodeParameter.binPath
        ffmpegSession = fFmpegTranscodeToolKit.y1510TranscodeAsync(transcodeParameter) { state, code ->
            onTranscodeState(callback, this, transcodeParameter, state, code)
        }
    }

    companion object {
        /**
         * 把一帧转换为bin数据并放入写入队列
         * @param cv
         * @param mat 帧图像
         * @param i 帧序号
         */
        private fun encodeFrame(cv: Make360BinOpenCV4, mat: Mat, i: Int) {
            try {
                val last = cv.getBinBytes(mat)
                cv.enQueue(Make360BinOpenCV4.BinContent(i, last))
            } catch (e: Exception) {
                e.printStackTrace()
                CrashHandler.writeLog(e)
                cv.callback?.invoke(UploadState.MakeBin_Fail, null, e.message)
                cv.isFail = true
            }
        }

        /**
         * 单线程按帧顺序写入多线程生成的bin数据
         * @param cv
         */
        private fun writeBinQueue(cv: Make360BinOpenCV4) {
            try {
                FileOutputStream(cv.binPath, true).use { fos ->
                    while (true) {
                        val bodObj = cv.blockQueue.take()
                        val binContent = bodObj
                        // Only the entry matching expectedOrder is written; any other goes back to
                        // the tail of the queue and is taken again later. Example: with frame 2
                        // queued before frame 1 while expectedOrder is 1, frame 2 is requeued,
                        // frame 1 is written, and then frame 2.
                        if (cv.expectedOrder.compareAndSet(
                                binContent.index, binContent.index + 1
                            )
                        ) {
                            fos.write(binContent.content)
                            // The index is zero-based here, so the last frame, totalFrames-1,
                            // reports exactly 100.
                            val f = binContent.index.toDouble() / (cv.totalFrames - 1) * 100f
                            cv.progress = f.toInt()
                            cv.callback?.invoke(UploadState.MakeBin_Progress, cv.progress, null)
                            // Writing the last index reports success and ends the task, and use
                            // closes the file.
                            if (binContent.index == cv.totalFrames - 1) {
                                cv.callback?.invoke(UploadState.MakeBin_Success, 100, null)
                                return
                            }
                        } else {
                            cv.enQueue(binContent)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                cv.isFail = true
                cv.callback?.invoke(UploadState.MakeBin_Fail, null, e.message)
            }
        }

        /**
         * 转码状态回调，转码成功后生成bin
         * @param code 进度
         */
        private fun onTranscodeState(
            callback: ((UploadState, Int?, String?) -> Unit)?,
            cv: Make360BinOpenCV4,
            transcodeParameter: TranscodeParameter,
            state: UploadState,
            code: Int?
        ) {
            /*当前状态回调*/
            callback?.invoke(state, code, null)
            // Only a successful, uncancelled transcode leads to bin generation; every other state
            // is just forwarded above.
            if (state == UploadState.Transcode_Success && !cv.isCancel) {
                try {
                    /*转码成功后 生成bin*/
                    callback?.invoke(UploadState.MakeBin_Start, code, null)
                    if (transcodeParameter.isVideo) {
                        // totalFrames is taken from the parameter before makeBin uses it to
                        // compute progress.
                        cv.totalFrames = transcodeParameter.totalFrames
                        cv.makeBin(transcodeParameter.targetVideoPath)
                    } else {
                        cv.makeBinFromImage(transcodeParameter.targetImagePath)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    callback?.invoke(UploadState.MakeBin_Fail, code, e.message)
                }
            }
        }
    }
}
