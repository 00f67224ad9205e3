package com.mirorix.yiqiwa.utils;

import com.mirorix.yiqiwa.widget.OptionSelectDialog;

/**
 * Bottom sheet with the price units of a rent-in listing (月, 天, 时); the choice goes to
 * DialogDaiBanSelectCompleted, which sets the price and work-period units.
 */
public class GongQiSelectDialog extends OptionSelectDialog {

    private static final String[] OPTIONS = {"月", "天", "时"};

    private DialogDaiBanSelectCompleted dialogDaiBanSelectCompleted;

    public void setDialogInforCompleted(DialogDaiBanSelectCompleted dialogDaiBanSelectCompleted) {
        this.dialogDaiBanSelectCompleted = dialogDaiBanSelectCompleted;
    }

    @Override
    protected String[] options() {
        return OPTIONS;
    }

    @Override
    protected String title() {
        return "计价单位";
    }

    @Override
    protected void onSelected(String value) {
        if (dialogDaiBanSelectCompleted != null) {
            dialogDaiBanSelectCompleted.dialogDaiBanSelectCompleted(value);
        }
    }
}
