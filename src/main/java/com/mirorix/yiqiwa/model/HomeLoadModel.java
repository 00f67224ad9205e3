/*
 * Declares two overloaded load calls that deliver HomeTop or HomeBottom data through typed
 * listeners.
 */
package com.mirorix.yiqiwa.model;

import android.content.Context;

import com.mirorix.yiqiwa.model.entity.HomeBottom;
import com.mirorix.yiqiwa.model.entity.HomeTop;

public interface HomeLoadModel extends LoadModel{
    void load(OnLoadListener<HomeTop> listener, Context context, int useId);

    /**
     * Differs from the other overload by its page and nums parameters, because erasure makes both
     * listener types the same.
     */
    void load(OnLoadListener<HomeBottom> listener, Context context, int useId, int page, int nums);
}
