/*
 * Supplies the tags for a TagCloudView, one for each Language in mData. Each tag shows the Chinese
 * name and the language name over a coloured drawable. Tapping a tag passes the language id to
 * changeLanguage, which stores it in mAppLanguage and then either closes this screen or restarts
 * MainActivity. getPopularity places tags in five popularity levels by position.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Language

import com.moxun.tagcloudlib.view.TagsAdapter

import javax.inject.Inject

import www.tortaren.cn.library.language.mAppLanguage

class Language3DTagAdapter @Inject constructor(val mData: List<Language>, val context: Activity) : TagsAdapter() {
    val TAG = "Language3DTagAdapter"

    /**
     * Drawable ids filled inside getView; every call appends the same six colours again.
     */
    val backgrounds by lazy { ArrayList<Int>() }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getCount(): Int = mData.size

    /**
     * Repeats 0 to 4 through the list, e.g. position 7 gives 2.
     */
    override fun getPopularity(position: Int): Int = position % 5

    override fun onThemeColorChanged(view: View?, themeColor: Int) {
        Log.wtf("", "")
    }

    override fun getView(context: Context?, position: Int, parent: ViewGroup?): View {
        backgrounds.add(R.drawable.language_red)
        backgrounds.add(R.drawable.language_yellow)
        backgrounds.add(R.drawable.language_green)
        backgrounds.add(R.drawable.language_qing)
        backgrounds.add(R.drawable.language_blue)
        backgrounds.add(R.drawable.language_purple)

        val view = LayoutInflater.from(context).inflate(R.layout.item_language_3d_tag, parent, false)
        view.findViewById<TextView>(R.id.tv_tag_cloud1).text = mData[position].chineseName
        view.findViewById<TextView>(R.id.tv_tag_cloud2).text = mData[position].language
        // The colour index is the list size modulo position+1, e.g. 10 languages at position 3
        // gives 10 % 4 = 2, the green drawable; position 0 always gives 0, red.
        val integer = backgrounds[mData.size % (position + 1)]
        view.findViewById<ImageView>(R.id.iv_tag_cloud).setImageResource(integer)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.e(TAG,"点了" + mData[position].language)
                // A Language with a null id throws here when tapped.
                changeLanguage(mData[position].id!!)
            }

        })
        return view
    }

    /**
     * mAppLanguage is set before either branch, so both branches see the new language. "ZH" only
     * finishes this screen. Any other id starts MainActivity with the id in the "languageId"
     * extra, finishes this screen and closes homeActivity, which must be non-null or the !!
     * throws.
     */
    fun changeLanguage(languageId: String) {
        Log.e(TAG,languageId)
        mAppLanguage = languageId
        if(languageId.equals("ZH")){
            context.finish()
        } else {
            var intent = Intent(ChinaNewsApp.mInstance,MainActivity::class.java)
            intent.putExtra("languageId",languageId)
            Log.e(TAG,languageId)
            context.startActivity(intent)
            context.finish()
            ChinaNewsApp.mInstance.homeActivity!!.close()
        }
    }
}
