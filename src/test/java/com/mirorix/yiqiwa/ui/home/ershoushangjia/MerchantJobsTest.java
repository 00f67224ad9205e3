/*
 * Robolectric tests for the 二手商家 screens run against a fresh local ApiServer per test. Stores are
 * put into the server, and items are posted through FormPosts by the merchant's account and by
 * another account. The user logs in from MainActivity and taps the home tile. One test filters the
 * merchant list by city and then by store type, checking the rows, the labels and the last
 * request's parameters. The other opens one store and checks its details, its sales list and its
 * parts list.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import static com.mirorix.yiqiwa.ui.home.HomeTestData.fields;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/** J41 / J42: home ▸ 二手商家 (pic1): merchants by region and store type, then one merchant's store. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears anything an earlier test saved before the new server starts.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Every store gets the same county, street and phone; the detail test asserts the joined
     * address built from these.
     */
    private Map<String, Object> store(String name, String province, String city, String type) {
        Map<String, Object> f = fields("name", name, "province", province, "city", city, "county", "武侯区",
                "address", "机投镇1号", "phone", "13900000001", "describes", "专营二手挖机", "coverImage", "", "type", type);
        f.put("stopShopPicturePoList", new ArrayList<>());
        return server.put("store", f);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Home ▸ 二手商家 tile; the merchants' list once its first page is in. */
    private ShangJiaShowActivity openMerchants(int expected) {
        // the user logs in through 我的 ▸ login (SMS code), then goes to the home tab
        MainActivity main = TestSupport.loginFromMain(server, "13800000041");
        TestSupport.click(main.findViewById(R.id.pic1));
        ShangJiaShowActivity shops = TestSupport.follow(main, ShangJiaShowActivity.class);
        RecyclerView list = shops.findViewById(R.id.rv_changdinwangdian);
        // Returns only once the first page shows exactly the expected number of merchants.
        TestSupport.waitFor(expected + " merchants", () -> list.getAdapter().getItemCount() == expected);
        return shops;
    }

    @Test
    public void j41_merchantsByRegionAndType() {
        // Three stores: two in Chengdu (one COMPANY, one SINGLE) and one in Chongqing.
        store("成都挖机商行", "四川省", "成都市", "COMPANY");
        store("老王二手机", "四川省", "成都市", "SINGLE");
        store("重庆机械", "重庆市", "重庆市", "COMPANY");
        ShangJiaShowActivity shops = openMerchants(3);
        RecyclerView list = shops.findViewById(R.id.rv_changdinwangdian);

        TestSupport.click(shops.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(shops, "四川省", "成都市");
        // The address label shows the picked city, 成都市.
        assertEquals("成都市", ((TextView) shops.findViewById(R.id.peijian_fix_address)).getText().toString());
        // After the city filter, 2 of the 3 stores remain.
        TestSupport.waitFor("the Chengdu merchants", () -> list.getAdapter().getItemCount() == 2);

        Spinner spinner = shops.findViewById(R.id.spinner);
        // Spinner position 1 is the company filter: it leaves only the COMPANY store in Chengdu,
        // sets the label to 公司商家 and sends type=COMPANY.
        spinner.setSelection(1);
        TestSupport.idle();
        TestSupport.waitFor("the companies", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("成都挖机商行", text(TestSupport.row(list, 0), R.id.item_name));
        assertEquals("公司商家", ((TextView) shops.findViewById(R.id.sahixuanxzpj)).getText().toString());
        assertEquals("COMPANY", server.lastRequest("ershouList").params.get("type"));
    }

    @Test
    public void j42_merchantStore() throws IOException {
        Map<String, Object> shop = store("成都挖机商行", "四川省", "成都市", "COMPANY");
        String rsId = String.valueOf(shop.get("rsId"));
        // the store's machine and part, published through the forms by the merchant's account; another
        // user's machine is no store's
        FormPosts merchant = FormPosts.as(server, "13900000001");
        // Setting the store's uId to the merchant account makes that account's postings the
        // store's.
        shop.put("uId", String.valueOf(merchant.uId));
        merchant.sell("卡特320二手挖机", "挖掘机", "m1", "b2", "", "四川省", "成都市", "35", "2016-05-01", "3000");
        merchant.partForSale("液压泵总成", "p1", "液压泵", "四川省", "成都市", "8000");
        // This sale comes from another account, so it must not count toward the store's single
        // sale.
        FormPosts.as(server, "13900000002").sell("个人出售挖机", "挖掘机", "m1", "b1", "", "四川省", "成都市", "30", "2016-05-01", "3000");
        ShangJiaShowActivity shops = openMerchants(1);
        RecyclerView list = shops.findViewById(R.id.rv_changdinwangdian);
        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.item_line_cd));

        ErShouDetailActivity store = TestSupport.follow(shops, ErShouDetailActivity.class);
        TestSupport.waitFor("the store", () -> "成都挖机商行".equals(((TextView) store.findViewById(R.id.name)).getText().toString()));
        assertEquals("13900000001", ((TextView) store.findViewById(R.id.phone_num)).getText().toString());
        // The address is province, city, county and street joined with no separators.
        assertEquals("四川省成都市武侯区机投镇1号", ((TextView) store.findViewById(R.id.address)).getText().toString());
        RecyclerView sales = store.findViewById(R.id.lv_history);
        TestSupport.waitFor("the store's sale", () -> sales.getAdapter() != null && sales.getAdapter().getItemCount() == 1);
        // The sales request names the store by its rsId, passed as storeUid.
        assertEquals(rsId, server.lastRequest("dainpusellNewList").params.get("storeUid"));
        RecyclerView parts = store.findViewById(R.id.rv_cf);
        // Only the merchant's part shows.
        TestSupport.waitFor("the store's part", () -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 1);
        assertEquals("液压泵总成", text(TestSupport.row(parts, 0), R.id.tv_title));
    }
}
