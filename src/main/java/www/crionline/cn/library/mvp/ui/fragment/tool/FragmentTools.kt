/*
 * Reflective helpers that create Fragment instances by reified type, optionally packing key/value
 * pairs into an argument Bundle, and build a tag from a type's simple class name.
 */
package www.crionline.cn.library.mvp.ui.fragment.tool

import android.os.Bundle
import android.support.v4.app.Fragment

import java.io.Serializable

/**
 * 获得该Fragment实例对象，用于获得没有参数的Fragment
 */
inline fun <reified T : Fragment> getFragmentInstance(): T {
    return T::class.java.newInstance()
}

/**
 * 获得该Fragment实例对象，用于获得有参数的Fragment
 */
inline fun <reified T : Fragment> getFragmentInstance(vararg params: Pair<String, Any?>): Fragment {
    return T::class.java.newInstance().apply {
        arguments = Bundle().apply {
            params.forEach {
                // Pairs with a null value are dropped, so that key is missing from the Bundle
                // rather than stored as null.
                if (it.second != null) {
                    // Values whose type matches no branch are left out of the Bundle without any
                    // error.
                    when (it.second) {
                        is Int -> putInt(it.first, it.second as Int)
                        is String -> putString(it.first, it.second as String)
                        is Serializable -> putSerializable(it.first, it.second as Serializable)
                        is Float -> putFloat(it.first, it.second as Float)
                        is Long -> putLong(it.first, it.second as Long)
                        is Boolean -> putBoolean(it.first, it.second as Boolean)
                    }
                }
            }
        }
    }
}

/**
 * 获得该Fragment中的TagName
 */
inline fun <reified T> createTag(): String {
    return T::class.java.simpleName!!
}
