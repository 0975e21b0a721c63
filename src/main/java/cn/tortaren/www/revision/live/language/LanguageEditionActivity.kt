/*
 * Shows the editions available for one language. The language arrives as a serialized extra, and
 * its names fill the two header titles. A request keyed by its language code fetches the edition
 * list on an IO thread and delivers it on the main thread to an inner adapter. Each row shows a
 * cover, a title and an HTML summary, and tapping a row opens ProgramHomeActivity with that row's
 * id.
 */
package cn.tortaren.www.revision.live.language

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LanguageEditionParameter
import cn.tortaren.www.chinanews.entity.LanguageEditionData
import cn.tortaren.www.chinanews.entity.LiveLanguageData
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cn.tortaren.www.revision.live.edition.ProgramHomeActivity

import kotlinx.android.synthetic.main.activity_language_edition.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class LanguageEditionActivity : CriUiActivity() {

    /**
     * Read lazily on first use, which is onCreate; the extra must be present and of this type, or
     * the cast throws.
     */
    private val languageData: LiveLanguageData by lazy {
        intent.getSerializableExtra("languageData") as LiveLanguageData
    }

    /**
     * Dark status-bar icons only when no theme is open and the app language is exactly zh,
     * matching the black title set in onCreate.
     */
    override fun darkStateBarEnable(): Boolean {
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, null)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        recycleView.layoutManager = LinearLayoutManager(this)
        // Black and grey titles on the unthemed zh look, and white titles in every other case.
        if (mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
            title01.setTextColor(Color.BLACK)
            title02.setTextColor(Color.parseColor("#999999"))
        }else{
            title01.setTextColor(Color.WHITE)
            title02.setTextColor(Color.WHITE)
        }
        // A zh edition hides the second title, and INVISIBLE keeps its layout space; cLanguageCode
        // must be non-null here.
        if (languageData.cLanguageCode!!.toLowerCase() == "zh") {
            title02.visibility = View.INVISIBLE
        } else {
            title02.visibility = View.VISIBLE
        }


        title01.text = languageData.cChinese
        title02.text = languageData.cStr2

        getEditionList()

        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The adapter is created only when the response arrives, so the list stays empty until then;
     * voList must be non-null.
     */
    private fun getEditionList() {
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .languageEdition(LanguageEditionParameter(languageData.cLanguageCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    recycleView.adapter = MyAdapter(it.voList!!)
                }, {
                    toast(it.localizedMessage ?: it.toString())
                }, {

                })
    }

    inner class MyAdapter(val mData: List<LanguageEditionData>) : RecyclerView.Adapter<MyAdapter.MyHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyAdapter.MyHolder {
            return MyHolder(LayoutInflater.from(this@LanguageEditionActivity).inflate(R.layout.item_language_edition, parent, false))
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(holder: MyAdapter.MyHolder?, position: Int) {
            holder?.coverView?.setImageURI(mData[position].cImage)
            holder?.titleView?.text = mData[position].cTitle
            // fromHtml turns the summary's markup into styled text rather than showing raw tags.
            holder?.descView?.text = Html.fromHtml(mData[position].summary)

            // The listener captures the bind-time position, and that row's id must be non-null or
            // the tap throws.
            holder?.itemView!!.setOnClickListener {
                startActivity<ProgramHomeActivity>("programId" to mData[position].id!!)
            }
        }

        inner class MyHolder(v: View) : RecyclerView.ViewHolder(v) {
            val coverView = v.findViewById<SimpleDraweeView>(R.id.coverView)
            val titleView = v.findViewById<TextView>(R.id.titleView)
            val descView = v.findViewById<TextView>(R.id.descView)
        }
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_language_edition
    }

    override fun useUiModel(): Boolean {
        return false
    }

}
