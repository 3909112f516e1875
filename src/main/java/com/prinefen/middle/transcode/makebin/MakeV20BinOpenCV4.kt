/*
 * Converts a video into a binary file in two stages: an FFmpeg transcode runs first, and when it
 * reports success the transcoded video is read frame by frame with OpenCV. Each frame goes to a
 * pool task that samples pixels at positions from a lookup table and packs their colour bits into
 * bytes, then queues the result with its frame index. One writer task takes from the shared queue
 * and appends contents to binPath strictly in index order, putting back anything that arrives
 * early. transformBinAsync resets the counters, the queue and the fail and cancel flags before
 * each run, and progress and outcome go out through the callback.
 */
package com.prinefen.middle.transcode.makebin

import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.threadpool.FixedThreadPool
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import org.opencv.android.OpenCVLoader
import org.opencv.core.Mat
import org.opencv.android.VideoCapture

class MakeV20BinOpenCV4(val cor: Int, val led: Int, val fps: Int) : MakeBin {
    private val TAG = "MiniTransCodeOpencv4"

    private var callback: ((UploadState, Int?, String?) -> Unit)? = null

    private lateinit var binPath: String

    /**
     * These flags are volatile because the reading loop, the writer task and the frame tasks each
     * poll them from different threads.
     */
    @Volatile
    private var isCancel: Boolean = false

    @Volatile
    private var isFail: Boolean = false

    private val fixedThreadPool = FixedThreadPool("小尺寸转码")

    private var progress = 0

    private var totalFrames = 0

    /**
     * Gives the next index to each frame read from the capture.
     */
    private var order = AtomicInteger(0)

    /**
     * Holds the next index the writer may append; only a compareAndSet from the matching index
     * advances it.
     */
    private var expectedOrder = AtomicInteger(0)

    private var blockQueue = LinkedBlockingQueue<BinContent>()

    private val fFmpegTranscodeToolKit = FFmpegTranscodeToolKit()

    private var ffmpegSession: FFmpegSession? = null

    private fun enQueue(binContent: BinContent) {
        blockQueue.put(binContent)
    }

    /**
     * Holds the sampling coordinates for module k and position i; the code floors entries [0] and
     * [1] and passes them to Mat.get as row and column.
     */
    private val table = makeTable(led.toDouble(), cor, led)

    /**
     * The writer recognises this end marker by identity (===), so an empty encoded frame is never
     * mistaken for it.
     */
    private val endOfFrames = ByteArray(0)

