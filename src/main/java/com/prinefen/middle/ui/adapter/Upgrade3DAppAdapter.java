/*
 * RecyclerView adapter that inflates one data-bound row for each Upgrade3DAppModel in the held
 * list; the item count always follows that list's size. onBindViewHolder sets no model on the
 * binding and only flushes pending bindings. The list can be replaced through the setter, which
 * does not notify the RecyclerView, so callers must request a refresh themselves.
 */
package com.prinefen.middle.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemUpgrade3dappBinding;
import com.prinefen.middle.model.Upgrade3DAppModel;

import java.util.List;

public class Upgrade3DAppAdapter extends RecyclerView.Adapter<Upgrade3DAppAdapter.ViewHolder> {

    private List<Upgrade3DAppModel> upgrade3DAppModelList;

    public Upgrade3DAppAdapter(List<Upgrade3DAppModel> upgrade3DAppModelList) {
        this.upgrade3DAppModelList = upgrade3DAppModelList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUpgrade3dappBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upgrade_3dapp, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Upgrade3DAppAdapter.ViewHolder holder, int position) {
        // Pushes pending binding changes onto the view now rather than on the next frame; no
        // position-specific data is set here.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return upgrade3DAppModelList.size();
    }

    public List<Upgrade3DAppModel> getUpgrade3DAppModelList() {
        return upgrade3DAppModelList;
    }

    public void setUpgrade3DAppModelList(List<Upgrade3DAppModel> upgrade3DAppModelList) {
        this.upgrade3DAppModelList = upgrade3DAppModelList;
    }

    /**
     * Static so it works without an adapter instance; the resource id is resolved through the
     * view's own context and set as the image.
     */
    public static void setSrc(ImageView view, int src) {
        Drawable drawable = view.getContext().getResources().getDrawable(src);
        view.setImageDrawable(drawable);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemUpgrade3dappBinding binding;

        public ViewHolder(@NonNull ItemUpgrade3dappBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
