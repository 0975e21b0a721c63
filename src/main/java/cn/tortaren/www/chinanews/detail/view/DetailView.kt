/*
 * Declares what a news detail screen exposes beyond XView: login state, the comment text, the
 * comment count label and bottom-sheet dialog, the pager, the plus, comment and favorite image
 * views, and the shown News.
 */
package cn.tortaren.www.chinanews.detail.view

import android.support.design.widget.BottomSheetDialog
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.widget.EditText
import android.widget.TextView

import cn.tortaren.www.chinanews.tabs.fragment.model.News

import www.crionline.cn.crilibrary.fragment.view.XView

interface DetailView : XView {
	val hasLogin: Boolean
	val comments: String
	fun getPlusView(): AppCompatImageView
	fun getViewPager(): ViewPager
    val commentNum: TextView
	val commentDialog: BottomSheetDialog
	fun getEditView(): EditText
	fun getCommentView(): AppCompatImageView
	fun getFavoriteView(): AppCompatImageView
	val type: Int
	val newsData: News
}
