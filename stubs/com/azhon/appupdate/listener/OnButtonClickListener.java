// Stand-in for AppUpdate 2.x's com.azhon.appupdate.listener.OnButtonClickListener: told which
// button of the update dialog was pressed.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {

    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
