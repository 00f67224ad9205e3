/*
 * Edits and saves the user's operator CV. initView fills each tag row from a fixed string array
 * and hides the pay rows, the photo preview and flowlayout7. initData prefills the phone. When
 * sp_user_jhid holds a usable id, loadCv fetches that CV and fill selects the matching tags.
 * joined maps selected positions back to the same arrays, so the server stores comma-joined
 * labels. The region arrives as a CitySelecttuoche event filtered by CITY_IDS. The photo arrives
 * through onActivityResult and an OSS upload that sets imageUrl. publish checks name, phone, job
 * type and machine type before posting.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.CitySelecttuoche;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.TuoCheselectActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The operator's CV form (操作手简历), opened with the Bundle string "type" = "1" from MyCvActivity,
 * CaozuoshouActivity, the job detail (applying without a CV), JiFenRenWuActivity and message type
 * 47. It publishes one CV per user: when sp_user_jhid names an earlier CV, the form is filled
 * from it (jobHunting/detail) and saving edits that record. Saving posts the form to
 * jobHunting/save, keeps the CV id the server answers in sp_user_jhid (which the job detail and
 * MyCvActivity read) and closes.
 *
 * Tags: flowlayoutlx job type (长期 / 代班, at least one), flowlayout1 machine type (one),
 * flowlayout2 tonnages, flowlayout3 skills, flowlayout4 bonus points, flowlayout5 kinds of work,
 * flowlayout6 whether other provinces are fine; flowlayout7 is not used. The pay rows follow the
 * job type: line1 the monthly pay of 长期 (select_price), line2 the daily pay of 代班
 * (select_price1). The driving age is counted with bt_down / btn_up, the expected region is picked
 * in TuoCheselectActivity (ids 9), the photo is picked and uploaded to OSS.
 */
public class CaozuoShowZePubActivity extends BaseActivity {

    /** The "ids" this form gives TuoCheselectActivity, so only its own answers are taken. */
    private static final int CITY_IDS = 9;
    /**
     * Request code for the picture selector. onActivityResult ignores any other code.
     */
    private static final int REQUEST_PHOTO = 188;
    /**
     * The cap on the supplementary text, enforced in afterTextChanged and shown in tvNumber.
     */
    private static final int MAX_DESCRIBE = 200;

    TextView tv_back;
    EditText et_name;
    EditText et_phone;
    TagFlowLayout flowlayout1;
    TagFlowLayout flowlayout2;
    TagFlowLayout flowlayout3;
    TagFlowLayout flowlayout4;
    TagFlowLayout flowlayout5;
    TagFlowLayout flowlayout6;
    ImageView call_ibtn;
    Button btn_publish;
    TextView et_buchongshuoming;
    TextView select_price;
    TextView select_price1;
    LinearLayout line2;
    TextView select_city;
    TextView bt_down;
    TextView btn_up;
    TextView tv_shebeinub;
    RelativeLayout show_image1;
    ImageView delete_1image;
    ImageView chuzuimage1;
    ImageView add_image;
    TextView demo;
    LinearLayout line1;
    TextView yjSelectCity;
    TextView yjDaiman;
    TextView yjChengqi;
    TagFlowLayout flowlayout7;
    TagFlowLayout flowlayoutlx;
    EditText etTsyq;
    TextView tvNumber;
    View douyu;
    ScrollView scrollview;
    RelativeLayout rlSelectCity;

