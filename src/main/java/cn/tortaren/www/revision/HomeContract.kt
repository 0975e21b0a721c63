/*
 * Drives the home screen's bottom tabs, top shortcuts and language wheel in an MVP split. View
 * exposes HomeActivity's widgets and fragments, and Presenter routes every click to its own
 * onClick. onClick restyles tab icons and text, stores a target position in index, and then calls
 * showBottomFragment(index, index) after every branch. onCreate must run first: it requests
 * location permission, which starts a one-shot fix whose province goes into locationCityName,
 * fetches circular data, and attaches all listeners. initFragments fills tangramFragments in an
 * order whose positions match the index values onClick assigns, and FlagAdapter builds wheel icons
 * from asset images.
 */
package cn.tortaren.www.revision

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CircularParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoData
import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.util.LocationUtil
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity
import cn.tortaren.www.revision.data.TangramList
import cn.tortaren.www.revision.discover.DiscoverFragment
import cn.tortaren.www.revision.follow.FollowFragment
import cn.tortaren.www.revision.live.NewLiveFragment
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment
import cn.tortaren.www.revision.mine.MineFragment
import cn.tortaren.www.revision.mine.NewLoginActivity
import cn.tortaren.www.revision.mine.SettingActivity
import cn.tortaren.www.revision.mine.SettingFragment
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity
import cn.tortaren.www.revision.tangramList.TangramFragment

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.lukedeighton.wheelview.WheelView
import com.lukedeighton.wheelview.adapter.WheelAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isGray
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.locationCityName
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class HomeContract {

    /**
     * The presenter reads and changes these widgets directly and finds the click source by
     * comparing the clicked view with them, so each getter has to return the same instance that is
     * on screen.
     */
    interface View : CriBaseView<HomeContract.Presenter> {
        val context: HomeActivity
        fun showBottomFragment(index: Int, preIdnex: Int)
        fun guide1()
        fun guide2()
        fun turntableRefresh()
        fun changeText(tag: Int)
        val nominateLinearLayout: LinearLayout
        val nominateImageView: ImageView
        val nominateTextView: TextView
        val discoverLinearLayout: LinearLayout
        val discoverImageView: ImageView
        val discoverTextView: TextView
        val followLinearLayout: LinearLayout
        val followImageView: ImageView
        val followTextView: TextView
        val languagesLinearLayout: LinearLayout
        val languagesImageView: ImageView
        val languagesTextView: TextView
        val mineLinearLayout: LinearLayout
        val mineImageView: ImageView
        val mineTextView: TextView
        val tvSearch: TextView
        val tvSearchFollow: TextView
        /**
         * Read by the message icon branch of onClick to decide between opening MessageActivity and
         * NewLoginActivity.
         */
        var login: Boolean
        var mTag: Int
        val tvChangeLanguage: TextView
        val languageBtnImageView: ImageView
        val etSearch: TextView
        val etSearchFollow: TextView
        val ivLanguageChange: ImageView
        val ivMessage: ImageView
        val ivSetting: ImageView
        val tvLive: TextView
        val ivLive: ImageView
        val ivTabNominate: ImageView
        val tvHometab: TextView
        val mLanguageChooseView: WheelView
        /**
         * The same instance is placed at position 0 of tangramFragments and refreshed when the
         * nominate tab is tapped while it is already current.
         */
        val tangramFragmetn: TangramFragment
        val followFragment: FollowFragment
        val discoverFragment: DiscoverFragment
        val languagesTab: android.view.View
        val nominateTab: android.view.View
        val searchTab: android.view.View
        val searchTabFollow: android.view.View
        val mineTab: android.view.View
        val homeFrameLayout: FrameLayout
        val tvNominate: ImageView
    }

    /**
     * Activity-scoped presenter injected with its view; it is at once the click listener for every
     * wired widget and the location callback for locationUtil.
     */
    @ActivityScope
    class Presenter @Inject constructor(internal val mView: HomeContract.View) :
        CriBasePresenter<HomeContract.View, TangramList>,
        android.view.View.OnClickListener, BDLocationListener {

        /**
         * Stopping on the first callback makes location one-shot: only the first fix's province is
         * written to the shared locationCityName.
         */
        override fun onReceiveLocation(p0: BDLocation?) {
            locationUtil.stopLocation()
            locationCityName = p0!!.province
        }

        /**
         * Stays empty until initFragments runs; each call to initFragments appends eight more
         * entries.
         */
        val tangramFragments: ArrayList<Fragment> by lazy { ArrayList<Fragment>() }
        /**
         * One shared instance: it fills position 7 of tangramFragments and is the fragment that
         * refreshRadio reaches.
         */
        val mNewLiveFragment: NewLiveFragment by lazy { NewLiveFragment() }
        /**
         * As a lateinit it has no value until the language button branch of onClick assigns the
         * view's activity to it.
         */
        lateinit var homeActivity: HomeActivity
        /**
         * Built on first use with the view's activity and this presenter as listener, so fixes
         * arrive in onReceiveLocation; the first use is either the permission grant or onDestroy.
         */
        private val locationUtil: LocationUtil by lazy {
            LocationUtil(
                mView.context,
                this
            )
        }
        /**
         * Position of the fragment to show. It survives between clicks, so a branch that leaves it
         * alone (search, settings) makes showBottomFragment show the previous position again. It
         * starts at 0, the tangramFragmetn slot.
         */
        var index: Int = 0

        private var language3DTagActivity: Language3DTagActivity? = null

        private var clickIndex: Int = 0

        private fun getCircularRequest() {
            // The network call runs on the IO scheduler and the result comes back on the main
            // thread, where views may be touched.
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .circularInfo(CircularParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result goes to a consumer built around this presenter; errors are only
                    // printed, and completion does nothing.
                    HomeContractPresenterCircularConsumer(this).accept(it)
                }, {
                    it.printStackTrace()
                }, {})
        }


        /**
         * Order matters: the permission request comes first, the circular fetch goes out next,
         * then every listed widget gets this presenter as its click listener before guide1 runs.
         */
        override fun onCreate() {
            requestPermissions()
            getCircularRequest()
            mView.nominateLinearLayout.setOnClickListener(this)
            mView.discoverLinearLayout.setOnClickListener(this)
            mView.followLinearLayout.setOnClickListener(this)
            mView.languagesLinearLayout.setOnClickListener(this)
            mView.mineLinearLayout.setOnClickListener(this)
            mView.tvNominate.setOnClickListener(this)
            mView.ivSetting.setOnClickListener(this)
            mView.tvSearch.setOnClickListener(this)
            mView.tvSearchFollow.setOnClickListener(this)
            mView.etSearch.setOnClickListener(this)
            mView.etSearchFollow.setOnClickListener(this)
            mView.tvChangeLanguage.setOnClickListener(this)
            mView.tvLive.setOnClickListener(this)
            mView.languageBtnImageView.setOnClickListener(this)
            mView.ivMessage.setOnClickListener(this)
            mView.ivLanguageChange.setOnClickListener(this)
            mView.ivLive.setOnClickListener(this)
            mView.guide1()
        }

        override fun onDestroy() {
            Log.e(TAG, "onDestroy")
            // Stops location on teardown; if permission was never granted, this is the first use
            // of the lazy delegate and creates the LocationUtil here.
            locationUtil.stopLocation()
        }

        private fun requestPermissions() {

            val rxPermission = RxPermissions(mView.context)
            // RxPermissions emits true only when every permission in one request is granted, so
            // location starts only if both coarse and fine access are allowed.
            rxPermission.request(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            ).subscribe(Consumer {
                if (it) {
                    locationUtil.startLocation()
                    // Background access is requested only after foreground access is granted, and
                    // its result is not observed.
                    rxPermission.request("android.permission.ACCESS_BACKGROUND_LOCATION").subscribe()
                }
            })
        }

        /**
         * Each branch restyles widgets and sets index. Because showBottomFragment runs after the
         * when, a click that matches no branch still re-shows the current index.
         */
        override fun onClick(view: android.view.View?) {
            when {
                view == mView.nominateLinearLayout -> {
                    mView.ivTabNominate.visibility = android.view.View.VISIBLE
                    mView.ivLive.visibility = android.view.View.INVISIBLE
                    mView.ivLanguageChange.visibility = android.view.View.INVISIBLE
                    // Resets all five tabs to the unselected look before this tab is painted as
                    // selected; the follow, languages and mine branches do the same.
                    setIconUnSelected()
                    if (isGray) {
                        mView.nominateImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.nominate_selected_gray
                            )
                        )
                        mView.nominateTextView.setTextColor(Color.parseColor("#333333"))
                    } else {
                        mView.nominateImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.nominate_selected
                            )
                        )
                        mView.nominateTextView.setTextColor(Color.parseColor("#c32424"))
                    }
                    // A first tap switches to position 0. Tapping again while index is already 0
                    // refreshes tangramFragmetn instead of switching, then showBottomFragment(0,
                    // 0) runs.
                    if (index != 0) {
                        index = 0
                    } else {
                        mView.tangramFragmetn.refresh()
                    }


                }

                // This branch calls guide2 and sets position 2, and leaves the tab icons
                // unchanged.
                view == mView.discoverLinearLayout -> {
                    mView.guide2()
                    index = 2

                }

                view == mView.followLinearLayout -> {
                    setIconUnSelected()
                    if (isGray) {
                        mView.followTextView.setTextColor(Color.parseColor("#333333"))
                        mView.followImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.follow_selected_gray
                            )
                        )
                    } else {
                        mView.followTextView.setTextColor(Color.parseColor("#c32424"))
                        mView.followImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.follow_selected
                            )
                        )
                    }
                    // Same re-tap rule as the nominate tab: from index 0, a tap moves to 3, and a
                    // second tap while at 3 calls visibilityHead on the follow fragment's
                    // presenter.
                    if (index != 3) {
                        index = 3
                    } else {
                        mView.followFragment.mPresenter.visibilityHead()
                    }

                }

                view == mView.languagesLinearLayout -> {
                    setIconUnSelected()
                    if (isGray) {
                        mView.languagesImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.languages_selected_gray
                            )
                        )
                        mView.languagesTextView.setTextColor(Color.parseColor("#333333"))
                    } else {
                        mView.languagesImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.languages_selected
                            )
                        )
                        mView.languagesTextView.setTextColor(Color.parseColor("#c32424"))
                    }
                    index = 1

                }

                view == mView.mineLinearLayout -> {
                    setIconUnSelected()
                    if (isGray) {
                        mView.mineTextView.setTextColor(Color.parseColor("#333333"))
                        mView.mineImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.mine_selected_gray
                            )
                        )
                    } else {
                        mView.mineTextView.setTextColor(Color.parseColor("#c32424"))
                        mView.mineImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.mine_selected
                            )
                        )
                    }
                    index = 4

                }

                // Sets the same position and indicator visibility as the nominate tab, but skips
                // the icon restyle and the re-tap refresh.
                view == mView.tvNominate -> {
                    Log.e(TAG, "推荐")
                    index = 0

                    mView.ivTabNominate.visibility = android.view.View.VISIBLE
                    mView.ivLive.visibility = android.view.View.INVISIBLE
                    mView.ivLanguageChange.visibility = android.view.View.INVISIBLE
                }

                // Opens settings with request code 0; index is unchanged, so the current fragment
                // is shown again.
                view == mView.ivSetting -> {
                    mView.context.startActivityForResult<SettingActivity>(0)
                }

                // All four search entry widgets open the same search screen.
                view == mView.etSearch || view == mView.tvSearch||view==mView.etSearchFollow||view==mView.tvSearchFollow -> {
                    mView.context.startActivity<NewSearchSubjectActivity>()
                }

                // Positions 6 and 7 are switched from the top strip. Exactly one of the three
                // indicator images is made visible, in the same way as the nominate and tvNominate
                // branches.
                view == mView.tvChangeLanguage -> {
                    index = 6
                    mView.ivLanguageChange.visibility = android.view.View.VISIBLE
                    mView.ivLive.visibility = android.view.View.INVISIBLE
                    mView.ivTabNominate.visibility = android.view.View.INVISIBLE
                }

                view == mView.tvLive -> {
                    index = 7
                    mView.ivLanguageChange.visibility = android.view.View.INVISIBLE
                    mView.ivLive.visibility = android.view.View.VISIBLE
                    mView.ivTabNominate.visibility = android.view.View.INVISIBLE
                }

                // Toggles the language wheel. Hiding sets GONE before it starts the shrink
                // animation, and showing sets VISIBLE before it starts the grow animation.
                view == mView.languageBtnImageView -> {
                    homeActivity = mView.context
                    if (mView.mLanguageChooseView.visibility == android.view.View.VISIBLE) {
                        mView.mLanguageChooseView.visibility = android.view.View.GONE
                        mView.mLanguageChooseView.animation = dismissAnimation()
                        mView.mLanguageChooseView.animation.start()
                    } else {
                        // Before it is shown, the wheel is moved to the position stored on the
                        // application object, so it reopens where it was left.
                        mView.mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
                        mView.mLanguageChooseView.visibility = android.view.View.VISIBLE
                        mView.mLanguageChooseView.animation = showAnimation()
                        mView.mLanguageChooseView.animation.start()

                    }

                }
                // Sets position 4, the MineFragment slot, before opening either screen, so on
                // return the mine fragment is the one shown.
                view == mView.ivMessage -> {
                    //消息
                    index = 4
                    if (mView.login) {
                        Log.e(TAG, "登陆了")
                        mView.context.startActivity<MessageActivity>()
                    } else {
                        Log.e(TAG, "没登陆")
                        mView.context.startActivity<NewLoginActivity>()
                    }
                }


            }
            // Both arguments receive the same value, so the previous index is not passed on
            // separately.
            mView.showBottomFragment(index, index)
        }


        override fun onFail(e: Throwable) {
            TODO("not implemented")
        }

        override fun onRequest(entity: TangramList, mDataTag: DataTag) {
            TODO("not implemented")
        }

        override fun onSuccess() {
            TODO("not implemented")
        }

        val TAG = "HomeContract"

        /**
         * List order sets the positions used by index: 0 tangram, 1 many-languages, 2 discover, 3
         * follow, 4 mine, 5 setting, 6 language list, 7 live. No onClick branch assigns 5.
         */
        fun initFragments() {
            tangramFragments.add(mView.tangramFragmetn)
            tangramFragments.add(NewManyFragment())
            tangramFragments.add(mView.discoverFragment)
            tangramFragments.add(mView.followFragment)
            tangramFragments.add(MineFragment())
            tangramFragments.add(SettingFragment())
            tangramFragments.add(ChangeLanguageListFragment())
            tangramFragments.add(mNewLiveFragment)
        }


        /**
         * Only icons and text colors of the five bottom tabs are reset; the top indicator images
         * are left as they are.
         */
        fun setIconUnSelected() {
            mView.nominateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.nominate
                )
            )
            mView.discoverImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.discover
                )
            )
            mView.followImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.follow
                )
            )
            mView.languagesImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.languages
                )
            )
            mView.mineImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.mine
                )
            )
            // This is the unselected text color; the gray-mode selected state uses the same value,
            // so in gray mode only the icon marks the chosen tab.
            mView.nominateTextView.setTextColor(Color.parseColor("#333333"))
            mView.discoverTextView.setTextColor(Color.parseColor("#333333"))
            mView.followTextView.setTextColor(Color.parseColor("#333333"))
            mView.languagesTextView.setTextColor(Color.parseColor("#333333"))
            mView.mineTextView.setTextColor(Color.parseColor("#333333"))

        }

        /**
         * Goes through the shared mNewLiveFragment, so its presenter must already exist when this
         * is called.
         */
        fun refreshRadio() {
            mNewLiveFragment.mPresenter.refreshRadio()
        }



        /**
         * Only the discover and follow fragments are asked to reload their tab data; the others
         * are not touched.
         */
        fun refreshAllFragment() {
            mView.discoverFragment.mPresenter.requestTabData()
            mView.followFragment.mPresenter.requestTabData()
        }


        /**
         * Supplies the wheel's icons from a list of circular entries, so the wheel count equals
         * the list size.
         */
        internal inner class FlagAdapter(val data: List<CircularInfoData>) : WheelAdapter {
            val circularData: List<CircularInfoData>
                get() = data

            /**
             * The icon path is picked by the entry name. For example, "Video" with mAppLanguage
             * "ZH" is lowercased to "zh" and gives "bottom/video_select_zh.png", while any other
             * language gives "bottom/video_select.png". Names outside the list keep the initial
             * path.
             */
            override fun getDrawable(position: Int): Drawable {
                var path = ""
                when (data[position].name) {
                    "阿拉伯" -> path = "bottom/alabo_select.png"
                    "斯瓦西里" -> path = "bottom/siwaxili_select.png"
                    "塞尔维亚语" -> path = "bottom/saierweiya_select.png"
                    "土耳其" -> path = "bottom/tuerqi_select.png"
                    "老挝" -> path = "bottom/laowo_select.png"
                    "英语" -> path = "bottom/yingyu_select.png"
                    "英语资讯广播NEWSPlus" -> path = "bottom/yingyu_select.png"
                    "新闻", "News" -> path = if (mAppLanguage.toLowerCase() == "zh") "bottom/news_select_zh.png" else "bottom/news_select.png"
                    "视频", "Video" -> path = if (mAppLanguage.toLowerCase() == "zh") "bottom/video_select_zh.png" else "bottom/video_select.png"
                    "音频", "Audio" -> path = if (mAppLanguage.toLowerCase() == "zh") "bottom/audio_select_zh.png" else "bottom/audio_select.png"
                    "世界华声" -> path = "bottom/shijiehuasheng.png"
                    "南海之声" -> path = "bottom/nanhaizhisheng.png"
                    "华语环球" -> path = "bottom/huayuhuanqiu.png"
                    "环球资讯" -> path = "bottom/huanqiuzixun.png"
                    "轻松调频EZFM" -> path = "bottom/qingsongtiaopin.png"
                    "劲曲调频HITFM" -> path = "bottom/hit_fm.png"
                }

                // The bitmap is wrapped with the application's resources so it is scaled for the
                // device density.
                val drawable = BitmapDrawable(
                    ChinaNewsApp.mInstance.resources,
                    getImageFromAssetsFile(ChinaNewsApp.mInstance, path)
                )

                // In gray mode each icon gets the shared filter, so wheel icons follow the same
                // gray setting as the tab icons.
                if (isGray) {
                    drawable.colorFilter = filter
                }

                // Every call appends its drawable here, including repeat calls for the same
                // position.
                drawableList.add(drawable)

                return drawable
            }

            override fun getCount() = data.size
        }

        // Desaturating filter applied to the wheel icons in gray mode
        private val filter by lazy { ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }

        // Falls back to the earth icon when the asset cannot be opened
        private fun getImageFromAssetsFile(activity: Application, fileName: String): Bitmap {
            // The earth image is decoded first as the default, so if opening the asset throws,
            // that bitmap is returned instead.
            var image: Bitmap? = BitmapFactory.decodeResource(
                activity.resources,
                R.mipmap.earth
            )
            val am = activity.assets
            try {
                // The asset stream is decoded in full before it is closed; any exception on open
                // or decode skips to the catch and keeps the default.
                val `is` = am.open(fileName)
                image = BitmapFactory.decodeStream(`is`)
                `is`.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return image!!
        }

        private val drawableList: ArrayList<BitmapDrawable> by lazy { ArrayList<BitmapDrawable>() }
        private fun showAnimation(): Animation {
            // Grows from zero to full size on both axes around a pivot at the view's horizontal
            // center and 95% of its height, lasting 300 ms.
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.95f)
            animation.duration = 300
            return animation
        }


        internal fun dismissAnimation(): Animation {
            // Exact reverse of showAnimation, with the same pivot and duration, so hiding shrinks
            // toward the point the wheel grew from.
            val animation = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.95f)
            animation.duration = 300
            return animation
        }

    }
}
