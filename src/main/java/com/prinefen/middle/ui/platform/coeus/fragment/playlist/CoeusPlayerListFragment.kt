/*
 * Shows the play list of the device that matches the current Wi-Fi SSID and runs an upload panel
 * that previews a picked image or video, lets the user place it inside a square frame, and sends
 * it to the device for transcoding and upload. The device is fetched from DefaultDevicePool and
 * swapped on connection events. DeviceMessageEvent and UploadEvent arrive through EventServer on
 * the main thread and drive the list, the connection labels and the upload progress in mViewModel.
 * A picked file flows through handleVideoChooseResult, measureMediaElementSize, the drag and zoom
 * handlers, and finally uplaodBtnClick, which turns the on-screen geometry into a
 * TranscodeParameter. mBinding and mViewModel are set in onCreateView, so every other view method
 * relies on that having run first.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prinefen.middle.BuildConfig
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.databinding.FragmentCouesPlayerListBinding
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SortPlayListModel
import com.prinefen.middle.transcode.MeasureSize
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameterBuilder
import com.prinefen.middle.ui.adapter.PlayerListAdapter
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.IPlayerProxy
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.StandardGSYVideoPlayerProxy
import com.prinefen.middle.util.AlbumsHelper
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.stream.Collectors
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt-injected fragment that serves as the swipe-to-refresh listener and as the adapter's
 * operation listener, so list rows send their commands back through the override methods below.
 */
