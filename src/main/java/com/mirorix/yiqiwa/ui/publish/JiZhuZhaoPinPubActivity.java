/*
 * Lets the user compose an equipment-operator recruitment post and submit it over Retrofit. The
 * form collects a title, work type, region from a three-level picker built from the province.json
 * asset, and a detailed address found by Baidu geocoding and then a map picker. It also collects
 * equipment tags fetched per machinery type, project-type tags, a salary range chosen in a dialog,
 * and a headcount stepper. When jrId is "xxx" the form is refilled from a LitePal draft; otherwise
 * it is refilled from the server detail of that post. Either way, initViewData runs only after
 * getMachineTypeAll1 has loaded the matching equipment list, because saved equipment ids are
 * turned into tag positions. mtidlist holds those positions as strings into the parallel lists
 * typeListId and shebeitypeList, and setData, saveDrafts and the tag listeners all read or rewrite
 * it.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.Activity;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.mirorix.yiqiwa.model.entity.JIzhuZhaoPinDeBeanNew;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.TypeListzpBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DialogChangqiSelectCompleted;
import com.mirorix.yiqiwa.utils.DialogDaiBanSelectCompleted;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.Popwindow1show;
import com.mirorix.yiqiwa.widget.ChangQi1SelectDialog;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.DaiBan1SelectDialog;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both salary dialog callbacks, so whichever dialog onClick opens for the current
 * jobType hands its chosen range back to this activity.
 */
public class JiZhuZhaoPinPubActivity extends BaseActivity implements DialogDaiBanSelectCompleted, DialogChangqiSelectCompleted {

    /**
     * Shows the character count of etTsyq as "n/80"; the text watcher set in initData keeps it
     * current.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.rl_qy_address)
    RelativeLayout rlQyAddress;
    @BindView(R.id.rl_xx_address)
    RelativeLayout rlXxAddress;
    @BindView(R.id.edt_address)
    TextView edt_address;
    @BindView(R.id.yj_qy_address)
    TextView yjQyAddress;
    @BindView(R.id.yj_xx_address)
    TextView yjXxAddress;
    @BindView(R.id.xiangxi_address)
    TextView xiangxi_address;
    @BindView(R.id.jizhu_publish_user)
    EditText jizhu_publish_user;
    @BindView(R.id.jizhu_publish_phone)
    EditText jizhu_publish_phone;
    /**
     * Displays the headcount stepper value; setData and saveDrafts read drivingAge back from this
     * text, not from shebeiNum.
     */
    @BindView(R.id.tv_shebeinub)
    TextView tv_shebeinub;
    /**
     * Shows the chosen salary range. A click opens the per-day or per-month dialog depending on
     * jobType, and it is cleared whenever a different work type is picked.
     */
    @BindView(R.id.xinchou)
    TextView xinchou;
    @BindView(R.id.btn_publish)
    Button btn_publish;

    /**
     * Work-type tags built from workType; the click listener in initListener toggles jobType
     * between a tag value and null.
     */
    @BindView(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    /**
     * Equipment tags for the current machinery type; each tap toggles the tag's position in
     * mtidlist.
     */
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    /**
     * Project-type tags built from gongchengList; taps keep projrctTypeList and the joined
     * projectType string in step.
     */
    @BindView(R.id.flowlayout3)
    TagFlowLayout flowlayout3;
    @BindView(R.id.et_yuzuprice1)
    EditText et_yuzuprice1;
    @BindView(R.id.et_yuzuprice2)
    EditText et_yuzuprice2;
    @BindView(R.id.et_buchongshuoming)
    TextView et_buchongshuoming;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.zuoyou)
    TextView zuoyou;
    /**
     * Spacer shown when a price or description field is touched and hidden again by the
     * keyboard-hide callback, so the field can be scrolled above the keyboard.
     */
    @BindView(R.id.duoyu)
    RelativeLayout duoyu;
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    @BindView(R.id.bt_down)
    TextView bt_down;
    @BindView(R.id.btn_up)
    TextView btn_up;
    /**
     * Machinery-type tags limited to one selection; changing it reloads the equipment list through
     * getMachineTypeAll.
     */
    @BindView(R.id.flowlayout4)
    TagFlowLayout flowlayout4;

    //生命json解析
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, indexed like options1Items; filled once by initJsonData and read by
     * the picker's select callback.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per province and city, indexed [province][city][area]; a city without areas holds
     * a single empty string so all three columns stay the same depth.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    //----------百度地图
    private String latitude;
    /**
     * Longitude and latitude are kept as strings because they come from Bundle doubles or the
     * detail bean and are sent as text by getRentOutAdd.
     */
    private String longitude;
    /**
     * Detailed address text, set by the map picker result or by initViewData.
     */
    private String address;
    /**
     * Geocoded coordinates of the chosen region, passed as extras so the map picker can open
     * centred there.
     */
    private String dtjingdu, dtweidu;
    /**
     * Replaced by the data of each accepted equipment-list reply.
     */
    List<MachineTypeBean> machineTypeBeans = new ArrayList<>();
    //动态填充标签
    private TagAdapter<String> tagAdapter_work_type;
    /**
     * Adapters are created once in initView behind null checks, so a later initView call keeps the
     * existing adapters and selections.
     */
    private TagAdapter<String> tagAdapter_shebei_type;
    private TagAdapter<String> tagAdapter_gongcheng_type;
    private TagAdapter<String> machineryTypeTagAdapter;
    /**
     * Hold the most recently inflated tag views only; each getView call overwrites them.
     */
    private TextView tv1, tv2, tv3;

