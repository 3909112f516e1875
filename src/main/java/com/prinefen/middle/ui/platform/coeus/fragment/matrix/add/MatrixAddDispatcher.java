/*
 * Turns a one-argument callback into a call to one of nine static dialog handlers spread over the
 * matrix activity and several fragments. The kind fixed at construction picks the handler. The
 * stored builder and the object passed to apply are both handed to it, the latter cast to
 * ConfirmDialogBuilder.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add;

import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11MatrixFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment;

import dialogs.ConfirmDialogBuilder;

import functions.RealPathCallback;

// Forwards a dialog callback to the handler selected by kind.
public final class MatrixAddDispatcher implements RealPathCallback {
	/**
	 * Fixed at construction, so one instance always routes to the same handler.
	 */
	public final int kind;
	public final ConfirmDialogBuilder argument;

	public MatrixAddDispatcher(final int kind, final ConfirmDialogBuilder builder) {
		this.kind = kind;
		this.argument = builder;
	}

	@Override
	public final Object apply(final Object object) {
		// Kinds 0 to 7 each pick their own handler; any other value, such as 8 or -1, falls
		// through to the T11UploadFragment handler.
		switch (kind) {
		case 0:
			// An argument that is not a ConfirmDialogBuilder throws ClassCastException here, as in
			// every other branch.
			return MatrixAddActivity.dismissMatrixGroupDialog(argument, (ConfirmDialogBuilder)object);
		case 1:
			return MatrixAddActivity.dismissResetDialog(argument, (ConfirmDialogBuilder)object);
		case 2:
			return MatrixAddActivity.dismissSaveDialog(argument, (ConfirmDialogBuilder)object);
		case 3:
			return MatrixAddActivity.dismissBackDialog(argument, (ConfirmDialogBuilder)object);
		case 4:
			return MatrixConsoleFragment.dismissUploadDialog(argument, (ConfirmDialogBuilder)object);
		case 5:
			return Tab2VideoFragment.dismissDialogAction(argument, (ConfirmDialogBuilder)object);
		case 6:
			return MatrixListFragment.dismissDialog(argument, (ConfirmDialogBuilder)object);
		case 7:
			return T11MatrixFragment.dismissWifiDialog(argument, (ConfirmDialogBuilder)object);
		default:
			return T11UploadFragment.dismissDialog(argument, (ConfirmDialogBuilder)object);
		}
	}
}
