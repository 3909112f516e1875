/*
 * Shows a dialog built from dialog_common_layout with a content text, an optional title and button
 * labels, and an embedded CountDownView. The title and label setters only store strings, and
 * initView applies them during onCreate, so they take effect only if called before the dialog is
 * first shown. The countdown methods forward straight to countDownView, which is assigned in
 * onCreate, so show() must come before them. The cancel button dismisses the dialog, and dismiss
 * detaches the countdown listener.
 */
package com.prinefen.middle.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinefen.middle.R;

public class CountDownDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String content;
    private OnCloseListener listener;
    private String title;
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView contentTxt;
    private CountDownView countDownView;
    private String positiveName;
    private String negativeName;

    public CountDownDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CountDownDialog(Context context,int themeResId) {
        super(context,themeResId);
        this.mContext = context;
    }

    public CountDownDialog(Context context, int themeResId, String content) {
        super(context,themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CountDownDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public CountDownDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context,themeResId);
        this.mContext = context;
        this.content = content;
    }

    /**
     * Runs once from onCreate. The content is always written, even when it is null, while the
     * title and button labels replace the layout's defaults only when non-empty, so passing an
     * empty string keeps the default text.
     */
    private void initView() {
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        countDownView = findViewById(R.id.countDownView);
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

    }
    @Override
    public void dismiss() {
        // Detaching the listener after the dialog closes stops a countdown that ends later from
        // calling back; the null check covers a dismiss that happens before onCreate has assigned
        // the view.
        super.dismiss();
        if (countDownView!=null){
            countDownView.setAddCountDownListener(null);

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            dismiss();
        } else if (view.getId() == R.id.submit) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_layout);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Throws NullPointerException if called before onCreate, since countDownView is still null
     * then; setCountdownTime and startCountDown behave the same way.
     */
    public void setAddCountDownListener(CountDownView.OnCountDownFinishListener listener) {
        countDownView.setAddCountDownListener(listener);
    }

    public void setCountdownTime(int downTime) {
        countDownView.setCountdownTime(downTime);
    }

    public interface OnCloseListener {
    }

    public CountDownDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public CountDownDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CountDownDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void startCountDown() {
        countDownView.startCountDown();
    }
}
