/*
 * Supplies the titles and panels of a dropdown filter menu through the MenuAdapter calls
 * getMenuCount, getMenuTitle, getBottomMargin and getView. getView builds a fresh panel for tabs 0
 * to 4. Tabs 0, 1 and 2 are single-choice lists: a pick writes the text and a tag into the shared
 * FilterUrl singleton, then calls onFilterDone with that tag as a string. Tab 3 lists machine
 * types without a click handler. Tab 4 is a three-list panel with buttons, filled from the lists
 * given to setlistData, so setlistData must run before getView(4).
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.FilterUrl;
import com.mirorix.yiqiwa.ui.home.zulin.DropMenuCZAdapter;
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

public class DropMenuCSAdapter implements MenuAdapter {
    private String title1 = "";
    private String title2 = "";
    private String title3 = "";
    private DropMenuCZAdapter.OnFilterDown listener;
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;
    private OnFilterDoneListener onFilterDoneListener;
    /**
     * Public and static, so every instance shares them, and each newly built tab-4 panel replaces
     * the adapter and third list left by the one before.
     */
    public static SimpleTextAdapter<String> simpleTextAdapter;
    public static SingleListView<String> listView3;
    /**
     * Used to build every list view and adapter, to get the inflater, and by UIUtil.dp for padding
     * and margin.
     */
    private final Context mContext;
    private List<String> priceSortList, machineTypes, machineBrands;
    private String[] titles;
    private Activity activity;
    private LayoutInflater inflater;




    public interface OnFilterDown
    {
        void onFilterDown(String papinpai, String ptag, String pjibie);
    }

    /**
     * Keeps the caller's lists rather than copies. titles fixes the tab count, so it needs an
     * entry for each tab from 0 to 4 that is to appear.
     */
    public DropMenuCSAdapter(Context context, String[] titles, List<String> priceSortList, List<String> machineTypes,
                             List<String> machineBrands, OnFilterDoneListener onFilterDoneListener)
    {
        this.mContext = context;
        this.machineBrands = machineBrands;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.priceSortList = priceSortList;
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
     * Tab 3 gets no bottom margin. Every other tab gets the value UIUtil.dp returns for 140 in
     * this context.
     */
    @Override
    public int getBottomMargin(int position) {
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    /**
     * Returns this for chaining. The lists are read when the tab-4 panel is built, so calling this
     * after getView(4) does not change a panel that already exists.
     */
    public DropMenuCSAdapter setlistData(List<String> listdata1, List<String> listdata2, List<String> listdata3) {
        this.list1 = listdata1;
        this.list2 = listdata2;
        this.list3 = listdata3;
        return this;
    }

    /**
     * Each call builds new list views and listeners instead of reusing the current child. For a
     * position above 4 it returns parentContainer.getChildAt(position), which is null when no
     * child sits at that index.
     */
    @Override
    public View getView(int position, FrameLayout parentContainer) {
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createSingleListView();
                break;
            case 1:
                view = createBetterDoubleGrid();
                break;
            case 2:
                view = createSingleGridView();
                break;
            case 3:
                view = createDoubleListView();
                break;
            case 4:
                view = createMutilselectView();
                break;
        }
        return view;
    }


    /**
     * Inflates the tab-4 layout, wires each of its three lists to its own callback, and fills them
     * from list1, list2 and list3, passing -1 as the second argument of setList.
     */
    private View createMutilselectView() {
        // 创建底部下拉菜单视图
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If getSystemService yields no inflater, no panel is built and getView returns null for
        // tab 4.
        if (inflater != null) {
            View view = inflater.inflate(R.layout.dropdownmenu_layout, null);
            SingleListView<String> listView1 = view.findViewById(R.id.list1);
            SingleListView<String> listView2 = view.findViewById(R.id.list2);
            // Stored in the static field rather than a local, so the last third list built stays
            // reachable through the class.
            listView3 = view.findViewById(R.id.list3);
            Button cancelBtn = view.findViewById(R.id.cancel_btn);
            Button sureBtn = view.findViewById(R.id.sure_btn);

            // Both buttons call setSureBtn, so the listener gets the same call from cancel and
            // from confirm.
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFilterDoneListener.setSureBtn();
                }
            });
            sureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 确定选中
                    onFilterDoneListener.setSureBtn();
                }
            });
            // The first two lists use Mutiadapter and the third uses SimpleTextAdapter. All three
            // pad each item by UIUtil.dp(15) on the left, top and bottom with no right padding,
            // and show each string as it is.
            Mutiadapter<String> adapter1 = new Mutiadapter<String>(null, mContext) {
                @Override
                protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                    int padding = UIUtil.dp(mContext, 15);
                    checkedTextView.setPadding(padding, padding, 0, padding);
                }

                @Override
                public String provideText(String s) {
                    return s;
                }
            };
            listView1.adapter(adapter1).onItemClick(new OnFilterItemClickListener<String>() {
                @Override
                public void onItemClick(String s, int position) {
                    // Only the first list passes the picked text with its position; the second and
                    // third report the position alone.
                    onFilterDoneListener.onFilterOneDone(position, s);
                }
            });

            Mutiadapter<String> adapter2 = new Mutiadapter<String>(null, mContext) {
                @Override
                protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                    int padding = UIUtil.dp(mContext, 15);
                    checkedTextView.setPadding(padding, padding, 0, padding);
                }

                @Override
                public String provideText(String s) {
                    return s;
                }
            };
            listView2.adapter(adapter2).onItemClick(new OnFilterItemClickListener<String>() {
                @Override
                public void onItemClick(String s, int position) {
                    onFilterDoneListener.onFilterTwoDone(position);
                }
            });

            // Replaces the static adapter of any tab-4 panel built earlier.
            simpleTextAdapter = new SimpleTextAdapter<String>(null, mContext) {
                @Override
                protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                    int padding = UIUtil.dp(mContext, 15);
                    checkedTextView.setPadding(padding, padding, 0, padding);
                }

                @Override
                public String provideText(String s) {
                    return s;
                }
            };
            listView3.adapter(simpleTextAdapter).onItemClick(new OnFilterItemClickListener<String>() {
                @Override
                public void onItemClick(String s, int position) {
                    onFilterDoneListener.onFilterThreeDone(position);
                }
            });
            // The lists are filled only after their adapters and click handlers are attached.
            listView1.setList(list1, -1);
            listView2.setList(list2, -1);
            listView3.setList(list3, -1);
            return view;
        }
        return null;
    }


    /**
     * Tab 0 lists priceSortList. A pick stores the text as both singleListPosition and
     * positionTitle and sets position 0 in FilterUrl before notifying, so the listener already
     * sees the new values. For example, picking index 1 with text "A" calls onFilterDone(1, "A",
     * "0").
     */
    private View createSingleListView() {
        SingleListView<String> listView = new SingleListView<>(mContext).adapter(new SimpleTextAdapter<String>(null, mContext) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String provideText(String s) {
                return s;
            }
        }).onItemClick(new OnFilterItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                FilterUrl.instance().singleListPosition = s;
                FilterUrl.instance().position = 0;
                FilterUrl.instance().positionTitle = s;
                onFilterDoneListener.onFilterDone(position, s, "0");
            }
        });
        listView.setList(priceSortList, -1);
        return listView;
    }


    /**
     * Tab 3 lists machineTypes with no onItemClick, so a pick here updates neither FilterUrl nor
     * the listener.
     */
    private View createDoubleListView() {
        SingleListView<String> listView = new SingleListView<>(mContext).adapter(new SimpleTextAdapter<String>(null, mContext) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = UIUtil.dp(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String provideText(String s) {
                return s;
            }
        });
        listView.setList(machineTypes, -1);
        return listView;
    }


    /**
     * Tab 2 lists machineBrands, stores 2 in FilterUrl.position and passes "2" as the third
     * argument to onFilterDone.
     */
    private View createSingleGridView() {
        SingleListView<String> listView = new SingleListView<>(mContext).adapter(new SimpleTextAdapter<String>(null, mContext) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = UIUtil.dp(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String provideText(String s)
            {
                return s;
            }
        }).onItemClick(new OnFilterItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                FilterUrl.instance().singleListPosition = s;
                FilterUrl.instance().position = 2;
                FilterUrl.instance().positionTitle = s;
                onFilterDoneListener.onFilterDone(position, s, "2");
            }
        });
        listView.setList(machineBrands, -1);
        return listView;
    }


    /**
     * Tab 1 lists Constants.getJingpingGoumaics() but stores 3 in FilterUrl.position and passes
     * "3", not its tab index 1, to onFilterDone.
     */
    private View createBetterDoubleGrid() {
        SingleListView<String> listView = new SingleListView<>(mContext).adapter(new SimpleTextAdapter<String>(null, mContext) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = UIUtil.dp(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String provideText(String s)
            {
                return s;
            }
        }).onItemClick(new OnFilterItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                FilterUrl.instance().singleListPosition = s;
                FilterUrl.instance().position = 3;
                FilterUrl.instance().positionTitle = s;
                onFilterDoneListener.onFilterDone(position, s, "3");
            }
        });
        listView.setList(Constants.getJingpingGoumaics(), -1);
        return listView;
    }


    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "");
        }
    }

}
