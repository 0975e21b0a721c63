/*
 * Builds the options menu for a news detail screen and wires its actions. Icons and visibility for
 * the like, favourite, share and read-aloud items depend on three things: the app language, the
 * theme switch, and flags from the news data and the query string of its URL. For news marked as
 * auto-praised, it starts a repeating timer that feeds the floating like animation. Menu clicks
 * call the presenter's praise, or toggle speech playback. These handlers share the two
 * Disposables, `type` and `isPauseSpeaking` with the rest of the activity.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.graphics.Color
import android.net.Uri
import android.support.v7.widget.CardView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.widget.FlowLikeView
import com.iflytek.cloud.SpeechSynthesizer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.TimeUnit
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * Serves as the view for the detail contract, taking `ReadNewsDetailData` as its data and
 * receiving share results through `ShareCallback`.
 */
class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {

    private var plusItem: MenuItem? = null
    private var favoriteItem: MenuItem? = null
    private var shareItem: MenuItem? = null
    private var aiPlayItem: MenuItem? = null

    /**
     * Holds the read-aloud timer. A live value means playback is on, so the read-aloud click
     * handler pauses when it finds one and starts when it does not.
     */
    var mDisposable: Disposable? = null

    /**
     * Holds the like-animation timer. It is kept so the timer is created only once, even if the
     * menu is built again.
     */
    private var disposable: Disposable? = null

    private var count = 0

    private var type: Int = 0

    /**
     * Records that speech was paused rather than never started, so the next tap resumes instead of
     * restarting.
     */
    var isPauseSpeaking = false




    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // `menu!!` throws if the system passes no menu, and every item lookup below depends on
        // this inflation.
        menuInflater.inflate(R.menu.menu_news_detail, menu!!)

        plusItem = menu.findItem(R.id.plus)
        favoriteItem = menu.findItem(R.id.favorite)
        shareItem = menu.findItem(R.id.share)
        aiPlayItem = menu.findItem(R.id.aiPlay)
        aiView.setImageResource(R.drawable.other_ai_stop)
        // The read-aloud icon starts hidden, and the read-aloud click handler ignores taps while
        // it stays hidden.
        aiView.visibility = View.GONE

        if (intent.getBooleanExtra("isShowBottom", true)) {
            plusItem!!.isVisible = true
            favoriteItem!!.isVisible = true
        } else {
            plusItem!!.isVisible = false
            favoriteItem!!.isVisible = false
        }

