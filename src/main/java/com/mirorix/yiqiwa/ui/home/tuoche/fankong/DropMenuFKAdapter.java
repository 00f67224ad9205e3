/*
 * Supplies a drop-down filter menu whose tab titles come from the constructor array, with tabs 0
 * to 3 each showing a single-choice text list built from one of the four lists passed in. Picking
 * an entry first records it in the shared FilterUrl singleton and then reports it to the
 * OnFilterDoneListener along with the tab index. Each getView call builds a fresh list view, so
 * the content of a tab is rebuilt every time it is requested.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mirorix.yiqiwa.model.entity.FilterUrl;
import com.mirorix.yiqiwa.ui.home.zulin.DropMenuCZAdapter;
import com.mirorix.yiqiwa.utils.UIUtil;
import com.mirorix.yiqiwa.widget.MenuAdapter;
import com.mirorix.yiqiwa.widget.filter.adapter.SimpleTextAdapter;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterDoneListener;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterItemClickListener;
import com.mirorix.yiqiwa.widget.filter.typeview.SingleListView;
import com.mirorix.yiqiwa.widget.filter.view.FilterCheckedTextView;

import java.util.List;

public class DropMenuFKAdapter implements MenuAdapter {

    private final Context mContext;
    private String[] titles;
    private OnFilterDoneListener onFilterDoneListener;
    private LayoutInflater inflater;
    private Activity activity;
    private List<String> machinecehngdu;
    private List<String> machineBrands;
    private List<String> priceSortList;
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;
    private List<String> list4;
    private List<String> machineTypes;


    public static SingleListView<String> listView3;
    public static SimpleTextAdapter<String> simpleTextAdapter;
    private DropMenuCZAdapter.OnFilterDown listener;
    private String title1 = "";
    private String title2 = "";
    private String title3 = "";

    /**
     * Lists map to tabs as priceSortList to 0, machineTypes to 1, machinecehngdu to 2 and
     * machineBrands to 3. The listener must be non-null, because every item click calls it without
     * a check.
     */
    public DropMenuFKAdapter(Context context, String[] strings, List<String> priceSortList, List<String> machineTypes, List<String> machinecehngdu, List<String> machineBrands, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.machineBrands = machineBrands;
        this.titles = strings;
        this.machinecehngdu = machinecehngdu;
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

    @Override
    public int getBottomMargin(int position) {
        if (position == 3)
            return 0;
        return UIUtil.dp(mContext, 140);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DropMenuFKAdapter setlistData(List<String> list1, List<String> list2, List<String> list3) {
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        return this;
    }

    @Override
    public View getView(int position, final FrameLayout parentContainer) {
        // The child at this position is read first and replaced only for positions 0 to 3. Any
        // other position returns whatever child the container holds, or null when the index has no
        // child.
        View contentView = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                contentView = createSingleListView();
                break;
            case 1:
                contentView = createDoubleListView();
                break;
            case 2:
                contentView = createMutilselectView();
                break;
            case 3:
                contentView = createBetterDoubleGrid();
                break;
        }
        return contentView;
    }


    /**
     * Tab 2 content: a single-choice list over machinecehngdu, reported with the tab code "2".
     */
    private View createMutilselectView() {
        SingleListView<String> listView4 = new SingleListView<String>(mContext)

                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        // FilterUrl is filled before the callback, so a listener reading the
                        // singleton already sees this choice. Here position is the row index
                        // inside the list, while the tab index 2 goes into FilterUrl.position and,
                        // as the string "2", into the third callback argument.
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 2;
                        FilterUrl.instance().positionTitle = item;

                        onFilterDoneListener.onFilterDone(position, item, "2");
                    }
                });

        // -1 is passed as the checked position when the rows are filled.
        listView4.setList(machinecehngdu, -1);
        return listView4;

    }


    /**
     * Tab 0 content: a single-choice list over priceSortList, reported with tab code "0".
     */
    private View createSingleListView() {
        SingleListView<String> singleListView2 = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        // Same recording order as the other tabs, with tab index 0 stored before
                        // the listener runs.
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 0;
                        FilterUrl.instance().positionTitle = item;
                        onFilterDoneListener.onFilterDone(position, item, "0");
                    }
                });


        singleListView2.setList(priceSortList, -1);
        return singleListView2;
    }

    /**
     * Tab 1 content: a single-choice list over machineTypes, reported with tab code "1".
     */
    private View createDoubleListView() {
        SingleListView<String> listView2 = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 1;
                        FilterUrl.instance().positionTitle = item;
                        onFilterDoneListener.onFilterDone(position, item, "1");
                    }
                });
        // machineTypes is the list handed to the constructor, so later changes to that list's
        // contents appear the next time this tab is built.
        listView2.setList(machineTypes, -1);
        return listView2;
    }


    /**
     * Tab 3 content: a single-choice list over machineBrands, reported with tab code "3". This is
     * also the tab whose bottom margin is 0.
     */
    private View createBetterDoubleGrid() {

        SingleListView<String> listView4 = new SingleListView<String>(mContext)

                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        FilterUrl.instance().singleListPosition = item;
                        // Tab index 3 is stored in FilterUrl.position, matching the "3" passed to
                        // the listener.
                        FilterUrl.instance().position = 3;
                        FilterUrl.instance().positionTitle = item;

                        onFilterDoneListener.onFilterDone(position, item, "3");
                    }
                });

        listView4.setList(machineBrands, -1);
        return listView4;
    }


    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "");
        }
    }


    public interface OnFilterDown {
        void onFilterDown(String title4, String title5, String title6);
    }


}
