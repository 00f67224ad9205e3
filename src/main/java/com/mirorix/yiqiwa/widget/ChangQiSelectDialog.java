/*
 * Bottom sheet dialog with nine salary choices from the dialog_year_select layout. A tap on a
 * choice highlights it in blue and saves its label. Sure reports the saved label to the
 * DialogChangqiSelectCompleted callback and dismisses, and cancle only dismisses. Views are bound
 * in onCreateView and the window is laid out in onStart.
 */
package com.mirorix.yiqiwa.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.DialogChangqiSelectCompleted;

public class ChangQiSelectDialog extends DialogFragment implements View.OnClickListener {

    private View frView;
    private TextView cancle, sure, text1, text2, text3, text4, text5, text6, text7, text8, text9;
    /**
     * Starts as an empty string, so confirming before any choice passes "" to the callback rather
     * than null.
     */
    private String selectPrice = "";
    private Window window;
    /**
     * Must be set through setDialogInforCompleted before sure is tapped, because onClick calls it
     * directly.
     */
    DialogChangqiSelectCompleted dialogChangqiSelectCompleted;

    public void setDialogInforCompleted(DialogChangqiSelectCompleted dialogChangqiSelectCompleted) {
        this.dialogChangqiSelectCompleted = dialogChangqiSelectCompleted;
    }

    //去掉默认dialog的标题栏，只显示自己的布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the content view is added to the dialog, since window features cannot
        // be requested afterwards.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the window size set in onStart, not the root's layout
        // parameters, decides the dialog's size.
        frView = inflater.inflate(R.layout.dialog_year_select, null);
        initView();
        return frView;
    }

    //这个方法用来设置当前dialog窗口的布局属性，如大小，背景、style等
    @Override
    public void onStart() {
        super.onStart();
        // The width is the full display width in pixels and the height comes from the
        // dialog_height dimension; both are applied again on every start.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//去掉dialog的背景
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;//这里可以控制dialog显示的位置
        wlp.width = getResources().getDisplayMetrics().widthPixels; //设置宽度
        wlp.height = getResources().getDimensionPixelSize(R.dimen.dialog_height); //设置高度
        window.setAttributes(wlp);
    }

    private void initView() {
        cancle = frView.findViewById(R.id.cancle);
        sure = frView.findViewById(R.id.sure);
        text1 = frView.findViewById(R.id.text1);
        text2 = frView.findViewById(R.id.text2);
        text3 = frView.findViewById(R.id.text3);
        text4 = frView.findViewById(R.id.text4);
        text5 = frView.findViewById(R.id.text5);
        text6 = frView.findViewById(R.id.text6);
        text7 = frView.findViewById(R.id.text7);
        text8 = frView.findViewById(R.id.text8);
        text9 = frView.findViewById(R.id.text9);

        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        text4.setOnClickListener(this);
        text5.setOnClickListener(this);
        text6.setOnClickListener(this);
        text7.setOnClickListener(this);
        text8.setOnClickListener(this);
        text9.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Choosing does not close the dialog, and the last choice wins: tapping text2 and then
        // text4 leaves text4 blue and selectPrice at "5000-6000".
        switch (v.getId()){
            case R.id.cancle:
                dismiss();
                break;
            case R.id.sure:
                // Called before dismiss so the result is delivered while the dialog is still
                // showing.
                dialogChangqiSelectCompleted.dialogChangqiSelectCompleted(selectPrice);
                dismiss();
                break;
            case R.id.text1:
                bianse(text1);
                selectPrice = "薪资电议";
                break;
            case R.id.text2:
                bianse(text2);
                selectPrice = "4000以下";
                break;
            case R.id.text3:
                bianse(text3);
                selectPrice = "4000-5000";
                break;
            case R.id.text4:
                bianse(text4);
                selectPrice = "5000-6000";
                break;
            case R.id.text5:
                bianse(text5);
                selectPrice = "6000-7000";
                break;
            case R.id.text6:
                bianse(text6);
                selectPrice = "7000-8000";
                break;
            case R.id.text7:
                bianse(text7);
                selectPrice = "8000-9000";
                break;
            case R.id.text8:
                bianse(text8);
                selectPrice = "9000-10000";
                break;
            case R.id.text9:
                bianse(text9);
                selectPrice = "10000以上";
                break;
        }
    }

    /**
     * Blackens all nine choices and then colours the given one blue, so after any choice exactly
     * one stays highlighted, the one whose label selectPrice holds.
     */
    private void bianse(TextView textView) {
        text1.setTextColor(Color.BLACK);
        text2.setTextColor(Color.BLACK);
        text3.setTextColor(Color.BLACK);
        text4.setTextColor(Color.BLACK);
        text5.setTextColor(Color.BLACK);
        text6.setTextColor(Color.BLACK);
        text7.setTextColor(Color.BLACK);
        text8.setTextColor(Color.BLACK);
        text9.setTextColor(Color.BLACK);
        textView.setTextColor(Color.BLUE);
    }
}
