/*
 * Adapts a one-argument callback to one of two upload state handlers. It passes the stored
 * fragment and the callback argument, cast to UploadModel.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle;

import com.prinefen.middle.model.UploadModel;

import functions.RealPathCallback;

// Forwards an upload result to the handler selected by kind.
public final class AngleAdjustFunction implements RealPathCallback {
	public final int kind;
	public final AngleAdjustFragment fragment;

	public AngleAdjustFunction(final AngleAdjustFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object apply(final Object object) {
		// Kind 0 goes to the handler in AngleAdjustFragment$reUploadAnglePicture$1; any other
		// value goes to the handler on AngleAdjustFragment itself.
		switch (kind) {
		case 0:
			return AngleAdjustFragment$reUploadAnglePicture$1.uploadStateCallback(fragment, (UploadModel)object);
		default:
			return AngleAdjustFragment.uploadStateCallback(fragment, (UploadModel)object);
		}
	}
}
