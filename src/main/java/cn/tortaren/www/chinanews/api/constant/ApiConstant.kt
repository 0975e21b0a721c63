package cn.tortaren.www.chinanews.api.constant

object ApiConstant {

    val SYSTEM_LANGUAGE = "系统语言id"
    val SYSTEM_LANGUAGE_DEFAULT = "en"

    //api请求接口标识
    //直播相关 start
    val VIDEO_HISTORY_ID = "live_03"//观看历史
    val LIVE_DETAIL_ID = "live_02"//直播详情
    val LIVE_ID = "live_01"//直播列表
    //直播相关 end

    //评论相关 start
    val COMMENT_ID = "comment_01"//获取评论
    val WRITE_COMMENT_ID = "comment_02"//发表评论
    //评论相关 end

    //收藏相关 start
    val SELECT_FAVORITE = "collection_03"//获取收藏列表
    val CANCEL_FAVORITE_ID = "collection_02"//取消收藏
    val FAVORITE_ID = "collection_01"//添加收藏
    //收藏相关 end

    val PRAISE = "praise_01"//点赞
    val UPDATE_VERSION_ID = "version_01"//获取最新版本号
    val ADAVERT_ID = "cover_01"//获取广告
    val FEATURE_ID = "newslist_03"//获取特色内容
    val NEWS_ID = "newslist_02"//获取新闻列表
    val TAB_ID = "tab_01" //导航接口
    val ABOUT_ID = "feedback_01" // 关于我们，与意见反馈共用同一接口标识
    val FEEDBACK_ID = "feedback_01" //意见反馈
    val LANGUAGE_ID = "setting_03"//设置语言
    val PUSH_ID = "setting_02"//消息通知接口

    //注册_登陆的相关key
    val isFirst = "theFirstTime"//应用是否第一次打开
    val loginId = "UserInfo_011"//登陆接口请求标识
    val touristId = "UserInfo_001"//游客登陆请求标识
    val isLogin = "hasLogin"//是否登录
    val thirdLogin = "thirdLogin"//第三方登录
    val username = "username"//帐号
    val password = "password"//密码
    val openId = "openId"//第三方登录的openId
    val platform = "platform"//第三方登录平台参数

    //接口返回码
    val SUCCESS = "1"//接口请求成功
    val FAIL = "0"//接口请求失败

    val LOGIN_ID = "UserInfo_011"//登陆
    val REQUEST_REGISTER_CODE_EMAIL = "UserInfo_005"//邮箱注册请求验证码
    val EMAIL = "UserInfo_003"//邮箱注册
    val SEND_EMAIL_CODE = "UserInfo_006"//发送邮箱验证码
    val PHONE = "UserInfo_004"//手机号注册
    val REQUEST_REGISTER_CODE_PHONE = "UserInfo_010"//手机注册请求验证码
    val SEND_PHONE_CODE = "UserInfo_007"//发送手机验证码
    val SEND_EMAIL_PASSWORD = "UserInfo_008"//邮箱注册请求密码
    val SEND_PHONE_PASSWORD = "UserInfo_009"//手机注册请求密码

    val REQUEST_FORGET_CODE_EMAIL = "UserInfo_012"//邮箱-忘记密码请求验证码
    val EMAIL_FORGET = "UserInfo_017"//邮箱-输入用户名密码
    val REQUEST_FORGET_CODE_PHONE = "UserInfo_013"//手机号-忘记密码请求验证码
    val PHONE_FORGET = "UserInfo_018"//手机号 - 输入用户名密码
    val FIND_PSD = "UserInfo_014"//密码重置
    val UPLOAD_NICK_NAME = "UserInfo_015"//编辑修改用户信息_昵称
    val UPLOAD_HEAD_ID = "UserInfo_016"//编辑修改用户信息_头像


    //参数
    val LIMIT = 15

}
