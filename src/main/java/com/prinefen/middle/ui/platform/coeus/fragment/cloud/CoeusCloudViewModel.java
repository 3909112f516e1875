/*
 * Holds the cloud screen's form state as LiveData: device account and password, router Wi-Fi,
 * cloud account, domain, port, switches and a DeviceConfig. Two setters write the device
 * credentials and derive showDeviceInfo from them; postDeviceNoInfo may be called from any thread,
 * while setDeviceNoInfo must run on the main thread, as LiveData.setValue requires.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prinefen.middle.DeviceConfig;
import com.prinefen.middle.util.Util;

public class CoeusCloudViewModel extends ViewModel {
    /* 设备连接信息 */
    public MutableLiveData<String> deviceAccount = new MutableLiveData<>();
    public MutableLiveData<String> devicePwd = new MutableLiveData<>();
    /**
     * Starts false, so views bound to it keep device info hidden until a setter supplies both
     * account and password.
     */
    public MutableLiveData<Boolean> showDeviceInfo = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> checkBox = new MutableLiveData<>(false);
    /* 路由信息 */
    public MutableLiveData<String> wifiAccount = new MutableLiveData<>();
    public MutableLiveData<String> wifiPwd = new MutableLiveData<>();

    /* 服务器信息 */
    public MutableLiveData<String> cloudAccount = new MutableLiveData<>();
    public MutableLiveData<String> cloudPwd = new MutableLiveData<>();
    public MutableLiveData<Boolean> showCloudAccount = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showCheckBox = new MutableLiveData<>(false);
    /**
     * Unlike the Boolean fields these start with no value, so getValue returns null until
     * something sets them.
     */
    public MutableLiveData<Integer> wifiPwdEye = new MutableLiveData<>();
    public MutableLiveData<Integer> cloudPwdEye = new MutableLiveData<>();
    /**
     * Plain booleans rather than LiveData, so changing them notifies no observer.
     */
    public boolean wifiPwdEyeStat = false;
    public boolean cloudPwdEyeStat = false;
    public MutableLiveData<Boolean> longConnectSwitchCheckState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isDeviceOnline = new MutableLiveData<>(false);

    public MutableLiveData<DeviceConfig> config = new MutableLiveData<>();

    public MutableLiveData<String> domain = new MutableLiveData<>();

    public MutableLiveData<String> port = new MutableLiveData<>();

    public MutableLiveData<String> routerWifi = new MutableLiveData<>();

    public MutableLiveData<String> routerPwd = new MutableLiveData<>();


    /********************************************************************************
     * 异步更新设备连接信息
     * @param deviceAccount 连接账号
     * @param devicePwd     连接密码
     *******************************************************************************/
    public void postDeviceNoInfo(String deviceAccount, String devicePwd) {
        // postValue hands each value to the main thread; if several posts arrive before it runs,
        // observers see only the last value per field.
        this.deviceAccount.postValue(deviceAccount);
        this.devicePwd.postValue(devicePwd);
        // Derived from the arguments, not the fields, because posted values may not be stored yet;
        // it is true only when Util.isEmpty rejects neither value, e.g. account "dev" with an
        // empty password gives false.
        showDeviceInfo.postValue(!Util.isEmpty(deviceAccount) && !Util.isEmpty(devicePwd));
    }

    /********************************************************************************
     * 同步更新设备连接信息
     * @param deviceAccount 连接账号
     * @param devicePwd     连接密码
     *******************************************************************************/
    public void setDeviceNoInfo(String deviceAccount, String devicePwd) {
        this.deviceAccount.setValue(deviceAccount);
        this.devicePwd.setValue(devicePwd);
        // setValue stores and dispatches at once, so right after this line all three fields hold
        // the new values.
        showDeviceInfo.setValue(!Util.isEmpty(deviceAccount) && !Util.isEmpty(devicePwd));
    }

}
