package www.crionline.cn.library.mvp.ui.activity

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * 构造一种表示 可以表示JpushTag的集合的类型
 * */
internal class CriUiActivityJPushTagType :TypeToken<ArrayList<String>>()
