// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): NumberPicker
// columns for the fields setType switches on (year, month, day, hours, minutes, seconds), starting at
// setDate (default now) within setRangDate; on confirm (or returnData) the OnTimeSelectListener gets
// the chosen Date, kept inside the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** The date the columns show; fields without a column keep their starting values. */
    private final Calendar mCurrent = Calendar.getInstance();
    private final NumberPicker[] mColumns = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            mCurrent.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clampToRange(mCurrent);
    }

    public void setDate(Calendar date) {
        mCurrent.setTimeInMillis(date.getTimeInMillis());
        clampToRange(mCurrent);
        if (mColumns[0] != null) {
            refreshColumns();
        }
    }

    private void clampToRange(Calendar calendar) {
        if (mPickerOptions.startDate != null && calendar.before(mPickerOptions.startDate)) {
            calendar.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && calendar.after(mPickerOptions.endDate)) {
            calendar.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            // Each column is a plain NumberPicker, which wraps from its last value to its first
            // once its range is long enough. It shows no unit labels and ignores the label and
            // cyclic options. The library's wheels, by default, stop at both ends and show unit
            // labels beside each column.
            NumberPicker column = newColumn(row);
            column.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            column.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (field == Calendar.YEAR || field == Calendar.MONTH) {
                        // keep the day inside the new month
                        int day = mCurrent.get(Calendar.DAY_OF_MONTH);
                        mCurrent.set(Calendar.DAY_OF_MONTH, 1);
                        mCurrent.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                        mCurrent.set(Calendar.DAY_OF_MONTH,
                                Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    } else {
                        mCurrent.set(field, newVal);
                    }
                    refreshColumns();
                }
            });
            mColumns[i] = column;
        }
        refreshColumns();
        return row;
    }

    private void refreshColumns() {
        int minYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        set(mColumns[0], minYear, Math.max(minYear, maxYear), mCurrent.get(Calendar.YEAR));
        set(mColumns[1], 1, 12, mCurrent.get(Calendar.MONTH) + 1);
        set(mColumns[2], 1, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH), mCurrent.get(Calendar.DAY_OF_MONTH));
        set(mColumns[3], 0, 23, mCurrent.get(Calendar.HOUR_OF_DAY));
        set(mColumns[4], 0, 59, mCurrent.get(Calendar.MINUTE));
        set(mColumns[5], 0, 59, mCurrent.get(Calendar.SECOND));
    }

    private static void set(NumberPicker column, int min, int max, int value) {
        column.setMinValue(min);
        column.setMaxValue(max);
        column.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar chosen = (Calendar) mCurrent.clone();
            clampToRange(chosen);
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
        }
    }
}
