/*
 * Collects a post's title, one forum type and text, uploads picked images to OSS one by one and
 * sends the post with their object keys. initData loads the type list into the tag layout; onClick
 * opens the picker, limited by how many slots are left, or calls publish. onActivityResult starts
 * an upload per picked image, and the shared uploading counter and imageKeys list track them:
 * publish refuses while any upload is pending and joins the finished keys with commas.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacForumTypeBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.OssManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发布帖子: a new forum post of the user (MyForumActivity ▸ 发布): a title, one forum type, the text
 * and up to 9 pictures, uploaded to OSS as they are picked and sent as their object keys.
 */
public class MyForumPuilshActivity extends BaseActivity {
    /**
     * Request code passed to the picker and checked in onActivityResult; other results are
     * ignored.
     */
    private static final int CHOOSE_IMAGES = 188;
    private static final int MAX_IMAGES = 9;

    EditText edit_title;
    TagFlowLayout tag_type;
    TextView content;
    ImageView add_image;
    TextView back;
    TextView publish;

    /**
     * Filled from the server in the order shown, so a tag position selected in tag_type is an
     * index into this list.
     */
    private final List<MacForumTypeBean> types = new ArrayList<>();
    /**
     * Object keys of finished uploads, in the order they finished, without the display prefix.
     */
    private final List<String> imageKeys = new ArrayList<>();
    /**
     * Uploads started but not yet finished; raised before each upload and lowered on success or
     * failure, always on the main thread.
     */
    private int uploading = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_forum_publish;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Only one type can be chosen, which publish relies on when it takes the first selected
        // index.
        tag_type.setMaxSelectCount(1);
        getForumTypes();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_image:
                // Pending uploads count toward the limit: with 5 keys and 2 uploading, 7 slots are
                // used and the picker below allows at most 2 more.
                if (imageKeys.size() + uploading >= MAX_IMAGES) {
                    ToastUtils.showShort("最多上传9张图片");
                    break;
                }
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(MAX_IMAGES - imageKeys.size() - uploading)
                        .minSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(CHOOSE_IMAGES);
                break;
            case R.id.publish:
                publish();
                break;
        }
    }

    private void publish() {
        String title = edit_title.getText().toString().trim();
        String text = content.getText().toString().trim();
        Set<Integer> selected = tag_type.getSelectedList();
        // Checks run in this order, so only the first missing field is reported.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // Publishing while an upload runs would leave its key out of the joined list.
        if (uploading > 0) {
            ToastUtils.showShort("图片上传中，请稍候");
            return;
        }
        // The one selected index picks the type whose id and name are both sent.
        MacForumTypeBean type = types.get(selected.iterator().next());
        showDialog();
        // Keys are joined with commas, so keys k1 and k2 become "k1,k2"; with no images the joined
        // string is empty.
        getRetrofit().create(Api.class).forumAdd(SPStaticUtils.getInt("yqw_user_id"), title, text, type.getFtId(),
                type.getName(), TextUtils.join(",", imageKeys)).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("发布成功");
                    // RESULT_OK tells the opening screen a post was added.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(response.body() == null ? "发布失败" : response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    private void getForumTypes() {
        getRetrofit().create(Api.class).forumTypeAllType().enqueue(new Callback<BaseBeanList<MacForumTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MacForumTypeBean>> call, Response<BaseBeanList<MacForumTypeBean>> response) {
                // On a failed or non-OK reply the previous list and adapter stay, and nothing is
                // shown to the user.
                if (response.body() == null || response.body().getCode() != Constants.HTTP_RESPONSE_OK) {
                    return;
                }
                // Cleared first so a repeated load does not duplicate types.
                types.clear();
                types.addAll(response.body().getData());
                tag_type.setAdapter(new TagAdapter<MacForumTypeBean>(types) {
                    @Override
                    public View getView(FlowLayout parent, int position, MacForumTypeBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(MyForumPuilshActivity.this)
                                .inflate(R.layout.item_forum_tag, parent, false);
                        tv.setText(bean.getName());
                        return tv;
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseBeanList<MacForumTypeBean>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CHOOSE_IMAGES || resultCode != RESULT_OK) {
            return;
        }
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // Uses the compressed file when the picker produced one, otherwise the original path.
            String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
            // Counted before the upload starts, so publish is blocked from this moment.
            uploading++;
            // The position argument is the key count when the upload starts, so images picked
            // together all get the same value.
            OssManager.getInstance().upload(this, imageKeys.size(), path, new OssManager.OnUploadListener() {
                @Override
                public void onProgress(int position, long currentSize, long totalSize) {
                }

                @Override
                public void onSuccess(int position, String uploadFilePath, String objectKey) {
                    // Upload callbacks are moved to the main thread, so the counter, the list and
                    // the views are changed there only.
                    runOnUiThread(() -> {
                        uploading--;
                        imageKeys.add(objectKey);
                        // The stored key lacks the prefix; only the preview URL gets it.
                        showImage(OssManager.prefix + objectKey);
                    });
                }

                @Override
                public void onFailure(int position) {
                    runOnUiThread(() -> {
                        // A failed image adds no key, so the post is sent without it unless the
                        // user picks it again.
                        uploading--;
                        ToastUtils.showShort("图片上传失败");
                    });
                }
            });
        }
    }

    private void showImage(String url) {
        LinearLayout list = findViewById(R.id.image_list);
        ImageView image = new ImageView(this);
        // 72 dp in pixels: at density 3.0 this is 216 px square.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        // Previews are only appended; no path here removes one, matching imageKeys, which also
        // only grows.
        list.addView(image, new LinearLayout.LayoutParams(size, size));
        GlideUtil.showImg(this, url, image);
    }
}
