/*
 * Provides two helpers: NewsupportL runs a block only on API 21 or later, and NewlistTimeTranslate
 * formats a millisecond timestamp string according to how near it is to now.
 */
package cn.tortaren.www.revision.recommend

import android.annotation.SuppressLint
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date

fun NewsupportL(code: () -> Unit) {
    if (Build.VERSION.SDK_INT >= 21) {
        code.invoke()
    }
}

@SuppressLint("SimpleDateFormat")
fun NewlistTimeTranslate(publishTime: String): String {


    val mData = Date(publishTime.toLong())
    val mCurdate = Date(System.currentTimeMillis())

    val mMD: SimpleDateFormat
    val mHM = SimpleDateFormat("HH:mm")
    val mYMD = SimpleDateFormat("yyyy-MM-dd")
    val mYear = SimpleDateFormat("yyyy")

    val String1 = mYear.format(mData)
    val String2 = mYear.format(mCurdate)

    // Another year prints yyyy/MM/dd, another day of this year prints MM/dd, and today prints
    // HH:mm, all in the device time zone.
    mMD = if (String1 != String2) {
        SimpleDateFormat("yyyy/MM/dd")
    } else {
        if (mYMD.format(mData) != mYMD.format(mCurdate)) {
            SimpleDateFormat("MM/dd")
        } else {
            mHM
        }
    }
    return mMD.format(Date(publishTime.toLong()))
}