    /**
     * Tag positions index these arrays. The labels are both what publish sends and what fill
     * matches against. Reordering or renaming them changes saved values and how earlier CVs are
     * read back.
     */
    private final String[] jobTypes = {"长期", "代班"};
    private final String[] machineryTypes = {"履带式挖掘机", "轮式挖掘机", "水陆挖掘机", "电动挖掘机"};
    private final String[] tonnages = {"10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    private final String[] skills = {"破碎", "修坡", "挖沟", "装车", "平整场地", "拆迁", "吊装"};
    private final String[] points = {"有操作证", "会修理", "懂保养", "有驾照", "能吃苦"};
    private final String[] works = {"装车", "修路", "场地平整", "修边坡", "拆迁", "挖沟", "土地整理", "河道"};
    private final String[] outOptions = {"不去外地", "可去外地"};
    private final String[] monthPays = {"面议", "5000-8000", "8000-10000", "10000-15000", "15000以上"};
    private final String[] dayPays = {"面议", "300-500", "500-800", "800以上"};

    /**
     * "" means there is no earlier CV. publish then leaves out jhId.
     */
    private String jhId = "";
    /**
     * The driving age in years. The buttons keep it between 1 and 50, while fill only enforces at
     * least 1.
     */
    private int drivingAge = 1;
    /**
     * payMax holds the chosen monthly-pay label and payMin the daily one. Each is "" for 面议. For
     * example, choosing "8000-10000" sets payMax to "8000-10000".
     */
    private String payMax = "";
    private String payMin = "";
    /**
     * Both stay "" until a region is picked or loaded, and are sent unchanged.
     */
    private String province = "";
    private String city = "";
    /** The OSS key of the uploaded photo; "" while there is none. */
    private String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops region events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_caozuo_show_ze_pub;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        flowlayoutlx.setAdapter(tags(jobTypes));
        // Machine type and the other-provinces choice allow only one tag. The other rows have no
        // limit.
        flowlayout1.setMaxSelectCount(1);
        flowlayout1.setAdapter(tags(machineryTypes));
        flowlayout2.setAdapter(tags(tonnages));
        flowlayout3.setAdapter(tags(skills));
        flowlayout4.setAdapter(tags(points));
        flowlayout5.setAdapter(tags(works));
        flowlayout6.setMaxSelectCount(1);
        flowlayout6.setAdapter(tags(outOptions));
        flowlayout7.setVisibility(View.GONE);
        show_image1.setVisibility(View.GONE);
        // The pay rows start hidden. The job-type listener and fill show them.
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        tv_shebeinub.setText(String.valueOf(drivingAge));
        tvNumber.setText("0/" + MAX_DESCRIBE);
    }

    @Override
    public void initData() {
        et_phone.setText(SPStaticUtils.getString("user_login_phone"));
        jhId = SPStaticUtils.getString("sp_user_jhid");
        // An empty string, "0" or "null" all count as no CV, so the form stays blank and publish
        // creates a new one.
        if (jhId == null || jhId.isEmpty() || jhId.equals("0") || jhId.equals("null")) {
            jhId = "";
        } else {
            loadCv();
        }
    }

