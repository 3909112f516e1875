/*
 * Shows the Bluetooth devices seen by the device that DefaultDevicePool holds under the current
 * Wi-Fi SSID, and lets the user switch its Bluetooth on or off, rescan and connect to a listed
 * entry. User actions only send commands through IDevice. Results come back later as
 * DeviceMessageEvent posts, which onDeviceMessageEvent handles on the main thread to refresh the
 * switch, the list and the wait dialogs. The fragment receives events only between onCreateView
 * and onDestroyView. Static flags, shared by every instance, keep scans from overlapping and
 * decide, under connectBlueToothLock, whether a connect result that races the countdown dialog is
 * still reported.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.bluetooth;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



import kotlin.Unit;

import com.prinefen.middle.MainApplication;
import com.prinefen.middle.R;
import com.prinefen.middle.core.DefaultDevicePool;
import com.prinefen.middle.core.device.IDevice;
import com.prinefen.middle.core.event.DeviceMessageEvent;
import com.prinefen.middle.core.event.EventServer;
import com.prinefen.middle.databinding.FragmentCoeusBluetoothBinding;
import com.prinefen.middle.model.BlueToothModel;
import com.prinefen.middle.ui.adapter.BlueToothRecyclerAdapter;
import com.prinefen.middle.ui.base.CommItemDecoration;
import com.prinefen.middle.ui.dialog.CountDownDialog;
import com.prinefen.middle.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.prinefen.middle.ui.dialog.RequestCallback;

import com.afollestad.materialdialogs.MaterialDialog;

public class CoeusBluetoothFragment extends Hilt_CoeusBluetoothFragment {
    private static final String TAG = "CoeusBluetoothFragment";
    @SuppressLint("StaticFieldLeak")
    private static CountDownDialog countDownDialog;
    private static FragmentManager fragmentManager;
    /**
     * True while a delayed list request is pending; getBlueToothList checks it so repeated scans
     * schedule only one timer chain, and either the 601 result or the last timer clears it.
     */
    private static AtomicBoolean getingBluetooth = new AtomicBoolean(false);
    /**
     * Set true when a connect starts and flipped false by the connect result; if it is still true
     * when the countdown ends, no result has arrived yet.
     */
    private static volatile AtomicBoolean countDownDialogFlag = new AtomicBoolean(true);
    /**
     * Set true when a connect starts; the countdown end flips it false only when no result came
     * first, and the 602 handler shows its toast only while it is true.
     */
    private static volatile AtomicBoolean connectBlueToothFlag = new AtomicBoolean(true);
    private List<BlueToothModel> blueToothModels = new ArrayList<>();
    private BlueToothRecyclerAdapter blueToothRecyclerAdapter;
    private FragmentCoeusBluetoothBinding mBinding;
    /**
     * Used only as a monitor by the synchronized blocks, so the result handler and the countdown
     * end read and change the two flags one at a time.
     */
    private final Lock connectBlueToothLock = new ReentrantLock();
    /**
     * May be null when the pool has no entry for the SSID; the constructor, onCreateView, onStart
     * and the event handler each retry the lookup.
     */
    private IDevice device;
    /**
     * A 600 result clears the list only while this is false, which it is at first and again after
     * the user switches Bluetooth off.
     */
    private boolean switchOpenBlueTooth;
    /**
     * Zero until the first onStart, which sets it to 1 so the automatic scan runs once per
     * instance.
     */
    private int firstScanBluetooth;
    private String argkey;

    /**
     * Navigates up from the navigation controller that owns the given view.
     */
    public void goBack(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    /**
     * Looks up the device as soon as the fragment is built, so device may already be set before
     * any view exists.
     */
    public CoeusBluetoothFragment() {
        device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
    }


    /**
     * Switch listener: with no online device it only shows a toast; turning on starts a scan,
     * turning off sends the off command and shows a non-cancelable wait dialog.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (device == null || !device.isOnline()) {
            String message = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(message, getActivity(), 1000);
            return;
        }
        if (isChecked) {
            switchOpenBlueTooth = true;
            getBlueToothList();
        } else {
            switchOpenBlueTooth = false;
            device.bluetoothOffCmd();
            RequestCallback requestCallback = RequestCallback.getInstance(getActivity());
            ((ProgressDialog) requestCallback.progressDialog).setCancelable(false);
            String waitMessage = getResources().getString(R.string.bluetooth_close_tips);
            ((ProgressDialog) requestCallback.progressDialog).setMessage(waitMessage);
            ProgressDialog progressDialog = (ProgressDialog) requestCallback.progressDialog;
            if (requestCallback.canShow() && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            // The wait dialog closes after 5 seconds whatever the device answers; the list itself
            // is cleared only by a later 600 result.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    RequestCallback.dismiss();
                }
            }, 5000L);
        }
    }

    /**
     * Sends the on command and shows the shared wait dialog on every call, but schedules the list
     * request only when none is pending. Example: a scan at 0 s asks for the list at 13 s and
     * force-closes the dialog at 18 s, unless a 601 result closes it and clears the flag sooner.
     */
    private void getBlueToothList() {
        if (device != null) {
            device.bluetoothOnCmd();
            RequestCallback requestCallback = RequestCallback.getInstance(getActivity());
            ((ProgressDialog) requestCallback.progressDialog).setCancelable(false);
            String waitMessage = getResources().getString(R.string.bluetooth_search_tips);
            ((ProgressDialog) requestCallback.progressDialog).setMessage(waitMessage);
            ProgressDialog progressDialog = (ProgressDialog) requestCallback.progressDialog;
            if (requestCallback.canShow() && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            if (!getingBluetooth.get()) {
                getingBluetooth.set(true);
                // Ask for the scanned list after a delay, then close the wait dialog a little later.
                Timer repeatTimer = new Timer();
                repeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        device.getBlueToothListCmd();
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                RequestCallback.dismiss();
                                getingBluetooth.set(false);
                            }
                        }, 5000L);
                    }
                }, 13000L);
            }
        }
    }

    /**
     * Touch listener for a list row that returns true, so the row consumes every event; a press
     * sets one background colour, and a release or a move sets the other.
     */
    public boolean touchItem(View view, MotionEvent event, BlueToothModel model) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setBackgroundColor(Color.parseColor("#003333"));
                break;
            case MotionEvent.ACTION_UP:
                view.setBackgroundColor(Color.parseColor("#081c22"));
                // Releasing on an entry that is not connected opens a non-cancelable confirm
                // dialog; connected entries get no dialog.
                if (!model.getConnected()) {
                    String bluetoothName = model.getName();
                    String title = view.getContext().getResources().getString(R.string.device_setwifi_connect) + ":" + bluetoothName;
                    String bluetoothMac = model.getMac();
                    MaterialDialog dialogBuilder = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                    dialogBuilder.message(null, title, null);
                    dialogBuilder.cancelable(false);
                    // Both buttons close the dialog; only the positive one also starts the connect
                    // to the captured MAC.
                    dialogBuilder.negativeButton(R.string.dialog_cancel, null, (builder) -> CoeusBluetoothFragment.dismissDialog(builder));
                    dialogBuilder.positiveButton(R.string.dialog_sure, null, (builder) -> CoeusBluetoothFragment.this.connectAndDismiss(bluetoothMac, builder));
                    dialogBuilder.show();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                view.setBackgroundColor(Color.parseColor("#081c22"));
                break;
        }
        return true;
    }

    private static Unit dismissDialog(MaterialDialog dialogBuilder) {
        dialogBuilder.dismiss();
        return null;
    }

    /**
     * Sends the connect command and opens the countdown dialog first, then closes the confirm
     * dialog.
     */
    private Unit connectAndDismiss(String bluetoothMac, MaterialDialog dialogBuilder) {
        connectBlueTooth(bluetoothMac);
        dialogBuilder.dismiss();
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Retries the device lookup in case the constructor ran before the pool had an entry.
        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        // Pairs with the unregister in onDestroyView, so events are handled only while mBinding
        // exists.
        EventServer.INSTANCE.register(this);
        fragmentManager = getParentFragmentManager();
        mBinding = FragmentCoeusBluetoothBinding.inflate(inflater, container, false);
        // The adapter gets the current list and this fragment; later results swap its list through
        // setBlueToothModels.
        blueToothRecyclerAdapter = new BlueToothRecyclerAdapter(blueToothModels, this);
        mBinding.blueToothList.setLayoutManager(new LinearLayoutManager(CoeusBluetoothFragment.this.getContext(), RecyclerView.VERTICAL, false));
        mBinding.blueToothList.addItemDecoration(CommItemDecoration.createVertical(CoeusBluetoothFragment.this.getContext(),
                Color.GRAY, 1));
        mBinding.blueToothList.setAdapter(blueToothRecyclerAdapter);
        mBinding.setEvent(this);
        // getArguments() must be non-null here, and deviceNo is read straight from the bundle
        // rather than through CoeusBluetoothFragmentArgs.
        Bundle args = getArguments();
        argkey = args.getString("deviceNo");
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventServer.INSTANCE.unregister(this);
    }

    /**
     * Dispatches on the event type number: 300 may swap in a new device object, and every other
     * type acts only when the event's device number matches the current device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceMessageEvent(DeviceMessageEvent event) {
        // A 300 event for the device under the current SSID replaces the cached device with the
        // pool's entry for that number; every 300 event stops here.
        if (event.getEventType() == 300) {
            if (MainApplication.getWifiSSID().equals(event.getDeviceNo())) {
                event.getDeviceNo();
                device = DefaultDevicePool.INSTANCE.get(event.getDeviceNo());
            }
            return;
        }

        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }

        if (device != null && device.getDeviceNo().equals(event.getDeviceNo())) {
            switch (event.getEventType()) {
                // Refreshes the switch from the device settings.
                case 200:
                    updateBluetoothState();
                    break;
                // Asks for the settings again, and on success clears the shown list while
                // switchOpenBlueTooth is false.
                case 600:
                    device.getSettingCmd();
                    if (!switchOpenBlueTooth) {
                        boolean isSuccess = event.getData().getBoolean("Bluetooth_Key_IsSuccess");
                        if (isSuccess) {
                            blueToothRecyclerAdapter.setBlueToothModels(new ArrayList<>());
                            blueToothRecyclerAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // Closes the wait dialog and clears the pending flag before the timers do, stops
                // the scan, and loads the device's current list into the adapter.
                case 601:
                    RequestCallback.dismiss();
                    getingBluetooth.set(false);
                    device.closeScanBlueToothCmd();
                    blueToothModels = device.getBluetoothList();
                    blueToothRecyclerAdapter.setBlueToothModels(blueToothModels);
                    blueToothRecyclerAdapter.notifyDataSetChanged();
                    break;
                // Connect result: closes the countdown, marks the result as arrived, reports
                // success or failure only if the countdown had not already ended, then asks for
                // the list again.
                case 602:
                    synchronized (connectBlueToothLock) {
                        if (countDownDialog != null) {
                            countDownDialog.dismiss();
                        }
                        countDownDialogFlag.compareAndSet(true, false);
                        if (connectBlueToothFlag.get()) {
                            boolean isConnect = event.getData().getBoolean("Bluetooth_Key_IsSuccess");
                            int connectRes;
                            if (isConnect) {
                                connectRes = R.string.tip_bluetooth_success;
                            } else {
                                connectRes = R.string.tip_bluetooth_fail;
                            }
                            String message = getContext().getResources().getString(connectRes);
                            ToastUtils.INSTANCE.showInfo(message, getActivity());
                        }
                        device.getBlueToothListCmd();
                    }
            }
        }
    }

    /**
     * Copies the device's Bluetooth switch setting into the binding; does nothing while device is
     * null.
     */
    private void updateBluetoothState() {
        if (device != null) {
            boolean bluetoothState = device.getSetting().getBlueToothSwitch();
            mBinding.setBluetoothSwitchState(bluetoothState);
        }
    }

    /**
     * Both flags are set true before sending, so each connect starts with a result expected and
     * reportable. The countdown dialog is built from getContext(), which must be non-null here.
     */
    private void connectBlueTooth(String mac) {
        Context context = getContext();
        connectBlueToothFlag.compareAndSet(false, true);
        countDownDialogFlag.compareAndSet(false, true);
        device.connectBlueToothCmd(mac);
        countDownDialog = new CountDownDialog(context, R.style.dialog);
        countDownDialog.setCancelable(false);
        countDownDialog.setTitle(context.getResources().getString(R.string.bluetooth_connect_tips)).show();
        countDownDialog.startCountDown();
        // When the countdown finishes, resetCountDownFlag decides whether a later result is still
        // shown.
        countDownDialog.setAddCountDownListener(() -> dismissCountDownAndResetFlag(this));
    }

    /**
     * Static bridge that the countdown listener uses to reach the instance.
     */
    public static void dismissCountDownAndResetFlag(CoeusBluetoothFragment fragment) {
        fragment.resetCountDownFlag();

    }

    // Runs when the countdown ends: a connect result arriving afterwards is no longer shown.
    private void resetCountDownFlag() {
        // The dialog is dismissed outside the lock, which guards only the flag check. If the 602
        // handler ran first, countDownDialogFlag is false and connectBlueToothFlag stays true.
        if (countDownDialog != null) {
            countDownDialog.dismiss();
        }
        synchronized (connectBlueToothLock) {
            if (countDownDialogFlag.get()) {
                connectBlueToothFlag.compareAndSet(true, false);
            }
        }
    }

    /**
     * Runs on every start: it re-resolves a null device and refreshes the switch, but the scan
     * below happens only on the first start and only if the switch is on.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        updateBluetoothState();
        if (firstScanBluetooth <= 0) {
            firstScanBluetooth = 1;
            if (mBinding.bbSwitch.isChecked()) {
                getBlueToothList();
            }
        }
    }

    /**
     * Scan action: it needs an online device, then scans only when the switch is on and otherwise
     * shows the Bluetooth-off toast.
     */
    public void scan() {
        if (device == null || !device.isOnline()) {
            String message = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(message, getActivity(), 1000);
            return;
        }
        if (mBinding.bbSwitch.isChecked()) {
            getBlueToothList();
        } else {
            String message = getContext().getResources().getString(R.string.bluetooth_close);
            ToastUtils.INSTANCE.showInfo(message, getActivity(), 1000);
        }
    }

}
