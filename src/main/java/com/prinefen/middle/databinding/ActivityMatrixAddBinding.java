/*
 * Abstract data-binding class for the activity_matrix_add layout. It holds direct references to a
 * HorizontalScrollView, several LinearLayout rows, three EditText fields, a RecyclerView, three
 * PowerSpinnerView spinners and a TextView. Besides the views it carries two binding variables, a
 * MatrixAddActivity controller and a MatrixAddViewModel, which subclasses store through the
 * abstract setters and the getters read back. The static bind and inflate overloads resolve the
 * activity_matrix_add layout through ViewDataBinding, and the short forms pass the default binding
 * component or none.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class ActivityMatrixAddBinding extends ViewDataBinding {
    public final HorizontalScrollView hscroll;
    public final LinearLayout llMatrix;
    public final LinearLayout llMatrixBtn;
    public final LinearLayout llMatrixName;
    public final LinearLayout llMatrixSize;
    public final LinearLayout llMatrixType;
    public final LinearLayout llSelect;
    public final LinearLayout matrixDiv;
    public final EditText matrixH;
    public final EditText matrixName;
    public final EditText matrixW;
    /**
     * Binding variables that stay null until a subclass assigns them.
     */
    protected MatrixAddActivity mController;
    protected MatrixAddViewModel mViewModel;
    public final RecyclerView rcMatrixAdd;
    public final PowerSpinnerView spinnerDevice;
    public final PowerSpinnerView spinnerType;
    public final PowerSpinnerView syncIdSpinner;
    public final TextView tvAddMatrix;

    /**
     * The view parameters after i are in alphabetical order of field name and are stored one to
     * one. Swapping two of the same type still compiles but wires the wrong view to the field.
     */
    public ActivityMatrixAddBinding(Object obj, View view, int i, HorizontalScrollView hscroll, LinearLayout llMatrix, LinearLayout llMatrixBtn, LinearLayout llMatrixName, LinearLayout llMatrixSize, LinearLayout llMatrixType, LinearLayout llSelect, LinearLayout matrixDiv, EditText matrixH, EditText matrixName, EditText matrixW, RecyclerView rcMatrixAdd, PowerSpinnerView spinnerDevice, PowerSpinnerView spinnerType, PowerSpinnerView syncIdSpinner, TextView tvAddMatrix) {
        super(obj, view, i);
        this.hscroll = hscroll;
        this.llMatrix = llMatrix;
        this.llMatrixBtn = llMatrixBtn;
        this.llMatrixName = llMatrixName;
        this.llMatrixSize = llMatrixSize;
        this.llMatrixType = llMatrixType;
        this.llSelect = llSelect;
        this.matrixDiv = matrixDiv;
        this.matrixH = matrixH;
        this.matrixName = matrixName;
        this.matrixW = matrixW;
        this.rcMatrixAdd = rcMatrixAdd;
        this.spinnerDevice = spinnerDevice;
        this.spinnerType = spinnerType;
        this.syncIdSpinner = syncIdSpinner;
        this.tvAddMatrix = tvAddMatrix;
    }

    public static ActivityMatrixAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMatrixAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * Has no body here. getController only reads mController, so an implementation must assign
     * that field for the getter to return the new value.
     */
    public abstract void setController(MatrixAddActivity matrixAddActivity);

    public abstract void setViewModel(MatrixAddViewModel matrixAddViewModel);

    public MatrixAddActivity getController() {
        return this.mController;
    }

    public MatrixAddViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static ActivityMatrixAddBinding bind(View view, Object obj) {
        return (ActivityMatrixAddBinding) ViewDataBinding.bind(obj, view, R.layout.activity_matrix_add);
    }

    @Deprecated
    public static ActivityMatrixAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies layout params for the root and, when z is true, also receives the
        // root as a child.
        return (ActivityMatrixAddBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_matrix_add, viewGroup, z, obj);
    }

    public static ActivityMatrixAddBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMatrixAddBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // There is no parent and no attach, so the caller must add the returned root view itself.
        return (ActivityMatrixAddBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_matrix_add, null, false, obj);
    }
}
