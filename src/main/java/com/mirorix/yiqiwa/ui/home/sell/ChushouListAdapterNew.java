package com.mirorix.yiqiwa.ui.home.sell;

import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ZYChushouListAdapterNew;

import java.util.List;

/**
 * Rows of the sale list (ChushouListFragment). They look the same as the rows of a dealer's sale
 * list, so the binding is ZYChushouListAdapterNew's.
 */
public class ChushouListAdapterNew extends ZYChushouListAdapterNew {
    public ChushouListAdapterNew(int layoutResId, List<MacSellPoBean> data) {
        super(layoutResId, data);
    }

    public ChushouListAdapterNew(int layoutResId) {
        super(layoutResId);
    }
}
