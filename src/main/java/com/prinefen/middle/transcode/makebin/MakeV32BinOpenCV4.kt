/*
 * Converts a video into an LED bin file in two stages, an FFmpeg transcode and then OpenCV frame
 * reading. transformBinAsync resets the shared state and starts the transcode, and its success
 * callback sets totalFrames and calls makeBinAsync. That method reads frames on the thread running
 * the FFmpeg callback and submits a clone of each to the pool. There getBinBytes samples pixels at
 * table positions and packs bit planes. A single consumer task on the same pool takes results from
 * blockQueue, writes them to binPath strictly by index through writeBin, and reports through
 * callback; isFail and isCancel are shared by the reading loop, the workers and the consumer.
 */
package com.prinefen.middle.transcode.makebin

import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.threadpool.FixedThreadPool
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import org.opencv.android.OpenCVLoader
import org.opencv.core.Mat
import org.opencv.android.VideoCapture
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.floor
import kotlin.math.pow

/**
 * 转码成bin文件 使用了opencv4 读取视频帧
 */
class MakeV32BinOpenCV4(val cor: Int, val led: Int, val fps: Int) : MakeBin {

    private val TAG = "MiniTransCodeOpencv4"
    private val fixedThreadPool: FixedThreadPool = FixedThreadPool("小尺寸转码")
    /**
     * Next frame index handed out by the reading loop in makeBinAsync; transformBinAsync resets it
     * for each run.
     */
    private var order: AtomicInteger = AtomicInteger(0)
    /**
     * Index of the next BinContent the consumer will write; only an item with exactly this index
     * advances it.
     */
    private var expectedOrder: AtomicInteger = AtomicInteger(0)
    private var blockQueue: LinkedBlockingQueue<BinContent> = LinkedBlockingQueue()
    // 标记已提交帧的结尾，按引用比较
    private val endContent = ByteArray(0)
    /**
     * Entries are read below as frame row and column (index 0 and 1), for ring below cor and LED
     * ledIndex below led/2.
     */
    private val table: Array<Array<DoubleArray>> = makeTable(led.toDouble(), cor, led)
    private val fFmpegTranscodeToolKit: FFmpegTranscodeToolKit = FFmpegTranscodeToolKit()
    private var ffmpegSession: FFmpegSession? = null

    /**
     * Written by cancel and read by the frame loop and the consumer on other threads.
     */
    @Volatile
    private var isCancel: Boolean = false

    /**
     * Set by any worker or by the consumer on exception; the frame loop then stops submitting and
     * the consumer exits after its next take.
     */
    @Volatile
    private var isFail: Boolean = false
    private var progress = 0
    /**
     * Set from TranscodeParameter before makeBinAsync runs; it caps how many frames are read and
     * marks the last frame to write.
     */
    private var totalFrames = 0
    private lateinit var binPath: String
    private var callback: ((UploadState, Int?, String?) -> Unit)? = null


    /**
     * One frame's packed bytes tagged with its frame index, or the end marker when content is
     * endContent.
     */
    class BinContent(val index: Int, val content: ByteArray)

    private fun enQueue(binContent: BinContent) {
        blockQueue.put(binContent)
    }

