/*
 * Turns a video into a binary LED frame file. transformBinAsync resets the per-run state and
 * starts an FFmpeg transcode. Its state callback forwards every state to the caller and, on
 * Transcode_Success, runs makeBin on the transcoded video. makeBin reads frames with OpenCV,
 * samples each through the precomputed coordinate table, packs it into five bit planes per row
 * with getBinBytes and appends it to binPath while reporting progress. makeBinAsync is a parallel
 * variant: executor tasks encode frames into a blocking queue, and a writer thread appends them in
 * frame-index order. Failure and cancellation are shared through the volatile isFail and isCancel
 * flags, which the loops poll.
 */
package com.prinefen.middle.transcode.makebin

import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.threadpool.FixedExecutor
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import org.opencv.android.OpenCVLoader
import org.opencv.core.Mat
import org.opencv.android.VideoCapture
import org.opencv.videoio.Videoio
import java.io.FileOutputStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.math.floor
import kotlin.math.pow

/**
 * cor is the number of output rows per frame and led/2 the number of pixels per row; both also
 * size the sampling table.
 */
class MakeP11BinOpenCV4(val cor: Int, val led: Int, val fps: Int): MakeBin {
    /**
     * Session of the running transcode, kept so cancel can stop it; replaced on each
     * transformBinAsync.
     */
    private var ffmpegSession: FFmpegSession? = null
    private val TAG = "MakeP11BinOpenCV4"
    /**
     * Set in transformBinAsync, which must run before makeBin or the writer, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binPath: String
    private val fixedExecutor = FixedExecutor("小尺寸转码")
    /**
     * Hands encoded frames from encodeFrame to writeBinFromQueue; items can arrive out of order
     * and are put back until their turn.
     */
    private var blockQueue = LinkedBlockingQueue<BinContent>()
    /**
     * Copied from the transcode parameters and used as the progress denominator, totalFrames - 1.
     */
    private var totalFrames = 0
    /**
     * Receives the state, a progress value or null, and an error message or null.
     */
    private var callback: Function3<UploadState, Int?, String?, Unit>? = null
    /**
     * Set by any encode or write failure; volatile so the reader, executor tasks and writer thread
     * see it.
     */
    @Volatile
    private var isFail = false
    private var progress = 0
    @Volatile
    private var isCancel = false
    /**
     * Counts frames submitted by makeBinAsync, so once isFinish is set it equals the last frame's
     * index.
     */
    private lateinit var lastFrameIndex: AtomicInteger
    /**
     * Starts at 0 and is incremented before use, so the first frame gets index 1.
     */
    private lateinit var currentFrameIndex: AtomicInteger
    /**
     * Next index the writer may write; starts at 1 to match the first frame index.
     */
    private lateinit var writeBinIndex: AtomicInteger
    private lateinit var isFinish: AtomicBoolean
    private var fFmpegTranscodeToolKit = FFmpegTranscodeToolKit()

    /**
     * One encoded frame with its 1-based index, so the writer can restore order.
     */
    class BinContent(
        val index: Int,
        val content: ByteArray
    )

    /**
     * table[r][c][0] and table[r][c][1] are the fractional row and column sampled in the frame for
     * output pixel c of row r; built once at construction.
     */
    private var table: Array<Array<DoubleArray>> = makeTable(led.toDouble(), cor, led)

    private fun enQueue(binContent: BinContent) {
        this.blockQueue.put(binContent)
    }

    /**
     * Makes the frame loops exit before their next frame; bytes already appended stay in the file
     * and no success is reported.
     */
    override fun cancel() {
        isCancel = true
        this.ffmpegSession?.cancel()
    }

