/*
 * Adapts a one-argument callback to either confirmReset or confirmBackExit on MatrixAddActivity.
 * It passes along the stored activity and builder plus the callback argument, cast to
 * ConfirmDialogBuilder.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add;

import dialogs.ConfirmDialogBuilder;

import functions.RealPathCallback;

// The constructor used decides which activity handler the callback is forwarded to.
public final class MatrixAddFunction implements RealPathCallback {
	public final int kind;
	public final MatrixAddActivity activity;
	public final ConfirmDialogBuilder argument;

	public MatrixAddFunction(final MatrixAddActivity activity, final ConfirmDialogBuilder builder) {
		this.kind = 0;
		this.activity = activity;
		this.argument = builder;
	}

	/**
	 * Takes the same parameter types as the first constructor in swapped order; this order sets
	 * kind 1, so apply routes to confirmBackExit.
	 */
	public MatrixAddFunction(final ConfirmDialogBuilder argument, final MatrixAddActivity activity) {
		this.kind = 1;
		this.argument = argument;
		this.activity = activity;
	}

	@Override
	public final Object apply(Object object) {
		// Only the two constructors set kind, so it is always 0 or 1.
		switch (kind) {
		case 0:
			return MatrixAddActivity.confirmReset(activity, argument, (ConfirmDialogBuilder)object);
		default:
			return MatrixAddActivity.confirmBackExit(activity, argument, (ConfirmDialogBuilder)object);
		}
	}
}
