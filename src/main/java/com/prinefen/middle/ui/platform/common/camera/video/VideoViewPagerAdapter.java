/*
 * Feeds a ViewPager2 with one page per video file. Each page's binding gets a Glide-loaded
 * preview, the file's absolute path and its index, and the adapter passes itself as the binding's
 * action. play() then replaces the shared camera_container with a VideoPlayFragment for that path
 * and index.
 */
package com.prinefen.middle.ui.platform.common.camera.video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemVideoImageviewBinding;

import java.io.File;
import java.util.List;

public class VideoViewPagerAdapter extends RecyclerView.Adapter<VideoViewPagerAdapter.ViewHolder> {
    private List<File> mFileList;
    private Fragment fragment;
    /**
     * Holds only the most recently inflated item binding; each ViewHolder keeps its own.
     */
    private ItemVideoImageviewBinding binding;

    public VideoViewPagerAdapter(List<File> mFileList, Fragment fragment) {
        this.mFileList = mFileList;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }


    public void play(String path, Integer mPosition) {
        // Uses the hosting fragment's parent manager, the one that holds the pager fragment, so
        // the player takes the pager's place in camera_container.
        FragmentTransaction replace = fragment.getParentFragmentManager().beginTransaction().replace(R.id.camera_container, new VideoPlayFragment(path, mPosition));
        replace.commit();
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the pager to redraw.
     */
    public void setmFileList(List<File> mFileList) {
        this.mFileList = mFileList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = mFileList.get(position);
        Glide.with(fragment.getContext())
                .asDrawable()
                .load(file)
                .into(holder.binding.ivVideo);
        holder.binding.setVidePath(file.getAbsolutePath());
        // The index lets the player send the user back to this page later.
        holder.binding.setPosition(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_video_imageview, parent, false);
        binding.setAction(this);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemVideoImageviewBinding binding;

        public ViewHolder(ItemVideoImageviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
