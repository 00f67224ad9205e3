/*
 * Lets the user report what happened with a listing. init reads the listing's extras and builds
 * one checkbox per reason from the xinxi_fankui_types array resource. Each box keeps the isxz flag
 * of its matching bean in step. submit joins the ticked names, refuses an empty choice, and posts
 * them with the note, the user id and the stored token through informationFeedback. Success closes
 * the screen.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.XinXiFanKuIBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 信息反馈: what came of contacting a publisher. The 14 detail screens open it once the server's
 * informationedit allows it, with extras "productType" (the listing kind, e.g. "1" rent-in, "5" job),
 * "title" (the listing title) and "productId". One or more reasons are ticked (XinXiFanKuIBean,
 * isxz = ticked), an optional note added, and the whole sent to the server.
 */
public class XinXiFanKuiActivity extends BaseActivity implements View.OnClickListener {

    private TextView back;
    private TextView tvTitle;
    private LinearLayout llTypes;
    private EditText etContent;
    private Button btnSubmit;

    private String productType;
    private String productId;
    private String title;
    /**
     * One bean for each reason, in the same order as the array and the checkboxes. submit reads
     * only this list, never the checkboxes themselves.
     */
    private final List<XinXiFanKuIBean> types = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_xin_xi_fan_kui;
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        tvTitle = findViewById(R.id.tv_title);
        llTypes = findViewById(R.id.ll_types);
        etContent = findViewById(R.id.et_content);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    @Override
    public void init() {
        // Each extra may be null and is sent to the server as it is.
        productType = getIntent().getStringExtra("productType");
        productId = getIntent().getStringExtra("productId");
        title = getIntent().getStringExtra("title");
        // Only the display is defaulted to empty; title itself stays null when the extra is
        // missing.
        tvTitle.setText(title == null ? "" : title);
        // init needs initView to have run first, since it uses tvTitle and llTypes.
        String[] names = getResources().getStringArray(R.array.xinxi_fankui_types);
        for (int i = 0; i < names.length; i++) {
            final XinXiFanKuIBean bean = new XinXiFanKuIBean();
            // Ids start at 1, so the first name in the array gets id 1.
            bean.setInformationId(i + 1);
            bean.setInformationTypeName(names[i]);
            types.add(bean);
            CheckBox box = new CheckBox(this);
            box.setText(names[i]);
            box.setTextSize(15);
            // Each listener captures the bean made in its own pass of the loop, so ticking a box
            // changes only its own bean.
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bean.setIsxz(isChecked);
                }
            });
            llTypes.addView(box);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, and the view id decides what to do.
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btn_submit) {
            submit();
        }
    }

    /**
     * Nothing ticked is refused with a toast. The ticked names go as one comma-separated field.
     */
    private void submit() {
        // Joins the ticked names in list order with commas; for example, ticking the first and
        // third reasons gives "first,third".
        StringBuilder chosen = new StringBuilder();
        for (XinXiFanKuIBean bean : types) {
            if (bean.isIsxz()) {
                if (chosen.length() > 0) {
                    chosen.append(",");
                }
                chosen.append(bean.getInformationTypeName());
            }
        }
        // An empty string here means nothing was ticked. The note alone is not enough to send.
        if (chosen.length() == 0) {
            toast("请选择反馈内容");
            return;
        }
        showDialog();
        // The user id and token are read from preferences at the moment of sending. The note is
        // optional and is sent trimmed, possibly empty.
        getRetrofit().create(Api.class).informationFeedback(SPStaticUtils.getInt("yqw_user_id"), productType,
                productId, title, chosen.toString(), etContent.getText().toString().trim(),
                SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity body = response.body();
                if (body != null && body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    toast("反馈成功，感谢您的反馈");
                    finish();
                } else {
                    // Shows the server's message when there is a body, and a fixed failure text
                    // otherwise. The screen stays open either way.
                    toast(body != null ? body.getMsg() : "反馈失败");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                hideDialog();
                toast("网络错误");
            }
        });
    }
}
