/*
 * Lets the user pick one of three text sizes and saves the choice only when it is confirmed.
 * onCreate loads the current value from MFantasize into tempSize and wires three click listeners
 * that update tempSize and the highlight. It then paints the highlight for the loaded value. The
 * menu's ok item writes tempSize back to MFantasize and closes the screen, so leaving any other
 * way discards the pick.
 */
package cn.tortaren.www.chinanews.font

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil

import kotlinx.android.synthetic.main.activity_font_size.*

import org.jetbrains.anko.textColor

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.mFantasize
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class FontSizeActivity : CriUiActivity() {
    override fun designUiWithXml() = R.layout.activity_font_size
    /**
     * A dark status bar is used only when the theme is off and MAppLanguage equals "zh".
     */
    override fun darkStateBarEnable()= !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    override fun getMiddleTitle() = "字号"

    /**
     * Pending selection: "1" is normal, "2" is small and "3" is big. It is kept here so that taps
     * do not change MFantasize until ok is chosen.
     */
    private var tempSize = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, mAppBarLayout, mToolbar, mMiddleTextView)
        // Start from the stored value so the initial highlight matches it.
        tempSize = mFantasize

        // Each listener sets tempSize and marks its own row with the accent colour and a visible
        // check, while the other two rows go to black_weak with their checks gone.
        sizeBigView.setOnClickListener {
            tempSize = "3"
            sizeBigView.textColor = resources.getColor(R.color.colorAccent)
            sizeNormalView.textColor = resources.getColor(R.color.black_weak)
            sizeSmallView.textColor = resources.getColor(R.color.black_weak)
            checkBigView.visibility = View.VISIBLE
            checkSmallView.visibility = View.GONE
            checkNormalView.visibility = View.GONE
        }
        sizeNormalView.setOnClickListener {
            tempSize = "1"
            sizeNormalView.textColor = resources.getColor(R.color.colorAccent)
            sizeBigView.textColor = resources.getColor(R.color.black_weak)
            sizeSmallView.textColor = resources.getColor(R.color.black_weak)
            checkBigView.visibility = View.GONE
            checkSmallView.visibility = View.GONE
            checkNormalView.visibility = View.VISIBLE
        }
        sizeSmallView.setOnClickListener {
            tempSize = "2"
            sizeSmallView.textColor = resources.getColor(R.color.colorAccent)
            sizeBigView.textColor = resources.getColor(R.color.black_weak)
            sizeNormalView.textColor = resources.getColor(R.color.black_weak)
            checkBigView.visibility = View.GONE
            checkSmallView.visibility = View.VISIBLE
            checkNormalView.visibility = View.GONE
        }



        // Repeats the listeners' highlighting for the loaded value. A value other than "1", "2" or
        // "3" matches no branch, so the layout's default state stays.
        when(tempSize) {
            "1" -> {
                sizeNormalView.textColor = resources.getColor(R.color.colorAccent)
                sizeBigView.textColor = resources.getColor(R.color.black_weak)
                sizeSmallView.textColor = resources.getColor(R.color.black_weak)
                checkBigView.visibility = View.GONE
                checkSmallView.visibility = View.GONE
                checkNormalView.visibility = View.VISIBLE
            }
            "2" -> {
                sizeSmallView.textColor = resources.getColor(R.color.colorAccent)
                sizeBigView.textColor = resources.getColor(R.color.black_weak)
                sizeNormalView.textColor = resources.getColor(R.color.black_weak)
                checkBigView.visibility = View.GONE
                checkSmallView.visibility = View.VISIBLE
                checkNormalView.visibility = View.GONE
            }
            "3" -> {
                sizeBigView.textColor = resources.getColor(R.color.colorAccent)
                sizeNormalView.textColor = resources.getColor(R.color.black_weak)
                sizeSmallView.textColor = resources.getColor(R.color.black_weak)
                checkBigView.visibility = View.VISIBLE
                checkSmallView.visibility = View.GONE
                checkNormalView.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        // Inflates menu_font, which supplies the ok item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_font, menu!!)
        return true
    }

    /**
     * Only R.id.ok acts: it stores tempSize into MFantasize and finishes, and every path returns
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.ok -> {
                mFantasize = tempSize
                finish()
            }
        }
        return false
    }
}
