/*
 * Shows a drop-down list of strings beneath an EditText, and PopWifiRecyclerAdapter reports each
 * choice through WifiSelectListener. The constructor only stores the width, data, anchor, context
 * and listener. build() then inflates the layout, sizes and shows the popup, and binds the list.
 */
package com.prinefen.middle.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.PopupwindowEditorBinding;
import com.prinefen.middle.ui.adapter.PopWifiRecyclerAdapter;

import java.util.List;

public class SearchPopUpWindow extends PopupWindow {
    private EditText mEditText;
    private List<String> mData;
    private Context mContext;
    private Integer mWindowWidth;
    private WifiSelectListener mWifiSelectListener;
    public SearchPopUpWindow(Integer windowWidth, List<String> data, EditText editText, Context context, WifiSelectListener wifiSelectListener) {
        super(context);
        this.mWindowWidth = windowWidth;
        this.mData = data;
        this.mEditText = editText;
        this.mContext = context;
        this.mWifiSelectListener= wifiSelectListener;
    }

    /**
     * Each call inflates a new content view and shows the popup again. The window is shown before
     * the adapter is attached, so the rows appear once the RecyclerView lays them out.
     */
    public void build(){
        PopupwindowEditorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popupwindow_editor, null, false);
        setContentView(binding.getRoot());
        setWidth(mWindowWidth);
        // Keeps the popup usable alongside the soft keyboard, so the anchored EditText can still
        // be typed into while the list is open.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(true);
        showAsDropDown(mEditText);
        PopWifiRecyclerAdapter adapter = new PopWifiRecyclerAdapter(mContext,mData,mWifiSelectListener);
        RecyclerView rvWifi = binding.rvWifi;
        rvWifi.setLayoutManager(new LinearLayoutManager(mContext));
        rvWifi.setAdapter(adapter);

    }

    /**
     *  选择的时候 相关回调
     */
    public interface WifiSelectListener{
        void onWifiSelect(String wifi);
    }

}
