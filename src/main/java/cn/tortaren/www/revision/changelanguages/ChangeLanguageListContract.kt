/*
 * Presenter for the language list screen. The first load and every refresh both go through
 * addAdapter. It builds a ChangeLanguageListAdapter from voList, with the current app language
 * checked, then appends a NoMoreAdapter footer. It hands mView.mAdapterList to mView.mAdapter and
 * calls notifyDataSetChanged. Tapping a row whose id differs from the current language stores that
 * row's discussable flag and asks the view to confirm through alertChangeLanguage.
 */
package cn.tortaren.www.revision.changelanguages

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import cn.tortaren.www.revision.data.NewLanguage
import cn.tortaren.www.revision.data.NewLanguageContent
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import java.util.Locale
import javax.inject.Inject
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.discussable
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

class ChangeLanguageListContract {

    interface View : CriListView<Presenter> {
        fun alertChangeLanguage(mData: NewLanguage)
        fun changeLanguage(languageId: String)
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, NewLanguageContent> {

        val TAG = "ChangeLanguageListContract"
   
        /**
         * 语言ID
         */
        private var languageId by SpUtil("系统语言id","ZH")

        override fun onCreate() {
        }

        override fun onSuccess() {
        }

        override fun onFirstLoad(mEntity: NewLanguageContent, mDataTag: DataTag) {
            addAdapter(mEntity)
        }

        @SuppressLint("LongLogTag")
        private fun addAdapter(mEntity: NewLanguageContent) {
            Log.e(TAG,mEntity.toString())
            mView.mAdapterList.apply {
                val helper = LinearLayoutHelper()
                helper.bgColor= Color.parseColor("#ffffff")
                Log.e(TAG,"LinearLayoutHelper")

                // voList must not be null, or this throws. Passing mAppLanguage means the check
                // mark follows the language now in use.
                add(ChangeLanguageListAdapter(helper, mEntity.voList!!, mAppLanguage).apply {
                    itemOnClickListener = object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            //如果不是当前语言
                            if ((holder.itemView.tag as NewLanguage).id!!.toLowerCase(Locale.CHINA) != mAppLanguage.toLowerCase(Locale.CHINA)) {
                                // This is set before the view is asked, so discussable already
                                // holds the tapped language's value when alertChangeLanguage runs.
                                discussable = (holder.itemView.tag as NewLanguage).discussable!!
                                mView.alertChangeLanguage(holder.itemView.tag as NewLanguage)
                            }
                        }
                    }
                })
            }

            mView.mAdapterList.apply {
                // The footer is added after the language adapter, so it comes last in the list.
                add(NoMoreAdapter(LinearLayoutHelper(), ""))
            }

            mView.mAdapter.apply {
                // The whole adapter list is set at once, and a single notifyDataSetChanged then
                // redraws it.
                this.setAdapters(mView.mAdapterList as List<AppBaseAdapter<out Any>>)
            }.notifyDataSetChanged()

        }

        override fun onRefresh(mEntity: NewLanguageContent, mDataTag: DataTag) {
            // Both lists are emptied before the rebuild. Otherwise each refresh would append
            // another language adapter and footer.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        override fun onLoadMore(mEntity: NewLanguageContent, mHolder: CriViewHolder) {
            
        }
    }


}