@AndroidEntryPoint
class CoeusPlayerListFragment : Hilt_CoeusPlayerListFragment(), SwipeRefreshLayout.OnRefreshListener,
    PlayerListAdapter.OperateListener {
    /**
     * Prefix for the upload failure lines written through CrashHandler.writeLog.
     */
    val TAG = "CoeusPlayerListFragment"
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentCouesPlayerListBinding

    /**
     * Built directly in onCreateView, so a new instance replaces the old one each time the view is
     * recreated, and all LiveData state starts fresh with it.
     */
    private lateinit var mViewModel: CoeusPlayListViewModel

    /**
     * Initial backing list handed to the adapter; later updates go through setmDatas rather than
     * through this list.
     */
    private val mList: MutableList<PlayListModel> = ArrayList()
    /**
     * Null until DefaultDevicePool has an entry for the SSID. The lookup is retried in
     * onViewCreated, onStart and the event handler, and each command path checks for null first.
     */
    private var device: IDevice? = null
    private val fFmpegToolKit = FFmpegToolKit()
    /**
     * Source resolution from the last measureMediaElementSize call. scaleLayout uses it for the
     * aspect ratio and uplaodBtnClick uses it to map screen pixels back to video pixels.
     */
    private var videoW = 0
    private var videoH = 0
    /**
     * Path of the picked media; null or empty means nothing is chosen, which blocks dragging and
     * uploading.
     */
    private var mediaPath: String? = null
    private var playListAdapter: PlayerListAdapter? = null
    private var isScale = false
    /**
     * Charset in which name lengths are counted as bytes against the device's name limit.
     */
    private val charsetName = "gbk"
    /**
     * Set once the user drags the media. measureMediaElementSize then keeps the current position
     * instead of recentering, until a reset clears it.
     */
    private var isMove = false
    private var playerProxy: IPlayerProxy? = null
    /**
     * Non-null only while a press-and-hold zoom repeat is running; the stop methods null it again.
     */
    private var zoomInHandler: Handler? = null
    private var zoomOutHandler: Handler? = null
    /**
     * Each repeat changes the size by 10 px, so holding for about one second runs the immediate
     * step plus steps at 300, 600 and 900 ms, a change of roughly 40 px.
     */
    private val ZOOM_INTERVAL = 300L // 点击间隔时间，单位：毫秒

    /**
     * Pixel change scaleLayout applies to one side of the media: +10 from zoomIn, -10 from
     * zoomOut, reset to 1.0 when new media is chosen.
     */
    private var scaleDelta = 1.0
    private var isZoomIning = false
    private var isZoomOuting = false
    /**
     * First device lookup when the fragment is constructed; it may still find nothing, which the
     * later lifecycle hooks handle.
     */
    init {
        device = DefaultDevicePool.get(MainApplication.getWifiSSID())
    }

    /**
     * Redraws the frame whenever VideoGrid's bounds change, because the frame size and the media
     * fit both depend on the grid size.
     */
    private val onVideoGridLayoutChangeListener: View.OnLayoutChangeListener =
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // Removing and then re-adding leaves the listener registered once, so later layout
                // passes keep reaching it.
                mBinding.VideoGrid.removeOnLayoutChangeListener(this)
                mBinding.VideoGrid.addOnLayoutChangeListener(this)
                // A layout pass that keeps the same bounds stops here, so the bitmap is not
                // rebuilt on every relayout.
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    return
                }
                // A failure here, such as a grid under 200 px that gives a non-positive bitmap
                // size, is printed instead of crashing the layout pass.
                try {
                    addCircle()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }

    /**
     * Builds a square frame 200 px smaller than the grid's shorter side and centers it. For
     * example, a 1080x1400 grid gives size 880, margins x=100 and y=260, and radius 440. The frame
     * is drawn as a dashed square with an inscribed circle, the progress view is placed exactly
     * over it, and the media is refitted to the new size.
     */
    private fun addCircle() {
        val viewWidth: Int = mBinding.VideoGrid.getWidth()
        val viewHeight: Int = mBinding.VideoGrid.getHeight()
        val size = (Math.min(viewWidth.toDouble(), viewHeight.toDouble()) - 200).toInt()
        // Published so the bound layout can size the progress view to match the frame.
        mViewModel.transcodeProgressViewSize.value =size
        val x = (viewWidth - size) / 2
        val y = (viewHeight - size) / 2

        val radius = size / 2

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f

        
        // Dash pattern of 10 px drawn followed by 10 px skipped, starting at phase 0.
        paint.setPathEffect(DashPathEffect(floatArrayOf(10f, 10f), 0f))

        paint.setAntiAlias(true)


        val canvas = Canvas(bitmap)
        // The square and the circle share one paint and one bitmap the size of the frame, so
        // circleImage shows both outlines.
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)

        mBinding.circleImage.setImageBitmap(bitmap)
        mBinding.circleImage.getLayoutParams().width = size
        mBinding.circleImage.getLayoutParams().height = size
        mBinding.circleImage.requestLayout()
        // Positioning uses margins, so the parent must provide MarginLayoutParams; otherwise the
        // cast throws.
        val params2 =
            mBinding.circleImage.getLayoutParams() as MarginLayoutParams
        params2.leftMargin = x
        params2.topMargin = y
        mBinding.circleImage.setLayoutParams(params2)


        // The transcode progress view gets the same size and margins as the frame so it lies
        // exactly on top of it.
        mBinding.transcodeProgress.getLayoutParams().width = size
        mBinding.transcodeProgress.getLayoutParams().height = size
        mBinding.transcodeProgress.requestLayout()
        val params1 =
            mBinding.transcodeProgress.getLayoutParams() as MarginLayoutParams
        params1.leftMargin = x
        params1.topMargin = y
        mBinding.transcodeProgress.setLayoutParams(params1)


        // Runs last so the media element is fitted to the frame size just computed.
        measureMediaElementSize(mediaPath, size)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mBinding.VideoGrid.addOnLayoutChangeListener(onVideoGridLayoutChangeListener)
        // Dragging on ShadeGrid moves MediaElementGrid. Every event is consumed, including those
        // ignored while uploading, when no media is chosen, or when videoScaleAble is false.
        mBinding.ShadeGrid.setOnTouchListener(object : View.OnTouchListener {
            private var isPointerDown = false
            // Pointer ids tracked across events; -1 marks a slot as empty.
            private var pointer1Id = -1
            private var pointer2Id = -1
            // Last known pinch distance; calculateDistance falls back to it when the pointer
            // lookup throws.
            private var initialDistance = -1f
            // Position of the previous event, so each move applies only the change since then.
            private var x0 = 0f
            private var y0 = 0f
            private val INVALID_POINTER_ID = -1

            // Euclidean distance between the two tracked pointers, located by id because pointer
            // indexes can shift between events.
            @Synchronized
            private fun calculateDistance(event: MotionEvent): Float {
                val sqrt: Double
                try {
                    val x = event.getX(event.findPointerIndex(pointer1Id))
                    val y = event.getY(event.findPointerIndex(pointer1Id))
                    val x1 = event.getX(event.findPointerIndex(pointer2Id))
                    val y1 = event.getY(event.findPointerIndex(pointer2Id))
                    sqrt = Math.sqrt(Math.pow((x - x1).toDouble(), 2.0) + Math.pow((y - y1).toDouble(), 2.0))
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    return initialDistance
                }
                return sqrt.toFloat()
            }

            @Synchronized
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Guards are checked before any action, so a drag that is already running stops as
                // soon as an upload starts.
                if (true == mViewModel.uploading.value) return true
                if (TextUtils.isEmpty(mediaPath)) return true
                if (false == mViewModel.videoScaleAble.value) return true

                when (event.actionMasked) {
                    // The first finger becomes pointer1 and its position becomes the starting
                    // point of the drag.
                    MotionEvent.ACTION_DOWN -> {
                        pointer1Id = event.getPointerId(0)
                        isPointerDown = true
                        x0 = event.x
                        y0 = event.y

                    }

                    // Any finger lift clears isPointerDown, so after a two-finger touch the
                    // remaining finger does not drag until a new ACTION_DOWN.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                        isPointerDown = false
                        if (event.getPointerId(
                                        event.actionIndex) ==  pointer1Id) {
                            pointer1Id = INVALID_POINTER_ID
                        } else if (event.getPointerId(
                                        event.actionIndex) == pointer2Id) {
                            pointer2Id = INVALID_POINTER_ID
                        }

                    }

                    // Only single-finger moves drag. The margins shift by the move delta: with
                    // x0=100, x=112.7 and leftMargin 50, the new margin is (50+12.7).toInt() = 62.
                    MotionEvent.ACTION_MOVE -> {
                        if (event.pointerCount == 1 && isPointerDown) {
                            val x = event.x
                            val y = event.y
                            val dx = x - x0
                            val dy = y - y0
                            val radioButton: View = mBinding.MediaElementGrid
                            val params = radioButton
                                .getLayoutParams() as MarginLayoutParams
                            params.leftMargin =
                                (params.leftMargin + dx).toInt()
                            params.topMargin =
                                (params.topMargin + dy).toInt()
                            // Resetting the reference point makes the next delta relative to this
                            // event and not to the original touch.
                            x0 = x
                            y0 = y
                            // Marks the position as user-chosen so a later refit keeps it.
                            isMove = true
                            radioButton.requestLayout()
                        }
                    }

                }
                return true
            }
        })

        // Press and hold repeats zoomIn until the finger lifts or the gesture is cancelled; other
        // actions return false and are not consumed.
        mBinding.zoomInImg.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isZoomIning = true
                        startContinuousZoomIn()
                        return true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopContinuousZoomIn()
                        return true
                    }

                    else -> {}
                }
                return false
            }
        })
        // Same hold-to-repeat scheme as zoom in, driving zoomOut through its own flag and handler.
        mBinding.zoomOutImg.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->{
                        isZoomOuting = true
                        startContinuousZoomOut()
                        return true
                    }


                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopContinuousZoomOut()
                        return true
                    }

                    else -> {}
                }
                return false
            }
        })
    }

    /**
     * Returns the media element to fill its parent with zero margins, undoing any measuring,
     * dragging or zooming; used when an upload panel is closed.
     */
    private fun initMediaElementGridLayout() {
        val mediaElementGrid = mBinding.MediaElementGrid
        mediaElementGrid.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
        mediaElementGrid.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT
        val params1 =
            mediaElementGrid.getLayoutParams() as MarginLayoutParams
        params1.topMargin = 0
        params1.leftMargin = 0
        mediaElementGrid.requestLayout()

    }

    /**
     * Wraps the layout's video player so preview code only calls play and release on the proxy.
     */
    private fun initPlayer() {
        playerProxy = StandardGSYVideoPlayerProxy(mBinding.videoPlayer,requireContext())
    }


    /**
     * Clears the chosen media, the move and zoom flags and all upload progress, and releases every
     * GSY video so an earlier preview stops. It runs before a new pick, when the panel opens, and
     * on cancel.
     */
    private fun initUploadState() {
        mediaPath = null
        isScale = false
        isMove = false
        mViewModel.uploading.setValue(false)
        mViewModel.progress.setValue(0)
        mViewModel.transcodeProgress.setValue("0")
        mBinding.zoonLayout.visibility = View.VISIBLE
        mViewModel.uploadStateText.setValue("")
        mViewModel.uploadState.setValue(false)
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Fits the media into a square of outputSize pixels. It reads the resolution, lets
     * FFmpegToolKit.measureSize compute the fitted size, rounds both sides up to even, and centers
     * the element in VideoGrid unless the user has moved it. Example: a fitted 881x495 becomes
     * 882x496, and in a 1080x1400 grid the margins become left 99 and top 452.
     */
    private fun measureMediaElementSize(mediaPath: String?, outputSize: Int) {
        if (TextUtils.isEmpty(mediaPath)) return
        val mediaElementGrid = mBinding.MediaElementGrid

        // Also keeps the resolution in videoW and videoH for scaleLayout and uplaodBtnClick.
        val videoResolution = fFmpegToolKit.getVideoResolution(mediaPath!!)
        videoW = videoResolution.first
        videoH = videoResolution.second

        val measureSize: MeasureSize = fFmpegToolKit.measureSize(videoW, videoH, outputSize)
        var w = measureSize.fullW
        var h = measureSize.fullH

        // Laid-out top and left positions read before the new size is applied; they become the
        // margins when isMove is set.
        var m = mediaElementGrid.top
        var n = mediaElementGrid.left

        // Even sizes match the even rounding that uplaodBtnClick applies to the values it sends
        // for transcoding.
        if (w % 2 != 0) w += 1
        if (h % 2 != 0) h += 1

        mediaElementGrid.getLayoutParams().width = w
        mediaElementGrid.getLayoutParams().height = h

        val gridWidth: Int = mBinding.VideoGrid.getWidth()
        val gridHeight: Int = mBinding.VideoGrid.getHeight()
        val gridX = (gridWidth - w) / 2
        val gridY = (gridHeight - h) / 2
        val params1: MarginLayoutParams =
            mediaElementGrid.getLayoutParams() as MarginLayoutParams
        params1.topMargin =
            if (!isMove) gridY else m
        params1.leftMargin = if (!isMove) gridX else n

        // The layout request is posted to the main thread: ContextCompat.getMainExecutor on API 28
        // and above, a Handler on the main looper below that. It therefore runs on a later
        // main-loop turn, after the current callback. requireActivity throws if the fragment is
        // detached.
        val mainThreadExecutor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ContextCompat.getMainExecutor(requireActivity())
            } else {
                val mainHandler = Handler(requireActivity().mainLooper)

                Executor { command -> mainHandler.post(command) }
            }
        mainThreadExecutor.execute() {
            mediaElementGrid.requestLayout()

        }
    }

    /**
     * Marks as played only the entry whose sort equals currentSong, and only while the device is
     * playing. Each entry receives currentSong as its index. For example, with currentSong 3 and
     * isPlaying true, the entry with sort 3 is played and all others are not; with isPlaying false
     * none are.
     */
    private fun refreshCurrentPlaySong(currentSong: Int, isPlaying: Boolean) {
        if (playListAdapter != null) {
            val list = playListAdapter!!.getmDatas()
            if (list != null) {
                for (model in list) {
                    if (model.sort == currentSong && isPlaying) {
                        model.isPlayed = true
                        model.currentPlayIndex = currentSong
                        continue
                    }
                    model.isPlayed = false
                    model.currentPlayIndex = currentSong
                }
            }
            playListAdapter?.setmDatas(list)
            playListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the device list filtered by the search box: text trimmed of control characters and
     * spaces, case-sensitive substring match on the name. An empty search shows the whole list.
     */
    private fun refreshPlayList(list: List<PlayListModel>) {
        var list = list
        val search = mBinding.etSearchSong.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(search)) {
            // A new filtered list is built, so the device's own list is not changed by the filter.
            list = list.stream().filter { it.name.contains(search) }.collect(Collectors.toList())
        }
        playListAdapter?.setmDatas(list)
        playListAdapter?.notifyDataSetChanged()
    }

    /**
     * Images are previewed through the same playerProxy.play call as videos, using the file path.
     */
    private fun showImage(mediaPath: String?) {
        val bitmap = BitmapFactory.decodeFile(mediaPath)
        val imageView = ImageView(context)
        imageView.setImageBitmap(bitmap)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        playerProxy?.play(mediaPath!!)
    }

    /**
     * Chooses image or video preview from FFmpegToolKit.isImage; an empty path shows nothing.
     */
    private fun showMedia(mediaPath: String?) {
        if (TextUtils.isEmpty(mediaPath)) return

        if (fFmpegToolKit.isImage(mediaPath!!)) {
            showImage(mediaPath)
            return
        }

        showVideo(mediaPath)
    }

    private fun showVideo(mediaPath: String?) {
       playerProxy?.play(mediaPath!!)
    }

    /**
     * Runs zoomIn at once and then every ZOOM_INTERVAL ms on the main looper while isZoomIning
     * stays true; each press creates a new Handler.
     */
    private fun startContinuousZoomIn() {
        zoomInHandler = Handler(Looper.getMainLooper())
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (isZoomIning) {
                    zoomIn()
                    if (zoomInHandler != null) {
                        // Reposting the same runnable keeps the loop going; when the handler has
                        // been nulled, the loop ends after the current step.
                        zoomInHandler!!.postDelayed(this, ZOOM_INTERVAL)
                    }
                }
            }
        }
        if(null != zoomInHandler)zoomInHandler!!.post(runnable)
    }
    /**
     * Zoom-out counterpart of startContinuousZoomIn, using isZoomOuting and zoomOutHandler.
     */
    private fun startContinuousZoomOut() {
        zoomOutHandler = Handler(Looper.getMainLooper())
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (isZoomOuting) {
                    zoomOut()
                    if (zoomOutHandler != null) {
                        zoomOutHandler!!.postDelayed(this, ZOOM_INTERVAL)
                    }
                }
            }
        }
        if(null != zoomOutHandler)zoomOutHandler!!.post(runnable)
    }

    /**
     * Clears the flag first, so a step that has already been taken off the queue does not repost,
     * then drops every pending callback and the handler.
     */
    private fun stopContinuousZoomIn() {
        isZoomIning = false
        if (zoomInHandler != null) {
            zoomInHandler!!.removeCallbacksAndMessages(null)
            zoomInHandler = null
        }
    }

    private fun stopContinuousZoomOut() {
        isZoomOuting = false
        if (zoomOutHandler != null) {
            zoomOutHandler!!.removeCallbacksAndMessages(null)
            zoomOutHandler = null
        }
    }

    /**
     * Works out the connection labels on the main thread, since onStart calls it from
     * Dispatchers.Default and LiveData.setValue must run on the main thread. The cases are: no
     * device means unconnected with turn on/off support assumed; connecting; online with type and
     * number filled in; otherwise offline, which also empties the list. The five values are
     * written together at the end.
     */
    private fun updateState() {
        lifecycleScope.launch(Dispatchers.Main) {
            var deviceNo: String? = ""
            var connectTips: String? = ""
            var deviceType: String? = ""
            var isConnect = false
            var isRunning = false
            if (device == null) {
                connectTips = requireContext().resources.getString(R.string.device_unconnected)
                // With no device there is no config, so turn on/off support defaults to true.
                mViewModel.supportTurnOnTurnOff.value = true
            } else {
                val deviceConfig = device!!.getDeviceConfig()
                mViewModel.supportTurnOnTurnOff.value = deviceConfig.supportTurnOnTurnOff
                isRunning = device!!.isRunning()
                if (device!!.isConnecting()) {
                    connectTips = requireContext().resources.getString(R.string.device_connecting)
                } else if (device!!.isOnline()) {
                    deviceType = device!!.getDeviceType()
                    deviceNo = device!!.getDeviceNo()
                    isConnect = true
                    connectTips = requireContext().resources.getString(R.string.device_connected)
                } else {
                    // An offline device clears the shown list so stale entries are not displayed.
                    if (playListAdapter != null) {
                        playListAdapter!!.setmDatas(ArrayList())
                        playListAdapter!!.notifyDataSetChanged()
                    }
                    connectTips = requireContext().resources.getString(R.string.device_unconnected)
                }
            }
            mViewModel.connectState.value =isConnect
            mViewModel.connectTips.value =connectTips
            mViewModel.deviceType.value =deviceType
            mViewModel.runningState.value =isRunning
            mViewModel.deviceNo.value =deviceNo
        }
    }

    /**
     * Validates a rename while the user types, stopping at the first failing rule. Rules: name
     * bytes in charsetName must not exceed the device limit minus 4 (26 when the default limit of
     * 30 applies), the name must not repeat an existing entry, and it must pass the file-name and
     * emoji checks. For example, 26 ASCII characters pass and 27 fail, while each two-byte GBK
     * character counts as 2. The error appears on the input field.
     */
    private fun validationEditName(dialog: MaterialDialog, s: String): Boolean {
        var videoNameLength = 30
        if (device != null && device!!.getDeviceConfig() != null) {
            videoNameLength = device!!.getDeviceConfig().videoNameLength
        }
        videoNameLength = videoNameLength - 4
        var text = ""
        val charset = Charset.forName(charsetName)
        val bt = s.toByteArray(charset)
        if (bt.size > videoNameLength) {
            text = requireContext().resources.getString(R.string.matrix_cut_videoName_length)
            dialog.getInputField().setError(text)
            return false
        }
        if (isRepeat(s)) {
            text = requireContext().resources.getString(R.string.tip_namerepeat)
            dialog.getInputField().setError(text)
            return false
        }
        if (Util.checkFileName(s) || Util.containsEmoji(s)) {
            text = requireContext().resources.getString(R.string.matrix_cut_check_videoName)
            dialog.getInputField().setError(text)
            return false
        }
        // Clears any earlier error once every rule passes.
        dialog.getInputField().setError(null)
        return true
    }

    /**
     * Validates the upload name. Unlike validationEditName it checks every rule and keeps the
     * message of the last rule that fails, and an empty name also fails. The message is published
     * to videoNameValidation, where an empty string means valid.
     */
    private fun validationVideoName(s: String?): Boolean {
        var isPass = true
        var videoNameLength = 30
        if (device != null && device!!.getDeviceConfig() != null) {
            videoNameLength = device!!.getDeviceConfig().videoNameLength
        }
        videoNameLength = videoNameLength - 4

        var text = ""
        if (TextUtils.isEmpty(s)) {
            text = requireContext().resources.getString(R.string.upload_video_nameNotNull)
            isPass = false
        }

        val charset = Charset.forName(charsetName)
        val bt = s!!.toByteArray(charset)
        if (bt.size > videoNameLength) {
            isPass = false
            text = requireContext().resources.getString(R.string.matrix_cut_videoName_length)
        }

        if (isRepeat(s)) {
            isPass = false
            text = requireContext().resources.getString(R.string.tip_namerepeat)
        }

        if (Util.checkFileName(s) || Util.containsEmoji(s)) {
            isPass = false
            text = requireContext().resources.getString(R.string.matrix_cut_check_videoName)
        }
        mViewModel.videoNameValidation.setValue(text)
        return isPass
    }

    /**
     * Closes the upload panel. If no upload is running it resets at once. Otherwise, after
     * confirmation, it resets, asks the device to cancel the single upload and ends the HTTP file
     * send. A null uploading value is not equal to false, so it also goes to the dialog.
     */
    fun cancelUpload() {
        if (mViewModel.uploading.value == false) {
            initMediaElementGridLayout()
            initUploadState()
            mBinding.radioButtonFull.isChecked = true
            mBinding.uploadPanel.visibility = View.GONE
            return
        }
        val returnDialog = MaterialDialog(requireContext())
        returnDialog.message(R.string.confirm_cancel, null, null)

        returnDialog.positiveButton(R.string.dialog_sure, null) { dialog ->
            initMediaElementGridLayout()
            initUploadState()
            mBinding.radioButtonFull.isChecked = true
            mBinding.uploadPanel.visibility = View.GONE
            if (device != null) {
                device!!.singleVideoUploadCancel()
            }
            HttpServer.getInstance().endSendFile()
            dialog.dismiss()
        }
        returnDialog.negativeButton(R.string.dialog_cancel, null) { dialog ->
            dialog.dismiss()
        }
        returnDialog.cancelable(false)
        returnDialog.show()

    }

    /**
     * Flips bannerState; false becomes true, and both true and null become false.
     */
    fun changBanner() {
        mViewModel.bannerState.setValue(if (false == mViewModel.bannerState.value) true else false)
    }

    /**
     * Checks run in order: ignore while uploading, require an online device, require media read
     * permission (request it and stop), and stop with the memory_over dialog when a P20 device
     * already holds 96 or more videos. After that the picker opens.
     */
    fun chooseMedia(view: View) {
        if (mViewModel.uploading.value != null && mViewModel.uploading.value as Boolean) return

        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }


        if (!PermissionUtil.isReadMediaPermissionGranted(requireContext())) {
            PermissionUtil.applyReadMediaPermission(requireActivity(), ChooseMediaPermissionCallback(this))
            return
        }

        if (device != null && "P20" == device!!.getDeviceType() && device!!.getVideoCount() >= 96) {
            val text = requireContext().resources.getString(R.string.memory_over)
            val dialogBuilder = MaterialDialog(requireContext())
            dialogBuilder.message(null, text, null)
            dialogBuilder.positiveButton(R.string.confirm, null) { dialog -> dialog.dismiss() }
            dialogBuilder.cancelable(false)
            dialogBuilder.show()
            return
        }

        mViewModel.uploadSpeed.value = ""
        // The picker reports null on failure. Otherwise the default name is derived from the path
        // within the device's name length, and full mode is preset before the panel is prepared.
        AlbumsHelper.pickMedia(requireActivity()) { path ->
            if (path == null) {
                val string = getString(R.string.get_image_fail)
                ToastUtils.showInfo(string, requireActivity())
            } else {
                var videoNameLength = 30
                if (device != null && device!!.getDeviceConfig() != null) {
                    videoNameLength = device!!.getDeviceConfig().videoNameLength
                }

                val videoName = Util.getVideoName(path, videoNameLength)
                mViewModel.isFull = true
                handleVideoChooseResult(videoName, path)
            }
        }

    }

    /**
     * Collects the checked entries, refuses when none are checked, and after confirmation sends
     * the delete command with the device's current list size. When every entry shown in the
     * adapter was checked, the adapter is emptied at once; otherwise it is left as it is.
     */
    fun deletePlayList() {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }

        // Reads the adapter's data, which may be narrowed by the search filter, so only the shown
        // entries can be selected.
        val srcList = playListAdapter!!.getmDatas()
        val list: MutableList<PlayListModel> = ArrayList()
        for (model in srcList) {
            if (model.isChecked) {
                list.add(model)
            }
        }
        if (list.isEmpty()) {
            Util.toastCenter(context, R.string.delete_check_nodata, Toast.LENGTH_LONG)
            return
        }
        val returnDialog = MaterialDialog(requireActivity())
        returnDialog.message(R.string.confirm_delete, null)
        returnDialog.positiveButton(R.string.dialog_sure, null) { dialog ->
            val device = device!!
            device.deletePlayListCmd(device.playList().size, list)
            dialog.dismiss()
            if (srcList.size == list.size) {
                playListAdapter!!.setmDatas(ArrayList())
                playListAdapter!!.notifyDataSetChanged()
            }
        }
        returnDialog.negativeButton(R.string.dialog_cancel, null) { dialog -> dialog.dismiss() }
        returnDialog.cancelable(false)
        returnDialog.show()
    }

    /**
     * Toggles edit mode. A null or true editState becomes false, and true means edit mode is
     * entered, as the edit bar shows. Leaving edit mode unchecks all entries and reloads the list
     * from the device.
     */
    fun edit() {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }

        // Read before the toggle; when editing starts, rows are draggable only if the device
        // supports sorting.
        val supportSortPlayList: Boolean = device!!.getDeviceConfig().supportSortPlayList
        mViewModel.editState.setValue(if (false == mViewModel.editState.value) true else false)
        val state = mViewModel.editState.value
        //正在编辑
        if (true == state) {
            // Stops the refresh spinner and disables swipe-to-refresh so a reload cannot replace
            // the list while it is being edited.
            onSwipChange(false)
            mBinding.swipeRefreshLayout.isEnabled = false
            playListAdapter!!.setEditMode(true)
            mBinding.editImg.setImageResource(R.drawable.ic_list_edit_done)
            mBinding.editText.setText(R.string.video_complete)
            mBinding.lvPlayerList.setDragViewId(if (supportSortPlayList) R.id.lv_player_item else 0)
        } else {
            //编辑结束
            mBinding.swipeRefreshLayout.isEnabled = true
            playListAdapter!!.setEditMode(false)
            mBinding.editImg.setImageResource(R.drawable.ic_list_editname)
            mBinding.editText.setText(R.string.video_edit)
            mBinding.cbAll.setChecked(false)
            mBinding.lvPlayerList.setDragViewId(0)
            if (device != null) {
                device!!.getPlayList()
            }
        }
    }

    /**
     * Requests the list again from the device; the search text is applied in refreshPlayList when
     * the list arrives.
     */
    fun filterVideo() {
        if (device != null) device!!.getPlayList()
    }

    /**
     * Opens the camera screen, first asking for camera permission when it is missing.
     */
    fun gotoCamera(view: View) {
        if (!PermissionUtil.isCameraPermissionGranted(requireContext())) {
            PermissionUtil.applyCameraPermission(requireContext(), GotoCameraPermissionCallback(this))
        } else {
            Navigation.findNavController(requireView())
                .navigate(ActionOnlyNavDirections(R.id.action_coeusPlayerListFragment_to_cameraActivity))

        }
    }

    /**
     * Prepares the upload panel for a picked file. For a Y1510 device, dragging and zooming are
     * disabled, the frame is hidden and the adaption option is selected; otherwise the full option
     * is selected with the frame shown. The element is then fitted to the current frame width,
     * which is 0 if the frame has not been laid out, and the preview starts.
     */
    @SuppressLint("CheckResult")
    fun handleVideoChooseResult(name: String?, videoPath: String?) {
        initUploadState()
        if (device != null && "Y1510" == device!!.getDeviceType()) {
            mViewModel.videoScaleAble.value = false
            mBinding.circleImage.visibility = View.INVISIBLE
            mBinding.radioButtonFull.isChecked = false
            mBinding.radioButtonScale.isChecked = false
            mBinding.radioButtonAdaption.isChecked = true
        } else {

            mViewModel.videoScaleAble.value = true
            mBinding.circleImage.visibility = View.VISIBLE
            mBinding.radioButtonFull.isChecked = true
            mBinding.radioButtonScale.isChecked = false
            mBinding.radioButtonAdaption.isChecked = false
        }
        mBinding.uploadPanel.visibility = View.VISIBLE
        // A new media file starts with the neutral zoom step.
        scaleDelta = 1.0

        mViewModel.videoName.setValue(name)
        mediaPath = videoPath
        measureMediaElementSize(mediaPath, mBinding.circleImage.getWidth())
        showMedia(mediaPath)
    }

    /**
     * Compares the name without its suffix against each entry name with every ".mp4", ".bin" and
     * "_PIC" removed. For example, "clip.v2.mp4" becomes "clip" and matches an entry
     * "clip_PIC.bin". Only entries currently held by the adapter are checked.
     */
    fun isRepeat(name: String?): Boolean {
        var name = name
        val index = name!!.indexOf(".")
        if (index >= 0) {
            // The name is cut at the first dot, not the last, so "a.b.mp4" is compared as "a".
            name = name.substring(0, index)
        }
        val list: List<PlayListModel> = playListAdapter!!.getmDatas()
        for (model in list) {
            val oldName = model.name.replace(".mp4", "").replace(".bin", "")
                .replace("_PIC", "")
            if (name == oldName) return true
        }
        return false
    }

    /**
     * Sets every adapter entry's checked state to the "all" box value and redraws the list.
     */
    fun onAllCheckedChanged(b: Boolean) {
        val adapter = playListAdapter
        if (adapter != null) {
            val list: MutableList<PlayListModel> = adapter.getmDatas()

            for (model in list) {
                model.isChecked = b
            }
            adapter.setmDatas(list)
            adapter.notifyDataSetChanged()
        }
    }

    // ==============================PlayerListAdapter.OperateListener===================================
    override fun onChangeSong(data: PlayListModel) {
        // List row callbacks forward their commands to the device and silently do nothing when
        // there is none.
        if (device != null) {
            device!!.changeVideoCmd(data)
        }
    }

    override fun onPausePlaySong(mPlaylistModel: PlayListModel) {
        if (device != null) {
            device!!.pausePlayCmd(mPlaylistModel)
        }
    }

    /**
     * Opens a rename dialog prefilled with the current name without suffix. Validation runs on
     * every keystroke and again when confirmed. A playing entry cannot be renamed; otherwise a
     * rename command carrying sort, new name, old name and key is sent.
     */
    @SuppressLint("CheckResult")
    override fun onEditName(mPlaylistModel: PlayListModel) {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }
        val srcName = mPlaylistModel.getVideoNameWithoutSuffix()

        val returnDialog = MaterialDialog(requireContext())
        returnDialog.title(R.string.dialog_editName_title)
        returnDialog.cancelable(false)

        // waitForPositiveButton = false makes the callback run on each text change, so errors
        // appear while typing.
        returnDialog.input(prefill = srcName, inputType = 1, waitForPositiveButton = false) { dialog, text ->
            validationEditName(dialog, text.toString())
        }
        returnDialog.positiveButton(R.string.dialog_sure) { it ->
            val inputName = it.getInputField().text.toString()
            if (validationEditName(it, inputName)) {
                // The played flag comes from refreshCurrentPlaySong, so it reflects the last
                // play-state event.
                if (mPlaylistModel.isPlayed) {
                    val tips = returnDialog.context.resources
                        .getString(R.string.name_not_change_playing)
                    it.getInputField().setError(tips)

                } else {
                    it.getInputField().setError(null)
                    //重命名命令
                    val model =
                        RenameVideoNameModel(mPlaylistModel.sort, inputName, srcName, mPlaylistModel.key)
                    device!!.renameVideoNameCmd(model)
                    it.dismiss()
                }
            }
        }
        returnDialog.negativeButton(R.string.dialog_cancel) { dialog -> dialog.dismiss() }
        returnDialog.show()
    }

    /**
     * The shared GSY player follows the fragment lifecycle, pausing the preview in onPause and
     * resuming it here.
     */
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()

    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onRefresh() {
        refresh()
    }

    /**
     * Shows the spinner, which onSwipChange turns off after 3 s, re-registers the device for the
     * current SSID with UdpServer (errors are only printed), then sends the list command and the
     * settings command one second apart. The coroutine is tied to the fragment lifecycle.
     */
    fun refresh() {
        onSwipChange(true)
        try {
            UdpServer.addSingleDevice(MainApplication.getWifiSSID())
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        lifecycleScope.launch {
            if (device != null) {
                device!!.getPlayListCmd()
            }
            delay(1000)
            if (device != null) {
                device!!.getSettingCmd()
            }
        }
    }

    /**
     * Opens an empty upload panel for an online device, clearing any previous selection.
     */
    fun showUploadPanel() {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }

        initUploadState()
        mBinding.uploadPanel.visibility = View.VISIBLE
    }

    /**
     * Sets the given status on each checked entry in place, sends those entries to the device, and
     * unchecks the "all" box. The command is skipped when nothing is checked, but the box is still
     * cleared.
     */
    fun togglePlayList(status: Int) {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }

        val list = playListAdapter!!.getmDatas()
        if (list == null) return
        val selectSongs: MutableList<PlayListModel> = ArrayList()
        for (model in list) {
            if (model.isChecked) {
                model.status = status
                selectSongs.add(model)
            }
        }
        if (selectSongs.size > 0) {
            device!!.togglePlayListCmd(selectSongs)
        }
        mBinding.cbAll.setChecked(false)
    }

    /**
     * Any change of fit option discards drags and zooms. The hint shows while the scale option is
     * checked, and when b is false the element is refitted and recentered to the frame.
     */
    fun onRadioCheckedChanged(b: Boolean) {
        isScale = false
        isMove = false
        mViewModel.hintVisibleState.setValue(mBinding.radioButtonScale.isChecked)
        if (b) return
        measureMediaElementSize(mediaPath, mBinding.circleImage.getWidth())
    }

    override fun onSetPlayCount(index: Int, count: Int) {
        device?.setPlayCountCmd(index,count)
    }

    /**
     * Forwards a row move as a sort command; the list is not reordered locally here.
     */
    override fun onDragChange(position: Int, start: Int, end: Int) {
        val `object` = SortPlayListModel(position, start, end)
        if (device != null) {
            device!!.sortPlayListCmd(`object`)
        }
    }

    /**
     * On each start, looks up the device off the main thread, refreshes the labels (updateState
     * moves to Main itself), then requests the list and, 500 ms later, the settings.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch(Dispatchers.Default) {
            //查询单品设备在线状态
            if (device == null) device = DefaultDevicePool.get(MainApplication.getWifiSSID())
            updateState()
            if (device == null) return@launch
            device?.getPlayList()
            delay(500)
            device?.getSettingCmd()
        }
    }

    /**
     * Depends on onCreateView having set mBinding. The adapter starts over mList with this
     * fragment as its operation listener, and the player and touch listeners are wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (device == null)  device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        playListAdapter =
            PlayerListAdapter(activity, mList, R.layout.item_player_list, this)
        mBinding.lvPlayerList.setAdapter(playListAdapter)

        initPlayer()
        initListener()
    }


    /**
     * Registers for events here, and onDestroyView unregisters, so subscription matches the view's
     * lifetime. The activity window is set to not resize for the keyboard. The ViewModel is bound
     * with this fragment as controller and lifecycle owner so LiveData updates reach the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        EventServer.register(this)
        requireActivity().getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


        mViewModel = CoeusPlayListViewModel()
        mBinding = FragmentCouesPlayerListBinding.inflate(inflater, container, false)
        mBinding.setViewModel(mViewModel)
        mBinding.setController(this)
        mBinding.setLifecycleOwner(this)
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)

        // The upload speed row is shown only when BuildConfig.isDev is set.
        mViewModel.uploadSpeedVisibility.value = BuildConfig.isDev
        return mBinding.getRoot()
    }

    /**
     * Sends a status change for rows chosen through the adapter, after the same online check as
     * the other commands.
     */
    override fun onTogglePlayList(selectSongs: MutableList<PlayListModel>) {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }
        device!!.togglePlayListCmd(selectSongs)
    }

    /**
     * Mirrors the typed name into the ViewModel and revalidates it, so the validation text follows
     * every keystroke.
     */
    fun onTextChanged(s: CharSequence) {
        mViewModel.videoName.setValue(s.toString())
        validationVideoName(mViewModel.videoName.value)
    }

    /**
     * Turning the spinner on also starts a 3 s timer that turns it off; each call starts its own
     * timer, so an earlier one can stop a later spinner early.
     */
    fun onSwipChange(b: Boolean) {
        mBinding.swipeRefreshLayout.setRefreshing(b)
        if (b)
        {
            lifecycleScope.launch(Dispatchers.Main) {
               delay(3000)
                mBinding.swipeRefreshLayout.setRefreshing(false)
            }
        }
    }

    /**
     * Grows the media element by one 10 px step; scaleLayout applies it.
     */
    fun zoomIn() {
        scaleDelta = 10.0
        scaleLayout()
    }

    fun zoomOut() {
        scaleDelta = -10.0
        scaleLayout()

    }

    /**
     * Sends the turn-on command, only to an online device.
     */
    fun turnOn() {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }
        val device = device!!
        device.turnOnCmd()
    }

    fun scan() {
    }

    /**
     * Sends the turn-off command, only to an online device.
     */
    fun turnOff() {
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            return
        }
        val device = device!!
        device.turnOffCmd()
    }

    fun setLocation() {
    }

    /**
     * Starts an upload. After validation it maps the on-screen placement of the media relative to
     * the frame into scale, crop and pad values for the transcoder, then hands the parameter to
     * the device. Progress and results come back as UploadEvent.
     */
    fun uplaodBtnClick() {
        if (true == mViewModel.uploading.value || TextUtils.isEmpty(mediaPath)) return
        if (!validationVideoName(mViewModel.videoName.value)) return

        // Removing focus ends editing of the name before the upload state is shown.
        mBinding.videoName.clearFocus()
        mViewModel.uploading.setValue(true)
        mViewModel.progress.setValue(0)
        mViewModel.transcodeProgress.setValue("0")
        mViewModel.uploadStateText.setValue("")
        mViewModel.uploadState.setValue(false)
        // transcoding stays true until a Transcode_Success or an error event clears it.
        mViewModel.transcoding.setValue(true)

        val isVideo = !fFmpegToolKit.isImage(mediaPath!!)
        val parameter: TranscodeParameter = TranscodeParameterBuilder.createParameter(
            requireContext(), mediaPath!!, mViewModel.videoName.value!!
        )
        parameter.isVideo = isVideo
        parameter.isFull = mViewModel.isFull

        // Measured size of the media element plus its margins within the grid, all in screen
        // pixels.
        val width = mBinding.MediaElementGrid.width
        val height = mBinding.MediaElementGrid.height
        val params = mBinding.MediaElementGrid.getLayoutParams() as MarginLayoutParams
        val leftMargin = params.leftMargin
        val topMargin = params.topMargin
        // Frame size and position; the frame is the output area of the upload.
        var circleW = mBinding.circleImage.width
        var circleH = mBinding.circleImage.height
        val circleParams = mBinding.circleImage.getLayoutParams() as MarginLayoutParams
        val circleLeft = circleParams.leftMargin
        val circleTop = circleParams.topMargin

        // Media smaller than the frame on both sides is scaled to its on-screen size, cropped to
        // the part inside the frame, then padded to the frame size at the same offset. Example:
        // frame 880x880 at (100,260), media 600x338 at (240,531) gives dx=-140 and dy=-271, crop
        // 600x338 from (0,0), and pad to 880x880 at (140,271).
        if (width < circleW && height < circleH) {
            // the media lies inside the circle: scale, crop to the visible part, then pad to the circle size
            val dy = (circleTop - topMargin).toDouble()
            val dx = (circleLeft - leftMargin).toDouble()
            var scaleW = width
            var scaleH = height
            if (scaleW % 2 != 0) scaleW++
            if (scaleH % 2 != 0) scaleH++
            if (circleW % 2 != 0) circleW++
            if (circleH % 2 != 0) circleH++
            val cropX = if (dx > 0.0) dx.toInt() else 0
            val cropY = if (dy > 0.0) dy.toInt() else 0
            val visibleW = (if (dx > 0.0) scaleW - dx else circleW - Math.abs(dx)).toInt()
            val visibleH = (if (dy > 0.0) scaleH - dy else circleH - Math.abs(dy)).toInt()
            val evenW = if (visibleW % 2 == 0) visibleW else visibleW + 1
            val evenH = if (visibleH % 2 != 0) visibleH + 1 else visibleH
            val cropW = Math.min(scaleW.toDouble(), evenW.toDouble()).toInt()
            val cropH = Math.min(scaleH.toDouble(), evenH.toDouble()).toInt()
            // A negative offset becomes padding, capped so that the crop plus the padding fits
            // inside the frame.
            val padX = Math.min(
                (if (dx < 0.0) Math.abs(dx).toInt() else 0).toDouble(), (circleW - cropW).toDouble()
            ).toInt()
            val padY = Math.min(
                (if (dy < 0.0) Math.abs(dy).toInt() else 0).toDouble(), (circleH - cropH).toDouble()
            ).toInt()
            parameter.scaleW = scaleW
            parameter.scaleH = scaleH
            parameter.cropW = cropW
            parameter.cropH = cropH
            parameter.cropX = cropX
            parameter.cropY = cropY
            parameter.padW = circleW
            parameter.padH = circleH
            parameter.padX = padX
            parameter.padY = padY
            parameter.isScele = true
        } else {
            // map the part of the media inside the circle back to video pixels
            val gridW = width.toDouble()
            val gridH = height.toDouble()
            // The smaller of the two scale factors is used for both axes.
            val ratio = Math.min(videoW * 1.0 / gridW, videoH * 1.0 / gridH)
            val dy = (circleTop - topMargin).toDouble()
            val visibleH = if (dy < 0.0) circleH - Math.abs(dy) else gridH - Math.abs(dy)
            val circleHeight = circleH.toDouble()
            // The visible height is capped by both the frame and the media height; clipW below
            // does the same for the width.
            val clipH = Math.min(Math.min(visibleH, circleHeight), gridH)
            val dx = (circleLeft - leftMargin).toDouble()
            val visibleW = if (dx < 0.0) circleW - Math.abs(dx) else gridW - Math.abs(dx)
            val circleWidth = circleW.toDouble()
            val clipW = Math.min(Math.min(visibleW, circleWidth), gridW)
            val offsetY = dy * ratio
            val offsetX = dx * ratio
            var cropW = (clipW * ratio).toInt()
            var cropH = (clipH * ratio).toInt()
            if (cropW % 2 != 0) cropW++
            if (cropH % 2 != 0) cropH++
            val cropY = if (offsetY > 0.0) offsetY.toInt() else 0
            val cropX = if (offsetX > 0.0) offsetX.toInt() else 0
            // The pad size is the frame in video pixels, so the output keeps the frame's square
            // shape.
            var padW = (circleWidth * ratio).toInt()
            var padH = (circleHeight * ratio).toInt()
            if (padW % 2 != 0) padW++
            if (padH % 2 != 0) padH++
            val padX = Math.min(
                (if (offsetX < 0.0) Math.abs(offsetX).toInt() else 0).toDouble(), (padW - cropW).toDouble()
            ).toInt()
            val padY = Math.min(
                (if (offsetY < 0.0) Math.abs(offsetY).toInt() else 0).toDouble(), (padH - cropH).toDouble()
            ).toInt()
            parameter.cropW = cropW
            parameter.cropH = cropH
            parameter.cropX = cropX
            parameter.cropY = cropY
            parameter.padW = padW
            parameter.padH = padH
            parameter.padX = padX
            parameter.padY = padY
            parameter.isScele = false
        }

        // The device is checked again after the computation, and the upload flags are rolled back
        // if it went offline.
        if (device == null || !device!!.isOnline()) {
            val tip = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(tip, requireActivity(), 1000)
            mViewModel.transcoding.setValue(false)
            mViewModel.uploading.setValue(false)
            return
        }
        device?.singleVideoUpload(parameter)
    }

    /**
     * Resizes the media element by scaleDelta while keeping the video aspect ratio and its center.
     * The width changes when the element is narrower than tall, otherwise the height. Example:
     * 600x338 at left 240 for a 16:9 video with +10 gives height 348, width 618, and left margin
     * (540-309.3) = 230. Non-positive results are skipped, but the full flag is still cleared.
     */
    private fun scaleLayout() {
        val view = mBinding.MediaElementGrid
        val params = view.getLayoutParams() as MarginLayoutParams
        val vw = view.width
        val vh = view.height
        val whRatio = videoW * 1.0 / videoH
        val centerX = vw / 2.0 + params.leftMargin
        val centerY = vh / 2.0 + params.topMargin


        val newW: Double
        val newH: Double
        if (vw < vh) {
            newW = vw + scaleDelta
            newH = newW / whRatio

        } else {
            newH = vh + scaleDelta
            newW = newH * whRatio

        }
        val finalW = newW.toInt()
        val finalH = newH.toInt()
        if (finalW > 0 && finalH > 0) {
            view.getLayoutParams().width = finalW
            view.getLayoutParams().height = finalH

            params.leftMargin = (centerX - newW / 2).toInt()
            params.topMargin = (centerY - newH / 2).toInt()
            view.requestLayout()
        }

        isScale = true
        // After any zoom the upload is no longer in full mode, which changes parameter.isFull in
        // uplaodBtnClick.
        mViewModel.isFull = false
    }

    /**
     * Pairs with the registration in onCreateView and releases the preview player along with the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventServer.unregister(this)
        releaseMediaElement()
    }

    fun releaseMediaElement() {
        playerProxy?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Types 300 and 302 replace the device when the event's number equals
     * the current SSID, with 300 also requesting the list. Type 301 shows the bundled message for
     * the current device and empties the list. All other types are ignored unless they come from
     * the current device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        if (event.eventType == 300) {
            if (MainApplication.getWifiSSID() == event.deviceNo) {
                device = DefaultDevicePool.get(event.deviceNo)

                updateState()
                //请求列表
                device!!.getPlayListCmd()
            }
            return
        } else if (event.eventType == 301) {
            if (device != null && device!!.getDeviceNo() == event.deviceNo) {
                val data = event.data
                if (data != null) {
                    val tips = data.getString("key_connectMsg_StringState")
                    if (!TextUtils.isEmpty(tips)) {
                        // The message is shown only when the bundle carries a non-empty text.
                        ToastUtils.showError(tips!!, requireActivity())
                    }
                }
                updateState()
                refreshPlayList(ArrayList())
            }

            return
        } else if (event.eventType == 302) {
            if (MainApplication.getWifiSSID() == event.deviceNo) {
                device = DefaultDevicePool.get(event.deviceNo)
                updateState()
            }
            return
        }

        // A device that has not been found yet is looked up again before the number check.
        if (device == null) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        if (device == null || device!!.getDeviceNo() != event.deviceNo) return
        when (event.eventType) {
            200 -> updateState()

            // Type 100 delivers the list: it updates the hide-play-list support flag and shows the
            // list through the search filter.
            100 -> {
                val deviceConfig = device!!.getDeviceConfig()
                mViewModel.supportHidePlayListState.value = deviceConfig.supportHidePlayList
                refreshPlayList(device!!.playList())
            }

            // Type 101 shows the result and reloads the list whether it succeeded or not.
            101 -> {
                val isSuccess = event.data!!.getBoolean("PlayList_Key_IsSuccess")
                val m = requireContext().resources.getString(
                    if (isSuccess) R.string.tip_success else R.string.tip_error
                )
                ToastUtils.showInfo(m, requireActivity(), 500)
                device!!.getPlayListCmd()
            }
            // Types 102 and 106 reload the list only on success.
            102 -> {
                val isSuccess = event.data!!.getBoolean("PlayList_Key_IsSuccess")
                val info = requireContext().resources.getString(
                    if (isSuccess) R.string.tip_success else R.string.tip_error
                )
                ToastUtils.showInfo(info, requireActivity(), 500)
                if (isSuccess) {
                    device!!.getPlayListCmd()
                }
            }
            // Type 103 moves the playing highlight to the device's current song.
            103 -> {
                val currentPlaySong = device!!.getCurrentPlaySong()
                refreshCurrentPlaySong(currentPlaySong, device!!.isPlaying())
            }
            // Types 104 and 105 only redraw the current entries on success and reload from the
            // device on failure.
            104 -> {
                val isSuccess = event.data!!.getBoolean("PlayList_Key_IsSuccess")
                val msg = requireContext().resources.getString(
                    if (isSuccess) R.string.tip_success else R.string.tip_error
                )
                ToastUtils.showInfo(msg, requireActivity(), 500)
                if (isSuccess) {
                    playListAdapter!!.notifyDataSetChanged()
                } else {
                    device!!.getPlayListCmd()
                }
            }
            105 -> {
                val isSuccess = event.data!!.getBoolean("PlayList_Key_IsSuccess")
                val error = requireContext().resources.getString(
                    if (isSuccess) R.string.tip_success else R.string.tip_error
                )
                ToastUtils.showInfo(error, requireActivity(), 500)
                if (isSuccess) {
                    playListAdapter!!.notifyDataSetChanged()
                } else {
                    device!!.getPlayListCmd()
                }
            }
            106 -> {
                val r = event.data!!.getBoolean("PlayList_Key_IsSuccess")
                val str = requireContext().resources.getString(if (r) R.string.tip_success else R.string.tip_error)
                ToastUtils.showInfo(str, requireActivity(), 500)
                if (r) {
                    device!!.getPlayListCmd()
                }
            }
            // Type 107 shows the video_empty text as a success toast.
            107 -> {
                val tip = requireContext().resources.getString(
                    R.string.video_empty
                )
                ToastUtils.showSuccess(tip, requireActivity())
            }
            else -> {}
        }
    }

    /**
     * Handles upload progress only for the name currently in the panel. A device-offline event is
     * ignored when no upload is running. Terminal states, success included, set isErr, which shows
     * the zoom controls again, clears the upload flags and reloads the list. Non-terminal states
     * hide the zoom controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadEvent(event: UploadEvent) {
        val curVideoName = event.videoName
        val videoName = mViewModel.videoName.value
        if (curVideoName == videoName) {
            val uploadState = event.uploadState
            if (uploadState == UploadState.Upload_DeviceOffline && mViewModel.uploading.value == false) return
            var string: String? = ""
            var progress: Int? = null
            var isErr = false
            var errMsg: String? = ""
            when (uploadState) {
                UploadState.Transcoding -> {
                    //转码中
                    if (null != event.progress &&
                        event.progress!! >= mViewModel.transcodeProgress.value!!.toInt()) {
                        mViewModel.transcodeProgress.setValue(event.progress.toString())
                    }
                }

                UploadState.Transcode_Success -> {
                    mViewModel.transcodeProgress.setValue("100")
                    mViewModel.transcoding.setValue(false)
                }

                UploadState.Transcode_Fail -> {
                    isErr = true
                    errMsg = requireContext().resources.getString(R.string.tip_transCoding_fail)
                    string = errMsg
                }
                UploadState.MakeBin_Fail -> {
                    isErr = true
                    errMsg = requireContext().resources.getString(R.string.tip_makebin_fail)
                    string = errMsg
                }
                UploadState.Uploading -> {
                    progress = event.progress
                    // Speed uses two decimals in the default locale.
                    mViewModel.uploadSpeed.value = String.format("%.2f", event.uploadSpeed)
                }

                // Success goes through the isErr branch for cleanup, but its errMsg stays empty,
                // so nothing is logged. uploadState is set again after 2 s on the main thread.
                UploadState.Upload_Success -> {
                    mViewModel.uploadSpeed.value = String.format("%.2f", event.uploadSpeed)
                    mViewModel.uploadState.value =true
                    progress = 100
                    string = requireContext().resources.getString(R.string.matrix_cut_upload_success)
                    isErr = true
                    lifecycleScope.launch(Dispatchers.Default) {
                        delay(2000)
                        withContext(Dispatchers.Main) {
                            mViewModel.uploadState.value =true
                        }
                    }
                }

                UploadState.Upload_Fail -> {
                    isErr = true
                    errMsg = requireContext().resources.getString(R.string.matrix_cut_upload_fail)
                    string = errMsg
                }
                UploadState.Upload_TimeOut_Receive -> {
                    isErr = true
                    string = requireContext().resources.getString(R.string.upload_state_timeout_response)
                    // The text written to the log differs from the message shown to the user.
                    errMsg = "设备超时没有返回"
                }

                UploadState.Upload_TimeOut -> {
                    isErr = true
                    string = requireContext().resources.getString(R.string.upload_state_timeout)
                    errMsg = "设备返回超时0x80"
                }

                UploadState.Upload_WriteFail -> {
                    isErr = true
                    errMsg = requireContext().resources.getString(R.string.upload_state_writeFail)
                    string = errMsg
                }

                UploadState.Upload_ErrorInFileLength -> {
                    isErr = true
                    errMsg = requireContext().resources
                        .getString(R.string.upload_state_errorInFileLength)
                    string = errMsg
                }

                UploadState.Upload_FullVideo -> {
                    isErr = true
                    errMsg = requireContext().resources.getString(R.string.upload_state_fullVideo)
                    string = errMsg
                }

                UploadState.Upload_VideoExist -> {
                    isErr = true
                    errMsg = requireContext().resources.getString(R.string.upload_state_videoExist)
                    string = errMsg
                }

                UploadState.Upload_DeviceOffline -> {
                    isErr = true
                    errMsg = requireContext().resources
                        .getString(R.string.upload_state_deviceOffline)
                    string = errMsg
                }

                else -> {}
            }
            if (isErr) {
                mBinding.zoonLayout.visibility = View.VISIBLE
                mViewModel.transcoding.setValue(false)
                mViewModel.uploading.setValue(false)
                //获取播放列表
                device?.getPlayListWhenUpload()
                // Only failures with an error text are logged, together with the device number.
                if (!TextUtils.isEmpty(errMsg)) {
                    CrashHandler.writeLog(
                        TAG + " " + device!!.getDeviceNo() + "upload fail：" + errMsg)
                }
            } else {
                mBinding.zoonLayout.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(string)) mViewModel.uploadStateText.value=
                string
            // Upload progress only rises as well: after 70, an event with 65 is ignored, and
            // success sets 100.
            if (progress != null && progress >= mViewModel.progress.value!!) {

                mViewModel.progress.value = progress
            }
        }
    }
}
