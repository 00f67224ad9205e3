/*
 * Shows the current user's idle-part listings in a paged pull-to-refresh list and lets the user
 * open, delist, relist, delete, share or refresh-to-top each one. initData builds the adapter over
 * the shared xianZhiListBeans list, wires item and child clicks, and starts an auto refresh. That
 * refresh runs the listener set in initListener, which resets pageNo and loads page 1; load-more
 * raises pageNo before fetching. getRentOutList appends each page's records to the list the
 * adapter reads, and rollBackLoadMore undoes the page step when a load-more fails. A successful
 * status change clears the list and reloads page 1, while userbrushNew only reports its result in
 * a toast.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianDetailsActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:  闲置件
 */
public class MyXianzhijianFragment extends BaseFragment {
    /**
     * These view fields are package-visible so the generated binding class can assign them, and it
     * sets them back to null on unbind.
     */
    @BindView(R.id.rv_cf)
    RecyclerView rvCf;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * The same list instance is handed to the adapter, so every change made here must be followed
     * by notifyDataSetChanged.
     */
    private List<XianZhiListBean> xianZhiListBeans = new ArrayList<>();
    private MyXianZhiListAdapter myxianZhiListAdapter;

    /**
     * pageNo is the 1-based page most recently requested; the response handler reads it to tell a
     * first page from a load-more.
     */
    private int pageNo = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_my_xianzhijian;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initListener() {
        // The list is cleared and the adapter notified before page 1 is requested, so fresh
        // records are not appended after stale rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                xianZhiListBeans.clear();
                myxianZhiListAdapter.notifyDataSetChanged();
                getRentOutList(pageNo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; if that page fails,
                // rollBackLoadMore lowers it again so the next load-more asks for the same page.
                pageNo = pageNo + 1;
                getRentOutList(pageNo);
            }
        });
    }

    @Override
    public void initData() {
        myxianZhiListAdapter = new MyXianZhiListAdapter(R.layout.item_myxzinzhijianlist, xianZhiListBeans);
        rvCf.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCf.setAdapter(myxianZhiListAdapter);
        myxianZhiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry with status "1" opens its details screen, and any other status opens
                // the publish screen. Both receive the id as a string extra under "unusedPartsId".
                if (xianZhiListBeans.get(position).getCurrentAlive().equals("1")){

                    Intent intent = new Intent(getContext(), XianZhiJianDetailsActivity.class);
                    intent.putExtra("unusedPartsId", xianZhiListBeans.get(position).getUnusedPartsId()+"");

                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), XianZhiPubActivity.class);
                    intent.putExtra("unusedPartsId", xianZhiListBeans.get(position).getUnusedPartsId()+"");
                    startActivity(intent);
                }

            }
        });
        myxianZhiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete: {
                        CommomDialog1 dialog1 = new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // After confirmation the delete is sent as a status change to
                                    // "-3", which then reloads the list.
                                    getRentInChangStatus(xianZhiListBeans.get(position).getUnusedPartsId() + "", "-3");
                                }
                            }
                        });
                        dialog1.show();

                    }

                    break;
                    case R.id.fenxaing: {

                        // The share link combines BASE_URL, the entry id and the stored user id;
                        // the entry's title and description are the share text.
                        ShareUtils.share(getActivity(),
                          Constants.BASE_URL+"unusedParts/news?productId=" +xianZhiListBeans.get(position).getUnusedPartsId()+"&userId="+SPStaticUtils.getInt("yqw_user_id"),
                                xianZhiListBeans.get(position).getPartsTitle(), xianZhiListBeans.get(position).getDescribes(), Constants.SHAERIMAGEURL);

                    }

                    break;
                    case R.id.sxzd:{
                        // The id goes out as a string and userbrushNew parses it back to an int.
                        userbrushNew(xianZhiListBeans.get(position).getUnusedPartsId()+"");

                    }break;
                    case R.id.tv_shangjia:{
                        // The same button acts on the current status. "-1" or "-2" asks to relist
                        // and sends "1", and "1" asks to delist and sends "-2"; other statuses do
                        // nothing.
                        if (xianZhiListBeans.get(position).getCurrentAlive().equals("-2") ||xianZhiListBeans.get(position).getCurrentAlive().equals("-1")){

                            CommomDialog dialog = new CommomDialog(getContext(), "确认上架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        getRentInChangStatus(xianZhiListBeans.get(position).getUnusedPartsId() + "", "1");
                                    }

                                }

                            });
                            dialog.show();
                        }else if (xianZhiListBeans.get(position).getCurrentAlive().equals("1")){
                            CommomDialog dialog = new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {

                                        getRentInChangStatus(xianZhiListBeans.get(position).getUnusedPartsId() + "", "-2");

                                    }
                                }
                            });
                            dialog.show();

                        }
                    }

                    // The tv_shangjia case has no break of its own and falls into default, which
                    // only breaks.
                    default:
                        break;

                }
            }
        });
        // autoRefresh fires the refresh listener, so the first page is loaded through the same
        // path as a pull-down.
        refreshLayout.autoRefresh();
    }

    public void getRentOutList(final int page) {

            // The request carries the page, the stored user id and the two strings "update_time"
            // and "current_alive" as given.
            getRetrofit().create(Api.class).xianzhiNewmyList(page, SPStaticUtils.getInt("yqw_user_id"), "update_time","current_alive")
              .enqueue(new Callback<BaseBean<PagesBean<XianZhiListBean>>>() {

                  @Override
                  public void onResponse(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Response<BaseBean<PagesBean<XianZhiListBean>>> response) {
                      // refreshLayout is null once the binding has been unbound, so a late
                      // response returns before touching any view.
                      if (refreshLayout==null){
                          return;
                      }
                      refreshLayout.finishRefresh();


                      if (response.body() != null) {
                          Log.e("闲置列表", response.body()+"");
                          if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                              Log.e("闲置列表", response.body().getData().getRecords()+"");
                              // Records are appended for every page; page 1 starts from an empty
                              // list because refresh cleared it.
                              xianZhiListBeans.addAll(response.body().getData().getRecords());
                              // This check reads the field pageNo, not the page argument. On page
                              // 1 the empty layout follows the list size. On later pages a page
                              // with no records switches the footer to no-more-data.
                              if (pageNo == 1) {
                                  if (xianZhiListBeans.size() == 0) {
                                      emptyLayout.setVisibility(View.VISIBLE);
                                  } else {
                                      emptyLayout.setVisibility(View.GONE);
                                  }
                              } else {
                                  if (response.body().getData().getRecords().size() == 0) {
                                      refreshLayout.finishLoadMoreWithNoMoreData();
                                  } else {
                                      refreshLayout.finishLoadMore(true);
                                  }
                              }
                              myxianZhiListAdapter.notifyDataSetChanged();
                          } else {
                              // A non-OK code is treated like a failed request, so a load-more
                              // page is rolled back.
                              rollBackLoadMore(page);
                          }
                      } else {
                          // A missing body shows the empty layout and ends a load-more as failed.
                          emptyLayout.setVisibility(View.VISIBLE);
                          rollBackLoadMore(page);
                      }
                  }

                  @Override
                  public void onFailure(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Throwable t) {
                      Log.e("闲置列表", t.getMessage()+"");
                      if (refreshLayout != null) {
                          refreshLayout.finishRefresh();
                      }
                      // rollBackLoadMore is called even when refreshLayout is null, because it
                      // checks for null itself and still restores pageNo.
                      rollBackLoadMore(page);
                  }
              });

    }

    /**
     * Only pages above 1 are rolled back, and pageNo is restored only if it still equals the
     * failed page, so a refresh that has since reset it to 1 is not overwritten. Example: page 3
     * fails while pageNo is 3, so pageNo becomes 2 and the footer ends as failed.
     */
    private void rollBackLoadMore(int page) {
        if (page > 1 && pageNo == page) {
            pageNo = page - 1;
        }
        if (page > 1 && refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Sends the entry id, the new status code and the stored token while a progress dialog is
     * shown. On success the list is cleared and page 1 reloaded, so the rows show the new status.
     * A code of 500 shows a generic network toast, other codes show the server message, and a null
     * body only hides the dialog.
     */
    public void getRentInChangStatus(String unusedPartsId, String currentAlive) {
        showDialog();
        getRetrofit().create(Api.class)
          .xianzhiunusedPartupdate(unusedPartsId, currentAlive,SPStaticUtils.getString("sp_user_token"))
          .enqueue(new Callback<JsonEntity>() {
              @Override
              public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                  hideDialog();
                  if (refreshLayout != null) {
                      refreshLayout.finishRefresh();
                  }
                  if (response.body() != null) {
                      JsonEntity jsonEntity = response.body();
                      if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                          pageNo = 1;
                          xianZhiListBeans.clear();
                          myxianZhiListAdapter.notifyDataSetChanged();
                          getRentOutList(pageNo);

                      } else {
                          if (jsonEntity.getCode() == 500) {
                              Log.e("网络异常", jsonEntity.getMsg());
                              ToastUtils.showShort("网络异常");

                          }else{
                              ToastUtils.showShort(jsonEntity.getMsg());
                          }

                      }

                  }

              }

              @Override
              public void onFailure(Call<JsonEntity> call, Throwable t) {
                  LogUtils.e("请求失败");
                  LogUtils.e(t.getMessage());
                  ToastUtils.showShort("网络错误");
                  hideDialog();
                  if (refreshLayout != null) {
                      refreshLayout.finishRefresh();
                  }
              }
          });
    }

    /**
     * Sends the stored version name, the fixed value 7, the entry id parsed back to an int and the
     * user id. The outcome is reported only as a toast; the list is not reloaded.
     */
    public void userbrushNew(String id) {
        showDialog();
        getRetrofit().create(Api.class)
          .userbrushNew(
            SPStaticUtils.getString("versionname"),
            7,
            Integer.parseInt(id),
            SPStaticUtils.getInt("yqw_user_id"))
          .enqueue(new Callback<JsonEntity>() {
              @Override
              public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                  hideDialog();


                  if (response.body() != null) {
                      Log.e("刷新置顶", String.valueOf(response.body()) + "aa");
                      JsonEntity jsonEntity = response.body();
                      if (jsonEntity != null) {

                          if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                              ToastUtils.showShort("刷新置顶成功");
                          } else if (jsonEntity.getCode() == 500) {
                              ToastUtils.showShort("网络异常");
                          } else {
                              ToastUtils.showShort(jsonEntity.getMsg());
                          }
                      }

                  }

              }

              @Override
              public void onFailure(Call<JsonEntity> call, Throwable t) {

                  hideDialog();
                  ToastUtils.showShort("网络错误");
              }
          });
    }
}
