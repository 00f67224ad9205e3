/*
 * Declares one load call that reports to a raw OnLoadListener.
 */
package com.mirorix.yiqiwa.model;

public interface LoadModel {
    void load(OnLoadListener listener);
}
