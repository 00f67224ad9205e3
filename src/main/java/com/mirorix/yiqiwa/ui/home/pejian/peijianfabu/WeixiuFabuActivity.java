/*
 * Lets a user fill in and submit a repair-shop form, either creating a new entry or editing the
 * one the server already holds for the logged-in user. On start it reads a province.json file
 * through GetJsonDataUtil into a three-column region picker and sets up three image grids, each
 * ending with a "mipmap" placeholder tile. It also asks the server whether the user already has a
 * shop; if so, the form is filled in and rsid switches publishing to the modify call. Picks in the
 * first grid are uploaded one at a time through a Handler chain with retries, while the two
 * single-image grids upload at once. Each grid keeps a display list of local paths or host URLs
 * plus the placeholder, beside a list of returned object keys, and publishing sends only the keys.
 */
package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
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
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class WeixiuFabuActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.contactperson_title)
    TextView contactpersonTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_contactperson)
    EditText etContactperson;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.rl_adresss)
    RelativeLayout rlAdresss;
    @BindView(R.id.tv_adress)
    EditText tvAdress;
    @BindView(R.id.et_bcsm)
    EditText etBcsm;
    @BindView(R.id.etbcsmnum)
    TextView etbcsmnum;
    @BindView(R.id.img_spzt)
    RecyclerView imgSpzt;
    @BindView(R.id.img_num)
    TextView imgNum;
    @BindView(R.id.img_spzt1)
    RecyclerView imgSpzt1;
    @BindView(R.id.img_num1)
    TextView imgNum1;
    @BindView(R.id.img_spzt2)
    RecyclerView imgSpzt2;
    @BindView(R.id.img_num2)
    TextView imgNum2;
    @BindView(R.id.yj_tv_diqu)
    TextView yjTvDiqu;
    @BindView(R.id.rl_xiangxi_adresss)
    RelativeLayout rlXiangxiAdresss;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.lltwo)
    LinearLayout lltwo;

    /**
     * Copies of the form text taken when publish is tapped; shopname comes from the contact-person
     * field, which the validation toast calls the shop name.
     */
    private String shopname, shopphone, shopdiqu, shopbcsm;


    /**
     * Picker data built by initJsonData: the provinces, then each province's city names, then each
     * province's and city's district names. The three lists are index-aligned, so
     * options3Items.get(p).get(c) holds the districts of city c in province p.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * province, city and qu1 are what the requests send. They are set either by the picker or by
     * initViewData, and publish treats a null province as no region chosen.
     */
    private String province, city, qu, qu1;
    private ShopAdapter shopAdapter;
    /**
     * First grid, up to 8 images. img_address is what the adapter shows: host URLs for images
     * already uploaded, local compressed paths for new picks, and the "mipmap" placeholder last.
     * img_aly holds the object keys returned by uploads, in the same order as the front of
     * img_address.
     */
    ArrayList img_address = new ArrayList();
    ArrayList img_aly = new ArrayList();

    private ShopAdapter shopAdapter1;
    /**
     * Second grid, the single cover image; it pairs a display list with a key list in the same
     * way, and its key is sent as coverimg.
     */
    ArrayList img_address1 = new ArrayList();
    ArrayList img_aly1 = new ArrayList();

    private ShopAdapter shopAdapter2;
    /**
     * Third grid, one image whose key is sent as upimgyyzz; its picks come back under request code
     * 909.
     */
    ArrayList img_address2 = new ArrayList();
    ArrayList img_aly2 = new ArrayList();
    /**
     * Values passed to the add and modify calls. Publish resets the nine upimg fields and
     * upimgyyzz to null before refilling them, so keys from an earlier attempt are not sent again.
     */
    private String address, coverimg, upimg0, upimg1, upimg2, upimg3, upimg4, upimg5, upimg6, upimg7, upimg8, upimgyyzz;
    private String latitude;
    private String longitude;
    /**
     * "xxx" means the server reported no existing shop, so publish creates one. initViewData
     * replaces it with the shop's id, which the modify call parses as an int.
     */
    private String rsid = "xxx";

    /**
     * Tells which grid a CHOOSE_REQUEST result belongs to: "fu" for the first grid, any other
     * value (set to "zhu") for the cover grid.
     */
    private String img_zf = "zhu";

    @Override
    public int getContentView() {
        return R.layout.activity_weixiu_fabu;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        //备注字数
        etBcsm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The counter shows the current note length against 80; typing 12 characters shows
                // "12/80".
                etbcsmnum.setText(editable.length() + "/80");
            }
        });
    }

    @Override
    public void initData() {
        // Touches on the scroll view hide the keyboard, and the province tree is parsed before any
        // picker can be opened.
        hideParentSoftKeyborad(R.id.scrollview, this);
        initJsonData();

        // Each grid starts with only the placeholder, so its single tile is the one that opens the
        // gallery.
        img_address.add("mipmap");
        shopAdapter = new ShopAdapter(R.layout.item_shops, img_address);
        // Four columns; eight images plus the placeholder make nine tiles, which fill three rows.
        imgSpzt.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        imgSpzt.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (img_address.get(position).equals("mipmap")) {
                    // Group one and the cover share request code PictureConfig.CHOOSE_REQUEST, so
                    // img_zf tells onActivityResult which list the result belongs to.
                    img_zf = "fu";
                    // The limit counts uploaded keys, not displayed tiles: with 3 keys the gallery
                    // allows 8 - 3 = 5 more. The uploading check stops a new pick from rebuilding
                    // img_address while the chain is still walking it.
                    if (8 - img_aly.size() == 0) {
                        ToastUtils.showShort("最多上传8张图片");
                    } else if (uploading) {
                        ToastUtils.showShort("图片上传中,请稍后");
                    } else {
                        PictureParameterStyle weChatStyle = WeixinStyle.getWeChatStyle(WeixiuFabuActivity.this);
                        PictureSelector.create(WeixiuFabuActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(8 - img_aly.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .compress(true)
                                .isWeChatStyle(true)
                                .setPictureStyle(weChatStyle)
                                .loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(2).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                } else {
                    // Tapping an existing tile opens ImageDialogFragmentWindow2 with the key list
                    // and the tapped index as a string. For uploaded tiles the index matches
                    // img_aly, because they lead the display list.
                    ImageDialogFragmentWindow2 dialogFragment2 = new ImageDialogFragmentWindow2();
                    Bundle bundle2 = new Bundle();
                    bundle2.putStringArrayList("dialogimage", img_aly);
                    bundle2.putString("dialogposition", position + "");
                    dialogFragment2.setArguments(bundle2);
                    dialogFragment2.show(getSupportFragmentManager(), "DialogFragment2");

                }
            }
        });
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_image:
                        // Deleting by index keeps img_address and img_aly aligned. Uploaded images
                        // come first, so a key is removed only when one exists at that index; an
                        // image still waiting for its upload has none yet.
                        img_address.remove(position);
                        shopAdapter.notifyDataSetChanged();
                        // The counter leaves out the placeholder. Deleting one entry of [a, b,
                        // mipmap] leaves [b, mipmap] and shows "1/8".
                        imgNum.setText((img_address.size() - 1) + "/8");
                        if (position < img_aly.size()) {
                            img_aly.remove(position);
                        }
                        break;
                }
            }
        });

        img_address1.add("mipmap");
        shopAdapter1 = new ShopAdapter(R.layout.item_shops, img_address1);
        imgSpzt1.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        imgSpzt1.setAdapter(shopAdapter1);
        shopAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (img_address1.get(position).equals("mipmap")) {
                    // Only the placeholder reacts to taps. A pick rebuilds the list as [path,
                    // mipmap], so the placeholder stays visible, and picking again replaces the
                    // cover instead of adding a second one.
                    img_zf = "zhu";
                    PictureParameterStyle weChatStyle = WeixinStyle.getWeChatStyle(WeixiuFabuActivity.this);
                    PictureSelector.create(WeixiuFabuActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .isWeChatStyle(true)
                            .setPictureStyle(weChatStyle)
                            .compress(true)
                            .loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(2).forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
        shopAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_image:
                        img_address1.remove(position);
                        shopAdapter1.notifyDataSetChanged();
                        // Removing the cover shows "0/1" and drops its key, so publish will ask
                        // for a cover again.
                        imgNum1.setText((img_address1.size() - 1) + "/1");
                        if (position < img_aly1.size()) {
                            img_aly1.remove(position);
                        }
                        break;
                }
            }
        });

        img_address2.add("mipmap");
        shopAdapter2 = new ShopAdapter(R.layout.item_shops, img_address2);
        imgSpzt2.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        imgSpzt2.setAdapter(shopAdapter2);
        shopAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (img_address2.get(position).equals("mipmap")) {
                    PictureParameterStyle weChatStyle = WeixinStyle.getWeChatStyle(WeixiuFabuActivity.this);
                    // Uses its own request code, 909, so onActivityResult can route this result
                    // without reading img_zf.
                    PictureSelector.create(WeixiuFabuActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .isWeChatStyle(true)
                            .setPictureStyle(weChatStyle)
                            .compress(true)
                            .loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(2).forResult(909);


                }
            }
        });
        shopAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_image:
                        img_address2.remove(position);
                        shopAdapter2.notifyDataSetChanged();
                        // The third image is optional. With it removed, img_aly2 is empty and
                        // publish sends upimgyyzz as null.
                        imgNum2.setText((img_address2.size() - 1) + "/1");
                        if (position < img_aly2.size()) {
                            img_aly2.remove(position);
                        }
                        break;
                }
            }
        });
        // Prefills the phone field with the login phone saved in preferences.
        if (SPStaticUtils.getString("user_login_phone") != null) {
            etPhone.setText(SPStaticUtils.getString("user_login_phone"));
        }
        // Runs after all three adapters exist, because a successful reply fills their lists
        // through initViewData and notifies them.
        dianpuid();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 0 carries a picked address. Its text goes into the detail field and into
            // address, and the latitude and longitude doubles become strings, so 31.5 is kept as
            // "31.5".
            case 0:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        tvAdress.setText(extras.getString("adress"));
                        address = extras.getString("adress");
                        latitude = extras.getDouble("latitude") + "";
                        longitude = extras.getDouble("longitude") + "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (img_zf.equals("fu")) {
                    if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                        // The list is rebuilt: uploaded keys come back as host URLs first, then
                        // the new compressed paths, then the placeholder. With 2 keys and 3 picks
                        // the list is [url0, url1, p0, p1, p2, mipmap] and the counter reads 5/8.
                        // Local paths that had no key are not carried over.
                        img_address.clear();
                        if (img_aly.size() > 0) {
                            for (int i = 0; i < img_aly.size(); i++) {
                                img_address.add("https://pic-bucket.example/" + img_aly.get(i));
                            }
                        }
                        for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                            String path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
                            img_address.add(path);
                        }
                        img_address.add("mipmap");
                        imgNum.setText((img_address.size() - 1) + "/8");
                        shopAdapter.notifyDataSetChanged();
                        // Starts the chain at index 0. In the example above the handler skips the
                        // two URLs, and p0 is the first file sent.
                        uploadImage();
                    }
                } else {
                    if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                        // A new cover replaces the old one outright, and uploadImage1 clears its
                        // key list before uploading.
                        img_address1.clear();
                        for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                            String path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
                            img_address1.add(path);
                        }
                        img_address1.add("mipmap");
                        imgNum1.setText((img_address1.size() - 1) + "/1");
                        shopAdapter1.notifyDataSetChanged();
                        uploadImage1();
                    }
                }
                break;
            case 909:
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    img_address2.clear();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        String path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
                        img_address2.add(path);
                    }

                    img_address2.add("mipmap");
                    imgNum2.setText((img_address2.size() - 1) + "/1");
                    shopAdapter2.notifyDataSetChanged();
                    uploadImage2();
                }
                break;
        }
    }

    //第一组图片上传
    private void uploadImage() {
        // Needs at least one entry besides the placeholder. uploading is set before the first
        // message, so further picks in the first grid are refused until the chain ends.
        if (img_address.size() >= 2) {
            uploading = true;
            Message message = new Message();
            message.obj = img_address.get(0);
            message.what = 0;
            handler.sendMessage(message);
        }

    }

    private int imgnumsb = 999;
    private int sbch = 1;
    private boolean uploading;

    /**
     * Uploads one file of the first grid; imgnum is its index in img_address and is used in the
     * logs and in the retry message.
     */
    private void shangchaun(String path, int imgnum) {
        OssManager.getInstance().upload(this, 1, "" + path, new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                Log.e("图片上传 ", imgnum + 1 + "成功");
                // If the tile was deleted while its upload ran, its path is gone and the key is
                // not stored.
                if (img_address.contains(path)) {
                    img_aly.add(objectKey);
                }
                sbch = 1;
                // The next image to upload sits at index img_aly.size(), which is always in range
                // because "mipmap" is the last entry. Reaching it ends the chain without posting.
                int next = img_aly.size();
                if (!img_address.get(next).equals("mipmap")) {
                    Message message = new Message();
                    message.obj = img_address.get(next);
                    // The index travels in msg.what, so the handler and any retry know which tile
                    // is being handled.
                    message.what = next;
                    handler.sendMessage(message);
                } else {
                    uploading = false;
                }
            }

            @Override
            public void onProgress(int position, long current, long max) {
            }

            @Override
            public void onFailure(int position) {
                Log.e("图片上传 ", imgnum + "失败");
                // sbch starts at 1, goes up on every failure and is reset on success. When a
                // failure brings it to 4, it is reset to 1 and the chain stops with a toast. Below
                // 4, the same index is posted again.
                sbch++;
                if (sbch >= 4) {
                    sbch = 1;
                    uploading = false;
                    ToastUtils.showShort("当前网络较差,请稍后重试");
                } else {
                    Message message = new Message();
                    message.obj = path;
                    message.what = imgnum;
                    handler.sendMessage(message);
                    // The toast numbers images from 1, so index 2 is reported as image 3.
                    ToastUtils.showShort("第" + (imgnum + 1) + "号图上传失败,正在重新上传");
                }

                LogUtils.e("position = " + position);
            }
        });
    }

    /**
     * Steps the first grid's upload chain one entry at a time. obj is the entry at index what in
     * img_address. The placeholder ends the chain, and any local path is handed to shangchaun,
     * whose callbacks post the next message. The Handler is built with no looper argument, so it
     * runs on the thread that creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.obj.toString()) {
                case "mipmap":
                    uploading = false;
                    break;
                default:
                    if (msg.obj.toString().contains("https://pic-bucket.example/")) {  //已上传的图片无需再上传，跳到下一张
                        Message message = new Message();
                        // what + 1 is always in range here, because the placeholder sits after
                        // every URL and is handled by the case above.
                        message.obj = img_address.get(msg.what + 1);
                        message.what = msg.what + 1;
                        handler.sendMessage(message);
                    } else {
                        shangchaun(msg.obj.toString(), msg.what);
                    }
                    break;
            }
        }
    };


    //第二组图片上传
    private void uploadImage1() {
        // Each non-placeholder path is uploaded at once, and keys are appended as replies arrive.
        // img_aly1 stays empty until the upload succeeds, and publish asks for a cover while it is
        // empty.
        img_aly1.clear();
        for (int i = 0; i < img_address1.size(); i++) {
            if (!img_address1.get(i).equals("mipmap")) {
                Log.e("图片", "" + img_aly1);
                OssManager.getInstance().upload(this, 1, "" + img_address1.get(i), new OssManager.OnUploadListener() {
                    @Override
                    public void onSuccess(int position, String uploadFilePath, String objectKey) {
                        img_aly1.add(objectKey);
                    }

                    @Override
                    public void onProgress(int position, long current, long max) {
                    }

                    @Override
                    public void onFailure(int position) {
                        // A failure leaves img_aly1 without a key, so publish refuses until a new
                        // cover is picked and uploaded.
                        hideDialog();
                        LogUtils.e("position = " + position);
                        ToastUtils.showShort("第" + position + "号图上传失败");
                    }
                });
            }
        }
    }

    //第三组图片上传
    private void uploadImage2() {
        // Same one-shot upload as the cover grid; if it fails, img_aly2 stays empty and upimgyyzz
        // is sent as null.
        img_aly2.clear();
        for (int i = 0; i < img_address2.size(); i++) {
            if (!img_address2.get(i).equals("mipmap")) {
                OssManager.getInstance().upload(this, 1, "" + img_address2.get(i), new OssManager.OnUploadListener() {
                    @Override
                    public void onSuccess(int position, String uploadFilePath, String objectKey) {
                        img_aly2.add(objectKey);
                    }

                    @Override
                    public void onProgress(int position, long current, long max) {
                    }

                    @Override
                    public void onFailure(int position) {
                        hideDialog();
                        LogUtils.e("position = " + position);
                        ToastUtils.showShort("第" + position + "号图上传失败");
                    }
                });
            }
        }
    }

    /**
     * All three region controls open the same picker.
     */
    @OnClick({R.id.tv_back, R.id.tv_diqu, R.id.yj_tv_diqu, R.id.rl_xiangxi_adresss, R.id.btn_publish, R.id.call_ibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_diqu:
                showPickerView();
                break;
            case R.id.yj_tv_diqu:
                showPickerView();
                break;

            case R.id.rl_xiangxi_adresss:
                showPickerView();
                break;
            case R.id.btn_publish:
                // The checks run in order and stop at the first gap: name, phone, region, then
                // detail address. The cover is checked later, after the image keys are copied.
                shopname = etContactperson.getText().toString();
                if (shopname.isEmpty() || shopname.equals("")) {
                    ToastUtils.showShort("请填写店铺名称");
                    return;
                }
                shopphone = etPhone.getText().toString();
                if (shopphone.isEmpty() || shopphone.equals("")) {
                    ToastUtils.showShort("请填写店铺电话");
                    return;
                }
                shopdiqu = tvDiqu.getText().toString();
                // The region is judged by province, not by the label text, since province is set
                // only by a picker choice or by loaded shop data.
                if (province == null) {
                    ToastUtils.showShort("请填写店铺地址");
                    return;
                }
                shopbcsm = etBcsm.getText().toString();
                address = tvAdress.getText().toString();
                if (address.isEmpty() || address.equals("")) {
                    ToastUtils.showShort("请填详细地址");
                    return;
                }
                // Reset first, so that when fewer keys exist than on an earlier tap, the unused
                // slots go out as null.
                upimg0 = upimg1 = upimg2 = upimg3 = upimg4 = upimg5 = upimg6 = upimg7 = upimg8 = upimgyyzz = null;
                if (img_aly.size() > 0) {
                    // Key i goes to field upimg i; with 3 keys, upimg0 to upimg2 are set and the
                    // rest stay null.
                    for (int i = 0; i < img_aly.size(); i++) {
                        switch (i) {
                            case 0:
                                upimg0 = "" + img_aly.get(0);
                                break;
                            case 1:
                                upimg1 = "" + img_aly.get(1);
                                break;
                            case 2:
                                upimg2 = "" + img_aly.get(2);
                                break;
                            case 3:
                                upimg3 = "" + img_aly.get(3);
                                break;
                            case 4:
                                upimg4 = "" + img_aly.get(4);
                                break;
                            case 5:
                                upimg5 = "" + img_aly.get(5);
                                break;
                            case 6:
                                upimg6 = "" + img_aly.get(6);
                                break;
                            case 7:
                                upimg7 = "" + img_aly.get(7);
                                break;
                            case 8:
                                upimg8 = "" + img_aly.get(8);
                                break;
                            default:
                        }
                    }
                }
                // The cover is required. The third image is read only when a cover exists, and is
                // otherwise left null.
                if (img_aly1.size() > 0) {
                    coverimg = "" + img_aly1.get(0);
                    if (img_aly2.size() > 0) {
                        upimgyyzz = "" + img_aly2.get(0);
                    }
                } else {
                    ToastUtils.showShort("请上传商铺主图");
                    return;
                }
                // rsid stays the sentinel unless dianpuid found a shop, so the first reply decides
                // between creating and editing.
                if (rsid.equals("xxx")) {
                    peijanshangadd();   //新增
                } else {
                    peijanshangxiugai();    //修改
                }
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(WeixiuFabuActivity.this);
                break;
        }
    }

    //维修商铺新增
    private void peijanshangadd() {
        // Shows the progress dialog that each response branch and onFailure hide. The user id and
        // nickname come from preferences, and the address sent is the detail text.
        showDialog();
        Log.e("入驻", "ssssssssss");
        getRetrofit().create(Api.class).weixiushangadd(SPStaticUtils.getInt("yqw_user_id"),
                SPStaticUtils.getString("user_nick_name"),
                shopname,
                shopphone,
                province,
                city,
                qu1,
                address,
                shopbcsm,
                coverimg,
                upimgyyzz,
                upimg0, upimg1, upimg2, upimg3, upimg4, upimg5, upimg6, upimg7, upimg8).enqueue(new retrofit2.Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // The body is checked before it is read; a non-success HTTP status gives no parsed
                // body and lands in the null branch.
                if (response.body() != null) {
                    JsonEntity json = response.body();
                    Log.e("入驻", GsonUtils.toJson(response.body()));
                    // Only the success code closes the screen. A 500 inside the body gets a
                    // generic message, and any other code shows the server's msg.
                    if (json.getCode() == Constants.HTTP_RESPONSE_OK) {
                        ToastUtils.showShort("信息已提交，待审核");
                        finish();
                    } else if (json.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(json.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("入驻", "" + t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    //维修商铺修改
    private void peijanshangxiugai() {
        showDialog();
        // Same fields as the add call, led by the shop id parsed from rsid, which initViewData
        // filled from the shop's numeric id.
        getRetrofit().create(Api.class).weixiushangxiugai(Integer.parseInt(rsid),
                SPStaticUtils.getInt("yqw_user_id"),
                SPStaticUtils.getString("user_nick_name"),
                shopname,
                shopphone,
                province,
                city,
                qu1,
                address,
                shopbcsm,
                coverimg,
                upimgyyzz,
                upimg0, upimg1, upimg2, upimg3, upimg4, upimg5, upimg6, upimg7, upimg8).enqueue(new retrofit2.Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity json = response.body();
                    Log.e("入驻", GsonUtils.toJson(response.body()));
                    if (json.getCode() == Constants.HTTP_RESPONSE_OK) {
                        ToastUtils.showShort("信息已提交，待审核");
                        finish();
                    } else if (json.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(json.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("入驻", "" + t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    //是否有维修店铺
    private void dianpuid() {
        // Asks whether the logged-in user already has a repair shop. A failure or a non-success
        // code leaves the form blank and in create mode.
        showDialog();
        getRetrofit().create(Api.class).weixiushangdianpuid(SPStaticUtils.getInt("yqw_user_id")).enqueue(new retrofit2.Callback<BaseBean<Weixiuxq>>() {
            @Override
            public void onResponse(Call<BaseBean<Weixiuxq>> call, Response<BaseBean<Weixiuxq>> response) {
                hideDialog();
                if (response.body() != null) {
                    // The code inside the body tells whether the user has a shop; only then
                    // does the form go into edit mode.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        BaseBean<Weixiuxq> json = response.body();
                        Log.e("入驻", "" + json.getData());
                        btnPublish.setText("提交修改");
                        initViewData(json.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Weixiuxq>> call, Throwable t) {
                hideDialog();
            }
        });
    }

    //回显数据
    private void initViewData(Weixiuxq shopDetail) {
        Log.e("维修发布详情", "" + shopDetail);
        // Storing the id here is what switches publish to the modify call.
        rsid = "" + shopDetail.getRsId();
        etContactperson.setText(shopDetail.getName());
        etPhone.setText(shopDetail.getPhone());
        tvDiqu.setText(shopDetail.getProvince() + shopDetail.getCity() + shopDetail.getCounty());
        province = shopDetail.getProvince();
        city = shopDetail.getCity();
        qu1 = shopDetail.getCounty();
        tvAdress.setText(shopDetail.getAddress());
        etBcsm.setText(shopDetail.getDescribes());

        // Keys and host URLs are filled in step, so the upload chain treats every loaded image as
        // done and skips it.
        img_aly.clear();
        img_address.clear();
        for (int i = 0; i < shopDetail.getRepairShopPicturePoList().size(); i++) {
            img_aly.add(shopDetail.getRepairShopPicturePoList().get(i).getUrl());
            img_address.add("https://pic-bucket.example/" + shopDetail.getRepairShopPicturePoList().get(i).getUrl());
        }
        img_address.add("mipmap");
        shopAdapter.notifyDataSetChanged();


        img_aly1.clear();
        img_address1.clear();
        // The cover is always loaded, so editing starts with a key in img_aly1 and publish passes
        // the cover check without a new pick.
        img_aly1.add(shopDetail.getCoverImage());   //主图
        img_address1.add("https://pic-bucket.example/" + shopDetail.getCoverImage());
        img_address1.add("mipmap");
        shopAdapter1.notifyDataSetChanged();
        imgNum1.setText((img_address1.size() - 1) + "/1");
        imgNum.setText((img_address.size() - 1) + "/8");

        img_address2.clear();
        img_aly2.clear();
        // The third image is loaded only when the shop has one; otherwise its grid shows just the
        // placeholder, reading "0/1".
        if (!shopDetail.getLicenseImage().isEmpty()) {
            img_aly2.add(shopDetail.getLicenseImage());
            img_address2.add("https://pic-bucket.example/" + shopDetail.getLicenseImage());
        }
        img_address2.add("mipmap");
        shopAdapter2.notifyDataSetChanged();
        imgNum2.setText((img_address2.size() - 1) + "/1");
    }

    /**
     * 选择地区
     */
    private void showPickerView() {// 弹出选择器
        //隐藏键盘
        SoftKeyBoardListener.hideSoftKeyboard(this);
        // The listener gets one index per column and reads the names from the aligned lists. The
        // label joins them with no separator, province then city then district.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2) + "";
                // A city with no districts carries a single empty string, so qu1 can be "" and the
                // label then shows only province and city.
                qu1 = options3Items.get(options1).get(options2).get(options3) + "";
                tvDiqu.setText(province + city + qu1);
                tvDiqu.setTextColor(getResources().getColor(R.color.black));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))

                .build();
        // The three lists must stay aligned, so that each city list matches its province and each
        // district list matches its city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Walks the provinces and then their cities, building one city-name list and one list of
     * district lists per province. options2Items and options3Items thus end up the same length as
     * options1Items.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses a JSON array one entry at a time with Gson. On a parse error the entries read so far
     * are returned, and an unreadable file yields an empty list, which leaves the picker with
     * nothing to show.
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


    /**
     * 设置根View的OnTouchListener监听事件
     *
     * @param viewId：XML根布局的id
     * @param activitys：Activity
     */
    protected void hideParentSoftKeyborad(int viewId, final Activity activitys) {
        // Both a press and a drag on this view hide the keyboard.
        View view = findViewById(viewId);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(activitys);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(activitys);
                        break;
                }
                // Returning false lets the view go on handling the touch, so scrolling still works
                // while the keyboard closes.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any upload-chain message still queued, so the handler does not start another
        // upload after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
