/*
 * Lists the user's created subjects in a RecyclerView, after a header card for creating a new one.
 * Position 0 is always the header, which is built in code with Anko. Every later position maps to
 * mData at position minus one, so getItemCount is the data size plus one. The header shows how
 * many of ten subjects can still be created, and it opens InputSubjectActivity only while under
 * that limit. Each subject row shows a cover, name, count and review-state icon, and its click
 * behaviour depends on cReview and cFlag.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubData
import cn.tortaren.www.chinanews.util.ScreenUtils

import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.UI
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CreateSubjectAdapter(private var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the view by itself, because nothing in this adapter
     * notifies the RecyclerView.
     */
    var mData: List<MyCreateSubData> = arrayListOf()

    // The "create new subject" header card is built in code.
    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The header card is built from the adapter's context instead of being inflated, so parent
        // is not used on this path.
        if (viewType == ITEM_TYPE_CREATE) {
            val view: View = context.UI {
                cardView {
                    radius = ScreenUtils.dpToPx(context, 8).toFloat()
                    verticalLayout {
                        gravity = Gravity.CENTER
                        textView {
                            text = "创建新的主题"
                            textSize = 18f
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER
                        }
                        textView {
                            // Fixed id so that onBindViewHolder can find this label again with
                            // findViewById. The two values must match.
                            id = 0x123
                            // Remaining slots out of ten: with 3 subjects this reads "(还可创建7个)".
                            // Every bind overwrites this text.
                            text = "(还可创建${10 - mData.size}个)"
                            textSize = 14f
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER
                        }
                        // Full width, 180 dp high, with 12 dp padding on the inner vertical
                        // layout.
                        lparams(matchParent, ScreenUtils.dpToPx(context, 180)) {
                            padding = ScreenUtils.dpToPx(context, 12)
                        }
                    }
                }
            }.view
            return CreateViewHolder(view)
        } else if (viewType == ITEM_TYPE_DATA) {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_create_sub, parent, false)
            return SubjectViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_create_sub, parent, false)
            return SubjectViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // The extra item is the header, so an empty mData still shows the header with 10
        // remaining.
        return mData.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is CreateViewHolder) {
            val itemView = holder.itemView
            // The count is recomputed on each bind because a reused header holder would otherwise
            // keep the text from when it was created.
            val countView = itemView.findViewById<TextView>(0x123)
            countView.text = "(还可创建${10 - mData.size}个)"
            holder.itemView.setOnClickListener {
                // At ten or more subjects the header click does nothing.
                if (mData.size < 10) {
                    context.startActivity(Intent(context, InputSubjectActivity::class.java))
                }
            }
        }
        if (holder is SubjectViewHolder) {
            // Subtract one to skip the header, so position 1 shows mData[0].
            val data = mData[position - 1]
            holder.mImageCover.setImageURI(data.cPicUrl)
            holder.mTextTitle.text = data.cName
            holder.mTextFans.text = data.count
            // Each known review state sets its icon and replaces the click listener, so a recycled
            // row does not keep the previous item's behaviour. Any other cReview value changes
            // neither.
            when (data.cReview) {
                "0" -> {
                    // 未通过
                    holder.mImageState.imageResource = R.drawable.subject_state_3
                    holder.itemView.setOnClickListener {
                        context.toast("该主题未通过审核")
                    }
                }
                "1" -> {
                    // 通过
                    holder.mImageState.imageResource = R.drawable.subject_state_2
                    holder.itemView.setOnClickListener {
                        // An approved subject opens its detail screen, with its id and name, only
                        // when cFlag is "1". Otherwise a toast says it is not online.
                        if (data.cFlag == "1") {
                            val intent = Intent(context, SubjectDetailActivity::class.java)
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, mData[position - 1].id)
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, mData[position - 1].cName)
                            context.startActivity(intent)
                        } else {
                            Toast.makeText(context, "该主题未上线", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                "2" -> {
                    // 待审核
                    holder.mImageState.imageResource = R.drawable.subject_state_1
                    holder.itemView.setOnClickListener {
                        context.toast("该主题待审核")
                    }
                }
            }
        }
    }

    /**
     * Only position 0 is the header, and every other position is a data row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return ITEM_TYPE_CREATE
        } else {
            return ITEM_TYPE_DATA
        }
    }

    // Header, Create ViewHolder.
    class CreateViewHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * Looks up the four item_create_sub views once, when the holder is created, so binds reuse
     * them.
     */
    class SubjectViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mImageCover: SimpleDraweeView = item.findViewById(R.id.item_subject_cover)
        var mTextTitle: TextView = item.findViewById(R.id.item_subject_title)
        var mTextFans: TextView = item.findViewById(R.id.item_subject_fans)
        var mImageState: ImageView = item.findViewById(R.id.item_subject_state)
    }

    companion object {
        /**
         * Distinct view-type values that getItemViewType returns and onCreateViewHolder branches
         * on.
         */
        private const val ITEM_TYPE_CREATE = 0x43
        private const val ITEM_TYPE_DATA = 0x44
    }
}
