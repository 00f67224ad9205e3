/*
 * Supplies the titles and content panels of a drop-down filter menu through the MenuAdapter
 * interface. The tab count comes from the titles array, and getView builds a new panel for each
 * position from 0 to 4: single-choice lists for the first four, and a panel of three lists with
 * cancel and confirm buttons for the last. A single-choice click first writes the item and a tab
 * code into the FilterUrl singleton and then calls onFilterDone on the listener, so the listener
 * can read the new selection. The three lists of the last panel come from setlistData and are read
 * only when that panel is built.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.FilterUrl;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.UIUtil;
import com.mirorix.yiqiwa.widget.MenuAdapter;
import com.mirorix.yiqiwa.widget.filter.adapter.Mutiadapter;
import com.mirorix.yiqiwa.widget.filter.adapter.SimpleTextAdapter;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterDoneListener;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterItemClickListener;
import com.mirorix.yiqiwa.widget.filter.typeview.SingleListView;
import com.mirorix.yiqiwa.widget.filter.view.FilterCheckedTextView;

import java.util.List;

public class DropMenuCZAdapter implements MenuAdapter {

    private final Context mContext;
   private List<String> priceSortList;
    private List<String> machineTypes;
    private List<String> machineBrands;
    private String[] titles;
    private OnFilterDown listener;
    private OnFilterDoneListener onFilterDoneListener;
    private LayoutInflater inflater;
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;

    private String title1 = "";
    private String title2 = "";
    private String title3 = "";
    /**
     * Static, so it is replaced each time the three-list panel is built and always holds that
     * panel's third-list adapter from the latest build, shared by every instance.
     */
    public static SimpleTextAdapter<String> simpleTextAdapter;
    public static SingleListView<String> listView3;
    private Activity activity;

    public interface OnFilterDown {
        void onFilterDown(String url, String city, String title);
    }

    /**
     * The lists are stored as given and read only when the matching panel is built, so changes to
     * them before that show up in the panel.
     */
    public DropMenuCZAdapter(Context context, String[] titles, List<String> pricesortlist, List<String> machineTypes, List<String> machinebrands, OnFilterDoneListener onFilterDoneListener) {
        mContext = context;
        this.machineBrands = machinebrands;

        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.priceSortList = pricesortlist;
        this.machineTypes = machineTypes;

    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    /**
     * Position 3 gets no bottom margin; every other position gets 140dp, converted to pixels by
     * UIUtil.dp.
     */
    @Override
    public int getBottomMargin(int position) {
        if (position == 3) {
            return 0;
        } else {
            return UIUtil.dp(mContext, 140);
        }
    }

    /**
     * Returns this for chaining. It must be called before getView builds position 4; otherwise
     * that panel receives null lists.
     */
    public DropMenuCZAdapter setlistData(List<String> list1, List<String> list2, List<String> list3) {
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;

        return this;
    }

    /**
     * For positions 0 to 4 the existing child fetched here is discarded and a new panel is built
     * on each call; any other position returns whatever child sits at that index, which may be
     * null.
     */
    @Override
    public View getView(int position, FrameLayout parentContainer) {

        View view = parentContainer.getChildAt(position);

        switch (position) {
            case 0:
                view = createSingleListView();
                break;
            case 1:
                view = createBetterDoubleGrid(); //精选优车
                break;
            case 2:
                view = createSingleGridView(); // 选品牌
                break;
            case 3:
                view = createDoubleListView();
                break;
            case 4:
                view = createMutilselectView();  //更多
                break;

        }

        return view;
    }


    /**
     * Returns null if the inflater service is unavailable. The first list reports both position
     * and item through onFilterOneDone, while the second and third report only the position
     * through onFilterTwoDone and onFilterThreeDone.
     */
    private View createMutilselectView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.dropdownmenu_layout, null);
            SingleListView<String> listViews1 = view.findViewById(R.id.list1);
            SingleListView<String> listViews2 = view.findViewById(R.id.list2);
            listView3 = view.findViewById(R.id.list3);

            Button cancel_btn = view.findViewById(R.id.cancel_btn);
            Button sure_btn = view.findViewById(R.id.sure_btn);
            // Both buttons call the same setSureBtn callback.
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFilterDoneListener.setSureBtn();
                }
            });
            sure_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFilterDoneListener.setSureBtn();
                }
            });

            // Every item view in this adapter gets 15dp padding on the left, top and bottom and
            // none on the right.
            listViews1.adapter(new Mutiadapter<String>(null, mContext) {
                @Override
                protected void initCheckedTextView(FilterCheckedTextView ctv) {
                    int padding = UIUtil.dp(mContext, 15);
                    ctv.setPadding(padding, padding, 0, padding);
                }

                @Override
                public String provideText(String item) {
                    return item;
                }
            }).onItemClick(new OnFilterItemClickListener<String>() {
                @Override
                public void onItemClick(String item, int position) {
                    onFilterDoneListener.onFilterOneDone(position, item);
                }
            });

            listViews2.adapter(new Mutiadapter<String>(null, mContext) {
                @Override
                protected void initCheckedTextView(FilterCheckedTextView ctv) {
                    int padding = UIUtil.dp(mContext, 15);
                    ctv.setPadding(padding, padding, 0, padding);
                }

                @Override
                public String provideText(String item) {
                    return item;
                }
            }).onItemClick(new OnFilterItemClickListener<String>() {
                @Override
                public void onItemClick(String item, int position) {
                    onFilterDoneListener.onFilterTwoDone(position);
                }
            });

            // Stored in the static field so code outside this panel can reach the third list's
            // adapter.
            simpleTextAdapter = new SimpleTextAdapter<String>(null, mContext) {
                @Override
                protected void initCheckedTextView(FilterCheckedTextView ctv) {
                    int padding = UIUtil.dp(mContext, 15);
                    ctv.setPadding(padding, padding, 0, padding);
                }

                @Override
                public String provideText(String item) {
                    return item;
                }
            };

            listView3.adapter(simpleTextAdapter);
            listView3.onItemClick(new OnFilterItemClickListener<String>() {
                @Override
                public void onItemClick(String item, int position) {
                    onFilterDoneListener.onFilterThreeDone(position);
                }
            });

            // The lists are set last, after each adapter and click handler is attached.
            listViews1.setList(list1, -1);
            listViews2.setList(list2, -1);
            listView3.setList(list3, -1);

            return view;
        } else {
            return null;
        }
    }

    //智能排序
    private View createSingleListView() {
        SingleListView<String> view = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String item) {
                        return item;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView ctv) {
                        int padding = UIUtil.dp(mContext, 15);
                        ctv.setPadding(padding, padding, 0, padding);
                    }
                })

                .onItemClick(new OnFilterItemClickListener<String>() {
                                 @Override
                                 public void onItemClick(String item, int position) {
                                     //item就是当前点击项内容
                                     FilterUrl.instance().singleListPosition = item;
                                     FilterUrl.instance().position = 0;
                                     FilterUrl.instance().positionTitle = item;
                                     onFilterDoneListener.onFilterDone(position, item, "0");
                                 }
                             }
                );

        view.setList(priceSortList, -1);
        return view;
    }

    private View createDoubleListView() {
        return new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String item) {
                        return item;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView ctv) {
                        int padding = UIUtil.dp(mContext, 15);
                        ctv.setPadding(padding, padding, 0, padding);
                    }
                });
    }

    //车系 选择
    private View createSingleGridView() {
        SingleListView<String> view = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String item) {
                        return item;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView ctv) {
                        int padding = UIUtil.dp(mContext, 15);
                        ctv.setPadding(padding, padding, 0, padding);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 2;
                        FilterUrl.instance().positionTitle = item;
                        onFilterDoneListener.onFilterDone(position, item,"2");
                    }
                });

        view.setList(machineBrands, -1);
        return view;
    }

    //精选优车
    private View createBetterDoubleGrid() {
        SingleListView<String> view = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String item) {
                        return item;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView ctv) {
                        int padding = UIUtil.dp(mContext, 15);
                        ctv.setPadding(padding, padding, 0, padding);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 3;
                        FilterUrl.instance().positionTitle = item;
                        onFilterDoneListener.onFilterDone(position, item,"3");
                    }
                });

        view.setList(Constants.getJingpingchuzu(), -1);
        return view;
    }



    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "");
        }

    }
}
