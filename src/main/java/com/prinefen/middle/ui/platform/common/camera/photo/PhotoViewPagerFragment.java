/*
 * Fragment that lists photos from a folder under the public Pictures directory and pages through
 * them with a ViewPager2 and PhotoViewPagerAdapter. onViewCreated loads fileList and builds the
 * adapter. back, delete and share are exposed to the layout through setAction and act on the
 * current page. The fragment and adapter share one list, so delete edits it in place and then
 * notifies the adapter. When loading or a delete leaves nothing to show, a new
 * Camera2PhotoFragment replaces this one in camera_container.
 */
package com.prinefen.middle.ui.platform.common.camera.photo;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.FragmentPhotoViewpagerBinding;
import com.prinefen.middle.ui.base.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class PhotoViewPagerFragment extends Fragment {

    /**
     * Suffix that a file path must end with to be shown. The value comes from
     * MimeType.JPG.getMime().
     */
    private static final String EXTENSION = MimeType.JPG.getMime();
    private FragmentPhotoViewpagerBinding mBinding;

    private PhotoViewPagerAdapter adapter;
    private List<File> fileList;
    private ViewPager2 viewPager2;

    /**
     * This compares the whole absolute path with a case-sensitive endsWith, so a suffix in
     * different letter case is skipped.
     */
    public static boolean isImageFile(File file) {
        return file.getAbsolutePath().endsWith(EXTENSION);
    }

    /**
     * A new Camera2PhotoFragment is swapped into camera_container. No back-stack entry is added,
     * so pressing Back does not return to this viewer.
     */
    public void back() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.camera_container, new Camera2PhotoFragment());
        transaction.commit();
    }

    /**
     * Does nothing until onViewCreated has set adapter and viewPager2. Otherwise it shows a dialog
     * that cannot be cancelled, and only its positive button acts.
     */
    public void delete() {
        if (adapter != null && viewPager2 != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.confirm_delete);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.dialog_sure, (dialog, which) -> {
                // The page is read when the button is pressed. For example, with 3 files and page
                // 1 shown, the file at index 1 is deleted and the pager then holds 2 items.
                int currentItem = viewPager2.getCurrentItem();
                File file = fileList.get(currentItem);
                if (file.delete()) {
                    //true if the file was deleted.
                    // delete the file from list
                    fileList.remove(currentItem);
                    // notify system
                    MediaScannerConnection.scanFile(getActivity(), new String[]{
                            file.getAbsolutePath()}, null, null);
                    // The adapter already holds this same list object, so notifyDataSetChanged is
                    // what makes the removed page disappear.
                    adapter.setmFileList(fileList);
                    adapter.notifyDataSetChanged();
                }else {
                    // When deletion fails, the list and the pager stay as they were, so the same
                    // page stays on screen.
                    Toast.makeText(getContext(), R.string.tip_del_fail, Toast.LENGTH_LONG).show();
                }

                // if all file have been deleted
                if (fileList.size() <= 0) {
                    // No photos are left to page through, so the camera fragment replaces the
                    // viewer.
                    FragmentManager fragmentManager = getParentFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.camera_container, new Camera2PhotoFragment());
                    transaction.commit();
                }
            });
            builder.setNegativeButton(R.string.dialog_cancel, null);
            // Show dialog
            builder.create().show();
        }
    }

    /**
     * Returns an empty list when the folder does not exist or listFiles returns null. Otherwise it
     * returns the matching files in reverse of listFiles order, and listFiles itself promises no
     * particular order.
     */
    public List<File> getFileList() {
        File externalFilesDirs = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicPhoto");
        if (!externalFilesDirs.exists()){
            return new ArrayList<>();
        }

        File[] files = externalFilesDirs.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = Arrays.stream(files).filter(PhotoViewPagerFragment::isImageFile).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setAction hands this fragment to the binding, so layout expressions can call its public
        // methods.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_viewpager, container, false);
        mBinding.setAction(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is reloaded each time the view is created, so changes made while away from the
        // viewer show up on return.
        fileList =  getFileList();

        // no photos to show
        if (fileList.size() <= 0) {
            // commit is asynchronous, so the lines below still run and attach an empty adapter
            // before the replacement takes effect.
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.camera_container, new Camera2PhotoFragment());
            transaction.commit();
        }

        viewPager2 = mBinding.photoViewPager;
        // The adapter keeps this same list object, which delete later edits in place.
        adapter = new PhotoViewPagerAdapter(fileList, getActivity());
        viewPager2.setAdapter(adapter);
    }

    public void share() {
        // Acts only once the view is set up and at least one file exists.
        if (adapter != null && viewPager2 != null) {

            if (fileList.size() > 0 ) {
                File file = fileList.get(viewPager2.getCurrentItem());

                // init a new intent.
                Intent intent = new Intent();
                // The extension is parsed from the path as a URL, and the MIME type is looked up
                // from that extension.
                String suffix = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
                // A content URI from the FileProvider with this authority is shared instead of a
                // raw path. FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it.
                Uri uri = FileProvider.getUriForFile(getContext(), "com.prinefen.turkey.fileProvider", file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType(mimeType);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser always shows the app picker, and the empty title gives it no
                // custom heading.
                startActivity(Intent.createChooser(intent, ""));
            }
        }
    }

}
