/*
 * Activity with no members of its own; all of its behavior comes from WXCallbackActivity.
 */
package com.mirorix.yiqiwa.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
