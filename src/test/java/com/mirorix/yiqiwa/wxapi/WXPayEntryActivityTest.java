/*
 * Checks that WXPayEntryActivity turns each WeChat pay response into a Weixinevent whose pay
 * string is the decimal error code, and that it then finishes. The test registers itself on the
 * default EventBus and gathers the events in a list.
 */
package com.mirorix.yiqiwa.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirorix.yiqiwa.model.entity.Weixinevent;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Filled by onWeixinevent in the order the events are posted.
     */
    private final List<String> pays = new ArrayList<>();

    @Subscribe
    public void onWeixinevent(Weixinevent event) {
        pays.add(event.getPay());
    }

    @Before
    public void register() {
        // Registered before any activity is built, so no event posted by onResp is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void j109_payResponseBecomesWeixinevent() {
        // ERR_OK, ERR_USER_CANCEL and ERR_COMM are 0, -2 and -1, which the asserts below expect in
        // that order.
        for (int errCode : new int[]{PayResp.ErrCode.ERR_OK, PayResp.ErrCode.ERR_USER_CANCEL, PayResp.ErrCode.ERR_COMM}) {
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            // onResp is called directly; a default @Subscribe method runs on the posting thread,
            // so the event is already in pays when this call returns.
            activity.onResp(resp);
            assertTrue(activity.isFinishing());
        }
        assertEquals(3, pays.size());
        assertEquals("0", pays.get(0));
        assertEquals("-2", pays.get(1));
        assertEquals("-1", pays.get(2));
    }
}
