/*
 * Builds and submits a form that asks to rent excavators, either starting fresh, resuming a
 * locally saved draft, or reloading an existing request by id. On start, initView builds the
 * region picker data from an asset file, the two date pickers and the tonnage and machinery tag
 * lists, while initData either fetches the request detail or reads the LitePal draft and then
 * calls getMachineTypeAll1, whose response feeds initViewData to refill the form. Tag listeners
 * keep shared state in step: mtidlist holds positions into shebeitypeList and shebeitypeListId,
 * and tonnage, commonlyType and machineryType track the other choices. Publishing runs
 * verifyPublishDialog, then setData, then getRentOutAdd. Leaving in draft mode goes through
 * saveDrafts, which either replaces the stored draft rows or deletes them.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.DunweiType;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.TypeListBean;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.DialogDaiBanSelectCompleted;
import com.mirorix.yiqiwa.utils.DialogNianXianSelectCompleted;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;
import com.mirorix.yiqiwa.utils.GetConfigReq;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.GongQiSelectDialog;
import com.mirorix.yiqiwa.utils.NinaXianSelectDialog;
import com.mirorix.yiqiwa.utils.Popwindowshow;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity passes itself as the completion listener to GongQiSelectDialog and
 * NinaXianSelectDialog. The two interface methods near the end of the class apply a chosen price
 * unit and an age label to the form.
 */