    private fun getBinBytes(frame: Mat): ByteArray {
        // Each module contributes led / 2 samples, with three bits per sample in every bit plane,
        // placed after additionalBit leading zero slots.
        val single = (led) / 2
        //单个模组附加位数,有的时候补位,有的时候不用补位
        val additionalBit = calcAdditionalBit(led)
        //单个模组有用的比特数
        val dataCount = single * 3 + additionalBit
        //每行字节数
        val rowSize = dataCount / 8
        // Output holds five rows of rowSize bytes per module; if calcAdditionalBit returned 0 for
        // led 64, single would be 32, dataCount 96, rowSize 12, and each module would take 60
        // bytes.
        val byteArray = ByteArray(rowSize * 5 * cor)
        for (k in 0 until cor) {
            val stream = Array(5) { ByteArray(dataCount); }

            for (i in 0 until single) {
                val pointColor = frame.get(
                    Math.floor(table[k][i][0]).toInt(),
                    Math.floor(table[k][i][1]).toInt()
                )
                var blue = pointColor[0]
                var green = pointColor[1]
                var red = pointColor[2]

                //部分位置的颜色置零
                if ((k % 10 != 0 && i == 0) || (k % 4 != 0 && i == 1) || (k % 2 != 0 && i == 2)) {
                    // Position 0 keeps its colour only on modules whose index is a multiple of 10,
                    // position 1 only on multiples of 4, and position 2 only on even modules;
                    // module 4, for example, blacks out position 0 only.
                    blue = 0.0
                    green = 0.0
                    red = 0.0
                }

                // Squaring and shifting right by 8 remaps 0..255 onto a curve: 255 gives 65025 >>
                // 8 = 254, and 128 gives 16384 >> 8 = 64.
                val b = (blue.pow(2.0).toInt() shr 8) and 0xff
                val g = (green.pow(2.0).toInt() shr 8) and 0xff
                val r = (red.pow(2.0).toInt() shr 8) and 0xff
                //一共设置 8bit * 3色，用5行

                stream[0][i * 3 + additionalBit] = (r shr 3 and 0x01).toByte()
                // Bit planes 0 to 4 hold bits 3 to 7 of each channel, so the three low bits are
                // dropped; within a plane each sample fills three slots in r, g, b order, shifted
                // by additionalBit.
                stream[0][i * 3 + 1 + additionalBit] = (g shr 3 and 0x01).toByte()
                stream[0][i * 3 + 2 + additionalBit] = (b shr 3 and 0x01).toByte()

                stream[1][i * 3 + additionalBit] = (r shr 4 and 0x01).toByte()
                stream[1][i * 3 + 1 + additionalBit] = (g shr 4 and 0x01).toByte()
                stream[1][i * 3 + 2 + additionalBit] = (b shr 4 and 0x01).toByte()

                stream[2][i * 3 + additionalBit] = (r shr 5 and 0x01).toByte()
                stream[2][i * 3 + 1 + additionalBit] = (g shr 5 and 0x01).toByte()
                stream[2][i * 3 + 2 + additionalBit] = (b shr 5 and 0x01).toByte()

                stream[3][i * 3 + additionalBit] = (r shr 6 and 0x01).toByte()
                stream[3][i * 3 + 1 + additionalBit] = (g shr 6 and 0x01).toByte()
                stream[3][i * 3 + 2 + additionalBit] = (b shr 6 and 0x01).toByte()

                stream[4][i * 3 + additionalBit] = (r shr 7 and 0x01).toByte()
                stream[4][i * 3 + 1 + additionalBit] = (g shr 7 and 0x01).toByte()
                stream[4][i * 3 + 2 + additionalBit] = (b shr 7 and 0x01).toByte()
            }

            for (row in 0..4) {
                for (i in 0 until rowSize) {
                    // Packs eight one-bit slots into a byte with the first slot as the most
                    // significant bit; module k starts at k * rowSize * 5, and row r starts at r *
                    // rowSize within it.
                    byteArray[(row * rowSize + k * rowSize * 5 + i)] = (
                            (stream[row][i * 8].toInt() shl 7)
                                    or (stream[row][i * 8 + 1].toInt() shl 6)
                                    or (stream[row][i * 8 + 2].toInt() shl 5)
                                    or (stream[row][i * 8 + 3].toInt() shl 4)
                                    or (stream[row][i * 8 + 4].toInt() shl 3)
                                    or (stream[row][i * 8 + 5].toInt() shl 2)
                                    or (stream[row][i * 8 + 6].toInt() shl 1)
                                    or stream[row][i * 8 + 7].toInt()).toByte()
                }
            }
        }
        return byteArray
    }

    /**
     * Pairs an encoded frame with its capture index so the writer can restore order.
     */
    class BinContent {
        val index: Int
        val content: ByteArray
        constructor(index: Int, content: ByteArray) {
            this.index = index
            this.content = content
        }
    }

