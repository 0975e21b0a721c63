package cn.tortaren.www.chinanews.favorite.view

import android.widget.TextView

import www.tortaren.cn.crilibrary.fragment.view.XView

interface FavouriteView : XView {
    fun hintView(): TextView
}
