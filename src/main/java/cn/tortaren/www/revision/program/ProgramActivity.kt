/*
 * Shows one program's title, cover, name and time range, and offers a wheel of channel flags that
 * can be toggled open with a scale animation. onCreate starts two requests that run on the io
 * scheduler and deliver on the main thread: a circular-info request handed to CircularSubscriber,
 * and a radio-list request whose items are kept in programLists and searched for the id given in
 * the intent. FlagAdapter turns each circular entry's name into a bitmap from assets for the
 * wheel. The shared fields programLists, programId and position are read and rewritten by the
 * wheel's selection listener. A tap on the info row opens ProgramInfoActivity with the current
 * programId.
 */
package cn.tortaren.www.revision.program

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CircularParameter
import cn.tortaren.www.chinanews.api.NewRadioListParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoData
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.data.NewRadioListData

import com.facebook.drawee.view.SimpleDraweeView
import com.lukedeighton.wheelview.WheelView
import com.lukedeighton.wheelview.adapter.WheelAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class ProgramActivity : CriUiActivity() {

    /**
     * Index in programLists of the program on screen, set by the list response and by wheel
     * selections.
     */
    internal var position: Int = 0
    /**
     * Live id of the program last picked on the wheel; it stays empty until a wheel selection sets
     * it.
     */
    internal var programId: String = ""

    /**
     * Resolved on first access, so it must not be read before the layout is inflated.
     */
    internal val mLanguageChooseView: WheelView by lazy {
        findViewById<WheelView>(R.id.wv_select_language)
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_program
    }

    override fun useUiModel(): Boolean {
        return false
    }

    /**
     * Dark status bar icons only when no theme is on and the app language is "zh".
     */
    override fun darkStateBarEnable() = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

    /**
     * Holds every drawable FlagAdapter creates; each getDrawable call appends a new one.
     */
    private val drawableList: ArrayList<BitmapDrawable> by lazy {
        ArrayList<BitmapDrawable>()
    }

    /**
     * Filled by the radio-list response and searched by id here and in WheelItemSelectListener.
     */
    internal val programLists = ArrayList<Lives>()
    private val mDisposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        toolbar.title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        getCircularRequest()

        mDisposables.add(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getNewRadioList(NewRadioListParameter().apply {
                    index = "0"
                    c_menu_id = "100"
                    c_user_id = www.tortaren.cn.library.language.userId
                    system_language_id = mAppLanguage
                    c_language_id = mAppLanguage
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<NewRadioListData> { t ->
                    programLists.addAll(t.voList!!)
                    // No break, so if several items share the id the last one decides the fields
                    // and position.
                    for ((index, item) in programLists.withIndex()) {
                        if (item.id == intent.getStringExtra("programId")) {
                            Log.e("---", item.toString())
                            // Cleared first so a range from an earlier match does not linger when
                            // this item lacks begin or end.
                            findViewById<TextView>(R.id.timeView).text = ""

                            findViewById<TextView>(R.id.titleView).text = item.title
                            findViewById<SimpleDraweeView>(R.id.coverView).setImageURI(item.cCoverUrl)
                            findViewById<TextView>(R.id.title01).text = item.cName
                            // The range is shown only when both ends are present, e.g. begin
                            // "08:00" and end "09:00" give "08:00 - 09:00".
                            if (!item.begin.isNullOrEmpty() && !item.end.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.timeView).text = item.begin + " - " + item.end
                            }
                            position = index
                        }
                    }
                }, LiveErrorConsumer, LiveCompleteAction))


        // Toggles the wheel: hiding shrinks it away and showing grows it back, each over 300 ms.
        findViewById<SimpleDraweeView>(R.id.iv_language_btn).setOnClickListener {
            if (mLanguageChooseView.visibility == View.VISIBLE) {
                mLanguageChooseView.visibility = View.GONE
                mLanguageChooseView.animation = dismissAnimation()
                mLanguageChooseView.animation.start()
            } else {
                // Restores the wheel to the position kept on the app instance before it becomes
                // visible.
                mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
                mLanguageChooseView.visibility = View.VISIBLE
                mLanguageChooseView.animation = showAnimation()
                mLanguageChooseView.animation.start()
            }
        }

        // The listener reads programId at click time, so it sends whatever id the wheel last set.
        findViewById<LinearLayout>(R.id.programInfoLayout).setOnClickListener(ProgramInfoClickListener(this))
    }

    private fun getCircularRequest() {
        mDisposables.add(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .circularInfo(CircularParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CircularSubscriber(this), CircularErrorConsumer, CircularCompleteAction))
    }

    override fun onDestroy() {
        mDisposables.clear()
        super.onDestroy()
    }

    // Falls back to the earth image when the asset cannot be read
    private fun getImageFromAssetsFile(activity: Application, fileName: String): Bitmap {
        var image = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.earth)

        val am = activity.getAssets()

        try {
            val `is` = am.open(fileName)
            image = BitmapFactory.decodeStream(`is`)
            `is`.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return image!!
    }

    /**
     * Grows from zero to full size around a pivot at half the width and 95% of the height; for a
     * 200 by 400 view that point is (100, 380).
     */
    private fun showAnimation(): Animation {
        val animation = ScaleAnimation(0.0.toFloat(), 1.0.toFloat(), 0.0.toFloat(), 1.0.toFloat(),
                Animation.RELATIVE_TO_SELF, 0.5.toFloat(), Animation.RELATIVE_TO_SELF, 0.95.toFloat())
        animation.duration = 300L
        return animation
    }

    /**
     * Mirror of showAnimation: shrinks from full size to zero toward the same lower-center pivot.
     */
    internal fun dismissAnimation(): Animation {
        val animation = ScaleAnimation(1.0.toFloat(), 0.0.toFloat(), 1.0.toFloat(), 0.0.toFloat(),
                Animation.RELATIVE_TO_SELF, 0.5.toFloat(), Animation.RELATIVE_TO_SELF, 0.95.toFloat())
        animation.duration = 300L
        return animation
    }

    /**
     * Feeds the wheel one flag image per circular entry, in the order of the list it was built
     * with.
     */
    internal inner class FlagAdapter(val data: List<CircularInfoData>) : WheelAdapter {
        /**
         * Lets the selection listener map a wheel position back to its circular entry.
         */
        fun getCircularData(): List<CircularInfoData> {
            return data
        }

        override fun getDrawable(position: Int): Drawable {
            // Chinese and English names of the same channel share one image, and the language
            // check picks the "zh" variant where one exists; unlisted names fall through to the
            // else branch.
            val fileName = when (data[position].name) {
                "英语","英语资讯广播NEWSPlus" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/yingyu_select.png" else "bottom/yingyu_select_1.png"
                "轻松调频EZFM" -> "bottom/qingsongtiaopin.png"
                "劲曲调频HITFM" -> "bottom/hit_fm.png"
                "视频","Video" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/video_select_zh.png" else "bottom/video_select.png"
                "音频","Audio" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/audio_select_zh.png" else "bottom/audio_select.png"
                "新闻","News" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/news_select_zh.png" else "bottom/news_select.png"
                "土耳其" -> "bottom/tuerqi_select.png"
                "阿拉伯" -> "bottom/alabo_select.png"
                "斯瓦西里" -> "bottom/siwaxili_select.png"
                "环球资讯" -> "bottom/huanqiuzixun.png"
                "世界华声" -> "bottom/shijiehuasheng.png"
                "南海之声" -> "bottom/nanhaizhisheng.png"
                "华语环球" -> "bottom/huayuhuanqiu.png"
                "老挝" -> "bottom/laowo_select.png"
                "塞尔维亚语" -> "bottom/saierweiya_select.png"
                else -> ""
            }
            // Decodes through the application instance rather than the activity.
            val drawable = BitmapDrawable(ChinaNewsApp.mInstance.resources, getImageFromAssetsFile(ChinaNewsApp.mInstance, fileName))
            drawableList.add(drawable)
            return drawable
        }

        override fun getCount(): Int {
            return data.size
        }
    }

    /**
     * Nested, not inner, so it holds the activity through its constructor argument.
     */
    class ProgramInfoClickListener(val programActivity: ProgramActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            programActivity.startActivity(Intent(programActivity, ProgramInfoActivity::class.java).apply {
                // Passes programId under the KEY_PROGRAM_ID extra for ProgramInfoActivity to read.
                putExtra(KEY_PROGRAM_ID, programActivity.programId)
            })
        }
    }
}
