package cn.tortaren.www.chinanews.subscribe.adapter

import android.annotation.SuppressLint
import android.os.Build

import java.text.SimpleDateFormat
import java.util.Date

fun supportL(code: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        code.invoke()
    }
}


@SuppressLint("SimpleDateFormat")
fun listTimeTranslate(publishTime: String): String {
    val myDate = Date(publishTime.toLong())
    val currentDate = Date(System.currentTimeMillis())
    val sdf1 = SimpleDateFormat("yyyy-MM-dd")
    val sdf2 = SimpleDateFormat("yyyy")
    // Other year: full date; this year but not today: month/day; today: time only
    val format = if (sdf2.format(myDate)!=sdf2.format(currentDate)) {
        SimpleDateFormat("yyyy/MM/dd")
    } else {
        if (sdf1.format(myDate)!=sdf1.format(currentDate)) {
            SimpleDateFormat("MM/dd")
        } else {
            SimpleDateFormat("HH:mm")
        }
    }
    return format.format(Date(publishTime.toLong()))
}
