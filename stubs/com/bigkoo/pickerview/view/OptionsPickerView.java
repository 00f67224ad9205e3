// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView): up to three
// linked columns of NumberPickers (the second column lists the entries for the first column's
// choice, the third those for the first two), handing the chosen indices to the
// OnOptionsSelectListener on confirm.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    private NumberPicker mColumn1;
    private NumberPicker mColumn2;
    private NumberPicker mColumn3;
    private int mSelected1;
    private int mSelected2;
    private int mSelected3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mSelected1 = 0;
        mSelected2 = 0;
        mSelected3 = 0;
        if (mColumn1 != null) {
            refreshColumns();
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected1 = option1;
        mSelected2 = option2;
        mSelected3 = option3;
        if (mColumn1 != null) {
            refreshColumns();
        }
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mColumn1 = newColumn(row);
        mColumn2 = newColumn(row);
        mColumn3 = newColumn(row);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == mColumn1) {
                    mSelected1 = newVal;
                    mSelected2 = 0;
                    mSelected3 = 0;
                } else if (picker == mColumn2) {
                    mSelected2 = newVal;
                    mSelected3 = 0;
                } else {
                    mSelected3 = newVal;
                }
                refreshColumns();
            }
        };
        mColumn1.setOnValueChangedListener(listener);
        mColumn2.setOnValueChangedListener(listener);
        mColumn3.setOnValueChangedListener(listener);
        refreshColumns();
        return row;
    }

    private void refreshColumns() {
        mSelected1 = fill(mColumn1, mOptions1Items, mSelected1);
        List<T> second = pick(mOptions2Items, mSelected1);
        mSelected2 = fill(mColumn2, second, mSelected2);
        List<List<T>> thirdLists = pick(mOptions3Items, mSelected1);
        List<T> third = pick(thirdLists, mSelected2);
        mSelected3 = fill(mColumn3, third, mSelected3);
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Shows items in the column (hidden when there are none); returns the selection kept in range. */
    private static int fill(NumberPicker column, List<?> items, int selected) {
        if (items == null || items.isEmpty()) {
            column.setVisibility(View.GONE);
            return 0;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        column.setVisibility(View.VISIBLE);
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(labels.length - 1);
        column.setDisplayedValues(labels);
        int value = selected >= 0 && selected < labels.length ? selected : 0;
        column.setValue(value);
        return value;
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mSelected1, mSelected2, mSelected3, clickView);
        }
    }
}
