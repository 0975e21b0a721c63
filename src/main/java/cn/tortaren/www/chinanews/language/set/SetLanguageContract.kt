package cn.tortaren.www.chinanews.language.set

import cn.tortaren.www.chinanews.adapter.language.SetLanguageAdapter
import cn.tortaren.www.chinanews.entity.Language
import cn.tortaren.www.chinanews.entity.LanguageContent
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import javax.inject.Inject
import www.crionline.cn.library.adapter.AppBaseAdapter
import www.crionline.cn.library.adapter.holder.CriViewHolder
import www.crionline.cn.library.annotation.ActivityScope
import www.crionline.cn.library.data.repository.DataTag
import www.crionline.cn.library.language.setDiscussable
import www.crionline.cn.library.language.setParentLanguageId
import www.crionline.cn.library.language.setParentLanguageName
import www.crionline.cn.library.language.setReverse
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class SetLanguageContract {
    interface View : CriListView<Presenter> {
        fun getSystemLanguage(): String
        fun alertSystemLanguage(languages: List<Language>)
        fun alertChangeLanguage(mData: Language)
        fun changeLanguage(languageId: String)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) :
        CriListPresenter<View, LanguageContent> {
        override fun onRefresh(mEntity: LanguageContent, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            mView.mAdapterList.add(
                SetLanguageAdapter(
                    LinearLayoutHelper(),
                    mEntity.voList!!,
                    mView.getSystemLanguage()
                ).apply {
                    setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            setDiscussable((holder.itemView.tag as Language).discussable!!)
                            setReverse((holder.itemView.tag as Language).reverse!!)
                            setParentLanguageId((holder.itemView.tag as Language).id!!)
                            setParentLanguageName((holder.itemView.tag as Language).language!!)
                            if (holder.mAdapter is SetLanguageAdapter){
                                (holder.mAdapter as SetLanguageAdapter).chooseLanguageId = (holder.itemView.tag as Language).id!!
                            }
                        }
                    })
                }
            )
            mView.mAdapter.setAdapters(mView.mAdapterList as List<Any>?)
        }

        override fun onLoadMore(mEntity: LanguageContent, mHolder: CriViewHolder) {
        }

        override fun onFirstLoad(mEntity: LanguageContent, mDataTag: DataTag) {
            mView.alertSystemLanguage(mEntity.voList!!)
            mView.mAdapterList.add(
                SetLanguageAdapter(
                    LinearLayoutHelper(),
                    mEntity.voList!!,
                    mView.getSystemLanguage()
                ).apply {
                    setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener{
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            setDiscussable((holder.itemView.tag as Language).discussable!!)
                            setReverse((holder.itemView.tag as Language).reverse!!)
                            setParentLanguageId((holder.itemView.tag as Language).id!!)
                            setParentLanguageName((holder.itemView.tag as Language).language!!)
                            if (holder.mAdapter is SetLanguageAdapter){
                                (holder.mAdapter as SetLanguageAdapter).chooseLanguageId = (holder.itemView.tag as Language).id!!
                            }
                        }

                    })
                }
            )
            mView.mAdapter.setAdapters(mView.mAdapterList as List<Any>?)
        }

        override fun onCreate() {
        }

        override fun onSuccess() {
        }
    }
}
