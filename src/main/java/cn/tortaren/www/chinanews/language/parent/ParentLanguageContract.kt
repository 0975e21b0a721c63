/*
 * Presents a tappable language list and remembers which language the user picked. The Presenter
 * turns the loaded LanguageContent's voList into one SetLanguageAdapter, hands it to the View's
 * composite adapter, and updates chooseLanguageId and chooseLanguageName when a row is tapped. The
 * selection starts from parentLanguageId and parentLanguageName. A refresh rebuilds the adapter
 * around the current choice, so the highlighted row stays the same.
 */
package cn.tortaren.www.chinanews.language.parent

import cn.tortaren.www.chinanews.adapter.language.SetLanguageAdapter
import cn.tortaren.www.chinanews.entity.Language
import cn.tortaren.www.chinanews.entity.LanguageContent
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import javax.inject.Inject
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.parentLanguageId
import www.tortaren.cn.library.language.parentLanguageName
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class ParentLanguageContract {

    interface View : CriListView<Presenter>

    @ActivityScope
    class Presenter @Inject
    constructor(private val mView: View) : CriListPresenter<View, LanguageContent> {

        // Only the row click listeners change this, because the setter is private. Callers read it
        // after the user taps to learn the chosen id.
        var chooseLanguageId: String = parentLanguageId
            private set
        var chooseLanguageName: String = parentLanguageName
            private set

        override fun onCreate() {}

        override fun onLoadMore(mEntity: LanguageContent, mHolder: CriViewHolder) {}

        // Appends to mAdapterList without clearing it first, then passes the whole list to
        // mAdapter.
        override fun onFirstLoad(mEntity: LanguageContent, mDataTag: DataTag) {
            // The voList!! call throws if the loaded entity carries no list.
            mView.mAdapterList.add(
                SetLanguageAdapter(
                    LinearLayoutHelper(),
                    mEntity.voList!!,
                    chooseLanguageId
                ).apply {
                    // Reads the tapped Language from itemView.tag, so a row whose tag is not a
                    // Language throws at the cast. It updates the id and the name before
                    // refreshing the highlight.
                    itemOnClickListener = object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            chooseLanguageId = (holder.itemView.tag as Language).id!!
                            chooseLanguageName = (holder.itemView.tag as Language).language!!

                            // Only a SetLanguageAdapter gets the new id, which moves its selected
                            // mark to the tapped row.
                            if (holder.mAdapter is SetLanguageAdapter) {
                                (holder.mAdapter as SetLanguageAdapter).setChooseLanguageId((holder.itemView.tag as Language).id!!)
                            }
                        }
                    }
                }
            )

            // The View's composite adapter is reset to every adapter in mAdapterList, in list
            // order.
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }

        override fun onRefresh(mEntity: LanguageContent, mDataTag: DataTag) {
            // Both lists are emptied first so that the rebuilt adapter replaces the old one
            // instead of sitting beside it.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()

            // Passing chooseLanguageId keeps the user's last pick marked after new data arrives.
            mView.mAdapterList.add(
                SetLanguageAdapter(
                    LinearLayoutHelper(),
                    mEntity.voList!!,
                    chooseLanguageId
                ).apply {
                    itemOnClickListener = object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            chooseLanguageId = (holder.itemView.tag as Language).id!!
                            chooseLanguageName = (holder.itemView.tag as Language).language!!

                            if (holder.mAdapter is SetLanguageAdapter) {
                                (holder.mAdapter as SetLanguageAdapter).setChooseLanguageId((holder.itemView.tag as Language).id!!)
                            }
                        }
                    }
                }
            )

            mView.mAdapter.setAdapters(mView.mAdapterList)
        }

        override fun onSuccess() {}

    }

}
