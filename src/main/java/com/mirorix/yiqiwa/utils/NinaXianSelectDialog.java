package com.mirorix.yiqiwa.utils;

import com.mirorix.yiqiwa.widget.OptionSelectDialog;

/**
 * Bottom sheet with the age bands of a machine (years since it left the factory); the choice goes
 * to DialogNianXianSelectCompleted.
 */
public class NinaXianSelectDialog extends OptionSelectDialog {

    private static final String[] OPTIONS = {"不限", "1年以内", "1-3年", "3-5年", "5-8年", "8年以上"};

    private DialogNianXianSelectCompleted dialogNianXianSelectCompleted;

    public void setDialogInforCompleted(DialogNianXianSelectCompleted dialogNianXianSelectCompleted) {
        this.dialogNianXianSelectCompleted = dialogNianXianSelectCompleted;
    }

    @Override
    protected String[] options() {
        return OPTIONS;
    }

    @Override
    protected String title() {
        return "设备年限";
    }

    @Override
    protected void onSelected(String value) {
        if (dialogNianXianSelectCompleted != null) {
            dialogNianXianSelectCompleted.dialogNianXianSelectCompleted(value);
        }
    }
}
