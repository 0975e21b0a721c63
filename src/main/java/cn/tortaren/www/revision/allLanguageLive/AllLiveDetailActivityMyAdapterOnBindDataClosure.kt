/*
 * Click handler for one row of MyAdapter that opens ProgramHomeActivity for that row's program.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.view.View

import cn.tortaren.www.chinanews.entity.LanguageEditionData
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity

import org.jetbrains.anko.startActivity

internal class AllLiveDetailActivityMyAdapterOnBindDataClosure(
        val adapter: AllLiveDetailActivity.MyAdapter,
        val position:Int
) : View.OnClickListener {
    /**
     * Looks up mData at the stored position only when clicked; a null id throws.
     */
    override fun onClick(p0: View?) = adapter.activity.startActivity<ProgramHomeActivity>("programId" to adapter.mData[position].id!!)
}
