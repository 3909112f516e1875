/*
 * Turns a view click into a call to one of three adapter click handlers, chosen by the type code
 * given at construction. The stored adapter is cast to the class that type expects, so the type
 * and the adapter must match or onClick throws ClassCastException.
 */
package com.prinefen.middle.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddSpinnerAdapter;
import com.youth.banner.adapter.BannerAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which adapter's click handler is called.
    public final int type;
    public final RecyclerView.Adapter<?> adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter<?> adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MySpinnerAdapter.onItemClick((MySpinnerAdapter) this.adapter, this.position, view);
                return;
            case 1:
                MatrixAddSpinnerAdapter.onItemClicked((MatrixAddSpinnerAdapter) this.adapter, this.position, view);
                return;
            default:
                // Every type other than 0 and 1 lands here, so 2 and 99 both go to the banner
                // adapter's handler.
                BannerAdapter.a((BannerAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
