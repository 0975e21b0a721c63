/*
 * Builds the image cells of a picture grid for an AdapterView. Every getView call inflates a fresh
 * PhotoView item, sizes it by the picture count num and loads the cover through Picasso. num also
 * sets getCount, so only the first num entries of imgArray are shown. imgArray must hold at least
 * num items, or getView indexes past its end.
 */
package cn.tortaren.www.revision.recommend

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

class NewPictureAdapter(var context: Context, private var num: Int, private var imgArray: Array<CoverData>) : BaseAdapter() {

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is never reused, so every call inflates a new item view with no parent.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_pictrue, null)
        val imageView = inflate.findViewById<PhotoView>(R.id.item_picture_picture1)
        val layoutParams = imageView.layoutParams
        // One picture stretches to full width, while two or more get a height of one third of the
        // width left after padding and spacing. Example: a 1080 px screen with 30 px padding and
        // 12 px spacing gives (1080 - 30 - 12) / 3 = 346 px by integer division.
        when (num) {
            1 -> {
                imageView.setImageResource(R.drawable.sub_pic_one)
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            2 -> {
                imageView.setImageResource(R.drawable.sub_pic_two)
                layoutParams.height = (ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.item_sub_padding) - context.resources.getDimensionPixelSize(R.dimen.item_sub_pic_space)) / 3
            }
            else -> {
                imageView.setImageResource(R.drawable.sub_pic_nine)
                layoutParams.height = (ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.item_sub_padding) - context.resources.getDimensionPixelSize(R.dimen.item_sub_pic_space)) / 3
            }
        }
        imageView.layoutParams = layoutParams

        // An empty thumbnail falls back to the origin URL.
        val url = if (imgArray[position].thumbnail.isEmpty()) {
            imgArray[position].origin
        } else {
            imgArray[position].thumbnail
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.disenable()
        // RGB_565 drops alpha and uses less memory per pixel than ARGB_8888. The nine-picture
        // drawable serves as both the placeholder and the error image.
        Picasso.with(context).load(url).config(Bitmap.Config.RGB_565).placeholder(R.drawable.sub_pic_nine).error(R.drawable.sub_pic_nine).into(imageView)

        return inflate
    }

    override fun getItem(position: Int): Any {
        return imgArray[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return num
    }
}
