package cn.tortaren.www.chinanews.drawer

import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.setAccount
import www.tortaren.cn.library.language.setAvatarUrl
import www.tortaren.cn.library.language.setLogin
import www.tortaren.cn.library.language.setNickName
import www.tortaren.cn.library.language.setOpenId
import www.tortaren.cn.library.language.setOpenSource
import www.tortaren.cn.library.language.setThirdLogin
import www.tortaren.cn.library.language.setUserId
import www.tortaren.cn.library.language.setUserSex

class DrawerRequestImpl(private val mFragment: DrawerFragment) : DrawerRequest {
    override fun clearCache() {
        val tvCacheSize = mFragment.requireView().findViewById<TextView>(R.id.tvCacheSize)
        if (tvCacheSize.text == "0KB") {
            ChinaNewsApp.mInstance.toast(R.string.no_cache)
        } else {
            mFragment.requireView().findViewById<TextView>(R.id.tvCacheSize).text = "0KB"
            Toast.makeText(mFragment.context, mFragment.getString(R.string.clear_cache_complete), Toast.LENGTH_SHORT).show()
        }
    }

    override fun loginOut() {
        setLogin(false)
        setAvatarUrl("")
        setNickName("")
        setUserId("")
        setOpenId("")
        setOpenSource("")
        setUserSex("")
        setAccount("")
        setThirdLogin(false)
    }
}
