package com.mirorix.yiqiwa.utils;

/**
 * Receives the option chosen in a bottom select dialog.
 */
public interface DialogPhoneSelectCompleted {

    void dialogPhoneSelectCompleted(String value);
}
