/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.mirorix.yiqiwa.ui.msg;

public class MsgFragentListAdapter2 {
}
