package com.mirorix.yiqiwa.utils;

/**
 * Receives the option chosen in a bottom select dialog.
 */
public interface DialogDaiBanSelectCompleted {

    void dialogDaiBanSelectCompleted(String value);
}
