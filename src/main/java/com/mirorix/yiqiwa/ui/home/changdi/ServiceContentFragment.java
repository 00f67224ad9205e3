/*
 * Shows a three-column grid of shop service tags loaded once from the server and opens a dialog
 * with a tag's details when an item is tapped. initData calls getData, whose callback appends the
 * received tags to macShopTagPos, the list the adapter was built over in initView, and refreshes
 * the grid. The item click reads the same list by position and passes ChangdiDialog the
 * description with HTML tags removed, the image URL and the name.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.ServiceContentAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.MacShopTagPo;
import com.mirorix.yiqiwa.utils.HtmlUtil;
import com.mirorix.yiqiwa.widget.ChangdiDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceContentFragment extends BaseFragment {

    @BindView(R.id.fuwu_recycle)
    RecyclerView fuwu_recycle;
    ServiceContentAdapter serviceContentAdapter;
    /**
     * Shared by the adapter and the getData callback; it is only appended to and never cleared, so
     * calling getData again would add the same tags a second time.
     */
    private List<MacShopTagPo> macShopTagPos = new ArrayList<>();
    ChangdiDialog changdiDialog;

    /**
     * A new dialog is built on every tap and shown under the tag "DialogFragment"; requireNonNull
     * throws at once if the fragment has no FragmentManager, for example when it is detached.
     */
    private void showTagDialog(String Descirbe, String url, String shopName) {
        changdiDialog = new ChangdiDialog(Descirbe, url, shopName);
        FragmentManager fragmentManager = getFragmentManager();
        Objects.requireNonNull(fragmentManager);
        changdiDialog.show(fragmentManager, "DialogFragment");
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void initView() {
        serviceContentAdapter = new ServiceContentAdapter(R.layout.item_service, macShopTagPos);
        // Three columns per row.
        fuwu_recycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fuwu_recycle.setAdapter(serviceContentAdapter);
        serviceContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.line_item) {
                    // Concatenating with "" makes the description a String; a null result would
                    // become the text "null".
                    showTagDialog(HtmlUtil.delHTMLTag(macShopTagPos.get(position).getDescribes()) + "",
                            macShopTagPos.get(position).getImgUrl(), macShopTagPos.get(position).getName());
                }

            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<MacShopTagPo>> listCall = api.stopShopAllTag();
        listCall.enqueue(new Callback<BaseBeanList<MacShopTagPo>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MacShopTagPo>> call, Response<BaseBeanList<MacShopTagPo>> response) {
                BaseBeanList<MacShopTagPo> macShopTagPoBaseBean = response.body();
                GsonUtils.toJson(response.body());
                // Tags are added only when the body, its data list and at least one element are
                // present; otherwise the grid stays as it was.
                if (macShopTagPoBaseBean != null && macShopTagPoBaseBean.getData() != null
                        && macShopTagPoBaseBean.getData().size() != 0) {
                    macShopTagPos.addAll(macShopTagPoBaseBean.getData());
                    serviceContentAdapter.notifyDataSetChanged();
                }
                Log.e("场地", macShopTagPos + "");
            }

            @Override
            public void onFailure(Call<BaseBeanList<MacShopTagPo>> call, Throwable t) {
                // A failed request is only logged, and the grid stays empty.
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                Log.e("场地", t.getMessage() + "");
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_fuwuneirong;
    }
}
