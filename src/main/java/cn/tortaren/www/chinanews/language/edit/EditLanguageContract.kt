/*
 * Defines the view and presenter pair for the language-editing list. When data arrives on first
 * load or on refresh, the presenter builds one two-column grid adapter from the entity's voList
 * and adds it to the view's adapter list. Tapping a grid item reads the Language stored in that
 * item view's tag. If its id differs from mAppLanguage, ignoring case, the presenter asks the view
 * to confirm the change through alertChangeLanguage. Refresh empties the view's adapter list and
 * its composite adapter before rebuilding, so only one grid is shown afterwards.
 */
package cn.tortaren.www.chinanews.language.edit

import cn.tortaren.www.chinanews.adapter.language.EditLanguageAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Language
import cn.tortaren.www.chinanews.entity.LanguageContent

import com.alibaba.android.vlayout.layout.GridLayoutHelper

import java.util.Locale

import javax.inject.Inject

import org.jetbrains.anko.dip

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

class EditLanguageContract {
    interface View : CriListView<EditLanguageContract.Presenter> {
        fun changeLanguage(languageId: String)
        fun alertChangeLanguage(mData: Language)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<EditLanguageContract.View, LanguageContent> {
        private var languageId: String by SpUtil("系统语言id", "ZH")

        /**
         * First load goes straight to addAdapter without clearing anything, so a repeated first
         * load would add a second grid.
         */
        override fun onFirstLoad(mEntity: LanguageContent, mDataTag: DataTag) = addAdapter(mEntity)

        private fun addAdapter(mEntity: LanguageContent) {
            // voList must be non-null here or the !! throws, and the current mAppLanguage is
            // handed to the adapter together with the items.
            val mEditLanguageAdapter = EditLanguageAdapter(
                    GridLayoutHelper(2)
                            .apply {
                                // The 10dp top margin is converted to pixels with the application
                                // instance. With isAutoExpand off, a lone item in the last row
                                // keeps its single-column width.
                                marginTop = ChinaNewsApp.mInstance.dip(10)
                                setAutoExpand(false)
                            },
                    mEntity.voList!!,
                    mAppLanguage).apply {
                setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                    // The tag must hold a Language with a non-null id, or the cast or !! throws.
                    // Both sides are lower-cased with Locale.CHINA, so "ZH" and "zh" count as the
                    // same language and no alert is shown.
                    override fun onClick(position: Int, holder: CriViewHolder) {
                        // Only ask for confirmation when a language other than the current one is picked
                        if ((holder.itemView.tag as Language).id!!.toLowerCase(Locale.CHINA) != mAppLanguage.toLowerCase(Locale.CHINA)) {
                            mView.alertChangeLanguage(holder.itemView.tag as Language)
                        }
                    }
                })
            }
            mView.mAdapterList.add(mEditLanguageAdapter)
            // setAdapters receives the whole list each time, so the composite adapter is rebuilt
            // from every adapter added so far.
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }

        override fun onLoadMore(mEntity: LanguageContent, mHolder: CriViewHolder) {
        }

        override fun onRefresh(mEntity: LanguageContent, mDataTag: DataTag) {
            // The list and the composite adapter are both emptied before addAdapter runs. Skipping
            // either step would show the old grid next to the new one.
            mView
                    .mAdapterList
                    .clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        override fun onCreate() {
        }

        override fun onSuccess() {
        }
    }
}
