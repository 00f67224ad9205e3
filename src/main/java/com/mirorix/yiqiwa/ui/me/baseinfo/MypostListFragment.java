/*
 * Shows MacForumBean posts in a ListView through MypostlistFragmentAdapter. The list is either the
 * fragment's own or one passed in by the creating activity, which keeps filling that same object.
 * getLuntanList requests a page for a type; page 1 replaces the rows, later pages append, and then
 * the adapter is notified. getForumLike calls forumLike with the user id and an ftId, and on
 * success reloads page 1 for the first row's ftId. getForumTypeAllType only reports a non-OK
 * response.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MypostlistFragmentAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacForumBean;
import com.mirorix.yiqiwa.model.entity.MacForumTypeBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MypostListFragment extends BaseFragment {

    @BindView(R.id.lv_post)
    ListView lvPost;
    private MypostlistFragmentAdapter adapter;
    /**
     * When passed to the two-argument constructor, this is the caller's own list, so changes made
     * by either side reach the same rows.
     */
    public ArrayList<MacForumBean> list;
    private String type;
    private ArrayList<MacForumBean> macForumBeans = new ArrayList<>();
    private int pageNo = 1;
    public Context context;

    /**
     * This no-argument form has its own empty list and no context, and it is the form the
     * framework uses when it recreates the fragment.
     */
    public MypostListFragment() {
        this.list = new ArrayList<>();
    }

    public MypostListFragment(Context context, ArrayList<MacForumBean> list) {
        this.context = context;
        this.list = list;
    }

    public String getType() {
        return type;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_mypostlist;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        // Falls back to the hosting activity when no context was given, as happens with the
        // no-argument constructor.
        adapter = new MypostlistFragmentAdapter(context != null ? context : getActivity(), list);
        lvPost.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        lvPost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
    }

    /**
     * On success it resets paging and reloads for the first row's ftId, so list must hold at least
     * one row or list.get(0) throws.
     */
    public void getForumLike(String ftId) {
        hideDialog();
        Api api = getRetrofit().create(Api.class);
        api.forumLike(SPStaticUtils.getInt("yqw_user_id"), ftId)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity body = response.body();
                        if (body == null) return;
                        if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                            macForumBeans.clear();
                            pageNo = 1;
                            getLuntanList(list.get(0).getFtId());
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    //分页查询帖子列表
    public void getLuntanList(String ltType) {
        hideDialog();
        Api api = getRetrofit().create(Api.class);
        // pageNo is set only to 1 in this class, so each call here requests page 1 and replaces
        // the rows.
        api.forumAllList(SPStaticUtils.getInt("yqw_user_id"), pageNo, ltType)
                .enqueue(new Callback<BaseBean<PagesBean<MacForumBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<MacForumBean>>> call,
                                           Response<BaseBean<PagesBean<MacForumBean>>> response) {
                        hideDialog();
                        BaseBean<PagesBean<MacForumBean>> body = response.body();
                        if (body == null) return;
                        if (body.getCode() != Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort(body.getMsg());
                        } else {
                            // Page 1 replaces the shown rows; later pages are appended.
                            if (pageNo == 1) {
                                list.clear();
                            }
                            list.addAll(body.getData().getRecords());
                            // Notifying after the change makes the ListView redraw with the new
                            // rows.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<MacForumBean>>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    /**
     * The returned types are not kept; only a non-OK code has a visible effect, a toast.
     */
    public void getForumTypeAllType() {
        hideDialog();
        Api api = getRetrofit().create(Api.class);
        api.forumTypeAllType()
                .enqueue(new Callback<BaseBeanList<MacForumTypeBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<MacForumTypeBean>> call, Response<BaseBeanList<MacForumTypeBean>> response) {
                        hideDialog();
                        BaseBeanList<MacForumTypeBean> body = response.body();
                        if (body == null) return;
                        if (body.getCode() != Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<MacForumTypeBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }
}
