/*
 * Gives OptionSelectDialog six wage options and its title. onSelected passes the value it receives
 * to the callback, or drops it when no callback has been set. Callers get the option text itself,
 * not an index, so they must compare against these strings.
 */
package com.mirorix.yiqiwa.widget;

import com.mirorix.yiqiwa.utils.DialogDaiBanSelectCompleted;

/**
 * Bottom sheet with the day-wage ranges of a stand-in (代班) operator job; the choice goes to
 * DialogDaiBanSelectCompleted.
 */
public class DaiBan1SelectDialog extends OptionSelectDialog {

    private static final String[] OPTIONS = {"面议", "300元/天以下", "300-400元/天", "400-500元/天",
            "500-600元/天", "600元/天以上"};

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
        return "薪资范围";
    }

    @Override
    protected void onSelected(String value) {
        if (dialogDaiBanSelectCompleted != null) {
            dialogDaiBanSelectCompleted.dialogDaiBanSelectCompleted(value);
        }
    }
}
