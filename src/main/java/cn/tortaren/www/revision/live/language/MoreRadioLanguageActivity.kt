/*
 * Shows a list of languages passed in through the intent and opens a screen for the chosen one.
 * onCreate reads the LiveLanguageModel from the "languageData" extra and wraps its voList in a
 * single RadioMoreLanguageListAdapter inside a vlayout DelegateAdapter. A tapped row passes its
 * LiveLanguageData under the same "languageData" key to either LanguageEditionActivity or
 * LanguageRadioActivity, depending on its isVoice flag.
 */
package cn.tortaren.www.revision.live.language

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LiveLanguageData
import cn.tortaren.www.chinanews.entity.LiveLanguageModel
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_radio_more_language.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class MoreRadioLanguageActivity : CriUiActivity() {

    /**
     * This is resolved on first use in onCreate. The cast throws if the extra is missing or holds
     * another type, so the caller must put a LiveLanguageModel under "languageData".
     */
    private val data: LiveLanguageModel by lazy {
        intent.getSerializableExtra("languageData") as LiveLanguageModel
    }

    private val mRecycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }
    private val mLayoutManager: VirtualLayoutManager by lazy {
        VirtualLayoutManager(this)
    }
    val mAdapter: DelegateAdapter by lazy {
        DelegateAdapter(mLayoutManager, true)
    }
    val mAdapterList: LinkedList<DelegateAdapter.Adapter<*>> by lazy {
        LinkedList<DelegateAdapter.Adapter<*>>()
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_radio_more_language
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun darkStateBarEnable(): Boolean {
        // The status bar is dark only when the theme switch is off and the app language is "zh".
        // Any other language, or an open theme, returns false.
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, title01)

        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        recycleView.setHasFixedSize(true)
        recycleView.setRecycledViewPool(mRecycledViewPool)
        mRecycledViewPool.setMaxRecycledViews(0, 20)
        recycleView.layoutManager = mLayoutManager
        recycleView.adapter = mAdapter
        mAdapterList.add(
            RadioMoreLanguageListAdapter(LinearLayoutHelper().apply {
                setBgColor(Color.parseColor("#ffffff"))
            }, data.voList!!).apply {
                setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                    override fun onClick(position: Int, holder: CriViewHolder) {
                        // This shadows the outer data. The row's item is read from the view tag,
                        // so the tag must hold a LiveLanguageData or the cast throws.
                        val data = holder.itemView.tag as LiveLanguageData

                        // An isVoice of "1" opens LanguageEditionActivity. Any other value,
                        // including null or "0", opens LanguageRadioActivity.
                        when(data.isVoice) {
                            "1" -> holder.itemView.context.startActivity<LanguageEditionActivity>(
                                "languageData" to data
                            )
                            else -> holder.itemView.context.startActivity<LanguageRadioActivity>(
                                "languageData" to data
                            )
                        }
                    }
                })
            }
        )
        // The sub-adapter list is registered first and then the adapter is refreshed, so the rows
        // get laid out.
        mAdapter.setAdapters(mAdapterList)
        mAdapter.notifyDataSetChanged()
    }

}
