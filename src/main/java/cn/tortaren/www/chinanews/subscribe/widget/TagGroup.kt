/*
 * Places text tags left to right and starts a new line when the next tag would pass the inner
 * width. setTags rebuilds the children from strings, and getTags reads them back. onMeasure and
 * onLayout apply the same wrap rule, so the measured height fits the lines actually laid out when
 * the final width equals the measured spec width.
 */
package cn.tortaren.www.chinanews.subscribe.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import org.jetbrains.anko.dip

/**
 * 搜索历史等标签：按行排列的文字标签，一行放不下时换行，点击标签时把文字交给监听
 */
class TagGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    /**
     * Both gaps are 8dp, converted to pixels once at construction.
     */
    private val horizontalSpacing = dip(8)
    private val verticalSpacing = dip(8)
    private var onTagClickListener: OnTagClickListener? = null

    fun setOnTagClickListener(onTagClickListener: OnTagClickListener) {
        this.onTagClickListener = onTagClickListener
    }

    fun setTags(tags: List<String>) {
        // Old tags are removed first. Each new label's click handler keeps its own string, so a
        // click needs no lookup by index.
        removeAllViews()
        for (tag in tags) {
            addView(TextView(context).apply {
                text = tag
                textSize = 14f
                setTextColor(Color.DKGRAY)
                setPadding(dip(12), dip(4), dip(12), dip(4))
                background = GradientDrawable().apply {
                    cornerRadius = dip(14).toFloat()
                    setColor(Color.parseColor("#F2F2F2"))
                }
                setOnClickListener { onTagClickListener?.onTagClick(tag) }
            })
        }
    }

    /**
     * Casts every child to TextView, which holds for the children setTags adds.
     */
    fun getTags(): List<String> = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The first tag on a line is always placed, even when it is wider than the line.
            if (lineWidth > 0 && lineWidth + child.measuredWidth > maxWidth) {
                height += lineHeight + verticalSpacing
                lineWidth = 0
                lineHeight = 0
            }
            // lineWidth carries a trailing gap that is taken off for width. E.g. with an inner
            // width of 200, tags of 100 and 60 and an 8px gap, the line grows to 108 and then 176,
            // and width becomes 168.
            lineWidth += child.measuredWidth + horizontalSpacing
            lineHeight = Math.max(lineHeight, child.measuredHeight)
            width = Math.max(width, lineWidth - horizontalSpacing)
        }
        height += lineHeight + paddingTop + paddingBottom
        width += paddingLeft + paddingRight
        // The spec width is used only under EXACTLY; otherwise the content width is used
        // unclamped, while the height goes through resolveSize.
        setMeasuredDimension(if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) widthSize else width,
                resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // maxRight comes from the real bounds, so a tag that would pass it starts a new line,
            // just as in onMeasure.
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + horizontalSpacing
            lineHeight = Math.max(lineHeight, child.measuredHeight)
        }
    }

    interface OnTagClickListener {
        fun onTagClick(tag: String)
    }
}
