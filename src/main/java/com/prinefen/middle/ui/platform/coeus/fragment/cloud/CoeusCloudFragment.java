/*
 * Configures a device's cloud connection: it collects Wi‑Fi and optional cloud account
 * credentials, validates them, sends commands to the device taken from DefaultDevicePool by the
 * current Wi‑Fi SSID, and reacts to the device's replies. Commands go out through IDevice, and
 * results come back as DeviceMessageEvent posts that onCloudEvent handles on the main thread,
 * updating CoeusCloudViewModel, toasts and dialogs. The device reference is looked up again
 * whenever it is null or offline, and events that do not match the current SSID or device are
 * dropped. Field values are saved to shared preferences in saveData and restored on resume through
 * getData, after which initData queries the device on a pool thread. The isSetDomainResult flag
 * links the domain reply handler and setDomain, so a spinner selection made from a reply is not
 * sent back to the device.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import com.afollestad.materialdialogs.MaterialDialog;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.hjq.permissions.OnPermissionCallback;

import kotlin.Unit;

import com.prinefen.middle.AppGlobalState;
import com.prinefen.middle.DeviceConfig;
import com.prinefen.middle.MainApplication;
import com.prinefen.middle.R;
import com.prinefen.middle.core.DefaultDevicePool;
import com.prinefen.middle.core.device.IDevice;
import com.prinefen.middle.core.event.DeviceMessageEvent;
import com.prinefen.middle.core.event.EventServer;
import com.prinefen.middle.databinding.FragmentCouesCloudBinding;
import com.prinefen.middle.model.DeviceAccountModel;
import com.prinefen.middle.model.SettingModel;
import com.prinefen.middle.threadpool.ThreadPool;
import com.prinefen.middle.ui.dialog.SearchPopUpWindow;
import com.prinefen.middle.ui.platform.common.webview.CloudActivity;
import com.prinefen.middle.util.PermissionUtil;
import com.prinefen.middle.util.ToastUtils;
import com.prinefen.middle.util.Util;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class CoeusCloudFragment extends Hilt_CoeusCloudFragment {
    /**
     * Validation bounds: a cloud account needs at least 3 characters, and router or Wi‑Fi
     * passwords need at least 8 when they are checked; the *_BIT values are passed to
     * getTextWatcher.
     */
    private static final int CLOUD_ACCOUNT_MIN_LENGTH = 3;
    private static final int CLOUD_ACCOUNT_MAX_LENGTH_BIT = 40;
    private static final int PASSWORD_MIN_LENGTH = 8;
    private static final int CLOUD_ACCOUNT_PASSWORD_MAX_LENGTH_BIT = 60;
    private static final int WIFI_PASSWORD_MAX_LENGTH_BIT = 32;
    /**
     * Popup listing scanned SSIDs under the Wi‑Fi name field; each popWifiList call replaces it,
     * and picking an entry closes it.
     */
    private SearchPopUpWindow searchPopUpWindow;
    private static final String TAG = "CloudFragment";
    /**
     * Shared-preference keys that saveData writes and getData reads for the four credential
     * fields.
     */
    private static final String WIFIACCOUNTKEY = "wifi_account";
    private static final String WIFIPWDKEY = "wifi_pwd";
    private static final String CLOUDACCOUNTKEY = "cloud_account";
    private static final String CLOUDPWDKEY = "cloud_pwd";
    /**
     * Accepted cloud account characters are ASCII letters, digits, underscore and ideographs in
     * the u4e00 to u9fa5 range, one or more of them; String.matches applies the pattern to the
     * whole string.
     */
    private static final String CLOUD_ACCOUNT_REG = "[a-zA-Z0-9_\\u4e00-\\u9fa5]+";
    /**
     * Set to true by the domain reply handler just before it selects the spinner item, and cleared
     * by the setDomain call that the selection triggers; initData resets it before each domain
     * request.
     */
    private boolean isSetDomainResult = false;
    private FragmentCouesCloudBinding mBinding;
    private CoeusCloudViewModel mViewModel;
    /**
     * Resolved at construction from the pool by the current SSID, so it may be null; later code
     * reads the pool again when it is null or offline, and onCloudEvent replaces it on a type 300
     * event for the current SSID.
     */
    private IDevice device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());

    /**
     * setText fires the text watcher while the field still has focus, so popWifiList opens a fresh
     * popup; clearFocus then makes further popWifiList calls return early, and the dismiss below
     * closes that fresh popup, which the field now references.
     */
    public SearchPopUpWindow.WifiSelectListener wifiSelectListener = new SearchPopUpWindow.WifiSelectListener() {
        @Override
        public void onWifiSelect(String wifiName) {
            mBinding.wifiName.setText(wifiName);
            mBinding.wifiName.clearFocus();
            if (searchPopUpWindow != null) {
                searchPopUpWindow.dismiss();
            }
        }
    };

    /**
     * These watchers are built during field initialization, before any view exists; they touch
     * mBinding only when text changes, which happens after onCreateView has attached them.
     */
    private TextWatcher wifiTextWatcher = getTextWatcher(WIFI_PASSWORD_MAX_LENGTH_BIT, R.string.cloud_wifi_tip, R.string.wifi_max_length);
    private TextWatcher wifiPasswordTextWatcher = getTextWatcher(WIFI_PASSWORD_MAX_LENGTH_BIT, R.string.cloud_wifi_tip, R.string.wifi_max_length);
    private TextWatcher cloudAccountTextWatcher = getTextWatcher(CLOUD_ACCOUNT_MAX_LENGTH_BIT, R.string.cloud_account_reg, R.string.edit_text_max_length);
    private TextWatcher cloudAccountPasswordTextWatcher = getTextWatcher(CLOUD_ACCOUNT_PASSWORD_MAX_LENGTH_BIT, R.string.cloud_account_password_reg, R.string.edit_text_max_length);
    private final Object lock = new Object();

    /**
     * Builds a watcher whose only effect is a popWifiList call from onTextChanged; while the user
     * types in another field the Wi‑Fi name field has no focus, so no popup appears.
     */
    private TextWatcher getTextWatcher(final int mMaxNum, final int resId, final int tipId) {
        TextWatcher mTextWatcher = new TextWatcher() {
            private int index;
            private int temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                index = start;
                temp = after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                popWifiList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        return mTextWatcher;
    }

    /**
     * Returns scanned SSIDs that contain filter as a case-sensitive substring, or all non-empty
     * SSIDs when filter is empty. Without Wi‑Fi permission it starts a permission request and
     * returns an empty list at once; the callbacks do nothing, so the list appears only on a later
     * focus or text change.
     */
    private List<String> getWifiList(String filter) {
        if (!PermissionUtil.INSTANCE.isWifiPermissionGranted(requireContext())) {
            PermissionUtil.INSTANCE.applyWifiPermission(requireContext(), new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted, boolean all) {

                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, boolean doNotAskAgain) {

                }
            });
            return new ArrayList<>();
        }

        // Without fine location permission the scan results are not read, and an empty list is
        // returned.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new ArrayList<>();
        }

        List<String> mWifiList = new ArrayList<>();
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reads the results of the most recent scan; no new scan is started here.
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (TextUtils.isEmpty(filter)) {
            for (ScanResult scanResult : scanResults) {
                if (!TextUtils.isEmpty(scanResult.SSID)) {
                    mWifiList.add(scanResult.SSID);
                }
            }
        } else {
            for (ScanResult scanResult : scanResults) {
                // Example: the filter "Home" keeps "Home_5G" and "MyHome" but not "home".
                if (!TextUtils.isEmpty(scanResult.SSID) && scanResult.SSID.contains(filter)) {
                    mWifiList.add(scanResult.SSID);
                }
            }
        }
        return mWifiList;
    }

    /**
     * Asks the device for its cloud account, its settings and its cloud domain, 300 ms apart.
     * Because it sleeps, it runs on ThreadPool through initDataNow and not on the main thread; the
     * replies arrive later as events in onCloudEvent.
     */
    private void initData() {
        if (device != null) {
            device.getCloudAccountPwdCmd();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            device.getSettingCmd();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Cleared right before the domain request so that only the reply to this request can
            // mark the next spinner selection as coming from the device.
            isSetDomainResult = false;
            device.getCloudDomainCmd();
        }
    }

    /**
     * Copies the online state and the long-connect flag from the device's cached settings into the
     * view model; it runs on view creation and on type 200 events.
     */
    private void initLayout() {
        if (device != null) {
            SettingModel settingModel = device.getSetting();
            mViewModel.isDeviceOnline.setValue(device.isOnline());
            mViewModel.longConnectSwitchCheckState.setValue(settingModel.getLongConnect());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resize mode keeps the input fields visible above the soft keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        // Paired with the unregister call in onDestroyView, so events arrive only while a view and
        // its binding exist.
        EventServer.INSTANCE.register(this);
        mBinding = FragmentCouesCloudBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(this).get(CoeusCloudViewModel.class);
        // The layout gets this fragment as its event handler and the view model as its data;
        // setting the lifecycle owner lets LiveData changes update the views.
        mBinding.setEvent(this);
        mBinding.setMViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Both password eye icons start closed; the toggle methods switch them.
        mViewModel.wifiPwdEye.setValue(R.drawable.eyes_close);
        mViewModel.cloudPwdEye.setValue(R.drawable.eyes_close);

        mBinding.wifiName.addTextChangedListener(this.wifiTextWatcher);
        mBinding.wifiPwd.addTextChangedListener(this.wifiPasswordTextWatcher);
        mBinding.cloudAccount.addTextChangedListener(this.cloudAccountTextWatcher);
        mBinding.cloudPwd.addTextChangedListener(this.cloudAccountPasswordTextWatcher);
        // initLayout writes to mViewModel, so it must run after the view model has been obtained.
        initLayout();
        initEventListener();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the fields before the view goes away, then stops receiving device events.
        saveData();
        EventServer.INSTANCE.unregister(this);
    }

    /**
     * Connects focus changes on the Wi‑Fi name field to the SSID popup, and spinner selections to
     * setDomain.
     */
    public void initEventListener() {
        mBinding.wifiName.setOnFocusChangeListener(this::onWifiFocusChanged);
        mBinding.serverSpinner.setTextColor(Color.parseColor("#FF1684AF"));
        mBinding.serverSpinner.setOnSpinnerItemSelectedListener(this::onDomainSpinnerItemSelected);
    }

    public void enterCloud() {
        Intent intent = new Intent(getActivity(), CloudActivity.class);
        startActivity(intent);
    }

    /**
     * Switches the long-connect button between GONE and VISIBLE and sets the label to the action
     * of the next tap: collapse while the button is shown, expand while it is hidden.
     */
    public void expandCollapse() {
        int tip;
        int visibility = mBinding.longConnectBtn.getVisibility();
        if (visibility == View.GONE) {
            visibility = View.VISIBLE;
            tip = R.string.collapse;
        } else {
            visibility = View.GONE;
            tip = R.string.expand;
        }
        mBinding.longConnectBtn.setVisibility(visibility);
        mBinding.tvLongConnectCloud.setText(getContext().getResources().getString(tip));
    }

    public void goBack(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    /**
     * Returns true, after a toast, when no online device can be found; before giving up it looks
     * the device up again by the current SSID, so a reconnected device is picked up.
     */
    private boolean checkDeviceOffline() {
        if (device == null || !device.isOnline()) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        if (device == null || !device.isOnline()) {
            String tip = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(tip, requireActivity(), 1000L);
            return true;
        }
        return false;
    }

    /**
     * Sends switchOff as given; unlike checkDeviceOffline, this does not look the device up again.
     */
    public void longConnectCloudBtn(View view, int switchOff) {
        if (device == null || !device.isOnline()) {
            String tip = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(tip, getActivity(), 1000L);
            return;
        }
        device.setLongConnectCloudCmd(switchOff);
    }

    public void longConnectSwitch() {
        if (device == null || !device.isOnline()) {
            String tip = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(tip, getActivity(), 1000L);
            return;
        }
        // Checked maps to 1 and unchecked to 0 before the command is sent.
        int switchOff = mBinding.longConnectSwitch.isChecked() ? 1 : 0;
        device.setLongConnectCloudCmd(switchOff);
    }

    /**
     * Receives the checkbox's new state. Turning it on shows the cloud account fields at once;
     * turning it off asks for confirmation first.
     */
    public void onCheckChange(View view, boolean b) {
        if (!b) {
            // Cancel keeps the cloud account enabled, confirm clears it
            MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialog.cancelable(false);
            dialog.message(R.string.unbound_cloud_tips, null, null);
            dialog.negativeButton(R.string.dialog_cancel, null, this::confirmCheckBoxOn);
            dialog.positiveButton(R.string.dialog_sure, null, this::clearCloudAccountAndUncheck);
            dialog.show();
        } else {
            mViewModel.checkBox.setValue(true);
            mViewModel.showCloudAccount.setValue(true);
        }
    }

    /**
     * Turns the checkbox and the account fields back on. Returning null satisfies the Kotlin Unit
     * return type that the dialog callback expects.
     */
    private Unit confirmCheckBoxOn(MaterialDialog dialog) {
        mViewModel.checkBox.setValue(true);
        mViewModel.showCloudAccount.setValue(true);
        dialog.dismiss();
        return null;
    }

    /**
     * Empties the account and password, then calls saveData, which writes the empty strings
     * because they pass its null checks, replacing the stored credentials.
     */
    private Unit clearCloudAccountAndUncheck(MaterialDialog dialog) {
        mViewModel.cloudAccount.setValue("");
        mViewModel.cloudPwd.setValue("");
        saveData();
        mViewModel.checkBox.setValue(false);
        mViewModel.showCloudAccount.setValue(false);
        dialog.dismiss();
        return null;
    }

    /**
     * The Wi‑Fi values are written even when null; the cloud values are skipped when null, so a
     * field that was never filled keeps its stored value.
     */
    private void saveData() {
        Util.saveStringBySharedPreferences(WIFIACCOUNTKEY, mViewModel.wifiAccount.getValue(), getContext());
        Util.saveStringBySharedPreferences(WIFIPWDKEY, mViewModel.wifiPwd.getValue(), getContext());
        if (mViewModel.cloudAccount.getValue() != null) {
            Util.saveStringBySharedPreferences(CLOUDACCOUNTKEY, mViewModel.cloudAccount.getValue(), getContext());
        }
        if (mViewModel.cloudPwd.getValue() != null) {
            Util.saveStringBySharedPreferences(CLOUDPWDKEY, mViewModel.cloudPwd.getValue(), getContext());
        }
    }

    /**
     * Type 300 is matched against the current SSID and type 301 against the current device, and
     * both return early. Every other type needs the device, read from the pool again if null, and
     * its number must equal the event's device number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloudEvent(DeviceMessageEvent event) {
        if (event.getEventType() == 300) {
            if (MainApplication.getWifiSSID().equals(event.getDeviceNo())) {
                event.getDeviceNo();
                // Replaces the device with the pool entry for the event, then runs initData again
                // in the background to fetch the account, settings and domain.
                device = DefaultDevicePool.INSTANCE.get(event.getDeviceNo());
                mViewModel.config.setValue(device.getDeviceConfig());
                mViewModel.isDeviceOnline.setValue(true);
                ThreadPool.getInstance().execute(this::initDataNow);
            }
            return;
        } else if (event.getEventType() == 301) {
            if (device != null && device.getDeviceNo().equals(event.getDeviceNo())) {
                event.getDeviceNo();
                // Clears the shown device account and password and marks the device offline.
                mViewModel.postDeviceNoInfo("", "");
                mViewModel.isDeviceOnline.setValue(false);
            }
            return;
        }

        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        if (device == null || !device.getDeviceNo().equals(event.getDeviceNo())) {
            return;
        }

        switch (event.getEventType()) {
            case 200:
                initLayout();
                // If an account is already shown, asks the device for its account and password
                // again.
                final String msg = mViewModel.deviceAccount.getValue();
                if (!Util.isEmpty(msg)) {
                    device.getCloudAccountPwdCmd();
                }
                break;
            case 224:
                String text1;
                final boolean success2 = event.getData().getBoolean("Setting_key_Bool_SetWifiModeSate");
                if (success2) {
                    text1 =getContext().getResources().getString(R.string.tip_success);
                } else {
                    text1 =getContext().getResources().getString(R.string.tip_error);
                }
                ToastUtils.INSTANCE.showInfo(text1,getActivity(),500);
                break;
            case 500:
                // Copies the device's cached account and password into the view model.
                DeviceAccountModel deviceAccountModel = device.getDeviceAccountModel();
                mViewModel.setDeviceNoInfo(deviceAccountModel.getAccount(), deviceAccountModel.getPwd());
                break;
            case 501:
                String text;
                boolean success = event.getData().getBoolean("Cloud_Key_IsSuccess");
                if (success) {
                    text = getContext().getResources().getString(R.string.tip_success);
                } else {
                    text = getContext().getResources().getString(R.string.tip_error);
                }
                ToastUtils.INSTANCE.showInfo(text, getActivity(), 500);
                if (!success) {
                    device.getCloudDomain();
                }
                break;
            case 503:
                String text3;
                boolean success3 = event.getData().getBoolean("Cloud_Key_IsSuccess");
                if (success3) {
                    text3 = getContext().getResources().getString(R.string.long_cloud_success);
                } else {
                    text3 = getContext().getResources().getString(R.string.long_cloud_fail);
                }
                ToastUtils.INSTANCE.showInfo(text3, getActivity(), 500);
                // Requests the settings again so the long-connect state can be refreshed from the
                // device.
                device.getSettingCmd();
                break;
            case 504:
                // The success flag drives connectCloud: on true it sends the Wi‑Fi credentials, on
                // false it shows the bind failure toast.
                this.connectCloud(event.getData().getBoolean("Cloud_Key_IsSuccess"));
                break;
            case 505:
                // Shows the result in a dialog rather than a toast; success uses the connect-cloud
                // tip text.
                final boolean success5 = event.getData().getBoolean("Cloud_Key_IsSuccess");
                int text5;
                if (success5) {
                    text5 = R.string.cloud_connect_cloud_tip;
                } else {
                    text5 = R.string.tip_error;
                }

                MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                dialog.message(text5, null, null);
                dialog.positiveButton(R.string.dialog_sure, null, CoeusCloudFragment::closeCloudEventDialog);
                dialog.show();
                break;
            case 216:
                boolean isSuccess = event.getData().getBoolean("Setting_Key_IsSuccess");
                String text6;
                if (isSuccess) {
                    text6 = getContext().getResources().getString(R.string.tip_success);
                } else {
                    text6 = getContext().getResources().getString(R.string.tip_error);
                }
                ToastUtils.INSTANCE.showInfo(text6, getActivity(), 500);
                // On failure the router Wi‑Fi is requested again, so the fields can show what the
                // device holds.
                if (!isSuccess) {
                    device.getRouterWifiCmd();
                }
                break;
            case 215:
                // Fills the router Wi‑Fi fields from the device's cached settings.
                String routerWifi = device.getSetting().getRouterWifi();
                String routerPwd = device.getSetting().getRouterPwd();
                mViewModel.routerWifi.setValue(routerWifi);
                mViewModel.routerPwd.setValue(routerPwd);
                break;
            case 502:
                String setCloudServerDomain = device.getCloudDomain();
                // Maps the device's domain to a spinner index; a domain missing from the map
                // leaves both the selection and the flag unchanged.
                Integer index = AppGlobalState.INSTANCE.getDomainMapIndex().get(setCloudServerDomain);
                if (null != index) {
                    // The selection below comes from the device, so setDomain must not send it back
                    isSetDomainResult = true;
                    mBinding.serverSpinner.selectItemByIndex(index);
                }
                // The domain and port fields come from the cached settings, not from the domain
                // read above.
                String domain = device.getSetting().getDomain();
                String port = device.getSetting().getPort();
                mViewModel.domain.setValue(domain);
                mViewModel.port.setValue(port);
                break;
            default:
                break;
        }
    }

    /**
     * Restores the saved Wi‑Fi fields. When the device config supports connecting with an account
     * and password, it also shows and checks the checkbox and restores the saved cloud account;
     * because this runs on every resume, the checkbox is turned back on even after the user
     * unchecked it.
     */
    private void getData() {
        String wifiAccount = Util.getStringBySharedPreferences(WIFIACCOUNTKEY, getContext());
        String wifiPwd = Util.getStringBySharedPreferences(WIFIPWDKEY, getContext());
        mViewModel.wifiAccount.setValue(wifiAccount);
        mViewModel.wifiPwd.setValue(wifiPwd);
        if (device != null) {
            if (device.getDeviceConfig().getSupportConnectCloudWithAccountAndPsw()) {
                mViewModel.showCheckBox.setValue(true);
                mViewModel.checkBox.setValue(true);
                mViewModel.showCloudAccount.setValue(true);
                String cloudAccount = Util.getStringBySharedPreferences(CLOUDACCOUNTKEY, getContext());
                String cloudPwd = Util.getStringBySharedPreferences(CLOUDPWDKEY, getContext());
                mViewModel.cloudAccount.setValue(cloudAccount);
                mViewModel.cloudPwd.setValue(cloudPwd);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getData runs before the device is looked up again below, so on a resume where device is
        // still null the cloud account part is skipped.
        getData();

        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }

        if (device != null) {
            mViewModel.config.setValue(device.getDeviceConfig());
        }

        // Device queries run off the main thread because initData sleeps between commands.
        ThreadPool.getInstance().execute(this::initDataNow);
    }

    private void initDataNow() {
        initData();
    }

    /**
     * Needs both the router SSID and the password, with a password of at least 8 characters
     * ("abc1234" is refused); a confirmation dialog then sends them.
     */
    public void p11SetRouterWifiAndPwd() {
        if (checkDeviceOffline()) {
            return;
        }
        String routerWifi = mViewModel.routerWifi.getValue();
        String routerPwd = mViewModel.routerPwd.getValue();
        String msg;
        if (!Util.isEmpty(routerWifi) && !Util.isEmpty(routerPwd)) {
            if (routerPwd.length() < PASSWORD_MIN_LENGTH) {
                msg = getContext().getResources().getString(R.string.label_routerWifi_lenght);
                ToastUtils.INSTANCE.showInfo(msg, requireActivity(), 2000L);
                return;
            }
            MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialog.message(R.string.label_confirm_change, null, null);
            // The lambda captures the values read now, so edits made while the dialog is open are
            // not sent.
            dialog.positiveButton(R.string.dialog_sure, null, it -> setRouterWifiNow(routerWifi, routerPwd, it));
            dialog.negativeButton(R.string.dialog_cancel, null, CoeusCloudFragment::closeRouterWifiDialog);
            dialog.show();
        } else {
            msg = getContext().getResources().getString(R.string.label_routerWifiPwd_empty);
            ToastUtils.INSTANCE.showInfo(msg, requireActivity(), 2000L);
        }
    }

    public void p11GetRouterWifiCmd() {
        if (checkDeviceOffline()) {
            return;
        }
        device.getRouterWifiCmd();
    }

    public void p11GetCloudDomain() {
        if (checkDeviceOffline()) {
            return;
        }
        device.getCloudDomainCmd();
    }

    /**
     * Needs both domain and port; the port is parsed to an int before the dialog opens, and
     * confirming sends the domain with that port.
     */
    public void p11SetCloudDomain() {
        if (checkDeviceOffline()) {
            return;
        }
        String domain = mViewModel.domain.getValue();
        String port = mViewModel.port.getValue();
        String msg;
        if (!Util.isEmpty(domain) && !Util.isEmpty(port)) {
            int portInt = Integer.parseInt(port);
            MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialog.message(R.string.label_confirm_change, null, null);
            dialog.positiveButton(R.string.dialog_sure, null, it -> setCloudDomainNow(domain, portInt, it));
            dialog.negativeButton(R.string.dialog_cancel, null, CoeusCloudFragment::closeDomainDialog);
            dialog.show();
        } else {
            msg = getContext().getResources().getString(R.string.label_ipport_empty);
            ToastUtils.INSTANCE.showInfo(msg, requireActivity(), 2000L);
        }
    }

    /**
     * Saves the fields first, then checks the Wi‑Fi input for an online device. With the checkbox
     * off or unset it connects with the Wi‑Fi credentials directly. With it on, valid cloud
     * credentials go to the device, and the Wi‑Fi connect follows only when a type 504 event
     * reports success; an offline device gets a dialog that cannot be cancelled.
     */
    public void setCloudUserAccountAndPassword() {
        saveData();
        if (device != null && device.isOnline()) {
            if (this.checkWifiAndPassword(mViewModel.wifiAccount.getValue(), mViewModel.wifiPwd.getValue())) {
                if (!Boolean.TRUE.equals(mViewModel.checkBox.getValue())) {
                    connectCloud(true);
                    return;
                }
                String account = mViewModel.cloudAccount.getValue();
                String pwd = mViewModel.cloudPwd.getValue();
                if (checkedCloudAccountAndPassword(account,pwd)) {
                    device.setCloudUserAccountPwdCmd(account, pwd);
                    return;
                }
                return;
            }
        } else {
            MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialog.message(R.string.unconnected_hint, null, null);
            dialog.cancelable(false);
            dialog.positiveButton(R.string.dialog_sure, null, CoeusCloudFragment::closeAccountDialog);
            dialog.show();
            return;
        }

    }

    /**
     * Checks in this order: both values present, account at least 3 characters, account matching
     * CLOUD_ACCOUNT_REG, password passing validatePassword. The first failure shows its message
     * and returns false; a password failure uses a dialog instead of a toast. Example: "ab" fails
     * on length before the pattern is tried.
     */
    private boolean checkedCloudAccountAndPassword(String account, String password) {
        String msg;
        if (Util.isEmpty(account) || Util.isEmpty(password)) {
            msg = getContext().getResources().getString(R.string.cloud_account_pwd_empty);
            ToastUtils.INSTANCE.showInfo(msg, getActivity());
            return false;
        }

        if (account.length() < CLOUD_ACCOUNT_MIN_LENGTH) {
            msg = getContext().getResources().getString(R.string.account_length);
            ToastUtils.INSTANCE.showInfo(msg, getActivity());
            return false;
        }

        if (!account.matches(CLOUD_ACCOUNT_REG)) {
            msg = getContext().getResources().getString(R.string.cloud_account_reg);
            ToastUtils.INSTANCE.showInfo(msg, getActivity());
            return false;
        }

        if (!this.validatePassword(password)) {
            MaterialDialog dialog = new MaterialDialog(this.requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialog.message(R.string.cloud_account_password_reg, null, null);
            dialog.positiveButton(R.string.dialog_sure, null, CoeusCloudFragment::closeCheckedAccountDialog);
            dialog.show();
            return false;
        }

        return true;
    }

    /**
     * Requires at least one letter, one digit and one of the listed symbols, at least 8 characters
     * in total, and no other characters. Example: "abc12345" fails because it has no symbol,
     * "abc1234!" passes, and "abc 123!" fails on the space.
     */
    private boolean validatePassword(String password) {
        String regex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?])[A-Za-z\\d!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]{8,}$";
        return Pattern.matches(regex, password);
    }

    private static Unit closeCheckedAccountDialog(MaterialDialog it) {
        it.dismiss();
        return null;
    }

    /**
     * An empty Wi‑Fi password is accepted; a non-empty one needs 8 or more characters, so
     * "1234567" is refused.
     */
    private boolean checkWifiAndPassword(String wifiAccount, String wifiPwd) {
        String msg;
        if (TextUtils.isEmpty(wifiAccount)) {
            msg = getContext().getResources().getString(R.string.wifi_name_length);
            ToastUtils.INSTANCE.showInfo(msg, getActivity());
            return false;
        }

        if (!TextUtils.isEmpty(wifiPwd) && wifiPwd.length() < PASSWORD_MIN_LENGTH) {
            msg = getContext().getResources().getString(R.string.wifi_pwd_length);
            ToastUtils.INSTANCE.showInfo(msg, getActivity());
            return false;
        }

        return true;
    }

    /**
     * Needs an online device. With connect true it sends the Wi‑Fi name and password held in the
     * view model; with false it only shows the bind failure toast.
     */
    private void connectCloud(boolean connect) {
        if ((device == null) || !device.isOnline()) {
            String tip = getContext().getResources().getString(R.string.unconnected_hint);
            ToastUtils.INSTANCE.showInfo(tip, getActivity(), 1000L);
            return;
        }

        if (connect) {
            String wifiAccount = mViewModel.wifiAccount.getValue();
            String wifiPwd = mViewModel.wifiPwd.getValue();
            device.connectCloudCmd(wifiAccount, wifiPwd);
        } else {
            Util.toastCenter(getContext(), R.string.bind_cloud_accoun_fail, 0);
        }
    }

    /**
     * After confirmation, asks the device to connect with an empty Wi‑Fi name and password.
     */
    public void p11ConnectCloud() {
        if (checkDeviceOffline()) {
            return;
        }
        MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.message(R.string.label_connect_cloud, null, null);
        dialog.positiveButton(R.string.dialog_sure, null, this::connectCloudWithEmpty);
        dialog.negativeButton(R.string.dialog_cancel, null, CoeusCloudFragment::closeConnectCloudDialog);
        dialog.show();
    }

    private Unit connectCloudWithEmpty(MaterialDialog it) {
        device.connectCloudCmd("", "");
        it.dismiss();
        return null;
    }

    private Unit setCloudDomainNow(String strDomain, int portInt, MaterialDialog it) {
        device.setCloudServerDomainCmd(strDomain, portInt);
        it.dismiss();
        return null;
    }

    private Unit setRouterWifiNow(String routerWifi, String routerPwd, MaterialDialog it) {
        device.resetRouterWifiCmd(routerWifi, routerPwd);
        it.dismiss();
        return null;
    }

    /**
     * Sends the domain at the given spinner position with the port from the device config; an
     * empty domain entry sends nothing. When the device is offline it also clears the spinner
     * text.
     */
    public void setDomain(int position) {
        // 设备离线
        if (device == null || !device.isOnline()) {
            String updateText = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(updateText, getActivity(), 1000L);
            mBinding.serverSpinner.setText("");
            return;
        }

        // Selection was made while showing the device's domain, not by the user
        if (isSetDomainResult) {
            isSetDomainResult = false;
            return;
        }

        String domain = AppGlobalState.INSTANCE.getDomainList().get(position);
        if (!Util.isEmpty(domain)) {
            DeviceConfig config = device.getDeviceConfig();
            device.setCloudServerDomainCmd(domain, config.getCloudServerPort());
        }
    }

    /**
     * Sets the image to the given drawable; any exception is printed and the image stays as it
     * was.
     */
    public static void setCloudPwdEye(ImageView imageView, int resourceId) {
        try {
            imageView.setImageDrawable(imageView.getResources().getDrawable(resourceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the cloud password between hidden and shown, with a matching icon. The cursor is
     * put back at the end because changing the transformation method moves it.
     */
    public void toggleCloudPwdEyes() {
        mBinding.cloudPwd.requestFocus();
        if (mViewModel.cloudPwdEyeStat) {
            mViewModel.cloudPwdEyeStat = false;
            mViewModel.cloudPwdEye.setValue(R.drawable.eyes_close);
            mBinding.cloudPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mViewModel.cloudPwdEyeStat = true;
            mViewModel.cloudPwdEye.setValue(R.drawable.eyes_open);
            mBinding.cloudPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        int length = mBinding.cloudPwd.getText().toString().length();
        mBinding.cloudPwd.setSelection(length);
    }

    /**
     * Same as setCloudPwdEye, for the Wi‑Fi password icon.
     */
    public static void setWifiPwdEye(ImageView imageView, int resourceId) {
        try {
            imageView.setImageDrawable(imageView.getResources().getDrawable(resourceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as toggleCloudPwdEyes, for the Wi‑Fi password field and its own flag.
     */
    public void toggleWifiPwdEyes() {
        mBinding.wifiPwd.requestFocus();
        if (mViewModel.wifiPwdEyeStat) {
            mViewModel.wifiPwdEyeStat = false;
            mViewModel.wifiPwdEye.setValue(R.drawable.eyes_close);
            mBinding.wifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mViewModel.wifiPwdEyeStat = true;
            mViewModel.wifiPwdEye.setValue(R.drawable.eyes_open);
            mBinding.wifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        int length = mBinding.wifiPwd.getText().toString().length();
        mBinding.wifiPwd.setSelection(length);
    }

    private void onWifiFocusChanged(View view, boolean hasFocus) {
        popWifiList();
    }

    /**
     * Acts only while the Wi‑Fi name field has focus. It closes any open popup, then opens a new
     * one as wide as the field when the filtered list is not empty.
     */
    public void popWifiList() {
        EditText mWifiEditText = mBinding.wifiName;
        if (!mWifiEditText.hasFocus()) {
            return;
        }
        List<String> mWifiList = getWifiList(mWifiEditText.getText().toString().trim());
        if (this.searchPopUpWindow != null) {
            this.searchPopUpWindow.dismiss();
        }
        if (mWifiList.size() > 0) {
            this.searchPopUpWindow = new SearchPopUpWindow(mWifiEditText.getWidth(), mWifiList, mWifiEditText, getContext(), this.wifiSelectListener);
            this.searchPopUpWindow.build();
        }
    }

    /**
     * Only the new index is used; the old index and both items are ignored.
     */
    private void onDomainSpinnerItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        setDomain(newIndex);
    }

    /**
     * Dialog callbacks that only dismiss the dialog and return null for the Kotlin Unit type.
     */
    private static Unit closeConnectCloudDialog(MaterialDialog it) {
        it.dismiss();
        return null;
    }

    private static Unit closeCloudEventDialog(MaterialDialog it) {
        it.dismiss();
        return null;
    }

    private static Unit closeRouterWifiDialog(MaterialDialog it) {
        it.dismiss();
        return null;
    }

    private static Unit closeAccountDialog(MaterialDialog it) {
        it.dismiss();
        return null;
    }

    private static Unit closeDomainDialog(MaterialDialog it) {
        it.dismiss();
        return null;
    }
}
