// Stand-in for Android-PickerView (com.bigkoo.pickerview.model.IPickerViewData): an option item that
// gives its own label; items that don't implement it are shown by getPickerViewText() when they have
// one, else by toString().
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
