/*
 * Declares an empty subclass of JPush's JCommonService, so the class keeps the parent's behaviour
 * unchanged.
 */
package com.mirorix.yiqiwa.jiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