    /**
     * Builds one frame's bytes as cor rings, each with 5 bit planes of arrayLength bytes.
     */
    private fun getBinBytes(frame: org.opencv.core.Mat): ByteArray {
        val leds = Array(cor) { IntArray(led / 2) }
        val additionalBit = calcAdditionalBit(led)
        // 每行有效位数：每颗灯3个颜色通道，再加上补位
        val validLedPerColor = led / 2
        val colorChannelOfBits = 3
        val ledValidBits = validLedPerColor * colorChannelOfBits + additionalBit
        val arrayLength = ledValidBits / 8
        val binArrayLength = arrayLength * 5 * cor
        //像素值平方后取高8位作为灯值，转换完直接存成最终的位数据
        val binArray = ByteArray(binArrayLength)

        for (ring in 0 until cor) {
            for (ledIndex in 0 until led / 2) {
                var b = table[ring][ledIndex][0]
                var g = table[ring][ledIndex][1]

                // Mat.get returns the channel values as doubles; index 2 goes to b and index 0
                // goes to r.
                val pixel = frame[floor(b).toInt(), floor(g).toInt()]

                b = pixel[2]
                g = pixel[1]
                var r = pixel[0]

                // Blanks inner LEDs on most rings: ledIndex 0 stays lit only on rings divisible by
                // 10, ledIndex 1 only on rings divisible by 4, ledIndex 2 only on even rings.
                if (ring % 10 != 0 && ledIndex == 0) {
                    b = 0.0;
                    g = 0.0;
                    r = 0.0;
                } else if (ring % 4 != 0 && ledIndex == 1) {
                    b = 0.0;
                    g = 0.0;
                    r = 0.0;
                } else if (ring % 2 != 0 && ledIndex == 2) {
                    b = 0.0;
                    g = 0.0;
                    r = 0.0;
                }

                // 将 RGB 值转换为颜色值
                val R: Int = (r.pow(2.0).toInt() shr 8)
                val G: Int = (g.pow(2.0).toInt() shr 8)
                val B: Int = (b.pow(2.0).toInt() shr 8)
                val A: Int = 0xff
                // 将颜色值拼接
                val RGB: Int = (A shl 24) or ((R and 0xFF) shl 16) or ((G and 0xFF) shl 8) or (B and 0xFF)

                // Both ring order and LED order are reversed here, so ring 0 lands in the last
                // row.
                leds[cor - ring - 1][led / 2 - ledIndex - 1] = RGB
            }
        }

        for (ring in 0 until cor) {
            // Plane i holds bit 3+i of each channel, so the low 3 bits are dropped. The first
            // additionalBit entries stay 0, and each LED fills three slots in blue, green, red
            // order.
            val bitPlanes = Array(5) { ByteArray(ledValidBits) }
            for (ledIndex in 0 until led / 2) {
                val RGB = leds[ring][ledIndex]
                val temp_red = RGB and 0x00ff0000
                val temp_green = RGB and 0x0000ff00
                val temp_blue = RGB and 0x000000ff
                for (i in 0 until 5) {
                    bitPlanes[i][ledIndex * 3 + 0 + additionalBit] = ((temp_blue shr (3 + i)) and 1).toByte()
                    bitPlanes[i][ledIndex * 3 + 1 + additionalBit] = ((temp_green shr (11 + i)) and 1).toByte()
                    bitPlanes[i][ledIndex * 3 + 2 + additionalBit] = ((temp_red shr (19 + i)) and 1).toByte()
                }
            }

            //做调序，以字节为单位，每4个字节内倒序存放
            for (i in 0 until 5) {
                for (j in 0 until arrayLength) {

                    // Packs 8 plane entries into one byte, with the first entry as the most
                    // significant bit.
                    val byteValue = (bitPlanes[i][j * 8].toInt() shl 7) or (bitPlanes[i][j * 8 + 1].toInt() shl 6) or
                            (bitPlanes[i][j * 8 + 2].toInt() shl 5) or (bitPlanes[i][j * 8 + 3].toInt() shl 4) or
                            (bitPlanes[i][j * 8 + 4].toInt() shl 3) or (bitPlanes[i][j * 8 + 5].toInt() shl 2) or
                            (bitPlanes[i][j * 8 + 6].toInt() shl 1) or bitPlanes[i][j * 8 + 7].toInt()

                    // Each ring takes 5*arrayLength bytes, with plane i inside it.
                    val index = i * arrayLength + ring * arrayLength * 5 + j

                    // Reverses the bytes within each aligned group of 4, so positions 0,1,2,3 go
                    // to 3,2,1,0. With arrayLength 12, ring 1, plane 2, byte 3 gives index 87,
                    // which is stored at 84. binArrayLength must be a multiple of 4 so that
                    // index+3 stays in bounds.
                    when (index % 4) {
                        0 -> binArray[index + 3] = byteValue.toByte()
                        1 -> binArray[index + 1] = byteValue.toByte()
                        2 -> binArray[index - 1] = byteValue.toByte()
                        3 -> binArray[index - 3] = byteValue.toByte()
                    }
                }
            }

        }

        return binArray
    }

