package www.tortaren.cn.library.constant

/**应用语言KEY*/
const val APP_LANGUAGE = "应用语言"
/**是否开启推送*/
const val IS_OPEN_PUSH = "isOpen"
const val NO_WIFI = "network anomaly"
const val TIME_OUT = "YOUR NETWORK IS WEAK ,TIME OUT"


/**Fragment回传值KEY*/
const val MIDDLE_TITLE = "middleTitle"
/**Fragment传值des 按天*/
const val DAY = "day"
/**Fragment传值des 按小时*/
const val HOUR = "hour"
/**Fragment传值des 按分钟*/
const val MINUTE = "minute"
/**Fragment传值des 按秒*/
const val SECOND = "second"
/**默认传递数据KEY*/
const val FRAGMENT_VALUE = "value"

/**默认关闭推送*/
const val PUSH_DEFAULT_VALUE = false
