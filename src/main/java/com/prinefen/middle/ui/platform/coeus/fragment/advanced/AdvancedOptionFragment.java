/*
 * Gives the user a screen of advanced settings for the device reached over the current Wi-Fi:
 * motor speed, tone colour and orientation spinners, device Wi-Fi password, router Wi-Fi
 * credentials, emergency stop, all-control switches, control matching, network control and
 * single-device reset. The device is looked up in DefaultDevicePool by the current Wi-Fi SSID, and
 * each user action becomes a command on that IDevice. Replies come back as DeviceMessageEvent
 * objects on the main thread through EventServer, and the handler updates the view model, moves
 * spinners or shows toasts. The lifecycle order matters: onCreateView registers for events and
 * binds, onViewCreated resets the spinners, and onResume resolves the device and sends the status
 * queries. Three boolean flags let code move a spinner without its listener sending a new command.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import com.prinefen.middle.MainApplication;
import com.prinefen.middle.R;
import com.prinefen.middle.constant.CouldWarmColorTable;
import com.prinefen.middle.core.DefaultDevicePool;
import com.prinefen.middle.core.device.IDevice;
import com.prinefen.middle.core.event.DeviceMessageEvent;
import com.prinefen.middle.core.event.EventServer;
import com.prinefen.middle.databinding.FragmentCoeusAdvancedOptionBinding;
import com.prinefen.middle.databinding.ItemHelpBinding;
import com.prinefen.middle.threadpool.ThreadPool;
import com.prinefen.middle.util.ToastUtils;
import com.prinefen.middle.util.Util;
import com.zhy.autolayout.AutoLinearLayout;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

/**
 * initView resets the spinner flags each time the view is created, while lastSetSpeedTime and
 * device persist for the whole fragment instance.
 */
public class AdvancedOptionFragment extends Hilt_AdvancedOptionFragment {

    /**
     * Scoped to this fragment's own ViewModelStore, so it lives as long as the fragment, not the
     * activity.
     */
    private AdvancedOptionViewModel mViewModel;
    private FragmentCoeusAdvancedOptionBinding mBinding;
    private boolean isSetOrientationResult = false;//是否是同步设置成功（是的话不在发命令）
    private boolean isUserSetSpeed = false; //用户在当前操作界面是否点击设置速度
    private boolean isSetSpeedResult = false;//保存设置速度结果 ，防止多次调用
    /**
     * Holds the spinner index the user chose, not the value sent to the device, which is one
     * higher. A value of -1 means no request is pending. The 207 event branch compares the
     * reported speed against it.
     */
    private int setSpeedValue = -1;//用户设置的速度
    private boolean isSetColorResult = false;//保存设置速度颜色结果 ，防止多次调用
    /**
     * Epoch milliseconds of the last speed command actually sent. It starts at 0, so the first
     * request is never throttled. initView does not reset it, so the 60-second window spans view
     * recreation.
     */
    private long lastSetSpeedTime = 0;
    /**
     * Resolved lazily from DefaultDevicePool by the Wi-Fi SSID. It stays null while nothing is
     * pooled under that key, and then most actions only show the unconnected toast.
     */
    private IDevice device;
    private static final String TAG = "AdvancedOptionFragment";

