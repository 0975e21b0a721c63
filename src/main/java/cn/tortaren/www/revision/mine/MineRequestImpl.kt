package cn.tortaren.www.revision.mine

import www.tortaren.cn.library.language.setAccount
import www.tortaren.cn.library.language.setAvatarUrl
import www.tortaren.cn.library.language.setLogin
import www.tortaren.cn.library.language.setNickName
import www.tortaren.cn.library.language.setOpenId
import www.tortaren.cn.library.language.setOpenSource
import www.tortaren.cn.library.language.setThirdLogin
import www.tortaren.cn.library.language.setUserId
import www.tortaren.cn.library.language.setUserSex

class MineRequestImpl(private val mFragment: MineFragment) : MineRequest {

    override fun loginOut() {
        //取消登录状态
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