    private fun makeBinAsync(videoPath: String) {
        if (!OpenCVLoader.initDebug()) {
            this.callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
            return
        }

        val videoCapture = VideoCapture(videoPath, 0)

        if (!videoCapture.isOpened()) {
            this.callback?.invoke(UploadState.MakeBin_ErrorOpenVideo, null, "Error opening video stream or file")
            videoCapture.release()
            return
        }

        this.fixedThreadPool.execute{
            try {
                // Append mode adds the bytes after whatever binPath already holds.
                val fileOutputStream = FileOutputStream(binPath, true)
                fileOutputStream.use {
                    while (true){
                        if (isFail || isCancel) {
                            break
                        }
                        val binContent = blockQueue.take()
                        val order = binContent.index
                        // The marker carries the count of dispatched frames, so it ends the loop
                        // only once every dispatched frame has been written; if it is seen
                        // earlier, the compareAndSet fails and the marker is put back.
                        if (binContent.content === endOfFrames && expectedOrder.get() == order) {
                            if (!isCancel && !isFail) {
                                this.callback?.invoke(UploadState.MakeBin_Success, 100, null)
                            }
                            break
                        }
                        // Only the item whose index equals expectedOrder is written and advances
                        // the counter; any other item goes back to the tail of the queue and is
                        // retried later.
                        if (expectedOrder.compareAndSet(order, order + 1)) {
                            it.write(binContent.content)
                            // With 101 frames, index 50 reports 50; with a single frame, 0.0 / 0
                            // is NaN, which toInt turns into 0 before the last-frame check reports
                            // success.
                            val percent = (order.toDouble() / (totalFrames - 1) * 100).toInt()
                            progress = percent
                            this.callback?.invoke(UploadState.MakeBin_Progress, percent, null)
                            // Reaching the last expected index ends the writer without waiting for
                            // the marker.
                            if (order == totalFrames - 1) {
                                this.callback?.invoke(UploadState.MakeBin_Success, 100, null)
                                break
                            }
                        } else {
                            enQueue(binContent)
                        }
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                this.isFail = true
                this.callback?.invoke(UploadState.MakeBin_Fail, null, throwable.message)
            }
        }

        // Counts submitted frame tasks; the count becomes the end marker's index.
        var dispatched = 0
        while (true) {
            val frame = Mat()
            if (videoCapture.read(frame)) {
                val getFrameOrder = order.getAndIncrement()
                // Frames at or beyond totalFrames are dropped, and a fail or cancel stops reading.
                if (getFrameOrder >= totalFrames || isFail || isCancel) {
                    frame.release()
                    break;
                }
                // The clone belongs to the frame task, which releases it in finally; the read
                // buffer is released here at once.
                val clone = frame.clone()
                frame.release()
                this.fixedThreadPool.acquire()
                this.fixedThreadPool.execute(getFrameOrder){
                    try {
                        val binBytes = getBinBytes(clone)
                        enQueue(BinContent(getFrameOrder, binBytes))
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                        this.isFail = true
                        this.callback?.invoke(UploadState.MakeBin_Fail, null, throwable.message)
                    } finally {
                        clone.release()
                    }
                }
                dispatched++
            } else {
                frame.release()
                break
            }
        }
        videoCapture.release()
        // Queued once the capture runs dry or reading stops, carrying the number of frames handed
        // out.
        enQueue(BinContent(dispatched, endOfFrames))
    }

    override fun cancel() {
        // Stops the FFmpeg stage and makes the reading loop and the writer exit at their next flag
        // check.
        this.isCancel = true
        this.ffmpegSession?.cancel()
    }

    override fun transformBinAsync(transcodeParameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?) {
        // A fresh counter and queue for each run make indices start at 0 and leave no items from
        // an earlier run.
        this.order = AtomicInteger(0)
        this.expectedOrder = AtomicInteger(0)
        this.blockQueue = LinkedBlockingQueue<BinContent>()
        this.progress = 0
        this.isFail = false
        this.isCancel = false
        this.callback = callback
        this.binPath = transcodeParameter.binPath
        this.ffmpegSession = fFmpegTranscodeToolKit.miniTranscodeAsync(
            transcodeParameter,
            fun(state, progress) {
                //这里的进度是转码的进度
                callback?.invoke(state, progress, null)
                // Bin making starts only after the transcode reports success and no cancel has
                // been requested; totalFrames must be set first because both loops compare against
                // it.
                if (state == UploadState.Transcode_Success) {
                    if (this.isCancel) {
                        return
                    }
                    try {
                        this.totalFrames = transcodeParameter.totalFrames
                        callback?.invoke(UploadState.MakeBin_Start, progress, null)
                        this.makeBinAsync(transcodeParameter.targetVideoPath)
                    } catch (thr: Throwable) {
                        thr.printStackTrace()
                        callback?.invoke(UploadState.MakeBin_Fail, progress, thr.message)
                    }
                }
            }
        )
    }

}
