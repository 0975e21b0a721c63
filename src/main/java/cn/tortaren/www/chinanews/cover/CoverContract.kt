/*
 * Drives the cover screen: onCreate shows a bundled splash image, in grayscale when isGray is set,
 * and lets the close control open main. When the advertisement arrives, onRequest either leaves
 * for main at once or shows the first cover image with a four-second countdown. It also rewires
 * the cover and close taps to stop that countdown, and it keeps the countdown's Disposable so
 * onDestroy can stop it.
 */
package cn.tortaren.www.chinanews.cover

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v7.widget.AppCompatImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Advertisement

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isGray
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class CoverContract {

    /**
     * Hands the presenter the screen's widgets to fill and wire directly, plus the two exits it
     * chooses between.
     */
    interface View : CriBaseView<Presenter> {
        fun getMTimeView(): TextView
        fun getMCloseView(): LinearLayout
        fun getMCoverView(): SimpleDraweeView
        fun getMLogoView(): AppCompatImageView

        fun goToWeb()
        fun goToMain()
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, Advertisement> {

        /**
         * Becomes 1 when reading the first cover URL throws, which sends onRequest to main instead
         * of showing the ad.
         */
        private var mflag = 0
        private var flag = true

        //广告ID
        private var mCoverId: String = ""
        //链接地址
        private var mCoverUrl: String = ""

        private var mDisposable: Disposable? = null

        fun getCoverId(): String = mCoverId

        fun getCoverUrl(): String = mCoverUrl

        override fun onCreate() {

            if (isGray) {
                mView.getMCoverView().colorFilter = filter
                mView.getMLogoView().colorFilter = filter
                mView.getMCoverView().setActualImageResource(R.mipmap.splash_gray)
            } else
                mView.getMCoverView().setActualImageResource(R.mipmap.splash)

            mView.getMCloseView().setOnClickListener {
                mView.goToMain()
            }
        }

        /**
         * Zero saturation yields a filter that renders images in grayscale; it is built on first
         * use, in gray mode only.
         */
        private val filter by lazy {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            ColorMatrixColorFilter(matrix)
        }

        @SuppressLint("SetTextI18n")
        override fun onRequest(entity: Advertisement, mDataTag: DataTag) {

            // An empty list means there is no ad, so the outer else goes straight to main.
            if (entity.voList!!.isNotEmpty()) {
                try {
                    // A null cover URL makes !! throw here; the catch turns that into mflag = 1
                    // rather than a crash.
                    flag = entity.voList!![0].cCoverUrl!!.isNotEmpty()
                } catch (e: Exception) {
                    mflag = 1
                }
                if (mflag == 1) {
                    mView.getMCloseView().visibility = android.view.View.GONE
                    mView.goToMain()
                } else {
                    // An empty image URL also skips the ad.
                    if (entity.voList!![0].cCoverUrl != "") {
                        //显示信息
                        mView.getMCloseView().visibility = android.view.View.VISIBLE
                        //设置数据
                        mCoverId = entity.voList!![0].id!!
                        // Stores the click-through link (cCoverLink), not the image URL; with an
                        // empty link, a cover tap only stops the countdown.
                        mCoverUrl = entity.voList!![0].cCoverLink!!
                        mView.getMCoverView().setImageURI(entity.voList!![0].cCoverUrl)
                        mView.getMLogoView().visibility = android.view.View.VISIBLE

                        mView.getMCloseView().visibility = android.view.View.VISIBLE
                        // Emits 1, 2, 3, 4 one second apart, starting after one second, so the
                        // text reads 4S, 3S, 2S, 1S. The screen opens main on the fourth tick,
                        // about four seconds after the ad appears.
                        val disposable = Observable.intervalRange(1, 4, 1, 1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    mView.getMTimeView().text = "${(5 - it)}S"
                                    if (it == 4L)
                                        mView.goToMain()
                                }
                        mDisposable = disposable
                        // Disposing first keeps the timer from also opening main; the web page
                        // opens only when a link was stored.
                        mView.getMCoverView().setOnClickListener {
                            disposable.dispose()
                            if (mCoverUrl.isNotEmpty()) {
                                mView.goToWeb()
                            }
                        }
                        // Replaces the onCreate listener so that closing also stops the countdown
                        // before opening main.
                        mView.getMCloseView().setOnClickListener {
                            disposable.dispose()
                            mView.goToMain()
                        }
                    } else {
                        mView.getMCloseView().visibility = android.view.View.GONE
                        mView.goToMain()
                    }
                }
            } else {
                mView.getMCloseView().visibility = android.view.View.GONE
                mView.goToMain()
            }
        }

        override fun onSuccess() {}
        /**
         * A failed request skips the ad and opens main.
         */
        override fun onFail(e: Throwable) {
            mView.goToMain()
        }

        /**
         * Stops a countdown that is still running, so it cannot call goToMain after the screen is
         * gone.
         */
        override fun onDestroy() {
            mDisposable?.dispose()
        }
    }
}
