/*
 * Shows three full-screen images in a ViewPager, with a row of dot indicators that tracks the
 * current page. onCreateView stores the inflated root, and the lazy view fields read that root on
 * first use, so they must not be touched before it is set. onViewCreated then attaches the
 * adapter, builds the dots and registers this fragment as the page and click listener. Reaching
 * the last page hides the dots and shows the enter button. Clicking that button shows a
 * SelectedLanguageFragment through the activity's support fragment manager, under the tag
 * "selected".
 */
package cn.tortaren.www.chinanews.splash.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.select.SelectedLanguageFragment

import kotlin.properties.Delegates

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.find
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.margin

class BootPageFragment : Fragment(), View.OnClickListener, ViewPager.OnPageChangeListener {
    private var rootView: View? = null
    /**
     * Filled in page order by onViewCreated, so index i is the dot for pager position i.
     */
    private val rounds: ArrayList<TextView> by lazy { arrayListOf<TextView>() }
    private val viewPager: ViewPager by lazy { rootView!!.find<ViewPager>(R.id.view_pager) }
    private val llRound: LinearLayout by lazy { rootView!!.find<LinearLayout>(R.id.ll_round) }
    private val ivEnter: TextView by lazy { rootView!!.find<TextView>(R.id.iv_start) }
    /**
     * A single 30 by 30 pixel params object is shared by all three dots, so the margin set in
     * onViewCreated applies to each of them.
     */
    private val params: LinearLayout.LayoutParams by lazy { LinearLayout.LayoutParams(30, 30) }


    override fun onClick(v: View?) {
        //跳转选择界面
        val fragment = SelectedLanguageFragment.getInstance()
        fragment.show(activity.supportFragmentManager,"selected")

    }


    /**
     * 创建实例
     */
    companion object {
        fun getInstance(): BootPageFragment {
            return BootPageFragment()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Position 2 is the third and last page, because the adapter holds exactly three images.
        if (position == 2) {
            llRound.visibility = View.GONE
            ivEnter.visibility = View.VISIBLE

        } else {
            llRound.visibility = View.VISIBLE
            ivEnter.visibility = View.GONE
            for (tv: TextView in rounds) {
                tv.backgroundResource = R.drawable.check_round
            }
            // In this branch the position is 0 or 1, so it always indexes an existing dot. The
            // current page's dot gets normal_round and the others check_round.
            rounds[position].backgroundResource = R.drawable.normal_round
        }
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater!!.inflate(R.layout.fragment_boot, container, false)
        return rootView
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
//        设置数据
        viewPager.adapter = BootPageAdapter(context)
//        创建指示圆点
        params.margin = 20
        // The range 0..2 is inclusive, giving three dots to match the three pages. Dot 0 starts as
        // current because the pager opens on page 0.
        for (i in 0..2) {
            val tv = TextView(activity).apply { layoutParams = params }
            if (i == 0) tv.backgroundResource = R.drawable.normal_round
            else tv.backgroundResource = R.drawable.check_round

            llRound.addView(tv)
            rounds.add(tv)
        }
        viewPager.addOnPageChangeListener(this)
        ivEnter.setOnClickListener(this)
    }

    inner class BootPageAdapter(context: Context) : PagerAdapter() {
        private var pageList: List<Int> by Delegates.notNull()
        private var imageList: List<AppCompatImageView> by Delegates.notNull()

        init {
            pageList = listOf(R.mipmap.boot_1, R.mipmap.boot_2, R.mipmap.boot_3)
            // Each page view is created once here and reused, so instantiateItem adds the same
            // instance each time that page is shown.
            imageList = listOf(AppCompatImageView(context), AppCompatImageView(context), AppCompatImageView(context))
            pageList.forEachIndexed { i: Int, res: Int ->
                imageList[i].imageResource = res
                imageList[i].scaleType = ImageView.ScaleType.CENTER_CROP

            }
        }


        /**
         * Identity comparison works because instantiateItem returns the page view itself as the
         * key object.
         */
        override fun isViewFromObject(view: View?, obj: Any?): Boolean = view == obj

        override fun getCount(): Int = imageList.size

        override fun instantiateItem(container: ViewGroup?, position: Int): Any {
            container!!.addView(imageList[position])
            return imageList[position]
        }

        override fun destroyItem(container: ViewGroup?, position: Int, obj: Any?) {
            // Detaching the reused view lets instantiateItem add it again later without it still
            // having a parent.
            container!!.removeView(imageList[position])
        }
    }
}
