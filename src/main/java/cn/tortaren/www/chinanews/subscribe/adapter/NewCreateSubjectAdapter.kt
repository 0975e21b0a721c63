/*
 * Shows a list of the user's own subjects, preceded by a fixed "create a new subject" card at
 * position 0. The card is built in code with Anko, while each subject row is inflated from
 * item_create_sub and cached in SubjectViewHolder. Adapter positions are shifted by one against
 * mData, and a limit of 10 subjects controls both the remaining-count text and whether the card
 * reacts to taps. Each subject row's review code picks its state icon and what a tap does.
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
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubData
import cn.tortaren.www.chinanews.util.ScreenUtils
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.UI
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import www.tortaren.cn.library.language.isLogin

/**
 * Holds the Context so that bind-time click handlers can start activities and show toasts.
 */
class NewCreateSubjectAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The whole list is replaced from outside. With 3 entries, getItemCount is 4 and the card
     * reads 7 remaining.
     */
    var mData: List<MyCreateSubData> = ArrayList()

    private var context: Context = context


    /**
     * Only position 0 is the create card, so an empty mData still shows that card.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return ITEM_TYPE_CREATE
        return ITEM_TYPE_DATA
    }

    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_CREATE) {
            // The remaining-count text set here reflects mData only at creation time, so
            // onBindViewHolder rewrites it on every bind.
            return CreateViewHolder(context.UI {
                cardView {
                    radius = ScreenUtils.dpToPx(context, 8).toFloat()
                    verticalLayout {
                        gravity = Gravity.CENTER
                        textView("创建新的主题") {
                            textSize = 18f
                            textColor = resources.getColor(R.color.black_weak)
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER
                        }
                        textView {
                            // looked up in onBindViewHolder to refresh the remaining count
                            id = 0x123
                            text = "(还可创建${10 - mData.size}个)"
                            textSize = 14f
                            textColor = resources.getColor(R.color.color_search_back)
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER
                        }
                        // The card is 180dp tall with 12dp inner padding, both converted to pixels
                        // for the current screen.
                        lparams(matchParent, ScreenUtils.dpToPx(context, 180)) {
                            padding = ScreenUtils.dpToPx(context, 12)
                        }
                    }
                }
            }.view)
        } else if (viewType == ITEM_TYPE_DATA) {
            return SubjectViewHolder(LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_create_sub, parent, false))
        } else {
            // Any unexpected view type falls back to the same subject row layout.
            return SubjectViewHolder(LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_create_sub, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the create card at position 0.
        return mData.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is CreateViewHolder) {
            (holder.itemView.findViewById(0x123) as TextView).text = "(还可创建${10 - mData.size}个)"
            // A tap does nothing once 10 subjects exist. Otherwise it sends a logged-out user to
            // the login screen and a logged-in user to the subject editor.
            holder.itemView.setOnClickListener {
                if (mData.size < 10) {
                    if (!isLogin)
                        context.startActivity<NewLoginActivity>()
                    else context.startActivity(Intent(context, EditorSubjectActivity::class.java))
                }
            }
        }

        if (holder is SubjectViewHolder) {
            // Position 1 maps to mData[0], because position 0 is the create card.
            val data = mData[position - 1]
            holder.mImageCover.setImageURI(data.cPicUrl)
            holder.mTextTitle.text = data.cName
            holder.mTextFans.text = data.count

            // Only "2", "1" and "0" are handled. Any other value sets neither icon nor listener,
            // so a recycled holder keeps whatever was bound to it before.
            when (data.cReview) {
                "2" -> {
                    holder.mImageState.setImageResource(R.drawable.subject_state_1)
                    holder.itemView.setOnClickListener { context.toast("该主题待审核") }//审核中
                }
                "1" -> {
                    holder.mImageState.setImageResource(R.drawable.subject_state_2)
                    holder.itemView.setOnClickListener {
                        // Approved subjects open their detail screen only when cFlag is "1";
                        // otherwise the tap shows a not-online toast.
                        if (data.cFlag == "1") {
                            val intent = Intent(context, SubjectDetailActivity::class.java)
                            // The id and title are read from mData when the tap happens, using the
                            // position captured at bind time.
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, mData[position - 1].id)
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, mData[position - 1].cName)
                            context.startActivity(intent)
                        } else {
                            Toast.makeText(context, "该主题未上线", Toast.LENGTH_SHORT).show()
                        }
                    }

                }
                "0" -> {
                    holder.mImageState.setImageResource(R.drawable.subject_state_3)
                    holder.itemView.setOnClickListener { context.toast("该主题未通过审核") }//未通过审核
                }
            }//1：审核通过，2:待审核，0：审核不通过
        }

    }


    /**
     * Keeps no view references; onBindViewHolder finds the count text by its id 0x123.
     */
    class CreateViewHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * Caches the cover, title, fan count and state icon views of one subject row.
     */
    class SubjectViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mImageCover = item.findViewById(R.id.item_subject_cover) as SimpleDraweeView
        var mTextTitle = item.findViewById(R.id.item_subject_title) as TextView
        var mTextFans = item.findViewById(R.id.item_subject_fans) as TextView
        var mImageState = item.findViewById(R.id.item_subject_state) as ImageView

    }

    /**
     * These only need to differ from each other so the two row kinds are told apart.
     */
    companion object {
        private val ITEM_TYPE_CREATE = 0x43
        private val ITEM_TYPE_DATA = 0x44
    }

}