    /**
     * Equipment names, index-aligned with typeListId; both are cleared and refilled together by
     * each equipment-list reply.
     */
    private List<String> shebeitypeList = new ArrayList<>();//设备标签的集合
    /**
     * The order fixes each project tag's position; initViewData matches saved names against this
     * array to find positions to select.
     */
    private String[] gongchengList = {"装车", "修路", "场地平整", "修边坡", "拆迁", "挖沟", "吊装", "土地整理", "隧道", "河道", "其他"};
    /**
     * Position 0, "长期", is selected by default in initView, matching the default value of jobType.
     */
    private String[] workType = {"长期", "代班"};
    private MacRentIntPoBean updMacRentIntPoBean = new MacRentIntPoBean();
    /**
     * Current headcount; the up and down buttons keep it at 1 or more and always reparse it from
     * tv_shebeinub after writing the text.
     */
    private int shebeiNum = 1;
    /**
     * 发布属性
     */
    private String title;
    /**
     * Null means no work type is selected; the salary click and verifyPublishDialog both refuse to
     * continue until one is picked.
     */
    private String jobType = "长期";
    private String province;
    private String city;
    private String county;
    private String contactName;
    private String phone;
    private String publicPhone;
    private String describes;
    private String mtId;
    /**
     * Comma-joined equipment ids built by setData from mtidlist, for example "11,13".
     */
    private String mtIds;
    private String payMin;
    private String payMax;
    /**
     * Set by either salary dialog or by initViewData, and reset to null when the work type
     * changes.
     */
    private String salaryRange;
    /**
     * Holds the stepper count as text; it is sent under this name by getRentOutAdd.
     */
    private String drivingAge;
    /**
     * Selected project names in tap order; projectType is rebuilt from it after every tap.
     */
    private List<String> projrctTypeList = new ArrayList<>();//工程标签的集合
    /**
     * Equipment ids, index-aligned with shebeitypeList; mtidlist entries are positions into this
     * list.
     */
    private List<String> typeListId = new ArrayList<>();//返回mtId的集合
    /**
     * Comma-joined projrctTypeList, empty when nothing is selected, for example "装车,修路".
     */
    private String projectType = "";

    /**
     * Intent extra: "xxx" selects draft mode, while any other value is the server id of a post to
     * load; it is dereferenced without a null check in onClick, initData, initViewData and
     * onKeyDown.
     */
    private String jrId;
    private DaiBan1SelectDialog daiBanSelectDialog;
    private ChangQi1SelectDialog changQiSelectDialog;
    /**
     * Created or renewed by GeoCoderUtil.renew before each detailed-address lookup and released in
     * onDestroy.
     */
    GeoCoder mSearch = null;
    /**
     * Kept in step with machineryType: the position in machineryTypeList plus one.
     */
    private String mtType = "1";
    /** Counts equipment list requests; getMachineTypeAll applies only the reply to the latest. */
    private int machineTypeRequest;
    /**
     * Default matches machineryTypeList[0] and the default mtType "1"; initViewData overwrites it
     * only with a non-empty value.
     */
    private String machineryType = "履带式挖掘机";
    /**
     * Server id of the post being edited, sent with the publish call; it is set only when jrId is
     * not "xxx".
     */
    private String jridss;
    /**
     * Order must match the "1" to "4" codes used in initData, getRentOutDetail and the flowlayout4
     * listener.
     */
    private String[] machineryTypeList = {"履带式挖掘机", "轮式挖掘机", "水陆挖掘机", "电动挖掘机"};

    /**
     * Detail reply kept until getMachineTypeAll1 has the equipment list, then passed to
     * initViewData.
     */
    private JIzhuZhaoPinDeBeanNew jIzhuZhaoPinDeBeanNewdatail;

