/*
 * Adapts a four-argument callback to one of three selection handlers on MatrixAddActivity, chosen
 * by the kind given at construction.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add;

import com.prinefen.middle.core.device.IDevice;

import functions.CropCallback;

// Forwards a list item selection to the handler selected by kind.
public final class MatrixAddQuadFunction implements CropCallback {
	public final int kind;
	public final MatrixAddActivity activity;

	public MatrixAddQuadFunction(final MatrixAddActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object apply(Object object, Object object2, Object object3, Object object4) {
		switch (kind) {
		case 0:
			// Arguments are cast by position as Integer, item, Integer, item; the item type is
			// String for kind 0 and the default branch, and IDevice for kind 1.
			return MatrixAddActivity.onTypeItemSelected(activity, (Integer)object, (String)object2, (Integer)object3, (String)object4);
		case 1:
			return MatrixAddActivity.onDeviceItemSelected(activity, (Integer)object, (IDevice)object2, (Integer)object3, (IDevice)object4);
		// Any kind other than 0 or 1 reaches the matrix group handler.
		default:
			return MatrixAddActivity.onMatrixGroupItemSelected(activity, (Integer)object, (String)object2, (Integer)object3, (String)object4);
		}
	}
}
