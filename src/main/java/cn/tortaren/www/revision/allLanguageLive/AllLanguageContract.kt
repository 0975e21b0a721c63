/*
 * Pairs a view that opens the detail screen for one entry of a list of Lives with a presenter,
 * created by injection with that view, that receives NewLanguageContent request callbacks.
 */
package cn.tortaren.www.revision.allLanguageLive

import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.revision.data.NewLanguageContent

import java.util.ArrayList

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

interface AllLanguageContract {

    interface View : CriBaseView<Presenter> {
        /**
         * Takes the full list plus the index of the chosen entry, rather than the entry itself.
         */
        fun getToDetail(voList: ArrayList<Lives>, position: Int)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: AllLanguageContract.View) : CriBasePresenter<AllLanguageContract.View, NewLanguageContent> {
        override fun onCreate() {

        }

        override fun onDestroy() {

        }

        override fun onFail(e: Throwable) {

        }

        override fun onSuccess() {

        }

        /**
         * Receives the loaded content together with the DataTag of the request that produced it.
         */
        override fun onRequest(entity: NewLanguageContent, mDataTag: DataTag) {

        }
    }

}
