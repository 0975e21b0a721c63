/*
 * A property delegate that keeps one value in SharedPreferences. name is both the preferences file
 * name and the key, and the type of default picks which typed getter or setter is used. The
 * preferences object is fetched once from BaseApp.instance on first access. Reads return default
 * while the key is absent, and writes are applied without blocking.
 */
package www.tortaren.cn.library.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import www.tortaren.cn.library.app.BaseApp

/**
 * 自定义偏好设置代理
 * @param name 文件名字
 * @param default 默认键值对
 */
class SpUtil<T>(val name: String, val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * The context argument is ignored; preferences always come from BaseApp.instance.
     */
    constructor(context: Context, name: String, default: T) : this(name, default)

    private val values: SharedPreferences by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        BaseApp.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(name, value)

    private fun <U> get(name: String, default: U): U = with(values) {
        // The branch follows the runtime type of default; for example, a default of 0 selects
        // getInt. Any other type, or a null default, throws IllegalArgumentException.
        val result: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Float -> getFloat(name, default)
            is Boolean -> getBoolean(name, default)
            else -> throw IllegalArgumentException("不好意思,没有找到")
        }
        // The cast matches because the branch taken above returned a value of default's own type.
        return@with result as U
    }

    @SuppressLint("CommitPrefEdits")
    private fun <U> put(name: String, value: U) {
        val editor = values.edit()
        with(editor) {
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Float -> putFloat(name, value)
                is Boolean -> putBoolean(name, value)
                else -> throw IllegalArgumentException("不好意思,保存失败")
            }
            // apply updates the in-memory values at once and writes to disk in the background; the
            // lint suppression is there because the edit is finished inside this with block.
            apply()
        }
    }
}
