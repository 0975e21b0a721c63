/*
 * Lets the user edit their interests. On create it fetches the interest list, builds one tappable
 * tile per entry, and records the entries the server marks as selected in checkIds. Each tap adds
 * or removes an id from that shared list. The submit button sends the current set as a
 * comma-separated string. On success the ids are stored locally, the screen closes, and an event
 * is posted on the default EventBus.
 */
package cn.tortaren.www.revision.interest

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditInterestListParameter
import cn.tortaren.www.chinanews.api.InterestListParameter
import cn.tortaren.www.chinanews.util.ThemeUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_edit_interest.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.selectInterestIds
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class EditInterestActivity : CriUiActivity() {


    /**
     * Seeded from entries whose selection flag is not "0", then changed by tile taps, and read
     * only when the user submits.
     */
    val checkIds = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolbar, tv_settab)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        submitView.isEnabled = false
        submitView.setOnClickListener {
            editInterestRequest()
        }
        // The list is fetched once per creation; submit stays disabled until the response arrives.
        getInterestListRequest()
    }

    private fun getInterestListRequest() {
        val request = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        request.interestList(InterestListParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clears any earlier tiles so the container shows only this response's
                    // entries.
                    dataLayout.removeAllViews()
                    it.voList!!.forEach {
                        val allLayout = FrameLayout(this)
                        val text = TextView(this)
                        // Both the wrapper and the tile size themselves to the text,
                        // with the margin giving spacing between tiles.
                        allLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        text.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(dip(10), dip(10), 0, 0)
                        }
                        text.padding = dip(20)
                        text.setBackgroundColor(Color.parseColor("#fafafa"))
                        text.textColor = Color.parseColor("#333333")
                        text.textSize = 17f
                        text.text = it.cMenuName
                        // Any flag value other than "0" counts as selected, so that entry's id is
                        // recorded and its tile starts highlighted.
                        if (it.cMenuInterestSelected == "0") {
                            text.setBackgroundColor(Color.parseColor("#fafafa"))
                        } else {
                            checkIds.add(it.cMenuId)
                            text.setBackgroundColor(Color.parseColor("#eefaff"))
                        }
                        // Toggle the selection and its highlight on each tap
                        text.setOnClickListener { _ ->
                            if (checkIds.contains(it.cMenuId)) {
                                // The tap handler captures both the entry's id and its own
                                // TextView, so toggling one tile never affects another.
                                checkIds.remove(it.cMenuId)
                                text.setBackgroundColor(Color.parseColor("#fafafa"))
                            } else {
                                checkIds.add(it.cMenuId)
                                text.setBackgroundColor(Color.parseColor("#eefaff"))
                            }
                        }
                        allLayout.addView(text)
                        dataLayout.addView(allLayout)
                    }
                    submitView.isEnabled = true
                }, {

                }, {

                })
    }

    private fun editInterestRequest() {
        // Join the selected ids with commas, dropping the trailing one
        val charStr = StringBuffer()
        checkIds.forEach {
            charStr.append("$it,")
        }
        // For example, selected ids "3" and "7" build "3,7," and are trimmed to "3,7"; with
        // nothing selected the result stays empty.
        val ids = if (charStr.isEmpty()) "" else charStr.substring(0, charStr.length - 1)
        val request = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        request.editInterestList(EditInterestListParameter(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The ids are saved locally only after the server accepts the edit; on error
                    // nothing is stored and the screen stays open.
                    selectInterestIds = ids
                    onBackPressed()
                    EventBus.getDefault().post("1")
                }, {

                }, {

                })
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_edit_interest
    }

    override fun useUiModel(): Boolean {
        return false
    }

    /**
     * Same status bar rule as the help screen: dark only with the theme off and the language "zh".
     */
    override fun darkStateBarEnable() = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
}
