/*
 * Forwards initData, requestLanData and setData unchanged to the EditLanguagePresenter it wraps,
 * adding no logic, so callers can hold this EditLanguage in place of the presenter.
 */
package cn.tortaren.www.chinanews.select.proxy

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.select.presenter.EditLanguage
import cn.tortaren.www.chinanews.select.presenter.EditLanguagePresenter

class EditLanguageProxy(editLanguagePresenter: EditLanguagePresenter) : EditLanguage {
    override fun initData() {
        delegate.initData()
    }

    /**
     * Although declared after initData, it is assigned during construction, so it is set before
     * any method can be called.
     */
    private val delegate: EditLanguagePresenter = editLanguagePresenter

    override fun requestLanData(activity: AppCompatActivity,rv: RecyclerView) {
        delegate.requestLanData(activity,rv)
    }

    override fun setData() {
        delegate.setData()

    }


}