public class ChengzuPubActivity extends BaseActivity implements DialogDaiBanSelectCompleted, DialogNianXianSelectCompleted {


    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.czpub_main)
    RelativeLayout czpubMain;
    /**
     * Shows the model tags for the chosen tonnage band. getDunweileixing and getDunweileixings
     * rebuild it, and a tag click sets or clears commonlyTypeName and commonlyType.
     */
    @BindView(R.id.flowlayouttonxinghao)
    TagFlowLayout flowlayouttonxinghao;
    @BindView(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    /**
     * Shows the device types returned by machineTypeAllnew. Clicking a tag toggles its position in
     * mtidlist, and the chosen positions are what setData turns into typeList ids.
     */
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    /**
     * Shows the tonnage bands. The adapter is rebuilt with either the full band list or the
     * 40-ton-and-up list, depending on which device type is selected.
     */
    @BindView(R.id.flowlayout3)
    TagFlowLayout flowlayout3;
    @BindView(R.id.flowlayout5)
    TagFlowLayout flowlayout5;
    /**
     * Shows the device count. The up and down buttons write it, and setData reads sheBeiCount back
     * from its text.
     */
    @BindView(R.id.tv_shebeinub)
    TextView tv_shebeinub;
    @BindView(R.id.btn_up)
    TextView btnUp;
    @BindView(R.id.bt_down)
    TextView btDown;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_chengzu)
    EditText etChengzu;
    @BindView(R.id.contactperson_title)
    TextView contactperson_title;
    @BindView(R.id.et_contactperson)
    EditText et_contactperson;
    @BindView(R.id.chengzu_publish_et_phone)
    EditText chengzu_publish_et_phone;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.btn_publish)
    Button btn_publish;
    @BindView(R.id.et_buchongshuoming)
    TextView et_buchongshuoming;
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Shows the machinery types from machineryTypeList. initListener limits it to one selection,
     * and changing that selection reloads the device types.
     */
    @BindView(R.id.flowlayout4)
    TagFlowLayout flowlayout4;
    /**
     * The first of three work-period boxes, in hours, days and months. Their watchers keep at most
     * one box filled and set workTimeUint to that box's unit.
     */
    @BindView(R.id.et_gongqngqi1)
    EditText et_gongqngqi1;
    @BindView(R.id.et_gongqngqi2)
    EditText et_gongqngqi2;
    @BindView(R.id.et_gongqngqi3)
    EditText et_gongqngqi3;
    @BindView(R.id.tv_yugu_hour)
    TextView tv_yugu_hour;
    @BindView(R.id.tv_yugu_day)
    TextView tv_yugu_day;
    @BindView(R.id.tv_yugu_month)
    TextView tv_yugu_month;
    @BindView(R.id.et_yuzuprice1)
    EditText et_yuzuprice1;
    @BindView(R.id.et_yuzuprice2)
    EditText et_yuzuprice2;
    @BindView(R.id.et_yuzuprice3)
    EditText et_yuzuprice3;
    @BindView(R.id.tv_yuzujiage)
    TextView tvYuzujiage;
    /**
     * Holds the single price box. The unit that applies to it is priceUint, and priceIn reads it
     * only under that unit.
     */
    @BindView(R.id.et_yuzujiage)
    EditText etYuzujiage;
    @BindView(R.id.tv_yuzu_day)
    TextView tv_yuzu_day;
    @BindView(R.id.tv_yuzu_yue)
    TextView tv_yuzu_yue;
    @BindView(R.id.tv_yuzu_hour)
    TextView tv_yuzu_hour;
    @BindView(R.id.select_danwei)
    TextView selectDanwei;
    /**
     * duoyuview and duoyuview2 are made visible on touch of the lower input boxes on tall screens,
     * and both are hidden again when the soft keyboard closes.
     */
    @BindView(R.id.duoyuview)
    View duoyuview;
    @BindView(R.id.duoyuview2)
    View duoyuview2;

    @BindView(R.id.rl_xiangxi_adresss)
    RelativeLayout rl_xiangxi_adresss;
    @BindView(R.id.tv_xiangxi_adress)
    TextView tv_xiangxi_adress;
    @BindView(R.id.yj_xiangxi_adresss)
    TextView yjXiangxiAdresss;

    @BindView(R.id.rl_adresss)
    RelativeLayout rl_adresss;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.yj_tv_adress)
    TextView yjTvAdress;
    @BindView(R.id.rl_entertime)
    RelativeLayout rl_entertime;
    @BindView(R.id.tv_entertime)
    TextView tv_entertime;
    @BindView(R.id.yj_entertime)
    TextView yjEntertime;
    @BindView(R.id.rl_nianxian)
    RelativeLayout rlNianxian;
    @BindView(R.id.tv_nianxian)
    TextView tv_nianxian;
    @BindView(R.id.yj_nianxian)
    TextView yjNianxian;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Picks the arrival date. It is built in initTimePicker and shown from rl_entertime and
     * yj_entertime.
     */
    private TimePickerView pvTime;

    MacRentIntPoBean macRentIntPoBean;
    private List<GetConfigReq.DatasBean> datasBeanList;
    /**
     * options1Items, options2Items and options3Items are index-aligned for the three-level picker.
     * options2Items.get(p) lists the cities of province p, and options3Items.get(p).get(c) lists
     * the districts of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The device count as a number. The down button keeps it at 1 or more, and initViewData
     * restores it from a saved count.
     */
    private int shebeiNum = 1;
    private String[] chengzufangList = {"个人", "公司"};
    /**
     * Eleven tonnage bands. Index 0, "10吨以下", matches the default tonnage and the first selection
     * made in initView.
     */
    private String[] shebeiDunweiList = {"10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50-60吨", "60-70吨", "70-80吨", "80-90吨", "90-100吨", "100吨以上"};
    /**
     * The seven bands from "40-50吨" upward. They are used when the single selected device type is
     * named "钩机" or "勾机".
     */
    private String[] shebeiDunweiList1 = {"40-50吨", "50-60吨", "60-70吨", "70-80吨", "80-90吨", "90-100吨", "100吨以上"};
    /**
     * The order of this list fixes the mtType ids: position 0 maps to "1" and position 3 to "4".
     * initData, getRentOutDetail and the flowlayout4 listener all rely on this same mapping.
     */
    private String[] machineryTypeList = {"履带式挖掘机", "轮式挖掘机", "水陆挖掘机", "电动挖掘机"};
    private String[] gongchengtypeList = {"装车", "市政工程", "场地平整", "道路", "拆迁", "其他"};
    private TagAdapter<String> chengzufangtagAdapter;
    /**
     * shebeitypeList holds device type names and shebeitypeListId their ids at the same index.
     * Both are cleared and refilled together from each machineTypeAllnew response.
     */
    private List<String> shebeitypeList = new ArrayList<>();
    private List<String> shebeitypeListId = new ArrayList<>();
    /**
     * dunweilxtypeList holds model names and dunweilxtypeListId their coIds at matching indexes.
     * Both are refilled from getDunweiType responses.
     */
    private List<String> dunweilxtypeList = new ArrayList<>();
    private List<String> dunweilxtypeListId = new ArrayList<>();
    private TagAdapter<String> shebeiTypeTagAdapter;
    private TagAdapter<String> shebeiDunweitagAdapter;
    private TagAdapter<String> machineryTypeTagAdapter;
    private TagAdapter<String> gongchengTagAdapter;
    private TagAdapter<String> dunweilxTypeTagAdapter;
    List<MachineTypeBean> machineTypeBeans = new ArrayList<>();
    private String province;
    private String city;
    /**
     * Taken from the intent. The value "999" means a new request, possibly resumed from the draft;
     * any other value is parsed as the id of an existing request.
     */
    private String riId="";
    private String type;
    private String rentFrom = "个人";//类型
    private String contactPerson;//联系人
    private String title;//发布标题
    private String describes;//补充说明
    private String conatctPhone;//联系电话
    /**
     * The chosen tonnage band text, which is also sent to getDunweiType as its id. A null value
     * means no band is selected, and verifyPublishDialog stops on that.
     */
    private String tonnage = "10吨以下";//吨位
    /**
     * The chosen machinery type. It becomes null when the selection is cleared, and publishing is
     * then refused with a toast.
     */
    private String machineryType = "履带式挖掘机";//机械类型
    private String address;//详细地址
    private TextView tv_chengzuf;
    private String district;
    private List<String> projrctTypeList = new ArrayList<>();//项目类型
    private String projrctType;
    private TextView tv_shebeiType;
    private TextView tv_shebeiDunwei;
    private TextView tv_gongcheng;
    private TextView tv_machineryType;
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * Decides which of priceMonth, priceDay and priceHour carries the price box text. It changes
     * only through dialogDaiBanSelectCompleted.
     */
    private String priceUint = "月";//价格单位
    private String sheBeiCount = "1";//设备数量
    private String workTime;//工期
    private String workTimeUint;//工期单位
    private String arrivalTime;//进场时间
    private String paymentMethod;//交付方式
    private String priceMonth;//价格(月)
    private String priceDay;//价格(日)
    private String priceHour;//价格(时)
    private String commonlyType;
    /**
     * Coordinates sent with the request. showPickerView fills them by geocoding the chosen region,
     * and the address picker result in onActivityResult overwrites them.
     */
    private double longitude;//经度
    private double latitude;//纬度
    /**
     * Coordinates of the chosen region, kept as text and handed to BaiduAdressPickActivity as its
     * starting point.
     */
    private String dtjingdu;
    private String dtweidu;
    private String typeListName = "";//类型名称
    private List<String> mtidlist = new ArrayList<>();//已选设备类型在列表中的下标
    /**
     * Sent as the first argument of rentInAdd. It stays empty for a new request and holds the
     * loaded id when editing one.
     */
    private String riidss = "";
    private Map<String, Object> rentOutMap;//标题 联系人 联系方式 ，挖掘机租金
    private boolean gonghceng = false;
    /**
     * Set during the device-tag search loop. After the loop it says whether the clicked position
     * was absent from mtidlist and should be added.
     */
    private boolean mtidlistbooler = true;
    /**
     * Replaced through GeoCoderUtil.renew before each geocoding run, and released in onDestroy.
     */
    GeoCoder mSearch = null;

    /**
     * riId must not be null, because initData calls equals on it. Pass "999" for a new request or
     * draft, or a numeric id to load an existing one, since that id goes through Integer.parseInt.
     */
    public static void start(Context context, String riId, String type) {
        Intent intent = new Intent(context, ChengzuPubActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("riId", riId);
        context.startActivity(intent);
    }

    /** The price box's text when unit is the chosen price unit, else null. */
    private String priceIn(String unit) {
        // For example, with priceUint "天", priceIn("天") returns the box text while priceIn("月")
        // and priceIn("时") return null. As a result, at most one of the three price fields is
        // non-null when sent.
        return unit.equals(priceUint) ? etYuzujiage.getText().toString() : null;
    }

    /**
     * Copies title, price (under the chosen unit), contact fields and the selected device types into
     * the fields sent by getRentOutAdd.
     * Each entry in mtidlist is a tag position held as a string. It is turned into an int, then
     * into the matching id in shebeitypeListId, and that id is parsed as a long. A non-numeric id
     * throws NumberFormatException.
     */
    private void setData() {
        title = et_title.getText().toString();
        priceMonth = priceIn("月");
        priceDay = priceIn("天");
        priceHour = priceIn("时");
        contactPerson = et_contactperson.getText().toString();
        conatctPhone = chengzu_publish_et_phone.getText().toString();
        sheBeiCount = tv_shebeinub.getText().toString();
        // Up to eight selected types are sent, in selection order, in typeList through typeList7.
        // With more than eight, the default branch writes none of them. Slots beyond the current
        // count are set back to 0 first, so a type deselected since an earlier try is not sent.
        typeList1 = typeList2 = typeList3 = typeList4 = typeList5 = typeList6 = typeList7 = 0;
        if (mtidlist != null && mtidlist.size() > 0) {
            switch (mtidlist.size()) {
                case 1:
                    // Each slot is filled through two lookups. For example, with mtidlist ["2"]
                    // and shebeitypeListId ["11","15","23"], the position string "2" becomes index
                    // 2, whose id "23" is parsed to 23 for typeList.
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    break;
                case 2:
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    typeList1 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(1))));
                    break;
                case 3:
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    typeList1 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(1))));
                    typeList2 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(2))));
                    break;
                case 4:
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    typeList1 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(1))));
                    typeList2 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(2))));
                    typeList3 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(3))));
                    break;
                case 5:
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    typeList1 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(1))));
                    typeList2 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(2))));
                    typeList3 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(3))));
                    typeList4 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(4))));
                    break;
                case 6:
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    typeList1 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(1))));
                    typeList2 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(2))));
                    typeList3 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(3))));
                    typeList4 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(4))));
                    typeList5 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(5))));
                    break;
                case 7:
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    typeList1 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(1))));
                    typeList2 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(2))));
                    typeList3 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(3))));
                    typeList4 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(4))));
                    typeList5 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(5))));
                    typeList6 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(6))));
                    break;
                case 8:
                    typeList = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(0))));
                    typeList1 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(1))));
                    typeList2 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(2))));
                    typeList3 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(3))));
                    typeList4 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(4))));
                    typeList5 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(5))));
                    typeList6 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(6))));
                    typeList7 = Long.parseLong(shebeitypeListId.get(Integer.parseInt(mtidlist.get(7))));
                    break;
                default:
                    break;
            }
        }

        // describes is re-read from etTsyq on every call, so that box's text is what getRentOutAdd
        // sends.
        describes = etTsyq.getText().toString();


    }

    /**
     * The machinery-type id sent to machineTypeAllnew: "1" through "4" follow the order of
     * machineryTypeList, from crawler through electric.
     */
    private String mtType = "1";//机器类型

    /**
     * 设置软键盘收起监听
     */
    protected void hideParentSoftKeyborad(int layId) {
        // Attaches a touch listener to the given layout that closes the keyboard as soon as a
        // touch starts or moves.
        findViewById(layId).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(ChengzuPubActivity.this);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(ChengzuPubActivity.this);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the layout, here the ScrollView,
                // still scrolls and dispatches it as usual.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        hideParentSoftKeyborad(R.id.scrollview);
        // The adapter is built on the shebeitypeList object itself. The type requests later clear
        // and refill that same list and call notifyDataChanged, so the field must not be
        // reassigned to a new list.
        shebeiTypeTagAdapter = new TagAdapter<String>(shebeitypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                tv_shebeiType = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout2, false);
                tv_shebeiType.setText(s);
                return tv_shebeiType;
            }
        };
        flowlayout2.setAdapter(shebeiTypeTagAdapter);
        // A missing extra leaves riId null, and the equals check below then throws.
        riId = getIntent().getStringExtra("riId");
        type = getIntent().getStringExtra("type");
        if (!riId.equals("999")) {//999为新建发布(读取草稿),其他的按id加载详情
            riidss = riId;
            // Loading by id runs a chain: getRentOutDetail stores the bean, getMachineTypeAll1
            // loads the matching device types, and initViewData fills the form once those ids
            // exist.
            getRentOutDetail(Integer.parseInt(riidss));
        } else {
            // In draft mode, the first stored draft picks the device-type list through its
            // machinery type string. If that string matches none of the four cases, no list is
            // loaded and the form stays empty.
            MacRentIntPoBean mac = LitePal.findFirst(MacRentIntPoBean.class);
            if (mac != null) {
                switch (mac.getMachineryType() + "") {
                    case "电动挖掘机":
                        getMachineTypeAll1("4");
                        break;
                    case "履带式挖掘机":
                        getMachineTypeAll1("1");
                        break;
                    case "轮式挖掘机":
                        getMachineTypeAll1("2");
                        break;
                    case "水陆挖掘机":
                        getMachineTypeAll1("3");
                        break;
                    default:
                        break;
                }
            } else {
                // With no draft, models for the default band "10吨以下" and types for the default
                // mtType "1" are loaded. getMachineTypeAll then preselects the first type.
                getDunweileixing(tonnage);
                getMachineTypeAll(mtType);
            }
        }

        WindowManager systemService = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = systemService.getDefaultDisplay().getWidth();
        int height = systemService.getDefaultDisplay().getHeight();
        Log.e("屏幕宽高",width+"高"+height);
        // This applies only to screens taller than 1920 pixels. Touching a work-period box reveals
        // duoyuview2, and touching the description, phone or contact box reveals duoyuview. Each
        // then scrolls to the bottom so the box can sit above the keyboard.
        if (height>1920){
            et_gongqngqi1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyuview.setVisibility(View.GONE);
                    duoyuview2.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    // Returning false lets the EditText still receive the touch, so it gains focus
                    // and opens the keyboard as usual.
                    return false;
                }
            });
            et_gongqngqi2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyuview.setVisibility(View.GONE);
                    duoyuview2.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            et_gongqngqi3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyuview.setVisibility(View.GONE);
                    duoyuview2.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            etTsyq.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyuview2.setVisibility(View.GONE);
                    duoyuview.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            chengzu_publish_et_phone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyuview2.setVisibility(View.GONE);
                    duoyuview.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            et_contactperson.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyuview2.setVisibility(View.GONE);
                    duoyuview.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
        }

        etTsyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a live count against 80, for example "12/80" after twelve characters. The
                // limit itself is not enforced here.
                tvNumber.setText(s.length() + "/" + "80");
            }
        });


    }

    @Override
    public void initListener() {//条件监听
        // The three work-period watchers make the boxes exclusive. Typing "3" in the day box
        // clears the hour and month boxes, whose own watchers then run with empty text and set
        // workTimeUint to "". Only after that does this branch set the unit to "天" and workTime to
        // "3", so the order of the statements decides the final unit.
        et_gongqngqi1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    et_gongqngqi2.setText(null);
                    et_gongqngqi3.setText(null);
                    tv_yugu_hour.setTextColor(getResources().getColor(R.color.blue));
                    et_gongqngqi1.setBackgroundColor(getResources().getColor(R.color.blue3));
                    et_gongqngqi1.setTextColor(getResources().getColor(R.color.blue));
                    et_gongqngqi2.setBackgroundColor(getResources().getColor(R.color.divider));
                    et_gongqngqi3.setBackgroundColor(getResources().getColor(R.color.divider));
                    workTimeUint = "时";
                    workTime = s.toString();
                } else {
                    tv_notice.setVisibility(View.GONE);
                    et_gongqngqi1.setBackgroundColor(getResources().getColor(R.color.divider));
                    tv_yugu_hour.setTextColor(getResources().getColor(R.color.black));
                    workTimeUint = "";
                }

            }
        });
        et_gongqngqi2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    et_gongqngqi1.setText(null);
                    et_gongqngqi3.setText(null);
                    tv_yugu_day.setTextColor(getResources().getColor(R.color.blue));
                    et_gongqngqi2.setBackgroundColor(getResources().getColor(R.color.blue3));
                    et_gongqngqi2.setTextColor(getResources().getColor(R.color.blue));

                    et_gongqngqi1.setBackgroundColor(getResources().getColor(R.color.divider));
                    et_gongqngqi3.setBackgroundColor(getResources().getColor(R.color.divider));

                    workTimeUint = "天";
                    workTime = s.toString();
                } else {
                    tv_notice.setVisibility(View.GONE);
                    et_gongqngqi2.setBackgroundColor(getResources().getColor(R.color.divider));
                    tv_yugu_day.setTextColor(getResources().getColor(R.color.black));
                    workTimeUint = "";
                }
            }
        });
        et_gongqngqi3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    et_gongqngqi2.setText(null);
                    et_gongqngqi1.setText(null);
                    tv_yugu_month.setTextColor(getResources().getColor(R.color.blue));
                    et_gongqngqi3.setBackgroundColor(getResources().getColor(R.color.blue3));
                    et_gongqngqi3.setTextColor(getResources().getColor(R.color.blue));
                    et_gongqngqi1.setBackgroundColor(getResources().getColor(R.color.divider));
                    et_gongqngqi2.setBackgroundColor(getResources().getColor(R.color.divider));
                    workTimeUint = "月";
                    workTime = s.toString();
                } else {
                    tv_notice.setVisibility(View.GONE);
                    et_gongqngqi3.setBackgroundColor(getResources().getColor(R.color.divider));
                    tv_yugu_month.setTextColor(getResources().getColor(R.color.black));
                    workTimeUint = "";
                }

            }
        });
        // Toggles the clicked position in mtidlist. For example, with ["0","2"], clicking 2 finds
        // it at index 1, removes it and leaves ["0"]. Clicking 3 instead finds no match, so it is
        // appended and the list becomes ["0","2","3"]. The list order is the selection order that
        // setData uses for the typeList slots.
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//设备
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mtidlist.size() > 0) {
                    for (int i = 0; i < mtidlist.size(); i++) {
                        if (mtidlist.get(i).equals(position + "")) {
                            mtidlist.remove(i);
                            mtidlistbooler = false;
                            break;
                        }else {
                            // The flag is reset on every mismatch. After the loop it is false only
                            // when the loop stopped at a match.
                            mtidlistbooler = true;
                        }
                    }
                    if (mtidlistbooler) {
                        mtidlist.add(position + "");
                    }
                } else {
                    mtidlist.add(position + "");
                }
                // With exactly one selected type named "钩机" or "勾机", the band list narrows to 40
                // tons and up, tonnage resets to its first band, the model choice is cleared and
                // models are reloaded.
                if (mtidlist.size() == 1) {
                    if (shebeitypeList.get(Integer.parseInt(mtidlist.get(0))).equals("钩机") || shebeitypeList.get(Integer.parseInt(mtidlist.get(0))).equals("勾机")) {
                        shebeiDunweitagAdapter = new TagAdapter<String>(shebeiDunweiList1) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                tv_shebeiDunwei = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                                tv_shebeiDunwei.setText(s);
                                return tv_shebeiDunwei;
                            }
                        };
                        flowlayout3.setAdapter(shebeiDunweitagAdapter);
                        tonnage = "40-50吨";
                        commonlyTypeName = null;
                        commonlyType = null;
                        shebeiDunweitagAdapter.setSelectedList(new int[]{0});
                        getDunweileixing(tonnage);
                    } else {
                        shebeiDunweitagAdapter = new TagAdapter<String>(shebeiDunweiList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                tv_shebeiDunwei = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                                tv_shebeiDunwei.setText(s);
                                return tv_shebeiDunwei;
                            }
                        };
                        flowlayout3.setAdapter(shebeiDunweitagAdapter);
                        if (tonnage != null) {
                            for (int i = 0; i < shebeiDunweiList.length; i++) {
                                if (tonnage.equals(shebeiDunweiList[i])) {
                                    shebeiDunweitagAdapter.setSelectedList(new int[]{i});
                                }
                            }
                        }

                    }

                } else {
                    shebeiDunweitagAdapter = new TagAdapter<String>(shebeiDunweiList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv_shebeiDunwei = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                            tv_shebeiDunwei.setText(s);
                            return tv_shebeiDunwei;
                        }
                    };
                    flowlayout3.setAdapter(shebeiDunweitagAdapter);
                    if (tonnage != null) {
                        for (int i = 0; i < shebeiDunweiList.length; i++) {
                            if (tonnage.equals(shebeiDunweiList[i])) {
                                shebeiDunweitagAdapter.setSelectedList(new int[]{i});
                            }
                        }
                    }
                }
                return true;
            }
        });
        flowlayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//设备吨位
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Appending "" turns a null tonnage into "null", so the comparison never throws.
                // Tapping the band that is already chosen deselects it: tonnage becomes null and
                // the model list is requested with a null id.
                if (shebeiDunweitagAdapter.getItem(position).equals(tonnage + "")) {
                    tonnage = null;
                    commonlyTypeName = null;
                    commonlyType = null;
                    getDunweileixing(tonnage);
                } else {
                    // Choosing any band clears the model choice, since models belong to a band,
                    // and then reloads the models for that band.
                    tonnage = shebeiDunweitagAdapter.getItem(position);
                    commonlyTypeName = null;
                    commonlyType = null;
                    getDunweileixing(tonnage);
                }


                return false;
            }
        });
        flowlayouttonxinghao.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping the chosen model again clears both the name and the id. Otherwise the
                // name and coId at the same index are taken from the parallel lists.
                if (dunweilxtypeList.get(position).equals(commonlyTypeName + "")) {
                    commonlyTypeName = null;
                    commonlyType = null;
                } else {
                    commonlyTypeName = dunweilxtypeList.get(position);
                    commonlyType = dunweilxtypeListId.get(position);
                }
                return false;
            }
        });
        // Only one machinery type can be selected at a time.
        flowlayout4.setMaxSelectCount(1);
        flowlayout4.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // mtidlist is emptied first because the device-type list is about to be replaced.
                // getMachineTypeAll then adds "0" for its preselected first type.
                mtidlist.clear();
                if (selectPosSet.isEmpty()) {
                    machineryType = null;
                }
                // A selected type different from machineryType is mapped to its mtType id using
                // machineryTypeList's order, and the matching device types are fetched. A selected
                // type equal to machineryType instead sets it to null.
                for (int pos : selectPosSet) {
                    if (machineryTypeTagAdapter.getItem(pos).equals(machineryType + "")) {
                        machineryType = null;
                    } else {
                        machineryType = machineryTypeTagAdapter.getItem(pos);
                        if (machineryType.equals("履带式挖掘机")) {
                            mtType = 1 + "";
                        } else if (machineryType.equals("轮式挖掘机")) {
                            mtType = 2 + "";
                        } else if (machineryType.equals("水陆挖掘机")) {
                            mtType = 3 + "";
                        } else if (machineryType.equals("电动挖掘机")) {
                            mtType = 4 + "";
                        }
                        getMachineTypeAll(mtType);
                    }
                }
                // Whatever was chosen, the band list is rebuilt in full, tonnage returns to
                // "10吨以下", the model choice is cleared and models are reloaded for that band.
                shebeiDunweitagAdapter = new TagAdapter<String>(shebeiDunweiList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        tv_shebeiDunwei = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                        tv_shebeiDunwei.setText(s);
                        return tv_shebeiDunwei;
                    }
                };
                flowlayout3.setAdapter(shebeiDunweitagAdapter);
                tonnage = "10吨以下";
                commonlyTypeName = null;
                commonlyType = null;
                shebeiDunweitagAdapter.setSelectedList(new int[]{0});
                getDunweileixing(tonnage);

            }
        });

    }


    @Override
    public void initView() {
        // initJsonData must run before showPickerView, which reads the three option lists.
        // initTimePicker creates pvTime, which the arrival-date clicks show.
        initJsonData();
        this.initTimePicker();

        shebeiDunweitagAdapter = new TagAdapter<String>(shebeiDunweiList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                tv_shebeiDunwei = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                tv_shebeiDunwei.setText(s);
                return tv_shebeiDunwei;
            }
        };
        // Index 0 matches the initial tonnage "10吨以下", so the shown band agrees with the field
        // before any click.
        shebeiDunweitagAdapter.setSelectedList(new int[]{0});
        flowlayout3.setAdapter(shebeiDunweitagAdapter);
        if (machineryTypeTagAdapter == null) {
            machineryTypeTagAdapter = new TagAdapter<String>(machineryTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv_machineryType = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout4, false);
                    tv_machineryType.setText(s);
                    return tv_machineryType;
                }
            };
            flowlayout4.setAdapter(machineryTypeTagAdapter);
            // Index 0 is "履带式挖掘机", which matches the initial machineryType and mtType "1".
            machineryTypeTagAdapter.setSelectedList(new int[]{0});

        }
        // Pre-fills the contact name and phone from the values stored as "user_nick_name" and
        // "user_login_phone".
        if (SPStaticUtils.getString("user_nick_name") != null) {
            et_contactperson.setText(SPStaticUtils.getString("user_nick_name"));
        }
        if (SPStaticUtils.getString("user_login_phone") != null) {
            chengzu_publish_et_phone.setText(SPStaticUtils.getString("user_login_phone"));
        }


    }


    /**
     * 获取所有种类
     */
    public void getMachineTypeAll(String id) {
        showDialog();
        getRetrofit().create(Api.class).machineTypeAllnew(id)
                .enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                        hideDialog();
                        BaseBeanList<MachineTypeBean> body = response.body();
                        Log.e("MachineTypeBean", "" + body);
                        if (body != null) {
                            if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                machineTypeBeans = body.getData();
                                shebeitypeList.clear();
                                shebeitypeListId.clear();
                                for (int i = 0; i < machineTypeBeans.size(); i++) {
                                    shebeitypeList.add(machineTypeBeans.get(i).getName());
                                    shebeitypeListId.add(machineTypeBeans.get(i).getMtId());
                                }
                                Log.e("MachineTypeBean", "" + String.valueOf(shebeitypeList));
                                shebeiTypeTagAdapter.notifyDataChanged();
                                mtidlist.add("0");
                                shebeiTypeTagAdapter.setSelectedList(new int[]{0});
                            } else {
                                ToastUtils.showShort(body.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        ToastUtils.showShort("网络错误");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    /**
     * 获取所有种类并回填草稿或详情
     */
    public void getMachineTypeAll1(String id) {
        showDialog();
        getRetrofit().create(Api.class).machineTypeAllnew(id)
                .enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                        hideDialog();
                        BaseBeanList<MachineTypeBean> body = response.body();
                        if (response.body() != null) {
                            if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                machineTypeBeans = body.getData();
                                shebeitypeList.clear();
                                shebeitypeListId.clear();
                                for (int i = 0; i < machineTypeBeans.size(); i++) {
                                    shebeitypeList.add(machineTypeBeans.get(i).getName());
                                    shebeitypeListId.add(machineTypeBeans.get(i).getMtId());
                                    if (shebeitypeListId.size() == machineTypeBeans.size()) {
                                        shebeiTypeTagAdapter.notifyDataChanged();
                                        // When loading by id, this relies on getRentOutDetail
                                        // having stored macRentIntPoBeanss1 before it made this
                                        // request. In draft mode the draft is read from LitePal
                                        // again.
                                        if (!riId.equals("999")) {
                                            //从详情加载
                                            if (macRentIntPoBeanss1 != null) {
                                                initViewData(macRentIntPoBeanss1);
                                            }

                                        } else {
                                            MacRentIntPoBean mac = LitePal.findFirst(MacRentIntPoBean.class);
                                            if (mac != null) {
                                                initViewData(mac);
                                            }
                                        }

                                    }
                                }
                            } else {
                                ToastUtils.showShort(body.getMsg());
                            }
                        } else {
                            ToastUtils.showShort("网络错误");
                        }


                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        ToastUtils.showShort("网络错误");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    /**
     * The last model list received. It is kept so that its size can tell when the loop has copied
     * every entry.
     */
    private List<DunweiType> dunweiTypes;

    /**
     * 获取挖机吨位类型
     */
    public void getDunweileixing(String id) {
        getRetrofit().create(Api.class).getDunweiType(id)
                .enqueue(new Callback<BaseBeanList<DunweiType>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<DunweiType>> call, Response<BaseBeanList<DunweiType>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                dunweiTypes = response.body().getData();
                                dunweilxtypeList.clear();
                                dunweilxtypeListId.clear();
                                if (dunweiTypes.size() > 0) {
                                    for (int i = 0; i < dunweiTypes.size(); i++) {
                                        dunweilxtypeList.add(dunweiTypes.get(i).getName());
                                        dunweilxtypeListId.add(dunweiTypes.get(i).getCoId());
                                        if (dunweilxtypeListId.size() == dunweiTypes.size()) {
                                            dunweilxTypeTagAdapter = new TagAdapter<String>(dunweilxtypeList) {
                                                @Override
                                                public View getView(FlowLayout parent, int position, String s) {
                                                    TextView tv = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details,
                                                            flowlayouttonxinghao, false);
                                                    tv.setText(s);
                                                    return tv;
                                                }
                                            };
                                            flowlayouttonxinghao.setAdapter(dunweilxTypeTagAdapter);
                                        }
                                    }
                                } else {
                                    dunweilxTypeTagAdapter = new TagAdapter<String>(dunweilxtypeList) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            TextView tv = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details,
                                                    flowlayouttonxinghao, false);
                                            tv.setText(s);
                                            return tv;
                                        }
                                    };
                                    flowlayouttonxinghao.setAdapter(dunweilxTypeTagAdapter);
                                }

                            }
                        } else {
                            ToastUtils.showShort("网络错误");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<DunweiType>> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * 获取挖机吨位类型，并选中指定型号
     */
    public void getDunweileixings(String id, String dunweiid) {
        Log.e("吨位型号", id + "选中" + dunweiid);
        getRetrofit().create(Api.class).getDunweiType(id)
                .enqueue(new Callback<BaseBeanList<DunweiType>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<DunweiType>> call, Response<BaseBeanList<DunweiType>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                dunweiTypes = response.body().getData();
                                dunweilxtypeList.clear();
                                dunweilxtypeListId.clear();
                                if (dunweiTypes.size() > 0) {
                                    for (int i = 0; i < dunweiTypes.size(); i++) {
                                        dunweilxtypeList.add(dunweiTypes.get(i).getName());
                                        dunweilxtypeListId.add(dunweiTypes.get(i).getCoId());
                                        if (dunweilxtypeListId.size() == dunweiTypes.size()) {
                                            dunweilxTypeTagAdapter = new TagAdapter<String>(dunweilxtypeList) {
                                                @Override
                                                public View getView(FlowLayout parent, int position, String s) {
                                                    TextView tv = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details,
                                                            flowlayouttonxinghao, false);
                                                    tv.setText(s);
                                                    return tv;
                                                }
                                            };
                                            flowlayouttonxinghao.setAdapter(dunweilxTypeTagAdapter);
                                            if (dunweiid != null && !dunweiid.isEmpty()) {
                                                for (int i1 = 0; i1 < dunweilxtypeListId.size(); i1++) {
                                                    if (dunweiid.equals(dunweilxtypeListId.get(i1))) {
                                                        dunweilxTypeTagAdapter.setSelectedList(new int[]{i1});
                                                    }
                                                }
                                            }


                                        }
                                    }
                                } else {
                                    dunweilxTypeTagAdapter = new TagAdapter<String>(dunweilxtypeList) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            TextView tv = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details,
                                                    flowlayouttonxinghao, false);
                                            tv.setText(s);
                                            return tv;
                                        }
                                    };
                                    flowlayouttonxinghao.setAdapter(dunweilxTypeTagAdapter);
                                }

                            }
                        } else {
                            ToastUtils.showShort("网络错误");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<DunweiType>> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * These are the device-type ids that setData fills from mtidlist, in selection order, and that
     * getRentOutAdd sends.
     */
    private long typeList, typeList1, typeList2, typeList3, typeList4, typeList5, typeList6, typeList7;
    /**
     * The chosen model name, sent beside commonlyType. Both are null when no model is chosen.
     */
    private String commonlyTypeName;

    /**
     * Must run after setData, which copies the form into these fields; verifyPublishDialog keeps
     * that order. The rent-from value is always sent as "个人". Coordinates are sent as text, so a
     * region that was never geocoded sends "0.0".
     */
    public void getRentOutAdd() {//添加信息
        Log.e("承租", "月" + priceMonth + "天" + priceDay + "时" + priceHour);
        showDialog();
        getRetrofit().create(Api.class).rentInAdd(riidss, title, "个人", contactPerson, conatctPhone,
                province, city, describes, address, SPStaticUtils.getInt("yqw_user_id"), "default/yiqiwa_publish_rent_buy_icon.jpeg", priceHour, priceDay,
                priceMonth, priceUint, tonnage, sheBeiCount, workTime, workTimeUint, district, arrivalTime,
                paymentMethod, stringBuffer.toString(), factoryDate, longitude + "", latitude + "",
                machineryType, commonlyTypeName,commonlyType, typeList, typeList1, typeList2, typeList3, typeList4,
                typeList5, typeList6, typeList7, SPStaticUtils.getString("versionname"), SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body()!=null){
                            JsonEntity jsonEntity = response.body();
                            // An OK code shows a notice, a 500 code logs the server message and
                            // shows a generic failure, any other code shows the server message,
                            // and a missing body shows a service error.
                            if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                Popwindowshow.show(ChengzuPubActivity.this, "如承租信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架承租信息，谢谢您的支持与合作！");
                            } else if (jsonEntity.getCode() == 500){
                                Log.e("承租失败",jsonEntity.getMsg());
                                ToastUtils.showShort("网络异常,信息发布失败");
                            }else {
                                ToastUtils.showShort(jsonEntity.getMsg());
                            }
                        }else {
                            ToastUtils.showShort("服务异常,请稍后重试");
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        LogUtils.e("请求失败");
                        Log.e("承租发布",""+t.getMessage());
                        LogUtils.e(t.getMessage());
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                    }
                });
    }

    @OnClick({R.id.select_danwei, R.id.et_buchongshuoming, R.id.bt_down, R.id.tv_back, R.id.btn_up, R.id.rl_xiangxi_adresss, R.id.call_ibtn,
            R.id.btn_publish, R.id.rl_nianxian, R.id.yj_xiangxi_adresss, R.id.rl_entertime, R.id.rl_adresss, R.id.yj_tv_adress,
            R.id.tv_nianxian, R.id.yj_entertime, R.id.yj_nianxian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // A request loaded by id closes without prompting. In draft mode the user is asked
                // whether to keep the edit.
                if (!riId.equals("999")) {
                    finish();
                } else {
                    saveDrafts();
                }

                break;
            case R.id.btn_up:
                // The count is written, then read back from the view. For example, 1 shows "2",
                // and both shebeiNum and sheBeiCount become 2. No upper limit is applied.
                tv_shebeinub.setText(String.valueOf(shebeiNum + 1));
                shebeiNum = Integer.parseInt(tv_shebeinub.getText().toString());
                sheBeiCount = shebeiNum + "";
                break;
            case R.id.bt_down:
                // The count never drops below 1: from 1 it becomes 0 and is reset to 1 before it
                // is shown.
                shebeiNum--;
                if (shebeiNum == 0) {
                    shebeiNum = 1;
                }
                tv_shebeinub.setText(String.valueOf(shebeiNum));
                shebeiNum = Integer.parseInt(tv_shebeinub.getText().toString());
                sheBeiCount = shebeiNum + "";

                break;
            case R.id.rl_xiangxi_adresss:
                showPickerView();
                break;
            case R.id.yj_xiangxi_adresss:
                showPickerView();
                break;
            // rl_nianxian, yj_nianxian and tv_nianxian all open the same age dialog, which answers
            // through dialogNianXianSelectCompleted.
            case R.id.rl_nianxian:
                NinaXianSelectDialog ninaXianSelectDialog = new NinaXianSelectDialog();
                ninaXianSelectDialog.setDialogInforCompleted(ChengzuPubActivity.this);
                ninaXianSelectDialog.show(getSupportFragmentManager(), "DialogFragment1");
                break;
            case R.id.yj_entertime:
                SoftKeyBoardListener.hideSoftKeyboard(ChengzuPubActivity.this);
                pvTime.show();
                break;
            case R.id.yj_nianxian:
                NinaXianSelectDialog ninaXianSelectDialog1 = new NinaXianSelectDialog();
                ninaXianSelectDialog1.setDialogInforCompleted(ChengzuPubActivity.this);
                ninaXianSelectDialog1.show(getSupportFragmentManager(), "DialogFragment1");
                break;
            case R.id.tv_nianxian:
                NinaXianSelectDialog ninaXianSelectDialog11 = new NinaXianSelectDialog();
                ninaXianSelectDialog11.setDialogInforCompleted(ChengzuPubActivity.this);
                ninaXianSelectDialog11.show(getSupportFragmentManager(), "DialogFragment1");
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(ChengzuPubActivity.this);
                break;
            case R.id.et_buchongshuoming:
                showDialogIs();
                break;
            case R.id.btn_publish:
                verifyPublishDialog();//验证提示
                break;
            case R.id.rl_entertime:
                SoftKeyBoardListener.hideSoftKeyboard(ChengzuPubActivity.this);
                pvTime.show();
                break;
            case R.id.rl_adresss:
                // The detailed address needs the region first. The region is geocoded with
                // province plus city as the city and the district as the address, and the result
                // opens the map picker under request code 0.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            //获取地理编码结果
                            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                            dtjingdu = geoCodeResult.getLocation().longitude + "";
                            dtweidu = geoCodeResult.getLocation().latitude + "";
                            Intent intent = new Intent(ChengzuPubActivity.this, BaiduAdressPickActivity.class);
                            intent.putExtra("city", city);
                            intent.putExtra("dtweidu", dtweidu);
                            intent.putExtra("dtjingdu", dtjingdu);
                            startActivityForResult(intent, 0);
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        }
                    });
                    mSearch.geocode(new GeoCodeOption()
                            .city(province + city)
                            .address(district));
                } else {
                    ToastUtils.showShort("请先选择施工地址");
                }
                break;
            // Opens the price unit dialog. Its choice is applied through
            // dialogDaiBanSelectCompleted.
            case R.id.select_danwei:
                GongQiSelectDialog gongQiSelectDialog = new GongQiSelectDialog();
                gongQiSelectDialog.setDialogInforCompleted(ChengzuPubActivity.this);
                gongQiSelectDialog.show(getSupportFragmentManager(), "DialogFragment1");
                break;
            case R.id.yj_tv_adress:
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            //获取地理编码结果
                            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                            dtjingdu = geoCodeResult.getLocation().longitude + "";
                            dtweidu = geoCodeResult.getLocation().latitude + "";
                            Intent intent = new Intent(ChengzuPubActivity.this, BaiduAdressPickActivity.class);
                            intent.putExtra("city", city);
                            intent.putExtra("dtweidu", dtweidu);
                            intent.putExtra("dtjingdu", dtjingdu);
                            startActivityForResult(intent, 0);
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        }
                    });
                    mSearch.geocode(new GeoCodeOption()
                            .city(province + city)
                            .address(district));
                } else {
                    ToastUtils.showShort("请先选择施工地址");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // The arrival date can be chosen from today onward, and only year, month and day are
        // shown. Calendar months are zero-based, so the month argument 1 in the set calls below
        // means the second month.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2300, 1, 1);
        //进场时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is kept as yyyy-MM-dd text and sent as arrivalTime.
                arrivalTime = DateFormatUtil.getTime(date, "yyyy-MM-dd");
                tv_entertime.setText(arrivalTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .build();
        Calendar start = Calendar.getInstance();
        start.set(2000, 1, 1);
        Calendar normal = Calendar.getInstance();//系统当前时间
        //出厂年份选择器
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                factoryDate = DateFormatUtil.getTime(date, DateFormatUtil.getTimeYY(date));
                tv_nianxian.setText(factoryDate + "左右");
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setDate(normal)
                .setRangDate(start, normal)
                .build();
    }

    private TimePickerView pvTime2;
    private String factoryDate;

    /**
     * 选择单位回调
     */
    @Override
    public void dialogDaiBanSelectCompleted(String unit) {
        // For any of the three units, this updates the label, hint and unit button, and sets both
        // priceUint and workTimeUint. It also empties the price box and all three price fields, so
        // a price typed under the old unit is not sent under the new one. Any other unit string
        // changes nothing.
        switch (unit) {
            case "月":
                tvYuzujiage.setText("元/月");
                etYuzujiage.setHint("元/月");
                selectDanwei.setText("月");
                workTimeUint = "月";
                priceUint = "月";
                priceMonth = null;
                priceDay = null;
                priceHour = null;
                etYuzujiage.setText(null);
                break;
            case "天":
                tvYuzujiage.setText("元/天");
                etYuzujiage.setHint("元/天");
                selectDanwei.setText("天");
                workTimeUint = "天";
                priceUint = "天";
                priceMonth = null;
                priceDay = null;
                priceHour = null;
                etYuzujiage.setText(null);
                break;
            case "时":
                tvYuzujiage.setText("元/时");
                etYuzujiage.setHint("元/时");
                selectDanwei.setText("时");
                workTimeUint = "时";
                priceUint = "时";
                priceMonth = null;
                priceDay = null;
                priceHour = null;
                etYuzujiage.setText(null);
                break;
            default:
                break;
        }
    }

    /**
     * 校验后发布
     */
    private void verifyPublishDialog() {
        // setData runs before the checks, so a device id that is not numeric fails here before any
        // message is shown. Checks then stop at the first failure: machinery type, at least one
        // device type, tonnage, work-period unit, region, contact name, then a mobile number
        // accepted by RegexUtils.isMobileSimple.
        setData();
        if (machineryType==null){
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (mtidlist.size() > 0) {
            Log.e("承租发布", mtidlist + "sd" + machineryType);
            if (tonnage == null) {
                ToastUtils.showShort("请选择设备吨位");
                return;
            }
            // Only the unit is tested. The unit being non-empty is the sign that one work-period
            // box holds text, since each watcher sets it to "" when its box empties.
            if (workTimeUint == null || workTimeUint.isEmpty()|| workTimeUint.equals("")){
                ToastUtils.showShort("请输入承租工期");
                return;
            }else if (province == null) {
                ToastUtils.showShort("请选择施工地址");
                return;
            }else if (et_contactperson.getText().toString().isEmpty()){
                ToastUtils.showShort("请输入联系人");
                return;
            } else if (!RegexUtils.isMobileSimple(chengzu_publish_et_phone.getText())) {
                ToastUtils.showShort("请输入正确手机号码");
                return;
            }
            getRentOutAdd();


        }else {
            ToastUtils.showShort("请选择工具");
        }


    }


    /**
     * 选择地址回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码
        switch (requestCode) {
            //结果码
            case 0:
                // Request code 0 comes from the map picker. Its address becomes the detailed
                // address, and its coordinates replace those from the region geocode.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        tv_adress.setText(bundle.getString("adress"));
                        address = bundle.getString("adress");
                        latitude = bundle.getDouble("latitude");
                        longitude = bundle.getDouble("longitude");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 地址选择器
     */
    private void showPickerView() {// 弹出选择器
        // 关闭软键盘
        SoftKeyBoardListener.hideSoftKeyboard(ChengzuPubActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ChengzuPubActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //拼接选中汉字
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2) + "";
                // A city without districts has a single "" entry, so district becomes "" rather
                // than failing on an index.
                district = options3Items.get(options1).get(options2).get(options3) + "";
                tv_xiangxi_adress.setText(province + city + district);
                tv_xiangxi_adress.setTextColor(getResources().getColor(R.color.black));
                mSearch = GeoCoderUtil.renew(mSearch);
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        //获取地理编码结果
                        if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                            return;
                        }
                        String strInfo = String.format("纬度：%f 经度：%f",
                                geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                        longitude = Double.parseDouble(geoCodeResult.getLocation().longitude + "");
                        latitude = Double.parseDouble(geoCodeResult.getLocation().latitude + "");
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    }
                });
                // Geocoding reports back asynchronously. Publishing before the callback arrives
                // sends the previous coordinates.
                mSearch.geocode(new GeoCodeOption()
                        .city(province + city)
                        .address(district));
            }

        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //解析数据
    private void initJsonData() {

        // Reads "province.json" from assets and appends to the option lists, so this is meant to
        // run once, as initView does.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体


        for (int i = 0; i < jsonBean.size(); i++) {
            options1Items.add(jsonBean.get(i));
        }

        /**
         * 添加城市及地区数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // For each city of province i, its name is added to the second level and its district
            // list to the third, keeping the three levels aligned by index.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses the JSON array element by element. Any exception stops the loop and returns the
     * entries parsed so far, which can leave the picker with no options.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Opens an editor for et_buchongshuoming, pre-filled with its current text. Confirming copies
     * the text back and into describes, while cancelling discards it.
     */
    public void showDialogIs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_edittext, null);
        EditText editText = view.findViewById(R.id.etit_ev);
        TextView textnub = view.findViewById(R.id.tv_number);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        final Dialog dialog = builder.create();
        if (!et_buchongshuoming.getText().toString().isEmpty()) {
            editText.setText(et_buchongshuoming.getText().toString());
            describes = et_buchongshuoming.getText().toString();

        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor's final text is written back to et_buchongshuoming only on confirm,
                // so cancelled edits leave both the view and describes unchanged.
                et_buchongshuoming.setText(editText.getText().toString());
                describes = editText.getText().toString();
                dialog.dismiss();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textnub.setText(s.length() + "/" + "80");
            }
        });
        dialog.show();
        // The custom view is set after show(), because showing the AlertDialog is what installs
        // its own default content. Setting the view earlier would have it replaced.
        dialog.getWindow().setContentView(view);
        //属性设置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog fills the width, sizes to its content, dims the screen behind at half
        // strength and starts with the keyboard hidden.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        dialogWindow.setAttributes(p);
    }

    /**
     * 承租详情
     */
    public void getRentOutDetail(int rentInId) {
        Log.e("承租详情参数", rentInId + "");
        showDialog();
        getRetrofit().create(Api.class).rentInDetail(rentInId, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<MacRentIntPoBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MacRentIntPoBean>> call, Response<BaseBean<MacRentIntPoBean>> response) {
                        hideDialog();
                        if (response.body() != null) {
                            BaseBean<MacRentIntPoBean> baseBean = response.body();
                            if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                macRentIntPoBeanss1 = baseBean.getData();
                                if (macRentIntPoBeanss1 != null) {
                                    switch (macRentIntPoBeanss1.getMachineryType()) {
                                        case "电动挖掘机":
                                            getMachineTypeAll1("4");
                                            break;
                                        case "履带式挖掘机":
                                            getMachineTypeAll1("1");
                                            break;
                                        case "轮式挖掘机":
                                            getMachineTypeAll1("2");
                                            break;
                                        case "水陆挖掘机":
                                            getMachineTypeAll1("3");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBean<MacRentIntPoBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        ToastUtils.showShort("网络错误");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    /**
     * The request loaded by id. getRentOutDetail sets it, and getMachineTypeAll1 passes it to
     * initViewData.
     */
    private MacRentIntPoBean macRentIntPoBeanss1;

    /**
     * 获取承租详情赋值Ui
     */
    private void initViewData(MacRentIntPoBean mac) {
        Log.e("承租", mac.toString());
        if (riId.equals("999")) {
            // A draft keeps its selected device types as separate TypeListBean rows, not inside
            // the draft bean. They are appended here so the switch below sees them. When loading
            // by id, the bean's own list from the server is used.
            // This relies on getTypeList() returning a list that can be added to for a bean loaded
            // from LitePal.
            mac.getTypeList().addAll(LitePal.findAll(TypeListBean.class));
        }
        et_contactperson.setText(mac.getContactPerson());
        chengzu_publish_et_phone.setText(mac.getContactPhone());
        // setData reads title and price from the form, so they are put back there. The unit
        // handler sets the unit and empties the price box before the price goes in under it.
        et_title.setText(mac.getTitle());
        if (mac.getPriceUint() != null) {
            // The unit goes first because dialogDaiBanSelectCompleted empties the price box.
            // Setting the price after it keeps the price visible.
            dialogDaiBanSelectCompleted(mac.getPriceUint());
        }
        // Chooses the saved price that matches the unit now in force. For any unit other than "天"
        // or "时", the month price is used.
        etYuzujiage.setText("天".equals(priceUint) ? mac.getPriceDay() : "时".equals(priceUint) ? mac.getPriceHour() : mac.getPriceMonth());
        if (mac.getProvince() != null && !mac.getProvince().isEmpty()) {
            // When province and city are the same string, the text is shown only once. For
            // example, province "A", city "A" and county "B" show "AB".
            if (mac.getProvince().equals(mac.getCity())) {
                tv_xiangxi_adress.setText(mac.getCity() + mac.getCounty());
            } else {
                tv_xiangxi_adress.setText(mac.getProvince() + mac.getCity() + mac.getCounty());
            }

        }

        // One type also picks the band list by its name, as a tap on a single type does. Two to
        // eight types collect their positions and select them together, while more than eight
        // restore no selection.
        if (mac.getTypeList() != null && mac.getTypeList().size() > 0) {
            switch (mac.getTypeList().size()) {
                case 1:
                    for (int i = 0; i < shebeitypeListId.size(); i++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i))) {
                            shebeiTypeTagAdapter.setSelectedList(new int[]{i});
                            mtidlist.add(i + "");
                        }
                    }

                    // The band list is chosen with the same name test as the device-tag listener,
                    // so the saved tonnage is looked up in the 40-ton-and-up list.
                    if (mac.getTypeList().get(0).getName().equals("钩机") || mac.getTypeList().get(0).getName().equals("勾机")) {
                        shebeiDunweitagAdapter = new TagAdapter<String>(shebeiDunweiList1) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                tv_shebeiDunwei = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                                tv_shebeiDunwei.setText(s);
                                return tv_shebeiDunwei;
                            }
                        };
                        flowlayout3.setAdapter(shebeiDunweitagAdapter);
                        if (mac.getTonnage() != null) {
                            for (int i1 = 0; i1 < shebeiDunweiList1.length; i1++) {
                                if (mac.getTonnage().equals(shebeiDunweiList1[i1])) {
                                    shebeiDunweitagAdapter.setSelectedList(new int[]{i1});
                                }
                            }
                        }

                    } else {
                        shebeiDunweitagAdapter = new TagAdapter<String>(shebeiDunweiList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                tv_shebeiDunwei = (TextView) LayoutInflater.from(ChengzuPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                                tv_shebeiDunwei.setText(s);
                                return tv_shebeiDunwei;
                            }
                        };
                        flowlayout3.setAdapter(shebeiDunweitagAdapter);
                        if (mac.getTonnage() != null) {
                            for (int i1 = 0; i1 < shebeiDunweiList.length; i1++) {
                                if (mac.getTonnage().equals(shebeiDunweiList[i1])) {
                                    shebeiDunweitagAdapter.setSelectedList(new int[]{i1});
                                }
                            }
                        }

                    }
                    break;
                case 2:
                    int pos1 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos1 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos2 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(1).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos2 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    shebeiTypeTagAdapter.setSelectedList(pos1, pos2);
                    break;
                case 3:
                    int pos3 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos3 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos4 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(1).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos4 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos5 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(2).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos5 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    shebeiTypeTagAdapter.setSelectedList(pos3, pos4, pos5);
                    break;
                case 4:
                    int pos6 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos6 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos7 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(1).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos7 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos8 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(2).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos8 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos9 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(3).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos9 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    shebeiTypeTagAdapter.setSelectedList(pos6, pos7, pos8, pos9);
                    break;
                case 5:
                    int pos10 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos10 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos11 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(1).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos11 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos12 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(2).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos12 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos13 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(3).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos13 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos14 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(4).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos14 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    shebeiTypeTagAdapter.setSelectedList(pos10, pos11, pos12, pos13, pos14);
                    break;
                case 6:
                    int pos15 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos15 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos16 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(1).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos16 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos17 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(2).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos17 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos18 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(3).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos18 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos19 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(4).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos19 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos20 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(5).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos20 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    shebeiTypeTagAdapter.setSelectedList(pos15, pos16, pos17, pos18, pos19, pos20);
                    break;
                case 7:
                    int pos21 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos21 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos22 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(1).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos22 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos23 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(2).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos23 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos24 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(3).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos24 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos25 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(4).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos25 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos26 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(5).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos26 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos27 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(6).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos27 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    shebeiTypeTagAdapter.setSelectedList(pos21, pos22, pos23, pos24, pos25, pos26, pos27);
                    break;
                case 8:
                    int pos28 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(0).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos28 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos29 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(1).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos29 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos30 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(2).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos30 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos31 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(3).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos31 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos32 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(4).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos32 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos33 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(5).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos33 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos34 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(6).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos34 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    int pos35 = 0;
                    for (int i1 = 0; i1 < shebeitypeListId.size(); i1++) {
                        if (mac.getTypeList().get(7).getMtId().equals(shebeitypeListId.get(i1))) {
                            pos35 = i1;
                            mtidlist.add(i1 + "");
                        }
                    }
                    shebeiTypeTagAdapter.setSelectedList(pos28, pos29, pos30, pos31, pos32, pos33, pos34, pos35);
                    break;
                default:
                    break;
            }
        }


        // With several types, or none, the saved tonnage is highlighted in the band adapter
        // already in place, which holds the full list.
        if (mac.getTypeList().size()!=1){
            if (mac.getTonnage() != null) {
                for (int i1 = 0; i1 < shebeiDunweiList.length; i1++) {
                    if (mac.getTonnage().equals(shebeiDunweiList[i1])) {
                        shebeiDunweitagAdapter.setSelectedList(new int[]{i1});
                    }
                }
            }
        }

        // Highlights the saved machinery type among the four tags. mtType is left as it was.
        if (!mac.getMachineryType().isEmpty()) {
            for (int i1 = 0; i1 < machineryTypeList.length; i1++) {
                if (mac.getMachineryType().equals(machineryTypeList[i1])) {
                    machineryTypeTagAdapter.setSelectedList(new int[]{i1});
                }
            }
        }

        // Setting the matching work-period box fires its watcher, which clears the other boxes and
        // sets workTimeUint and workTime. The fields are set again from the bean further down.
        if (mac.getWorkTimeUint() != null && !mac.getWorkTimeUint().isEmpty()) {
            switch (mac.getWorkTimeUint()) {
                case "天":
                    et_gongqngqi2.setText(mac.getWorkTime());
                    break;
                case "月":
                    et_gongqngqi3.setText(mac.getWorkTime());
                    break;
                case "时":
                    et_gongqngqi1.setText(mac.getWorkTime());
                    break;
                default:
                    break;
            }
        }
        // An empty saved count shows "1" and leaves shebeiNum unchanged. Otherwise the count must
        // be an integer, because it is parsed.
        if (mac.getCount() == null || mac.getCount().isEmpty()) {
            tv_shebeinub.setText("1");
        } else {
            tv_shebeinub.setText(mac.getCount());
            shebeiNum = Integer.parseInt(mac.getCount());
        }
        etTsyq.setText(mac.getDescribes());
        // Copies the saved values into the fields that verifyPublishDialog and setData use, so the
        // request can be published without touching the form again.
        machineryType = mac.getMachineryType();
        contactPerson = mac.getContactPerson();
        conatctPhone = mac.getContactPhone();
        province = mac.getProvince();
        city = mac.getCity();
        district = mac.getCounty();
        describes = mac.getDescribes();
        tonnage = mac.getTonnage();
        workTime = mac.getWorkTime();
        workTimeUint = mac.getWorkTimeUint();
        sheBeiCount = mac.getCount();
        describes = mac.getDescribes();
        commonlyTypeName = mac.getCommonlyTypeName();
        commonlyType = mac.getCommonlyType();
        // The model list for the saved band is requested again, and its saved model is highlighted
        // once the response arrives.
        getDunweileixings(tonnage, commonlyType);
    }


    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes a request loaded by id, while in draft mode it asks whether to
        // keep the edit first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!riId.equals("999")) {
                finish();
            } else {
                saveDrafts();
            }

        }
        return false;
    }

    /**
     * 保存草稿
     */
    private void saveDrafts() {
        // Keeps a single draft. Confirming deletes any stored draft and saves the current form,
        // reading prices through priceIn so that only the chosen unit's price is kept. It then
        // replaces the TypeListBean rows with one row per selected device type. Declining deletes
        // both tables. Either way the activity finishes.
        CommomDialog dialog = new CommomDialog(this, "保留此次编辑？", "", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    LitePal.deleteAll(MacRentIntPoBean.class);
                    // Right after deleteAll this lookup finds nothing, so the new draft is always
                    // saved.
                    MacRentIntPoBean mac = LitePal.findFirst(MacRentIntPoBean.class);
                    if (mac == null) {
                        MacRentIntPoBean mac1 = new MacRentIntPoBean();
                        mac1.setTitle(et_title.getText().toString());
                        mac1.setPriceUint(priceUint);
                        mac1.setPriceMonth(priceIn("月"));
                        mac1.setPriceDay(priceIn("天"));
                        mac1.setPriceHour(priceIn("时"));
                        mac1.setContactPerson(et_contactperson.getText().toString());
                        mac1.setContactPhone(chengzu_publish_et_phone.getText().toString());
                        mac1.setProvince(province);
                        mac1.setCity(city);
                        mac1.setCounty(district);
                        mac1.setTonnage(tonnage);
                        mac1.setWorkTime(workTime);
                        mac1.setWorkTimeUint(workTimeUint);
                        mac1.setCount(sheBeiCount);
                        mac1.setMachineryType(machineryType);
                        mac1.setCommonlyType(commonlyType);
                        mac1.setCommonlyTypeName(commonlyTypeName);
                        mac1.setDescribes(etTsyq.getText().toString());
                        mac1.save();
                    }
                    LitePal.deleteAll(TypeListBean.class);
                    TypeListBean typeListBean = LitePal.findFirst(TypeListBean.class);
                    if (typeListBean == null) {
                        if (mtidlist.size() > 0) {
                            for (int i = 0; i < mtidlist.size(); i++) {
                                // Each row stores the selected type's id and name taken from the
                                // parallel lists at that position, with empty strings for the
                                // other arguments. initViewData later appends these rows to the
                                // draft's type list.
                                TypeListBean idNub = new TypeListBean("", shebeitypeListId.get(Integer.parseInt(mtidlist.get(i))), shebeitypeList.get(Integer.parseInt(mtidlist.get(i))), "", "");
                                idNub.save();
                            }
                        }

                    }
                } else {
                    LitePal.deleteAll(MacRentIntPoBean.class);
                    LitePal.deleteAll(TypeListBean.class);
                }
                finish();

            }
        });

        // "保留" keeps the draft and "不保留" discards it; confirm is true only for the first.
        dialog.setPositiveButton("保留");
        dialog.setNegativeButton("不保留");
        dialog.setIsShow(0);
        dialog.show();
    }


    private void saveWajuejiMessage() {//草稿箱消息
        rentOutMap = new HashMap<String, Object>();
        rentOutMap.put("title", et_title.getText().toString());
        rentOutMap.put("person", et_contactperson.getText().toString());
        rentOutMap.put("person_phone", chengzu_publish_et_phone.getText().toString());
        rentOutMap.put("yuzuprice1", et_yuzuprice1.getText().toString());
        rentOutMap.put("yuzuprice2", et_yuzuprice2.getText().toString());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chengzu_publish;
    }


    @Override
    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftKeyBoardListener();
        // Views are bound right after super.onCreate. The keyboard listener registered just before
        // touches views only inside its later callback.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder created through GeoCoderUtil.renew, if any, before the activity
        // goes away.
        GeoCoderUtil.release(mSearch);
        super.onDestroy();
    }

    private void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard hides both views that the tall-screen touch listeners
                // reveal, returning the layout to its normal height.
                duoyuview2.setVisibility(View.GONE);
                duoyuview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void dialogNianXianSelectCompleted(String label) {
        // The chosen age band is shown and sent as factoryDate.
        factoryDate = label;
        tv_nianxian.setText(label);
        tv_nianxian.setTextColor(Color.BLACK);
    }
}
