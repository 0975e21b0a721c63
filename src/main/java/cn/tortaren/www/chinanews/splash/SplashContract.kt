/*
 * Defines the splash screen's MVP pair: the View supplies a context, the logo and splash image
 * views, navigation to the cover and a data request taking three callbacks, and the Presenter
 * drives it. In onCreate the presenter asks the view for data. Each Theme response fills the
 * global ThemeUtil colours and the isGray flag, tints the splash images, then calls goToCover,
 * while each DynamicMenu response sets the global webName and webUrl. Failures either go on to the
 * cover or reset ThemeUtil to default colours, depending on the error text and code. The
 * presenter's other callbacks do nothing.
 */
package cn.tortaren.www.chinanews.splash

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v7.widget.AppCompatImageView
import android.util.Log

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.DynamicMenu
import cn.tortaren.www.chinanews.entity.Theme
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.facebook.drawee.view.SimpleDraweeView

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isGray
import www.tortaren.cn.library.language.webName
import www.tortaren.cn.library.language.webUrl
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class SplashContract {

    interface View : CriBaseView<Presenter> {

        val mContext: Context

        val mLogoView: AppCompatImageView

        val mSplashView: SimpleDraweeView

        fun goToCover()

        /**
         * onResponse gets each parsed model, onSuccess a code, and onFail a code with its error.
         */
        fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
    }


    @ActivityScope
    class Presenter @Inject constructor(private val mView: View)
        : CriBasePresenter<SplashContract.View, Theme> {


        /**
         * Built on first use with saturation 0, which renders images in greyscale; the splash and
         * logo views share this one instance.
         */
        private val filter by lazy {
            ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0F)
            })
        }

        override fun onCreate() {
            mView.requestData(
                    { model ->
                        Log.e("-----", model.toString() + "     1111")
                        model.takeIf { it is Theme }?.let {
                            (it as Theme).apply {
                                // voList and the first entry's fields are forced non-null, so a
                                // missing value throws here. A non-empty list takes entry 0 and
                                // turns the theme on; isGray is true only when colorChange equals
                                // "1".
                                if (voList!!.isNotEmpty()) {
                                    ThemeUtil.sp_main_bg = voList!![0].cAndroidBackground!!
                                    ThemeUtil.sp_main_menu_edit_bg = voList!![0].cAndroidButton!!
                                    ThemeUtil.sp_detail_toolbar_bg = voList!![0].cTitleColor!!
                                    ThemeUtil.sp_menu_choose_text_bg = voList!![0].cSelectfontColor!!
                                    ThemeUtil.sp_menu_choose_view_bg = voList!![0].cSelectbackColor!!
                                    ThemeUtil.sp_menu_normal_text_bg = voList!![0].cFontColor!!
                                    ThemeUtil.gray = voList!![0].str1!!
                                    ThemeUtil.openTheme = true
                                    isGray = voList!![0].colorChange == "1"
                                } else {
                                    ThemeUtil.sp_main_bg = ""
                                    ThemeUtil.sp_main_menu_edit_bg = ""
                                    ThemeUtil.sp_detail_toolbar_bg = "#2e55a6"
                                    ThemeUtil.sp_menu_choose_text_bg = "#2e55a6"
                                    ThemeUtil.sp_menu_normal_text_bg = "#616161"
                                    ThemeUtil.sp_menu_choose_view_bg = "#E0E0E0"
                                    ThemeUtil.gray = "1"
                                    ThemeUtil.openTheme = false
                                    isGray = false
                                }

                                // The grey branch tints both views and swaps in the grey splash
                                // image, while the normal branch only sets the plain image.
                                if (isGray) {
                                    mView.mSplashView.colorFilter = filter
                                    mView.mSplashView.setActualImageResource(R.mipmap.splash_gray)
                                    mView.mLogoView.colorFilter = filter
                                } else {
                                    mView.mSplashView.setActualImageResource(R.mipmap.splash)
                                }

                                // Navigation comes after the ThemeUtil values and isGray are set;
                                // a DynamicMenu response never navigates.
                                mView.goToCover()
                            }
                        }

                        model.takeIf { it is DynamicMenu }?.let {
                            (it as DynamicMenu).apply {
                                // An empty list stores "-1" in both globals instead of keeping
                                // earlier values.
                                if (voList!!.isEmpty()) {
                                    webName = "-1"
                                    webUrl = "-1"
                                } else {
                                    webName = voList!![0].menuName!!
                                    webUrl = voList!![0].menuUrl!!
                                }
                            }
                        }
                    },
                    {
                        //no op
                    },
                    { code, throwable ->
                        throwable.message?.takeIf {
                            // A connection failure, found by its message text, goes straight to
                            // the cover whatever the code; run returns the non-null Unit, so the
                            // elvis branch is skipped.
                            it.contains("Failed to connect to")
                        }?.run {
                            mView.goToCover()
                        } ?: when (code) {
                            // Code 2 resets ThemeUtil to its defaults without navigating or
                            // changing isGray; code 1 only navigates; other codes do nothing.
                            2 -> {
                                ThemeUtil.sp_main_bg = ""
                                ThemeUtil.sp_main_menu_edit_bg = ""
                                ThemeUtil.sp_detail_toolbar_bg = "#2e55a6"
                                ThemeUtil.sp_menu_choose_text_bg = "#2e55a6"
                                ThemeUtil.sp_menu_normal_text_bg = "#616161"
                                ThemeUtil.sp_menu_choose_view_bg = "#E0E0E0"
                                ThemeUtil.gray = "1"
                                ThemeUtil.openTheme = false
                            }
                            1 -> {
                                mView.goToCover()
                            }
                            else -> {
                            }
                        }
                    }
            )
        }

        override fun onRequest(entity: Theme, mDataTag: DataTag) {

        }

        override fun onSuccess() {}

        override fun onDestroy() {

        }

        override fun onFail(e: Throwable) {}

    }

}
