/*
 * Supplies image cells to a BaseAdapter view, showing the first num covers of imgArray. num sets
 * both the number of cells and their size: a single picture fills the width, and otherwise each
 * cell is one third of the usable screen width tall. Each cell loads its cover with Picasso and
 * uses the thumbnail in preference to the original.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.model.CoverData
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import cn.tortaren.www.chinanews.util.ScreenUtils

import com.squareup.picasso.Picasso

/**
 * imgArray must hold at least num entries, because getCount returns num and getView indexes
 * imgArray by position.
 */
class PictureAdapter(var context: Context, private var num: Int, private var imgArray: Array<CoverData>) : BaseAdapter() {
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = LayoutInflater.from(context).inflate(R.layout.item_pictrue,null)
        val pictureItem = item.findViewById(R.id.item_picture_picture1) as PhotoView
        val layoutParams = pictureItem.layoutParams
        when(num){
            1 -> {
                pictureItem.setImageResource(R.drawable.sub_pic_one)
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            2 -> {
                pictureItem.setImageResource(R.drawable.sub_pic_two)
                // Height is the screen width minus padding and spacing, divided by three; for
                // example (1080 - 30 - 12) / 3 = 346 pixels with integer division.
                val dSize = ((ScreenUtils.getScreenWidth(context)
                        - context.resources.getDimensionPixelSize(R.dimen.item_sub_padding)
                        - context.resources.getDimensionPixelSize(R.dimen.item_sub_pic_space)) / 3)
                layoutParams.height = dSize
            }
            else -> {
                // Any num other than 1 or 2 uses the same third-width height.
                pictureItem.setImageResource(R.drawable.sub_pic_nine)
                val dSize = ((ScreenUtils.getScreenWidth(context)
                        - context.resources.getDimensionPixelSize(R.dimen.item_sub_padding)
                        - context.resources.getDimensionPixelSize(R.dimen.item_sub_pic_space)) / 3)
                layoutParams.height = dSize

            }
        }

        // Assigning the params back applies the changed size.
        pictureItem.layoutParams = layoutParams
        val url =
                if(imgArray[position].thumbnail.isEmpty()){
                    imgArray[position].origin
                }else{
                    imgArray[position].thumbnail
                }
        pictureItem.scaleType = ImageView.ScaleType.CENTER_CROP
        pictureItem.disenable()
        Picasso
                .with(context)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.sub_pic_nine)
                .error(R.drawable.sub_pic_nine)
                .into(pictureItem)
        return item
    }

    override fun getItem(position: Int): Any = imgArray[position]

    /**
     * Returns num, not imgArray.size.
     */
    override fun getCount(): Int = num

    override fun getItemId(position: Int): Long = position.toLong()
}
