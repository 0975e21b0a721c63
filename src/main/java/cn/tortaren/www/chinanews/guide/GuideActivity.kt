/*
 * Runs a four-page first-launch guide in a pager, with a row of four dots that marks the current
 * page. On the last page the dots are hidden and a start button appears, which opens the language
 * screen and closes this one. onCreate deletes an offline text file, attaches the adapter, builds
 * the dots, and registers the activity as its own page listener. When isGray is true, one shared
 * zero-saturation filter greys both the page images and the button background. onResume and
 * onPause open and close a Umeng4Aplus page-tracking session.
 */
package cn.tortaren.www.chinanews.guide

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.Environment
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity
import cn.tortaren.www.chinanews.widget.MyViewPager

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import java.io.File

import kotlin.properties.Delegates

import org.jetbrains.anko.setMargin
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.isGray
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class GuideActivity : CriUiActivity(), ViewPager.OnPageChangeListener {
    override fun useUiModel() = false

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Position 3 is the last of the four pages, so the else branch only sees 0 to 2, which are
     * valid indexes into rounds. Every dot is reset to check_round first and the selected one is
     * then set to normal_round. Without the reset, the previously selected dot would stay
     * highlighted.
     */
    override fun onPageSelected(position: Int) {

        if (position == 3) {
            findViewById<LinearLayout>(R.id.ll_round).visibility = View.GONE
            findViewById<TextView>(R.id.iv_start).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.btnBgView).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.btnBgView).visibility = View.GONE
            findViewById<TextView>(R.id.iv_start).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_round).visibility = View.VISIBLE
            rounds.forEach {
                it.setBackgroundResource(R.drawable.check_round)
            }
            rounds[position].setBackgroundResource(R.drawable.normal_round)
        }
    }

    /**
     * The path is the external storage root plus "/download/ChinaNewsOffline.txt", and the file is
     * deleted every time this screen is created.
     */
    private val offlineFile by lazy {
        File(Environment.getExternalStorageDirectory().absolutePath + "/download/ChinaNewsOffline.txt")
    }
    /**
     * A single 30x30 pixel params object is shared by all four dots, so the setMargin(20) call in
     * onCreate changes every dot at once.
     */
    private val params by lazy {
        LinearLayout.LayoutParams(30, 30)
    }
    private val rounds by lazy {
        arrayListOf<TextView>()
    }
    /**
     * A saturation of 0 turns colours into greys. The filter is created lazily once and reused by
     * both the activity and the adapter.
     */
    private val filter by lazy {
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        ColorMatrixColorFilter(cm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (offlineFile.exists()) {
            offlineFile.delete()
        }
        findViewById<MyViewPager>(R.id.view_pager).adapter = GuideAdapter(this)
        params.setMargin(20)
        (0..3).forEach {
            val textView = TextView(this)
            textView.layoutParams = params
            if (it == 0) {
                textView.setBackgroundResource(R.drawable.normal_round)
            } else {
                textView.setBackgroundResource(R.drawable.check_round)
            }
            findViewById<LinearLayout>(R.id.ll_round).addView(textView)
            rounds.add(textView)
        }
        findViewById<MyViewPager>(R.id.view_pager).addOnPageChangeListener(this)
        findViewById<TextView>(R.id.iv_start).setOnClickListener {
            startActivity<SetLanguageActivity>()
            finish()
        }
        // This greys only the button background. The adapter applies the same filter to the page
        // images.
        if (isGray) {
            findViewById<ImageView>(R.id.btnBgView).colorFilter = filter
        }
    }

    override fun onResume() {
        super.onResume()
        // pageBegin here and pageEnd in onPause wrap each visible period in one tracking session.
        // Both use the same page name and title.
        Umeng4Aplus.pageBegin(
                this,
                "page_6_vidset",
                "spm_url",
                mapOf("title" to "首次引导")
        )
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "首次引导"))
        Umeng4Aplus.pageEnd(this)
    }

    override fun designUiWithXml() = R.layout.activity_guide

    /**
     * The adapter creates its four image views once and keeps them. instantiateItem adds the
     * stored view and returns it as the page key, and isViewFromObject matches the view against
     * that key. destroyItem removes the view from the container, but the adapter still holds it,
     * so the same view is added again when the page comes back.
     */
    inner class GuideAdapter(context: Context) : PagerAdapter() {
        /**
         * Delegates.notNull throws if a list is read before it is assigned, and the init block
         * assigns both lists.
         */
        private var pageList: List<Int> by Delegates.notNull()
        private var imageList: List<AppCompatImageView> by Delegates.notNull()

        init {
            // Both lists are matched by index: image i shows drawable i. Their size of four also
            // sets getCount.
            pageList = listOf(R.mipmap.newboot1, R.mipmap.newboot2, R.mipmap.newboot3, R.mipmap.newboot4)
            imageList = listOf(AppCompatImageView(context), AppCompatImageView(context), AppCompatImageView(context), AppCompatImageView(context))
            pageList.withIndex().forEach {
                imageList[it.index].setImageResource(it.value)
                if (isGray) {
                    imageList[it.index].colorFilter = filter
                }
                imageList[it.index].scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return imageList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(imageList[position])
            return imageList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(imageList[position])
        }
    }
}
