/*
 * Runs the rent-in, rent-out, buy-request and brand/model forms against an in-process ApiServer
 * and checks what each one sends. setUp puts a nick name and phone in preferences, sets a device
 * position through system properties, and seeds two tool types, one tonnage class, two brands and
 * three models, two of which belong to brand 31. tearDown stops the server and clears those
 * properties and the picture-folder property. Each test builds the screen a form starts from the
 * recorded intent, drives it, and feeds its result back with receiveResult. The static helpers at
 * the end do the shared clicks, dialog confirms, layout and PNG writing, and pickAddress is also
 * used by other test classes.
 */
package com.mirorix.yiqiwa.ui.publish;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.baidu.location.DeviceLocation;
import com.blankj.utilcode.util.SPStaticUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.anjie.WaJITuoguanActivity;
import com.mirorix.yiqiwa.ui.home.sell.anjie.WaJiChuShouActivity;
import com.mirorix.yiqiwa.utils.OssManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Publishing, part 1: rent-in requests, rent-out choice and form, buy requests, brand and model. */
@RunWith(RobolectricTestRunner.class)
public class PublishFormsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        // With a nick name and phone in preferences, the forms fill in the contact fields, even in
        // tests that never log in.
        SPStaticUtils.put("user_nick_name", "张师傅");
        SPStaticUtils.put("user_login_phone", "13800138000");
        // The device position read by the forms; j29 checks that latitude "30.57" is sent with the
        // rent-in request.
        System.setProperty(DeviceLocation.LAT, "30.57");
        System.setProperty(DeviceLocation.LNG, "104.06");
        server = TestSupport.startServer();
        // There are two tool types, so each form's type list is complete once it shows two tags.
        server.put("machineType", map("mtId", "11", "name", "破碎锤"));
        server.put("machineType", map("mtId", "12", "name", "挖斗"));
        server.put("tonnageType", map("coId", "21", "name", "小型常用", "tonnage", "10吨以下"));
        server.put("machineBrand", map("mbId", "31", "name", "三一"));
        server.put("machineBrand", map("mbId", "32", "name", "卡特彼勒"));
        // Models 41 and 42 belong to brand 31 (三一) and 43 to brand 32, so choosing 三一 in a picker
        // lists exactly two models.
        server.put("machineModel", map("mbmId", "41", "mbId", "31", "name", "SY60C", "tonnage", "10吨以下"));
        server.put("machineModel", map("mbmId", "42", "mbId", "31", "name", "SY215C", "tonnage", "20-30吨"));
        server.put("machineModel", map("mbmId", "43", "mbId", "32", "name", "CAT320", "tonnage", "20-30吨"));
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stopServer(server);
        System.clearProperty(DeviceLocation.LAT);
        System.clearProperty(DeviceLocation.LNG);
        // Set only by j31; it is cleared here so the picker in a later test does not read that
        // folder.
        System.clearProperty(PictureSelectionModel.FOLDER_PROPERTY);
    }

    @Test
    public void j29_publishRentInRequest_andKeepDraft() throws Exception {
        // logged in, as the edit at the end is of the user's own request
        TestSupport.login(server, "13800138000");
        // The nick name is put again after login so it still holds 张师傅 when the form fills in the
        // contact person.
        SPStaticUtils.put("user_nick_name", "张师傅");
        Context context = RuntimeEnvironment.getApplication();
        // riId "999" with type "2" opens a new request whose draft is kept on leaving; the edit at
        // the end instead passes type "1" and the stored riId.
        Intent start = new Intent(context, ChengzuPubActivity.class).putExtra("riId", "999").putExtra("type", "2");
        ChengzuPubActivity form = Robolectric.buildActivity(ChengzuPubActivity.class, start).setup().get();
        // Form fields are read directly because the test shares the activities' package.
        waitFor("device types", () -> form.flowlayout2.getChildCount() == 2);
        assertEquals("张师傅", form.et_contactperson.getText().toString());

        // left half filled: the draft keeps what was entered
        form.et_title.setText("求租挖掘机");
        form.et_gongqngqi2.setText("5");
        click(form.tv_back);
        // The helper also idles, so the draft is written before LitePal is queried on the next
        // lines.
        clickDialogButton(R.id.utils_dialog_submit);
        assertTrue(form.isFinishing());
        MacRentIntPoBean draft = LitePal.findFirst(MacRentIntPoBean.class);
        assertEquals("5", draft.getWorkTime());
        // The unit "天" is saved although the test never chose it, so it is the form's default.
        assertEquals("天", draft.getWorkTimeUint());

        // Reopening with the same intent restores the draft, which is detected by the work-time
        // field.
        ChengzuPubActivity again = Robolectric.buildActivity(ChengzuPubActivity.class, start).setup().get();
        waitFor("draft restored", () -> "5".equals(again.et_gongqngqi2.getText().toString()));
        waitFor("device types", () -> again.flowlayout2.getChildCount() == 2);
        assertEquals("求租挖掘机", again.et_title.getText().toString());

        // nothing chosen for the area, the second device type ticked: the form refuses; the type is
        // then unticked
        click(again.flowlayout2.getChildAt(1));
        click(again.btn_publish);
        // The refusal is shown only as a toast, and the server receives no record.
        assertEquals("请选择施工地址", TestSupport.latestToast());
        assertTrue(server.records("rentIn").isEmpty());
        // The second tap unticks the type again; the typeList check later depends on this,
        // expecting only the default type.
        click(again.flowlayout2.getChildAt(1));

        pickFirstRegion(again.rl_xiangxi_adresss);
        // The first choices at each level give 北京市, 北京市 and 东城区, shown joined with no separator.
        assertEquals("北京市北京市东城区", again.tv_xiangxi_adress.getText().toString());
        pickAddress(again, again.rl_adresss, "天府大道100号");
        waitFor("picked address", () -> "天府大道100号".equals(again.tv_adress.getText().toString()));
        // title and price, the price per day (计价单位 天)
        again.et_title.setText("求租挖掘机");
        click(again.selectDanwei);
        // Option 1 of the unit list is taken, followed by confirming with sure.
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.utils_option_list)).getChildAt(1));
        clickDialogButton(R.id.sure);
        again.etYuzujiage.setText("300");
        // 设备年限 1-3年
        click(again.rlNianxian);
        // Option 2 of the period list is taken, which the record below shows as "1-3年".
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.utils_option_list)).getChildAt(2));
        clickDialogButton(R.id.sure);

        click(again.btn_publish);
        waitFor("rent-in stored", () -> server.records("rentIn").size() == 1);
        Map<String, Object> rec = server.records("rentIn").get(0);
        assertEquals("履带式挖掘机", rec.get("machineryType"));
        assertEquals("10吨以下", rec.get("tonnage"));
        assertEquals("5", rec.get("workTime"));
        assertEquals("天", rec.get("workTimeUint"));
        assertEquals("天府大道100号", rec.get("address"));
        assertEquals("北京市", rec.get("province"));
        assertEquals("东城区", rec.get("county"));
        // the device type selected by default: the first the server lists (the newest, 挖斗)
        List<?> types = (List<?>) rec.get("typeList");
        assertEquals(1, types.size());
        assertEquals("12", ((Map<?, ?>) types.get(0)).get("mtId"));
        assertEquals("张师傅", rec.get("contactPerson"));
        assertEquals("13800138000", rec.get("contactPhone"));
        // The latitude is read from the rentInAdd request parameters and equals the system
        // property set in setUp.
        assertEquals("30.57", server.lastRequest("rentInAdd").params.get("latitude"));
        assertEquals("求租挖掘机", rec.get("title"));
        assertEquals("300", rec.get("priceDay"));
        assertEquals("天", rec.get("priceUint"));
        assertEquals("1-3年", rec.get("factoryDate"));

        // edited (我的发布 ▸ the request): one machine more, title and price kept
        ChengzuPubActivity edit = Robolectric.buildActivity(ChengzuPubActivity.class,
                new Intent(context, ChengzuPubActivity.class).putExtra("riId", String.valueOf(rec.get("riId"))).putExtra("type", "1")).setup().get();
        // type "1" with the stored riId loads the existing request instead of a draft.
        waitFor("request loaded", () -> "求租挖掘机".equals(edit.et_title.getText().toString()));
        assertEquals("300", edit.etYuzujiage.getText().toString());
        // One press of btnUp raises the count to 2.
        click(edit.btnUp);
        click(edit.btn_publish);
        // rec is the map read earlier, so this wait relies on the edit updating that same record
        // in place.
        waitFor("request changed", () -> "2".equals(rec.get("count")));
        assertEquals("求租挖掘机", rec.get("title"));
        assertEquals("300", rec.get("priceDay"));
    }

    @Test
    public void j30_chooseRentOutConsignOrCustody() {
        // The choice screen needs no extras; each of its entries starts a different screen.
        ChuZuPubNewActivity menu = Robolectric.buildActivity(ChuZuPubNewActivity.class).setup().get();
        click(menu.czfb);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChuzuPubActivity.class.getName(), next.getComponent().getClassName());
        // The form is opened with the same "xxx" roId that j31 passes to open a new post.
        assertEquals("xxx", next.getStringExtra("roId"));
        click(menu.wjcs);
        assertEquals(WaJiChuShouActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu.wjtg);
        assertEquals(WaJITuoguanActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu.tvBack);
        // The back view finishes the choice screen itself.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void j31_publishMachineForRent() throws Exception {
        // One small PNG in a fresh folder is the only file the picker finds there.
        File pictures = tmp.newFolder("pictures");
        writePng(new File(pictures, "a.png"));
        System.setProperty(PictureSelectionModel.FOLDER_PROPERTY, pictures.getAbsolutePath());
        // OssManager's static endpoint and prefix are pointed at the server, so uploads land in
        // its object store, which server.object() reads.
        OssManager.endpoint = server.ossEndpoint();
        OssManager.prefix = server.ossPrefix();

        Context context = RuntimeEnvironment.getApplication();
        ChuzuPubActivity form = Robolectric.buildActivity(ChuzuPubActivity.class,
                new Intent(context, ChuzuPubActivity.class).putExtra("roId", "xxx")).setup().get();
        waitFor("device types", () -> form.flowlayout2.getChildCount() == 2);

        // brand and model: PinPaiJSActivity -> XingHaoActivity -> PinPaiEventBean back to the form
        click(form.shebeipinpai);
        Intent brandIntent = shadowOf(form).getNextStartedActivity();
        PinPaiJSActivity brands = Robolectric.buildActivity(PinPaiJSActivity.class, brandIntent).setup().get();
        waitFor("brands", () -> brands.totalCityLv.getAdapter().getCount() == 2);
        // The position is found by name, so the test does not depend on the order of the brand
        // list.
        int sany = positionOf(brands.totalCityLv.getAdapter(), "三一");
        shadowOf(brands.totalCityLv).performItemClick(sany);
        Intent modelIntent = shadowOf(brands).getNextStartedActivity();
        // Picking 三一 passes its id 31 on to the model screen.
        assertEquals("31", modelIntent.getStringExtra("mbId"));
        XingHaoActivity models = Robolectric.buildActivity(XingHaoActivity.class, modelIntent).setup().get();
        waitFor("models", () -> models.totalCityLv.getAdapter() != null && models.totalCityLv.getAdapter().getCount() == 2);
        // Item 0 is SY60C, which the label check and the mbmId "41" below expect.
        shadowOf(models.totalCityLv).performItemClick(0);
        idle();
        // Picking a model closes both the model and the brand screens and sends the choice back to
        // the form.
        assertTrue(models.isFinishing());
        assertTrue(brands.isFinishing());
        assertEquals("三一  SY60C", form.shebeipinpai.getText().toString());

        form.et_title.setText("三一60出租");
        form.et_chandourongliang.setText("0.3");
        form.et_gongqi3.setText("800");
        click(form.rl_entertime);
        // Confirms the date picker with its first choices; the date value itself is not asserted.
        clickPickerConfirm();
        pickFirstRegion(form.rl_adresss);
        pickAddress(form, form.rlXiangxiAddress, "车城大道8号");
        assertEquals("车城大道8号", form.xiangxi_address.getText().toString());

        // one picture through the picker stand-in and OSS to the server's object store
        RecyclerView grid = form.imgSpzt;
        // The RecyclerView needs a measure and layout pass before getChildAt returns a row that
        // can be clicked.
        layout(grid);
        click(grid.getChildAt(0));
        // img_aly collects the keys of finished uploads, so one entry means the picture reached
        // the object store.
        waitFor("picture uploaded", () -> form.img_aly.size() == 1);
        // The grid then holds two items: the picture and one other.
        assertEquals(2, grid.getAdapter().getItemCount());

        click(form.btn_publish);
        waitFor("rent-out stored", () -> server.records("rentOut").size() == 1);
        Map<String, Object> rec = server.records("rentOut").get(0);
        assertEquals("31", rec.get("mbId"));
        assertEquals("41", rec.get("mbmId"));
        assertEquals("800", rec.get("priceDay"));
        assertEquals("0.3", rec.get("capacity"));
        assertEquals("三一60出租", rec.get("title"));
        assertEquals("车城大道8号", rec.get("address"));
        assertEquals("北京市", rec.get("province"));
        // The same uploaded key is sent both as the cover image and as img0.
        String key = String.valueOf(form.img_aly.get(0));
        assertEquals(key, rec.get("coverImage"));
        assertEquals(key, rec.get("img0"));
        assertNotNull(server.object(key));
    }

    @Test
    public void j38_publishBuyRequest_andEditIt() {
        Context context = RuntimeEnvironment.getApplication();
        ShopInformationPubActivity form = Robolectric.buildActivity(ShopInformationPubActivity.class,
                new Intent(context, ShopInformationPubActivity.class).putExtra("bid", "xxx").putExtra("type", "2"))
                .setup().get();
        form.etTitle.setText("求购二手挖机");
        form.edt_price.setText("25");
        click(form.btnPublish);
        // Publishing without an address is refused with a toast, and the fields typed so far are
        // kept.
        assertEquals("请选择地址", TestSupport.latestToast());
        pickFirstRegion(form.rlAdresss);
        pickAddress(form, form.rlXiangxiAddress, "建设路1号");
        // the preselected 履带式挖掘机 tag is tapped off and on again
        click(form.flowlayout4.getChildAt(0));
        // The second tap selects the tag again, so the record still carries 履带式挖掘机.
        click(form.flowlayout4.getChildAt(0));
        click(form.btnPublish);
        waitFor("buy request stored", () -> server.records("buy").size() == 1);
        Map<String, Object> rec = server.records("buy").get(0);
        assertEquals("求购二手挖机", rec.get("title"));
        assertEquals("履带式挖掘机", rec.get("machineryType"));
        assertEquals("25", rec.get("price"));
        // The contact phone comes from the preferences set in setUp.
        assertEquals("13800138000", rec.get("contactPhone"));

        // editing: the bid the edit callers pass loads the post, and publishing changes it in place
        String bid = String.valueOf(rec.get("bId"));
        // The stored bId passed as bid loads the post; "xxx" above opened a new one.
        ShopInformationPubActivity edit = Robolectric.buildActivity(ShopInformationPubActivity.class,
                new Intent(context, ShopInformationPubActivity.class).putExtra("bid", bid).putExtra("type", "2"))
                .setup().get();
        waitFor("post loaded", () -> "求购二手挖机".equals(edit.etTitle.getText().toString()));
        edit.etTitle.setText("求购二手挖机20吨");
        click(edit.btnPublish);
        waitFor("post changed", () -> "求购二手挖机20吨".equals(server.records("buy").get(0).get("title")));
        // One record after the edit shows that it changed the post instead of adding a new one.
        assertEquals(1, server.records("buy").size());
        // the detailed address is sent again, not left out
        assertEquals("建设路1号", server.lastRequest("rentInBuy").params.get("address"));
    }

    @Test
    public void j38_keptDraftKeepsTheDetailedAddress() {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = new Intent(context, ShopInformationPubActivity.class).putExtra("bid", "xxx").putExtra("type", "2");
        ShopInformationPubActivity form = Robolectric.buildActivity(ShopInformationPubActivity.class, start).setup().get();
        form.etTitle.setText("求购二手挖机");
        form.edt_price.setText("25");
        pickFirstRegion(form.rlAdresss);
        pickAddress(form, form.rlXiangxiAddress, "建设路1号");
        click(form.tvBack);
        // The dialog's submit button keeps the draft, including the address picked on the map.
        clickDialogButton(R.id.utils_dialog_submit);

        // the draft reopened and published without opening the map again
        ShopInformationPubActivity again = Robolectric.buildActivity(ShopInformationPubActivity.class, start).setup().get();
        // Publishing straight away, with no address picked, succeeds only if the draft restored
        // the address.
        click(again.btnPublish);
        waitFor("buy request stored", () -> server.records("buy").size() == 1);
        assertEquals("建设路1号", server.records("buy").get(0).get("address"));
    }

    @Test
    public void j39_pickBrandAndModel() {
        Context context = RuntimeEnvironment.getApplication();
        ShopInformationPubActivity form = Robolectric.buildActivity(ShopInformationPubActivity.class,
                new Intent(context, ShopInformationPubActivity.class).putExtra("bid", "xxx").putExtra("type", "2"))
                .setup().get();
        click(form.rlPinpaitype);
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // Request code 4 is the code the form uses when it starts the brand picker.
        assertEquals(4, asked.requestCode);
        ActivityController<PinPaiSelectActivity> controller = Robolectric.buildActivity(PinPaiSelectActivity.class, asked.intent).setup();
        PinPaiSelectActivity picker = controller.get();
        // Both lists must be filled in: two brands, plus the models of whichever brand the picker
        // shows first.
        waitFor("brands and first models", () -> picker.all_pinpai_recycle.getAdapter().getItemCount() == 2
                && picker.all_data_recycle.getAdapter().getItemCount() > 0);
        // choose 三一, then its 20-30 t model
        int sany = -1;
        for (int i = 0; i < 2; i++) {
            // The brand list is laid out before each read so that getChildAt returns bound rows.
            layout(picker.all_pinpai_recycle);
            TextView text = picker.all_pinpai_recycle.getChildAt(i).findViewById(R.id.pinpai_item_text);
            if ("三一".equals(text.getText().toString())) {
                sany = i;
                click(text);
            }
        }
        // Fails here if neither row showed 三一.
        assertTrue(sany >= 0);
        // After 三一 is chosen, the model list holds its two models, 41 and 42.
        waitFor("models of 三一", () -> picker.all_data_recycle.getAdapter().getItemCount() == 2);
        layout(picker.all_data_recycle);
        TextView sy215 = null;
        for (int i = 0; i < 2; i++) {
            TextView text = picker.all_data_recycle.getChildAt(i).findViewById(R.id.pinpai_item_text);
            if ("SY215C".equals(text.getText().toString())) {
                sy215 = text;
            }
        }
        assertNotNull(sy215);
        click(sy215);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries brand 31 and model 42, the ids of 三一 and SY215C.
        assertEquals("31", result.getStringExtra("pinpaiId"));
        assertEquals("42", result.getStringExtra("xingHaoId"));

        // The result is fed back under the recorded request; the form then shows only the model
        // name.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, result);
        assertEquals("SY215C", form.tvPinpaitype.getText().toString());
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static Map<String, Object> map(String... kv) {
        // Builds a map from alternating keys and values, e.g. ("mbId", "31", "name", "三一") gives
        // {mbId=31, name=三一}; an odd count throws ArrayIndexOutOfBoundsException on the last key.
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Clicks the view with the given id in the most recent dialog, failing if there is none, then
     * idles so the work that click starts can finish.
     */
    private static void clickDialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(id));
        idle();
    }

    /** Confirms the PickerView stand-in's dialog (its first choices). */
    private static void clickPickerConfirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The button is searched by its text in the whole decor view, because it is not looked up
        // by id; unlike clickDialogButton, no idle follows the click.
        Button confirm = findButton(dialog.getWindow().getDecorView(), "确定");
        assertNotNull("picker confirm button", confirm);
        click(confirm);
    }

    /**
     * Depth-first search that returns the first Button whose text equals the given text, or null
     * if no Button in the tree matches.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the region picker with the row and takes its first province, city and district. */
    private static void pickFirstRegion(View row) {
        // The region picker confirmed at once leaves its first province, city and district, i.e.
        // 北京市北京市东城区 in j29.
        click(row);
        clickPickerConfirm();
    }

    /** The detailed-address row: geocode, BaiduAdressPickActivity, search, pick the place. */
    static void pickAddress(Activity form, View row, String address) {
        click(row);
        // The picker starts only after an asynchronous step, so the wait uses peek, which leaves
        // the intent queued for the get on the next line.
        waitFor("address picker started", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // Request code 0 and a city extra are what the map screen is started with.
        assertEquals(0, asked.requestCode);
        assertNotNull(asked.intent.getStringExtra("city"));
        BaiduAdressPickActivity pick = Robolectric.buildActivity(BaiduAdressPickActivity.class, asked.intent).setup().get();
        pick.etSearch.setText(address);
        click(pick.tvSearch);
        // A search for the typed address is complete when the list shows two places.
        waitFor("place found", () -> pick.lvAddress.getAdapter().getCount() == 2);
        // Position 0 is the first place found; it sets RESULT_OK on the map screen.
        shadowOf(pick.lvAddress).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The map screen's own result intent is handed to the form, and idle() lets the form fill
        // in the address fields.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        idle();
    }

    /**
     * Linear search for a MachineBrandBean with the given name; other item types are skipped, and
     * -1 is returned if nothing matches.
     */
    private static int positionOf(android.widget.Adapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof com.mirorix.yiqiwa.model.entity.MachineBrandBean
                    && name.equals(((com.mirorix.yiqiwa.model.entity.MachineBrandBean) item).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Measures at an exact width of 1080 and a height of at most 1920, then lays out at the
     * measured height, so the list creates its visible rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static void writePng(File file) throws Exception {
        // An 8×8 ARGB bitmap filled with one colour is enough for the picker to find and upload a
        // picture.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        // try-with-resources closes the stream once the PNG is written, before the picker reads
        // the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
