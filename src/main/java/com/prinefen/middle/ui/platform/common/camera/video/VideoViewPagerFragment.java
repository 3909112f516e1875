/*
 * Shows the saved videos as swipeable pages and acts on the page in view. On view creation it
 * lists the files in the Pictures/3dMagicVideo folder whose paths end in EXTENSION, hands that
 * list to a VideoViewPagerAdapter and jumps to the stored index; with no files it switches
 * camera_container to Camera2VideoFragment. delete() asks for confirmation, and the
 * DialogClickListener callback runs deleteCurrentFile on the same list object the adapter holds.
 * share() sends the current file through a FileProvider URI, and back() returns to the camera.
 */
package com.prinefen.middle.ui.platform.common.camera.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.FragmentVideoViewpagerBinding;
import com.prinefen.middle.ui.base.MimeType;
import com.prinefen.middle.ui.platform.common.camera.DialogClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class VideoViewPagerFragment extends Fragment {
    private List<File> fileList;

    private static final String EXTENSION = MimeType.MP4.getMime();

    private VideoViewPagerAdapter adapter;
    private FragmentVideoViewpagerBinding mBinding;
    private ViewPager2 viewPager2;

    private final static String KEY_POSITION = "position";
    /**
     * Page to open on, set by VideoPlayFragment.back() or by the saved bundle; null means the
     * pager's default first page.
     */
    private Integer mPosition;

    public VideoViewPagerFragment() {
    }

    public VideoViewPagerFragment(Integer position) {
        mPosition = position;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_viewpager,
                container, false);
        mBinding.setAction(this);
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPosition != null) {
            outState.putInt(KEY_POSITION, mPosition);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            int position = savedInstanceState.getInt(KEY_POSITION);
            // 0 is treated as no value, which does no harm because page 0 is also the pager's
            // default.
            if (position != 0) {
                mPosition = position;
            }
        }
        fileList = getFileList();
        if (fileList.size() <= 0) {
            // commit() only schedules the switch, so the pager below is still set up with the
            // empty list.
            FragmentTransaction transaction = getParentFragmentManager()
                    .beginTransaction()
                    .replace(R.id.camera_container,
                            new Camera2VideoFragment());

            // Apply changes
            transaction.commit();
        }
        viewPager2 = mBinding.photoViewPager;
        adapter = new VideoViewPagerAdapter(fileList, this);
        viewPager2.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Jumps without animation, so the pager opens directly on the page the player came from.
        if (mPosition != null)
            viewPager2.setCurrentItem(mPosition, false);
    }

    public void back() {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // Replace whatever is in the camera_container view with a new Camera2VideoFragment
        transaction.replace(R.id.camera_container, Camera2VideoFragment.newInstance());
        // Apply changes
        transaction.commit();
    }

    public void delete() {
        // Both fields are set in onViewCreated, so this does nothing before the view exists.
        if (adapter != null && viewPager2 != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.confirm_delete);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.dialog_sure, new DialogClickListener(this, 1));
            builder.setNegativeButton(R.string.dialog_cancel, null);
            builder.create().show();
        }
    }

    /**
     * The delete dialog's positive button (DialogClickListener kind 1).
     */
    public static void onDialogButtonClicked(VideoViewPagerFragment fragment, DialogInterface dialog, int which) {
        fragment.deleteCurrentFile();
    }

    private void deleteCurrentFile() {
                // Read when the user confirms, so the delete hits whichever page is visible at
                // that moment.
                int position = viewPager2.getCurrentItem();
                // 删除选中的媒体文件
                File currentFile = fileList.get(position);
                if (currentFile.delete()) {
                    // 移除列表项并刷新视图
                    fileList.remove(position);
                    String[] paths = new String[]{currentFile.getAbsolutePath()};
                    // Asks the media scanner to re-check the path so that gallery apps drop the
                    // deleted file.
                    MediaScannerConnection.scanFile(getActivity(), paths, null, null);
                    adapter.setmFileList(fileList);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), R.string.tip_del_fail, Toast.LENGTH_LONG)
                            .show();
                }
                // Also runs after a failed delete, but it acts only when no file is left.
                if (fileList.size() <= 0) {
                    FragmentTransaction transaction = getParentFragmentManager()
                            .beginTransaction()
                            .replace(R.id.camera_container,
                                    new Camera2VideoFragment());

                    // Apply changes
                    transaction.commit();
                }
    }

    public void share() {
        // The size check keeps the get() below from failing on an empty list.
        if (adapter != null && viewPager2 != null && fileList.size() > 0) {
            int position = viewPager2.getCurrentItem();
            File currentFile = fileList.get(position);
            Intent intent = new Intent();
            String extension = MimeTypeMap.getFileExtensionFromUrl(currentFile.getAbsolutePath());
            // getMimeTypeFromExtension returns null for an unknown extension, which leaves the
            // intent without a type.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // getUriForFile succeeds only if this authority string matches a FileProvider declared
            // by the app.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.prinefen.turkey.fileProvider", currentFile));
            intent.setAction(Intent.ACTION_SEND);
            intent.setType(mimeType);
            // Grants the receiving app read access to the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, ""));
        }

    }

    /**
     * 获取视频列表
     */
    public List<File> getFileList() {
        File rootFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "3dMagicVideo");

        // A missing folder or a failed listing yields an empty list, which callers treat as having
        // no videos.
        if (!rootFile.exists()) {
            return new ArrayList<>();
        }
        File[] files = rootFile.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> collect = Arrays.stream(files).filter(VideoViewPagerFragment::isMp4File)
                .collect(Collectors.toList());
        // File.listFiles gives no ordering guarantee, so the reversal only flips whatever order
        // the file system returned.
        Collections.reverse(collect);
        return collect;
    }

    private static boolean hasMp4Extension(File file) {
        // endsWith is case-sensitive, so a file counts only when its path ends in EXTENSION with
        // exactly the same case.
        return file.getAbsolutePath().endsWith(EXTENSION);
    }

    private static boolean isMp4File(File file) {
        return hasMp4Extension(file);
    }
}
