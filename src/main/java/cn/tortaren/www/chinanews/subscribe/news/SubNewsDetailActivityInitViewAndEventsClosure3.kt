/*
 * Handles a click on the comment action by running one value through a chain of checks, in a fixed
 * order: comment text, login, certification status, then the ban flag. Each `filter` is followed
 * by a `switchIfEmpty`, so when a check drops the value, that stage's fallback runs instead. Each
 * fallback built here only starts a screen and emits nothing, so the steps after it never run. The
 * final subscriber is reached only when every check passes.
 */
package cn.tortaren.www.chinanews.subscribe.news

import android.content.Intent
import android.view.View

import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity

import io.reactivex.Observable
import io.reactivex.ObservableSource

class SubNewsDetailActivityInitViewAndEventsClosure3(val activity: SubNewsDetailActivity, val certStatus: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        // `fromArray` with a single argument emits the editor's current text once, then completes.
        Observable.fromArray(activity.editCommentView.text)
                .filter(SubNewsDetailActivityInitViewAndEventsClosure3x1)
                .switchIfEmpty(SubNewsDetailActivityInitViewAndEventsClosure3x2(this))
                .map(SubNewsDetailActivityInitViewAndEventsClosure3x3)
                .filter(SubNewsDetailActivityInitViewAndEventsClosure3x4())
                // 未通过则跳转登录页
                .switchIfEmpty(ObservableSource<Boolean> {
                    // Request code 123 sends the login result back to the activity's
                    // `onActivityResult` under that code.
                    activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 123)
                })
                .map { certStatus }
                .filter { it == "2" }
                // 认证状态不是 "2" 则跳转认证页
                .switchIfEmpty(ObservableSource<String> {
                    val intent = Intent(activity, CertificationActivity::class.java)
                    // Started without a result code, so returning from certification does not
                    // re-run this chain.
                    activity.startActivity(intent)
                })
                .map { activity.mData!!.isBanComment }
                .filter(SubNewsDetailActivityInitViewAndEventsClosure3x10)
                .switchIfEmpty(SubNewsDetailActivityInitViewAndEventsClosure3x11(this))
                .subscribe(SubNewsDetailActivityInitViewAndEventsClosure3x12(this))
    }
}
