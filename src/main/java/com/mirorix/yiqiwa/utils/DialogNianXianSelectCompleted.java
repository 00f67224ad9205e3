package com.mirorix.yiqiwa.utils;

/**
 * Receives the option chosen in a bottom select dialog.
 */
public interface DialogNianXianSelectCompleted {

    void dialogNianXianSelectCompleted(String value);
}
