/*
 * Shows a bottom dialog with eleven year ranges, from within one year to over ten years, plus
 * cancel and sure buttons. Tapping a range stores its label in selectedYears and highlights it.
 * Sure passes the stored label to the listener given to setDialogInforCompleted and closes the
 * dialog, while cancel only closes it. The listener is required before sure is tapped.
 */
package com.mirorix.yiqiwa.utils;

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

public class PhoneSelectDialog extends DialogFragment implements View.OnClickListener {

    private View frView;
    private Window window;
    DialogPhoneSelectCompleted mDialogDaiBanSelectCompleted;

    public void setDialogInforCompleted(DialogPhoneSelectCompleted mDialogDaiBanSelectCompleted) {
        this.mDialogDaiBanSelectCompleted = mDialogDaiBanSelectCompleted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Requested before the view is returned, because a window feature must be set before the
        // dialog's content is.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the layout root's own size is not applied; onStart sizes
        // the window instead.
        frView = inflater.inflate(R.layout.dialog_nianxian_select, null);
        initView();
        return frView;
    }


    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // A transparent window background lets only the layout's own drawn background show around
        // the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Pins the dialog to the bottom at full screen width and the fixed dialog_height, so a
        // screen 1080 pixels wide gives a sheet 1080 pixels wide.
        attr.gravity = Gravity.BOTTOM;
        attr.width = getResources().getDisplayMetrics().widthPixels;
        attr.height = getResources().getDimensionPixelSize(R.dimen.dialog_height);
        window.setAttributes(attr);

    }
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private TextView text4;
    private TextView text5;
    private TextView text6;

    private TextView text7;
    private TextView text8;
    private TextView text9;
    private TextView text10;
    private TextView text11;

    private TextView cancle;
    private TextView sure;
    /**
     * Runs from onCreateView after inflation; every option and both buttons share onClick as their
     * listener.
     */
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
         text10 = frView.findViewById(R.id.text10);
         text11 = frView.findViewById(R.id.text11);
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
        text10.setOnClickListener(this);
        text11.setOnClickListener(this);

    }

    /**
     * Null until an option is tapped; each tap replaces it, and nothing clears it when the dialog
     * is shown again from the same instance.
     */
    private String selectedYears;

    @Override
    public void onClick(View view) {
        // For example, tapping text3 stores the within-three-years label and turns text3 blue, and
        // a later tap on sure sends that label.
        switch (view.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.sure:
                // Sends null when no range was tapped; the callback runs before dismiss.
                mDialogDaiBanSelectCompleted.dialogPhoneSelectCompleted(selectedYears);
                dismiss();
                break;
            case R.id.text1:
                selectedYears="一年以内";
                bianse(text1);
                break;
            case R.id.text2:
                selectedYears="两年以内";
                bianse(text2);
                break;
            case R.id.text3:
                selectedYears="三年以内";
                bianse(text3);
                break;
            case R.id.text4:
                selectedYears="四年以内";
                bianse(text4);
                break;
            case R.id.text5:
                selectedYears="五年以内";
                bianse(text5);
                break;
            case R.id.text6:
                selectedYears="六年以内";
                bianse(text6);
                break;
            case R.id.text7:
                selectedYears="七年以内";
                bianse(text7);
                break;
            case R.id.text8:
                selectedYears="八年以内";
                bianse(text8);
                break;
            case R.id.text9:
                selectedYears="九年以内";
                bianse(text9);
                break;
            case R.id.text10:
                selectedYears="十年以内";
                bianse(text10);
                break;
            case R.id.text11:
                selectedYears="十年以上";
                bianse(text11);
                break;
        }
    }
    /**
     * Resets all eleven ranges to black and then turns the tapped one blue, so exactly one is
     * highlighted after any tap.
     */
    private void bianse(TextView text) {
        text1.setTextColor(Color.BLACK);
        text2.setTextColor(Color.BLACK);
        text3.setTextColor(Color.BLACK);
        text4.setTextColor(Color.BLACK);
        text5.setTextColor(Color.BLACK);
        text6.setTextColor(Color.BLACK);
        text7.setTextColor(Color.BLACK);
        text8.setTextColor(Color.BLACK);
        text9.setTextColor(Color.BLACK);
        text10.setTextColor(Color.BLACK);
        text11.setTextColor(Color.BLACK);

        text.setTextColor(Color.BLUE);
    }
}
