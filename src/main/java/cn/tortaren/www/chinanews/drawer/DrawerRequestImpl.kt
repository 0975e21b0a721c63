/*
 * Carries out a DrawerFragment's cache-clearing and logout actions. clearCache works only on the
 * fragment's cache-size label and toasts, and loginOut resets the stored account fields.
 */
package cn.tortaren.www.chinanews.drawer

import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.account
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.openSource
import www.tortaren.cn.library.language.thirdLogin
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.userSex

class DrawerRequestImpl(private val mFragment: DrawerFragment) : DrawerRequest {
    override fun clearCache() {
        // view!! throws if the fragment has no view, either not yet or no longer, so call this
        // only while its layout exists.
        val tvCacheSize = mFragment.view!!.findViewById<TextView>(R.id.tvCacheSize)
        // Compares the label's text exactly with "0KB". Any other text, such as "1.2MB", takes the
        // clearing branch.
        if (tvCacheSize.text == "0KB") {
            ChinaNewsApp.mInstance.toast(R.string.no_cache)
        } else {
            mFragment.view!!.findViewById<TextView>(R.id.tvCacheSize).text = "0KB"
            Toast.makeText(mFragment.context, mFragment.getString(R.string.clear_cache_complete), Toast.LENGTH_SHORT).show()
        }
    }

    override fun loginOut() {
        isLogin = false
        avatarUrl = ""
        nickName = ""
        userId = ""
        openId = ""
        openSource = ""
        userSex = ""
        account = ""
        thirdLogin = false
    }
}
