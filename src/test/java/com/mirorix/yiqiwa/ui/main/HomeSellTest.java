package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBeanNew;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.model.entity.MacSellPoDetailBean;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.sell.ChushouListFragment;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiFragment;
import com.mirorix.yiqiwa.ui.home.sell.SellMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeSellTest {
    private static final String UPDATED = "2026-12-01 08:00:00";
    private ApiServer server;
    private int uId;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        idle();
        TestSupport.stopServer(server);
    }

    /** The app at its main screen, the user logged in through 我的 ▸ login (SMS code). */
    private MainActivity loginFromMain() {
        MainActivity main = TestSupport.loginFromMain(server, "13900003333");
        uId = SPStaticUtils.getInt("yqw_user_id");
        return main;
    }

    private Map<String, Object> sell(String title, String mbId, String self, String province, String city) {
        return HomeJourney.post(server, "sell", new Class<?>[]{MacSellPoDetailBean.class, MacSellPoBean.class},
                "title", title, "machineryTypeName", "挖掘机", "mbId", mbId, "mbName", mbId.equals("b1") ? "三一" : "卡特",
                "selfOperateGoods", self, "province", province, "city", city, "price", "360000",
                "contactPerson", "赵经理", "contactPhone", "13833334444", "factoryDate", "2018-03-01",
                "workTime", "4000", "boutique", "0", "bargainPrice", "0", "merchantType", "",
                "updateDate", UPDATED, "viewAmount", "0", "viewCallAmount", "0");
    }

    private Map<String, Object> buy(String title, String province, String city) {
        return HomeJourney.post(server, "buy", new Class<?>[]{MacBuyPoBeanNew.DataBean.RecordsBean.class},
                "title", title, "province", province, "city", city, "contactPerson", "钱先生",
                "contactPhone", "13855556666", "official", "1", "updateDate", UPDATED);
    }

    /** Home ▸ 买卖 (munu3). */
    private SellMainActivity openSell() {
        MainActivity main = loginFromMain();
        click(HomeJourney.home(main).getView().findViewById(R.id.munu3));
        return TestSupport.follow(main, SellMainActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(SellMainActivity sell, Class<F> cls) {
        for (Fragment f : sell.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private ChushouListFragment saleTab(SellMainActivity sell, int rows) {
        ChushouListFragment tab = tab(sell, ChushouListFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.lv_history);
        waitFor("the sale list", () -> list.getAdapter().getItemCount() == rows);
        return tab;
    }

    @Test
    public void j33_machinesForSaleWithFilters() {
        server.put("machineBrand", new HashMap<>(Map.of("mbId", "b1", "name", "三一")));
        server.put("machineBrand", new HashMap<>(Map.of("mbId", "b2", "name", "卡特")));
        sell("三一SY215成都", "b1", "1", "四川省", "成都市");
        sell("三一SY135重庆", "b1", "1", "重庆市", "重庆市");
        sell("三一SY75成都", "b1", "2", "四川省", "成都市");
        sell("卡特320成都", "b2", "1", "四川省", "成都市");
        SellMainActivity sell = openSell();
        ChushouListFragment tab = saleTab(sell, 4);
        RecyclerView list = tab.getView().findViewById(R.id.lv_history);
        View menu = tab.getView().findViewById(R.id.dropDownMenu);

        TestSupport.clickText(menu, "商家筛选");
        HomeJourney.pick(menu, "平台自营");
        waitFor("the platform's machines", () -> list.getAdapter().getItemCount() == 3);

        TestSupport.clickText(menu, "吨位品牌型号");
        waitFor("the brands", () -> HomeJourney.listWith(menu, "三一") != null);
        HomeJourney.pick(menu, "三一");
        click(menu.findViewById(R.id.sure_btn));
        waitFor("the platform's 三一 machines", () -> list.getAdapter().getItemCount() == 2);

        click(sell.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(sell, "四川省", "成都市");
        waitFor("the machines in 成都市", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("三一SY215成都", HomeJourney.text(TestSupport.row(list, 0), R.id.tv_title));
        ApiServer.Request asked = server.lastRequest("sellNewList");
        assertEquals("1", asked.params.get("selfOperateGoods"));
        assertEquals("b1", asked.params.get("mbId"));
        assertEquals("成都市", asked.params.get("city"));
    }

    @Test
    public void j34_buyRequests() {
        buy("求购二手挖掘机20吨", "四川省", "成都市");
        buy("求购装载机", "重庆市", "重庆市");
        SellMainActivity sell = openSell();
        ((ViewPager) sell.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        idle();
        GoumaiFragment tab = tab(sell, GoumaiFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.lv_chengzu);
        waitFor("the buy requests", () -> list.getAdapter().getItemCount() == 2);

        click(sell.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(sell, "四川省", "成都市");
        waitFor("the requests in 成都市", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("求购二手挖掘机20吨", HomeJourney.text(TestSupport.row(list, 0), R.id.title));
        assertEquals("成都市", server.lastRequest("newBuy/list").params.get("city"));
    }

    @Test
    public void j35_machineForSaleDetail() {
        Map<String, Object> post = sell("三一SY215成都", "b1", "1", "四川省", "成都市");
        SellMainActivity sell = openSell();
        ChushouListFragment tab = saleTab(sell, 1);
        RecyclerView list = tab.getView().findViewById(R.id.lv_history);
        click(TestSupport.row(list, 0).findViewById(R.id.ll_item_product));
        ChuShouDetails detail = TestSupport.follow(sell, ChuShouDetails.class);
        View screen = detail.getWindow().getDecorView();
        waitFor("the detail", () -> HomeJourney.text(screen, R.id.tv_title).length() > 0);
        assertEquals("三一SY215成都", HomeJourney.text(screen, R.id.tv_title));
        assertEquals("三一", HomeJourney.text(screen, R.id.tv_brand));
        assertEquals("赵经理", HomeJourney.text(screen, R.id.tv_name));
        assertEquals(1, Integer.parseInt(String.valueOf(post.get("viewAmount"))));
    }
}