        // The zh icon set and the blue count colour apply only when the app language is Chinese
        // and the theme is off. Every other case uses the white, generic set.
        if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme()) {
            shareItem!!.setIcon(R.mipmap.theme_icon_more)
            plusNumberView.setTextColor(Color.parseColor("#008fff"))
        } else {
            shareItem!!.setIcon(R.mipmap.other_icon_more)
            plusNumberView.setTextColor(Color.WHITE)
        }

        // 设置PlusView图标状态
        if (mNewsData.isPraise == "1") {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                plusView.setImageResource(R.mipmap.zh_plus_press)
            else
                plusView.setImageResource(R.mipmap.plus_press)
        } else {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                plusView.setImageResource(R.mipmap.zh_plus)
            else
                plusView.setImageResource(R.mipmap.plus)
        }

        // 设置favoriteItem图标状态
        if (mNewsData.iscollection == "1") {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                favoriteItem!!.setIcon(R.mipmap.zh_favorite_press)
            else
                favoriteItem!!.setIcon(R.mipmap.favorite_press)
        } else {
            if (mAppLanguage.toLowerCase() == Locale.CHINESE.language && !ThemeUtil.isOpenTheme())
                favoriteItem!!.setIcon(R.mipmap.zh_favorite)
            else
                favoriteItem!!.setIcon(R.mipmap.favorite)
        }

        // Later assignments win. The `isPraise` query check below overrides this line and the
        // `isShowBottom` choice, so only the URL flags decide the final visibility of plus and
        // favourite.
        plusItem!!.isVisible = mNewsData.isAutoPraise != "1"

        // The URL is decoded first so that an encoded query string can be read as parameters.
        val uri = Uri.parse(URLDecoder.decode(mNewsData.newsHttp))

        // A missing parameter falls back to true. A value of "false" or "0" hides the item, so
        // `...?isShare=0` removes share.
        favoriteItem!!.isVisible = uri.getBooleanQueryParameter("isCollect", true)
        plusItem!!.isVisible = uri.getBooleanQueryParameter("isPraise", true)
        shareItem!!.isVisible = uri.getBooleanQueryParameter("isShare", true)
        // The bottom comment bar can appear only for Chinese. The `isComment` flag then chooses
        // between showing and hiding it.
        if (mAppLanguage.toLowerCase() == Locale.CHINESE.language) {
            val isShowCommentBar = uri.getBooleanQueryParameter("isComment", true)
            if (isShowCommentBar) {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
            }
        } else {
            findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
        }

        //点赞新闻的动效效果
        if (mNewsData.isAutoPraise == "1") {
            findViewById<ImageView>(R.id.floatPriseBtn).visibility = View.VISIBLE
            findViewById<FlowLikeView>(R.id.flowLikeViewBg).visibility = View.VISIBLE
            findViewById<FlowLikeView>(R.id.flowLikeView).visibility = View.VISIBLE
            //每200毫秒执行一次
            if (disposable == null) {
                // The arguments are start 0, count 99999, initial delay 500 ms and period 200 ms.
                // The first like appears after half a second, then one every 200 ms, for about
                // 20,000 seconds in total.
                disposable = Observable.intervalRange(0, 99999, 500, 200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                        .subscribe(object : Consumer<Long> {
                            override fun accept(t: Long) {
                                // Counts ticks. Each tick adds one like view on the main thread.
                                count++
                                findViewById<FlowLikeView>(R.id.flowLikeViewBg).addLikeView()
                            }
                        })
            }
        } else {
            findViewById<FlowLikeView>(R.id.flowLikeViewBg).visibility = View.GONE
            findViewById<FlowLikeView>(R.id.flowLikeView).visibility = View.GONE
            findViewById<ImageView>(R.id.floatPriseBtn).visibility = View.GONE
        }

        // 点赞单击事件
        val action = plusItem!!.actionView
        val plusLayout: LinearLayout = action.findViewById(R.id.plusLayout)
        // The click listener sits on the action view's layout, not the MenuItem, because an item
        // with a custom action view does not route taps to `onOptionsItemSelected`.
        plusLayout.setOnClickListener {
            mPresenter.praise()
        }

        //    ai播放
        val actionAi = aiPlayItem!!.actionView
        val aiLayout: LinearLayout = actionAi.findViewById(R.id.aiLayout)
        aiLayout.setOnClickListener {
            if(aiView.visibility ==View.GONE){
                return@setOnClickListener
            }
            // Stop branch: dispose the timer, show the stop icon, and pause the synthesizer only
            // if it is speaking, marking the pause for later resume.
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                mDisposable?.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.other_ai_stop)
                val mSynthesizer = SpeechSynthesizer.getSynthesizer()
                if (mSynthesizer.isSpeaking) {
                    SpeechSynthesizer.getSynthesizer().pauseSpeaking()
                    isPauseSpeaking = true
                }
            } else {
                aiView.setImageResource(R.drawable.other_ai_one)
                // `type` is reset to 0 before the timer restarts, together with the first playback
                // icon.
                type = 0
                setAIPlayTimer()
                // Resume continues paused speech. Otherwise the reading content is synthesized
                // from the beginning.
                if (isPauseSpeaking) {
                    SpeechSynthesizer.getSynthesizer().resumeSpeaking()
                } else {
                    startSpeaking(getReadingContent())
                }
            }
        }

        // Returning true makes the system display the menu.
        return true
    }

}
