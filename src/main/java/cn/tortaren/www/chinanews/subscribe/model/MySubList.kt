/*
 * Wraps a mutable ArrayList of MySubListData entries in one data object.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class MySubList(var voList: ArrayList<MySubListData>)
