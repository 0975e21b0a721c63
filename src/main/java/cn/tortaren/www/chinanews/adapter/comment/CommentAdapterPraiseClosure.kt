/*
 * Applies a praise reply to one comment row. It reads the first voList entry, sets the praised or
 * unpraised icon and the count text, and writes both values back into the Comment so the row
 * rebinds correctly.
 */
package cn.tortaren.www.chinanews.adapter.comment

import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Comment
import cn.tortaren.www.chinanews.subscribe.base.Praise

import io.reactivex.functions.Consumer

class CommentAdapterPraiseClosure(private val iv_comment_praise: ImageView,
                                private val tv_comment_praise_number: TextView,
                                private val comment: Comment)
    : Consumer<Praise> {

    override fun accept(t: Praise?) {
        if(t!!.voList!![0].isPraise == "1"){
            iv_comment_praise.setImageResource(R.mipmap.comment_praise)
        }else{
            iv_comment_praise.setImageResource(R.mipmap.comment_unpraise)
        }
        // A count of "0" is written as the literal text "0". Any other value is copied as it is.
        if(t.voList!![0].praiseNum == "0"){
            tv_comment_praise_number.text = "0"
        }else{
            tv_comment_praise_number.text = t.voList[0].praiseNum
        }
        comment.isPraise = t.voList[0].isPraise
        comment.praiseNum = t.voList[0].praiseNum
    }
}
