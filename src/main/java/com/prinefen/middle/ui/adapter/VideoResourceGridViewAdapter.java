/*
 * Shows a grid of video names. Each cell's thumbnail is loaded from a local cache directory when
 * present, or otherwise from domain plus the name. Remote thumbnails are saved again as
 * low-quality JPEGs into the app's external cache, so later scrolls read them from disk. Download
 * clicks go through onClickDownload, which may ask for confirmation, then to enqueue, which adds a
 * DataModel to a shared queue and starts a worker thread. download drains that queue, streams each
 * file into a Pictures subfolder, updates the row's progress bar through runOnUiThread and
 * broadcasts a media scan. The queue lock guards both the queue and isDownloading, so at most one
 * worker runs at a time.
 */
package com.prinefen.middle.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemVideoResourceBinding;
import com.prinefen.middle.ui.base.MimeType;
import com.prinefen.middle.ui.platform.coeus.activity.VideoPlayActivity;
import com.prinefen.middle.util.FileUtils;
import com.prinefen.middle.util.NetUtils;
import com.prinefen.middle.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoResourceGridViewAdapter extends BaseAdapter {

    private static final String TAG = "VideoResourceGridViewAd";
    private List<String> videoList;
    private Activity mActivity;
    /**
     * Holds the binding of the most recently inflated cell only; per-row work uses the holder's
     * binding instead.
     */
    private ItemVideoResourceBinding binding;
    /**
     * Joined directly with each file name to build both thumbnail and video URLs, so it must carry
     * any separator the server paths need.
     */
    private String domain;
    private LinkedList<DataModel> queue = new LinkedList<>();
    /**
     * Downloaded videos are written here; the same folder is checked both for playback and to
     * decide whether a download button shows.
     */
    private File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicResource");
    /**
     * Snapshot of the MP4 names already in dir, taken at construction and refreshed after each
     * finished download; the Glide callbacks read it to hide the download button for videos
     * already saved.
     */
    private List<String> existFile = FileUtils.getFileNames(dir, MimeType.MP4.getMime());
    private static final String THUMBNAIL_CACHE_DIR = "thumbnail";
    /**
     * Set when a worker is started and cleared by the worker thread, both while holding the queue
     * lock. The UI thread checks it so a second worker is not started while one is draining the queue.
     */
    private boolean isDownloading;

    public VideoResourceGridViewAdapter(List<String> videoList, Activity mActivity, String domain) {
        this.videoList = videoList;
        this.mActivity = mActivity;
        this.domain = domain;
    }


    public class ViewHolder {
        private ItemVideoResourceBinding binding;

        public ViewHolder(ItemVideoResourceBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The adapter is set as the event target on each new binding, so the layout's click
            // handlers reach onClickDownload and play.
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.item_video_resource, parent, false);
            convertView = binding.getRoot();

            holder = new ViewHolder(binding);
            binding.setEvnet(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A fresh DataModel is bound on every call, pairing the current name with this cell's
        // progress bar and waiting label, so a recycled cell never keeps the previous row's name.
        holder.binding.setDataModel(new DataModel(videoList.get(postion), holder.binding.progressbar, holder.binding.waitDownload));
        String jpgName = videoList.get(postion);
        // The cache name is the video name with MimeType.JPG's suffix appended, e.g. "clip"
        // becomes "clip" followed by that suffix, giving each video exactly one cached thumbnail
        // name.
        String jpgLocalName = jpgName + MimeType.JPG.getMime();
        File thumbnailDir = new File(mActivity.getExternalCacheDir() + File.separator + THUMBNAIL_CACHE_DIR);
        // Creates the cache path on first use, so the list() call below has a directory to read.
        if (!thumbnailDir.exists()) {
            thumbnailDir.mkdirs();
        }

        String thumbnailCachePath = thumbnailDir.getAbsolutePath() + File.separator + jpgLocalName;
        String location = domain + jpgName;
        // A name found in the cache directory loads from disk; a miss fetches it remotely, and
        // that load writes the file for next time.
        if (Arrays.asList(thumbnailDir.list()).contains(jpgLocalName)) { // 判断上一步骤是否下载了
            //加载本地缩略图
            glideLocation(thumbnailCachePath, holder, jpgName);
        } else {
            //加载远程缩略图
            glideRemote(location, thumbnailCachePath, holder, jpgName);
        }

        return convertView;
    }

    public void glideLocation(String path, ViewHolder viewHolder, String fileName) {
        Glide.with(mActivity)
                .load(path)
                .error(R.drawable.ic_baseline_broken_image_24)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On a failed load both the switch and download icons are hidden, leaving
                        // only the broken-image placeholder.
                        viewHolder.binding.ivSwitch.setVisibility(View.GONE);
                        viewHolder.binding.ivDownload.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.binding.ivSwitch.setVisibility(View.VISIBLE);
                        // The download icon shows only when the existFile snapshot exists and
                        // lacks this name; a null snapshot hides it.
                        viewHolder.binding.ivDownload.setVisibility(null != existFile && !existFile.contains(fileName) ? View.VISIBLE : View.GONE);
                        return false;
                    }
                })
                .into(viewHolder.binding.ivVideo);
    }

    public void glideRemote(String url, String thumbnailCachePath, ViewHolder viewHolder, String fileName) {
        Glide.with(mActivity)
                .load(url)
                .error(R.drawable.ic_baseline_broken_image_24)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewHolder.binding.ivSwitch.setVisibility(View.GONE);
                        viewHolder.binding.ivDownload.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The decoded thumbnail is written to the cache path at JPEG quality 10
                        // out of 100, trading quality for small files; if the file cannot be
                        // opened this is only logged and the cell still shows the image.
                        File jpgCacheFile = new File(thumbnailCachePath);
                        try {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, new FileOutputStream(jpgCacheFile));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        viewHolder.binding.ivSwitch.setVisibility(View.VISIBLE);
                        viewHolder.binding.ivDownload.setVisibility(null != existFile && !existFile.contains(fileName) ? View.VISIBLE : View.GONE);
                        return false;
                    }
                })
                .into(viewHolder.binding.ivVideo);
    }

    /**
     * Carries one download request: the file name plus the row views the worker updates.
     * downloadView is filled in by enqueue and is what the worker hides on success or shows again
     * on failure.
     */
    public static class DataModel {
        private String name;
        private NumberProgressBar progressBar;
        private TextView waiDownload;
        private View downloadView;

        public DataModel(String name, NumberProgressBar progressBar, TextView waiDownload) {
            this.name = name;
            this.progressBar = progressBar;
            this.waiDownload = waiDownload;
        }

        public String getName() {
            return name;
        }

        public NumberProgressBar getProgressBar() {
            return progressBar;
        }

        public TextView getWaiDownload() {
            return waiDownload;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgressBar(NumberProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void setWaiDownload(TextView waiDownload) {
            this.waiDownload = waiDownload;
        }
    }

    /**
     * The clicked button is hidden and the waiting label shown before any check, so the row reacts
     * to the click at once.
     */
    public void onClickDownload(View view, String fileName, NumberProgressBar progressBar, TextView waitDownload) {
        view.setVisibility(View.GONE);
        waitDownload.setVisibility(View.VISIBLE);
        List<String> fileNames = FileUtils.getFileNames(dir, MimeType.MP4.getMime());
        // Re-reads the folder rather than trusting existFile, because a file may have arrived
        // after the last snapshot; in that case only a message is shown.
        if (fileNames.contains(fileName)) {
            Toast.makeText(mActivity, R.string.video_in_album, Toast.LENGTH_LONG).show();
            return;
        }
        // When NetUtils.getNetWorkState returns anything other than 1 the user must confirm first;
        // cancel restores the button and hides the waiting label, and the dialog cannot be
        // dismissed any other way.
        if (NetUtils.getNetWorkState(mActivity) != 1) {
            new AlertDialog.Builder(mActivity).setMessage(R.string.network_mobile_dialog).setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
                view.setVisibility(View.VISIBLE);
                waitDownload.setVisibility(View.GONE);
                dialog.dismiss();
            }).setPositiveButton(R.string.confirm, (dialog, which) -> {
                enqueue(view, fileName, progressBar, waitDownload);
                dialog.dismiss();
            }).setCancelable(false).create().show();
        } else {
            enqueue(view, fileName, progressBar, waitDownload);
        }
    }

    private void enqueue(View view, String fileName, NumberProgressBar progressBar, TextView waitDownload) {
        DataModel model = new DataModel(fileName, progressBar, waitDownload);
        model.downloadView = view;
        // Adding the request and checking isDownloading under one lock means a request is either
        // taken by the running worker's next poll or starts a new worker, never dropped.
        synchronized (queue) {
            queue.offer(model);
            if (!isDownloading) {
                isDownloading = true;
                new Thread(this::download).start();
            }
        }
    }

    /**
     * Prefers the local copy: the path is dir plus the name when the folder holds that file,
     * otherwise domain plus the name; the network message is shown but does not stop playback.
     */
    public void play(String fileName) {
        if (NetUtils.getNetWorkState(mActivity) != 1) {
            Toast.makeText(mActivity, R.string.network_mobile, Toast.LENGTH_LONG).show();
        }
        List<String> fileNames = FileUtils.getFileNames(dir, MimeType.MP4.getMime());
        String path = domain + fileName;
        if (fileNames.contains(fileName)) {
            path = dir.getAbsolutePath() + File.separator + fileName;
        }
        Intent intent = new Intent(mActivity, VideoPlayActivity.class);
        intent.putExtra("path", path);
        mActivity.startActivity(intent);
    }

    public void download() {
        while (true) {
            DataModel dataModel;
            // The worker clears isDownloading inside the same lock as the empty poll and then
            // exits, which lets enqueue start the next worker.
            synchronized (queue) {
                dataModel = queue.poll();
                if (dataModel == null) {
                    isDownloading = false;
                    break;
                }
            }

            //开始下载文件
            Request.Builder builder = new Request.Builder();
            builder.url(domain + dataModel.name);
            Request httpRequest = builder.build();
            InputStream is = null;
            OutputStream os = null;
            File localfile = null;
            try {
                // A new client is built for every file in the queue.
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

                OkHttpClient okHttpClient = okHttpClientBuilder.build();

                Call call = okHttpClient.newCall(httpRequest);
                Response response = call.execute();
                // Only a 200 response is written to disk; any other status shows its code in a
                // toast and gives the row back its download button.
                if (response.code() == 200) {
                    Headers headers = response.headers();
                    headers.toString();
                    // The body's reported length is the total passed to Util.getPercent for each
                    // progress update.
                    long lenghtof_file = response.body().contentLength();

                    is = response.body().byteStream();
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    localfile = new File(dir, dataModel.name);
                    os = new FileOutputStream(localfile);
                    int count = 0;
                    byte[] buffer = new byte[4096];
                    // On the UI thread, the waiting label is swapped for the progress bar before
                    // the first chunk is written.
                    mActivity.runOnUiThread(() -> {
                        dataModel.waiDownload.setVisibility(View.GONE);
                        dataModel.getProgressBar().setVisibility(View.VISIBLE);
                    });
                    int offset;
                    // Each read of up to 4096 bytes is written and the running total copied into a
                    // final local, so each posted update sees the count at that moment, e.g. 12288
                    // after three full reads.
                    while ((offset = is.read(buffer)) > 0) {
                        os.write(buffer, 0, offset);
                        count += offset;
                        int finalCount = count;
                        mActivity.runOnUiThread(() -> dataModel.getProgressBar().setProgress(Util.getPercent(finalCount, lenghtof_file)));
                    }
                    os.flush();

                    //单个文件下载完成通知系统扫描这个文件，以便让系统显示下载到本地的文件
                    Intent notifyIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(localfile));
                    mActivity.sendBroadcast(notifyIntent);
                    mActivity.runOnUiThread(() -> dataModel.getProgressBar().setVisibility(View.GONE));
                    mActivity.runOnUiThread(() -> dataModel.downloadView.setVisibility(View.GONE));
                    // Refreshed so thumbnails bound later hide the download button for this file.
                    existFile = FileUtils.getFileNames(dir, MimeType.MP4.getMime());
                } else {
                    mActivity.runOnUiThread(() -> {
                        Toast.makeText(mActivity, mActivity.getString(R.string.video_resource_download_fail) + ": " + response.code(), Toast.LENGTH_LONG).show();
                        dataModel.waiDownload.setVisibility(View.GONE);
                        dataModel.downloadView.setVisibility(View.VISIBLE);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A partly written file is deleted on any exception, so a later folder check does
                // not count it as downloaded; the row then gets its button back.
                if (localfile != null) {
                    localfile.delete();
                }
                mActivity.runOnUiThread(() -> {
                    Toast.makeText(mActivity, R.string.video_resource_download_fail, Toast.LENGTH_LONG).show();
                    dataModel.waiDownload.setVisibility(View.GONE);
                    dataModel.downloadView.setVisibility(View.VISIBLE);
                });
            } finally {
                // Streams are closed in finally on every path; for a non-200 response neither was
                // opened and both stay null.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

}