    @Override
    public void initListener() {
        flowlayoutlx.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The pay rows follow the chosen job types.
                line1.setVisibility(selectPosSet.contains(0) ? View.VISIBLE : View.GONE);
                // For example, selecting both 长期 and 代班 shows both pay rows. Deselecting one hides
                // its row.
                line2.setVisibility(selectPosSet.contains(1) ? View.VISIBLE : View.GONE);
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
                // Longer text, such as a 250-character paste, is cut to 200. The delete calls this
                // method once more with length 200, which passes untouched.
                if (s.length() > MAX_DESCRIBE) {
                    s.delete(MAX_DESCRIBE, s.length());
                }
                tvNumber.setText(s.length() + "/" + MAX_DESCRIBE);
            }
        });
    }

    /**
     * Handles the form's clicks by view id. Several ids share a case: select_price and yj_chengqi
     * both open the monthly-pay dialog, and select_city and yj_select_city both open the region
     * picker.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.bt_down:
                // The age stays between 1 and 50. Presses beyond either bound only redraw the same
                // number.
                if (drivingAge > 1) {
                    drivingAge--;
                }
                tv_shebeinub.setText(String.valueOf(drivingAge));
                break;
            case R.id.btn_up:
                if (drivingAge < 50) {
                    drivingAge++;
                }
                tv_shebeinub.setText(String.valueOf(drivingAge));
                break;
            case R.id.select_price:
            case R.id.yj_chengqi:
                choosePay(monthPays, true);
                break;
            case R.id.select_price1:
            case R.id.yj_daiman:
                choosePay(dayPays, false);
                break;
            case R.id.select_city:
            case R.id.yj_select_city:
                Intent intent = new Intent(this, TuoCheselectActivity.class);
                // The picker answers through cityEven, not through an activity result. CITY_IDS
                // lets cityEven drop answers meant for other screens.
                intent.putExtra("ids", CITY_IDS);
                startActivity(intent);
                break;
            case R.id.add_image:
                // Asks for exactly one compressed image. The answer comes back to onActivityResult
                // with REQUEST_PHOTO.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_PHOTO);
                break;
            case R.id.delete_1image:
                // Clearing the key makes publish send "" for the photo.
                imageUrl = "";
                show_image1.setVisibility(View.GONE);
                add_image.setVisibility(View.VISIBLE);
                break;
            case R.id.demo:
                new AlertDialog.Builder(this)
                        .setTitle("照片示例")
                        .setMessage("请上传本人在驾驶室内或挖机旁的清晰照片，不要上传证件和风景照。")
                        .setPositiveButton("知道了", null)
                        .show();
                break;
            case R.id.et_buchongshuoming:
                // Writes a first draft of the supplementary text from what is chosen above.
                etTsyq.setText(draftDescription());
                etTsyq.setSelection(etTsyq.getText().length());
                break;
            case R.id.btn_publish:
                publish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityEven(CitySelecttuoche event) {
        // Events carrying another id belong to other screens and are ignored.
        if (event.getId() != CITY_IDS) {
            return;
        }
        province = event.getProvince();
        city = event.getCity();
        // An empty province shows 全国. An empty city, or one equal to the province, shows just the
        // province. Otherwise province P and city C show "P·C".
        if (province.isEmpty()) {
            select_city.setText("全国");
        } else if (city.isEmpty() || city.equals(province)) {
            select_city.setText(province);
        } else {
            select_city.setText(province + "·" + city);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK) {
            return;
        }
        // Only the first picked item is used.
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        if (picked.isEmpty()) {
            return;
        }
        // Prefers the compressed file and falls back to the original path.
        String path = picked.get(0).getCompressPath() != null ? picked.get(0).getCompressPath() : picked.get(0).getPath();
        // The local preview appears at once, before the upload finishes.
        Glide.with(this).load(path).into(chuzuimage1);
        show_image1.setVisibility(View.VISIBLE);
        add_image.setVisibility(View.GONE);
        showDialog();
        // imageUrl is set only when the upload reports success. On failure the preview is hidden
        // again and the add button returns.
        OssManager.getInstance().upload(this, 1, path, new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String imagePath, String endPoint) {
                hideDialog();
                imageUrl = endPoint;
            }

            @Override
            public void onFailure(int position) {
                hideDialog();
                imageUrl = "";
                show_image1.setVisibility(View.GONE);
                add_image.setVisibility(View.VISIBLE);
                ToastUtils.showShort("照片上传失败");
            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {

            }
        });
    }

    private void choosePay(final String[] options, final boolean month) {
        new AlertDialog.Builder(this)
                .setTitle(month ? "期望月薪（元/月）" : "期望日薪（元/天）")
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The first option, 面议, is stored as "" while the label still shows 面议,
                        // and fill shows 面议 for an empty value. For example, month with which = 2
                        // sets payMax to "8000-10000".
                        String pay = which == 0 ? "" : options[which];
                        if (month) {
                            payMax = pay;
                            select_price.setText(options[which]);
                        } else {
                            payMin = pay;
                            select_price1.setText(options[which]);
                        }
                    }
                })
                .show();
    }

    private void publish() {
        String name = et_name.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请填写姓名");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showShort("请填写联系电话");
            return;
        }
        // joined returns "" when no tag is chosen, which is what these checks test.
        String jobType = joined(flowlayoutlx, jobTypes);
        if (jobType.isEmpty()) {
            ToastUtils.showShort("请选择求职类型");
            return;
        }
        String machineryType = joined(flowlayout1, machineryTypes);
        if (machineryType.isEmpty()) {
            ToastUtils.showShort("请选择挖机类型");
            return;
        }
        showDialog();
        // Tags are sent as comma-joined labels. provinceOut is "1" only when 可去外地, at position 1,
        // is selected. A pay is sent only while its job type is chosen, so a pay picked and later
        // deselected goes as "". The token header comes from sp_user_token.
        PostRequest request = OkGo.post(Constants.BASE_URL + "jobHunting/save").tag(this)
                .params("uId", SPStaticUtils.getInt("yqw_user_id"))
                .params("huntName", name)
                .params("huntPhone", phone)
                .params("jobType", jobType)
                .params("machineryType", machineryType)
                .params("machineTonge", joined(flowlayout2, tonnages))
                .params("skill", joined(flowlayout3, skills))
                .params("point", joined(flowlayout4, points))
                .params("projectType", joined(flowlayout5, works))
                .params("provinceOut", flowlayout6.getSelectedList().contains(1) ? "1" : "0")
                .params("drivingAge", String.valueOf(drivingAge))
                .params("payMax", jobType.contains("长期") ? payMax : "")
                .params("payMin", jobType.contains("代班") ? payMin : "")
                .params("province", province)
                .params("city", city)
                .params("imageUrl", imageUrl)
                .params("describes", etTsyq.getText().toString())
                .headers("token", SPStaticUtils.getString("sp_user_token"));
        // With jhId the server edits that CV. Without it, the answer's data is taken as the new
        // CV's id.
        if (!jhId.isEmpty()) {
            request.params("jhId", jhId);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String str, Call call, Response response) {
                hideDialog();
                // The body is parsed as JSON and null-checked before its code is read.
                JSONObject body = JSON.parseObject(str);
                if (body != null && body.getIntValue("code") == Constants.HTTP_RESPONSE_OK) {
                    // The job detail and MyCvActivity find the CV through this id.
                    SPStaticUtils.put("sp_user_jhid", body.getString("data"));
                    // The toast wording depends on whether the form started from an earlier CV.
                    ToastUtils.showShort(jhId.isEmpty() ? "简历发布成功" : "简历修改成功");
                    finish();
                } else {
                    ToastUtils.showShort(body == null ? "服务器异常,请稍后重试" : body.getString("msg"));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /** Fills the form from the CV saved before. */
    private void loadCv() {
        OkGo.post(Constants.BASE_URL + "jobHunting/detail").tag(this)
                .params("jhId", jhId)
                .headers("token", SPStaticUtils.getString("sp_user_token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        JSONObject body = JSON.parseObject(str);
                        // The CV fields sit under "data". A missing object counts as a failure,
                        // just like a non-success code.
                        JSONObject data = body == null ? null : body.getJSONObject("data");
                        if (body == null || body.getIntValue("code") != Constants.HTTP_RESPONSE_OK || data == null) {
                            // The stored id no longer names a CV: saving makes a new one.
                            jhId = "";
                            return;
                        }
                        fill(data);
                    }
                });
    }

    private void fill(JSONObject data) {
        et_name.setText(text(data, "huntName"));
        // The login phone filled by initData stays when the CV has no phone.
        if (!text(data, "huntPhone").isEmpty()) {
            et_phone.setText(text(data, "huntPhone"));
        }
        // select ticks the tags whose labels appear in the stored comma list. The pay rows are set
        // directly from the stored job type below.
        select(flowlayoutlx, jobTypes, text(data, "jobType"));
        line1.setVisibility(text(data, "jobType").contains("长期") ? View.VISIBLE : View.GONE);
        line2.setVisibility(text(data, "jobType").contains("代班") ? View.VISIBLE : View.GONE);
        select(flowlayout1, machineryTypes, text(data, "machineryType"));
        select(flowlayout2, tonnages, text(data, "machineTonge"));
        select(flowlayout3, skills, text(data, "skill"));
        select(flowlayout4, points, text(data, "point"));
        select(flowlayout5, works, text(data, "projectType"));
        // A provinceOut of "1" selects 可去外地. Any other value selects 不去外地.
        select(flowlayout6, outOptions, "1".equals(text(data, "provinceOut")) ? "可去外地" : "不去外地");
        try {
            // An age below 1 or an unparsable one becomes 1, so "0" and "" both give 1. Values
            // above 50 are kept.
            drivingAge = Math.max(1, Integer.parseInt(text(data, "drivingAge")));
        } catch (NumberFormatException e) {
            drivingAge = 1;
        }
        tv_shebeinub.setText(String.valueOf(drivingAge));
        payMax = text(data, "payMax");
        payMin = text(data, "payMin");
        // An empty stored pay shows 面议, matching what choosePay displays for that choice.
        select_price.setText(payMax.isEmpty() ? "面议" : payMax);
        select_price1.setText(payMin.isEmpty() ? "面议" : payMin);
        province = text(data, "province");
        city = text(data, "city");
        if (!province.isEmpty()) {
            select_city.setText(city.isEmpty() || city.equals(province) ? province : province + "·" + city);
        }
        // The stored key is kept, so saving without touching the photo sends the same key again.
        imageUrl = text(data, "imageUrl");
        if (!imageUrl.isEmpty()) {
            // The preview address is a fixed prefix followed by the stored key.
            Glide.with(this).load("https://images.example/" + imageUrl).into(chuzuimage1);
            show_image1.setVisibility(View.VISIBLE);
            add_image.setVisibility(View.GONE);
        }
        etTsyq.setText(text(data, "describes"));
        // The button label tells the user that saving edits the loaded CV.
        btn_publish.setText("保存修改");
    }

    private String draftDescription() {
        StringBuilder b = new StringBuilder();
        // For example, age 3, machine 轮式挖掘机, skills 破碎 and 挖沟, and 可去外地 give
        // "本人有3年驾龄，开轮式挖掘机，会破碎、挖沟，可去外地。".
        b.append("本人有").append(drivingAge).append("年驾龄");
        String machine = joined(flowlayout1, machineryTypes);
        if (!machine.isEmpty()) {
            b.append("，开").append(machine);
        }
        String skill = joined(flowlayout3, skills);
        if (!skill.isEmpty()) {
            // joined separates with ",". Swapping in 、 makes it read as a Chinese list.
            b.append("，会").append(skill.replace(",", "、"));
        }
        // The out-of-province clause is always added, and says 不去外地 when nothing is selected.
        b.append("，").append(flowlayout6.getSelectedList().contains(1) ? "可去外地" : "不去外地").append("。");
        return b.toString();
    }

    /**
     * Each tag is inflated from item_tags_bule. Selecting or deselecting swaps the text and
     * background colours between blue and white.
     */
    private TagAdapter<String> tags(String[] items) {
        return new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(CaozuoShowZePubActivity.this)
                        .inflate(R.layout.item_tags_bule, parent, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                ((TextView) view).setTextColor(getResources().getColor(R.color.white));
                view.setBackgroundColor(getResources().getColor(R.color.blue));
            }

            @Override
            public void unSelected(int position, View view) {
                ((TextView) view).setTextColor(getResources().getColor(R.color.blue));
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }
        };
    }

    /** The chosen tags of a flow layout, in list order, joined with ",". */
    private static String joined(TagFlowLayout layout, String[] items) {
        List<String> chosen = new ArrayList<>();
        // The TreeSet sorts positions, so the result follows array order, not click order.
        // Clicking 挖沟 (2) and then 破碎 (0) gives "破碎,挖沟". No selection gives "".
        for (Integer i : new TreeSet<>(layout.getSelectedList())) {
            chosen.add(items[i]);
        }
        return android.text.TextUtils.join(",", chosen);
    }

    private static void select(TagFlowLayout layout, String[] items, String value) {
        // An empty value splits to a single "", which matches no label, so every tag is cleared.
        List<String> wanted = Arrays.asList(value.split(","));
        Set<Integer> positions = new TreeSet<>();
        for (int i = 0; i < items.length; i++) {
            if (wanted.contains(items[i])) {
                positions.add(i);
            }
        }
        // Replaces the row's whole selection with the matched positions.
        layout.getAdapter().setSelectedList(positions);
    }

    private static String text(JSONObject data, String key) {
        // A missing key becomes "", so callers can test isEmpty or split without null checks.
        String v = data.getString(key);
        return v == null ? "" : v;
    }
}