    companion object {
        /**
         * Every transcode state is forwarded first. Only Transcode_Success without a cancel starts
         * bin making, synchronously inside this callback, and any exception from it is reported as
         * MakeBin_Fail with the transcode's p value.
         */
        private fun onTranscodeState(
            call: Function3<UploadState, Int?, String?, Unit>?,
            makeP11BinOpenCV4: MakeP11BinOpenCV4,
            parameter: TranscodeParameter,
            state: UploadState,
            p: Int?
        ) {
            call?.invoke(state, p, null)
            if (state == UploadState.Transcode_Success && !makeP11BinOpenCV4.isCancel) {
                runCatching {
                    // Stored before makeBin because its progress math divides by totalFrames - 1.
                    makeP11BinOpenCV4.totalFrames = parameter.totalFrames
                    call?.invoke(UploadState.MakeBin_Start, p, null)
                    makeP11BinOpenCV4.makeBin(parameter.targetVideoPath)
                }.onFailure {
                    it.printStackTrace()
                    call?.invoke(UploadState.MakeBin_Fail, p, it.message)
                }
            }
        }

        /**
         * A failure sets isFail, which stops the reader before its next frame and the writer after
         * its next take.
         */
        private fun encodeFrame(index: Int, makeP11BinOpenCV4: MakeP11BinOpenCV4, mat: Mat) {
            try {
                val binBytes = makeP11BinOpenCV4.getBinBytes(mat)
                makeP11BinOpenCV4.enQueue(BinContent(index,binBytes))
            } catch (e: Exception) {
                e.printStackTrace()
                makeP11BinOpenCV4.isFail = true
                makeP11BinOpenCV4.callback?.invoke(UploadState.MakeBin_Fail, null, e.message)
            }
        }


        // 按帧序号顺序从队列取出并写入文件，未轮到的帧重新入队
        private fun writeBinFromQueue(makeP11BinOpenCV4: MakeP11BinOpenCV4) {
            // Ordering uses compare-and-set on writeBinIndex: only the item whose index equals the
            // expected value is written, and writing it advances the value. For example, with
            // writeBinIndex 3, frame 4 is put back and frame 3 is written. Put-back items can be
            // taken again at once, so the loop spins until the missing frame arrives.
            try {
                FileOutputStream(makeP11BinOpenCV4.binPath, true).use { fos ->
                    var index: Int
                    while (true) {
                        if (makeP11BinOpenCV4.isFail) {
                            break
                        }
                        val takeContent = makeP11BinOpenCV4.blockQueue.take()
                        index = takeContent.index
                        if (makeP11BinOpenCV4.isFail) {
                            break
                        }
                        // Exit condition: reading has finished and the item taken carries the last
                        // submitted index.
                        if (makeP11BinOpenCV4.isFinish.get() && index == makeP11BinOpenCV4.lastFrameIndex.get()) {
                            break
                        }
                        if (makeP11BinOpenCV4.writeBinIndex.compareAndSet(index, index + 1)) {
                            // 将合并后的字节数据写入文件
                            fos.write(takeContent.content)
                            // Example: totalFrames 101 and index 50 give 50 / 100 * 100 = 50. The
                            // clamp below catches indexes past totalFrames - 1, and with
                            // totalFrames 1 the division by zero gives Infinity, which toInt turns
                            // into Int.MAX_VALUE.
                            makeP11BinOpenCV4.progress = (index.toDouble() / (makeP11BinOpenCV4.totalFrames - 1) * 100).toInt()
                            if (makeP11BinOpenCV4.progress > 100) {
                                makeP11BinOpenCV4.progress = 100
                            }
                            makeP11BinOpenCV4.callback?.invoke(
                                UploadState.MakeBin_Progress,
                                makeP11BinOpenCV4.progress,
                                null
                            )
                        } else {
                            makeP11BinOpenCV4.enQueue(takeContent)
                        }
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
                makeP11BinOpenCV4.isFail = true
                makeP11BinOpenCV4.callback?.invoke(UploadState.MakeBin_Fail,null,e.message)
            }

        }
    }

    /**
     * Builds cor row blocks, each made of five bit planes of binWidth bytes. Plane k holds bit k +
     * 3 of every channel, so each channel keeps its top five bits. Example: with led 64 and a
     * padding of 0, a row has 32 pixels, 96 bits per plane, binWidth 12 and 60 bytes, so a frame
     * is 60 * cor bytes.
     */
    private fun getBinBytes(frame: Mat): ByteArray {
        val framePadding = calcAdditionalBit(led)

        // 计算RGB矩阵数据长度
        val binWidth = (led / 2 * 3 + framePadding) / 8
        val binDataLength = 5 * cor * binWidth
        val rgb888Matrix = Array(cor) { IntArray(led/2) }
        val binBytes = ByteArray(binDataLength)
        for(r in 0 until cor) {
            // Each pixel is interpolated from the four frame pixels around table[r][c], weighted
            // by the fractional parts of its row and column within a unit cell.
            for (c in 0 until led/2) {
                // 使用双线性插值计算LED颜色值
                val colorS = bilinearInterpoloation(
                    frame.get(floor(table[r][c][0]).toInt(), floor(table[r][c][1]).toInt()), //左上角
                    frame.get(floor(table[r][c][0]).toInt() + 1, floor(table[r][c][1]).toInt()),//右上角
                    frame.get(floor(table[r][c][0]).toInt(), floor(table[r][c][1]).toInt() + 1),//左下角
                    frame.get(floor(table[r][c][0]).toInt() + 1, floor(table[r][c][1]).toInt() + 1),//右下角
                    0, 0,
                    1, 1,
                    table[r][c][0] - floor(table[r][c][0]),
                    table[r][c][1] - floor(table[r][c][1])
                )
                var b = colorS[0]
                var g = colorS[1]
                var r_ = colorS[2]
                // Blue is scaled to 80% before masking and squaring.
                b *= 0.8
                // Columns 2 through r % 8 - 1 are blanked; for example, row 6 blanks columns 2 to
                // 5, and rows with r % 8 below 3 blank none.
                if (c > 1 && c < r % 8) {
                    b = 0.0
                    g = 0.0
                    r_ = 0.0
                }
                // Column 0 stays lit only on rows divisible by 20, and column 1, in the next
                // check, only on rows divisible by 5.
                if (r % 20 != 0 && c == 0) {
                    b = 0.0
                    g = 0.0
                    r_ = 0.0
                }
                if (r % 5 != 0 && c == 1) {
                    b = 0.0
                    g = 0.0
                    r_ = 0.0
                }
                // Squaring, then shr 8 below, maps 8-bit values non-linearly: 128 becomes 16384
                // and then 64, and 255 becomes 65025 and then 254.
                b = b.pow(2.0)
                g = g.pow(2.0)
                r_ = r_.pow(2.0)

                val alphaInt = 255
                // 将三个RGB分量转换为整数
                val rgb888 = ((alphaInt and 0xFF) shl 24) or ((b.toInt() shr 8 and 0xFF) shl 16) or ((g.toInt() shr 8 and 0xFF) shl 8) or (r_.toInt() shr 8 and 0xFF)
                // Blue ends in bits 16-23, green in bits 8-15 and red in bits 0-7. Storing at cor
                // - r - 1 and led/2 - c - 1 reverses both rows and columns.
                rgb888Matrix[cor - r - 1][led/2 - c - 1] = rgb888

            }
        }
        // 将填充和打包后的R、G、B值写入二进制矩阵
        for (i in 0 until cor) {
            // Each plane begins with framePadding zero bits, then three bits per pixel in the
            // order: bits 16-23 byte, green, low byte.
            val bitArrays = Array(5) { ByteArray(led/2*3+framePadding) }
            for (j in 0 until led/2) {
                val rgb = rgb888Matrix[i][j]
                // r here holds the bits 16-23 byte, which came from the blue sample; shifts 19 to
                // 23 take its top five bits, as 11 to 15 and 3 to 7 do for the other two bytes.
                val r = rgb and 0xFF0000
                val g = rgb and 0xFF00
                val b = rgb and 0xFF
                bitArrays[0][j * 3+framePadding] = (r shr 19 and 1).toByte()
                bitArrays[1][j * 3+framePadding] = (r shr 20 and 1).toByte()
                bitArrays[2][j * 3+framePadding] = (r shr 21 and 1).toByte()
                bitArrays[3][j * 3+framePadding] = (r shr 22 and 1).toByte()
                bitArrays[4][j * 3+framePadding] = (r shr 23 and 1).toByte()
                bitArrays[0][j * 3 + 1+framePadding] = (g shr 11 and 1).toByte()
                bitArrays[1][j * 3 + 1+framePadding] = (g shr 12 and 1).toByte()
                bitArrays[2][j * 3 + 1+framePadding] = (g shr 13 and 1).toByte()
                bitArrays[3][j * 3 + 1+framePadding] = (g shr 14 and 1).toByte()
                bitArrays[4][j * 3 + 1+framePadding] = (g shr 15 and 1).toByte()
                bitArrays[0][j * 3 + 2+framePadding] = (b shr 3 and 1).toByte()
                bitArrays[1][j * 3 + 2+framePadding] = (b shr 4 and 1).toByte()
                bitArrays[2][j * 3 + 2+framePadding] = (b shr 5 and 1).toByte()
                bitArrays[3][j * 3 + 2+framePadding] = (b shr 6 and 1).toByte()
                bitArrays[4][j * 3 + 2+framePadding] = (b shr 7 and 1).toByte()
            }
            for (k in 0 until 5) {
                for (l in 0 until binWidth) {
                    // Packs eight plane entries per byte, most significant bit first.
                    val byte = (bitArrays[k][l * 8].toInt() shl 7) or
                            (bitArrays[k][l * 8 + 1].toInt() shl 6) or
                            (bitArrays[k][l * 8 + 2].toInt() shl 5) or
                            (bitArrays[k][l * 8 + 3].toInt() shl 4) or
                            (bitArrays[k][l * 8 + 4].toInt() shl 3) or
                            (bitArrays[k][l * 8 + 5].toInt() shl 2) or
                            (bitArrays[k][l * 8 + 6].toInt() shl 1) or
                            bitArrays[k][l * 8 + 7].toInt()

                    // Row i starts at byte i * 5 * binWidth, and plane k sits at offset k *
                    // binWidth inside it.
                    binBytes[k * binWidth + i * binWidth * 5 + l] = byte.toByte()
                }
            }
        }
        return binBytes
    }

    /**
     * Encodes frames one at a time on the caller's thread and appends them to binPath. On success
     * it sends MakeBin_Success with 100; on failure or cancel, the last encoded frame is not
     * written.
     */
    private fun makeBin(videoPath: String) {
        var sign =System.currentTimeMillis()
        //打开OpenCV库
        if(!OpenCVLoader.initDebug()){
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV,null,"Unable to load OpenCV!")
            return
        }
        // Library or open failures are reported through their own states and return before the
        // file is opened.
        val capture = VideoCapture(videoPath,Videoio.CAP_ANY)
        if (!capture.isOpened()) {
            callback?.invoke(UploadState.MakeBin_ErrorOpenVideo,null,"Error opening video stream or file")
            return
        }

        var preBinBytes: ByteArray? = null

        try {
            FileOutputStream(binPath, true).use { fos ->
                while (true){
                    val frame = Mat()
                    val readSuccess = capture.read(frame)
                    if (!readSuccess || frame.empty() || isFail || isCancel) break
                    // Writing lags encoding by one frame; the last encoded frame is written after
                    // the loop.
                    preBinBytes?.let {
                        fos.write(it)
                    }
                    val frameIndex = currentFrameIndex.incrementAndGet()
                    // On failure preBinBytes still holds the previous, already written frame; the
                    // next pass breaks before writing, and the final write is skipped, so nothing
                    // is written twice.
                    try {
                        preBinBytes = getBinBytes(frame)
                        progress = ((frameIndex.toDouble()/(totalFrames-1)) *100).toInt()
                        if (progress>100){
                            progress =100
                        }
                        callback?.invoke(UploadState.MakeBin_Progress,progress,null)
                    }catch (e: Exception){
                        e.printStackTrace()
                        isFail = true
                        callback?.invoke(UploadState.MakeBin_Fail,null,e.message)
                    }
                }
                if (!isFail && !isCancel) preBinBytes?.let { fos.write(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isFail = true
            callback?.invoke(UploadState.MakeBin_Fail,null,e.message)
        }
        if (!isFail && !isCancel) {
            callback?.invoke(UploadState.MakeBin_Success,100,null)
        }
        sign=System.currentTimeMillis()
    }

    /**
     * Resets every per-run field and stores callback and binPath before starting the transcode,
     * because onTranscodeState and makeBin read them once it finishes. Returns as soon as the
     * transcode is started.
     */
    override fun transformBinAsync(
        transcodeParameter: TranscodeParameter,
        callback: Function3<UploadState, Int?, String?, Unit>?
    ) {
        blockQueue = LinkedBlockingQueue()
        progress = 0
        isFail = false
        isCancel = false
        lastFrameIndex = AtomicInteger(0)
        currentFrameIndex = AtomicInteger(0)
        // Starts at 1 because frame indexes come from incrementAndGet on 0.
        writeBinIndex = AtomicInteger(1)
        isFinish = AtomicBoolean(false)
        this.callback = callback
        binPath = transcodeParameter.binPath
        ffmpegSession = fFmpegTranscodeToolKit.miniTranscodeAsync(transcodeParameter,{ state, p ->
            onTranscodeState(callback,this,transcodeParameter,state,p)
        })


    }


    /**
     * Reads frames on the calling thread and submits each, with its index, to the executor. It
     * waits for every encode task and then the writer thread before reporting success.
     */
    private fun makeBinAsync(videoPath: String) {
        var sign =System.currentTimeMillis()
        //打开OpenCV库
        if(!OpenCVLoader.initDebug()){
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV,null,"Unable to load OpenCV!")
            return
        }

        val capture = VideoCapture(videoPath)
        if (!capture.isOpened()) {
            callback?.invoke(UploadState.MakeBin_ErrorOpenVideo,null,"Error opening video stream or file")
            return
        }

        val writeThread = thread { writeBinFromQueue(this) }
        val futureList = ArrayList<CompletableFuture<Void>>()
        while (true){
            val frame = Mat()
            val readSuccess = capture.read(frame)
            if (!readSuccess || frame.empty() || isFail || isCancel) break
            fixedExecutor.acquire()
            // Index assignment, the lastFrameIndex update and submission happen under one lock, so
            // indexes follow submission order.
            synchronized(futureList){
                val frameIndex = currentFrameIndex.incrementAndGet()
                lastFrameIndex.incrementAndGet()
                val completableFuture = CompletableFuture.runAsync(
                    { encodeFrame(frameIndex, this, frame) },
                    fixedExecutor)
                futureList.add(completableFuture)
            }
        }

        // Set only after the loop, so the writer's exit check cannot match lastFrameIndex while
        // frames are still being submitted.
        isFinish.set(true)
        val arrayList = futureList.toTypedArray()
        // Waits for all encode tasks, then joins the writer, which leaves its loop through the
        // last-index check or a failure.
        CompletableFuture.allOf(*arrayList).join()
        writeThread.join()

        if (!isFail && !isCancel) {
            callback?.invoke(UploadState.MakeBin_Success,100,null)
        }
        sign=System.currentTimeMillis()
    }


}
