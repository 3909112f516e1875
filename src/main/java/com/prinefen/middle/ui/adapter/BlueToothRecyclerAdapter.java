/*
 * Shows BlueToothModel items in a RecyclerView through data binding. Each inflated row gets the
 * fragment as its event handler, and onBindViewHolder puts the model at that position into the
 * row's binding.
 */
package com.prinefen.middle.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemBluetoothRecycleviewBinding;
import com.prinefen.middle.model.BlueToothModel;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment;

import java.util.List;

public class BlueToothRecyclerAdapter extends RecyclerView.Adapter<BlueToothRecyclerAdapter.ViewHolder> {

    private List<BlueToothModel> blueToothModels;

    private CoeusBluetoothFragment coeusBluetoothFragment;



    @Override
    public int getItemCount() {
        // The list must be set, through the two-argument constructor or setBlueToothModels, before
        // the RecyclerView asks for the count.
        return blueToothModels.size();
    }

    public void setBlueToothModels(List<BlueToothModel> blueToothModels){
        // Only swaps the reference; the caller must call a notify method for rows to redraw.
        this.blueToothModels = blueToothModels;
    }

    public  BlueToothRecyclerAdapter(List<BlueToothModel> blueToothModels,CoeusBluetoothFragment coeusBluetoothFragment){
        this.blueToothModels = blueToothModels;
        this.coeusBluetoothFragment = coeusBluetoothFragment;
    }

    public BlueToothRecyclerAdapter() {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setBlueTooth(blueToothModels.get(position));
        // Applies the new model now instead of on the next frame, so the row is measured with its
        // own data.
        holder.mBinding.executePendingBindings();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemBluetoothRecycleviewBinding mBinding;

        public ViewHolder(ItemBluetoothRecycleviewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public BlueToothRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBluetoothRecycleviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bluetooth_recycleview, parent, false);
        // With the no-argument constructor the event handler stays null.
        binding.setEvent(coeusBluetoothFragment);
        return new BlueToothRecyclerAdapter.ViewHolder(binding);
    }
}
