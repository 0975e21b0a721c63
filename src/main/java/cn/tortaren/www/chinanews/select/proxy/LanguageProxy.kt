/*
 * Implements LanPresenter by passing selectUserLanguage and requestLanData, with their activity
 * argument, straight to the wrapped LanPresenter, so it can stand wherever a presenter is
 * expected.
 */
package cn.tortaren.www.chinanews.select.proxy

import android.support.v7.app.AppCompatActivity

import cn.tortaren.www.chinanews.select.presenter.LanPresenter

class LanguageProxy(lanPresenter: LanPresenter) : LanPresenter {

    private val delegate = lanPresenter
    override fun selectUserLanguage(activity: AppCompatActivity) {
        delegate.selectUserLanguage(activity)
    }

    override fun requestLanData(activity: AppCompatActivity) {
        delegate.requestLanData(activity)

    }
}
