/*
 * Declares the string keys for stored user and app settings, and exposes each setting as a
 * top-level property delegated to SpUtil, built with one key and a default value. Reading or
 * assigning one of these properties goes through that delegate instead of a backing field. Each
 * property's default also fixes its type: Boolean, String or Long.
 */
package www.tortaren.cn.library.language

import www.tortaren.cn.library.util.SpUtil

/**
 * Each key string must stay unique and unchanged. If two properties used the same key they would
 * read and write the same entry. If a key's text changed, values saved under the old text would no
 * longer be found, and reads would return the default.
 */
const val AUTOMATIC_PLAY = "isAutomaticPlay"
const val CERTSTATUS = "certstatus"
const val CHOOSE_MENU_NAME = "chooseMenuName"
const val CHOOSE_OFFLINE_MENU = "chooseOfflineMenu"
const val COVER_NAME = "coverName"
const val DEFAULT_LANGUAGE = ""   //默认为空
const val DISCUSSABLE = "discussable"
const val FONT_SIZE = "fontsize"
const val ISALLOW = "allow"
/**
 * The text deliberately differs from the constant's name ("INdetail"), so it must be copied
 * exactly if it is reused.
 */
const val IS_FIRST_DETAIL = "isFirstINdetail"
const val IS_FIRST_INSTALL = "isFirstINstall"
const val IS_FIRST_INTEREST_INSTALL = "isFirstInterestInstall"
const val IS_FIRST_MY = "isFirstMY"
const val IS_FIRST_PLAY = "isFirstPlay"
const val IS_FIRST_TRANSLATE = "isFirstTranslate"
const val IS_GRAY = "isGray"
const val IS_HAVE_PROGRAM = "isHaveProgram"
const val IS_LOGIN = "isLogin"
const val IS_NIGHT = "isNight"
const val IS_NO_IMG = "noImg"
const val JPUSHTAG = "JPushTag"
const val LOCATION_CITY_NAME = "locationCityName"
const val LOGIN_THIRD = "isLoginThird"
const val LOGIN_TYPE = "loginType"
const val MESSAHE_READ_DATE = "messageReadDate"
const val NICK_NAME = "nickName"
const val ONLY_WIFI_PLAY = "onlyWifiPlay"
const val OPEN_ID = "openId"
const val OPEN_SOURCE = "openSource"
const val PARENT_LANGUAGE = "parent_language"
const val PARENT_LANGUAGE_NAME = "parent_language_name"
const val PASSWORD = "password"
const val REVERSE = "reverse"
const val SELECT_INTEREST_IDS = "selectInterestIds"
const val SYSTEM_PUSH = "isPush"
const val TIME_LONG = "timeLong"
const val TRANSLATE_HISTORY = "translateHistory"
const val USER_ACCOUNT = "account"
const val USER_AVATAR = "userIcon"
const val USER_ID = "userId"
const val USER_SEX = "userSex"
const val WEB_NAME = "webName"
const val WEB_URL = "webUrl"

var isFirstInterestInstall by SpUtil(IS_FIRST_INTEREST_INSTALL, true)

var isFirstPlay by SpUtil(IS_FIRST_PLAY, true)

var translateHistory by SpUtil(TRANSLATE_HISTORY, "")

/**
 * The default 0L makes this a Long property, so assigning an Int literal will not compile.
 */
var timeLong by SpUtil(TIME_LONG, 0L)

var isHaveProgram by SpUtil(IS_HAVE_PROGRAM, false)

var isOnlyWifiPlay by SpUtil(ONLY_WIFI_PLAY, false)

var isAutomaticPlay by SpUtil(AUTOMATIC_PLAY, false)

var  mAppLanguage by SpUtil(DEFAULT_LANGUAGE,"")

/**
 * Stores a size as a String whose default is "1", so callers must parse it before using it as a
 * number.
 */
var  mFantasize by SpUtil(FONT_SIZE,"1")

//上一个语言ID
var parentLanguageId by SpUtil(PARENT_LANGUAGE, "EN")

/**
 * Defaults to the same "EN" as parentLanguageId, so both start out consistent before anything is
 * stored.
 */
var parentLanguageName by SpUtil(PARENT_LANGUAGE_NAME, "EN")

var discussable by SpUtil(DISCUSSABLE, "")

var locationCityName by SpUtil(LOCATION_CITY_NAME, "")

var reverse by SpUtil(REVERSE, "")

var isFirstInstall by SpUtil(IS_FIRST_INSTALL, true)

var isFirstIndetail by SpUtil(IS_FIRST_DETAIL, true)

var isFirstTranslate by SpUtil(IS_FIRST_TRANSLATE, true)

var userId by SpUtil(USER_ID, "")

var messageReadDate by SpUtil(MESSAHE_READ_DATE, "")

var isLogin by SpUtil(IS_LOGIN, false)

var isPushOpen by SpUtil(SYSTEM_PUSH, true)

var nickName by SpUtil(NICK_NAME, "")  //用户昵称

var avatarUrl by SpUtil(USER_AVATAR, "")   //用户头像

var certStatus by SpUtil(CERTSTATUS, "")

var userSex by SpUtil(USER_SEX, "")    //用户性别

var openSource by SpUtil(OPEN_SOURCE, "") //第三方登陆的类别

var openId by SpUtil(OPEN_ID, "")  //第三方登陆的openid

var pass by SpUtil(PASSWORD, "")  //密码

var account by SpUtil(USER_ACCOUNT, "")  //账号

var thirdLogin by SpUtil(LOGIN_THIRD, false)

/**
 * The default "-1" is a String, not a number, so checks for it must compare against the text "-1".
 */
var webName by SpUtil(WEB_NAME, "-1")  //选中的网站

var webUrl by SpUtil(WEB_URL, "-1")  //选中的网站的Url

var isNight by SpUtil(IS_NIGHT, false)  //夜间模式

var isNoImg by SpUtil(IS_NO_IMG, false)  // 无图模式

var mChooseMenuName by SpUtil(CHOOSE_MENU_NAME, "101")   //当前选中的菜单

/**
 * Before any value is stored this reads as the text "[]", not as an empty string.
 */
var JPushTag by SpUtil(JPUSHTAG, "[]")

var isAllow by SpUtil(ISALLOW, false)  //是否允许定位

var mChooseOfflineMenu by SpUtil(CHOOSE_OFFLINE_MENU, "")  //当前选中的听新闻频道名称

var isFirstMY by SpUtil(IS_FIRST_MY, true)  //是否第一次进入我的界面

var loginType by SpUtil(LOGIN_TYPE, "")  //登录状态

var isGray by SpUtil(IS_GRAY, false)  //灰色主题

/**
 * Holds all selected IDs in one String, defaulting to empty.
 */
var selectInterestIds by SpUtil(SELECT_INTEREST_IDS, "")  //所选兴趣ID
