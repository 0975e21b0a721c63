/*
 * Wraps a Context in one whose configuration carries the chosen locale. The wrapped context is
 * built in the companion before the superclass constructor receives it.
 */
package www.crionline.cn.library.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import java.util.Locale

/**
 * 按选择的语言包装Context，使界面的资源使用该语言；语言为空时使用系统语言
 * @param mLanguage 语言ID，如 "zh"、"en"
 */
class LanguageManager(mBase: Context, mLanguage: String) : ContextWrapper(wrap(mBase, mLanguage)) {

    private companion object {
        fun wrap(mBase: Context, mLanguage: String): Context {
            if (mLanguage.isEmpty()) return mBase
            // Copying the configuration leaves the base context's own configuration untouched.
            val configuration = Configuration(mBase.resources.configuration)
            configuration.setLocale(Locale(mLanguage.toLowerCase(Locale.ROOT)))
            return mBase.createConfigurationContext(configuration)
        }
    }
}
