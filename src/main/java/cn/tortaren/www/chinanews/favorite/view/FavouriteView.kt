/*
 * View contract that extends XView with access to a hint TextView.
 */
package cn.tortaren.www.chinanews.favorite.view

import android.widget.TextView

import www.crionline.cn.crilibrary.fragment.view.XView

interface FavouriteView : XView {
    fun hintView(): TextView
}