    /**
     * Queries speed, tone, all-control status and orientation on a pool thread, sleeping 300 ms
     * between commands, so the last request goes out about 900 ms after the first. No result is
     * read here: the device answers with events handled in onDeviceMessageEvent, which move the
     * spinners. An InterruptedException or any failing command is printed and skips the remaining
     * queries.
     */
    private void initData() {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // device is read when the task runs, not when it is submitted.
                    if (null != device) {
                        device.getMotorSpeedCmd();
                        Thread.sleep(300);

                        device.getToneCmd();

                        Thread.sleep(300);
                        device.getAllControlStatusCmd();

                        Thread.sleep(300);

                        device.getOrientationStateCmd();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears the speed, colour and orientation flags so stale flags from an earlier view cannot
     * swallow the first real selection. Each listener is attached after its index-0 selection, so
     * that selection is made before this fragment's listener is registered.
     */
    private void initView() {
        isUserSetSpeed = false;
        isSetSpeedResult = false;
        setSpeedValue = -1;
        mBinding.spinnerSpeed.selectItemByIndex(0);
        mBinding.spinnerSpeed.setTextColor(Color.parseColor("#FF1684AF"));
        mBinding.spinnerSpeed.setOnSpinnerItemSelectedListener(this::onSpeedSelected);

        isSetColorResult = false;
        mBinding.spinnerColor.selectItemByIndex(0);
        mBinding.spinnerColor.setTextColor(Color.parseColor("#FF1684AF"));
        mBinding.spinnerColor.setOnSpinnerItemSelectedListener(this::onColorSelected);

        isSetOrientationResult = false;
        mBinding.spinnerOrientation.selectItemByIndex(0);
        mBinding.spinnerOrientation.setTextColor(Color.parseColor("#FF1684AF"));
        mBinding.spinnerOrientation.setOnSpinnerItemSelectedListener(this::onOrientationSelected);
    }


    /**
     * Pushes the device config into LiveData and the setting object into the view model for the
     * bound views, and does nothing while device is null. It runs again on event 200 and after a
     * 300 event rebinds the device.
     */
    private void initViewModel() {
        if (null != device) {
            mViewModel.getConfig().setValue(device.getDeviceConfig());
            mViewModel.setSetting(device.getSetting());
        }
    }

    /**
     * Registers with EventServer here, and onDestroyView unregisters, so events arrive only while
     * the view exists. The binding gets this fragment as its event target and the view model, with
     * this fragment as the LiveData lifecycle owner.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        EventServer.INSTANCE.register(this);
        mViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()).get(AdvancedOptionViewModel.class);
        mBinding = FragmentCoeusAdvancedOptionBinding.inflate(inflater, container, false);
        mBinding.setEvent(this);
        mBinding.setMViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinners are reset here, before onResume sends the queries whose replies reposition
        // them.
        initView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so the handler, which touches mBinding,
        // stops receiving events once the view is torn down.
        EventServer.INSTANCE.unregister(this);
    }

    /**
     * Pops the navigation back stack using the NavController found from the clicked view.
     */
    public void gaBack(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device is looked up only when none is held, so a device set by a 300 event is kept.
        // initViewModel and initData then run on every resume, re-querying status each time the
        // screen returns.
        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        initViewModel();
        initData();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 重置WiFi密码
     */
    public void editDeviceWifiPsw() {
        // Opens a non-cancelable dialog with a text input for the new device Wi-Fi password, and
        // the input callback marks the field with the tip text when the entry fails validationPwd.
        // The confirm button validates again before sending, and event 214 reports the result as a
        // toast.
        if (device != null && device.isOnline()) {
            String str = getContext().getResources().getString(R.string.tip_wifipsw_tip);
            MaterialDialog builder = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            builder.cancelable(false);
            builder.title(R.string.tip_wifipsw, null);
            builder.message(R.string.tip_wifipsw_tip, null, null);
            DialogInputExtKt.input(builder, null, null, null, null, 8193, null, false, false, (dialog, text) -> {
                if (!validationPwd(text.toString())) {
                    DialogInputExtKt.getInputField(dialog).setError(str);
                }
                return null;
            });
            builder.positiveButton(R.string.dialog_sure, getContext().getResources().getString(R.string.dialog_sure), dialog -> this.onWifiPasswordConfirmed(builder, dialog));
            builder.negativeButton(R.string.dialog_cancel, getContext().getResources().getString(R.string.dialog_cancel), dialog -> cancelDialog(dialog));
            builder.show();
        } else {

            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }


    /**
     * Reads the text from the dialog's input field. An invalid password returns before anything is
     * sent or dismissed. A valid one is sent with updateDeviceWifiPasswordCmd and the dialog is
     * dismissed. device is not rechecked; it was online when the dialog opened.
     */
    private Unit onWifiPasswordConfirmed(MaterialDialog builder, MaterialDialog dialog) {
        String pwd = DialogInputExtKt.getInputField(builder).getText().toString();
        if (!validationPwd(pwd)) {
            return null;
        }
        device.updateDeviceWifiPasswordCmd(pwd);
        dialog.dismiss();
        return null;
    }

    private static Unit cancelDialog(MaterialDialog builder) {
        builder.dismiss();
        return null;
    }

    private boolean validationPwd(String passWord) {
        // matches() requires the whole string to fit, so the password must be 8 to 16 characters,
        // each an ASCII letter or digit: "abcd1234" passes, while "abc1234" (7 characters) and
        // "abcd_1234" fail.
        String passwordRegex = "[0-9a-zA-Z]{8,16}";// 8-16位字母加数字
        if (!passWord.matches(passwordRegex)) {
            return false;
        }
        return true;
    }

    //设置速度
    private void onSpeedSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        // Only the indices are passed on; the item objects are ignored.
        setSpeed(oldIndex, newIndex);
    }

    /**
     * Checks run in this order: an online device, a programmatic selection to skip, a running
     * motor, then the 60-second throttle. The speed command is sent only when all of them pass.
     * The spinner index maps to the device value by adding one, so index 0 sends 1 and index 1
     * sends 2.
     */
    public void setSpeed(int oldIndex, int newIndex) {
        if (device != null && device.isOnline()) {
            // The flag is set when code moved the spinner, either from a 207 reply or when the old
            // index is restored after the running dialog. This consumes the flag and ignores that
            // one selection, so no command is echoed back.
            if (isSetSpeedResult) {
                isSetSpeedResult = false;
                return;
            }
            // Speed cannot change while the motor runs. Confirming the dialog moves the spinner
            // back to oldIndex.
            if (this.device.isRunning()) {

                MaterialDialog builder = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                builder.message(R.string.set_speed_fail, null, null);
                builder.positiveButton(R.string.confirm, null, r -> onSpeedSetConfirmed(oldIndex, r));
                    builder.cancelable(false);
                builder.show();
                return;
            }

            long currentTime = System.currentTimeMillis();
            // Integer division truncates to whole seconds. With the last send at 10,000 ms, a
            // request at 69,999 ms gives 59 and only queries the current speed, whose 207 reply
            // moves the spinner back. At 70,000 ms it gives 60 and the command is sent.
            if ((currentTime - lastSetSpeedTime) / 1000 < 60) {
                this.device.getMotorSpeedCmd();
                return;
            }
            //设置速度
            lastSetSpeedTime = currentTime;
            // These two fields let the 207 branch report success or failure only for a change the
            // user made.
            isUserSetSpeed = true;//表示用户操作了设置
            this.setSpeedValue = newIndex;
            device.setMotorSpeedCmd(newIndex + 1);
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    /**
     * isSetSpeedResult is set before the old index is restored, so setSpeed skips the resulting
     * selection instead of sending it as a new speed.
     */
    private Unit onSpeedSetConfirmed(int oldIndex, MaterialDialog r) {
        r.dismiss();
        isSetSpeedResult = true;
        mBinding.spinnerSpeed.selectItemByIndex(oldIndex);
        return null;
    }

    //设置光
    private void onColorSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        // Only newIndex is used; a colour change has no running-motor check or undo dialog.
        setCouldWarmColor(newIndex);
    }
    /**
     * Translates the spinner index into the device's tone value through CouldWarmColorTable, keyed
     * by device type and the index as a string, then sends it.
     */
    public void setCouldWarmColor(int newIndex) {
        if (device != null && device.isOnline()) {
            // Consumes the flag set by the 205 branch, so that branch's programmatic selection is
            // not echoed back.
            if (isSetColorResult) {
                isSetColorResult = false;
                return;
            }
            try {
                String value = CouldWarmColorTable.getData(device.getDeviceType(), newIndex + "");
                device.setToneCmd(value);
            } catch (Exception e) {
                // A failed lookup or send shows the exception message and re-queries the tone. The
                // 205 reply then moves the spinner to the device's actual tone.
                e.printStackTrace();
                Util.toastCenter(getActivity(), e.getMessage(), Toast.LENGTH_LONG);
                device.getToneCmd();
            }
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }

    }
    //单设备配置
    public void setSingleDevice() {
        // Asks for confirmation in a non-cancelable dialog. Only the positive button sends
        // clearMatrixPositionCmd, after dismissing.
        if (device != null && device.isOnline()) {
            MaterialDialog builder = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            builder.title(R.string.set_single_device, null);
            builder.message(R.string.set_singledevice_tips, null, null);
            builder.positiveButton(R.string.dialog_sure, null, r -> {
                r.dismiss();
                device.clearMatrixPositionCmd();
                return null;
            });
            builder.negativeButton(R.string.dialog_cancel, null, r -> {
                r.dismiss();
                return null;
            });
            builder.cancelable(false);
            builder.show();
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    //设置方向
    private void onOrientationSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        setOrientation(oldIndex, newIndex);
    }
    /**
     * Uses the same guard order as setSpeed but without the time throttle: a flagged programmatic
     * selection is skipped, the change is refused while the motor runs, and otherwise the new
     * index is sent directly as the orientation value.
     */
    public void setOrientation(int oldIndex, int newIndex) {
        if (device != null && device.isOnline()) {
            if (isSetOrientationResult) {
                isSetOrientationResult = false;
                return;
            }
            if (this.device.isRunning()) {
                // The refusal reuses the speed failure message under the motor mode title, and
                // confirming restores oldIndex.
                MaterialDialog builder = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                builder.title(R.string.motor_mode, null);
                builder.message(R.string.set_speed_fail, null, null);
                builder.positiveButton(R.string.confirm, null, r -> onOrientationSetConfirmed(oldIndex, r));
                    builder.cancelable(false);
                builder.show();
                return;
            }
            isSetOrientationResult = false;
            this.device.setOrientationCmd(newIndex);
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    /**
     * Mirrors onSpeedSetConfirmed: the flag is set first, so restoring the spinner does not send a
     * command.
     */
    private Unit onOrientationSetConfirmed(int oldIndex, MaterialDialog r) {
        r.dismiss();
        isSetOrientationResult = true;
        mBinding.spinnerOrientation.selectItemByIndex(oldIndex);
        return null;
    }

    /**
     * Shows the help layout centred over this fragment's root in a focusable popup that closes on
     * an outside touch or the close button. Each call makes a new binding and popup.
     */
    public void help() {
        PopupWindow pop;
        ItemHelpBinding itemHelpBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_help, null, false);
        pop = new PopupWindow(itemHelpBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setOutsideTouchable(true);
        pop.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);

        itemHelpBinding.close.setOnClickListener(v -> dismissWindow(pop, v));
    }

    private static void dismissWindow(PopupWindow r, View v) {
        r.dismiss();
    }

    /**
     * 控制匹配
     */
    public void controlMatch() {
        if (device != null && device.isOnline()) {
            // The hint toast for this command comes from event 212.
            device.controlMatchCmd();
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    /**
     * 网络控制
     */
    public void networkControl() {
        if (device != null && device.isOnline()) {
            // The hint toast for this command comes from event 213.
            device.networkControlCmd();
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    /**
     * 打开急停
     */
    public void openFastStop() {
        if (device != null && device.isOnline()) {
            // This method sends 1 and closeFastStop sends 0; these are the only two values either
            // method passes.
            device.setFastStopCmd(1);
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }


    /**
     * 关闭急停
     */
    public void closeFastStop() {
        if (device != null && device.isOnline()) {
            device.setFastStopCmd(0);
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    /**
     * 打开所有控制开关
     */
    public void openAllControlSwitch() {
        if (device != null && device.isOnline()) {
            // The switch state reaches the view model through event 211, which reads
            // getAllControlOpen from the device setting.
            device.allControlSwitchCmd(true);
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    /**
     * 关闭所有控制开关
     */
    public void closeAllControlSwitch() {
        if (device != null && device.isOnline()) {
            device.allControlSwitchCmd(false);
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    //修改路由器wifi
    public void editRouterWifi() {
        if (device != null && device.isOnline()) {
            // When the device config supports reading the router password, the dialog waits for
            // event 215, which fills it with the stored values. Otherwise it opens at once with
            // empty fields.
            if (device.getDeviceConfig().getSupportGetRouterWifiPwd()) {
                device.getRouterWifiCmd();
            } else {
                showRouterWifi("", "");
            }
        } else {
            String unconnStr = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(unconnStr, getActivity(), 1000);
        }
    }

    /**
     * Builds the form in code: two labelled single-line inputs in a vertical AutoLinearLayout with
     * 50 px padding, placed in an AlertDialog that an outside touch does not close.
     */
    private void showRouterWifi(String accountStr, String pwdStr) {
        EditText accountInput = new EditText(getContext());
        accountInput.setWidth(400);
        accountInput.setSingleLine(true);
        accountInput.setText(accountStr);
        EditText passwordInput = new EditText(getContext());
        passwordInput.setWidth(400);
        passwordInput.setSingleLine(true);
        passwordInput.setText(pwdStr);
        TextView accountLabel = new TextView(getContext());
        TextView passwordLabel = new TextView(getContext());
        accountLabel.setText(R.string.account);
        passwordLabel.setText(R.string.psw);
        AutoLinearLayout autoLinearLayout = new AutoLinearLayout(getContext());
        autoLinearLayout.setOrientation(LinearLayout.VERTICAL);
        autoLinearLayout.setPadding(50, 50, 50, 50);
        autoLinearLayout.addView(accountLabel);
        autoLinearLayout.addView(accountInput);
        autoLinearLayout.addView(passwordLabel);
        autoLinearLayout.addView(passwordInput);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        String title = getContext().getResources().getString(R.string.tip_routerwifi);
        dialogBuilder.setTitle(title);
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
        dialogBuilder.setView(autoLinearLayout);
        dialogBuilder.setNegativeButton(dialogBuilder.getContext().getText(R.string.dialog_cancel), null);
        AlertDialog routerDialog = dialogBuilder.create();
        String confirm = getResources().getString(R.string.dialog_sure);
        // Both fields must be non-empty by Util.isEmpty; otherwise a toast shows and nothing is
        // sent. When both are filled, the keyboard is closed for both labels and
        // resetRouterWifiCmd sends the account and password.
        routerDialog.setButton(DialogInterface.BUTTON_POSITIVE, confirm, (dialogInterface, i) -> {
            String routerAccount = accountInput.getText().toString();
            String routerPassword = passwordInput.getText().toString();
            if (Util.isEmpty(routerAccount) || Util.isEmpty(routerPassword)) {
                Util.isDismissDialog(routerDialog, false);
                Util.toastCenter(getContext(), R.string.account_pwd_not_empty, Toast.LENGTH_SHORT);
                return;
            }
            Util.isDismissDialog(routerDialog, true);
            Util.closeInputMethod(getContext(), accountLabel);
            Util.closeInputMethod(getContext(), passwordLabel);
            device.resetRouterWifiCmd(routerAccount, routerPassword);
        });
        String cancelText = getResources().getString(R.string.dialog_cancel);
        // The negative button set on the dialog closes it and hides the soft keyboard when the
        // activity window has a focused view.
        routerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (dialog, which) -> {
            Util.isDismissDialog(routerDialog, true);
            View view = getActivity().getWindow().getCurrentFocus();
            if (!Util.isEmpty(view)) {
                Util.closeInputMethod(getContext(), view);
            }
        });
        routerDialog.setCanceledOnTouchOutside(false);
        routerDialog.show();
    }


    /**
     * Delivered on the main thread, so it may touch mBinding and open dialogs. Success results are
     * read from the event bundle's Setting_Key_IsSuccess boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceMessageEvent(DeviceMessageEvent event) {
        int type = event.getEventType();

        // Type 300 is handled before the device filter. It matters only when its device number
        // equals the current SSID, in which case the device is fetched again from the pool and the
        // data reloaded.
        if (type == 300) {
            if (MainApplication.getWifiSSID().equals(event.getDeviceNo())) {
                String deviceNo = event.getDeviceNo();
                device = DefaultDevicePool.INSTANCE.get(deviceNo);
                initViewModel();
                initData();
            }
            return;
        }
        //设备状态变更
        if (device == null) {
            // An event can arrive before onResume has looked up the device, so the lookup is tried
            // here as well.
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        // Drops events for other devices, and every event while no device is found.
        if (!(device != null && this.device.getDeviceNo().equals(event.getDeviceNo()))) {
            return;
        }

        switch (type) {
            case 200: {
                initViewModel();
                break;
            }

            case 212: {
                ToastUtils.INSTANCE.showInfo(getActivity().getString(R.string.control_match_hint), getActivity());
                break;
            }
            case 213: {
                ToastUtils.INSTANCE.showInfo(getActivity().getString(R.string.network_control_hint), getActivity());
                break;
            }
            case 214: {
                String msgStr = getContext().getResources().getString(event.getData().getBoolean("Setting_Key_IsSuccess") ? R.string.update_wifi_password_ok : R.string.tip_error);
                ToastUtils.INSTANCE.showInfo(msgStr, getActivity());
                break;
            }
            case 215: {
                showRouterWifi(device.getSetting().getRouterWifi(), device.getSetting().getRouterPwd());
                break;
            }
            case 216: {
                if (event.getData().getBoolean("Setting_Key_IsSuccess")) {
                    ToastUtils.INSTANCE.showSuccess(getActivity().getString(R.string.tip_success), getActivity());
                } else {
                    ToastUtils.INSTANCE.showError(getActivity().getString(R.string.tip_error), getActivity());
                }
                break;
            }
            case 211: {
                // The switch state is read from the device setting, not from the event.
                boolean isOpen = this.device.getSetting().getAllControlOpen();
                mViewModel.getAllControlSwitchState().postValue(isOpen);
                break;
            }
            case 209: {
                // On failure the orientation is re-queried, so the 210 reply puts the spinner back
                // at the device's value.
                if (event.getData().getBoolean("Setting_Key_IsSuccess")) {
                    ToastUtils.INSTANCE.showSuccess(getActivity().getString(R.string.set_success), getActivity());
                } else {
                    this.device.getOrientationStateCmd();
                    ToastUtils.INSTANCE.showError(getActivity().getString(R.string.set_fail), getActivity());
                }
                break;
            }
            case 207: {
                // Only device speeds 1 and 2 are handled, mapped back to index 0 or 1; any other
                // value leaves the spinner alone. Example: the user picked index 1, so 2 was sent.
                // A reported 2 gives index 1, which equals setSpeedValue, and a success toast
                // shows, while a reported 1 shows failure.
                int motorSpeed = this.device.getSetting().getMotorSpeed();
                if (motorSpeed == 1 || motorSpeed == 2) {
                    // Set before the selection, so any listener call it triggers returns early in
                    // setSpeed.
                    isSetSpeedResult = true;
                    int spper = motorSpeed - 1;
                    mBinding.spinnerSpeed.selectItemByIndex(spper);
                    if (isUserSetSpeed) {//用户设置了，才需要判断是否设置成功
                        isUserSetSpeed = false;
                        if (setSpeedValue == spper) {
                            ToastUtils.INSTANCE.showSuccess(getActivity().getString(R.string.set_success), getActivity());
                        } else {
                            ToastUtils.INSTANCE.showError(getActivity().getString(R.string.set_fail), getActivity());
                        }
                    }
                }
                break;
            }
            case 218: {
                if (event.getData().getBoolean("Setting_Key_IsSuccess")) {
                    ToastUtils.INSTANCE.showSuccess(getActivity().getString(R.string.tip_success), getActivity());
                } else {
                    // On failure the orientation is re-queried here too, so the spinner can follow
                    // the device's state.
                    this.device.getOrientationStateCmd();
                    ToastUtils.INSTANCE.showError(getActivity().getString(R.string.tip_error), getActivity());
                }
                break;
            }
            case 210: {
                // The flag is set before the selection, so its listener call is skipped and no
                // orientation command is sent back. The orientation mode is used directly as the
                // spinner index.
                isSetOrientationResult = true;
                int oriet = this.device.getSetting().getOrientationMod();
                mBinding.spinnerOrientation.selectItemByIndex(oriet);
                break;
            }
            case 206: {
                if (event.getData().getBoolean("Setting_Key_IsSuccess")) {
                    ToastUtils.INSTANCE.showSuccess(getActivity().getString(R.string.set_success), getActivity());
                } else {
                    // After the failure toast, re-querying the tone lets the 205 branch return the
                    // spinner to the device's value.
                    ToastUtils.INSTANCE.showError(getActivity().getString(R.string.set_fail), getActivity());
                    //设置失败了调用状态
                    this.device.getToneCmd();
                }
                break;
            }
            case 208: {
                int msg = event.getData().getBoolean("Setting_Key_IsSuccess") ? R.string.tip_success : R.string.tip_error;
                String s = getContext().getResources().getString(msg);
                ToastUtils.INSTANCE.showInfo(s, getActivity(), 1000);
                // After the toast, the whole device setting is requested again.
                this.device.getSettingCmd();
                break;
            }
            case 205: {
                // Uses the same skip rule as the 210 branch, for colour. The tone value is used
                // directly as the spinner index.
                isSetColorResult = true;
                int light = this.device.getSetting().getTone();
                mBinding.spinnerColor.selectItemByIndex(light);
                break;
            }
        }
    }

}
