/*
 * Top-level compile-time constants shared across the app: string codes for news item and menu
 * types, keys for intent extras and stored values, numeric request and result codes, and fixed
 * channel and tab IDs. Each use has the value inlined, so changing one means rebuilding every
 * caller.
 */
package cn.tortaren.www.chinanews.constants

/**
 * The item type codes are strings, so they must be compared as strings rather than as numbers.
 */
const val NEWS_LIST = "1"

const val NEWS_BANNER = "2"

const val NEWS_ADVERTISEMENT = "3"

const val NEWS_BIG_IMAGE = "6"

const val NEWS_DATA = "newsData"

const val MESSAGE_DATA = "messageData"

const val MESSAGE_INFO = "12"

const val INVITATION_USER = "14"

const val TASK_USER = "13"

const val RULE_USER = "15"

const val INTEGRAL_SHOP = "16"

const val USER_SETTING = "11"

const val XIDADA = "7e034a3aedda4972ba087279edcf98c2"

const val LIVE_TAB_ID = "100"

const val YAOWEN = "101"

const val CITY_TAB_ID = "110"

const val IN_CHINA_ID = "200"

const val LEARN_ID = "201"

const val PROGRAM_DATA = "programData"

/**
 * The result codes 1 to 3 match request codes below in value, so they stay distinct only because
 * they are checked against the separate resultCode.
 */
const val PROGRAM_RESULT_CODE = 3

const val LOGIN_RESULT_CODE = 1

const val REGISTER_RESULT_CODE = 2

const val SELECTED_TAB_ID = "222"

const val LOGIN_IN = "1"

const val LOGIN_OUT = "2"

const val CLOSE_MENU = "3"

/**
 * Some values repeat: 4 is used by COMMENT_REQUEST_CODE, FAVORITE_CODE and STOP_MEDIA, and 5 by
 * CERFITICATION_REQUEST_CODE, CITY_LIST_CODE and CHANNEL_CITY_LIST_CODE, so a handler cannot tell
 * these apart by number alone.
 */
const val CAMERA_REQUEST_CODE = 1

const val ALBUMS_REQUEST_CODE = 2

const val CROP_REQUEST_CODE = 3

const val COMMENT_REQUEST_CODE = 4

const val LANGUAGE_REQUEST_CODE = 6

const val FAVORITE_CODE = 4

const val CERFITICATION_REQUEST_CODE = 5

const val MENU_CHANGE_CODE = 6

const val RUIPING = "97b248b23255472dabea2bbf138e10a4"

const val DISCOVERY_ID = "0ba27dcc19274a20ab8acae3389047c4"

const val SUBSCRIBE_ID = "ec97d6ecf3d249dfbdfadf0e42d089b"

const val PROGRAM_DETAIL = "programDetail"

const val PRORGRAM_ID = "programId"

const val CHOOSE_PROGRAM_POSITION = "chooseProgramPosition"

const val IS_CAN_COMMENT = "isCanComment"

const val COMMENT_NUMBER = "commentNumber"

const val STOP_MEDIA = 4

const val COMMENT_DATA = "commentData"

const val MENU_DATA = "menuData"

const val MENU_NAME = "menuName"

const val USER_ID = "用户ID"

const val USER_ID_DEFAULT = ""

const val AVATAR = "avatar.png"

const val CITY_NAME = "mCity"

const val CITY_ID = "mCityId"

const val ADDRESS_NAME = "mAddress"

const val CITY_LIST_CODE = 5

const val MENU_ID = "menuId"

const val MENU_TYPE = "menuType"

const val GO_SUB = 10

const val FRAGMENT_DRAWER = "侧边栏"

const val SYSTEM_LANGUAGE = "系统语言id"

const val SYSTEM_LANGUAGE_DEFAULT = ""

const val PARENT_LANGUAGE_ID = "母语id"

const val PARENT_LANGUAGE = "母语"

const val PROVINCE_NAME = "mProvince"

const val LANGUAGE_ID = "languageId"

const val CHANNEL_CITY_LIST_CODE = 5

/**
 * These are upper bounds on the text length accepted by the two forms.
 */
const val TIP_OFF_TEXT_MAX_LENGTH = 500

const val FEEDBACK_TEXT_MAX_LENGTH = 600

const val READ_WEB_ID = "comment_03"

const val COMMENT_ID = "comment_01"

const val WRITE_COMMENT_ID = "comment_02"
