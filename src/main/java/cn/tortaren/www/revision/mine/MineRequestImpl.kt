/*
 * Logs the user out by resetting the shared login settings to signed-out values.
 */
package cn.tortaren.www.revision.mine

import www.tortaren.cn.library.language.account
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.openSource
import www.tortaren.cn.library.language.thirdLogin
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.userSex

class MineRequestImpl(private val mFragment: MineFragment) : MineRequest {

    override fun loginOut() {
        //取消登录状态
        isLogin = false
        // Every profile field is set to an empty string and thirdLogin to false, so later reads
        // find no user data.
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
