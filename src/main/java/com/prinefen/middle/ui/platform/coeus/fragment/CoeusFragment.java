/*
 * Hosts nested navigation. It inflates its binding, then, once the view exists, links the bottom
 * navigation bar to the controller of the child NavHostFragment found in that layout. Injection
 * comes through Hilt_CoeusFragment, and ImmersionBar is released on destroy.
 */
package com.prinefen.middle.ui.platform.coeus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.FragmentCoeusBinding;

import com.gyf.immersionbar.ImmersionBar;

public class CoeusFragment extends Hilt_CoeusFragment {

    private static final String TAG = "CoeusActivity";

    private FragmentCoeusBinding mBinding;

    private NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCoeusBinding.inflate(inflater, container, false);
        mBinding.setEventListener(this);
        // This lets the binding's observable expressions follow the fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called once the view has been returned, so the nav host in the inflated layout can be
        // found by id.
        initNavigation();
    }

    private void initNavigation() {
        // Precondition: the layout must hold a NavHostFragment under coeus_navHost for this cast
        // and the following call to succeed.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.coeus_navHost);
        navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(mBinding.csBottomNav, navController);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases what ImmersionBar holds for this fragment once it is destroyed.
        ImmersionBar.destroy(this);
    }
}
