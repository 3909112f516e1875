/*
 * Activity that sets the activity_scan layout through data binding. On every onCreate it replaces
 * the contents of scan_container with a new ScanFragment, so any fragment restored there after
 * recreation is removed.
 */
package com.prinefen.middle.ui.platform.common.camera.scan;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.activity.BaseActivity;

public class ScanActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_scan);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.scan_container, new ScanFragment());
        transaction.commit();
    }
}
