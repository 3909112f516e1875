/*
 * Fetches a JSON list of video entries on a background thread and shows them in a grid, or shows
 * an error message when the list is empty or cannot be loaded. onCreate binds the layout and
 * starts the thread. loadVideoList makes the blocking request, parses the reply, and posts every
 * screen update to the UI thread through runOnUiThread. The progress bar is hidden on every
 * outcome.
 */
package com.prinefen.middle.ui.platform.coeus.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;

import com.prinefen.middle.NetworkSettings;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ActivityVideoResourceBinding;
import com.prinefen.middle.ui.activity.BaseActivity;
import com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter;

import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;


public class VideoResourceActivity extends BaseActivity {

    private static final String TAG = "VideoResourceActivity";

    private Activity mActivity;

    /**
     * The list is requested from url, while domain is passed to the grid adapter instead.
     */
    private static final String url = "http://video-api.example/cloud/publicVideo/app/list";
    private static final String domain = "https://videos.example/";

    private ActivityVideoResourceBinding binding;

    /**
     * video_url is a raw List of strings, one for each entry of the response's rows array.
     */
    private void showVideoList(List video_url, GridView gridView) {
        gridView.setAdapter(new VideoResourceGridViewAdapter(video_url, mActivity, NetworkSettings.webUrl(domain)));
    }

    private void showNoDataError() {
        binding.errText.setText(R.string.video_resource_err_nodata);
        binding.err.setVisibility(View.VISIBLE);
    }

    private void showLoadError() {
        binding.errText.setText(R.string.video_resource_err_getdatafail);
        binding.err.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.progressbar.setVisibility(View.GONE);
    }

    /**
     * This must run off the main thread, because execute blocks until the response arrives and
     * Android rejects network calls on the UI thread.
     */
    private void loadVideoList(GridView gridView) {
        Request.Builder builder = new Request.Builder();
        builder.url(NetworkSettings.webUrl(url));
        Request req = builder.build();
        try {
            Response resp = new OkHttpClient().newCall(req).execute();
            JSONObject json = new JSONObject(resp.body().string());

            // The reply is expected to be an object with a rows array of strings. Rows holding
            // a.mp4 and b.mp4 give a list of two and the grid; an empty rows array gives the
            // no-data message; a missing rows key throws JSONException and shows the load error.
            JSONArray videos = json.getJSONArray("rows");
            ArrayList video_url = new ArrayList();
            for (int i = 0; i < videos.length(); i++) {
                video_url.add(videos.getString(i));
            }

            if (video_url.size() > 0) {
                runOnUiThread(() -> showVideoList(video_url, gridView));
            }
            else {
                runOnUiThread(this::showNoDataError);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            runOnUiThread(this::showLoadError);
        } finally {
            runOnUiThread(this::hideProgressBar);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_resource);

        // 绑定
        binding.setEvent(this);

        GridView gridView = binding.gridView;
        // The GridView is captured here so the worker thread can hand it back to the UI thread
        // along with the results.
        new Thread(() -> loadVideoList(gridView)).start();
    }
}
