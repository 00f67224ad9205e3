/*
 * Screen for publishing or editing an excavator rental listing. The user picks a machine type, its
 * tool subtypes, brand and model, factory month, bucket capacity, prices, oil supply, parking
 * address and up to three photos, and all of it is posted through rentOutAdd. The intent extra
 * "roId" sets the mode: "xxx" restores the single local LitePal draft, and any other value is
 * parsed as a listing id and loaded through rentOutDetail. In both modes the subtype list must
 * arrive before initViewData runs, because saved tool ids are turned into tag positions by
 * searching mtIdList. Photos upload one at a time through a Handler chain that fills img_aly with
 * object keys, and publishing needs at least one finished upload.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoDetailBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.PictureBean;
import com.mirorix.yiqiwa.model.entity.PinPaiEventBean;
import com.mirorix.yiqiwa.model.entity.TypeListczBean;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.ShopAdapter;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.Popwindowshow;
import com.mirorix.yiqiwa.utils.ViewHelper;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.utils.keyboard.KeyboardUtil;
import com.mirorix.yiqiwa.utils.keyboard.ViewAnimationUtil;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 出租
 */
public class ChuzuPubActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_contactperson)
    EditText et_contactperson;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.rl_xiangxi_address)
    RelativeLayout rlXiangxiAddress;
    @BindView(R.id.xiangxi_address)
    TextView xiangxi_address;


    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.btn_publish)
    Button btn_publish;
    @BindView(R.id.et_shijianbiao)
    EditText et_shijianbiao;

    @BindView(R.id.rl_entertime)
    RelativeLayout rl_entertime;
    @BindView(R.id.tv_entertime)
    TextView tv_entertime;
    @BindView(R.id.et_chandourongliang)
    EditText et_chandourongliang;
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    @BindView(R.id.flowlayout4)
    TagFlowLayout flowlayout4;
    @BindView(R.id.img_spzt)
    RecyclerView imgSpzt;

    @BindView(R.id.chuzuimage1)
    ImageView chuzuimage1;
    @BindView(R.id.chuzuimage2)
    ImageView chuzuimage2;
    @BindView(R.id.chuzuimage3)
    ImageView chuzuimage3;

    @BindView(R.id.add_image)
    ImageView add_image;

    @BindView(R.id.show_image1)
    RelativeLayout show_image1;
    @BindView(R.id.show_image2)
    RelativeLayout show_image2;
    @BindView(R.id.show_image3)
    RelativeLayout show_image3;
    @BindView(R.id.delete_1image)
    ImageView delete_1image;
    @BindView(R.id.delete_2image)
    ImageView delete_2image;
    @BindView(R.id.delete_3image)
    ImageView delete_3image;

    private TextView czfText, sbText;
    private EditText edt_send, edt_user;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.yj_tv_entertime)
    TextView yjTvEntertime;
    @BindView(R.id.tv_yugu_hour)
    TextView tv_yugu_hour;
    @BindView(R.id.tv_yugu_day)
    TextView tv_yugu_day;
    @BindView(R.id.tv_yugu_month)
    TextView tv_yugu_month;
    @BindView(R.id.et_buchongshuoming)
    TextView et_buchongshuoming;

    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.yj_adress)
    TextView yjAdress;
    @BindView(R.id.yj_xiangxi_address)
    TextView yjXiangxiAddress;
    @BindView(R.id.shebeipinpai)
    TextView shebeipinpai;

    @BindView(R.id.contactperson_title)
    TextView contactperson_title;
    @BindView(R.id.et_gongqngqi1)
    EditText et_gongqngqi1;
    @BindView(R.id.et_gongqi2)
    EditText et_gongqi2;
    @BindView(R.id.et_gongqi3)
    EditText et_gongqi3;

    @BindView(R.id.duoyu)
    RelativeLayout duoyu;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_gongyou)
    LinearLayout rlGongyou;
    @BindView(R.id.rl_adresss)
    RelativeLayout rl_adresss;


    private TagAdapter<String> tagAdapterczf;
    private TagAdapter<String> tagAdapter2;
    private TagAdapter<String> machineryTypeTagAdapter;
    /**
     * The three address picker levels are parallel lists. options2Items.get(p) holds the cities of
     * province p, and options3Items.get(p).get(c) holds the areas of city c in that province. All
     * three are filled once by initJsonData and read by showPickerView.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    ArrayList<String> imageUrllist = new ArrayList<>();

    /**
     * Oil supply mode as sent to the server. The values 1 and 2 are the clicked tag's position in
     * chengzufangList plus one. 0 means no oil supply, which is used for electric machines or
     * after the selected oil tag is tapped again.
     */
    private int oilSupplyMode = 1;//供油方式
    List<MachineTypeBean> machineTypeBeans = new ArrayList<>();
    /**
     * mtIdList and machineList are parallel lists: index i holds the id and the display name of
     * the i-th subtype returned by machineTypeAllnew. tagAdapter2 draws machineList directly, so
     * both lists are cleared and refilled in place rather than replaced.
     */
    List<String> mtIdList = new ArrayList<>();//小类别id
    List<String> machineList = new ArrayList<>();//小类别名称

    private String[] chengzufangList = {"承租方供油", "设备方供油"};
    /**
     * Prices are kept as the raw text of their input fields, copied by the text watchers. An empty
     * string means the price was left blank and is sent as empty.
     */
    private String priceHour = "";//时
    private String priceDay = "";//天
    private String priceMonth = "";//月
    private String workTime = "";

    private String[] machineryTypeList = {"履带式挖掘机", "轮式挖掘机", "水陆挖掘机", "电动挖掘机"};
    /**
     * This is null when no type tag is selected, and verifyPublishDialog then blocks publishing.
     * These label strings are also what drafts and loaded listings store, and they are mapped back
     * to the codes 1 to 4 on load.
     */
    private String machineryType = "履带式挖掘机";

    /**
     * 联系人
     */
    private String contactPerson;
    /**
     * 公司名称（如有）
     */
    private String companyName;
    /**
     * 手机号
     */
    private String contactPhone;
    /**
     * 省份
     */
    private String province;
    /**
     * 城市
     */
    private String city;
    /**
     * 区县
     */
    private String county;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 机械大类别id
     */
    private String mtId;
    /**
     * 机械小类别id
     */
    private String mtIds;
    /**
     * 品牌id
     */
    private String mbId;
    /**
     * 型号id
     */
    private String mbmId;
    /**
     * 标题
     */
    private String title;
    /**
     * 产品容量
     */
    private String capacity;

    /**
     * Holds the label of the oil tag that was last chosen by a click. It is used only to detect a
     * second tap on the same tag. Null means no recorded choice, even while tag 0 is shown as
     * selected.
     */
    private String oilSupplyOption;
    /**
     * 出厂年限
     */
    private String factoryDate;
    /**
     * 补充说明
     */
    private String describes;
    /**
     * 图片列表
     */
    private String pictureList1;
    private String pictureList2;
    private String pictureList3;
    /**
     * Grid contents: image entries, either local compressed paths or already uploaded remote URLs,
     * followed by the "mipmap" placeholder that draws the add button. The placeholder is expected
     * to stay last, because the upload chain stops when it reaches it and the grid's click handler
     * opens the picker only from it.
     */
    ArrayList img_address = new ArrayList();
    /**
     * Object keys of finished uploads, in upload order. These keys are what gets published, saved
     * in drafts, shown in the preview dialog and counted toward the three-image limit. Local paths
     * that are still waiting to upload are not in this list.
     */
    ArrayList img_aly = new ArrayList();

    private ShopAdapter shopAdapter;
    
    private String pinpaiName;
    private String xingHaoName;
    
    private static final int REQUEST_CODE_CHOOSE = 23;   //请求码

    /**
     * Selected subtype positions, stored as strings. They are indexes into mtIdList and
     * machineList, not ids, so they must be cleared whenever those lists are refilled for another
     * machine type. setData and saveDrafts convert them back to ids.
     */
    private List<String> mtidlist = new ArrayList<>();//公用已选择工具ids

    /**
     * Listing id sent with rentOutAdd. It stays empty for a new or draft listing and is set to the
     * loaded id in edit mode, so the server can tell an edit from a new listing.
     */
    private String roidss = "";//出租信息id

    private String mtType = "1"; //大类别 1 履带式  2 轮式 3水陆   4 电动
    /**
     * Listing fetched by getRentOutDetail. It is kept so that getMachineTypeAll1 can apply it to
     * the form once the matching subtype list has arrived.
     */
    private MacRentOutPoDetailBean macRentOutPoDetailBean1ss;

    /**
     * Scratch flag for the tool tag click handler. It means "not found, so append" and only holds
     * meaning within a single click.
     */
    private boolean mtidlistbooler = true;
    private RelativeLayout rootLayout;

    /**
     * One geocoder is shared by every address action. GeoCoderUtil.renew is called before each
     * search, and the geocoder is released in onDestroy.
     */
    GeoCoder mSearch = null;
    /**
     * Coordinates of the geocoded province, city and county. They are passed to the map picker as
     * its starting point and are separate from the longitude and latitude fields that get
     * published.
     */
    private String dtjingdu;
    private String dtweidu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // ADJUST_PAN moves the window so the focused field stays visible, instead of resizing the
        // layout. The keyboard listener hides the extra bottom spacer duoyu whenever the keyboard
        // closes.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSoftKeyBoardListener();
        // The @BindView fields are assigned by this call, so every view used in the methods below
        // depends on this bind having run.
        ButterKnife.bind(this);
    }

    private void setSoftKeyBoardListener() {
        //软键盘监听
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // duoyu is a spacer that initView shows on tall screens while a lower field is
                // being edited. Hiding it when the keyboard closes removes the extra scroll room
                // it added.
                duoyu.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chuzu_pub;
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        // Single-choice type tags. Picking a new type resets the tools, the oil options and the
        // subtype list. Tapping the type that is already selected clears machineryType instead.
        flowlayout4.setMaxSelectCount(1);
        flowlayout4.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the user deselected the only selected tag, so no type is
                // chosen and publishing is blocked.
                if (selectPosSet.isEmpty()) {
                    machineryType = null;
                }
                for (Integer position : selectPosSet) {
                    // A tapped label equal to the current type counts as a deselect. The + ""
                    // turns a null machineryType into the string "null", so the comparison never
                    // throws.
                    if (machineryTypeTagAdapter.getItem(position).equals(machineryType + "")) {
                        machineryType = null;
                    } else {
                        // The old positions refer to the previous subtype list, so they are
                        // dropped before getMachineTypeAll refills it. That request's reply then
                        // records position "0" as selected again.
                        mtidlist.clear();
                        machineryType = machineryTypeTagAdapter.getItem(position);
                        // The tag position maps to the type code. Positions 0..3 of machineryTypeList
                        // become "1".."4"; for example, 轮式挖掘机 at index 1 gives "2".
                        mtType = (position + 1) + "";
                        // Electric machines have no oil supply, so the oil row is hidden and mode
                        // 0 is sent. Every other type restores the default: tag 0 selected and
                        // mode 1. oilSupplyOption is cleared so the next tap on tag 0 counts as a
                        // new choice.
                        if (mtType.equals("4")){//电动
                            oilSupplyMode = 0;
                            rlGongyou.setVisibility(View.GONE);
                        }else{
                            oilSupplyMode = 1;
                            tagAdapterczf.setSelectedList(0);
                            oilSupplyOption = null;
                            rlGongyou.setVisibility(View.VISIBLE);
                        }
                        // Each call takes a new request number, so a reply for a type chosen
                        // earlier is ignored if it arrives after this one.
                        getMachineTypeAll(mtType);
                    }
                }
            }
        });

        flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                Log.e("承租方", oilSupplyOption + "ss" + tagAdapterczf.getItem(position) + "ss" + position);
                // Tapping the tag whose label matches oilSupplyOption clears it and sets mode 0.
                // Any other tag sets the mode to its position plus one, so 设备方供油 at index 1 gives
                // 2. Because oilSupplyOption starts as null, the first tap on the preselected tag
                // 0 still sets mode 1 instead of clearing it.
                if (tagAdapterczf.getItem(position).equals(oilSupplyOption + "")) {
                    oilSupplyOption = null;
                    oilSupplyMode = 0;
                } else {
                    oilSupplyOption = tagAdapterczf.getItem(position);
                    oilSupplyMode = position + 1;
                }
                // Scrolls to the bottom so the fields below the oil choice stay in view.
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                Log.e("承租方", oilSupplyOption + "ss" + oilSupplyMode);
                return false;
            }
        });
        //  工具流式布局
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // mtidlist toggles the tapped position: a position already in the list is removed,
                // and any other position is appended. For example, with ["0","2"], a tap on 2
                // leaves ["0"], and a tap on 1 gives ["0","2","1"]. The order of taps is the order
                // in which the ids are later joined in setData.
                if (mtidlist.size() > 0) {
                    for (int i = 0; i < mtidlist.size(); i++) {
                        if (mtidlist.get(i).equals(position + "")) {
                            mtidlist.remove(i);
                            mtidlistbooler = false;
                            break;
                        } else {
                            mtidlistbooler = true;
                        }
                    }
                    if (mtidlistbooler) {
                        mtidlist.add(position + "");
                    }
                } else {
                    mtidlist.add(position + "");
                }
                return true;
            }
        });
        // The price watchers copy text into fields. et_gongqngqi1 feeds priceHour, et_gongqi2
        // feeds priceMonth and et_gongqi3 feeds priceDay. initViewData and saveDrafts use the same
        // pairing.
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
                    priceHour = s.toString();
                } else {
                    priceHour = "";
                }
            }
        });
        et_gongqi2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    priceMonth = s.toString();
                } else {
                    priceMonth = "";
                }
            }
        });
        et_gongqi3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    priceDay = s.toString();
                } else {
                    priceDay = "";
                }
            }
        });

    }

    @Override
    public void initData() {
        hideParentSoftKeyborad(R.id.scrollview);//隐藏软键盘方法封装
        // Loads the subtypes for the default type "1", so a fresh form has tool tags. In draft or
        // edit mode, a later getMachineTypeAll1 call raises the request counter, and this reply is
        // then dropped if it has not yet arrived.
        getMachineTypeAll(mtType);
        // The intent is expected to carry "roId". The value "xxx" selects draft mode, and any
        // other value must parse as an int listing id.
        roId1 = getIntent().getStringExtra("roId");
        if (roId1.equals("xxx")) {
            // Only the first stored draft is read, and saveDrafts keeps at most one. If there is
            // no draft, or its type string is not one of the four labels, the form stays on its
            // defaults.
            MacRentOutPoDetailBean draft = LitePal.findFirst(MacRentOutPoDetailBean.class);
            if (draft != null) {
                // Maps the stored type name back to the mtType code. The order 1..4 matches
                // machineryTypeList. Electric has no oil supply, so the oil row is hidden and the mode
                // is set to 0.
                switch (draft.getMachineryType() + "") {
                    case "履带式挖掘机":
                        getMachineTypeAll1("1");
                        break;
                    case "轮式挖掘机":
                        getMachineTypeAll1("2");
                        break;
                    case "水陆挖掘机":
                        getMachineTypeAll1("3");
                        break;
                    case "电动挖掘机":
                        rlGongyou.setVisibility(View.GONE);
                        oilSupplyMode = 0;
                        getMachineTypeAll1("4");
                        break;
                }
            }
        } else {
            roidss = roId1;
            // The detail request continues into getMachineTypeAll1, which fills the form once the
            // subtypes for that listing's type are known.
            getRentOutDetail(Integer.parseInt(roId1));
        }

        // Starting with only the placeholder makes the grid show just the add button.
        img_address.add("mipmap");
        shopAdapter = new ShopAdapter(R.layout.item_shops, img_address);
        //设置layoutManager，这里用GridLayoutManager
        imgSpzt.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imgSpzt.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder cell opens the picker. Any other cell opens the preview at
                // its position.
                if (img_address.get(position).equals("mipmap")) {
                    // At most 3 images. maxSelectNum is reduced by the number already uploaded;
                    // for example, with 1 uploaded the picker allows 2 more. Request code
                    // PictureConfig.CHOOSE_REQUEST is handled in onActivityResult.
                    if (3 - img_aly.size() == 0) {
                        ToastUtils.showShort("最多上传3张图片");
                    } else if (uploading) {
                        // New picks are refused during an upload because onActivityResult rebuilds
                        // img_address, and the running chain reads that list by index.
                        ToastUtils.showShort("图片上传中,请稍后");
                    } else {
                        PictureParameterStyle mPictureParameterStyle = WeixinStyle.getWeChatStyle(ChuzuPubActivity.this);
                        //多选用这个
                        PictureSelector.create(ChuzuPubActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(3 - img_aly.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWeChatStyle(true)
                                .setPictureStyle(mPictureParameterStyle)
                                .sizeMultiplier(0.5f)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                    }
                } else {
                    // The preview shows img_aly, the uploaded keys, starting at the tapped
                    // position. Local images still waiting to upload are not part of it.
                    ImageDialogFragmentWindow2 imageDialogFragment = new ImageDialogFragmentWindow2();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("dialogimage", img_aly);
                    bundle.putString("dialogposition", position + "");
                    imageDialogFragment.setArguments(bundle);
                    imageDialogFragment.show(getSupportFragmentManager(), "DialogFragment2");
                }
            }
        });
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewid = view.getId();
                // The same position is also removed from img_aly when that image is uploaded. This
                // relies on img_aly index i matching img_address index i, which holds once every
                // picked image has finished uploading in order.
                if (viewid == R.id.delete_image) {
                    img_address.remove(position);
                    shopAdapter.notifyDataSetChanged();
                    // The bounds check covers removing a cell whose image has not finished
                    // uploading, when img_aly is shorter than the grid.
                    if (position < img_aly.size()) {
                        img_aly.remove(position);
                    }
                }
            }
        });

    }

    /**
     * 获取租赁详情
     */
    private void getRentOutDetail(int roid) {
        // Loads a listing for editing, authorised by the stored user token. On an OK code the bean
        // is kept and its type name is mapped to the codes 1 to 4. getMachineTypeAll1 then reloads
        // the subtypes and applies the listing. An electric type also hides the oil row. A non-OK
        // code shows the server message, and a null body only closes the progress dialog.
        showDialog();
        Api service = getRetrofit().create(Api.class);
        service.rentOutDetail(roid, SPStaticUtils.getString("sp_user_token")).enqueue(new retrofit2.Callback<BaseBean<MacRentOutPoDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacRentOutPoDetailBean>> call, Response<BaseBean<MacRentOutPoDetailBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<MacRentOutPoDetailBean> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoDetailBean1ss = entity.getData();
                        if (macRentOutPoDetailBean1ss != null) {
                            switch (macRentOutPoDetailBean1ss.getMachineryType()) {
                                case "履带式挖掘机":
                                    getMachineTypeAll1("1");
                                    break;
                                case "轮式挖掘机":
                                    getMachineTypeAll1("2");
                                    break;
                                case "水陆挖掘机":
                                    getMachineTypeAll1("3");
                                    break;
                                case "电动挖掘机":
                                    rlGongyou.setVisibility(View.GONE);
                                    oilSupplyMode = 0;
                                    getMachineTypeAll1("4");
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MacRentOutPoDetailBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * 加载界面数据
     */
    private void initViewData(MacRentOutPoDetailBean data) {
        // Fills the form from a listing or draft. It must run after mtIdList holds the subtypes of
        // that listing's type, because saved tool ids become tag positions by searching that list.
        // Besides the views, it copies every value into the fields that setData and getRentOutAdd
        // send.
        Log.e("出租", data.toString());
        et_contactperson.setText(data.getContactPerson());
        et_phone.setText(data.getContactPhone());
        if (data.getProvince() != null) {
            // Province, city and county are shown joined with no separators, matching the text the
            // region picker writes.
            tv_adress.setText(data.getProvince() + data.getCity() + data.getCounty());
        }
        if (!data.getMachineryType().isEmpty()) {
            for (int i = 0; i < machineryTypeList.length; i++) {
                if (data.getMachineryType().equals(machineryTypeList[i])) {
                    machineryTypeTagAdapter.setSelectedList(i);
                }
            }
        }
        tv_entertime.setText(data.getFactoryDate());
        et_chandourongliang.setText(data.getCapacity());

        NumberFormat format = NumberFormat.getInstance();
        // A null or blank price leaves its field untouched, so the watcher keeps that price empty.
        if (data.getPriceHour() != null && !data.getPriceHour().isEmpty()) {
            et_gongqngqi1.setText(data.getPriceHour());
        }
        if (data.getPriceDay() != null && !data.getPriceDay().isEmpty()) {
            et_gongqi3.setText(data.getPriceDay());
        }
        if (data.getPriceMonth() != null && !data.getPriceMonth().isEmpty()) {
            et_gongqi2.setText(data.getPriceMonth());
        }
        etTsyq.setText(data.getDescribes());
        // In draft mode, pictures and tool types live in their own LitePal tables and are appended
        // to the bean's lists here. This calls addAll on those lists directly.
        if (roId1.equals("xxx")) {
            List<PictureBean> all = LitePal.findAll(PictureBean.class);
            if (all != null) {
                // In draft mode, the stored pictures and tool types are appended to the bean's own
                // lists. Those lists must therefore be non-null here.
                data.getPictureList().addAll(all);

            }
            shebeipinpai.setText(data.getMbName() + data.getMbmName());

            List<TypeListczBean> typeLists = LitePal.findAll(TypeListczBean.class);
            data.getTypeList().addAll(typeLists);

        } else {
            shebeipinpai.setText(data.getMbName() + data.getMbmName());
        }
        // Each saved tool id is looked up in mtIdList. A match adds its position to mtidlist and
        // marks that tag as selected. For example, ids "12" and "15" against mtIdList
        // ["10","12","15"] add "1" and "2" and select positions 1 and 2. An id with no match adds
        // nothing, and its index variable keeps 0, which is still passed to setSelectedList. Only
        // list sizes 1 to 8 have a case, so a longer list selects nothing.
        if (data.getTypeList() != null && data.getTypeList().size() > 0) {
            switch (data.getTypeList().size()) {
                // With a single id, setSelectedList is called inside the loop when the match is
                // found.
                case 1:
                    for (int i = 0; i < mtIdList.size(); i++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(i))) {
                            tagAdapter2.setSelectedList(i);
                            mtidlist.add(i + "");
                        }
                    }

                    break;
                case 2:
                    int index1t = 0;//下标

                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index1t = j;
                        }
                    }
                    int index2t = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(1).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index2t = j;
                        }
                    }

                    tagAdapter2.setSelectedList(index1t, index2t);
                    break;
                case 3:
                    int index1t1 = 0;//下标

                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index1t1 = j;
                        }
                    }
                    int index2t1 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(1).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index2t1 = j;
                        }
                    }
                    int index3t = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(2).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index3t = j;
                        }
                    }
                    tagAdapter2.setSelectedList(index1t1, index2t1, index3t);
                    break;
                case 4:
                    int index1t2 = 0;//下标

                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index1t2 = j;
                        }
                    }
                    int index2t2 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(1).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index2t2 = j;
                        }
                    }
                    int index3t2 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(2).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index3t2 = j;
                        }
                    }
                    int index4t = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(3).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index4t = j;
                        }
                    }
                    tagAdapter2.setSelectedList(index1t2, index2t2, index3t2, index4t);
                    break;
                case 5:
                    int index1t3 = 0;//下标

                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index1t3 = j;
                        }
                    }
                    int index2t3 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(1).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index2t3 = j;
                        }
                    }
                    int index3t3 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(2).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index3t3 = j;
                        }
                    }
                    int index4t3 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(3).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index4t3 = j;
                        }
                    }
                    int index5t = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(4).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index5t = j;
                        }
                    }
                    tagAdapter2.setSelectedList(index1t3, index2t3, index3t3, index4t3, index5t);
                    break;
                case 6:
                    int index1t4 = 0;//下标

                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index1t4 = j;
                        }
                    }
                    int index2t4 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(1).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index2t4 = j;
                        }
                    }
                    int index3t4 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(2).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index3t4 = j;
                        }
                    }
                    int index4t4 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(3).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index4t4 = j;
                        }
                    }
                    int index5t4 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(4).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index5t4 = j;
                        }
                    }
                    int index6t = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(5).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index6t = j;
                        }
                    }
                    tagAdapter2.setSelectedList(index1t4, index2t4, index3t4, index4t4, index5t4, index6t);
                    break;
                case 7:
                    int index1t5 = 0;//下标

                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index1t5 = j;
                        }
                    }
                    int index2t5 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(1).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index2t5 = j;
                        }
                    }
                    int index3t5 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(2).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index3t5 = j;
                        }
                    }
                    int index4t5 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(3).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index4t5 = j;
                        }
                    }
                    int index5t5 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(4).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index5t5 = j;
                        }
                    }
                    int index6t5 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(5).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index6t5 = j;
                        }
                    }
                    int index7t = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(6).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index7t = j;
                        }
                    }
                    tagAdapter2.setSelectedList(index1t5, index2t5, index3t5, index4t5, index5t5, index6t5, index7t);
                    break;
                case 8:
                    int index1t6 = 0;//下标

                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(0).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index1t6 = j;
                        }
                    }
                    int index2t6 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(1).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index2t6 = j;
                        }
                    }
                    int index3t6 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(2).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index3t6 = j;
                        }
                    }
                    int index4t6 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(3).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index4t6 = j;
                        }
                    }
                    int index5t6 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(4).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index5t6 = j;
                        }
                    }
                    int index6t6 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(5).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index6t6 = j;
                        }
                    }
                    int index7t6 = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(6).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index7t6 = j;
                        }
                    }
                    int index8t = 0;//下标
                    for (int j = 0; j < mtIdList.size(); j++) {
                        if (data.getTypeList().get(7).getMtId().equals(mtIdList.get(j))) {
                            mtidlist.add(j + "");
                            index8t = j;
                        }
                    }
                    tagAdapter2.setSelectedList(index1t6, index2t6, index3t6, index4t6, index5t6, index6t6, index7t6, index8t);
                    break;
            }
        }

        // Mode "0" leaves the oil tags as they are, "1" selects tag 0, and any other value selects
        // tag 1. getOilSupplyMode must be non-null here, and further down it must also parse as an
        // int.
        if (data.getOilSupplyMode().equals("0")) {
        } else {
            if (data.getOilSupplyMode().equals("1")) {
                tagAdapterczf.setSelectedList(0);
            } else {
                tagAdapterczf.setSelectedList(1);
            }
        }

        // Rebuilds the grid from the listing's picture keys. Each key goes into img_aly and, with
        // the remote prefix, into img_address, and then the placeholder is added back at the end.
        // img_aly is only appended to here. Because the entries carry the prefix, the upload chain
        // will skip them.
        if (data.getPictureList().size() != 0) {
            img_address.clear();
            for (int i = 0; i < data.getPictureList().size(); i++) {
                img_aly.add(data.getPictureList().get(i).getUrl());
                img_address.add("https://images.example/" + data.getPictureList().get(i).getUrl());
            }
            img_address.add("mipmap");
            shopAdapter.notifyDataSetChanged();
        }

        // Copies the loaded values into the request fields, so fields the user does not touch are
        // published unchanged. Brand and model names are kept for saving drafts.
        contactPerson = data.getContactPerson();//联系人
        contactPhone = data.getContactPhone();//手机号

        province = data.getProvince();//省份
        city = data.getCity();//城市
        county = data.getCounty();//区县
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        mtId = data.getMtId();//机械大类别id
        mbId = data.getMbId();//品牌id
        mbmId = data.getMbmId();//型号id
        pinpaiName = data.getMbName();
        xingHaoName = data.getMbmName();

        priceHour = data.getPriceHour() == null ? "" : data.getPriceHour();//时
        priceDay = data.getPriceDay() == null ? "" : data.getPriceDay();//天
        priceMonth = data.getPriceMonth() == null ? "" : data.getPriceMonth();//月
        factoryDate = data.getFactoryDate();//出产年限
        oilSupplyMode = Integer.parseInt(data.getOilSupplyMode());//供油方式
        capacity = data.getCapacity();//产品容量
        describes = data.getDescribes();//补充说明
        pictureList1 = data.getCoverImage();//封面图片
        typeList = data.getMtName();//工具类别
        machineryType = data.getMachineryType();//类型
    }

    /**
     * Collects the form into the request fields just before verifyPublishDialog runs. Values that
     * live only in fields, such as region, address, coordinates, brand ids and factoryDate, come
     * from pickers, callbacks and loads rather than from views.
     */
    private void setData() {
        contactPerson = et_contactperson.getText().toString();//联系人
        contactPhone = et_phone.getText().toString();//手机号
        title = et_title.getText().toString();

        capacity = et_chandourongliang.getText().toString();//产品容量
        // A price of "0", "00" or "000" is sent as empty, which is the same as not offering that
        // price.
        if (priceHour.equals("0") || priceHour.equals("00") || priceHour.equals("000")) {
            priceHour = "";
        }
        if (priceDay.equals("0") || priceDay.equals("00") || priceDay.equals("000")) {
            priceDay = "";
        }
        if (priceMonth.equals("0") || priceMonth.equals("00") || priceMonth.equals("000")) {
            priceMonth = "";
        }
        describes = etTsyq.getText().toString();//补充说明
        // Only the first three uploaded URLs are used, in img_aly order, and they go to
        // pictureList1 to pictureList3. With fewer images, the remaining fields are sent empty.
        pictureList1 = "";
        pictureList2 = "";
        pictureList3 = "";
        for (int y = 0; y < img_aly.size(); y++) {
            switch (y) {
                case 0:
                    pictureList1 = img_aly.get(y) + "";
                    break;
                case 1:
                    pictureList2 = img_aly.get(y) + "";
                    break;
                case 2:
                    pictureList3 = img_aly.get(y) + "";
                    break;
            }
        }

        //出租工具选择
        if (mtidlist.size() > 0) {
            // Joins the selected subtype ids with commas, in mtidlist order. For example, mtidlist
            // ["2","0"] with mtIdList ["10","12","15"] gives "15,10". With nothing selected, mtIds
            // keeps its previous value, and verifyPublishDialog rejects that case anyway.
            for (int x = 0; x < mtidlist.size(); x++) {
                if (x == 0) {
                    mtIds = mtIdList.get(Integer.parseInt(mtidlist.get(0)));
                } else if (x == mtidlist.size()) {
                    mtIds = mtIds + mtIdList.get(Integer.parseInt(mtidlist.get(x)));
                } else {
                    mtIds = mtIds + "," + mtIdList.get(Integer.parseInt(mtidlist.get(x)));
                }
            }
        }
    }

    @Override
    public void initView() {
        // initJsonData must run before showPickerView can be used, because the picker reads the
        // option lists that it fills.
        initTimePicker();//时间选择器
        initJsonData();

        // Each tag adapter is created only once. tagAdapter2 wraps machineList itself, so
        // refilling that list and calling notifyDataChanged redraws the tool tags.
        if (tagAdapterczf == null) {
            tagAdapterczf = new TagAdapter<String>(chengzufangList) {

                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    czfText = (TextView) LayoutInflater.from(ChuzuPubActivity.this).inflate(R.layout.item_tags_details,
                            flowlayout1, false);
                    czfText.setText(o);
                    return czfText;
                }
            };
            flowlayout1.setAdapter(tagAdapterczf);
            // Preselects 承租方供油, which matches the default oilSupplyMode of 1.
            tagAdapterczf.setSelectedList(0);
        }

        if (machineryTypeTagAdapter == null) {
            machineryTypeTagAdapter = new TagAdapter<String>(machineryTypeList) {

                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView machineryTypeText = (TextView) LayoutInflater.from(ChuzuPubActivity.this).inflate(R.layout.item_tags_details,
                            flowlayout4, false);
                    machineryTypeText.setText(o);
                    return machineryTypeText;
                }
            };
            flowlayout4.setAdapter(machineryTypeTagAdapter);
            // Preselects the first type, which matches the defaults machineryType 履带式挖掘机 and
            // mtType "1".
            machineryTypeTagAdapter.setSelectedList(0);
        }

        if (tagAdapter2 == null) {
            tagAdapter2 = new TagAdapter<String>(machineList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    sbText = (TextView) LayoutInflater.from(ChuzuPubActivity.this).inflate(R.layout.item_tags_details,
                            flowlayout2, false);
                    sbText.setText(o);
                    return sbText;
                }
            };
            flowlayout2.setAdapter(tagAdapter2);
        }

        // The contact fields start from the stored nickname and login phone. initViewData
        // overwrites them in edit or draft mode.
        et_contactperson.setText(SPStaticUtils.getString("user_nick_name"));
        et_phone.setText(SPStaticUtils.getString("user_login_phone"));

        // rootLayout is the view that the edit-area animations slide up and back.
        rootLayout = this.findViewById(R.id.relatye);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);//获取屏幕管理对象
        //获取屏幕宽高
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Log.e("屏幕宽高", width + "高" + height);

        // On displays taller than 1920 px, touching these fields shows the duoyu spacer and
        // scrolls to the bottom, so the panned keyboard does not cover them. The capacity field
        // scrolls to y = 600 instead. Each listener returns false, so the touch still reaches the
        // field and focuses it.
        if (height > 1920) {
            et_chandourongliang.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    scrollview.scrollTo(0, 600);
                    return false;
                }
            });
            et_gongqi2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到scrollview最底部
                    return false;
                }
            });
            et_gongqi3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到scrollview最底部
                    return false;
                }
            });
            et_gongqngqi1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到scrollview最底部
                    return false;
                }
            });
            etTsyq.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到scrollview最底部
                    return false;
                }
            });
            et_contactperson.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到scrollview最底部
                    return false;
                }
            });
            et_phone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到scrollview最底部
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
                // The counter shows length over 80, so 12 characters displays 12/80.
                tvNumber.setText(s.length() + "/80");
            }
        });
        et_chandourongliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                //小数部分1位，整数部分6位
                ViewHelper.setPricePointWithInteger(et_chandourongliang, 1, 6);
            }
        });
    }

    private String typeList;//工具类别

    /**
     * 获取小类别
     */
    public void getMachineTypeAll(String mtType) {
        showDialog();
        // Each call takes a new number from machineTypeRequest. A reply whose number is no longer
        // current is dropped, after the progress dialog closes, so quick type switches cannot
        // leave an older list on screen. For example, choosing type 2 (request 5) and then type 3
        // (request 6) means a late type 2 reply finds 5 != 6 and is ignored.
        final int request = ++machineTypeRequest;
        Api service = getRetrofit().create(Api.class);
        service.machineTypeAllnew(mtType).enqueue(new retrofit2.Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                if (request != machineTypeRequest) {
                    return;
                }
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        machineTypeBeans = entity.getData();
                        machineList.clear();
                        mtIdList.clear();
                        for (int i = 0; i < entity.getData().size(); i++) {
                            MachineTypeBean data = entity.getData().get(i);
                            mtIdList.add(data.getMtId());
                            machineList.add(data.getName());
                        }
                        tagAdapter2.notifyDataChanged();
                        // The first subtype is preselected and recorded as position "0", so a
                        // fresh form already has one tool chosen. The type listener clears
                        // mtidlist before it makes this request.
                        mtidlist.add("0");
                        tagAdapter2.setSelectedList(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * The raw "roId" extra. It is checked again on back and when applying data, with "xxx" meaning
     * draft mode.
     */
    private String roId1;
    /**
     * Request counter shared by both subtype loaders. Only getMachineTypeAll compares against it.
     */
    private int machineTypeRequest = 0;

    /**
     * 获取小类别 修改信息用
     */
    public void getMachineTypeAll1(String mtType) {
        showDialog();
        // Used when applying a draft or a loaded listing. Raising the counter cancels any pending
        // getMachineTypeAll reply, such as the default type "1" request from initData. This
        // method's own reply is not checked against the counter.
        ++machineTypeRequest;
        Api service = getRetrofit().create(Api.class);
        service.machineTypeAllnew(mtType).enqueue(new retrofit2.Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        machineTypeBeans = entity.getData();
                        machineList.clear();
                        mtIdList.clear();
                        for (int i = 0; i < entity.getData().size(); i++) {
                            MachineTypeBean data = entity.getData().get(i);
                            mtIdList.add(data.getMtId());
                            machineList.add(data.getName());
                            // This condition is true only after the last item is added, so the
                            // refresh and initViewData run once per reply. An empty list never
                            // triggers them. mtidlist is cleared first because initViewData
                            // rebuilds it from the saved tool ids.
                            if (machineList.size()==entity.getData().size()) {
                                tagAdapter2.notifyDataChanged();
                                mtidlist.clear();
                                // Draft mode reads the draft from LitePal again, while edit mode
                                // uses the bean kept by getRentOutDetail.
                                if (roId1.equals("xxx")) {
                                    MacRentOutPoDetailBean draft = LitePal.findFirst(MacRentOutPoDetailBean.class);
                                    if (draft != null) {
                                        initViewData(draft);
                                    }
                                } else {
                                    if (macRentOutPoDetailBean1ss != null) {
                                        initViewData(macRentOutPoDetailBean1ss);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.rl_entertime, R.id.xiangxi_address, R.id.btn_publish,
            R.id.chuzuimage1, R.id.chuzuimage2, R.id.chuzuimage3, R.id.add_image,
            R.id.delete_1image, R.id.delete_2image, R.id.delete_3image, R.id.call_ibtn,
            R.id.et_buchongshuoming, R.id.rl_adresss,
            R.id.yj_adress, R.id.yj_tv_entertime, R.id.yj_xiangxi_address,
            R.id.shebeipinpai, R.id.rl_xiangxi_address
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Back in draft mode asks whether to keep the edit. saveDrafts finishes the screen
                // itself in both answers.
                if (roId1.equals("xxx")) {
                    saveDrafts();
                } else {
                    finish();
                }
                break;
            case R.id.rl_entertime:
                // The keyboard is hidden first so it does not cover the picker.
                SoftKeyBoardListener.hideSoftKeyboard(this);
                pvTime.show();
                break;
            case R.id.rl_xiangxi_address:
                // The detailed address needs a city chosen in the region picker first. The region
                // is geocoded so the map picker opens centred on it. BaiduAdressPickActivity
                // answers under request code 0, which onActivityResult handles. If geocoding
                // returns no location, the map picker does not open.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult result) {
                            if (result == null || result.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    result.getLocation().latitude, result.getLocation().longitude);
                            dtjingdu = result.getLocation().longitude + "";
                            dtweidu = result.getLocation().latitude + "";
                            Intent intent = new Intent(ChuzuPubActivity.this, BaiduAdressPickActivity.class);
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
                            .address(county));
                } else {
                    ToastUtils.showShort("请先选择停放地址");
                }
                break;
            case R.id.xiangxi_address:
                // Same flow as rl_xiangxi_address: geocode the chosen region, then open the map
                // picker for a result under code 0.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult result) {
                            if (result == null || result.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    result.getLocation().latitude, result.getLocation().longitude);
                            dtjingdu = result.getLocation().longitude + "";
                            dtweidu = result.getLocation().latitude + "";
                            Intent intent = new Intent(ChuzuPubActivity.this, BaiduAdressPickActivity.class);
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
                            .address(county));
                } else {
                    ToastUtils.showShort("请先选择停放地址");
                }
                break;
            case R.id.rl_adresss:
                showPickerView();
                break;
            case R.id.yj_adress:
                showPickerView();
                break;
            case R.id.yj_tv_entertime:
                SoftKeyBoardListener.hideSoftKeyboard(this);
                pvTime.show();
                break;
            case R.id.yj_xiangxi_address:
                // Same geocode-then-map-picker flow as the other two address entries.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult result) {
                            if (result == null || result.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    result.getLocation().latitude, result.getLocation().longitude);
                            dtjingdu = result.getLocation().longitude + "";
                            dtweidu = result.getLocation().latitude + "";
                            Intent intent = new Intent(ChuzuPubActivity.this, BaiduAdressPickActivity.class);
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
                            .address(county));
                } else {
                    ToastUtils.showShort("请先选择停放地址");
                }
                break;
            case R.id.btn_publish://发布
                // setData must run before the checks, because verifyPublishDialog reads the fields
                // it fills.
                setData();
                verifyPublishDialog();
                break;
            case R.id.chuzuimage1:
                // Opens the preview on imageUrllist at index 0. The next two cases do the same at
                // indexes 1 and 2.
                ImageDialogFragmentWindow2 imageDialogFragment1 = new ImageDialogFragmentWindow2();
                Bundle bundle1 = new Bundle();
                bundle1.putStringArrayList("dialogimage", imageUrllist);
                bundle1.putString("dialogposition", 0 + "");
                imageDialogFragment1.setArguments(bundle1);
                imageDialogFragment1.show(getSupportFragmentManager(), "DialogFragment2");
                break;
            case R.id.chuzuimage2:
                ImageDialogFragmentWindow2 imageDialogFragment2 = new ImageDialogFragmentWindow2();
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("dialogimage", imageUrllist);
                bundle2.putString("dialogposition", 1 + "");
                imageDialogFragment2.setArguments(bundle2);
                imageDialogFragment2.show(getSupportFragmentManager(), "DialogFragment2");

                break;
            case R.id.chuzuimage3:
                ImageDialogFragmentWindow2 imageDialogFragment3 = new ImageDialogFragmentWindow2();
                Bundle bundle3 = new Bundle();
                bundle3.putStringArrayList("dialogimage", imageUrllist);
                bundle3.putString("dialogposition", 2 + "");
                imageDialogFragment3.setArguments(bundle3);
                imageDialogFragment3.show(getSupportFragmentManager(), "DialogFragment2");
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.delete_1image:
                // Hides the first slot and blanks pictureList1. setData reassigns pictureList1 to
                // pictureList3 from img_aly when publishing.
                show_image1.setVisibility(View.GONE);
                pictureList1 = "";
                break;
            case R.id.delete_2image:
                show_image2.setVisibility(View.GONE);
                pictureList2 = "";
                break;
            case R.id.delete_3image:
                show_image3.setVisibility(View.GONE);
                pictureList3 = "";
                break;
            case R.id.et_buchongshuoming:
                showDialogIs();
                break;
            case R.id.shebeipinpai://品牌型号
                // The brand picker is started without a request code. The choice comes back as a
                // PinPaiEventBean through EventBus and is handled by the subscriber near the end
                // of this class.
                Intent intent = new Intent(this, PinPaiJSActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    /**
     * 补充说明 说明对话框
     */
    public void showDialogIs() {
        // Edits the supplementary note in a dialog. It opens with et_buchongshuoming's text, and
        // 确定 writes the result back there and into describes, while 取消 only closes it. On publish,
        // setData sets describes from etTsyq instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(ChuzuPubActivity.this);
        final View dia_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_edittext, null);
        final EditText editText = dia_view.findViewById(R.id.etit_ev);
        final TextView textnub = dia_view.findViewById(R.id.tv_number);
        TextView btn_cancel = dia_view.findViewById(R.id.tv_cancel);
        TextView btn_sure = dia_view.findViewById(R.id.tv_sure);
        final Dialog dialog = builder.create();

        if (!et_buchongshuoming.getText().toString().isEmpty() || !et_buchongshuoming.getText().toString().equals("")) {
            editText.setText(et_buchongshuoming.getText().toString());
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                textnub.setText(s.length() + "/80");
            }
        });
        // The custom view is set after show(), once the dialog window has built its own content,
        // so it is not replaced. The window is then stretched to full width, wraps its height,
        // keeps the keyboard hidden at first and dims the screen behind it at 0.5.
        dialog.show();
        // 设置对话框内容布局
        dialog.getWindow().setContentView(dia_view);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params =
                window.getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        //窗体
        params.softInputMode =
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        //窗口
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //背景半透明
        params.dimAmount = 0.5f;
        window.setAttributes(params);

    }

    //时间选择器
    private TimePickerView pvTime;

    /**
     * Year-month picker limited to January 2000 through the current month. Calendar months start
     * at 0, so set(2000, 0, 1) is 1 January 2000. The chosen date is formatted by
     * DateFormatUtil.getTimeYM into factoryDate and shown in tv_entertime.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                factoryDate = DateFormatUtil.getTimeYM(date);
                tv_entertime.setText(factoryDate);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 0 is the map address picker. It returns the address text and its
            // coordinates, which replace the coordinates set by the region geocode.
            case 0:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bd = data.getExtras();
                    if (bd != null) {
                        xiangxi_address.setText(bd.getString("adress"));
                        address = bd.getString("adress");
                        latitude = String.valueOf(bd.getDouble("latitude"));
                        longitude = String.valueOf(bd.getDouble("longitude"));
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // A non-empty pick rebuilds the grid in this order: uploaded keys with the remote
                // prefix so the chain skips them, then the new compressed local paths, then the
                // placeholder. For example, one uploaded key k and picks a and b give [prefix+k,
                // a, b, "mipmap"]. The chain skips index 0, uploads a and then b, and stops at the
                // placeholder.
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    img_address.clear();
                    if (img_aly.size() > 0) {
                        for (int i = 0; i < img_aly.size(); i++) {
                            img_address.add("https://images.example/" + img_aly.get(i));
                        }
                    }
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        String path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
                        img_address.add(path);
                    }
                    Log.e("图片", img_address + "");
                    img_address.add("mipmap");
                    shopAdapter.notifyDataSetChanged();
                    uploadImage();
                }
                break;
            // Request 4 reads brand and model extras, and only the model name is shown.
            case 4:
                if (data != null) {
                    mbId = data.getStringExtra("pinpaiId");
                    mbmId = data.getStringExtra("xingHaoId");
                    xingHaoName = data.getStringExtra("xinghaoName");
                    shebeipinpai.setText(xingHaoName);
                }
        }
    }

    /**
     * 请求数据出租
     */
    public void getRentOutAdd() {
        // Posts the listing with the user token and id. The literal "个人" is sent in the slot after
        // title, and pictureList1 appears twice: after capacity and again with the other two
        // pictures. The app version and the type label are added at the end. The progress dialog
        // closes in every branch.
        showDialog();
        Api service = getRetrofit().create(Api.class);
        service.rentOutAdd(SPStaticUtils.getString("sp_user_token"),
                SPStaticUtils.getInt("yqw_user_id"), roidss, title, "个人", contactPerson, companyName, contactPhone, province, city, county, address,
                mtId, mtIds, mbId, mbmId, priceHour, priceDay, priceMonth, factoryDate, workTime, describes, capacity, pictureList1, longitude, latitude, oilSupplyMode, pictureList1, pictureList2, pictureList3
                , SPStaticUtils.getString("versionname"), machineryType).enqueue(new retrofit2.Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    // OK shows a popup reminder. Code 500 shows a generic failure toast and logs
                    // the server message. Any other code shows the server message, and a null body
                    // shows a retry toast.
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Popwindowshow.show(ChuzuPubActivity.this, "如出租信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架出租信息，谢谢您的支持与合作！");
                    } else if (entity.getCode() == 500) {
                        ToastUtils.showShort("网络异常,信息发布失败");
                        Log.e("出租信息失败", entity.getMsg());
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    /**
     * 判断是否可以发布
     */
    private void verifyPublishDialog() {
        // Checks run in this order and stop at the first failure with a toast: type, tools, brand,
        // factory date, capacity, region, contact name, phone, then at least one uploaded image.
        // The phone is checked with RegexUtils.isMobileSimple.
        if (machineryType == null) {
            ToastUtils.showShort("请选择类型");
            return;
        }

        if (mtidlist.size() <= 0) {
            ToastUtils.showShort("请选择工具");
            return;
        }

        if (mbId == null) {
            ToastUtils.showShort("请选择品牌型号");
            return;
        }
        if (factoryDate == null) {
            ToastUtils.showShort("请选择出厂年限");
            return;
        }
        if (capacity == null || capacity.isEmpty()) {
            ToastUtils.showShort("请填写铲斗容量");
            return;
        }
        if (province == null) {
            ToastUtils.showShort("请选择停放地址");
            return;
        }
        if (et_contactperson.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        if (!RegexUtils.isMobileSimple(et_phone.getText())) {
            ToastUtils.showShort("请输入正确手机号码");
            return;
        }
        // Only img_aly counts here, so images that are still uploading do not satisfy this check.
        if (img_aly.size() > 0) {
            getRentOutAdd();
        } else {
            ToastUtils.showShort("请上传至少一张图片");
        }
    }

    /**
     * 图片上传
     */
    private void uploadImage() {
        // Needs at least one image plus the placeholder. The chain starts at index 0 with a
        // message whose obj is the entry and whose what is its index, and handleMessage decides
        // whether to upload or skip it.
        if (img_address.size() >= 2) {
            uploading = true;
            Message msg = new Message();
            msg.obj = img_address.get(0);
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    /**
     * oss图片上传
     */
    private void shangchaun(String path, int imgnum) {
        // Uploads one local path through OssManager and then continues at imgnum + 1 until the
        // placeholder is reached. Each upload starts only after the previous one succeeds, so
        // img_aly receives keys in grid order. The next index exists as long as the placeholder
        // stays last in img_address.
        OssManager.getInstance().upload(this, 1, path + "", new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                img_aly.add(objectKey);
                // Resetting the counter gives the next image its own three attempts.
                sbch = 1;
                // The next entry may itself be an uploaded URL, and the handler skips it.
                if (!img_address.get(imgnum + 1).equals("mipmap")) {
                    Message msg = new Message();
                    msg.obj = img_address.get(imgnum + 1);
                    msg.what = imgnum + 1;
                    handler.sendMessage(msg);
                } else {
                    uploading = false;
                }
            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {
            }

            @Override
            public void onFailure(int position) {
                // sbch is a retry counter that starts at 1 and is shared by all images. It is
                // reset when the upload gives up and on success. For a single image: the
                // first failure makes it 2 and retries, the second makes it 3 and retries, the
                // third makes it 4 and gives up. That is three attempts in all. After giving up,
                // no later image in img_address is queued.
                sbch++;
                if (sbch >= 4) {
                    sbch = 1;
                    uploading = false;
                    ToastUtils.showShort("当前网络较差,请稍后重试");
                } else {
                    Message msg = new Message();
                    msg.obj = path;
                    msg.what = imgnum;
                    handler.sendMessage(msg);
                    ToastUtils.showShort("第" + (imgnum + 1) + "号图上传失败,正在重新上传");
                }
            }
        });
    }

    private int imgsc = 999;
    /**
     * Attempt counter for the current upload. It is 1 on the first try and is reset after a
     * success or after giving up.
     */
    private int sbch = 1;
    /**
     * True from uploadImage until the chain reaches the placeholder or gives up. While true, the
     * grid refuses to open the picker.
     */
    private boolean uploading;
    /**
     * Runs each step of the upload chain on the main thread. msg.what is the index in img_address
     * and msg.obj is the entry there. The placeholder ends the chain. An entry with the remote
     * prefix is already uploaded, so the next index is posted. Anything else is a local path to
     * upload.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            if (path.equals("mipmap")) {
                uploading = false;
            } else if (path.contains("https://images.example/")) {
                Message msga = new Message();
                msga.obj = img_address.get(msg.what + 1);
                msga.what = msg.what + 1;
                handler.sendMessage(msga);
            } else {
                shangchaun(path, msg.what);//图片上传方法封装
            }
        }
    };

    private List<String> listStr = new ArrayList<>();
    int num = 1;

    //重写onKeyDown, 当读到KEYCODE_BACK的时候，做想做的事情。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in draft mode opens the keep-draft dialog, and in edit mode it finishes.
        // super.onKeyDown is never called and every key returns false, so the screen closes only
        // through these finish calls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (roId1.equals("xxx")) {
                saveDrafts();
            } else {
                finish();
            }
        }
        return false;
    }
        ///保存草稿的对话框
        private void saveDrafts() {
            // Keep: every MacRentOutPoDetailBean, PictureBean and TypeListczBean row is deleted,
            // and the current form is written as one fresh set, so only a single draft exists.
            // Each findFirst runs right after its deleteAll and finds nothing, so each save runs.
            // Discard: all three tables are deleted. Both choices finish the screen.
            CommomDialog dialog = new CommomDialog(ChuzuPubActivity.this, "保留此次编辑？", "", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                            LitePal.deleteAll(MacRentOutPoDetailBean.class);
                            MacRentOutPoDetailBean draft = LitePal.findFirst(MacRentOutPoDetailBean.class);
                            if (draft == null) {
                                MacRentOutPoDetailBean macRentOutPoDetailBean = new MacRentOutPoDetailBean();
                                macRentOutPoDetailBean.setContactPerson(et_contactperson.getText().toString());
                                macRentOutPoDetailBean.setContactPhone(et_phone.getText().toString());
                                macRentOutPoDetailBean.setProvince(province);
                                macRentOutPoDetailBean.setCity(city);
                                macRentOutPoDetailBean.setCounty(county);
                                macRentOutPoDetailBean.setLatitude(latitude);
                                macRentOutPoDetailBean.setLongitude(longitude);
                                macRentOutPoDetailBean.setMtId(mtId);
                                macRentOutPoDetailBean.setMbId(mbId);
                                macRentOutPoDetailBean.setMbmId(mbmId);
                                macRentOutPoDetailBean.setOilSupplyMode(oilSupplyMode + "");
                                macRentOutPoDetailBean.setMbName(pinpaiName);
                                macRentOutPoDetailBean.setMbmName(xingHaoName);
                                macRentOutPoDetailBean.setFactoryDate(factoryDate);
                                // Capacity, prices and description are read from the views rather
                                // than the fields, so they are saved even though setData has not
                                // run.
                                macRentOutPoDetailBean.setCapacity(et_chandourongliang.getText().toString());
                                // Hour, day and month come from et_gongqngqi1, et_gongqi3 and
                                // et_gongqi2, the same pairing the watchers and initViewData use.
                                macRentOutPoDetailBean.setPriceHour(et_gongqngqi1.getText().toString());
                                macRentOutPoDetailBean.setPriceDay(et_gongqi3.getText().toString());
                                macRentOutPoDetailBean.setPriceMonth(et_gongqi2.getText().toString());
                                macRentOutPoDetailBean.setPriceMonth(et_gongqi2.getText().toString());
                                macRentOutPoDetailBean.setDescribes(etTsyq.getText().toString());
                                macRentOutPoDetailBean.setMachineryType(machineryType);
                                macRentOutPoDetailBean.save();
                            }


                            LitePal.deleteAll(PictureBean.class);
                            PictureBean pictureBean = LitePal.findFirst(PictureBean.class);
                            if (pictureBean == null) {
                            if (img_aly.size() > 0) {
                                    PictureBean pictureBean1;
                                    for (int i = 0; i < img_aly.size(); i++) {
                                        // Only uploaded keys are stored. Local images that are
                                        // still waiting to upload are not part of the draft.
                                        pictureBean1 = new PictureBean(img_aly.get(i) + "");
                                        pictureBean1.save();
                                    }
                            }
                            }

                            LitePal.deleteAll(TypeListczBean.class);
                            TypeListczBean typeListczBean = LitePal.findFirst(TypeListczBean.class);
                            if (typeListczBean == null) {
                            if (mtidlist.size() > 0) {
                                    TypeListczBean typeListBean;
                                    for (int i = 0; i < mtidlist.size(); i++) {
                                        // Each selected position is stored as the id and name
                                        // taken from mtIdList and machineList. A restored draft
                                        // then matches its tools by id after getMachineTypeAll1
                                        // reloads the list.
                                        typeListBean = new TypeListczBean("", mtIdList.get(Integer.parseInt(mtidlist.get(i))),
                                                machineList.get(Integer.parseInt(mtidlist.get(i))), "", "");
                                        typeListBean.save();
                                    }
                            }
                            }
                            finish();
                        } else {
                            LitePal.deleteAll(MacRentOutPoDetailBean.class);
                            LitePal.deleteAll(PictureBean.class);
                            LitePal.deleteAll(TypeListczBean.class);
                            finish();
                        }
                    }
                }
            );
            dialog.setPositiveButton("保留");
            dialog.setNegativeButton("不保留");
            dialog.setIsShow(0);
            dialog.show();
        }

    /**
     * 展示弹窗
     */
    private void showPickerView() {// 弹出自定义选项选择器
        // Three-level region picker. On selection, province, city and county are set and shown,
        // and then geocoded to update longitude and latitude. The coordinates change only when the
        // asynchronous result arrives, and they keep their earlier values if the result has no
        // location.
        SoftKeyBoardListener.hideSoftKeyboard(this);

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(ChuzuPubActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                // Concatenating with "" produces plain strings from the nested lists. An area list
                // that was empty in the JSON contributes "" as the county.
                city = "" + options2Items.get(options1).get(option2);
                county = "" + options3Items.get(options1).get(option2).get(options3);
                tv_adress.setText(province + city + county);
                tv_adress.setTextColor(getResources().getColor(R.color.black));
                //根据地址获取经纬度
                mSearch = GeoCoderUtil.renew(mSearch);
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        if (result == null || result.getLocation() == null) {
                            return;
                        }
                        String strInfo = String.format("纬度：%f 经度：%f",
                                result.getLocation().latitude, result.getLocation().longitude);
                        longitude = result.getLocation().longitude + "";
                        latitude = result.getLocation().latitude + "";

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                    }

                });
                mSearch.geocode(new GeoCodeOption()
                        .city(province + city)
                        .address(county));

            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.gray)).build();

        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);
        pvCustomOptions.show();
    }

    private void initJsonData() {//解析数据

        // Reads province.json from the app's assets and turns it into the three picker levels.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // options2Items and options3Items receive one entry per province, in the same order as
        // options1Items, so a pair of picker indexes addresses all three levels.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，保持三个选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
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
     * Parses a JSON array into JsonBean objects one element at a time. Any exception stops the
     * loop and returns the beans parsed so far, which is an empty list if the text is not an
     * array.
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

    @Override
    public void onStart(){
        super.onStart();
        // Registration is guarded because onStart runs every time the screen returns to the
        // foreground, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and releases the geocoder before the base class cleanup.
        EventBus.getDefault().unregister(this);
        GeoCoderUtil.release(mSearch);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PinPaiEventBean(PinPaiEventBean data){
        // Receives the brand and model chosen in PinPaiJSActivity on the main thread. It stores
        // their ids for publishing and their names for drafts, and shows them as brand, two
        // spaces, then model.
        mbId = data.getMbId();
        mbmId = data.getMbmId();
        xingHaoName = data.getMbmName();
        pinpaiName = data.getMbName();
        shebeipinpai.setText(pinpaiName + "  " + xingHaoName);
    }

    /**
     * 延时上移编辑区域
     */
    public void showEditRect(View rootMain, final int bottom) {
        // After 300 ms, if a keyboard height is known and the tapped bottom lies below it, the
        // root's measured height is stored in textBottom and the edit area slides up by that
        // amount.
        rootMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 再次判断一次点击位置 是否在软键盘的区域
                if (keyboardHeight != 0 && bottom - keyboardHeight > 0) {
                    textBottom = rootMain.getMeasuredHeight();
                    makeEditAreaUpAndSmall(textBottom);
                }
            }
        }, 300);
    }

    /**
     * 关闭编辑区域
     */
    private void hideEditRect() {
        // Hides the keyboard first, then moves the edit area back if it was raised.
        KeyboardUtil.hideKeyboard(this);
        // 更新关闭的状态
        downEditRect();
    }

    /**
     * 更新当前编辑区域状态
     */

    private void downEditRect() {
        // A positive textBottom means the area was raised. Resetting it to 0 makes a second call
        // do nothing.
        if (textBottom > 0) {
            // 执行恢复的动画
            makeEditAreaOriginal(textBottom);
            textBottom = 0;
        }
    }

    /**
     * Guards the two animations so the area moves up only once and back only once, even when the
     * calls repeat.
     */
    private boolean editAreaIsUp = false;
    private int textBottom = 0;
    private int keyboardHeight = 0;

    /**
     * 执行编辑区域上移动画
     */
    public void makeEditAreaUpAndSmall(float bottom) {
        // Translates rootLayout from 0 to -bottom with no scaling.
        if (!editAreaIsUp) {
            // 整个区域向上移动px
            ViewAnimationUtil.editAreaAnimator(rootLayout, 0, -bottom, 1f, 1f, false);
            editAreaIsUp = true;
        }
    }

    /**
     * 执行编辑区域恢复动画
     */
    public void makeEditAreaOriginal(float bottom) {
        // Translates rootLayout from -bottom back to 0, undoing makeEditAreaUpAndSmall.
        if (editAreaIsUp) {
            // 整个区域移回原位
            ViewAnimationUtil.editAreaAnimator(rootLayout, -bottom, 0, 1f, 1f, false);
            editAreaIsUp = false;
        }
    }

    /**
     * 隐藏软键盘方法封装
     */
    protected void hideParentSoftKeyborad(int rlContainerId) {
        // Touch down and move on the container hide the keyboard. Returning false lets the scroll
        // view still handle the gesture, so scrolling keeps working.
        findViewById(rlContainerId).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(ChuzuPubActivity.this);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(ChuzuPubActivity.this);
                        break;
                }
                return false;
            }
        });
    }

}
