/*
 * Shows and edits the playlist of the T11 device whose number equals the current Wi-Fi SSID, taken
 * from DefaultDevicePool. User actions such as fetch, delete, rename, reorder, switch, pause and
 * clear are sent as commands on the held device object. Their results come back as T11DeviceEvent
 * messages that EventServer delivers on the main thread, and onEvent turns them into view-model
 * values, adapter updates and toasts. onCreateView registers for events and onDestroyView
 * unregisters. One Handler carries every timed follow-up so that onDestroyView can drop them all
 * at once.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.prinefen.middle.DeviceConfig;
import com.prinefen.middle.MainApplication;
import com.prinefen.middle.R;
import com.prinefen.middle.core.DefaultDevicePool;
import com.prinefen.middle.core.UdpServer;
import com.prinefen.middle.core.device.IDevice;
import com.prinefen.middle.core.device.IDeviceCmd;
import com.prinefen.middle.core.device.IDeviceT11;
import com.prinefen.middle.core.event.EventServer;
import com.prinefen.middle.core.event.T11DeviceEvent;
import com.prinefen.middle.databinding.FragmentT11PlayerListBinding;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.adapter.T11PlayerListAdapter;
import com.prinefen.middle.util.ToastUtils;
import com.prinefen.middle.util.Util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import rc.LoadingToast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Acts as the refresh listener for its swipe layout and as the adapter's operate listener, so row
 * actions for delete, rename, switch, pause and drag all come back to this fragment.
 */
public class T11PlayerListFragment extends Hilt_T11PlayerListFragment implements SwipeRefreshLayout.OnRefreshListener, T11PlayerListAdapter.OperateListener {
    private FragmentT11PlayerListBinding mBinding;
    private static final String TAG = "T11PlayerListFragment";
    private static final int REQUEST_STORAGE_CODE = 1;
    /**
     * The empty list the adapter starts with; later refreshes give the adapter new lists through
     * setmDatas.
     */
    private List<PlayListModel> mList = new ArrayList<>();
    private T11PlayerListAdapter mPlayListAdapter;
    private T11PlayListViewModel mViewModel;
    /**
     * Non-null while a refusal dialog is on screen; onEvent uses it to keep to one such dialog,
     * and dismissRefuseConnectDialog sets it back to null.
     */
    private MaterialDialog refuseConnectDialg;
    /**
     * May stay null when the pool has no entry for the SSID yet, which is why most entry points
     * look it up again before use.
     */
    private IDevice device;
    /**
     * Bound to the looper of the thread that builds the fragment; it holds every delayed task, so
     * one removeCallbacksAndMessages call clears them all.
     */
    private Handler handler = new Handler();
    /**
     * Set when a clear is confirmed; dismissed by the clear result event or, failing that, by the
     * 50-second fallback.
     */
    private LoadingToast deleteAllToast;

