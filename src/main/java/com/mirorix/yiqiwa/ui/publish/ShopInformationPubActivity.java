/*
 * Collects and publishes a request to buy machinery: title, price, contact, region, detailed
 * address, tonnage, machinery type, count, expected year and description. initData picks one of
 * two sources for the form. When the "bid" extra is anything but "xxx", it loads an existing entry
 * from the server. When it is "xxx", it restores the first locally stored MacBuyPoBean draft. Tag
 * groups, the region picker, the map address picker and the brand picker store their results in
 * shared string fields. These include province, city, county, latitude, longitude, address,
 * tonnage, machineryType and mbId. setData copies the current input texts into the same fields,
 * and getRentOutAdd sends them all once verifyPublishDialog's checks pass. In draft mode, leaving
 * the screen goes through saveDrafts, which keeps at most one stored draft.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.blankj.utilcode.util.GsonUtils;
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
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.TypeBuyListBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.Popwindowshow;
import com.mirorix.yiqiwa.utils.ViewHelper;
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

import org.json.JSONArray;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopInformationPubActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.rl_adresss)
    RelativeLayout rlAdresss;
    @BindView(R.id.et_contactperson)
    EditText etContactperson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    @BindView(R.id.flowlayout3)
    TagFlowLayout flowlayout3;
    @BindView(R.id.flowlayout4)
    TagFlowLayout flowlayout4;
    @BindView(R.id.xiangxi_address)
    TextView xiangxi_address;
    /**
     * Region picker data, kept index-aligned: options2Items.get(p) holds the city names of
     * province options1Items.get(p), and options3Items.get(p).get(c) holds the area names of city
     * c in that province; initJsonData fills all three together.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @BindView(R.id.edt_price)
    EditText edt_price;
    private TextView tv1, tv2, tv3;
    /**
     * Labels for flowlayout1; tapping position 0 makes the contact field ask for a person, any
     * other position makes it ask for a company name.
     */
    private String[] chengzufangList = {"个人", "公司"};
    @BindView(R.id.quyu)
    TextView quyu;
    /**
     * Current single selections from the tag groups; null means nothing is chosen, and tapping the
     * already chosen tag again sets it back to null.
     */
    private String rentFrom, selectedMtId, tonnage;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.contactperson_title)
    TextView contactperson_title;
    @BindView(R.id.tv_nianxian)
    EditText tvNianxian;
    private String price,coverImage,describes,xingHaoName;
    @BindView(R.id.rl_tv_nianxian)
    RelativeLayout rlTvNianxian;
    /**
     * Holds text of the form "<year>年左右" when set by the year picker; setData overwrites it with
     * whatever tvNianxian currently shows.
     */
    private String arrivalTime = "";
    List<MachineTypeBean> machineTypeBeans = new ArrayList<>();
    private String type;
    @BindView(R.id.bt_down)
    TextView btDown;
    @BindView(R.id.btn_up)
    TextView btnUp;
    @BindView(R.id.tv_shebeinub)
    TextView tvShebeinub;
    @BindView(R.id.et_buchongshuoming)
    TextView etBuchongshuoming;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Only its type list is read, inside getMachineTypeAll.
     */
    private MacBuyPoBean updMacBuyPoBean = new MacBuyPoBean();
    /**
     * bid comes from the start intent and is "xxx" for a new entry with local draft handling,
     * otherwise a numeric id; mbId is set from the brand picker result or from a loaded entry.
     */
    private String bid, mbId;//品牌id
    @BindView(R.id.rl_xiangxi_address)
    RelativeLayout rlXiangxiAddress;


    /**
     * Both lists are filled by getMachineTypeAll in the same order as the flowlayout2 tag names,
     * so a tag position indexes the matching type id and icon.
     */
    private List<String> coverImageList = new ArrayList<>();
    private List<String> mtIdList = new ArrayList<>();
    /**
     * Extra space shown when the description field is touched and hidden again when the soft
     * keyboard closes.
     */
    @BindView(R.id.duoyu)
    View duoyu;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Tonnage tag labels for flowlayout3; initViewData reselects a tag by matching the stored
     * tonnage text exactly against these strings.
     */
    private String[] shebeiDunweiList = {"10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    /**
     * latitude/longitude come from geocoding the chosen region and are sent on publish;
     * dtjingdu/dtweidu are looked up only to centre the map address picker.
     */
    private String contactPerson, contactPhone, province, city, county, latitude, longitude, address, dtjingdu, dtweidu, count;
    /**
     * Device count shown in tvShebeinub; the down button never lets it drop below 1.
     */
    private int shebeiNum = 1;
    private EditText editText;
    private TextView btn1, btn2, textnub;
    private String title;

    @BindView(R.id.rl_pinpaitype)
    RelativeLayout rlPinpaitype;
    @BindView(R.id.tv_pinpaitype)
    TextView tvPinpaitype;
    /**
     * Model id returned by the brand picker under "xingHaoId".
     */
    private String mbmId;
    private String mtId;
    @BindView(R.id.yj_pinpaitype)
    TextView yjPinpaitype;
    @BindView(R.id.yj_xiangxi_address)
    TextView yjXiangxiAddress;
    @BindView(R.id.yj_quyu)
    TextView yjQuyu;
    @BindView(R.id.yj_tv_nianxian)
    TextView yjTvNianxian;
    private TagAdapter<String> machineryTypeTagAdapter;
    /**
     * Geocoder replaced through GeoCoderUtil.renew before every lookup and released in onDestroy.
     */
    GeoCoder mSearch = null;
    private String[] machineryTypeList = {"履带式挖掘机", "轮式挖掘机", "水陆挖掘机", "电动挖掘机"};
    /**
     * Defaults to the first entry of machineryTypeList, which initView also highlights;
     * flowlayout4 selections overwrite it.
     */
    private String machineryType="履带式挖掘机";//机械类型
    /**
     * Opens the form; pass "xxx" as bid for a new entry, or a numeric id to edit an existing one.
     * FLAG_ACTIVITY_NEW_TASK lets the caller start it from a context that is not an Activity.
     */
    public static void start(Context context, String bid,String type) {
        Intent intent = new Intent(context, ShopInformationPubActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bid", bid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Copies the current input texts into the fields that getRentOutAdd sends, so on-screen edits
     * replace any values loaded by initViewData; verifyPublishDialog calls it before any check.
     */
    private void setData() {
        title = etTitle.getText().toString();
        contactPerson = etContactperson.getText().toString();
        contactPhone = etPhone.getText().toString();
        price = edt_price.getText().toString();
        describes = etTsyq.getText().toString();
        count = tvShebeinub.getText().toString();
        arrivalTime = tvNianxian.getText().toString();

    }
    /**
     * Stays "" for a new entry; set to bid when an existing entry is loaded and passed as the
     * first argument of the publish request.
     */
    private String bidss = "";
    @Override
    public void initListener() {
        // Prefills the contact name and phone from stored preferences; initViewData may overwrite
        // them later with loaded values.
        if (SPStaticUtils.getString("user_nick_name")!=null) {
            etContactperson.setText(SPStaticUtils.getString("user_nick_name"));
        }
        if (SPStaticUtils.getString("user_login_phone")!=null) {
            etPhone.setText(SPStaticUtils.getString("user_login_phone"));
        }
        flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clicks toggle rentFrom, but the contact label switch depends only on the tapped
                // position: tapping "公司" twice clears rentFrom yet leaves the title as "公司名称".
                Log.e("承租方", rentFrom + "ss" + tagAdapter1.getItem(position));
                // Prefixing "" turns a null rentFrom into the text "null", so equals never sees
                // null and no label matches the cleared state.
                if (tagAdapter1.getItem(position).equals("" + rentFrom)) {
                    rentFrom = null;
                } else {
                    rentFrom = tagAdapter1.getItem(position);
                }
                Log.e("承租方", rentFrom + "ss");
                if (position == 0) {
                    contactperson_title.setText("联系人");
                    etContactperson.setHint("请填写联系人");
                } else {
                    contactperson_title.setText("公司名称");
                    etContactperson.setHint("请输入公司名称");
                }
                return false;
            }
        });
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("购买设备", mtIdList.get(position) + "dd" + selectedMtId);
                // Same toggle pattern; the matching coverImageList entry is taken by the same
                // position, so the type id and its icon always change together.
                if (mtIdList.get(position).equals("" + selectedMtId)) {
                    selectedMtId = null;
                    coverImage = null;
                } else {
                    selectedMtId = mtIdList.get(position);
                    coverImage = coverImageList.get(position);
                }
                Log.e("购买设备", mtIdList.get(position) + "dd" + selectedMtId);

                return false;
            }
        });
        // Limits the tonnage group to one highlighted tag, matching the single tonnage value the
        // click handler keeps.
        flowlayout3.setMaxSelectCount(1);
        flowlayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (tagAdapter3.getItem(position).equals("" + tonnage)) {
                    tonnage = null;
                } else {
                    tonnage = tagAdapter3.getItem(position);
                }
                return false;
            }
        });
        flowlayout4.setMaxSelectCount(1);
        // The listener receives the whole selected set; with at most one selection the loop takes
        // that entry, and an empty set after deselecting leaves machineryType at its previous
        // value.
        flowlayout4.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                for (int i : selectPosSet) {
                    machineryType = machineryTypeTagAdapter.getItem(i);
                }


            }
        });
    }

    @Override
    public void initData() {
        // Touches on the scroll view close the soft keyboard.
        hideParentSoftKeyborad(R.id.scrollview);
        bid = getIntent().getStringExtra("bid");
        type = getIntent().getStringExtra("type");
        // bid must be present; any value other than "xxx" must parse as an int, otherwise parseInt
        // throws NumberFormatException.
        if (!bid.equals("xxx")) {
            bidss = bid;
            getRentOutDetail( Integer.parseInt(bidss));
        } else {
            // restore the locally saved draft
            MacBuyPoBean macBuyPoBean = LitePal.findFirst(MacBuyPoBean.class);
            // findFirst returns null when no draft was saved, leaving the form with its defaults.
            if (macBuyPoBean != null) {
                initViewData(macBuyPoBean);
            }
        }

        // Re-applies the price decimal formatting after every edit of the price field.
        edt_price.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                //设置小数点的位数
                ViewHelper.setPricePointWithInteger(edt_price, 1, 3);

            }
        });
    }

    /**
     * Fetches an existing entry with the stored user token and fills the form on a success code;
     * any other code shows the server message, a null body does nothing, and a network failure is
     * only logged.
     */
    private void getRentOutDetail(int id) {
        Log.e("购买id",id+"");
        getRetrofit().create(Api.class).buyDetail(id, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<MacBuyPoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacBuyPoBean>> call, Response<BaseBean<MacBuyPoBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<MacBuyPoBean> entity = response.body();
                    GsonUtils.toJson(response.body());
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        initViewData(entity.getData());
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<MacBuyPoBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }

        });
    }

    /**
     * Fills the views and also mirrors the values into the fields that publish and draft saving
     * read. It selects tags on adapters created in initView, so initView must have run first.
     * Tonnage or machinery type text that matches no label leaves its group unselected. address is
     * copied into the field, but the detailed address view keeps its current text. getCount must
     * be numeric when not empty, otherwise parseInt throws. When it is empty, shebeiNum keeps its
     * value.
     */
    private void initViewData(MacBuyPoBean macBuyPoBean) {
        Log.e("购买", "" + macBuyPoBean);
        etTitle.setText(macBuyPoBean.getTitle());
        etContactperson.setText(macBuyPoBean.getContactPerson());
        etPhone.setText(macBuyPoBean.getContactPhone());
        if (macBuyPoBean.getProvince() != null) {
            // Region text is only shown when a province exists; city and county are still copied
            // into the fields below either way.
            quyu.setText(macBuyPoBean.getProvince() + macBuyPoBean.getCity() + macBuyPoBean.getCounty());
        }
        if (macBuyPoBean.getTonnage() != null && !macBuyPoBean.getTonnage().isEmpty()) {
            for (int i = 0; i < shebeiDunweiList.length; i++) {
                if (macBuyPoBean.getTonnage().equals(shebeiDunweiList[i])) {
                    tagAdapter3.setSelectedList(i);
                }
            }
        }
        if (macBuyPoBean.getMachineryType() != null && !macBuyPoBean.getMachineryType().isEmpty()) {
            for (int i = 0; i < machineryTypeList.length; i++) {
                if (macBuyPoBean.getMachineryType().equals(machineryTypeList[i])) {
                    machineryTypeTagAdapter.setSelectedList(i);
                }
            }
        }
        NumberFormat nf = NumberFormat.getInstance();
        if (macBuyPoBean.getPrice() != null && !macBuyPoBean.getPrice().isEmpty()) {
            edt_price.setText(macBuyPoBean.getPrice());
        }
        tvNianxian.setText(macBuyPoBean.getArrivalTime());
        tvShebeinub.setText(macBuyPoBean.getCount());
        if (!TextUtils.isEmpty(macBuyPoBean.getCount())) {
            shebeiNum = Integer.parseInt(macBuyPoBean.getCount());
        }
        tvPinpaitype.setText(macBuyPoBean.getMbName());
        etTsyq.setText(macBuyPoBean.getDescribes());
        contactPerson = macBuyPoBean.getContactPerson();
        contactPhone = macBuyPoBean.getContactPhone();
        province = macBuyPoBean.getProvince();
        city = macBuyPoBean.getCity();
        county = macBuyPoBean.getCounty();
        address = macBuyPoBean.getAddress();
        latitude = macBuyPoBean.getLatitude();
        longitude = macBuyPoBean.getLongitude();
        price = macBuyPoBean.getPrice();
        coverImage = macBuyPoBean.getCoverImage();
        describes = macBuyPoBean.getDescribes();
        mbId = macBuyPoBean.getMbId();
        tonnage = macBuyPoBean.getTonnage();
        count = macBuyPoBean.getCount();
        machineryType = macBuyPoBean.getMachineryType();
        xingHaoName = macBuyPoBean.getMbName();
    }

    @Override
    public void initView() {
        // The region lists must be built before showPickerView can hand them to the picker.
        initJsonData();
        initTimePicker();
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Each adapter is created only once, so a repeated initView keeps the existing adapters
        // and their selections.
        if (tagAdapter1 == null) {
            tagAdapter1 = new TagAdapter<String>(chengzufangList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv1 = (TextView) mInflater.inflate(R.layout.item_tags_details,
                            flowlayout1, false);
                    tv1.setText(s);
                    return tv1;
                }
            };
            flowlayout1.setAdapter(tagAdapter1);
        }

        if (tagAdapter3 == null) {
            tagAdapter3 = new TagAdapter<String>(shebeiDunweiList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv3 = (TextView) mInflater.inflate(R.layout.item_tags_details,
                            flowlayout3, false);
                    tv3.setText(s);
                    return tv3;
                }
            };
            flowlayout3.setAdapter(tagAdapter3);
        }
        if (machineryTypeTagAdapter == null) {
            machineryTypeTagAdapter = new TagAdapter<String>(machineryTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(ShopInformationPubActivity.this).inflate(R.layout.item_tags_details,
                            flowlayout4, false);
                    tv.setText(o);
                    return tv;
                }
            };
            flowlayout4.setAdapter(machineryTypeTagAdapter);
            // Preselects the first entry so the highlight matches the initial machineryType value,
            // which is the same first entry of machineryTypeList.
            machineryTypeTagAdapter.setSelectedList(0);
        }
        // Returning false leaves the touch unconsumed, so the EditText still gets focus and the
        // keyboard, while the spacer is shown and the view scrolls to the bottom.
        etTsyq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                duoyu.setVisibility(View.VISIBLE);
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                return false;
            }
        });
        etTsyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live character count against 80; the watcher does not limit the length
                // itself.
                tvNumber.setText(s.length() + "/80");
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns on every edit once the title reaches 20 characters; the text is not
                // truncated.
                if (s.length() >= 20) {
                    ToastUtils.showShort("购买标题最多20字，请在下方填写详细描述");
                }

            }
        });
    }

    /**
     * Loads all machine types, appends each icon and id to the parallel lists and builds the
     * flowlayout2 adapter from their names. The lists are appended to rather than cleared, so
     * calling it twice would double their entries. The adapter, however, is built only on the
     * first call.
     */
    public void getMachineTypeAll() {
        getRetrofit().create(Api.class).machineTypeAll().enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        machineTypeBeans = body.getData();
                        for (int j = 0; j < machineTypeBeans.size(); j++) {
                            coverImageList.add(machineTypeBeans.get(j).getIcon());
                            mtIdList.add(machineTypeBeans.get(j).getMtId());

                        }
                        List<String> leixinList = new ArrayList<>();
                        for (int i = 0; i < body.getData().size(); i++) {
                            MachineTypeBean dataBean = body.getData().get(i);
                            leixinList.add(dataBean.getName());
                            if (updMacBuyPoBean.getTypeList() != null) {
                                for (TypeBuyListBean typeBuyListBean : updMacBuyPoBean.getTypeList()) {
                                    if (typeBuyListBean.getMtId().equals(dataBean.getMtId())) {
                                        break;
                                    }
                                }
                            }
                        }
                        LayoutInflater mInflater = LayoutInflater.from(ShopInformationPubActivity.this);
                        if (tagAdapter2 == null) {
                            tagAdapter2 = new TagAdapter<String>(leixinList) {

                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    tv2 = (TextView) mInflater.inflate(R.layout.item_tags_details,
                                            flowlayout2, false);
                                    tv2.setText(s);
                                    return tv2;
                                }
                            };
                            flowlayout2.setAdapter(tagAdapter2);
                        }
                    } else {
                        ToastUtils.showShort(body.getMsg());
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
     * Created lazily in initView and getMachineTypeAll; each is non-null only after that code has
     * run.
     */
    private TagAdapter<String> tagAdapter1;
    private TagAdapter<String> tagAdapter2;
    private TagAdapter<String> tagAdapter3;

    @OnClick({R.id.tv_back, R.id.rl_adresss, R.id.et_buchongshuoming, R.id.rl_pinpaitype, R.id.yj_quyu, R.id.yj_xiangxi_address, R.id.yj_pinpaitype, R.id.yj_tv_nianxian,
            R.id.bt_down, R.id.btn_up, R.id.tv_nianxian, R.id.btn_publish, R.id.xiangxi_address, R.id.rl_tv_nianxian, R.id.rl_xiangxi_address})
    public void onViewClicked(View view) {
        // One handler for every bound click target; several ids lead to the same action, such as
        // the region row and yj_quyu both opening the region picker.
        switch (view.getId()) {
            case R.id.tv_back:
                // In draft mode the user is asked whether to keep the edits; otherwise the screen
                // just closes.
                if (bid.equals("xxx")) {
                    saveDrafts();
                } else {
                    finish();
                }
                break;
            case R.id.rl_adresss:
                showPickerView();
                break;
            case R.id.rl_xiangxi_address:
                // A detailed address needs a chosen region. The code geocodes province plus city
                // with the county as the address, and only when a location comes back does it open
                // the map picker with request code 0. That picker is centred on those coordinates,
                // and its result is handled in onActivityResult.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            // A failed or empty geocode returns silently, so nothing opens.
                            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                            dtjingdu = "" + geoCodeResult.getLocation().longitude;
                            dtweidu = "" + geoCodeResult.getLocation().latitude;
                            Intent intent = new Intent(ShopInformationPubActivity.this, BaiduAdressPickActivity.class);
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
                    ToastUtils.showShort("请先选择购买地址");
                }
                break;
            case R.id.xiangxi_address:
                // Same lookup and map picker launch as the detailed address row above.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                            dtjingdu = "" + geoCodeResult.getLocation().longitude;
                            dtweidu = "" + geoCodeResult.getLocation().latitude;
                            Intent intent = new Intent(ShopInformationPubActivity.this, BaiduAdressPickActivity.class);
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
                    ToastUtils.showShort("请先选择购买地址");
                }
                break;
            case R.id.bt_down:
                // Decrements with a floor of 1: from 1 it goes to 0 and is reset to 1, so the
                // shown count stays 1.
                shebeiNum--;
                if (shebeiNum == 0) {
                    shebeiNum = 1;
                }
                tvShebeinub.setText(String.valueOf(shebeiNum));
                break;
            case R.id.btn_publish:
                verifyPublishDialog();
                break;

            case R.id.et_buchongshuoming:
                showDialog();
                break;
            case R.id.btn_up:
                // Increments with no upper limit.
                shebeiNum++;
                tvShebeinub.setText(String.valueOf(shebeiNum));
                break;
            case R.id.rl_pinpaitype:
                // Request code 4 routes the brand and model result to onActivityResult.
                startActivityForResult(new Intent(this, PinPaiSelectActivity.class), 4);
                break;
            case R.id.yj_pinpaitype:
                startActivityForResult(new Intent(this, PinPaiSelectActivity.class), 4);

                break;
            case R.id.yj_quyu:
                showPickerView();
                break;
            case R.id.yj_xiangxi_address:
                // Same lookup and map picker launch as the detailed address row above.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                            dtjingdu = "" + geoCodeResult.getLocation().longitude;
                            dtweidu = "" + geoCodeResult.getLocation().latitude;
                            Intent intent = new Intent(ShopInformationPubActivity.this, BaiduAdressPickActivity.class);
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
                    ToastUtils.showShort("请先选择购买地址");
                }
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 4 checks only for returned data, not the result code, and takes model id, brand id
        // and model name. Code 0 needs RESULT_OK and replaces address with the picked one,
        // overwriting the region text set by showPickerView.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                if (data != null) {
                    mbmId = data.getStringExtra("xingHaoId");
                    mbId = data.getStringExtra("pinpaiId");
                    xingHaoName = data.getStringExtra("xinghaoName");
                    tvPinpaitype.setText(xingHaoName);
                }
                break;
            case 0:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        xiangxi_address.setText(extras.getString("adress"));
                        address = extras.getString("adress");
                    }
                }
                break;

        }
    }

    /**
     * Asks whether to keep the edits; both answers finish the screen afterwards. Keeping deletes
     * every stored draft before writing a new one, so the findFirst check sees no row and at most
     * one draft exists. Declining deletes all drafts.
     */
    private void saveDrafts() {
        final CommomDialog dialog = new CommomDialog(ShopInformationPubActivity.this, "保留此次编辑？", "", (closedDialog, save) -> {
            if (save) {
                LitePal.deleteAll(MacBuyPoBean.class);
                MacBuyPoBean bean2 = LitePal.findFirst(MacBuyPoBean.class);
                if (bean2 == null) {
                    // The draft stores title, price, contact, region, detailed address,
                    // coordinates, tonnage, arrival time, machinery type and description. Count
                    // and brand are not in it, so they come back empty when the draft is restored.
                    MacBuyPoBean macBuyPoBean = new MacBuyPoBean();
                    macBuyPoBean.setTitle(etTitle.getText().toString());
                    macBuyPoBean.setPrice(edt_price.getText().toString());
                    macBuyPoBean.setContactPerson(etContactperson.getText().toString());
                    macBuyPoBean.setContactPhone(etPhone.getText().toString());
                    macBuyPoBean.setProvince(province);
                    macBuyPoBean.setCity(city);
                    macBuyPoBean.setCounty(county);
                    macBuyPoBean.setAddress(address);
                    macBuyPoBean.setLatitude(latitude);
                    macBuyPoBean.setLongitude(longitude);
                    macBuyPoBean.setTonnage(tonnage);
                    macBuyPoBean.setArrivalTime(tvNianxian.getText().toString());
                    macBuyPoBean.setMachineryType(machineryType);
                    macBuyPoBean.setDescribes(etTsyq.getText().toString());
                    macBuyPoBean.save();
                }

            } else {
                LitePal.deleteAll(MacBuyPoBean.class);
            }
            finish();
        });
        dialog.setPositiveButton("保留");
        dialog.setNegativeButton("不保留");
        dialog.setIsShow(0);
        dialog.show();
    }

    /**
     * Sends the publish request with a fixed "个人" value and a fixed cover path. It also sends the
     * user id, token and version name from preferences, and the title read straight from etTitle.
     * The other values come from the shared fields, which setData must refresh first. A success
     * code shows a popup reminder. Code 500 shows a generic network message, other codes show the
     * server message, and a null body or a network failure show their own toasts.
     */
    public void getRentOutAdd() {
        showDialog();
        getRetrofit().create(Api.class).rentInBuy(bidss,etTitle.getText().toString(), "个人", contactPerson, contactPhone, province, city, county,
                address, longitude, latitude, price, "default/yiqiwa_publish_rent_buy_icon.jpeg", describes, mbId, tonnage, count, SPStaticUtils.getInt("yqw_user_id"), SPStaticUtils.getString("sp_user_token"), SPStaticUtils.getString("versionname"), arrivalTime,machineryType).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Popwindowshow.show(ShopInformationPubActivity.this, "如购买信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架购买信息，谢谢您的支持与合作！");

                    } else if (entity.getCode() == 500) {
                        Log.e("购买发布失败", entity.getMsg());
                        ToastUtils.showShort("网络异常,信息发布失败");
                    } else {
                        Log.e("购买发布失败", entity.getMsg());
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
                Log.e("购买发布", "" + t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    /**
     * Checks run in order and only the first failure is shown: title, price, contact, phone
     * format, then region, where a null province means no region was picked yet.
     */
    private void verifyPublishDialog() {
        setData();
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            ToastUtils.showShort("请输入标题");
        } else if (edt_price.getText().toString().equals("")) {
            ToastUtils.showShort("请填写预购价格");
        } else if (etContactperson.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入联系人");
        } else if (!RegexUtils.isMobileSimple(etPhone.getText())) {
            ToastUtils.showShort("请输入正确手机号码");
        } else if (province==null) {
            ToastUtils.showShort("请选择地址");
        } else {
            getRentOutAdd();
        }
    }

    private TimePickerView pvTime;

    /**
     * Year-only picker whose range ends at the current moment, which is also its default. A chosen
     * year becomes "<year>年左右" in both arrivalTime and tvNianxian.
     */
    private void initTimePicker() {
        Calendar eDate = Calendar.getInstance();
        Calendar sDate = Calendar.getInstance();
        sDate.set(2000, 1, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                arrivalTime = DateFormatUtil.getTime(date, "yyyy") + "年左右";
                tvNianxian.setText(arrivalTime);

            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(eDate)
                .setRangDate(sDate, eDate)

                .build();

    }

    /**
     * Region picker: the three indices select province, city and area from the aligned lists,
     * where the area may be "" for a city without areas. The combined text becomes both the region
     * label and address. latitude and longitude change only when the geocode callback returns a
     * location; otherwise they keep their earlier values.
     */
    private void showPickerView() {// 弹出选择器
        SoftKeyBoardListener.hideSoftKeyboard(ShopInformationPubActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = "" + options2Items.get(options1).get(option2);
                county = "" + options3Items.get(options1).get(option2).get(options3);
                xiangxi_address.setTextColor(getResources().getColor(R.color.black));
                quyu.setText(province + city + county);
                address = quyu.getText().toString();

                mSearch = GeoCoderUtil.renew(mSearch);
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                            return;
                        }
                        String strInfo = String.format("纬度：%f 经度：%f",
                                geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);

                        longitude = "" + geoCodeResult.getLocation().longitude;
                        latitude = "" + geoCodeResult.getLocation().latitude;

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                    }
                });
                mSearch.geocode(new GeoCodeOption()
                        .city(province + city)
                        .address(county));

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        // The three lists must stay index-aligned or the picker and the lookups in onOptionsSelect
        // read mismatched or missing entries.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Builds the aligned picker lists from the bundled province JSON. Example: a province with two
     * cities, where only the first has areas, adds [cityA, cityB] to options2Items. It also adds
     * [[areas of A], [""]] to options3Items.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // 添加省份数据
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市

                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // 添加城市数据
            options2Items.add(CityList);

            // 添加地区数据
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses each array element into a JsonBean with Gson. Any exception, such as invalid JSON or
     * an element that is not an object, stops parsing. It then returns the entries read so far,
     * which may be an empty list.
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
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields here; the keyboard listener registered just
        // before reads duoyu only when its callback runs.
        super.onCreate(savedInstanceState);
        setSoftKeyBoardListener();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder before the Activity is torn down.
        GeoCoderUtil.release(mSearch);
        super.onDestroy();
    }
    /**
     * Hides the spacer when the keyboard closes; showing the keyboard triggers nothing.
     */
    private void setSoftKeyBoardListener(){
        SoftKeyBoardListener softKeyBoardListener=new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                duoyu.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardShow(int height) {
            }
        });
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as the toolbar back view: the draft prompt
        // in draft mode, otherwise finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bid.equals("xxx")) {
                saveDrafts();
            } else {
                finish();
            }
        }
        return false;
    }


    /**
     * Attaches a touch listener that closes the keyboard on down and move events; returning false
     * lets the view still scroll normally.
     */
    protected void hideParentSoftKeyborad(int id) {
        View child = findViewById(id);
        child.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(ShopInformationPubActivity.this);
                        break;
                    
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(ShopInformationPubActivity.this);
                        
                        break;

                }
                return false;
            }

        });
    }

    @Override
    public void init() {
    }

    @Override
    public int getContentView() {
        // Layout that holds every view bound with @BindView above.
        return R.layout.activity_goumai_pub;
    }
}
