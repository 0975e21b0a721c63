/*
 * Binds a news detail screen's view to a presenter that shows the article's stored state and sends
 * praise, favorite, sign-in and comment requests. The presenter receives ReadNewsDetailData in
 * onRequest and writes the ban status, comment count, praise count, praise icons and collection
 * flag into the view and into the view's News object. Each action method fills a reused parameter
 * object from mView.mNewsData and creates ChinaNewsService from BaseApp's retrofit. It runs the
 * request on the io scheduler and handles the reply on the main thread, writing back into the same
 * News object, the view's widgets and HomeActivity.favoriteNewsIds.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.InfoAdapter
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.api.SignInParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.FAVORITE_CODE
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.revision.HomeActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView
import www.tortaren.cn.library.util.praiseNumberFormatter

class NewsDetailContract {
    /**
     * Contract the presenter works through: it reads mNewsData and writes the returned widgets.
     * Index 0 of infoMedias holds the favorite icon resource, which favorite and cancelFavorite
     * swap in place.
     */
    interface View : CriBaseView<Presenter> {
        val mNewsData: News
        val commentContent: EditText
        fun getMCommentNumber(): TextView
        fun getMParent(): android.view.View
        val infoMedias: ArrayList<Int>
        val infoAdapter: InfoAdapter
        fun clearCommentData()
        fun initWebView()
        fun setOnairData(type: String)
        fun showErrMessage(message: String)
        fun goToComment()
        fun setBanStatus(canBanStatus: String)
        fun getPlusNumberView(): TextView
        val plusView: ImageView
        fun getMFloatPriseBtn(): ImageView
        fun getMContext(): NewsDetailActivity
    }

    /**
     * One presenter per activity scope, injected with the view it drives; all its callbacks touch
     * that view directly.
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View): CriBasePresenter<View, ReadNewsDetailData> {
        /**
         * Built on first use and then reused; each call overwrites the fields it needs, and any
         * field a call leaves unset keeps its value from an earlier call.
         */
        private val praiseBody: PraiseParameter by lazy(NewsDetailContractPresenterPraiseBodyClosure2)
        private val favouriteParameter: FavouriteParameter by lazy(NewsDetailContractPresenterFavouriteParameterClosure2)
        /**
         * Only c_article_id is ever set on this object, in cancelFavorite.
         */
        private val cancelFavouriteParameter: CancelFavoriteParameter by lazy {
            CancelFavoriteParameter()
        }
        private val signInParameter: SignInParameter by lazy(NewsDetailContractPresenterSignInParameterClosure2)
        private val sendCommentParameter: SendCommentParameter by lazy(NewsDetailContractPresenterSendCommentParameterClosure2)

        /**
         * Web view setup happens when the presenter is created, before any loaded data arrives in
         * onRequest.
         */
        override fun onCreate() {
            mView.initWebView()
        }

        override fun onSuccess() {

        }

        override fun onRequest(entity: ReadNewsDetailData, mDataTag: DataTag) {
            // Only the first element of voList is read. A null voList or cBanStatus throws at the
            // !!, and an empty list throws on index 0.
            val cBanStatus = entity.voList!![0].cBanStatus!!
            mView.setBanStatus(cBanStatus)

            // A total of "0" shows as blank text; any other string, such as "12", is shown as it
            // is.
            if (entity.voList[0].total == "0") {
                mView.getMCommentNumber().text = ""
            } else {
                mView.getMCommentNumber().text = entity.voList[0].total
            }
            // The raw count is shown at once, then replaced by the formatted count below.
            if (entity.voList[0].praiseNum == "0") {
                mView.getPlusNumberView().text = ""
            } else {
                mView.getPlusNumberView().text = entity.voList[0].praiseNum
            }
            // After 500 ms the praise count is rewritten on the main thread with
            // praiseNumberFormatter. For example, "0" stays blank, and any other value is parsed
            // with toInt before formatting, so a non-numeric string throws inside this callback.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mView.getPlusNumberView().text = if (entity.voList[0].praiseNum == "0") ""
                        else praiseNumberFormatter(entity.voList[0].praiseNum!!.toInt())

                    })
            // Only the exact value "1" gives the pressed icons on both the plus view and the
            // floating button; any other value, null included, gives the unpressed icons.
            if (entity.voList[0].isPraise == "1") {
                mView.plusView.setImageResource(R.mipmap.zh_plus_press)
                mView.getMFloatPriseBtn().setImageResource(R.mipmap.float_praise)
            } else {
                mView.plusView.setImageResource(R.mipmap.zh_plus)
                mView.getMFloatPriseBtn().setImageResource(R.mipmap.float_unpraise)
            }

            // Copies the collection flag into the shared News object, which favorite and
            // cancelFavorite later update.
            mView.mNewsData.iscollection = entity.voList[0].isCollection
        }

        override fun onFail(e: Throwable) {

        }

        override fun onDestroy() {

        }

        /**
         * The request carries only the article id and title. Whether praise is now on or off is
         * read from the reply's first voList item, which decides the toast, the count and the
         * icons.
         */
        fun praise() {
            praiseBody.c_article_id = mView.mNewsData.newsId
            praiseBody.c_article_name = mView.mNewsData.newsTitle
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .priseData(praiseBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mView.mNewsData.isPraise = it!!.voList!![0].isPraise
                        if (mView.mNewsData.isPraise == "1") {
                            mView.getMContext().toast(mView.getMContext().getString(R.string.success))
                        } else {
                            mView.getMContext().toast(mView.getMContext().getString(R.string.cancel))
                        }
                        // Same blank-for-"0" and formatter rule as onRequest, but applied at once
                        // with no delay.
                        mView.getPlusNumberView().text = if (it.voList!![0].praiseNum == "0") ""
                        else praiseNumberFormatter(it.voList!![0].praiseNum.toInt())
                        if (it.voList!![0].isPraise == "1") {
                            mView.plusView.setImageResource(R.mipmap.zh_plus_press)
                            mView.getMFloatPriseBtn().setImageResource(R.mipmap.float_praise)
                        } else {
                            mView.plusView.setImageResource(R.mipmap.zh_plus)
                            mView.getMFloatPriseBtn().setImageResource(R.mipmap.float_unpraise)
                        }

                    }, { e ->
                        e.printStackTrace()
                        // Falls back to toString when the throwable has no message, so the user
                        // always sees some text.
                        mView.showErrMessage(e.message ?: e.toString())
                    }, NewsDetailContractPresenterPraiseClosure3)

        }

        /**
         * Copies the article's fields into the favorite body before the request is built.
         */
        fun favorite() {
            favouriteParameter.c_article_id = mView.mNewsData.newsId
            favouriteParameter.c_menu_id = mView.mNewsData.menuId
            favouriteParameter.c_news_http = mView.mNewsData.newsHttp
            // The first picture URL is sent only when the list is non-null and non-empty.
            if (mView.mNewsData.picUrlList != null && mView.mNewsData.picUrlList!!.isNotEmpty()) {
                favouriteParameter.c_news_resource = mView.mNewsData.picUrlList!![0]
            }
            favouriteParameter.c_title = mView.mNewsData.newsTitle
            favouriteParameter.c_type = mView.mNewsData.newsType
            // A null language throws here, before any request is made.
            favouriteParameter.c_language_id = mView.mNewsData.language!!
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .favoriteData(favouriteParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the flag becomes "1" and index 0 of infoMedias is replaced by
                        // the pressed favorite icon; removeAt throws if the list is empty.
                        mView.mNewsData.iscollection = "1"
                        mView.infoMedias.removeAt(0)
                        mView.infoMedias.add(0, R.mipmap.dialog_favorite_press)
                        // The FAVORITE_CODE result is set only when the activity was started with
                        // isFavorite set to true.
                        val isFavorite = mView.getMContext().intent.getBooleanExtra("isFavorite", false)
                        if (isFavorite) mView.getMContext().setResult(FAVORITE_CODE)
                        mView.setOnairData("collect")
                        mView.getMContext().toast(mView.getMContext().getString(R.string.success))
                        // The id is recorded in the static HomeActivity list and an event is
                        // posted. The adapter is refreshed last so it draws the icon swapped in
                        // above.
                        HomeActivity.favoriteNewsIds.add(mView.mNewsData.newsId!!)
                        EventBus.getDefault().post(NoImageEventMsg())
                        mView.infoAdapter.notifyDataSetChanged()
                    }, { e ->
                        mView.mNewsData.iscollection = "0"
                        mView.showErrMessage(e.message ?: e.toString())
                    }, NewsDetailContractPresenterFavoriteClosure3)
        }

        /**
         * Undoes favorite: only the article id is sent.
         */
        fun cancelFavorite() {
            cancelFavouriteParameter.c_article_id = mView.mNewsData.newsId

            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .cancelFavoriteData(cancelFavouriteParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        // On success it mirrors favorite in reverse: unpressed icon at index 0,
                        // flag "0", conditional result, and the id removed from the static list.
                        mView.getMContext().toast(mView.getMContext().getString(R.string.cancel))
                        mView.infoMedias
                                .removeAt(0)
                        mView.infoMedias.add(0, R.mipmap.dialog_favorite)
                        mView.mNewsData.iscollection = "0"
                        val isFavorite = mView.getMContext().intent.getBooleanExtra("isFavorite", false)
                        if (isFavorite) mView.getMContext().setResult(FAVORITE_CODE)
                        HomeActivity.favoriteNewsIds.remove(mView.mNewsData.newsId!!)
                        EventBus.getDefault().post(NoImageEventMsg())
                        mView.infoAdapter.notifyDataSetChanged()
                    }, { e ->
                        mView.mNewsData.iscollection = "1"
                        mView.showErrMessage(e.message ?: e.toString())
                    }, {

                    })

        }

        /**
         * Sends a registration for the article's event with the given name and phone.
         */
        fun signIn(name: String,phone: String){
            signInParameter.c_article_id = mView.mNewsData.newsId
            // A news item with no event throws here. Success and completion are handled by the
            // named closure objects passed to subscribe.
            signInParameter.c_event_name = mView.mNewsData.event!!.name
            signInParameter.c_reg_name = name
            signInParameter.c_reg_tel = phone
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .signIn(signInParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NewsDetailContractPresenterSignInClosure, { e->
                        mView.showErrMessage(e.message ?: e.toString())
                    }, NewsDetailContractPresenterSignInClosure3)
        }

        /**
         * Sends a comment with an optional image string, tagged with the article's menu id, id,
         * title and URL.
         */
        fun sendComments(content: String,img: String){
            sendCommentParameter.c_menu_id = mView.mNewsData.menuId
            sendCommentParameter.c_article_id = mView.mNewsData.newsId
            sendCommentParameter.c_title = mView.mNewsData.newsTitle
            sendCommentParameter.c_comments = content
            sendCommentParameter.c_url = mView.mNewsData.newsHttp
            sendCommentParameter.c_pic = img

            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .sendComment(sendCommentParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data: CommentsData ->
                        if (data.voList!![0].isEmpty == "1") {
                            // If the first returned item is marked isEmpty "1", the count is
                            // blanked. Otherwise the count becomes the number of returned items,
                            // so three items show "3".
                            mView.getMCommentNumber().text = ""
                        } else {
                            mView.getMCommentNumber().text = data.voList.size.toString()
                        }

                        // After success the input is cleared and the toast uses the application
                        // context. goToComment runs before clearCommentData.
                        mView.commentContent.setText("")
                        ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.success))
                        mView.goToComment()
                        mView.clearCommentData()
                    }, { e ->
                        mView.showErrMessage(e.message ?: e.toString())
                    }, NewsDetailContractPresenterSendCommentsClosure3)
        }
    }

}
