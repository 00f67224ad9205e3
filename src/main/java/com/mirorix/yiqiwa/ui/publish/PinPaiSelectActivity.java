/*
 * Shows a brand list beside a model list and returns the brand id, model id and model name that
 * the user picks. When the screen opens it loads all brands, then automatically loads the models
 * of the first brand. Tapping a brand clears the model list and requests that brand's models.
 * Tapping a model sets the result and closes the screen. Model responses are tagged with a request
 * counter, so a late reply for a brand that has since been replaced is ignored.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.PinPaiAdapter;
import com.mirorix.yiqiwa.adapter.XingHaoAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.MachineBrandBean;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinPaiSelectActivity extends BaseActivity {

    List<MachineBrandBean> pinpaiList=new ArrayList<>();
    List<MachineModelBean> xinghaoList=new ArrayList<>();
    PinPaiAdapter pinPaiAdapter;
    XingHaoAdapter xingHaoAdapter;
    /**
     * Null until a brand is tapped; after that it holds the tapped brand's id string.
     */
    private String pinpaiId;
    /**
     * Incremented for each model request; only a response whose captured value still equals it is
     * applied to xinghaoList.
     */
    private int modelRequestSeq;
    @BindView(R.id.all_pinpai_recycle)
    RecyclerView all_pinpai_recycle;
    @BindView(R.id.all_data_recycle)
    RecyclerView all_data_recycle;

    @Override
    public int getContentView() {
        return R.layout.activity_pinpai_select;
    }

    @Override
    public void init() {

    }


    @Override
    public void initListener() {

    }

    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Closes without calling setResult, so the caller receives RESULT_CANCELED and no extras.
     */
    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        finish();
    }
    @Override
    public void initData() {
        getMachineBrandAll();
    }

    @Override
    public void initView() {
        // Both adapters use item_pinpai_item, which is why both click handlers check for
        // pinpai_item_text.
        pinPaiAdapter = new PinPaiAdapter(R.layout.item_pinpai_item, pinpaiList);
        all_pinpai_recycle.setLayoutManager(new LinearLayoutManager(this));
        all_pinpai_recycle.setAdapter(pinPaiAdapter);
        pinPaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.pinpai_item_text) {
                    TextView brandText=view.findViewById(R.id.pinpai_item_text);
                    // The id is stored before the request so that a model tap can return it even
                    // while the models are still loading.
                    pinpaiId = pinpaiList.get(position).getMbId();
                    // The list is cleared and the adapter refreshed right away, so the old brand's
                    // models disappear before the new reply arrives. A brand id that is not
                    // numeric makes parseInt throw here.
                    xinghaoList.clear();
                    getMachineModelType(Integer.parseInt(pinpaiList.get(position).getMbId()),1);
                    xingHaoAdapter.notifyDataSetChanged();
                    pinPaiAdapter.setSelectedPosition( position);
                    pinPaiAdapter.notifyDataSetChanged();
                }

            }
        });



        xingHaoAdapter = new XingHaoAdapter(R.layout.item_pinpai_item, xinghaoList);
        all_data_recycle.setLayoutManager(new LinearLayoutManager(this));
        all_data_recycle.setAdapter(xingHaoAdapter);


        xingHaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.pinpai_item_text) {
                    xingHaoAdapter.setSelectedPosition( position);
                    xingHaoAdapter.notifyDataSetChanged();


                    Intent intent=new Intent();
                    // No brand picked yet: fall back to the first brand
                    if (pinpaiId==null){
                        // brandIds is in load order, so index 0 is the brand whose
                        // models were loaded at start.
                        intent.putExtra("pinpaiId",""+brandIds.get(0));
                    }else {
                        intent.putExtra("pinpaiId",pinpaiId);
                    }

                    // String concatenation turns a null id or name into the text "null" rather
                    // than a null extra.
                    intent.putExtra("xingHaoId",""+xinghaoList.get(position).getMbmId());
                    intent.putExtra("xinghaoName",""+xinghaoList.get(position).getName());
                    // The caller reads the extras "pinpaiId", "xingHaoId" and "xinghaoName" from
                    // this RESULT_OK intent.
                    setResult(RESULT_OK, intent);
                    finish();
                }



            }
        });
    }
    /**
     * Holds brand ids in the order of pinpaiList; the model click handler falls back to its first
     * entry when no brand has been tapped.
     */
    private List<String> brandIds = new ArrayList<>();
    public  void  getMachineBrandAll(){
        getRetrofit().create(Api.class).machineBrandAll().enqueue(new Callback<BaseBeanList<MachineBrandBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineBrandBean>> call, Response<BaseBeanList<MachineBrandBean>> response) {
                // The dialog is hidden whatever the outcome, including an empty body.
                hideDialog();
                BaseBeanList<MachineBrandBean> body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getCode() == Constants.HTTP_RESPONSE_OK){
                    // Appends rather than replaces, so each call adds to both pinpaiList and
                    // brandIds.
                    pinpaiList.addAll(body.getData());
                    for (int i=0;i<pinpaiList.size();i++){
                        brandIds.add(pinpaiList.get(i).getMbId());
                    }
                    pinPaiAdapter.notifyDataSetChanged();
                    // Loads the first brand's models so that the right-hand list is filled before
                    // any tap; type 1 matches the value used when a brand is tapped.
                    if (!pinpaiList.isEmpty()) {
                        getMachineModelType(Integer.parseInt(pinpaiList.get(0).getMbId()),1);
                    }
                }else {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineBrandBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });

    }


    public  void getMachineModelType(int brandId,int type){
        // Example: the user taps brand A (seq 1) and then brand B (seq 2); when A's reply arrives,
        // 1 != 2, so it is dropped and only B's models are added.
        final int requestSeq = ++modelRequestSeq;
        getRetrofit().create(Api.class).machineModelType(brandId, type).enqueue(new Callback<BaseBeanList<MachineModelBean>>() {
            @Override
                public void onResponse(Call<BaseBeanList<MachineModelBean>> call, Response<BaseBeanList<MachineModelBean>> response) {
                    hideDialog();
                    // hideDialog runs before this check, so even a stale reply still hides the
                    // dialog.
                    if (requestSeq != modelRequestSeq) {
                        return;
                    }
                    BaseBeanList<MachineModelBean> body = response.body();
                    if (body == null) {
                        return;
                    }
                GsonUtils.toJson(response.body());
                if (body.getCode() == Constants.HTTP_RESPONSE_OK){
                    // Appends to the list; the earlier clear on a brand tap is what keeps models
                    // from different brands from mixing.
                    xinghaoList.addAll(body.getData());
                    xingHaoAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineModelBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

}
