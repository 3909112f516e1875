/*
 * Binds each BlueToothModel3 into the item_bluetooth layout through CommonAdapter. convert sets
 * the device name and the connection label, and attaches a touch listener that recolours the row
 * while it is pressed. Two nested listeners serve dialog buttons.
 */
package com.prinefen.middle.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinefen.middle.R;
import com.prinefen.middle.model.BlueToothModel3;
import com.prinefen.middle.ui.base.CommonAdapter;
import com.prinefen.middle.ui.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.autolayout.utils.AutoUtils;

public class BlueToothAdapter extends CommonAdapter<BlueToothModel3> {

    public static final int INITIAL_STATE = 0;

    private AdapterOperateListener mAdapterOperateListener;

    public BlueToothAdapter(Context context, List<BlueToothModel3> datas) {
        super(context, datas, R.layout.item_bluetooth);
        mContext = context;
    }

    public void setmAdapterOperateListener(AdapterOperateListener adapterOperateListener) {
    }

    public interface AdapterOperateListener {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(final ViewHolder holder, final BlueToothModel3 item, final int position) {
        TextView llName = (TextView) holder.getView(R.id.tv_blueTooth_name);
        final TextView llConnect = (TextView) holder.getView(R.id.tv_blueTooth_connect);
        llName.setText(item.getName());
        // Only a value of exactly 1 counts as connected; 0 or any other value clears the label and
        // greys it.
        if (item.getIsConnected() == 1) {
            llConnect.setTextColor(Color.parseColor("#147ea7"));
            llConnect.setText(R.string.device_connected);
        } else {
            llConnect.setText("");
            llConnect.setTextColor(Color.parseColor("#666666"));
        }
        // A new listener is set on each convert call; it reads nothing from item, only the touched
        // view.
        holder.getView(R.id.item_blueTooth).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        // A press darkens the row to #003333; move and release both set #081c22,
                        // and other actions such as cancel leave the last colour.
                        case MotionEvent.ACTION_DOWN: {
                            v.setBackgroundColor(Color.parseColor("#003333"));
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            v.setBackgroundColor(Color.parseColor("#081c22"));
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            v.setBackgroundColor(Color.parseColor("#081c22"));
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception unused) {

                }
                // Returning true consumes every touch event, so the framework never delivers a
                // click for this view.
                return true;
            }
        });
        // 按布局参数中的宽高适配列表项视图
        View convertView = holder.getConvertView();
        AutoUtils.autoSize(convertView);
    }

    /**
     * Dialog button listener that keeps the item it was created for.
     */
    class PositiveClickListener implements DialogInterface.OnClickListener {
        final BlueToothModel3 item;

        public PositiveClickListener(BlueToothModel3 item) {
            this.item = item;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            item.getMac();
            throw null;
        }
    }

    /**
     * Dialog button listener whose click does nothing.
     */
    class NegativeClickListener implements DialogInterface.OnClickListener {

        public NegativeClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {

        }
    }
}