    private fun makeBinAsync(videoPath: String) {
        // Failures at this point are reported through callback, and no consumer task is started.
        if (!OpenCVLoader.initDebug()) {
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
        } else {
            val cap = VideoCapture(videoPath, 0)
            if (!cap.isOpened) {
                cap.release()
                callback?.invoke(UploadState.MakeBin_ErrorOpenVideo, null, "Error opening video stream or file")
            } else {
                //避免生成Bin的顺序发生错乱
                fixedThreadPool.execute {
                    try {
                        while (true) {
                            // take blocks until a frame result or the end marker arrives.
                            val poll = blockQueue.take()
                            if (isFail) {
                                break
                            }
                            // Only the item equal to expectedOrder is accepted. Any other item
                            // goes back to the tail, so the loop keeps cycling through queued
                            // items until the missing index is enqueued.
                            if (expectedOrder.compareAndSet(poll.index, poll.index + 1)) {
                                val index = poll.index
                                // The marker's index equals the number of submitted frames, so it
                                // is accepted only after all of them are written. With totalFrames
                                // 0 its index is 0, and success is reported at once.
                                if (poll.content === endContent) {
                                    if (!isCancel) {
                                        callback?.invoke(UploadState.MakeBin_Success, 100, null)
                                    }
                                    break
                                }
                                writeBin(index, poll.content)
                                // Finishing on the last frame here means the end marker is not
                                // consumed in that case.
                                if (index == totalFrames - 1) {
                                    //完成
                                    callback?.invoke(UploadState.MakeBin_Success, 100, null)
                                    break
                                }
                            } else {
                                enQueue(poll)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isFail = true
                        callback?.invoke(UploadState.MakeBin_Fail, null, e.message)
                    }
                }
                var submitted = 0
                while (true) {
                    val frame = Mat()
                    if (!cap.read(frame)) {
                        frame.release()
                        break
                    }

                    // Frames are numbered in read order, and reading stops at totalFrames even if
                    // the video holds more.
                    val count = order.getAndIncrement()

                    if (count >= totalFrames) {
                        frame.release()
                        break
                    }
                    if (isFail || isCancel) {
                        frame.release()
                        break
                    }

                    // The clone belongs to the task, which releases it in its finally, so frame
                    // can be freed here.
                    val cloneFrame = frame.clone()
                    frame.release()

                    fixedThreadPool.acquire()
                    fixedThreadPool.execute(count) {
                        try {
                            val binBytes = getBinBytes(cloneFrame)
                            enQueue(BinContent(count, binBytes))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            isFail = true
                            callback?.invoke(UploadState.MakeBin_Fail, null, e.message)
                        } finally {
                            cloneFrame.release()
                        }
                    }
                    // Tracks the index the end marker will carry.
                    submitted = count + 1
                }
                cap.release()
                // The marker is enqueued on every exit from the loop, which also wakes a consumer
                // blocked in take.
                enQueue(BinContent(submitted, endContent))
            }
        }
    }

    private fun writeBin(frameIndex: Int, bytes: ByteArray) {
        val startTime = System.currentTimeMillis()
        val file = File(binPath)
        if (!file.exists()) {
            file.createNewFile()
        }
        // Appends, so each frame's bytes are added after any content already at binPath.
        FileOutputStream(file, true).use { it.write(bytes) }
        val endTime = System.currentTimeMillis()

        // For example, frame 50 of 101 gives 50. With totalFrames 1 the division is 0.0/0.0, which
        // is NaN, and toInt turns it into 0.
        progress = ((frameIndex.toDouble() / (totalFrames - 1)) * 100).toInt()
        callback?.invoke(UploadState.MakeBin_Progress, progress, null)
    }

    override fun cancel() {
        isCancel = true
        // Stops a transcode that is still running; the bin stage checks isCancel once per frame.
        ffmpegSession?.cancel()
    }

    override fun transformBinAsync(transcodeParameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?) {
        // Fresh counters and a fresh queue for each run, because makeBinAsync and its consumer
        // read these fields.
        order = AtomicInteger(0)
        expectedOrder = AtomicInteger(0)
        blockQueue = LinkedBlockingQueue()
        progress = 0
        isFail = false
        isCancel = false
        this.callback = callback
        binPath = transcodeParameter.binPath
        ffmpegSession = fFmpegTranscodeToolKit.miniTranscodeAsync(transcodeParameter) { state, progress ->
            callback?.invoke(state, progress, null)
            // Every state is forwarded first; only success starts the bin stage, and that stage is
            // skipped if cancel was called in the meantime.
            if (state == UploadState.Transcode_Success) {
                if (isCancel) {
                    return@miniTranscodeAsync
                }
                val runCatching = runCatching {
                    totalFrames = transcodeParameter.totalFrames
                    callback?.invoke(UploadState.MakeBin_Start, progress, null)
                    makeBinAsync(transcodeParameter.targetVideoPath)
                }
                // Catches failures thrown while setting up makeBinAsync; errors inside pool tasks
                // are reported by those tasks themselves.
                runCatching.onFailure {
                    it.printStackTrace()
                    callback?.invoke(UploadState.MakeBin_Fail, progress, it.message)
                }
            }
        }
    }

}
