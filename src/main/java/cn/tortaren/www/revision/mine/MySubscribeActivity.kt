/*
 * Hosts a two-page pager, with the subscription list on page 0 and the media list on page 1, under
 * a toolbar and a pair of tab headers. Tapping a header or swiping a page styles both headers: the
 * chosen one gets a visible underline and the accent color, and the other gets an invisible
 * underline and grey. The options menu holds one item whose colored title is reset on every page
 * change. Tapping that item forwards it to whichever fragment is currently visible.
 */
package cn.tortaren.www.revision.mine

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil

import kotlinx.android.synthetic.main.activity_new_my_subscribe.*

import org.jetbrains.anko.textColor

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class MySubscribeActivity : CriUiActivity() {

    /**
     * Order matters, because the adapter serves pages straight from this list, so index 0 must
     * stay the subscription fragment and index 1 the media fragment to match the header clicks.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var menu: Menu? = null
    /**
     * Stays null until onCreateOptionsMenu runs, which is why onPageSelected reaches it only
     * through a safe call.
     */
    private var mMenuSub: MenuItem? = null

    /**
     * Compares the language exactly, so "ZH" fails here even though the menu color checks
     * lowercase it first.
     */
    override fun darkStateBarEnable(): Boolean = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

    override fun designUiWithXml(): Int = R.layout.activity_new_my_subscribe

    override fun useUiModel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, tv_toolbar)

        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { finish() }

        // Styles the headers at once and then moves the pager, and onPageSelected repeats the same
        // styling, so both blocks must be changed together.
        subscribeLayout.setOnClickListener {
            subscribeLine.visibility = View.VISIBLE
            mediaLine.visibility = View.INVISIBLE
            subscribeTitle.textColor = Color.parseColor("#008fff")
            mediaTitle.textColor = Color.parseColor("#999999")
            viewPager.currentItem = 0
        }
        mediaLayout.setOnClickListener {
            subscribeLine.visibility = View.INVISIBLE
            mediaLine.visibility = View.VISIBLE
            subscribeTitle.textColor = Color.parseColor("#999999")
            mediaTitle.textColor = Color.parseColor("#008fff")
            viewPager.currentItem = 1
        }

        fragments.add(MySubscribeFragment())
        fragments.add(MyMediaFragment())
        viewPager.adapter = MyAdapter()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // The menu title color becomes white when the theme is on; otherwise it is black for
            // "zh" and white for any other language. For example, with the theme off and the
            // language "ZH", lowercasing gives "zh" and the title turns black.
            override fun onPageSelected(position: Int) {
                mMenuSub?.let {
                    val input_Color = if(ThemeUtil.isOpenTheme()){ Color.WHITE }else{ if ( mAppLanguage.toLowerCase() == "zh") {
                        Color.BLACK} else {
                        Color.WHITE
                    }}
                    it.title = addColor("编辑", input_Color)
                }
                when (position) {
                    0 -> {
                        subscribeLine.visibility = View.VISIBLE
                        mediaLine.visibility = View.INVISIBLE
                        subscribeTitle.textColor = Color.parseColor("#008fff")
                        mediaTitle.textColor = Color.parseColor("#999999")
                    }
                    1 -> {
                        subscribeLine.visibility = View.INVISIBLE
                        mediaLine.visibility = View.VISIBLE
                        subscribeTitle.textColor = Color.parseColor("#999999")
                        mediaTitle.textColor = Color.parseColor("#008fff")
                    }
                }
            }
        })
    }

    /**
     * A color of 0 adds no span, so the text keeps its default color; any other color covers the
     * whole text, from index 0 to its length.
     */
    private fun addColor(text: CharSequence,color:Int): SpannableStringBuilder {
        val style = SpannableStringBuilder(text)
        if (color != 0) {
            style.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return style
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        menuInflater?.inflate(R.menu.menu_sub, menu)

        // The item is looked up after inflation, using the same color rule as onPageSelected so
        // the title looks the same before any swipe.
        mMenuSub = menu?.findItem(R.id.menu_sub)
        mMenuSub?.let {
            val input_color = if(ThemeUtil.isOpenTheme()){
                Color.WHITE
            }else {
                if (mAppLanguage.toLowerCase() == "zh") Color.BLACK else Color.WHITE
            }
            it.title = addColor("编辑", input_color)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Sends the item to each visible fragment of either type, relying on the pager to mark only
     * the current page with userVisibleHint.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_sub) {
            val fragmentList = supportFragmentManager.fragments
            for (data in fragmentList) {
                if (data is MySubscribeFragment && data.userVisibleHint) {
                    data.editMethod(item)
                }else if (data is MyMediaFragment && data.userVisibleHint) {
                    data.editMethod(item)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Is an inner class so it can read the activity's list, and getItem hands back the stored
     * instances instead of creating new ones.
     */
    inner class MyAdapter : FragmentStatePagerAdapter(supportFragmentManager) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size
    }
}