    public T11PlayerListFragment() {
        // Early lookup; it returns null when the device has not been discovered yet, and later
        // methods retry.
        device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops the window from resizing when the keyboard opens for the search box or the rename
        // dialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        // Needs mBinding from onCreateView, so it runs here rather than in the constructor; the
        // fragment passes itself as the operate listener.
        mPlayListAdapter = new T11PlayerListAdapter(getActivity(), mList, R.layout.item_player_list, this);
        mBinding.lvPlayerList.setAdapter(mPlayListAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registration lasts until onDestroyView, so events are handled only while mBinding
        // exists; onEvent reaches the search box through refreshPlayList.
        EventServer.INSTANCE.register(this);
        // Made with new rather than a provider, so its LiveData state starts fresh each time the
        // view is created.
        mViewModel = new T11PlayListViewModel();
        mBinding = FragmentT11PlayerListBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setController(this);
        // Lets the layout's bindings observe the view model's LiveData for the lifetime of this
        // fragment.
        mBinding.setLifecycleOwner(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        return mBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Connection fields are refreshed first; getPlayList then sends a command only if the
        // device is online, and the list itself arrives later as an event.
        updateState();
        getPlayList();
        // Resumes the shared video player that onPause paused.
        GSYVideoManager.onResume();
    }

    /**
     * Get playlist
     */
    private void getPlayList() {
        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        // A missing or offline device triggers a UDP probe for the SSID, and no list request is
        // sent; onEvent asks for the list once an event of type 100 for that SSID arrives.
        if (device == null || !device.isOnline()) {
            UdpServer.INSTANCE.addSingleDevice(MainApplication.getWifiSSID());
        }
        if (device != null && device.isOnline()) {
            // No list comes back from this call; the reply is an event, after which onEvent reads
            // device.playList().
            device.getPlayListCmd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventServer.INSTANCE.unregister(this);
        // The delayed steps need the view and its activity; onResume asks for the list again.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks for confirmation before clearing every video; with no device or an offline one it only
     * shows a one-second info toast.
     */
    public void deleteAll() {
        if (device != null && device.isOnline()) {
            mPlayListAdapter.getmDatas();
            MaterialDialog deleteAllDialog = new MaterialDialog(getActivity(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            deleteAllDialog.message(null, getString(R.string.sure_to_clear), T11PlayerListFragment::emptyDeleteAllCallback);
            deleteAllDialog.positiveButton(R.string.dialog_sure, null, dialog -> confirmDeleteAll(deleteAllDialog, dialog));
            deleteAllDialog.negativeButton(R.string.dialog_cancel, null, T11PlayerListFragment::dismissDialog);
            // With cancelable(false), only the two buttons close the dialog.
            deleteAllDialog.cancelable(false);
            deleteAllDialog.show();
        } else {
            String message = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(message, getActivity(), 1_000L);
        }
    }

    /**
     * Does nothing with the message; the Kotlin function type needs a Unit return, so it returns
     * null.
     */
    private static Unit emptyDeleteAllCallback(com.afollestad.materialdialogs.message.DialogMessageSettings dialogHandle) {
        return null;
    }

    /**
     * Sends the clear command, closes the dialog made in deleteAll and shows a loading toast until
     * the type 170 result or the fallback below dismisses it.
     */
    private Unit confirmDeleteAll(MaterialDialog dialog, MaterialDialog handle) {
        device.t11DeleteAllCmd();
        dialog.dismiss();
        deleteAllToast = ToastUtils.INSTANCE.newLoadingToast(requireActivity(), getString(R.string.clear_time));
        // 50_000 ms is 50 seconds, so the toast closes even if no result event ever arrives.
        handler.postDelayed(this::dismissDeleteAllToast, 50_000L);
        return null;
    }

    private static Unit dismissDialog(MaterialDialog dialog) {
        dialog.dismiss();
        return null;
    }

    /**
     * Runs only from the delayed task posted in confirmDeleteAll, after deleteAllToast has been
     * set there.
     */
    private void dismissDeleteAllToast() {
        deleteAllToast.dismiss();
    }

    /**
     * Stores the typed text in the view model, then validates it; the message, empty when the name
     * is valid, goes to getVideoNameValidation for the view to show.
     */
    public void onTextChanged(CharSequence s) {
        Objects.toString(s);
        mViewModel.getVideoName().setValue(s.toString());
        String value = mViewModel.getVideoName().getValue();
        validationVideoName(value);//Verification of the name
    }

    /**
     * Each failing check overwrites msg, so the last failing check decides the message: a 35-byte
     * name that also repeats a listed title reports the repeat message, not the length one.
     * getBytes uses Android's default charset, UTF-8, so ten three-byte characters already reach
     * the 30-byte limit.
     */
    private boolean validationVideoName(String videoName) {
        boolean isValidation = true;
        String msg = "";
        if (TextUtils.isEmpty(videoName)) {
            isValidation = false;
            msg = getContext().getResources().getString(R.string.upload_video_nameNotNull);
        }
        if (videoName.getBytes().length > 30) {//more limit 30
            isValidation = false;
            msg = getContext().getResources().getString(R.string.matrix_cut_videoName_length);
        }
        //judge repeat
        if (isRepeat(videoName)) {
            isValidation = false;
            msg = getContext().getResources().getString(R.string.tip_namerepeat);
        }
        if (Util.checkFileName(videoName) || Util.containsEmoji(videoName)) {
            isValidation = false;
            msg = getContext().getResources().getString(R.string.matrix_cut_check_videoName);
        }
        mViewModel.getVideoNameValidation().setValue(msg);
        return isValidation;
    }

    /**
     * Types 100 and 105 act only for the device matching the SSID, 102 only for the held device,
     * and 103 for any device; the switch further down handles the remaining types for the held
     * device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(T11DeviceEvent event) {
        // Type 100 replaces the held device with the pooled one for this number, refreshes the
        // connection fields and asks for its list.
        if (event.getEventType() == 100) {
            if (MainApplication.getWifiSSID().equals(event.getDeviceNo())) {
                event.getDeviceNo();
                device = DefaultDevicePool.INSTANCE.get(event.getDeviceNo());
                updateState();
                device.getPlayListCmd();
            }
        }
        if (event.getEventType() == 102) {
            // Type 102 shows the bundle's optional message as an error, refreshes the state and
            // empties the list.
            if (device != null && device.getDeviceNo().equals(event.getDeviceNo())) {
                event.getDeviceNo();
                Bundle bundle = event.getData();
                if (bundle != null) {
                    String StringState = bundle.getString("key_connectMsg_StringState");
                    if (!TextUtils.isEmpty(StringState)) {
                        ToastUtils.INSTANCE.showError(StringState, requireActivity());
                    }
                }
                updateState();
                // An empty list still passes through the search filter, so the adapter ends up
                // empty.
                refreshPlayList(new ArrayList<>());
            }
        }
        // Type 105 only swaps in the pooled device and refreshes the state; it asks for no list.
        if (event.getEventType() == 105) {
            if (MainApplication.getWifiSSID().equals(event.getDeviceNo())) {
                event.getDeviceNo();
                device = DefaultDevicePool.INSTANCE.get(event.getDeviceNo());
                updateState();
            }
        }

        // Connection refused by the device
        if (event.getEventType() == 103) {
            // Later refusals are ignored until the dialog's button sets the field back to null.
            if (refuseConnectDialg != null) {
                return;
            }
            String msg = event.getData().getString("key_connectMsg_StringState");
            refuseConnectDialg = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            // The title puts the device number before the refusal text.
            refuseConnectDialg.title(null, event.getDeviceNo() + getString(R.string.device_reject_connet));
            refuseConnectDialg.message(null, msg, null);
            refuseConnectDialg.positiveButton(R.string.confirm, null, this::dismissRefuseConnectDialog);

            refuseConnectDialg.cancelable(false);
            refuseConnectDialg.show();
        }
        // Every case below needs a held device with the same number; otherwise the event is
        // skipped.
        if (device != null && device.getDeviceNo().equals(event.getDeviceNo())) {
            switch (event.getEventType()) {
                case 110:
                    //play list
                    DeviceConfig deviceConfig = device.getDeviceConfig();
                    // postValue queues the flag, so observers see it after this event handler
                    // returns.
                    mViewModel.getSupportHidePlayListState().postValue(deviceConfig.getSupportHidePlayList());
                    refreshPlayList(device.playList());
                    break;
                case 111:
                    refreshPlayList(device.playList());
                    break;
                case 140://Delete a song
                    // Bundle.getInt returns 0 for a missing key, so an absent state falls to the
                    // generic failure message, as does any value other than 141 and 142.
                    int deleteResultState = event.getData().getInt("key_deleteSong_IntState");
                    if (deleteResultState == 141) {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.delete_success), requireActivity());
                        // The list is fetched again so the deleted row drops out.
                        device.getPlayListCmd();
                    } else if (deleteResultState == 142) {
                        ToastUtils.INSTANCE.showError(getString(R.string.file_not_exist), requireActivity());
                    } else {
                        ToastUtils.INSTANCE.showError(getString(R.string.tip_del_fail), requireActivity());
                    }
                    break;
                case 150://CHANG PLAY
                    int changeState = event.getData().getInt("key_changeSong_IntState");
                    if (changeState == 151) {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.change_success), requireActivity());
                    } else if (changeState == 152) {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.file_not_exist), requireActivity());
                    } else if (changeState == 153) {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.buzy), requireActivity());
                    } else {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.change_fail), requireActivity());
                    }
                    break;
                case 160://Modify song name
                    // 161 fetches the list again to show the new name, and 163 reports the file as
                    // missing; any other value, including 0 for an absent key, reports failure.
                    int renameState = event.getData().getInt("key_rename_IntState");
                    if (renameState == 161) {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.edit_name_ok), requireActivity());
                        device.getPlayListCmd();
                    } else if (renameState == 163) {
                        ToastUtils.INSTANCE.showError(getString(R.string.not_exist), requireActivity());
                    } else {
                        ToastUtils.INSTANCE.showError(getString(R.string.edit_name_fail), requireActivity());
                    }
                    break;
                case 170://Delete all
                    int deleteAllState = event.getData().getInt("key_deleteAll_IntState");
                    // On success the toast and the fresh fetch wait one second; on failure the
                    // loading toast is left for the 50-second task to close.
                    if (deleteAllState == 172) {
                        // Null when this screen did not start the clear, e.g. after it was made again.
                        if (deleteAllToast != null) {
                            deleteAllToast.dismiss();
                        }
                        handler.postDelayed(this::showClearSuccess, 1_000L);
                    } else {
                        ToastUtils.INSTANCE.showError(getString(R.string.clear_fail), requireActivity());
                    }
                    break;
                case 180:
                    // Shows the empty-video message and redraws from the device's current list.
                    ToastUtils.INSTANCE.showSuccess(getString(R.string.video_empty), requireActivity());
                    refreshPlayList(device.playList());
                    break;
                case 181:
                    // getBoolean returns false for a missing key, which takes the failure branch.
                    boolean isAdjustSuccess = event.getData().getBoolean("key_adjustPlayList_BooleanState");
                    if (isAdjustSuccess) {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.adjust_success), requireActivity());
                        // The method reference binds the current device object now, so the fetch
                        // one second later goes to that device even if the field changes in
                        // between.
                        handler.postDelayed(device::getPlayListCmd, 1_000L);
                    } else {
                        ToastUtils.INSTANCE.showSuccess(getString(R.string.adjust_fail), requireActivity());
                    }
                    break;
            }
        }
    }

    /**
     * Cuts the last extension off the typed name and compares it with each row's name after every
     * ".mp4", ".bin" and "_PIC" is removed. For example, "intro.bin" becomes "intro", which
     * matches a row named "intro_PIC.mp4". Only the rows now in the adapter are compared, and the
     * comparison is case-sensitive.
     */
    public boolean isRepeat(String name) {
        boolean isRepeat = false;
        int lastIndexOf = name.lastIndexOf(".");
        if (lastIndexOf >= 0) {
            name = name.substring(0, lastIndexOf);
        }
        List<PlayListModel> playListItems = mPlayListAdapter.getmDatas();
        for (PlayListModel item : playListItems) {
            if (name.equals(item.getName().replace(".mp4", "")
                    .replace(".bin", "")
                    .replace("_PIC", ""))) {
                isRepeat = true;
                break;
            }
        }
        return isRepeat;

    }

    /**
     * Runs one second after a successful clear and fetches the list so the screen shows the
     * device's contents after the clear.
     */
    private void showClearSuccess() {
        ToastUtils.INSTANCE.showSuccess(getString(R.string.clear_success), requireActivity());
        device.getPlayListCmd();
    }

    /**
     * Sets the flag on every row in the adapter and redraws; before onViewCreated makes the
     * adapter, it does nothing.
     */
    public void onAllCheckedChanged(Boolean check) {
        if (mPlayListAdapter != null) {
            List<PlayListModel> gameData = mPlayListAdapter.getmDatas();
            for (PlayListModel model : gameData) {
                model.setChecked(check);
            }
            mPlayListAdapter.setmDatas(gameData);
            mPlayListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the spinner with its three-second auto stop, then asks for the list.
     */
    public void refresh() {
        onSwipChange(true);
        getPlayList();
    }

    /**
     * A spinner started with true is turned off by stopRefreshing three seconds later, whether or
     * not a list has arrived; false hides it at once.
     */
    public void onSwipChange(boolean check) {
        mBinding.swipeRefreshLayout.setRefreshing(check);
        if (check) {
            handler.postDelayed(this::stopRefreshing, 3_000L);
        }
    }

    private void stopRefreshing() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        updateState();
        refresh();
    }

    /**
     * postValue lands only after this tap is handled, so the check below reads the state from before
     * the toggle: FALSE (the start value) enters edit mode and stores TRUE, which shows the edit bar;
     * TRUE leaves it and stores FALSE.
     */
    public void edit() {//Edit button
        if (device != null && device.isOnline()) {
            // Dragging uses the row view only when the device reports sort support; otherwise, and
            // when leaving edit mode, the drag view id is set to 0.
            boolean isSupportSort = device.getDeviceConfig().getSupportSortPlayList();
            mViewModel.getEditState().postValue(Boolean.FALSE.equals(mViewModel.getEditState().getValue()));
            if (Boolean.FALSE.equals(mViewModel.getEditState().getValue())) {//editable
                // Swipe refresh is stopped and disabled while editing, so a reload cannot replace
                // the rows during an edit.
                onSwipChange(false);
                mBinding.swipeRefreshLayout.setEnabled(false);
                mPlayListAdapter.setEditMode(true);
                mBinding.editImg.setImageResource(R.drawable.ic_list_edit_done);
                mBinding.editText.setText(R.string.video_complete);
                mBinding.lvPlayerList.setDragViewId(isSupportSort ? R.id.lv_player_item : 0);
            } else {//Not editable
                mBinding.swipeRefreshLayout.setEnabled(true);
                mPlayListAdapter.setEditMode(false);
                mBinding.editImg.setImageResource(R.drawable.ic_list_editname);
                mBinding.editText.setText(R.string.video_edit);
                // Leaving edit mode also unchecks the select-all box.
                mBinding.cbAll.setChecked(false);
                mBinding.lvPlayerList.setDragViewId(0);
            }
        } else {
            String message = getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(message, getActivity(), 1_000L);
        }
    }

    /**
     * Nothing is filtered here: the list is asked for again, and refreshPlayList applies the
     * search text when the reply event arrives.
     */
    public void filterVideo() {
        IDeviceCmd deviceCmd = device;
        if (null != deviceCmd) {
            device.getPlayListCmd();
        }
    }

    public void changBanner() {
        // A null value is not equal to FALSE, so the first call stores FALSE; after that, each
        // call flips the flag.
        mViewModel.getBannerState().postValue(Boolean.FALSE.equals(mViewModel.getBannerState().getValue()));
    }

    /**
     * Derives the bound connection fields from the device. With no device it shows unconnected and
     * forces turn-on/off support to TRUE. While connecting it shows the connecting text with empty
     * type and number. Online sets type, number and connected; any other state shows unconnected
     * and empties the adapter. setValue is used, so callers must be on the main thread.
     */
    private void updateState() {
        if (device == null) {
            device = DefaultDevicePool.INSTANCE.get(MainApplication.getWifiSSID());
        }
        if (device == null || !device.isOnline()) {
            UdpServer.INSTANCE.addSingleDevice(MainApplication.getWifiSSID());
        }
        String state;
        String deviceModel;
        String deviceNo;
        boolean isPlay = false;
        boolean isConnect = false;
        if (device == null) {
            state = getContext().getResources().getString(R.string.device_unconnected);
            mViewModel.getSupportTurnOnTurnOff().setValue(Boolean.TRUE);
            deviceModel = "";
            deviceNo = "";
        } else {
            DeviceConfig deviceConfig = device.getDeviceConfig();
            mViewModel.getSupportTurnOnTurnOff().setValue(deviceConfig.getSupportTurnOnTurnOff());
            isPlay = device.isRunning();
            if (device.isConnecting()) {
                state = getContext().getResources().getString(R.string.device_connecting);
                deviceModel = "";
                deviceNo = "";
            } else if (device.isOnline()) {
                deviceModel = device.getDeviceType();
                deviceNo = device.getDeviceNo();
                isConnect = true;
                state = getContext().getResources().getString(R.string.device_connected);
            } else {
                // The adapter can still be null if an event arrives after onCreateView registers
                // but before onViewCreated creates it.
                if (mPlayListAdapter != null) {
                    mPlayListAdapter.setmDatas(new ArrayList<>());
                    mPlayListAdapter.notifyDataSetChanged();
                }
                state = getContext().getResources().getString(R.string.device_unconnected);
                deviceNo = "";
                deviceModel = "";
            }
        }
        mViewModel.getConnectState().setValue(isConnect);
        mViewModel.getConnectTips().setValue(state);
        mViewModel.getDeviceType().setValue(deviceModel);
        mViewModel.getRunningState().setValue(isPlay);
        mViewModel.getDeviceNo().setValue(deviceNo);
    }

    /**
     * Filters by a case-sensitive substring of the trimmed search text before handing the list to
     * the adapter; blank text keeps every row. With the key "clip", "clip01.bin" stays and
     * "Clip02.bin" is dropped.
     */
    private void refreshPlayList(List<PlayListModel> lists) {
        String key = mBinding.etSearchSong.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            lists = lists.stream().filter(model -> model.getName().contains(key)).collect(Collectors.toList());
        }
        mPlayListAdapter.setmDatas(lists);
        mPlayListAdapter.notifyDataSetChanged();
    }

    /**
     * Marks as played only the row whose sort equals songIndex, and only when isPlay is true;
     * every row, marked or not, records songIndex as the current index.
     */
    private void refreshCurrentPlaySong(int songIndex, boolean isPlay) {
        if (mPlayListAdapter == null) return;
        List<PlayListModel> lists = mPlayListAdapter.getmDatas();
        if (lists != null) {
            for (PlayListModel model : lists) {
                if (model.getSort() == songIndex && isPlay) {
                    model.setPlayed(true);
                    model.setCurrentPlayIndex(songIndex);
                } else {
                    model.setPlayed(false);
                    model.setCurrentPlayIndex(songIndex);
                }

            }
        }
        mPlayListAdapter.setmDatas(lists);
        mPlayListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSong(PlayListModel model) {
        String vName = model.getVideoNameWithoutSuffix();
        MaterialDialog dialog = new MaterialDialog(requireActivity(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.confirm_delete, null);
        dialog.message(null, vName, T11PlayerListFragment::emptyDeleteSongCallback);
        dialog.positiveButton(R.string.dialog_sure, null, dismiss -> confirmDeleteSong(model, dialog, dismiss));
        dialog.negativeButton(R.string.dialog_cancel, null, T11PlayerListFragment::dismissDeleteSongDialog);
        dialog.cancelable(false);
        dialog.show();

    }

    private static Unit emptyDeleteSongCallback(com.afollestad.materialdialogs.message.DialogMessageSettings dialogHandle) {
        return null;
    }

    /**
     * Wraps the single row in a list, so the command carries a count of 1 and that list.
     */
    private Unit confirmDeleteSong(PlayListModel model, MaterialDialog dialog, MaterialDialog dismiss) {
        List<PlayListModel> deleteSongs = new ArrayList<>();
        deleteSongs.add(model);
        device.deletePlayListCmd(deleteSongs.size(), deleteSongs);
        dialog.dismiss();
        return null;
    }

    private static Unit dismissDeleteSongDialog(MaterialDialog dismiss) {
        dismiss.dismiss();
        return null;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onEditName(PlayListModel model) {
        if (device != null && device.isOnline()) {
            String label = model.getVideoNameWithoutSuffix();
            MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialog.cancelable(false);
            dialog.title(R.string.dialog_editName_title, null);
            // The first false is waitForPositiveButton, so the callback runs on each text change
            // rather than only on the positive button.
            DialogInputExtKt.input(dialog, null, null, label, null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                    null, false, false, (dh, s) -> validateEditedName(dialog, dh, s));
            dialog.positiveButton(R.string.dialog_sure, getContext().getResources().getString(R.string.dialog_sure), dh -> confirmEditName(dialog, model, label, dh));
            dialog.negativeButton(R.string.dialog_cancel, getContext().getResources().getString(R.string.dialog_cancel), T11PlayerListFragment::dismissEditNameDialog);
            dialog.show();
        } else {
            String message = getContext().getResources().getString(R.string.device_unconnected);
            ToastUtils.INSTANCE.showInfo(message, getActivity(), 1_000L);
        }
    }

    private Unit validateEditedName(MaterialDialog dialog, MaterialDialog dh, CharSequence s) {
        Objects.toString(s);
        validationEditName(dialog, s.toString());
        return null;
    }

    /**
     * Checks the current text again; if valid, it sends the row's sort index with the old and new
     * names, each with ".bin" added, so renaming "intro" to "outro" sends "intro.bin" and
     * "outro.bin". The result comes back as a type 160 event.
     */
    private Unit confirmEditName(MaterialDialog dialog, PlayListModel model, String label, MaterialDialog dh) {
        String newName = DialogInputExtKt.getInputField(dialog).getText().toString();
        if (!validationEditName(dh, newName)) {
            return null;
        } else {
            DialogInputExtKt.getInputField(dialog).setError(null);
            label = label + ".bin";
            device.t11RenameSongCmd(model.getSort(), label, newName + ".bin");
            dh.dismiss();
        }
        return null;
    }

    private static Unit dismissEditNameDialog(MaterialDialog dialog) {
        dialog.dismiss();
        return null;
    }

    /**
     * Stops at the first failure and shows its message as the input field's error; the byte limit
     * here is 20, so seven three-byte UTF-8 characters (21 bytes) fail. There is no empty-name
     * check here.
     */
    private boolean validationEditName(MaterialDialog dialog, String videoName) {
        String msg = "";
        if (videoName.getBytes().length > 20) {
            msg = getContext().getResources().getString(R.string.matrix_cut_videoName_length);
            DialogInputExtKt.getInputField(dialog).setError(msg);
            return false;
        }
        if (isRepeat(videoName)) {
            msg = getContext().getResources().getString(R.string.tip_namerepeat);
            DialogInputExtKt.getInputField(dialog).setError(msg);
            return false;
        }
        if (Util.checkFileName(videoName) || Util.containsEmoji(videoName)) {
            msg = getContext().getResources().getString(R.string.matrix_cut_check_videoName);
            DialogInputExtKt.getInputField(dialog).setError(msg);
            return false;
        }
        DialogInputExtKt.getInputField(dialog).setError(null);
        return true;
    }

    /**
     * Sets the field back to null first, so the next refusal can open a new dialog, then refreshes
     * the connection fields.
     */
    private Unit dismissRefuseConnectDialog(MaterialDialog dh) {
        refuseConnectDialg = null;
        dh.dismiss();
        updateState();
        return null;
    }

    @Override
    public void onChangeSong(PlayListModel model) {
        if (device != null) {
            device.changeVideoCmd(model);
        }
    }

    @Override
    public void onPausePlaySong(PlayListModel model) {
        if (device != null) {
            device.pausePlayCmd(model);
        }
    }

    @Override
    public void onDragChange(int oldDragPosition, int newDragPosition) {
        List<PlayListModel> models = mPlayListAdapter.getmDatas();
        IDeviceT11 d = device;
        if (d != null) {
            d.t11AdjustPlayListCmd(models.size(), oldDragPosition, newDragPosition);
        }
    }
}
