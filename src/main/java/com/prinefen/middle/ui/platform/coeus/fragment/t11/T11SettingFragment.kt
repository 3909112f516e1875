/*
 * A settings screen for the device that DefaultDevicePool returns for the current Wi-Fi SSID. It
 * sends commands such as brightness, angle, play mode, SSID suffix and matrix setup, and it shows
 * what the device reports back. onCreateView registers the fragment with EventServer, creates the
 * file-picker launcher, looks up the device and binds the view model. onResume asks for matrix
 * info and, 1500 ms later, for the settings. Replies come back as T11DeviceEvent on the main
 * thread and are routed by eventType into LiveData fields of the view model. Handlers reached from
 * the layout check that the device exists and is online before sending anything.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.prinefen.middle.BuildConfig
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.databinding.FragmentT11SettingBinding
import com.prinefen.middle.threadpool.ScheduledThreadPool
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class T11SettingFragment : Fragment() {
    /**
     * Assigned in onCreateView, so every method that touches views must run after the view has
     * been created.
     */
    private lateinit var binding: FragmentT11SettingBinding
    private val TAG = T11SettingFragment::class.java.simpleName
    /**
     * A new instance is constructed directly each time the view is created and handed to the
     * layout.
     */
    private lateinit var viewModel: T11SettingViewModel
    /**
     * Looked up by SSID in onCreateView, again in onResume if still null, and replaced at the
     * start of every event.
     */
    private var device: IDevice? = null
    /**
     * Launched by chooseBin; its result reaches onBinPicked through the callback built in
     * onCreateView.
     */
    private lateinit var binPickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the unregister in onDestroyView, so events are only received while a view
        // exists.
        EventServer.register(this)
        // Cancelled picks are dropped here; a RESULT_OK with no data passes a null Uri on to
        // onBinPicked.
        val resultCallback = ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onBinPicked(result.data?.data)
            }
        }
        // Registered while the fragment is still in its created state, which the AndroidX fragment
        // library requires for this call.
        binPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback)

        val currentSSID = MainApplication.getWifiSSID()
        device = DefaultDevicePool.get(currentSSID)
        viewModel = T11SettingViewModel()
        // The layout gets the fragment as its controller variable, through which data binding
        // expressions can reach the fragment's public methods.
        binding = FragmentT11SettingBinding.inflate(inflater, container, false).also {
            // Needed so that LiveData values set on the view model refresh the bound views.
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.controller = this
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // Covers the case where no device was found for the SSID when the view was created.
        if (device == null) {
            val currentSSID = MainApplication.getWifiSSID()
            device = DefaultDevicePool.get(currentSSID)
        }
        // The delayed lambda reads the device field when it runs 1500 ms later, so it uses
        // whatever device is stored then, and does nothing if that is null.
        device?.t11GetMatrixInfoCmd()
        ScheduledThreadPool.getInstance().execute({
            device?.getSettingCmd()
        }, 1500)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventServer.unregister(this)
    }

    /**
     * Dispatches device replies on the main thread, so setValue on LiveData and toasts are allowed
     * here; eventType codes without a branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadEvent(event: T11DeviceEvent) {
        //region check device
        device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        // Events from any device other than the one for the current SSID are dropped, and so is
        // every event when no device is found.
        if (device == null || device?.getDeviceNo() != event.deviceNo) {
            return
        }
        //endregion check device

        //region event switch
        when (event.eventType) {
            200 -> {
                //region Upload
                val uploadResult = event.data?.getString("key_upload_state_StringState")
                var displayString: String? = ""
                var refreshVideoList = false
                // Bundle.getInt yields 0 for a missing key, so progress is null only when the
                // event carries no data bundle.
                var progress = event.data?.getInt("key_upload_progress_IntState")


                // An offline report that arrives while no upload is marked as running is ignored
                // completely, so neither the text nor the progress changes.
                if (uploadResult == "Upload_DeviceOffline" && !viewModel.uploading) return
                // "Uploading" and any unlisted state leave refreshVideoList false, so only the
                // progress value is pushed.
                when (uploadResult) {
                    "Uploading" -> {
                    }

                    "Upload_Success" -> {
                        refreshVideoList = true
                        // Success forces the bar to 100 whatever progress the device reported.
                        progress = 100
                        displayString =
                            MainApplication.getContext().resources.getString(R.string.matrix_cut_upload_success)
                    }

                    "Upload_Fail" -> {
                        refreshVideoList = true
                        displayString =
                            MainApplication.getContext().resources.getString(R.string.matrix_cut_upload_fail)
                    }

                    "Upload_ErrorInFileLength" -> {
                        refreshVideoList = true
                        displayString =
                            MainApplication.getContext().resources.getString(R.string.upload_state_errorInFileLength)
                    }

                    "Upload_VideoExist" -> {
                        refreshVideoList = true
                        displayString = getString(R.string.upload_state_videoExist)
                    }

                    "Upload_FullVideo" -> {
                        refreshVideoList = true
                        displayString = getString(R.string.upload_state_fullVideo)
                    }

                    "Upload_WriteFail" -> {
                        refreshVideoList = true
                        displayString =
                            MainApplication.getContext().resources.getString(R.string.upload_state_writeFail)
                    }

                    "Upload_TimeOut" -> {
                        refreshVideoList = true
                        displayString =
                            MainApplication.getContext().resources.getString(R.string.upload_state_timeout)
                    }

                    "Upload_DeviceOffline" -> {
                        refreshVideoList = true
                        displayString = getString(R.string.upload_state_deviceOffline)
                    }
                }

                // Each terminal state shows its message, clears the uploading flag and asks the
                // device for its play list again.
                if (refreshVideoList) {
                    viewModel.uploadState.setValue(displayString)
                    viewModel.uploading = false
                    device?.getPlayListCmd()
                }
                // For example, Upload_Fail with progress 37 shows the failure text and leaves the
                // bar at 37.
                if (progress != null) {
                    viewModel.uploadBinProgress.setValue(progress)
                }
                //endregion Upload
            }

            //change play mode result
            220 -> {
                // Only an explicit true counts as success; a missing key or a missing bundle is
                // treated as failure.
                val res = event.data?.getBoolean("key_playmode_BoolleanState")
                if (res == true) {
                    ToastUtils.showSuccess(
                        getString(R.string.set_success),
                        requireActivity()
                    )
                } else {
                    ToastUtils.showError(
                        getString(R.string.set_fail),
                        requireActivity()
                    )
                    // After a failed mode change, the device is asked for its settings again.
                    device?.getSettingCmd()
                }
            }

            100 -> {
                device?.getSettingCmd()
            }

            //region sync Setting
            210 -> {
                // Values come from the setting the device object holds; setPlaymode then moves the
                // spinner to the reported mode without sending it back.
                viewModel.light.setValue(device?.getSetting()?.light)
                viewModel.cor.setValue(device?.getSetting()?.cor)
                setPlaymode(device?.getSetting()?.playMode)
            }
            //endregion sync Setting

            190 -> {
                // As in the play-mode branch, a null result counts as failure.
                val result = event.data?.getBoolean("key_setMatrixInfo_BooleanState")
                if (result == true) {
                    ToastUtils.showSuccess(
                        getString(R.string.set_success),
                        requireActivity()
                    )
                    // After a successful matrix change, the matrix info is requested again so that
                    // the view reflects it.
                    device?.t11GetMatrixInfoCmd()
                } else {
                    ToastUtils.showError(
                        getString(R.string.set_fail),
                        requireActivity()
                    )
                }
            }

            191 -> {
                viewModel.isMatrix.setValue(device?.t11IsMatrix())
            }
        }
        //endregion event switch
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The test upload controls are shown only when the build's isDev flag is set.
        viewModel.uploadTestVisiable.setValue(BuildConfig.isDev)

        // Selects index 0 and installs the spinner listener that sends commands, before any
        // setting has arrived.
        setPlaymode(0)

        //region binding.wifiEdt.addTextChangedListener
        binding.wifiEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.i(TAG, s.toString())
                // Every keystroke is copied into ssidSuffix; setWifi reads the EditText directly
                // instead.
                viewModel.ssidSuffix.setValue(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        //endregion binding.wifiEdt.addTextChangedListener
    }

    //region Method

    fun onWifiEditTextClick() {
        binding.wifiEdt.requestFocus()
        showSoftKeyBoard()
    }

    /**
     * Swaps in a listener that does nothing, so the programmatic selection below cannot send
     * changePlayModelCmd through the listener, and then installs the listener that sends commands.
     */
    private fun setPlaymode(playmode: Int?) {
        //region spinnerPlaymode.setOnSpinnerItemSelectedListener
        // no-op listener while the current mode is being selected
        binding.spinnerPlaymode.setOnSpinnerItemSelectedListener(object : OnSpinnerItemSelectedListener<String> {
            override fun onItemSelected(
                oldIndex: Int,
                oldItem: String?,
                newIndex: Int,
                newItem: String
            ) {

            }
        })
        //endregion spinnerPlaymode.setOnSpinnerItemSelectedListener
        playmode?.apply {
            // Null or values outside 0..3 leave the current selection as it is; for example 5 is
            // ignored.
            if (this in 0..3) {
                binding.spinnerPlaymode.selectItemByIndex(this)
            }
        }
        binding.spinnerPlaymode.setTextColor(Color.parseColor("#FF1684AF"))

        binding.spinnerPlaymode.setOnSpinnerItemSelectedListener(object : OnSpinnerItemSelectedListener<String> {
            override fun onItemSelected(
                oldIndex: Int,
                oldItem: String?,
                newIndex: Int,
                newItem: String
            ) {
                // When the device is offline, the spinner keeps the new item although no command
                // is sent.
                if (device == null || device?.isOnline() == false) {
                    ToastUtils.showInfo(
                        getString(R.string.device_unconnected),
                        requireActivity()
                    )
                    return
                }
                // The spinner index is sent as the play mode, in the same 0..3 range that
                // setPlaymode accepts.
                device?.changePlayModelCmd(newIndex)
            }
        })
    }

    /**
     * Sends the SSID suffix typed by the user after checking that the device is online and that
     * the suffix is valid.
     */
    fun setWifi() {
        if (device == null || device?.isOnline() == false) {
            ToastUtils.showError(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity()
            )
            return
        }

        val wifiSuffix = binding.wifiEdt.text.toString()

        // The suffix must be exactly 6 characters; for example "abc12" is rejected.
        if (wifiSuffix.isNullOrEmpty() || wifiSuffix.length != 6) {
            ToastUtils.showError(
                getString(R.string.input_6wifi),
                requireActivity()
            )
            return
        }
        device?.t11ChangeSSIDCmd(wifiSuffix)
    }

    fun showSoftKeyBoard() {
        val imm: InputMethodManager = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // SHOW_FORCED asks for the keyboard even though the field was focused in code and not by a
        // touch.
        imm.showSoftInput(binding.wifiEdt, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Steps the angle bar down by one and sends the new value; at 0 it returns without sending.
     */
    fun cornDesc() {
        val current = binding.sbCorn.progress
        val seekbarDst = current - 1
        if (seekbarDst < 0) {
            return
        }
        binding.sbCorn.progress = seekbarDst
        changeCor()
    }

    /**
     * Steps the angle bar up by one, up to its max; at max it returns without sending.
     */
    fun cornInc() {
        val current = binding.sbCorn.progress
        val seekbarDst = current + 1
        if (seekbarDst > binding.sbCorn.max) {
            return
        }
        binding.sbCorn.progress = seekbarDst
        changeCor()
    }

    /**
     * Steps brightness down by one, stopping at 0 without sending a command.
     */
    fun lightDesc() {
        val current = binding.sbLight.progress
        val seekbarDst = current - 1
        if (seekbarDst < 0) {
            return
        }
        binding.sbLight.progress = seekbarDst
        changeLight()
    }

    /**
     * Steps brightness up by one, up to the bar's max, and sends the new value.
     */
    fun lightInc() {
        val current = binding.sbLight.progress
        val seekbarDst = current + 1
        if (seekbarDst > binding.sbLight.max) {
            return
        }
        binding.sbLight.progress = seekbarDst
        changeLight()
    }

    /**
     * Opens a pick of any MIME type; the chosen Uri comes back through binPickerLauncher.
     */
    fun chooseBin() {
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_PICK
        binPickerLauncher.launch(intent)
    }

    /**
     * Checks a name in this order: empty, longer than 20 bytes, then special symbols or emoji, and
     * sets binNameError for the first check that fails.
     */
    fun checkVideoName(name: String): Boolean {
        var checkPass = true
        if (name.isEmpty()) {
            viewModel.binNameError.setValue(getString(R.string.name_not_empty))
            checkPass = false
        } else {
            val byteNameStr =
                name.toByteArray() //如果有中文   一个中文三字节  所以此处提到的字符就是字节
            // The limit counts encoded bytes, not characters: 20 ASCII letters pass, but 7
            // characters of three bytes each (21 bytes) fail.
            if (byteNameStr.size > 20) {
                viewModel.binNameError.setValue(getString(R.string.name_too_long))
                val shake: Animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                binding.nameErrorTv.startAnimation(shake)
                checkPass = false
            } else {
                val findStrings = Util.checkFileName(name)
                // The empty branch is the passing case; a special character or an emoji sets the
                // symbol error.
                if (!findStrings && !Util.containsEmoji(name)) {
                } else {
                    viewModel.binNameError.setValue(getString(R.string.name_not_special_symbol))
                    val shake: Animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                    binding.nameErrorTv.startAnimation(shake)
                    checkPass = false
                }
            }
        }
        if (checkPass) {
            // On success the error text is cleared so that an earlier error does not stay on
            // screen.
            viewModel.binNameError.setValue("")
        } else {
            val shake: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            binding.nameErrorTv.startAnimation(shake)
        }
        return checkPass
    }

    /**
     * Sends matrix info with 0 and an empty list of T11DeviceInfo, after the same online check
     * used by the other commands.
     */
    fun setSingleDevice() {
        if (device == null || device?.isOnline() == false) {
            ToastUtils.showError(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity()
            )
            return
        }
        val matrixIds = ArrayList<T11DeviceInfo>()
        device?.t11SetMatrixInfoCmd(0, matrixIds)
    }

    /**
     * Sends the brightness bar's current progress as is; called after each step change.
     */
    fun changeLight() {
        if (device == null || device?.isOnline() == false) {
            ToastUtils.showError(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity()
            )
            return
        }

        val lightValue = binding.sbLight.progress
        device?.changeLightCmd(lightValue)
    }

    /**
     * Uses showInfo with a 1000 ms duration where the other handlers use showError.
     */
    fun changeCor() {
        if (device == null || device?.isOnline() == false) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000L
            )
            return
        }

        val light = binding.sbCorn.progress
        device?.changeAngleCmd(light)

    }

    /**
     * binName receives the name that Util.getVideoName derives from the picked file path.
     */
    fun handleBinChooseResult(binPath: String) {
        viewModel.binName.setValue(Util.getVideoName(binPath))
    }

    /**
     * Turns a picked Uri into a file path: content Uris are looked up in the MediaStore DATA
     * column, file Uris use their path, and any other scheme yields no path.
     */
    private fun onBinPicked(binPath: Uri?) {
        val context = requireContext()
        var absPath: String? = null

        //region getUri
        if (binPath != null) {
            // MediaProvider
            if ("content".equals(binPath.scheme, ignoreCase = true)) {
                val proj = arrayOf(MediaStore.Video.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = context.contentResolver.query(binPath, proj, null, null, null)
                    // An empty cursor leaves absPath null, which leads to the failure toast below.
                    if (cursor != null && cursor.moveToFirst()) {
                        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        absPath = cursor.getString(column_index)
                    }
                } catch (e: Exception) {
                    // A failed query is only logged; absPath stays null and the user sees the
                    // failure toast.
                    e.printStackTrace()
                } finally {
                    // Closed in finally, so the cursor is released even when the query or the read
                    // throws.
                    cursor?.close()
                }
            } else if ("file".equals(binPath.scheme, ignoreCase = true)) {
                binPath.path?.apply {
                    absPath = binPath.path
                }
            }
        }
        //endregion getUri

        if (absPath == null) {
            ToastUtils.showInfo(
                getString(R.string.get_image_fail),
                requireActivity()
            )
        } else {
            // absPath is a local var that is assigned inside the apply lambda, so Kotlin cannot
            // smart-cast it after the null check and needs the explicit non-null assertion.
            handleBinChooseResult(absPath!!)
        }
    }

    //endregion
}
