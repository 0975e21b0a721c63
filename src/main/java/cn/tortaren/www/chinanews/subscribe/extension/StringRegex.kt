/*
 * Strips tags, then turns &nbsp; into spaces, then trims. E.g. " <p>a&nbsp;b</p>" gives "a b", and
 * null gives "".
 */
package cn.tortaren.www.chinanews.subscribe.extension

/**
 * 去掉摘要中的HTML标签和转义的空格，toString得到纯文本
 */
class StringRegex(private val content: String?) {
    override fun toString(): String =
            (content ?: "").replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").trim()
}

/**
 * 去掉字符串中的HTML标签和转义的空格
 */
fun String?.StringRegex(): String = StringRegex(this).toString()
