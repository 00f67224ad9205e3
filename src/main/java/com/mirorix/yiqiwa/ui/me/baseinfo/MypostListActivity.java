/*
 * Shows a paged list of forum posts in a tabbed ViewPager with pull-to-refresh and load-more,
 * requested for the user id stored under yqw_user_id. initData starts two requests: getLuntanList
 * fetches a page of posts into macForumBeans, and getForumTypeAllType fills typeList with tab
 * titles. Each successful post page also copies beans whose ftId is "1" to "4" into typeListBean
 * and appends a MypostListFragment over that list to fragmentArrayList, which is the page list
 * given to the adapter. Refresh and load-more pick the type filter from the current page index and
 * share pageNo, which a failed request steps back. Views exist only between ButterKnife.bind in
 * init and unbind in onDestroy.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MypostFragmentAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.MacForumBean;
import com.mirorix.yiqiwa.model.entity.MacForumTypeBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MypostListActivity extends BaseActivity implements OnTabSelectListener{
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Accumulates every post page fetched since the last refresh; the first fragment holds this
     * same list object.
     */
    private ArrayList<MacForumBean> macForumBeans = new ArrayList<>();
    /**
     * Replaced as a whole by the server's type list after a successful getForumTypeAllType.
     */
    private ArrayList<MacForumTypeBean> macForumTypeBeans = new ArrayList<>();
    private MypostListFragment fragment;
    /**
     * Holds beans whose ftId is "1" to "4"; every fragment appended in the response loop holds
     * this one list object, not a copy.
     */
    private ArrayList<MacForumBean> typeListBean = new ArrayList<>();
    /**
     * Tab titles: the all-types label first, then type names in server order.
     */
    private ArrayList<String> typeList=new ArrayList<>();
    private FragmentManager fm;
    private MypostFragmentAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more and both callbacks; refresh resets it to
     * 1, and load-more raises it before requesting.
     */
    private int pageNo = 1;
    /**
     * Type filter for the first load; the empty string asks for all types, matching tab 0 in the
     * listeners.
     */
    private String ltType="";
    private Unbinder mBinder;


    private PopupWindow pop;
    private Context context;

    /**
     * Pages for the ViewPager adapter; it grows as getLuntanList finds typed posts.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();

    @Override
    public int getContentView() {
        return R.layout.activity_myposts;
    }

    @Override
    public void initView() {
    }

    /**
     * Uses refreshLayout and viewpager, so it must run after the ButterKnife.bind call in init.
     */
    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh discards both accumulated lists and restarts at page 1, so the next
                // response rebuilds them from scratch.
                macForumBeans.clear();
                typeListBean.clear();
                pageNo = 1;
                // Page index maps to the type filter: 0 sends "" (all types), and 1 to 4 send "1"
                // to "4". Any index above 4 sends no request, so the refresh spinner is then never
                // finished.
                if (viewpager.getCurrentItem()==0){
                    getLuntanList("");
                }else if (viewpager.getCurrentItem()==1){
                    getLuntanList("1");
                }else if (viewpager.getCurrentItem()==2){
                    getLuntanList("2");
                }else if (viewpager.getCurrentItem()==3){
                    getLuntanList("3");
                }else if (viewpager.getCurrentItem()==4){
                    getLuntanList("4");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request, and the callbacks lower it again if the
                // page fails. For example, 2 becomes 3, and a failure returns it to 2.
                pageNo++;

                // Uses the same index-to-type mapping as refresh, so the next page continues the
                // current tab's filter.
                if (viewpager.getCurrentItem()==0){
                    getLuntanList("");
                }else if (viewpager.getCurrentItem()==1){
                    getLuntanList("1");
                }else if (viewpager.getCurrentItem()==2){
                    getLuntanList("2");
                }else if (viewpager.getCurrentItem()==3){
                    getLuntanList("3");
                }else if (viewpager.getCurrentItem()==4){
                    getLuntanList("4");
                }
            }
        });

    }

    @Override
    public void init() {
        // Binding comes first because it fills the @BindView fields that every later line and both
        // listeners use.
        mBinder = ButterKnife.bind(this);

        // Both lists are still empty here; fragments and titles arrive later from the two request
        // callbacks.
        adapter= new MypostFragmentAdapter(fm,this,fragmentArrayList,typeList);
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
        tablayout.setFitsSystemWindows(true);
        // Keeps up to two pages on each side of the current one alive, so nearby fragments are not
        // recreated while swiping.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void onTabSelect(int position) {
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Starts the first post load with the empty filter and the tab-title load; the two responses
     * can arrive in either order.
     */
    @Override
    public void initData() {
        getLuntanList(ltType);
        getForumTypeAllType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }

    /**
     * back closes the screen; finish is bound, but its click has no effect.
     */
    @OnClick({R.id.back, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.finish:
                break;
            default:
                break;

        }
    }
    /**
     * Fetches page pageNo of posts filtered by ltType ("" for all) and updates the shared lists in
     * Retrofit's enqueue callback, which Android delivers on the main thread.
     */
    public  void getLuntanList( String ltType){
        hideDialog();
        Api api = getRetrofit().create(Api.class);
        // Only the first call adds this fragment, and it shares macForumBeans by reference.
        if (fragmentArrayList.isEmpty()) fragmentArrayList.add(new MypostListFragment(context,macForumBeans));
            api.forumAllList(SPStaticUtils.getInt("yqw_user_id"),pageNo,ltType)
                    .enqueue(new Callback<BaseBean<PagesBean<MacForumBean>>>() {
                        @Override
                        public void onResponse(Call<BaseBean<PagesBean<MacForumBean>>> call,
                                               Response<BaseBean<PagesBean<MacForumBean>>> response) {
                            hideDialog();
                            // A null refreshLayout means the activity was already unbound in
                            // onDestroy, so nothing more is done.
                            if (refreshLayout == null) {
                                return;
                            }
                            // Both finish calls run because the callback cannot tell whether a
                            // refresh or a load-more started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseBean<PagesBean<MacForumBean>> body=response.body();
                            // A missing body or a non-OK code undoes the load-more increment, so
                            // the same page is requested again; page 1 is never lowered.
                            if ((body == null || body.getCode() != Constants.HTTP_RESPONSE_OK) && pageNo > 1) pageNo--;
                            if (body == null) return;
                            if (body.getCode()==Constants.HTTP_RESPONSE_OK){

                                // New records are appended; after a refresh the list was cleared
                                // first, so it then holds only page 1.
                                macForumBeans.addAll(body.getData().getRecords());
                                // The loop walks the whole accumulated list, so beans from earlier
                                // pages are visited again on each new page.
                                for (MacForumBean bean : macForumBeans){
                                    if (bean == null) continue;
                                    // The nested checks route each bean: an ftId of "1", "2", "3"
                                    // or "4" reaches one of the else branches, and any other value
                                    // falls into the empty innermost block and is skipped. For
                                    // example, ftIds ["2","7"] add one bean to typeListBean and
                                    // one fragment.
                                    if (bean!=null&&!bean.getFtId().equals("1")){
                                        if (bean!=null&&!bean.getFtId().equals("2")){
                                            if (bean!=null&&!bean.getFtId().equals("3")){
                                                if (bean!=null&&!bean.getFtId().equals("4")){

                                                }else {
                                                    typeListBean.add(bean);
                                                    fragment=new MypostListFragment(context,typeListBean);
                                                    fragmentArrayList.add(fragment);
                                                }
                                            }else {
                                                typeListBean.add(bean);
                                                fragment= new MypostListFragment(context,typeListBean);
                                                fragmentArrayList.add(fragment);
                                            }
                                        }else {
                                            typeListBean.add(bean);
                                            fragment= new MypostListFragment(context,typeListBean);
                                            fragmentArrayList.add(fragment);
                                        }
                                    }else {
                                        typeListBean.add(bean);
                                        fragment= new MypostListFragment(context,typeListBean);
                                        fragmentArrayList.add(fragment);
                                    }
                                }

                            }else {
                                // Server-side errors appear as a toast; the spinner was already
                                // stopped above.
                                ToastUtils.showShort(body.getMsg());
                            }
                        }
                        @Override
                        public void onFailure(Call<BaseBean<PagesBean<MacForumBean>>> call, Throwable t) {
                            LogUtils.e("请求失败");
                            LogUtils.e(t.getMessage());
                            hideDialog();
                            if (refreshLayout == null) return;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // A network or parse failure undoes a load-more page step in the same
                            // way as a bad response.
                            if (pageNo > 1) pageNo--;
                        }
                    });
    }
    /**
     * Loads all forum types and turns them into tab titles; typeList is not cleared, so each
     * successful call appends another full set.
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
                        if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                            // The cast requires the deserialized data to be an ArrayList; the
                            // previous list object is dropped.
                            macForumTypeBeans= (ArrayList<MacForumTypeBean>) body.getData();
                            // Index 0 is the all-types title, so type names start at index 1.
                            typeList.add("全部类型");
                            for (MacForumTypeBean bean : macForumTypeBeans){
                                typeList.add(bean.getName());
                            }
                        } else {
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
