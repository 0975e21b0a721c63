/*
 * Wraps an ArrayList of RankItemData; the reference is val, its contents mutable.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class RankItemModel(val voList: ArrayList<RankItemData>)
