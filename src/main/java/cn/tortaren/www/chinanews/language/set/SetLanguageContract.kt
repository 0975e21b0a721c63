/*
 * Shows the languages from a LanguageContent response as one selectable list and records the
 * user's pick. The Presenter builds a SetLanguageAdapter over the response's voList, marks the
 * view's systemLanguage as current, puts it in the view's mAdapterList and hands that list to
 * mAdapter. Tapping a row copies the tapped Language into shared library properties and moves the
 * adapter's highlight to it. onFirstLoad also passes the list to alertSystemLanguage. onRefresh
 * clears both collections first.
 */
package cn.tortaren.www.chinanews.language.set

import cn.tortaren.www.chinanews.adapter.language.SetLanguageAdapter
import cn.tortaren.www.chinanews.entity.Language
import cn.tortaren.www.chinanews.entity.LanguageContent
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import javax.inject.Inject
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.discussable
import www.tortaren.cn.library.language.parentLanguageId
import www.tortaren.cn.library.language.parentLanguageName
import www.tortaren.cn.library.language.reverse
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class SetLanguageContract {
    /**
     * The presenter reads systemLanguage and calls alertSystemLanguage.
     */
    interface View : CriListView<Presenter> {
        val systemLanguage: String
        fun alertSystemLanguage(languages: List<Language>)
        fun alertChangeLanguage(mData: Language)
        fun changeLanguage(languageId: String)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) :
        CriListPresenter<View, LanguageContent> {
        /**
         * Clearing both collections first makes a refresh replace the old adapter rather than add
         * a second one; a null voList throws here.
         */
        override fun onRefresh(mEntity: LanguageContent, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            mView.mAdapterList.add(
                SetLanguageAdapter(
                    LinearLayoutHelper(),
                    mEntity.voList!!,
                    mView.systemLanguage
                ).apply {
                    setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            // The tapped row's tag must be a Language; its four fields go into
                            // top-level properties shared across the app, and a null in any of
                            // them throws.
                            discussable = (holder.itemView.tag as Language).discussable!!
                            reverse = (holder.itemView.tag as Language).reverse!!
                            parentLanguageId = (holder.itemView.tag as Language).id!!
                            parentLanguageName = (holder.itemView.tag as Language).language!!
                            // The row is highlighted only when the holder's adapter is a
                            // SetLanguageAdapter; the shared properties above are set either way.
                            if (holder.mAdapter is SetLanguageAdapter){
                                (holder.mAdapter as SetLanguageAdapter).setChooseLanguageId((holder.itemView.tag as Language).id!!)
                            }
                        }
                    })
                }
            )
            // Passes the whole adapter list to mAdapter again, since the list was just rebuilt.
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }

        /**
         * No paging: the full list comes in one response.
         */
        override fun onLoadMore(mEntity: LanguageContent, mHolder: CriViewHolder) {
        }

        /**
         * Nothing is cleared here, so calling this after content is already shown adds a second
         * adapter; the view gets the full list before the adapter is built.
         */
        override fun onFirstLoad(mEntity: LanguageContent, mDataTag: DataTag) {
            mView.alertSystemLanguage(mEntity.voList!!)
            mView.mAdapterList.add(
                SetLanguageAdapter(
                    LinearLayoutHelper(),
                    mEntity.voList!!,
                    mView.systemLanguage
                ).apply {
                    setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener{
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            // Same handling as in onRefresh; both listeners must be changed
                            // together.
                            discussable = (holder.itemView.tag as Language).discussable!!
                            reverse = (holder.itemView.tag as Language).reverse!!
                            parentLanguageId = (holder.itemView.tag as Language).id!!
                            parentLanguageName = (holder.itemView.tag as Language).language!!
                            if (holder.mAdapter is SetLanguageAdapter){
                                (holder.mAdapter as SetLanguageAdapter).setChooseLanguageId((holder.itemView.tag as Language).id!!)
                            }
                        }

                    })
                }
            )
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }

        override fun onCreate() {
        }

        override fun onSuccess() {
        }
    }
}
