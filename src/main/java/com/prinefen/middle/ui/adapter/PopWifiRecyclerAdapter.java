/*
 * Lists WiFi names in a RecyclerView through data binding. Each row's event is this adapter, so a
 * row action can call onWifiClick, which hands the name to the SearchPopUpWindow listener.
 */
package com.prinefen.middle.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemPopupwindowEditorBinding;
import com.prinefen.middle.ui.dialog.SearchPopUpWindow;

import java.util.List;

public class PopWifiRecyclerAdapter extends RecyclerView.Adapter<PopWifiRecyclerAdapter.ViewHolder> {
    //上下文
    private Context mContext;

    /**
     * Held by reference; setWifiList swaps it without a redraw, so callers must notify the adapter
     * after changing it.
     */
    private List<String> wifiList;

    private SearchPopUpWindow.WifiSelectListener wifiSelectListener;

    public void setWifiList(List<String> wifiList) {
        this.wifiList = wifiList;
    }

    public PopWifiRecyclerAdapter(Context mContext, List<String> wifiList, SearchPopUpWindow.WifiSelectListener wifiSelectListener) {
        this.mContext = mContext;
        this.wifiList = wifiList;
        this.wifiSelectListener = wifiSelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the stored context rather than the parent's.
        ItemPopupwindowEditorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_popupwindow_editor, parent, false);
        binding.setEvent(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mBinding.setWifiName(wifiList.get(position));
        // Binds the name immediately, so the row is measured with its text.
        holder.mBinding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // The list must not be null when the RecyclerView asks for the count.
        return wifiList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemPopupwindowEditorBinding mBinding;

        public ViewHolder(ItemPopupwindowEditorBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    public void onWifiClick(String wifiName) {
        // With no listener a selection is ignored.
        if (wifiSelectListener != null) {
            wifiSelectListener.onWifiSelect(wifiName);
        }
    }

}
