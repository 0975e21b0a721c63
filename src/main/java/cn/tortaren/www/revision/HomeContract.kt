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

    interface View : CriBaseView<HomeContract.Presenter> {
        fun getContext(): HomeActivity
        fun showBottomFragment(index: Int, preIdnex: Int)
        fun guide1()
        fun guide2()
        fun turntableRefresh()
        fun getNominateLinearLayout(): LinearLayout
        fun getNominateImageView(): ImageView
        fun getNominateTextView(): TextView
        fun getDiscoverLinearLayout(): LinearLayout
        fun getDiscoverImageView(): ImageView
        fun getDiscoverTextView(): TextView
        fun getFollowLinearLayout(): LinearLayout
        fun getFollowImageView(): ImageView
        fun getFollowTextView(): TextView
        fun getLanguagesLinearLayout(): LinearLayout
        fun getLanguagesImageView(): ImageView
        fun getLanguagesTextView(): TextView
        fun getMineLinearLayout(): LinearLayout
        fun getMineImageView(): ImageView
        fun getMineTextView(): TextView
        fun getTvSearch(): TextView
        fun getTvSearchFollow():TextView
        var login: Boolean
        var mTag: Int
        fun getTvChangeLanguage(): TextView
        fun getLanguageBtnImageView(): ImageView
        fun getEtSearch(): TextView
        fun getEtSearchFollow(): TextView
        fun getIvLanguageChange(): ImageView
        fun getIvMessage(): ImageView
        fun getIvSetting(): ImageView
        fun getTvLive(): TextView
        fun getIvLive(): ImageView
        fun getIvTabNominate(): ImageView
        fun getTvHometab(): TextView
        fun getMLanguageChooseView(): WheelView
        fun getTangramFragmetn(): TangramFragment
        fun getFollowFragment(): FollowFragment
        fun getDiscoverFragment(): DiscoverFragment
        fun getLanguagesTab(): android.view.View
        fun getNominateTab(): android.view.View
        fun getSearchTab(): android.view.View
        fun getSearchTabFollow(): android.view.View
        fun getMineTab(): android.view.View
        fun getHomeFrameLayout():FrameLayout
        fun getTvNominate(): ImageView
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: HomeContract.View) :
        CriBasePresenter<HomeContract.View, TangramList>,
        android.view.View.OnClickListener, BDLocationListener {

        override fun onReceiveLocation(p0: BDLocation?) {
            locationUtil.stopLocation()
            locationCityName = p0!!.province
        }

        val tangramFragments: ArrayList<Fragment> by lazy { ArrayList<Fragment>() }
        val mNewLiveFragment: NewLiveFragment by lazy { NewLiveFragment() }
        lateinit var homeActivity: HomeActivity
        private val locationUtil: LocationUtil by lazy {
            LocationUtil(
                mView.getContext(),
                this
            )
        }
        var index: Int = 0

        private var language3DTagActivity: Language3DTagActivity? = null

        private var clickIndex: Int = 0

        private fun getCircularRequest() {
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .circularInfo(CircularParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.getMLanguageChooseView().setAdapter(FlagAdapter(it.data))
                }, {
                    it.printStackTrace()
                }, {})
        }


        override fun onCreate() {
            requestPermissions()
            getCircularRequest()
            mView.getNominateLinearLayout().setOnClickListener(this)
            mView.getDiscoverLinearLayout().setOnClickListener(this)
            mView.getFollowLinearLayout().setOnClickListener(this)
            mView.getLanguagesLinearLayout().setOnClickListener(this)
            mView.getMineLinearLayout().setOnClickListener(this)
            mView.getTvNominate().setOnClickListener(this)
            mView.getIvSetting().setOnClickListener(this)
            mView.getTvSearch().setOnClickListener(this)
            mView.getTvSearchFollow().setOnClickListener(this)
            mView.getEtSearch().setOnClickListener(this)
            mView.getEtSearchFollow().setOnClickListener(this)
            mView.getTvChangeLanguage().setOnClickListener(this)
            mView.getTvLive().setOnClickListener(this)
            mView.getLanguageBtnImageView().setOnClickListener(this)
            mView.getIvMessage().setOnClickListener(this)
            mView.getIvLanguageChange().setOnClickListener(this)
            mView.getIvLive().setOnClickListener(this)
            mView.guide1()
        }

        override fun onDestroy() {
            Log.e(TAG, "onDestroy")
        }

        private fun requestPermissions() {

            val rxPermission = RxPermissions(mView.getContext())
            rxPermission.request(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"
            ).subscribe(Consumer {
                if (it) {
                    locationUtil.startLocation()
                }
            })
        }

        override fun onClick(view: android.view.View?) {
            when {
                view == mView.getNominateLinearLayout() -> {
                    mView.getIvTabNominate().visibility = android.view.View.VISIBLE
                    mView.getIvLive().visibility = android.view.View.INVISIBLE
                    mView.getIvLanguageChange().visibility = android.view.View.INVISIBLE
                    setIconUnSelected()
                    if (isGray) {
                        mView.getNominateImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.nominate_selected_gray
                            )
                        )
                        mView.getNominateTextView().setTextColor(Color.parseColor("#333333"))
                    } else {
                        mView.getNominateImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.nominate_selected
                            )
                        )
                        mView.getNominateTextView().setTextColor(Color.parseColor("#c32424"))
                    }
                    if (index != 0) {
                        index = 0
                    } else {
                        mView.getTangramFragmetn().refresh()
                    }


                }

                view == mView.getDiscoverLinearLayout() -> {
                    mView.guide2()
                    index = 2

                }

                view == mView.getFollowLinearLayout() -> {
                    setIconUnSelected()
                    if (isGray) {
                        mView.getFollowTextView().setTextColor(Color.parseColor("#333333"))
                        mView.getFollowImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.follow_selected_gray
                            )
                        )
                    } else {
                        mView.getFollowTextView().setTextColor(Color.parseColor("#c32424"))
                        mView.getFollowImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.follow_selected
                            )
                        )
                    }
                    index = 3
                    if (index != 3) {
                        index = 3
                    } else {
                        mView.getFollowFragment().mPresenter.visibilityHead()
                    }

                }

                view == mView.getLanguagesLinearLayout() -> {
                    setIconUnSelected()
                    if (isGray) {
                        mView.getLanguagesImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.languages_selected_gray
                            )
                        )
                        mView.getLanguagesTextView().setTextColor(Color.parseColor("#333333"))
                    } else {
                        mView.getLanguagesImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.languages_selected
                            )
                        )
                        mView.getLanguagesTextView().setTextColor(Color.parseColor("#c32424"))
                    }
                    index = 1

                }

                view == mView.getMineLinearLayout() -> {
                    setIconUnSelected()
                    if (isGray) {
                        mView.getMineTextView().setTextColor(Color.parseColor("#333333"))
                        mView.getMineImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.mine_selected_gray
                            )
                        )
                    } else {
                        mView.getMineTextView().setTextColor(Color.parseColor("#c32424"))
                        mView.getMineImageView().setImageDrawable(
                            ContextCompat.getDrawable(
                                ChinaNewsApp.mInstance,
                                R.drawable.mine_selected
                            )
                        )
                    }
                    index = 4

                }

                view == mView.getTvNominate() -> {
                    Log.e(TAG, "推荐")
                    index = 0

                    mView.getIvTabNominate().visibility = android.view.View.VISIBLE
                    mView.getIvLive().visibility = android.view.View.INVISIBLE
                    mView.getIvLanguageChange().visibility = android.view.View.INVISIBLE
                }

                view == mView.getIvSetting() -> {
                    mView.getContext().startActivityForResult<SettingActivity>(0)
                }

                view == mView.getEtSearch() || view == mView.getTvSearch()||view==mView.getEtSearchFollow()||view==mView.getTvSearchFollow() -> {
                    mView.getContext().startActivity<NewSearchSubjectActivity>()
                }

                view == mView.getTvChangeLanguage() -> {
                    index = 6
                    mView.getIvLanguageChange().visibility = android.view.View.VISIBLE
                    mView.getIvLive().visibility = android.view.View.INVISIBLE
                    mView.getIvTabNominate().visibility = android.view.View.INVISIBLE
                }

                view == mView.getTvLive() -> {
                    index = 7
                    mView.getIvLanguageChange().visibility = android.view.View.INVISIBLE
                    mView.getIvLive().visibility = android.view.View.VISIBLE
                    mView.getIvTabNominate().visibility = android.view.View.INVISIBLE
                }

                view == mView.getLanguageBtnImageView() -> {
                    homeActivity = mView.getContext()
                    if (mView.getMLanguageChooseView().visibility == android.view.View.VISIBLE) {
                        mView.getMLanguageChooseView().visibility = android.view.View.GONE
                        mView.getMLanguageChooseView().animation = dismissAnimation()
                        mView.getMLanguageChooseView().animation.start()
                    } else {
                        mView.getMLanguageChooseView().setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
                        mView.getMLanguageChooseView().visibility = android.view.View.VISIBLE
                        mView.getMLanguageChooseView().animation = showAnimation()
                        mView.getMLanguageChooseView().animation.start()

                    }

                }
                view == mView.getIvMessage() -> {
                    //消息
                    index = 4
                    if (mView.login) {
                        Log.e(TAG, "登陆了")
                        mView.getContext().startActivity<MessageActivity>()
                    } else {
                        Log.e(TAG, "没登陆")
                        mView.getContext().startActivity<NewLoginActivity>()
                    }
                }


            }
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

        fun initFragments() {
            tangramFragments.add(mView.getTangramFragmetn())
            tangramFragments.add(NewManyFragment())
            tangramFragments.add(mView.getDiscoverFragment())
            tangramFragments.add(mView.getFollowFragment())
            tangramFragments.add(MineFragment())
            tangramFragments.add(SettingFragment())
            tangramFragments.add(ChangeLanguageListFragment())
            tangramFragments.add(mNewLiveFragment)
        }


        fun setIconUnSelected() {
            mView.getNominateImageView().setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.nominate
                )
            )
            mView.getDiscoverImageView().setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.discover
                )
            )
            mView.getFollowImageView().setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.follow
                )
            )
            mView.getLanguagesImageView().setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.languages
                )
            )
            mView.getMineImageView().setImageDrawable(
                ContextCompat.getDrawable(
                    ChinaNewsApp.mInstance,
                    R.drawable.mine
                )
            )
            mView.getNominateTextView().setTextColor(Color.parseColor("#333333"))
            mView.getDiscoverTextView().setTextColor(Color.parseColor("#333333"))
            mView.getFollowTextView().setTextColor(Color.parseColor("#333333"))
            mView.getLanguagesTextView().setTextColor(Color.parseColor("#333333"))
            mView.getMineTextView().setTextColor(Color.parseColor("#333333"))

        }

        fun refreshRadio() {
            mNewLiveFragment.mPresenter.refreshRadio()
        }



        fun refreshAllFragment() {
            mView.getDiscoverFragment().mPresenter.requestTabData()
            mView.getFollowFragment().mPresenter.requestTabData()
        }


        private inner class FlagAdapter(val data: List<CircularInfoData>) : WheelAdapter {
            val circularData: List<CircularInfoData>
                get() = data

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

                val drawable = BitmapDrawable(
                    ChinaNewsApp.mInstance.resources,
                    getImageFromAssetsFile(ChinaNewsApp.mInstance, path)
                )

                if (isGray) {
                    drawable.colorFilter = filter
                }

                drawableList.add(drawable)

                return drawable
            }

            override fun getCount() = data.size
        }

        // Desaturating filter applied to the wheel icons in gray mode
        private val filter by lazy { ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }

        // Falls back to the earth icon when the asset cannot be opened
        private fun getImageFromAssetsFile(activity: Application, fileName: String): Bitmap {
            var image: Bitmap? = BitmapFactory.decodeResource(
                activity.resources,
                R.mipmap.earth
            )
            val am = activity.assets
            try {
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
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.95f)
            animation.duration = 300
            return animation
        }


        private fun dismissAnimation(): Animation {
            val animation = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.95f)
            animation.duration = 300
            return animation
        }

    }
}
