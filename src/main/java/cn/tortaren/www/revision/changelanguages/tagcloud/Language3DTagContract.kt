/*
 * Defines the 3D tag screen's contract. View exposes the hosting activity, the cloud view, the
 * close button and a finish hook. Presenter does its work in onRequest: it builds a
 * Language3DTagAdapter from the loaded LanguageContent, sets it on the cloud, and then wires the
 * close button to mFinish. Its lifecycle, result and click callbacks are all empty.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud

import android.widget.ImageView

import cn.tortaren.www.chinanews.entity.LanguageContent

import com.moxun.tagcloudlib.view.TagCloudView

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class Language3DTagContract {
    interface View : CriBaseView<Presenter> {
        val context: Language3DTagActivity

        val tagCloudView: TagCloudView
        val ivFinish: ImageView

        fun mFinish()
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<Language3DTagContract.View, LanguageContent>, android.view.View.OnClickListener {

        val TAG = "Language3DTagContract"

        private lateinit var language3DTagAdapter: Language3DTagAdapter

        override fun onCreate() {
        }

        override fun onDestroy() {
        }

        override fun onSuccess() {
        }

        override fun onFail(e: Throwable) {
        }

        /**
         * Runs for every delivered LanguageContent, so each call replaces the adapter and sets the
         * close button's listener again.
         */
        override fun onRequest(entity: LanguageContent, mDataTag: DataTag) {
            addAdapter(entity)

            mView.ivFinish.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) = mView.mFinish()

            })
        }

        fun addAdapter(entity: LanguageContent) {
            // voList must be non-null or the !! throws; mView.context is the activity that the
            // adapter finishes when a tag is chosen.
            language3DTagAdapter = Language3DTagAdapter(entity.voList!!, mView.context)

            mView.tagCloudView.setAdapter(language3DTagAdapter)
        }

        override fun onClick(v: android.view.View?) {
        }

    }
}
