/*
 * Robolectric test of the city picker as home opens it. Picking a province and then a city must
 * finish the screen with RESULT_OK and both names in the result intent. It must also post one
 * CitySelectEvenBean on the default EventBus and save the pick with LitePal. The test instance
 * registers on the bus in setUp, so its onCity subscriber collects what is posted.
 */
package com.mirorix.yiqiwa.ui.home;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {
    /**
     * Beans received from the bus, in order; j15 expects exactly one.
     */
    private final List<CitySelectEvenBean> posted = new ArrayList<>();

    @Before
    public void setUp() {
        SPStaticUtils.clear();
        // Registered before the activity starts, so the event posted on the pick is caught.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        idle();
        // Unregistered because the default bus outlives the test and would otherwise keep
        // delivering to this instance.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onCity(CitySelectEvenBean bean) {
        posted.add(bean);
    }

    @Test
    public void j15_pickProvinceAndCity() {
        // Home ▸ location_tv: startActivityForResult(intent with "shouye" = "true", 4)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class);
        intent.putExtra("shouye", "true");
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().visible().get();
        ListView provinces = activity.findViewById(R.id.recy_province);
        // The first two rows are fixed entries ahead of the provinces.
        assertEquals("常用", provinces.getAdapter().getItem(0));
        assertEquals("不限区域", provinces.getAdapter().getItem(1));
        int sichuan = -1;
        // Scans every row and keeps the last match; the index stays -1 if no row matches.
        for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
            if ("四川省".equals(provinces.getAdapter().getItem(i))) {
                sichuan = i;
            }
        }
        // Greater than 1 rules out both the not-found -1 and the two fixed rows.
        assertTrue(sichuan > 1);

        // performItemClick with a null view still calls the list's item-click listener for that
        // position.
        provinces.performItemClick(null, sichuan, sichuan);
        idle();
        TagFlowLayout cities = activity.findViewById(R.id.recy_city);
        // each tag sits in the layout's clickable wrapper (TagView)
        android.view.ViewGroup chengdu = (android.view.ViewGroup) cities.getChildAt(0);
        assertEquals("成都市", ((TextView) chengdu.getChildAt(0)).getText().toString());
        chengdu.performClick();
        idle();

        // Finishing with a result hands the pick back to the caller that started this screen for a
        // result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("成都市", result.getStringExtra("checkcity"));
        assertEquals("四川省", result.getStringExtra("province"));
        // Exactly one event, so one pick posts once.
        assertEquals(1, posted.size());
        assertEquals("成都市", posted.get(0).getCity());
        // kept as a recent city for the next visit
        List<CitySelectEvenBean> saved = LitePal.findAll(CitySelectEvenBean.class);
        assertEquals(1, saved.size());
        assertEquals("四川省", saved.get(0).getProvince());
    }
}
