/*
 * Shows a list of comments in a RecyclerView as one header row followed by one row per Comment in
 * mData. getItemViewType makes position 0 the header and every later position a data row,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Data positions
 * are shifted down by one to index mData. Callers set mData and mTopText and must notify the
 * adapter themselves, because neither property triggers a refresh.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Comment

import com.facebook.drawee.view.SimpleDraweeView

import java.text.SimpleDateFormat
import java.util.Date

class CommentListAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val ITEM_TYPE_TOP=34
    private val ITEM_TYPE_HEADER=35
    private val ITEM_TYPE_DATA=36
    /**
     * Backing list for the rows. It may be empty, in which case only the header shows.
     */
    var mData:MutableList<Comment> = mutableListOf()
    /**
     * Label that every header bind writes into the header row.
     */
    var mTopText:String="评论"
    /**
     * Picks the layout by view type. Any type that matches none of the constants falls back to the
     * comment-detail row.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when(viewType) {
            ITEM_TYPE_TOP -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_sub_base,parent,false)
                CommentTopHolder(view)
            }
            ITEM_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_list_more,parent,false)
                CommentHeaderHolder(view)
            }
            ITEM_TYPE_DATA -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_sub_detail,parent,false)
                CommentViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_sub_detail,parent,false)
                CommentViewHolder(view)
            }
        }
        return holder
    }

    /**
     * Adds one slot for the header at position 0, so an empty list still yields a count of 1.
     */
    override fun getItemCount(): Int {
        return mData.size+1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is CommentTopHolder){

        }
        // The header text and styling are set again on every bind, so a changed mTopText shows
        // once the header is rebound.
        if (holder is CommentHeaderHolder){
            holder.text.text=mTopText
            holder.text.textSize= 18f
            holder.text.gravity= Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        if (holder is CommentViewHolder){
            // Removes the header slot from the index, so adapter position 1 maps to mData[0].
            val mBean=mData[position-1]
            holder.mImageIcon.setImageURI(mBean.cAvatar)
            holder.mTextName.text=mBean.cNickName
            holder.mTextContent.text=mBean.cComments
            val mNowTime=Date()
            val mNowTime2=Date(System.currentTimeMillis())//获取当前时间
            // Formats today's date as yyyy-MM-dd, the shape the comment time is expected to start
            // with, so plain string comparisons work.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            // A null tCommentTime throws here. A value with a space is read as "date time". For
            // "2018-03-05 14:30:22" the result is "2018-03-05" in another year, "03/05" on another
            // day of 2018, and "14:30" on that same day.
            val mStr=if(mBean.tCommentTime!!.indexOf(" ")!=-1){
                mBean.tCommentTime.substring(mBean.tCommentTime.indexOf(" "),mBean.tCommentTime.lastIndexOf(":"))

                // Compares the first four characters of today's date with the text before the
                // first dash, which is the year.
                if (formatter.format(mNowTime).substring(0,4)!=mBean.tCommentTime.substring(0,mBean.tCommentTime.indexOf("-"))){
                    //不是同年的显示年份
                    mBean.tCommentTime.substring(0,mBean.tCommentTime.lastIndexOf(" "))
                }else{
                    //是同年的话根据是否是同一天来显示：是同一天的显示时间，不是的话显示日期
                    if (formatter.format(mNowTime)!=mBean.tCommentTime.substring(0,mBean.tCommentTime.indexOf(" "))){
                        // Drops the year and turns the dash in the month-day part into a slash.
                        mBean.tCommentTime.substring(mBean.tCommentTime.indexOf("-")+1,mBean.tCommentTime.indexOf(" ")).replace("-","/")
                    }else{
                        // Takes the text from the space up to the last colon, which cuts off the
                        // seconds. The trim below removes the leading space.
                        mBean.tCommentTime.substring(mBean.tCommentTime.indexOf(" "),mBean.tCommentTime.lastIndexOf(":"))
                    }
                }
            }else{
                // A value with no space is shown unchanged.
                mBean.tCommentTime
            }
            holder.mTextTime.text=mStr.trim()
        }
    }

    /**
     * Position 0 is always the header and every other position is a data row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position==0){
            ITEM_TYPE_HEADER
        }else{
            ITEM_TYPE_DATA
        }
    }

    class CommentTopHolder(item:View):RecyclerView.ViewHolder(item){
        var mImageIcon: SimpleDraweeView =item.findViewById(R.id.item_sub_icon)
        var mTextName: TextView =item.findViewById(R.id.item_sub_name)
        var mTextSource: TextView =item.findViewById(R.id.item_sub_source)
        var mTextTime: TextView =item.findViewById(R.id.item_sub_time)
        var mImageCollection:ImageView =item.findViewById(R.id.item_sub_right)
        var mTextComment: TextView =item.findViewById(R.id.item_sub_comment)
        var mTextSign: TextView =item.findViewById(R.id.item_sub_sign)
    }

    class CommentHeaderHolder(item:View):RecyclerView.ViewHolder(item){
        var text:TextView=item.findViewById(R.id.item_more_text)
    }

    /**
     * Holds the detail row's views, looked up once per inflated view and reused whenever the row
     * is rebound.
     */
    class CommentViewHolder(item:View):RecyclerView.ViewHolder(item){
        var mImageIcon:SimpleDraweeView=item.findViewById(R.id.item_sub_detail_icon)
        var mTextName:TextView=item.findViewById(R.id.item_sub_detail_name)
        var mTextTime:TextView=item.findViewById(R.id.item_sub_detail_time)
        var mTextContent:TextView=item.findViewById(R.id.item_sub_detail_content_text)
    }
}
