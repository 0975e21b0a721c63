/*
 * Uses Gson to parse the JPushTag JSON text into a list of strings.
 */
package www.crionline.cn.library.mvp.ui.activity

import com.google.gson.Gson

import java.util.ArrayList

import www.tortaren.cn.library.language.JPushTag

/**
 * 初始化设置JPushTag标签
 * */
internal object CriUiActivityJPushTagListClosure2 :() -> ArrayList<String>? {

    override fun invoke(): ArrayList<String>? {
        // The TypeToken subclass keeps the ArrayList<String> element type for Gson, and the result
        // type allows null.
        return Gson().fromJson<ArrayList<String>>(JPushTag, CriUiActivityJPushTagType().type)
    }
}
