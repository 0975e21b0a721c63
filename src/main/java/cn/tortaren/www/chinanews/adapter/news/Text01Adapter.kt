/*
 * Binds each News entry to one row of the adapter_text_01 layout inside a vlayout LayoutHelper
 * section. Each row shows the title and a tag with menuName, and the tag is hidden when menuName
 * is blank. A click on the row opens NewsDetailActivity. On the index page in gray mode, the icon
 * is desaturated and the tag gets a gray background. Margins and padding are chosen by comparing
 * the item's newsId with the first entry of the first and last Vo in mParentList, so the rows read
 * as one block with top, middle and bottom edges.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.FrameLayout
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.revision.data.Vo
import com.alibaba.android.vlayout.LayoutHelper
import java.util.ArrayList
import kotlinx.android.synthetic.main.adapter_text_01.view.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isGray

class Text01Adapter(
    layoutHelper: LayoutHelper,
    mData: List<News>,
    val menuName: String,
    val isIndex: Boolean = false,
    val mParentList:ArrayList<Vo>
) : AppBaseAdapter<List<News>>(mData, layoutHelper) {

    /** 黑白处理器  **/
    /**
     * 自定义一个颜色处理矩阵，饱和度为0，去除所有颜色，达到黑白效果
     */
    private val filter by lazy {
        // Created lazily, so the matrix is built at most once per adapter, on the first gray bind,
        // and then shared by every row.
        ColorMatrixColorFilter(ColorMatrix().apply{
            setSaturation(0f)
        })
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.newsTitleView.text = mData!![position].newsTitle
        holder.itemView.newsTagView.text = menuName
        // Trimming makes a whitespace-only menuName count as empty. Both branches set the same 15f
        // size, so only the tag visibility differs.
        if (menuName.trim().isEmpty()) {
            holder.itemView.newsTagView.visibility = View.GONE
            holder.itemView.newsTitleView.textSize = 15f
        } else {
            holder.itemView.newsTagView.visibility = View.VISIBLE
            holder.itemView.newsTitleView.textSize = 15f
        }
        holder.itemView.setOnClickListener {
            // The check reads the item at the position captured when the row was bound. The News
            // passed under "newsData" comes from the view's tag, not from mData.
            if (!mData!![position].newsHttp.isNullOrEmpty()){
                holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to holder.itemView.tag as News)
            }
        }
        /** 如果是黑白模式，将会把首页的图标和标签背景改为灰色  **/
        if (isGray && isIndex) {
            // Only the icon is filtered. Elsewhere only the tag background is switched back.
            holder.itemView.iconView.colorFilter = filter
            holder.itemView.newsTagView.setBackgroundResource(R.drawable.text_01_bg_gray)
        } else {
            holder.itemView.newsTagView.setBackgroundResource(R.drawable.text_01_bg)
        }
        // An empty mParentList, or a null or empty returnEntrie, throws here. The exception is
        // logged and the row keeps whatever layout params it already had.
        try {
            // The first match wins. If the first and last Vo start with the same newsId, the row
            // gets the top styling.
            if (mData!![position].newsId == mParentList.get(0).returnEntrie!![0].newsId) {
                //最上面的元素
                holder.itemView.mainLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // dip converts dp to pixels for the screen density, so dip(10) is 20px at
                    // density 2. The top row gets side and top margins but no bottom margin.
                    setMargins(
                        holder.itemView.context.dip(10),
                        holder.itemView.context.dip(10),
                        holder.itemView.context.dip(10),
                        0
                    )
                }
                holder.itemView.mainLayout.setPadding(
                    holder.itemView.context.dip(15),
                    holder.itemView.context.dip(15),
                    holder.itemView.context.dip(15),
                    0
                )
            } else if (mData!![position].newsId == mParentList.get(mParentList.size - 1).returnEntrie!![0].newsId) {
                //最下面的元素
                holder.itemView.mainLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The bottom row mirrors the top one: no top margin, a bottom margin, and 15dp
                    // of bottom padding.
                    setMargins(
                        holder.itemView.context.dip(10),
                        0,
                        holder.itemView.context.dip(10),
                        holder.itemView.context.dip(10)
                    )
                }
                holder.itemView.mainLayout.setPadding(
                    holder.itemView.context.dip(15),
                    holder.itemView.context.dip(8),
                    holder.itemView.context.dip(15),
                    holder.itemView.context.dip(15)
                )
            } else {
                //中间部分的元素，左右留白
                holder.itemView.mainLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Middle rows keep only the side margins, so neighbouring rows join without
                    // gaps.
                    setMargins(holder.itemView.context.dip(10), 0, holder.itemView.context.dip(10), 0)
                }
                holder.itemView.mainLayout.setPadding(
                    holder.itemView.context.dip(15),
                    holder.itemView.context.dip(8),
                    holder.itemView.context.dip(15),
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every position uses the same layout, so this adapter has one view type.
     */
    override fun getItemViewTypeId(position: Int)
            = R.layout.adapter_text_01

    override fun doThingsInViewHolder(itemView: View) {
    }
}
