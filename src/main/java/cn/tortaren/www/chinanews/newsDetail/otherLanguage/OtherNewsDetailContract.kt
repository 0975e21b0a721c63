/*
 * Holds the view/presenter pair for a news detail screen. The presenter reads the first entry of a
 * loaded ReadNewsDetailData and writes the comment count, the praise count and the praise and
 * favourite icons straight into views that the View exposes. The actions praise, favorite,
 * cancelFavorite, signIn and sendComments each fill one lazily created, reused parameter object
 * from mView.mNewsData, call ChinaNewsService on the io scheduler and update the screen on the
 * main thread. The News object held by the View is shared state: the presenter writes isPraise and
 * iscollection back into it. Every icon choice depends on the app language being "zh" with the
 * theme off.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.api.SignInParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.FAVORITE_CODE
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.HomeActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView
import www.tortaren.cn.library.util.praiseNumberFormatter

class OtherNewsDetailContract {

    /**
     * Each screen element the presenter touches is a property, so the presenter sets text,
     * visibility and icons directly. mContext is the hosting activity and serves toasts, strings,
     * the launching intent and setResult.
     */
    interface View : CriBaseView<Presenter> {
        val mParent: android.view.View
        fun initWebView()
        val mContext: OtherNewsDetailActivity
        /**
         * Every request is built from mNewsData, and the presenter writes isPraise and
         * iscollection back into it, so it must stay the same object across calls.
         */
        val mNewsData: News
        val mFloatPriseBtn: ImageView
        val commentContent: EditText
        val mCommentNumber: TextView
        val plusNumberView: TextView
        val plusView: ImageView
        fun setOnairData(type: String)
        fun setBanStatus(canBanStatus: String)
        val favoriteView: MenuItem
        fun clearCommentData()
        fun goToComment()
        fun showErrMessage(message: String)
    }

    /**
     * Activity-scoped and built by injection with its View; apart from the reused parameter
     * objects below it keeps no state of its own.
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) :
        CriBasePresenter<View, ReadNewsDetailData> {
        /**
         * Only the web view is set up here; the detail data arrives later through onRequest.
         */
        override fun onCreate() {
            mView.initWebView()
        }

        override fun onRequest(entity: ReadNewsDetailData, mDataTag: DataTag) {
            // Only the first voList entry is read. A null voList, an empty list or a null
            // cBanStatus throws here before any view is touched.
            mView.setBanStatus(entity.voList!![0].cBanStatus!!)
            // Totals arrive as strings: exactly "0" hides the badge, and any other string, e.g.
            // "12", is shown unchanged.
            if (entity.voList!![0].total == "0") {
                mView.mCommentNumber.visibility = android.view.View.GONE
            } else {
                mView.mCommentNumber.visibility = android.view.View.VISIBLE
                mView.mCommentNumber.text = entity.voList!![0].total
            }
            // The praise count is written after a 500 ms timer; the subscriber is moved to the
            // main thread because it sets TextView text. "0" gives an empty label, and any other
            // value goes through toInt before formatting.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mView.plusNumberView.text = if (entity.voList!![0].praiseNum == "0") "" else entity.voList!![0].praiseNum!!.toInt().praiseNumberFormatter()
                }
            // isPraise "1" selects the pressed icons, and any other value, null included, selects
            // the unpressed ones. The zh set is used only when the lower-cased language is exactly
            // "zh" and isOpenTheme() is false, e.g. "ZH" with the theme off gives zh_plus_press.
            if (entity.voList!![0].isPraise == "1") {
                if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                    mView.plusView.setImageResource(R.mipmap.zh_plus_press)
                } else {
                    mView.plusView.setImageResource(R.mipmap.plus_press)
                }
                mView.mFloatPriseBtn.setImageResource(R.mipmap.float_praise)
            } else {
                if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                    mView.plusView.setImageResource(R.mipmap.zh_plus)
                } else {
                    mView.plusView.setImageResource(R.mipmap.plus)
                }
                mView.mFloatPriseBtn.setImageResource(R.mipmap.float_unpraise)
            }
            // Both the menu icon and mNewsData.iscollection follow isCollection, so later
            // favourite actions start from the server's state.
            if (entity.voList!![0].isCollection == "1") {
                if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                    mView.favoriteView.setIcon(R.mipmap.zh_favorite_press)
                } else {
                    mView.favoriteView.setIcon(R.mipmap.favorite_press)
                }
                mView.mNewsData.iscollection = "1"
            } else {
                if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                    mView.favoriteView.setIcon(R.mipmap.zh_favorite)
                } else {
                    mView.favoriteView.setIcon(R.mipmap.favorite)
                }
                mView.mNewsData.iscollection = "0"
            }
        }

        override fun onSuccess() {

        }

        override fun onFail(e: Throwable) {

        }

        override fun onDestroy() {

        }

        /**
         * Each object is created on first use and then reused, so every call overwrites the fields
         * it sets and leaves all other fields as the previous call left them.
         */
        private val praiseBody: PraiseParameter by lazy(OtherNewsDetailContractPresenterPraiseBodyClosure2)
        private val favouriteParameter: FavouriteParameter by lazy(OtherNewsDetailContractPresenterFavouriteParameterClosure2)
        private val cancelFavouriteParameter: CancelFavoriteParameter by lazy(OtherNewsDetailContractPresenterCancelFavouriteParameterClosure2)
        private val signInParameter: SignInParameter by lazy(OtherNewsDetailContractPresenterSignInParameterClosure2)
        private val sendCommentParameter: SendCommentParameter by lazy(OtherNewsDetailContractPresenterSendCommentParameterClosure2)

        /**
         * Sends the article id and title; the new praise state is taken from the response, not
         * toggled locally.
         */
        fun praise() {
            praiseBody.apply {
                c_article_id = mView.mNewsData.newsId
                c_article_name = mView.mNewsData.newsTitle
            }
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .priseData(praiseBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ praise ->
                    mView.mNewsData.isPraise = praise!!.voList!![0].isPraise
                    // The toast reports the new state: "1" shows the success string, and any other
                    // value shows the cancel string.
                    if (mView.mNewsData.isPraise == "1") {
                        mView.mContext.toast(
                            mView.mContext.getString(R.string.success)
                        )
                    } else {
                        mView.mContext.toast(
                            mView.mContext.getString(R.string.cancel)
                        )
                    }
                    // The count and icon rules are the same as in onRequest, but they are applied
                    // at once from the response without the delay.
                    mView.plusNumberView.text = if (praise.voList!![0].praiseNum == "0") "" else praise.voList!![0].praiseNum.toInt().praiseNumberFormatter()
                    if (praise.voList!![0].isPraise == "1") {
                        if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                            mView.plusView.setImageResource(R.mipmap.zh_plus_press)
                        } else {
                            mView.plusView.setImageResource(R.mipmap.plus_press)
                        }
                        mView.mFloatPriseBtn.setImageResource(R.mipmap.float_praise)
                    } else {
                        if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                            mView.plusView.setImageResource(R.mipmap.zh_plus)
                        } else {
                            mView.plusView.setImageResource(R.mipmap.plus)
                        }
                        mView.mFloatPriseBtn.setImageResource(R.mipmap.float_unpraise)
                    }
                }, { e ->
                    e.printStackTrace()
                    // When the throwable has no message, its toString is shown instead.
                    mView.showErrMessage(e.message ?: e.toString())
                }, OtherNewsDetailContractPresenterPraiseClosure3)
        }

        /**
         * Sends the article's id, menu, link, title, type and language, and on success marks the
         * item collected on screen, in the model and in the shared id list.
         */
        fun favorite() {
            favouriteParameter.apply {
                c_article_id = mView.mNewsData.newsId
                c_menu_id = mView.mNewsData.menuId
                c_news_http = mView.mNewsData.newsHttp
                // Only the first picture URL is sent, and only when the list is non-null and
                // non-empty; otherwise c_news_resource keeps whatever the reused object already
                // holds.
                if (mView.mNewsData.picUrlList != null && !mView.mNewsData.picUrlList!!.isEmpty()) {
                    c_news_resource = mView.mNewsData.picUrlList!![0]
                }
                c_title = mView.mNewsData.newsTitle
                c_type = mView.mNewsData.newsType
                // A null language throws here before any request is made.
                c_language_id = mView.mNewsData.language!!
            }
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    mView.mNewsData.iscollection = "1"
                    if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                        mView.favoriteView.setIcon(R.mipmap.zh_favorite_press)
                    } else {
                        mView.favoriteView.setIcon(R.mipmap.favorite_press)
                    }
                    // The result code is set only when the launching intent carried
                    // isFavorite=true, so only a caller that asked for it is told the state
                    // changed.
                    if (mView.mContext.intent.getBooleanExtra("isFavorite", false)) {
                        mView.mContext.setResult(FAVORITE_CODE)
                    }
                    mView.setOnairData("collect")
                    mView.mContext.toast(
                        mView.mContext.getString(R.string.success)
                    )
                    // newsId!! throws on a null id. The id joins HomeActivity.favoriteNewsIds, and
                    // a NoImageEventMsg is posted so EventBus subscribers can react.
                    HomeActivity.favoriteNewsIds.add(mView.mNewsData.newsId!!)
                    EventBus.getDefault().post(NoImageEventMsg())
                }, { e ->
                    mView.mNewsData.iscollection = "0"
                    // On failure iscollection is set back to "0", matching the icon, which was
                    // left unchanged.
                    mView.showErrMessage(e.message ?: e.toString())
                }, OtherNewsDetailContractPresenterFavoriteClosure3)
        }

        /**
         * Works like favorite in reverse: only the article id is sent. Success clears the icon and
         * removes the id from favoriteNewsIds, and failure restores iscollection to "1".
         */
        fun cancelFavorite() {
            cancelFavouriteParameter.apply {
                c_article_id = mView.mNewsData.newsId
            }
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    mView.mContext.toast(
                        mView.mContext.getString(R.string.cancel)
                    )
                    mView.mNewsData.iscollection = "0"
                    if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                        mView.favoriteView.setIcon(R.mipmap.zh_favorite)
                    } else {
                        mView.favoriteView.setIcon(R.mipmap.favorite)
                    }
                    // As in favorite, the result is reported only to a caller that launched the
                    // screen with isFavorite=true.
                    if (mView.mContext.intent.getBooleanExtra("isFavorite", false)) {
                        mView.mContext.setResult(FAVORITE_CODE)
                    }
                    HomeActivity.favoriteNewsIds.remove(mView.mNewsData.newsId!!)
                    EventBus.getDefault().post(NoImageEventMsg())
                }, { e ->
                    mView.mNewsData.iscollection = "1"
                    mView.showErrMessage(e.message ?: e.toString())
                }, OtherNewsDetailContractPresenterCancelFavoriteClosure3)
        }

        /**
         * Registers the given name and phone for the item's event; event!! throws when the item
         * has no event. Success is handled by OtherNewsDetailContractPresenterSignInClosure, and
         * errors go to showErrMessage.
         */
        fun signIn(name: String, phone: String) {
            signInParameter.apply {
                c_article_id = mView.mNewsData.newsId
                c_event_name = mView.mNewsData.event!!.name
                c_reg_name = name
                c_reg_tel = phone
            }
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .signIn(signInParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OtherNewsDetailContractPresenterSignInClosure, { e -> mView.showErrMessage(e.message ?: e.toString()) }, OtherNewsDetailContractPresenterSignInClosure3)
        }

        /**
         * Posts a comment with its text and picture string, tied to the item's menu, id, title and
         * link.
         */
        fun sendComments(content: String, img: String) {
            sendCommentParameter.apply {
                c_menu_id = mView.mNewsData.menuId
                c_article_id = mView.mNewsData.newsId
                c_title = mView.mNewsData.newsTitle
                c_comments = content
                c_url = mView.mNewsData.newsHttp
                c_pic = img
            }
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .sendComment(sendCommentParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data.voList!![0].isEmpty == "1") mView.mCommentNumber.text = ""
                    else {
                        // When isEmpty is not "1", the badge shows how many entries voList holds,
                        // e.g. three entries show "3". When it is "1", only the text is cleared
                        // and visibility stays as it was.
                        mView.mCommentNumber.visibility = android.view.View.VISIBLE
                        mView.mCommentNumber.text = data.voList!!.size.toString()
                    }
                    // After success the input is emptied and a toast is shown through the
                    // application instance. The view then moves to the comments and only after
                    // that clears its pending comment data.
                    mView.commentContent.setText("")
                    ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.success))
                    mView.goToComment()
                    mView.clearCommentData()
                }, { e -> mView.showErrMessage(e.message ?: e.toString()) }, OtherNewsDetailContractPresenterSendCommentsClosure3)
        }
    }
}