    /**
     * Registers the keyboard-hide listener and binds the annotated views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftKeyBoardListener();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // mSearch is still null if no detailed-address lookup was started in this activity.
        GeoCoderUtil.release(mSearch);
        super.onDestroy();
    }

    /**
     * Pairs with the touch listeners in initView: touching a lower field shows duoyu, and hiding
     * the keyboard removes it again.
     */
    private void setSoftKeyBoardListener() {
        new SoftKeyBoardListener(JiZhuZhaoPinPubActivity.this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                duoyu.setVisibility(View.GONE);

            }
        });
    }

    /**
     * One handler for every bound clickable view; the view id chooses the action.
     */
    @OnClick({R.id.bt_down, R.id.btn_publish,  R.id.edt_address,
            R.id.tv_back, R.id.btn_up, R.id.rl_qy_address, R.id.yj_qy_address,
            R.id.rl_xx_address, R.id.yj_xx_address, R.id.xiangxi_address,R.id.xinchou, R.id.et_buchongshuoming})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_back:
                // In draft mode, leaving asks whether to keep the draft, and saveDrafts finishes
                // the activity itself; for an edited post the activity just closes.
                if(jrId.equals("xxx")){
                    saveDrafts();
                }else{
                    finish();
                }
                break;
            case R.id.xiangxi_address:
            case R.id.yj_xx_address:
            case R.id.rl_xx_address:
                // city is set only by the region picker or initViewData, and the geocode query
                // needs it, so the map cannot open before a region exists.
                if (city != null) {
                    // The listener is attached to the coder returned here before geocode starts,
                    // so the result reaches this callback.
                    mSearch = GeoCoderUtil.renew(mSearch);
                    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            // A missing result or location shows a toast and no map is opened.
                            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                                ToastUtils.showShort("未找到该地址");
                                return;
                            }
                            // Concatenating with an empty string turns the double coordinates into
                            // the strings used as intent extras.
                            dtjingdu = "" + geoCodeResult.getLocation().longitude;
                            dtweidu = "" + geoCodeResult.getLocation().latitude;
                            Intent intentMap = new Intent(JiZhuZhaoPinPubActivity.this, BaiduAdressPickActivity.class);
                            intentMap.putExtra("city", city);
                            intentMap.putExtra("dtweidu", dtweidu);
                            intentMap.putExtra("dtjingdu", dtjingdu);
                            // Request code 0 is the one onActivityResult checks before reading the
                            // picked address.
                            startActivityForResult(intentMap, 0);
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        }
                    };
                    mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);

                    // Province and city are joined as the city parameter and the county is the
                    // address, for example city "广东省广州市" with address "天河区".
                    mSearch.geocode(new GeoCodeOption().city(province + city).address(county));
                } else {
                    ToastUtils.showShort("请先选择施工地址");
                }
                break;
            case R.id.yj_qy_address:
            case R.id.rl_qy_address:
            case R.id.edt_address:
                showPickerView();
                break;
            case R.id.xinchou:
                // jobType becomes null when the user taps the selected work-type tag again.
                if (jobType == null) {
                    ToastUtils.showShort("请先选择工作性质");
                    return;
                }
                // "代班" opens the per-day dialog and "长期" the per-month one; both report through
                // the callbacks below, which set salaryRange and the label.
                if (jobType.equals("代班")) {//一款框架不同样式
                    daiBanSelectDialog = new DaiBan1SelectDialog();
                    daiBanSelectDialog.setDialogInforCompleted(JiZhuZhaoPinPubActivity.this);
                    daiBanSelectDialog.show(getSupportFragmentManager(), "DialogFragment");
                } else if (jobType.equals("长期")) {
                    changQiSelectDialog = new ChangQi1SelectDialog();
                    changQiSelectDialog.setDialogInforCompleted(JiZhuZhaoPinPubActivity.this);
                    changQiSelectDialog.show(getSupportFragmentManager(), "DialogFragment1");
                }
                break;
            case R.id.btn_up:
                // Writes the incremented value to the label and reparses it, so shebeiNum and the
                // text never differ; from 3 the label becomes "4".
                tv_shebeinub.setText("" + (shebeiNum + 1));
                shebeiNum = Integer.parseInt(tv_shebeinub.getText().toString());
                drivingAge = "" + shebeiNum;
                break;
            case R.id.bt_down:
                // Decrement floored at 1: from 1 it drops to 0 and is reset to 1, so the label
                // stays "1".
                shebeiNum--;
                if (shebeiNum == 0) {
                    shebeiNum = 1;
                }
                tv_shebeinub.setText("" + shebeiNum);
                shebeiNum = Integer.parseInt(tv_shebeinub.getText().toString());
                drivingAge = "" + shebeiNum;
                break;
            case R.id.btn_publish:
                // All validation and the request happen in verifyPublishDialog.
                verifyPublishDialog();
                break;
        }
    }

    /**
     * 添加传输数据
     */
    private void setData() {
        // Copies the current text fields into the request fields and joins the selected equipment
        // ids; verifyPublishDialog calls it before any check.
        title = et_title.getText().toString();
        phone = jizhu_publish_phone.getText().toString();
        drivingAge = tv_shebeinub.getText().toString();
        describes = etTsyq.getText().toString();
        // When mtidlist is empty, mtIds keeps whatever value it already had.
        if (mtidlist.size() > 0) {
            // Each entry is a position string turned back into an id; the first starts the string
            // and later ones are appended after a comma. With mtidlist ["0","2"] and typeListId
            // ["11","12","13"] the result is "11,13".
            for (int i = 0; i < mtidlist.size(); i++) {
                if (i == 0) {
                    mtIds = typeListId.get(Integer.parseInt(mtidlist.get(0)));
                } else if (i == mtidlist.size()) {
                    mtIds = mtIds + typeListId.get(Integer.parseInt(mtidlist.get(i)));
                } else {
                    mtIds = mtIds + "," + typeListId.get(Integer.parseInt(mtidlist.get(i)));
                }
            }
        }
    }

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_jizhuzhaopin_pub;
    }

    /**
     * Empty hook; setup happens in initView, initData and initListener.
     */
    @Override
    public void init() {
    }

    /**
     * 传数据回来
     *
     * @param salaryRange
     */
    @Override
    public void dialogDaiBanSelectCompleted(String salaryRange) {
        // Per-day dialog result: stored for the request and shown in the salary label.
        this.salaryRange = salaryRange;
        xinchou.setText(salaryRange);
    }

    /**
     * Per-month dialog result, handled the same way as the per-day one.
     */
    @Override
    public void dialogChangqiSelectCompleted(String salaryRange) {
        this.salaryRange = salaryRange;
        xinchou.setText(salaryRange);
    }

    /**
     * Installs the tag listeners; they share mtidlist, projrctTypeList and jobType with setData,
     * initViewData and saveDrafts.
     */
    @Override
    public void initListener() {
        flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // jobType is compared with an empty string appended, so a null jobType reads as
                // "null", matches no tag, and the tapped value is selected.
                if (tagAdapter_work_type.getItem(position).equals(jobType + "")) {
                    jobType = null;
                } else {
                    // Salary ranges are per day for "代班" and per month otherwise, so switching
                    // type clears the old range and changes the unit label.
                    xinchou.setText("");
                    salaryRange = null;
                    jobType = tagAdapter_work_type.getItem(position);
                    if (jobType.equals("代班")) {
                        zuoyou.setText("元/天");
                    } else {
                        zuoyou.setText("元/月");
                    }
                }
                return true;
            }
        });
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the tapped position in mtidlist. With ["0","3"], tapping 3 gives ["0"]
                // and tapping 5 gives ["0","5"]; an empty list just receives the position.
                if (mtidlist.size() > 0) {
                    for (int i = 0; i < mtidlist.size(); i++) {
                        if (mtidlist.get(i).equals(position + "")) {
                            mtidlist.remove(i);
                            // The loop breaks on the first match, so the flag stays true only when
                            // no entry matched and the position must be added.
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
        flowlayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the tapped project name in projrctTypeList by value, using gonghceng to
                // record whether a match was removed.
                if (projrctTypeList.size() > 0) {
                    for (int i = 0; i < projrctTypeList.size(); i++) {
                        if (projrctTypeList.get(i).equals(tagAdapter_gongcheng_type.getItem(position))) {
                            gonghceng = true;
                            projrctTypeList.remove(i);
                            break;
                        } else {
                            gonghceng = false;
                        }
                    }
                    if (!gonghceng) {
                        projrctTypeList.add(tagAdapter_gongcheng_type.getItem(position));
                    }
                } else {
                    projrctTypeList.add(tagAdapter_gongcheng_type.getItem(position));
                }
                Log.e("projrctTypeList", projrctTypeList + "ss");
                // projectType is rebuilt from scratch after every tap, so its order follows tap
                // order; with ["装车","修路"] it becomes "装车,修路", and an empty list gives "".
                if (projrctTypeList.size() > 0) {
                    projectType = "";
                    for (int i = 0; i < projrctTypeList.size(); i++) {
                        if (projectType.equals("")) {
                            projectType = projrctTypeList.get(i);
                        } else {
                            projectType = projectType + "," + projrctTypeList.get(i);
                        }
                    }
                } else {
                    projectType = "";
                }
                Log.e("工程类型", projectType);
                return false;
            }
        });
        // Only one machinery type can be selected, so the set handed to onSelected has at most one
        // position.
        flowlayout4.setMaxSelectCount(1);
        flowlayout4.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Old positions refer to the previous equipment list, so they are dropped; the
                // reload adds "0" when the new list arrives. Deselecting the type leaves an empty
                // set, clearing mtidlist without starting any request.
                mtidlist.clear();
                Iterator<Integer> iterator = selectPosSet.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.next();
                    // mtType is the tag position plus one. machineryTypeList order must therefore stay
                    // in step with the "1" to "4" mapping used in initData and getRentOutDetail.
                    // Example: 水陆挖掘机 at position 2 requests type "3".
                    if (machineryTypeTagAdapter.getItem(index).equals(machineryType + "")) {
                        mtType = (index + 1) + "";
                        getMachineTypeAll(mtType);
                    } else {
                        machineryType = machineryTypeTagAdapter.getItem(index);
                        mtType = (index + 1) + "";
                        getMachineTypeAll(mtType);
                    }
                }
            }
        });
    }

    /**
     * Scratch flags for the two toggle listeners, set inside their search loops.
     */
    private boolean gonghceng = false;
    private boolean mtidlistbooler = true;
    /**
     * Selected equipment positions as decimal strings, for example "2"; setData and saveDrafts
     * parse them back with Integer.parseInt to index typeListId and shebeitypeList.
     */
    private List<String> mtidlist = new ArrayList<>();

    /**
     * Reads jrId, starts loading a draft or server post, and wires the description counter.
     */
    @Override
    public void initData() {
        // Touching or dragging in the scroll view hides the soft keyboard.
        hideParentSoftKeyborad(R.id.scrollView, JiZhuZhaoPinPubActivity.this);
        jrId = getIntent().getStringExtra("jrId");
        // "xxx" marks draft mode. The first stored JIzhuZhaoPinDeBeanNew is read and its machinery
        // type is turned into type "1" to "4", in machineryTypeList order. getMachineTypeAll1 fills
        // the form once that equipment list has loaded. Any other value is the server id of a post
        // to edit. A draft whose machinery type matches none of the four names loads nothing.
        if (jrId.equals("xxx")) {
            // The first stored draft is the one used; saveDrafts deletes all before saving, so at
            // most one is expected.
            JIzhuZhaoPinDeBeanNew jizpdbn = LitePal.findFirst(JIzhuZhaoPinDeBeanNew.class);
            if (jizpdbn != null && jizpdbn.getMachineryType() != null) {
                switch (jizpdbn.getMachineryType()) {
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
                        getMachineTypeAll1("4");
                        break;
                }
            }
        } else {
            Log.e("机主", jrId);
            // jridss is kept so the publish call sends this id with the edited post.
            jridss = jrId;
            getRentOutDetail(jridss);
        }
        // Updates the counter after each edit; 12 characters show "12/80".
        etTsyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.setText(s.length() + "/80");//这里是个TextView 仅供参考
            }
        });
    }

    /**
     * 请求招聘详情
     */
    private void getRentOutDetail(String jrId) {
        // Fetches the post with the stored user id and token. On success it keeps the bean and
        // requests the equipment list for its machinery type, and that reply then fills the form;
        // a type outside the four names loads nothing.
        Log.e("招聘主详情", jrId + "chenggong" + SPStaticUtils.getInt("yqw_user_id") + "Ssss");
        // The progress dialog is hidden in both callbacks.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<JIzhuZhaoPinDeBeanNew>> call = api.getJobRecruitDetail(jrId, SPStaticUtils.getInt("yqw_user_id") + "", SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<BaseBean<JIzhuZhaoPinDeBeanNew>>() {
            @Override
            public void onResponse(Call<BaseBean<JIzhuZhaoPinDeBeanNew>> call, Response<BaseBean<JIzhuZhaoPinDeBeanNew>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<JIzhuZhaoPinDeBeanNew> data = response.body();
                    // A non-OK code shows the server message; a null body only hides the dialog.
                    if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                        jIzhuZhaoPinDeBeanNewdatail = data.getData();
                        if (jIzhuZhaoPinDeBeanNewdatail != null) {
                            switch (jIzhuZhaoPinDeBeanNewdatail.getMachineryType()) {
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
                                    getMachineTypeAll1("4");
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<JIzhuZhaoPinDeBeanNew>> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("招聘主详情", "" + t.getMessage());
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Fills the form and the request fields from a saved post. typeListId must already hold the
     * equipment list for the post's machinery type, since saved mtIds are matched to tag
     * positions.
     */
    private void initViewData(JIzhuZhaoPinDeBeanNew jizhuzhaopinDetailBeanData) {
        Log.e("招聘主详情", jizhuzhaopinDetailBeanData.toString());
        et_title.setText(jizhuzhaopinDetailBeanData.getTitle());
        if (jizhuzhaopinDetailBeanData.getProvince() != null) {
            // When province and city are equal the province is left out, so "北京市", "北京市", "朝阳区"
            // shows "北京市朝阳区".
            if (jizhuzhaopinDetailBeanData.getProvince().equals(jizhuzhaopinDetailBeanData.getCity())) {
                edt_address.setText(jizhuzhaopinDetailBeanData.getCity() + jizhuzhaopinDetailBeanData.getCounty());
            } else {
                edt_address.setText(jizhuzhaopinDetailBeanData.getProvince() + jizhuzhaopinDetailBeanData.getCity() + jizhuzhaopinDetailBeanData.getCounty());
            }
        }
        jizhu_publish_phone.setText(jizhuzhaopinDetailBeanData.getPhone());
        tv_shebeinub.setText(jizhuzhaopinDetailBeanData.getDrivingAge());
        try {
            // A drivingAge that is not an integer leaves the stepper at its current count.
            shebeiNum = Integer.parseInt(jizhuzhaopinDetailBeanData.getDrivingAge());
        } catch (NumberFormatException e) {
            // The default count is kept.
        }
        etTsyq.setText(jizhuzhaopinDetailBeanData.getDescribes());
        if (jizhuzhaopinDetailBeanData.getMachineryType() != null && !jizhuzhaopinDetailBeanData.getMachineryType().isEmpty()) {
            // Selects the machinery tag whose name equals the saved type; the adapter positions
            // follow machineryTypeList.
            for (int i = 0; i < machineryTypeList.length; i++) {
                if (jizhuzhaopinDetailBeanData.getMachineryType().equals(machineryTypeList[i])) {
                    machineryTypeTagAdapter.setSelectedList(i);
                }
            }
        }
        // Selects the matching work-type tag; a type outside workType leaves the current
        // selection.
        for (int i = 0; i < workType.length; i++) {
            if (workType[i].equals(jizhuzhaopinDetailBeanData.getJobType())) {
                tagAdapter_work_type.setSelectedList(i);
            }
        }
        if (jrId.equals("xxx")) {
            // In draft mode the equipment rows saved by saveDrafts are appended to the bean's type
            // list before it is matched.
            List<TypeListzpBean> all = LitePal.findAll(TypeListzpBean.class);
            jizhuzhaopinDetailBeanData.getTypeList().addAll(all);
        }
        // Each case handles exactly that many saved items: every mtId is looked up in typeListId,
        // its position is appended to mtidlist and all positions are selected together. Lists
        // longer than eight match no case and select nothing. mtidlist was cleared just before
        // this call.
        if (jizhuzhaopinDetailBeanData.getTypeList() != null && jizhuzhaopinDetailBeanData.getTypeList().size() > 0) {
            switch (jizhuzhaopinDetailBeanData.getTypeList().size()) {
                case 1:
                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(m))) {
                            tagAdapter_shebei_type.setSelectedList(m);
                            mtidlist.add(m + "");
                        }
                    }
                    break;
                case 2:
                    // For example, saved mtIds "12" and "15" with typeListId
                    // ["11","12","13","14","15"] give positions 1 and 4, and mtidlist becomes
                    // ["1","4"].
                    int pos1 = 0;
                    int pos2 = 0;

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(m))) {
                            pos1 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(1).getMtId().equals(typeListId.get(m))) {
                            pos2 = m;
                            mtidlist.add(m + "");
                        }
                    }
                    tagAdapter_shebei_type.setSelectedList(pos1, pos2);
                    break;
                case 3:
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(m))) {
                            pos3 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(1).getMtId().equals(typeListId.get(m))) {
                            pos4 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(2).getMtId().equals(typeListId.get(m))) {
                            pos5 = m;
                            mtidlist.add(m + "");
                        }
                    }
                    tagAdapter_shebei_type.setSelectedList(pos3, pos4, pos5);
                    break;
                case 4:
                    int pos6 = 0;
                    int pos7 = 0;
                    int pos8 = 0;
                    int pos9 = 0;

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(m))) {
                            pos6 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(1).getMtId().equals(typeListId.get(m))) {
                            pos7 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(2).getMtId().equals(typeListId.get(m))) {
                            pos8 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(3).getMtId().equals(typeListId.get(m))) {
                            pos9 = m;
                            mtidlist.add(m + "");
                        }
                    }
                    tagAdapter_shebei_type.setSelectedList(pos6, pos7, pos8, pos9);
                    break;
                case 5:
                    int pos10 = 0;
                    int pos11 = 0;
                    int pos12 = 0;
                    int pos13 = 0;
                    int pos14 = 0;

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(m))) {
                            pos10 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(1).getMtId().equals(typeListId.get(m))) {
                            pos11 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(2).getMtId().equals(typeListId.get(m))) {
                            pos12 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(3).getMtId().equals(typeListId.get(m))) {
                            pos13 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(4).getMtId().equals(typeListId.get(m))) {
                            pos14 = m;
                            mtidlist.add(m + "");
                        }
                    }
                    tagAdapter_shebei_type.setSelectedList(pos10, pos11, pos12, pos13, pos14);
                    break;
                case 6:
                    int pos15 = 0;
                    int pos16 = 0;
                    int pos17 = 0;
                    int pos18 = 0;
                    int pos19 = 0;
                    int pos20 = 0;

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(m))) {
                            pos15 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(1).getMtId().equals(typeListId.get(m))) {
                            pos16 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(2).getMtId().equals(typeListId.get(m))) {
                            pos17 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(3).getMtId().equals(typeListId.get(m))) {
                            pos18 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(4).getMtId().equals(typeListId.get(m))) {
                            pos19 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(5).getMtId().equals(typeListId.get(m))) {
                            pos20 = m;
                            mtidlist.add(m + "");
                        }
                    }
                    tagAdapter_shebei_type.setSelectedList(pos15, pos16, pos17, pos18, pos19, pos20);
                    break;
                case 7:
                    int pos21 = 0;
                    int pos22 = 0;
                    int pos23 = 0;
                    int pos24 = 0;
                    int pos25 = 0;
                    int pos26 = 0;
                    int pos27 = 0;

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(m))) {
                            pos21 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(1).getMtId().equals(typeListId.get(m))) {
                            pos22 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(2).getMtId().equals(typeListId.get(m))) {
                            pos23 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(3).getMtId().equals(typeListId.get(m))) {
                            pos24 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(4).getMtId().equals(typeListId.get(m))) {
                            pos25 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(5).getMtId().equals(typeListId.get(m))) {
                            pos26 = m;
                            mtidlist.add(m + "");
                        }
                    }

                    for (int m = 0; m < typeListId.size(); m++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(6).getMtId().equals(typeListId.get(m))) {
                            pos27 = m;
                            mtidlist.add(m + "");
                        }
                    }
                    tagAdapter_shebei_type.setSelectedList(pos21, pos22, pos23, pos24, pos25, pos26, pos27);
                    break;
                case 8:
                    int pos28 = 0;
                    int pos29 = 0;
                    int pos30 = 0;
                    int pos31 = 0;
                    int pos32 = 0;
                    int pos33 = 0;
                    int pos34 = 0;
                    int pos35 = 0;

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(0).getMtId().equals(typeListId.get(i))) {
                            pos28 = i;
                            mtidlist.add(i + "");
                        }
                    }

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(1).getMtId().equals(typeListId.get(i))) {
                            pos29 = i;
                            mtidlist.add(i + "");
                        }
                    }

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(2).getMtId().equals(typeListId.get(i))) {
                            pos30 = i;
                            mtidlist.add(i + "");
                        }
                    }

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(3).getMtId().equals(typeListId.get(i))) {
                            pos31 = i;
                            mtidlist.add(i + "");
                        }
                    }

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(4).getMtId().equals(typeListId.get(i))) {
                            pos32 = i;
                            mtidlist.add(i + "");
                        }
                    }

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(5).getMtId().equals(typeListId.get(i))) {
                            pos33 = i;
                            mtidlist.add(i + "");
                        }
                    }

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(6).getMtId().equals(typeListId.get(i))) {
                            pos34 = i;
                            mtidlist.add(i + "");
                        }
                    }

                    for (int i = 0; i < typeListId.size(); i++) {
                        if (jizhuzhaopinDetailBeanData.getTypeList().get(7).getMtId().equals(typeListId.get(i))) {
                            pos35 = i;
                            mtidlist.add(i + "");
                        }
                    }
                    tagAdapter_shebei_type.setSelectedList(pos28, pos29, pos30, pos31, pos32, pos33, pos34, pos35);
                    break;
            }
        }
        //工程类型
        if (jizhuzhaopinDetailBeanData.getProjectType().contains(",")) {
            // Names are matched against gongchengList, each position is selected and each name is
            // added to projrctTypeList. "修路,隧道" gives positions 1 and 8; the cases cover up to
            // eleven names, the size of gongchengList.
            String[] split = jizhuzhaopinDetailBeanData.getProjectType().split(",");
            switch (split.length) {
                // Reached when splitting leaves a single piece, such as "装车," whose trailing empty
                // piece is dropped by split.
                case 1: {
                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            tagAdapter_gongcheng_type.setSelectedList(i);
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                        }
                    }
                    break;
                }
                case 2: {
                    int pos1 = 0;
                    int pos2 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2);
                    break;
                }
                case 3: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3);
                    break;
                }
                case 4: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4);
                    break;
                }
                case 5: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[4].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos5 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4, pos5);
                    break;
                }
                case 6: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;
                    int pos6 = 0;
                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[4].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos5 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[5].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos6 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4, pos5, pos6);
                    break;
                }
                case 7: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;
                    int pos6 = 0;
                    int pos7 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[4].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos5 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[5].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos6 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[6].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos7 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4, pos5, pos6, pos7);
                    break;
                }
                case 8: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;
                    int pos6 = 0;
                    int pos7 = 0;
                    int pos8 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[4].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos5 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[5].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos6 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[6].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos7 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[7].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos8 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8);
                    break;
                }
                case 9: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;
                    int pos6 = 0;
                    int pos7 = 0;
                    int pos8 = 0;
                    int pos9 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[4].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos5 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[5].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos6 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[6].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos7 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[7].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos8 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[8].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos9 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8, pos9);
                    break;
                }
                case 10: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;
                    int pos6 = 0;
                    int pos7 = 0;
                    int pos8 = 0;
                    int pos9 = 0;
                    int pos10 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[4].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos5 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[5].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos6 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[6].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos7 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[7].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos8 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[8].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos9 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[9].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos10 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8, pos9, pos10);
                    break;
                }
                case 11: {
                    int pos1 = 0;
                    int pos2 = 0;
                    int pos3 = 0;
                    int pos4 = 0;
                    int pos5 = 0;
                    int pos6 = 0;
                    int pos7 = 0;
                    int pos8 = 0;
                    int pos9 = 0;
                    int pos10 = 0;
                    int pos11 = 0;

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[0].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos1 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[1].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos2 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[2].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos3 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[3].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos4 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[4].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos5 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[5].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos6 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[6].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos7 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[7].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos8 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[8].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos9 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[9].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos10 = i;
                        }
                    }

                    for (int i = 0; i < gongchengList.length; i++) {
                        if (split[10].equals(gongchengList[i])) {
                            projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                            pos11 = i;
                        }
                    }
                    tagAdapter_gongcheng_type.setSelectedList(pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8, pos9, pos10, pos11);
                    break;
                }
            }
        } else {
            // Without a comma the whole value is one name; an empty projectType matches no tag and
            // selects nothing.
            for (int i = 0; i < gongchengList.length; i++) {
                if (jizhuzhaopinDetailBeanData.getProjectType().equals(gongchengList[i])) {
                    tagAdapter_gongcheng_type.setSelectedList(i);
                    projrctTypeList.add(tagAdapter_gongcheng_type.getItem(i));
                }
            }
        }
        // Copies the saved values into the request fields so an unchanged form republishes them.
        xinchou.setText(jizhuzhaopinDetailBeanData.getSalaryRange());
        title = jizhuzhaopinDetailBeanData.getTitle();
        jobType = jizhuzhaopinDetailBeanData.getJobType();
        province = jizhuzhaopinDetailBeanData.getProvince();
        city = jizhuzhaopinDetailBeanData.getCity();
        county = jizhuzhaopinDetailBeanData.getCounty();
        address = jizhuzhaopinDetailBeanData.getAddress();
        xiangxi_address.setText(address);
        longitude = jizhuzhaopinDetailBeanData.getLongitude();
        latitude = jizhuzhaopinDetailBeanData.getLatitude();
        phone = jizhuzhaopinDetailBeanData.getPhone();
        describes = jizhuzhaopinDetailBeanData.getDescribes();
        mtId = jizhuzhaopinDetailBeanData.getMtId();
        drivingAge = jizhuzhaopinDetailBeanData.getDrivingAge();
        projectType = jizhuzhaopinDetailBeanData.getProjectType();
        salaryRange = jizhuzhaopinDetailBeanData.getSalaryRange();

        Log.e("操作手简历上传", jizhuzhaopinDetailBeanData.getMachineryType() + "vv");
        // machineryType changes only for a non-empty saved value; otherwise it keeps the current
        // selection.
        if (!jizhuzhaopinDetailBeanData.getMachineryType().isEmpty() && !jizhuzhaopinDetailBeanData.getMachineryType().equals("")) {
            machineryType = jizhuzhaopinDetailBeanData.getMachineryType();
        }
    }

    /**
     * Requests the default equipment list, builds the region picker data, prefills contact name
     * and phone from preferences, and creates the tag adapters once.
     */
    @Override
    public void initView() {

        // The reply is handled in a later callback on the main thread, by which time the equipment
        // adapter below has been created.
        getMachineTypeAll(mtType);
        initJsonData();
        if (SPStaticUtils.getString("user_nick_name") != null) {
            jizhu_publish_user.setText(SPStaticUtils.getString("user_nick_name"));
        }
        if (SPStaticUtils.getString("user_login_phone") != null) {
            jizhu_publish_phone.setText(SPStaticUtils.getString("user_login_phone"));
        }

        // Shows the spacer and scrolls to the bottom so the field stays visible above the
        // keyboard; returning false lets the touch still reach the field.
        et_yuzuprice1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                duoyu.setVisibility(View.VISIBLE);
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                return false;
            }
        });

        et_yuzuprice2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                duoyu.setVisibility(View.VISIBLE);
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                return false;
            }
        });
        etTsyq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                duoyu.setVisibility(View.VISIBLE);
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                return false;
            }
        });
        if (tagAdapter_work_type == null) {
            // The first work type is selected by default, matching the initial jobType "长期".
            tagAdapter_work_type = new TagAdapter<String>(workType) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv3 = (TextView) LayoutInflater.from(JiZhuZhaoPinPubActivity.this).inflate(R.layout.item_tags_details, flowlayout1, false);
                    tv3.setText(s);
                    return tv3;
                }
            };
            flowlayout1.setAdapter(tagAdapter_work_type);
            tagAdapter_work_type.setSelectedList(0);
        }
        if (tagAdapter_gongcheng_type == null) {
            tagAdapter_gongcheng_type = new TagAdapter<String>(gongchengList) {
                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String t) {
                    tv1 = (TextView) LayoutInflater.from(JiZhuZhaoPinPubActivity.this).inflate(R.layout.item_tags_details, flowlayout3, false);
                    tv1.setText(t);
                    return tv1;
                }
            };
            flowlayout3.setAdapter(tagAdapter_gongcheng_type);
        }
        if (machineryTypeTagAdapter == null) {
            machineryTypeTagAdapter = new TagAdapter<String>(machineryTypeList) {
                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String t) {
                    TextView view = (TextView) LayoutInflater.from(JiZhuZhaoPinPubActivity.this).inflate(R.layout.item_tags_details, flowlayout4, false);
                    view.setText(t);
                    return view;
                }
            };
            flowlayout4.setAdapter(machineryTypeTagAdapter);
            // Default selection 0 matches the initial machineryType and mtType "1".
            machineryTypeTagAdapter.setSelectedList(0);
        }
        final LayoutInflater mInflater = LayoutInflater.from(JiZhuZhaoPinPubActivity.this);
        if (tagAdapter_shebei_type == null) {
            // Built over shebeitypeList; the reply handlers refill that list and then call
            // notifyDataChanged.
            tagAdapter_shebei_type = new TagAdapter<String>(shebeitypeList) {
                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String t) {
                    tv2 = (TextView) mInflater.inflate(R.layout.item_tags_details, flowlayout2, false);
                    tv2.setText(t);
                    return tv2;
                }
            };
            flowlayout2.setAdapter(tagAdapter_shebei_type);
            tagAdapter_shebei_type.setSelectedList(0);
        }
    }


    /**
     * 回调函数
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Map picker result for request code 0: stores the picked address and its coordinates. A
        // missing coordinate reads as 0.0 from the Bundle, giving "0.0".
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                xiangxi_address.setText(bundle.getString("adress"));
                address = bundle.getString("adress");
                latitude = String.valueOf(bundle.getDouble("latitude"));
                longitude = String.valueOf(bundle.getDouble("longitude"));
            }
        }
    }

    /**
     * 获取所有机械type
     */
    public void getMachineTypeAll(final String mtType) {
        // Loads the equipment list for machinery type code mtType and replaces the tag data. The
        // request number is taken before the call, so when types are switched quickly only the
        // latest request's OK reply is applied. For example, if request 2's reply arrives after
        // request 3 was sent, it is discarded.
        showDialog();
        final int request = ++machineTypeRequest;
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<MachineTypeBean>> call = api.machineTypeAllnew(mtType);
        call.enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                // The dialog is hidden for stale replies too, before the staleness check.
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> data = response.body();
                    if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (request != machineTypeRequest) {
                            return;
                        }
                        shebeitypeList.clear();
                        typeListId.clear();
                        machineTypeBeans = data.getData();
                        for (int i = 0; i < data.getData().size(); i++) {
                            MachineTypeBean machineTypeBean = data.getData().get(i);
                            shebeitypeList.add(machineTypeBean.getName());
                            typeListId.add(machineTypeBean.getMtId());
                        }
                        tagAdapter_shebei_type.notifyDataChanged();
                        // The first equipment tag becomes the default selection, both in mtidlist
                        // and in the view.
                        mtidlist.add(0 + "");
                        tagAdapter_shebei_type.setSelectedList(0);
                    } else if (data.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });

    }

    /**
     * Loads the equipment list for a saved post's type, then fills the form from the draft or the
     * detail bean. Bumping machineTypeRequest makes any pending getMachineTypeAll reply stale, so
     * the default list from initView cannot overwrite the selections made here.
     */
    public void getMachineTypeAll1(final String mtType) {
        ++machineTypeRequest;
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<MachineTypeBean>> call = api.machineTypeAllnew(mtType);
        call.enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> data = response.body();
                    if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                        shebeitypeList.clear();
                        typeListId.clear();
                        machineTypeBeans = data.getData();
                        for (int i = 0; i < data.getData().size(); i++) {
                            MachineTypeBean machineTypeBean = data.getData().get(i);
                            shebeitypeList.add(machineTypeBean.getName());
                            typeListId.add(machineTypeBean.getMtId());
                            // The size check is true only on the last item, so the form is filled
                            // once both lists are complete; an empty reply leaves the form
                            // unfilled.
                            if (typeListId.size() == data.getData().size()) {
                                tagAdapter_shebei_type.notifyDataChanged();
                                mtidlist.clear();
                                // In draft mode the draft is read again from LitePal rather than
                                // taken from a field.
                                if (jrId.equals("xxx")) {
                                    JIzhuZhaoPinDeBeanNew jizpdbn = LitePal.findFirst(JIzhuZhaoPinDeBeanNew.class);
                                    if (jizpdbn != null) {
                                        initViewData(jizpdbn);
                                    }
                                } else {
                                    if (jIzhuZhaoPinDeBeanNewdatail != null) {
                                        initViewData(jIzhuZhaoPinDeBeanNewdatail);
                                    }
                                }
                            }
                        }
                    } else if (data.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(data.getMsg());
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
     * 机主招聘发布
     */
    public void getRentOutAdd() {
        // The contact name sent is the stored nickname, not the text of jizhu_publish_user.
        contactName = SPStaticUtils.getString("user_nick_name");
        showDialog();
        Api api = getRetrofit().create(Api.class);
        // Sends every request field with the user id, token and stored version name; jridss is
        // null unless an existing post was loaded from the server.
        Call<JsonEntity> call = api.rentInJobRecruit(SPStaticUtils.getInt("yqw_user_id"),
                jridss, title, jobType, province, city, county, address, longitude, latitude, contactName,
                phone, publicPhone, describes, mtId, payMin, payMax, salaryRange, drivingAge, projectType, mtIds,
                SPStaticUtils.getString("versionname"), machineryType,
                SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity data = response.body();
                    // On success a popup tells the user how to take the post down; code 500 and
                    // other codes show toasts, and a null body shows a service error.
                    if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Popwindow1show.show(JiZhuZhaoPinPubActivity.this, "如招聘息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架招聘信息，谢谢您的支持与合作！");
                    } else if (data.getCode() == 500) {
                        ToastUtils.showShort("网络异常,信息发布失败");
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("机主招聘", "" + t.getMessage());
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }


    /**
     * 验证并提交信息
     */
    private void verifyPublishDialog() {
        // setData runs first so the request fields reflect the form. Checks run in order: title,
        // province, work type, region text, phone format and at least one equipment tag; the first
        // failure shows a toast and nothing is sent.
        setData();
        if (TextUtils.isEmpty(et_title.getText().toString())) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (province == null) {
            ToastUtils.showShort("请选择工作地址");
            return;
        }
        if (jobType == null) {
            ToastUtils.showShort("请选择工作性质");
            return;
        }
        if (edt_address.getText().toString().isEmpty()) {
            ToastUtils.showShort("请选择工作地址");
            return;
        }
        // Phone format is checked with the utility library's simple mobile-number check on the
        // field's current text.
        if (!RegexUtils.isMobileSimple(jizhu_publish_phone.getText())) {
            ToastUtils.showShort("请输入正确手机号码");
            return;
        }
        if (mtidlist.size() > 0) {

        } else {
            ToastUtils.showShort("请选择工具");
            return;
        }

        getRentOutAdd();
    }

    /**
     * show地址Picker
     */
    private void showPickerView() {// 弹出选择器
        // Hides the keyboard, then opens a three-column region picker over the parallel option
        // lists built by initJsonData.
        SoftKeyBoardListener.hideSoftKeyboard(JiZhuZhaoPinPubActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(JiZhuZhaoPinPubActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                // The three indices walk the nested lists: picks (0,1,2) read options1Items[0],
                // options2Items[0][1] and options3Items[0][1][2]. A city without areas gives an
                // empty county.
                city = options2Items.get(options1).get(options2) + "";
                county = options3Items.get(options1).get(options2).get(options3) + "";
                edt_address.setText(province + city + county);
                edt_address.setTextColor(getResources().getColor(R.color.black));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 解析json数据
     */
    private void initJsonData() {//解析数据
        // Reads the province.json asset and appends one city list and one area list per province
        // to the picker option lists.
        String Json = new GetJsonDataUtil().getJson(JiZhuZhaoPinPubActivity.this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(Json);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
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
     * Parses a JSON array string into JsonBean items with Gson; on any exception the stack trace
     * is printed and the items parsed so far are returned, possibly none.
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
     * The back key opens the draft dialog in draft mode and otherwise finishes; the method returns
     * false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(jrId.equals("xxx")){
                saveDrafts();
            }else{
                finish();
            }
        }
        return false;
    }

    /**
     * Asks whether to keep the edit. Keeping deletes every stored draft and equipment row, then
     * saves the current form and one row per selected equipment position; discarding deletes both
     * tables. The activity finishes either way.
     */
    private void saveDrafts() {
        final CommomDialog dialog = new CommomDialog(this, "保留此次编辑？", "", (dialog1, confirm) -> {
            if (confirm) {//如果点击保留 先移除 再保存
                LitePal.deleteAll(JIzhuZhaoPinDeBeanNew.class);
                // The table was just emptied, so this lookup finds nothing and a fresh draft is
                // built from the current form.
                JIzhuZhaoPinDeBeanNew jizhuDrafts = LitePal.findFirst(JIzhuZhaoPinDeBeanNew.class);
                if (jizhuDrafts == null) {
                    jizhuDrafts = new JIzhuZhaoPinDeBeanNew();
                    jizhuDrafts.setTitle(et_title.getText().toString());
                    jizhuDrafts.setJobType(jobType);
                    jizhuDrafts.setProvince(province);
                    jizhuDrafts.setCity(city);
                    jizhuDrafts.setCounty(county);
                    jizhuDrafts.setAddress(address);
                    jizhuDrafts.setLongitude(longitude);
                    jizhuDrafts.setLatitude(latitude);
                    jizhuDrafts.setPhone(jizhu_publish_phone.getText().toString());
                    jizhuDrafts.setMachineryType(machineryType);
                    jizhuDrafts.setProjectType(projectType);
                    jizhuDrafts.setSalaryRange(salaryRange);
                    jizhuDrafts.setDrivingAge(tv_shebeinub.getText().toString());
                    jizhuDrafts.setDescribes(etTsyq.getText().toString());
                    jizhuDrafts.save();
                }
                LitePal.deleteAll(TypeListzpBean.class);
                TypeListzpBean typeListzpBean = LitePal.findFirst(TypeListzpBean.class);
                if (typeListzpBean == null) {
                    if (mtidlist.size() > 0) {
                        for (int k = 0; k < mtidlist.size(); k++) {
                            // Each saved row stores the id and name found at that equipment
                            // position; initViewData reads these rows back in draft mode.
                            new TypeListzpBean("", typeListId.get(Integer.parseInt(mtidlist.get(k))), shebeitypeList.get(Integer.parseInt(mtidlist.get(k))), "", "").save();
                        }
                    }
                }
            } else {//如果不保留 删除
                LitePal.deleteAll(JIzhuZhaoPinDeBeanNew.class);
                LitePal.deleteAll(TypeListzpBean.class);
            }
            finish();
        });
        dialog.setPositiveButton("保留");
        dialog.setNegativeButton("不保留");
        dialog.setIsShow(0);
        dialog.show();
    }

    /**
     * Hides the soft keyboard on touch down and on move inside the given view; returning false
     * lets the view still scroll.
     */
    protected void hideParentSoftKeyborad(int viewId, final Activity activity) {
        View parentView = findViewById(viewId);
        parentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                }
                return false;
            }

        });
    }

}
