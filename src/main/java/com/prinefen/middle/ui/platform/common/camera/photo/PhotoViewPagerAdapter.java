/*
 * RecyclerView adapter that shows one image file per page. Each page is inflated from item_media
 * through data binding, and Glide loads the file at the bound position into that binding's
 * mediaPager view. The adapter keeps the caller's list by reference, so after the caller changes
 * that list or swaps it through setmFileList, it must call a notify method.
 */
package com.prinefen.middle.ui.platform.common.camera.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemMediaBinding;

import java.io.File;
import java.util.List;

public class PhotoViewPagerAdapter extends RecyclerView.Adapter<PhotoViewPagerAdapter.ViewHolder> {

    private int currentPosition;

    private Context mContext;

    private List<File> mFileList;

    public PhotoViewPagerAdapter(List<File> fileList, Context context) {
        mFileList = fileList;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }

    /**
     * Only the reference is swapped here. getItemCount sees the new size at once, but views
     * already shown refresh only after a notify call.
     */
    public void setmFileList(List<File> mFileList) {
        this.mFileList = mFileList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        currentPosition = position;
        ItemMediaBinding binding = holder.itemMediaBinding;
        RequestManager glide = Glide.with(mContext);
        File file = mFileList.get(position);
        // The request decodes the file into a Drawable. into then shows it on the page's
        // mediaPager view, and Glide cancels any earlier request on that same view.
        RequestBuilder<Drawable> builder = glide.as(Drawable.class);
        builder.load(file);
        builder.into(binding.mediaPager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemMediaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_media, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.itemMediaBinding = binding;
        }

        private ItemMediaBinding itemMediaBinding;

    }
}
