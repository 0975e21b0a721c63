/*
 * Lets the user choose interest menus from a server list and send the choice back. onCreate wires
 * the buttons and calls getInterestListRequest, which builds one tappable TextView per item and
 * seeds checkIds with the items the server marks as selected. Tapping an item toggles its id in
 * checkIds and swaps its background. Submitting with a non-empty checkIds runs
 * editInterestRequest, which joins the ids with commas, posts them, stores the result in
 * selectInterestIds and opens HomeActivity. checkIds is the state that building, toggling and
 * submitting share, and both requests show a toast when they fail.
 */
package cn.tortaren.www.revision.interest

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditInterestListParameter
import cn.tortaren.www.chinanews.api.InterestListParameter
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.HomeActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_interest.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isGray
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.selectInterestIds
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class InterestActivity : CriUiActivity() {

    /**
     * The status bar is dark only when ThemeUtil reports the theme is not open and the app
     * language is "zh".
     */
    override fun darkStateBarEnable(): Boolean = !ThemeUtil.isOpenTheme() && mAppLanguage ==  "zh"

    /**
     * Saturation 0 turns the submit background grayscale. Because the filter is lazy, it is built
     * only when isGray asks for it.
     */
    private val filter by lazy {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        ColorMatrixColorFilter(colorMatrix)
    }

    /**
     * Holds the currently selected menu ids. It is seeded from the server and then changed by
     * taps, which check contains first so a tap never adds an id twice.
     */
    val checkIds = arrayListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancel opens HomeActivity without sending any selection.
        cancelView.setOnClickListener { startActivity<HomeActivity>() }
        if (isGray) {
            submitBg.colorFilter = filter
        }
        submitView.setOnClickListener {
            // This empty check also protects editInterestRequest. There, an empty list would give
            // an empty string, and substring(0, -1) on that string would throw.
            if (checkIds.isEmpty()) {
                toast("请选择您感兴趣的内容")
            } else {
                editInterestRequest()
            }
        }

        getInterestListRequest()
    }

    private fun getInterestListRequest() {
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .interestList(InterestListParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is cleared first, so each response fully replaces the views from
                    // the previous one.
                    dataLayout.removeAllViews()
                    it.voList!!.forEach { data ->
                        val checkLayout = FrameLayout(this)
                        val textView = TextView(this)
                        checkLayout.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        val layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.setMargins(dip(10), dip(10), 0, 0)
                        textView.layoutParams = layoutParams
                        textView.setPadding(
                                dip(20),
                                dip(20),
                                dip(20),
                                dip(20))
                        textView.setBackgroundColor(Color.parseColor("#fafafa"))
                        textView.setTextColor(Color.parseColor("#333333"))
                        textView.textSize = 17f
                        textView.text = data.cMenuName
                        // Only "0" counts as unselected. Any other value adds the id to checkIds
                        // and uses the highlighted background.
                        if (data.cMenuInterestSelected == "0") {

                            textView.setBackgroundColor(Color.parseColor("#fafafa"))
                        } else {
                            checkIds.add(data.cMenuId)
                            textView.setBackgroundColor(Color.parseColor("#eefaff"))
                        }
                        // Each tap flips membership: it removes the id and restores #fafafa, or
                        // adds the id and sets #eefaff.
                        textView.setOnClickListener {
                            if (checkIds.contains(data.cMenuId)) {
                                checkIds.remove(data.cMenuId)
                                textView.setBackgroundColor(Color.parseColor("#fafafa"))
                            } else {
                                checkIds.add(data.cMenuId)
                                textView.setBackgroundColor(Color.parseColor("#eefaff"))
                            }
                        }
                        checkLayout.addView(textView)
                        dataLayout.addView(checkLayout)
                    }
                }, { _ -> toast("加载失败，请稍后重试") }, {})
    }

    private fun editInterestRequest() {
        val checkMenuIdsStr = StringBuffer()
        // Each id is followed by a comma. For example, ids "3" and "7" give "3,7,", and the
        // substring below trims this to "3,7".
        checkIds.forEach { id -> checkMenuIdsStr.append("$id,") }
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .editInterestList(EditInterestListParameter(
                        checkMenuIdsStr.substring(0, checkMenuIdsStr.length - 1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // selectInterestIds gets the trimmed string. The "checkIds" extra gets the
                    // untrimmed buffer, so for the example above it receives "3,7,".
                    selectInterestIds = checkMenuIdsStr.substring(0, checkMenuIdsStr.length - 1)
                    startActivity<HomeActivity>("checkIds" to checkMenuIdsStr.toString())
                }, { _ -> toast("提交失败，请稍后重试") }, {})
    }

    /**
     * Returns false from the base class's useUiModel switch.
     */
    override fun useUiModel(): Boolean = false

    /**
     * Supplies the layout that provides cancelView, submitView, submitBg and dataLayout.
     */
    override fun designUiWithXml(): Int = R.layout.activity_interest

}
