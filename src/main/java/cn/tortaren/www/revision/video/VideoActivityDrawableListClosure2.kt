package cn.tortaren.www.revision.video

import android.graphics.drawable.BitmapDrawable

// Initializer for the activity's lazy drawable list
object VideoActivityDrawableListClosure2 : () -> ArrayList<BitmapDrawable> {

    override fun invoke() = ArrayList<BitmapDrawable>()

}
