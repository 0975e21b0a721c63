/*
 * Gives five fixed labels, index-matched to the icons in
 * OtherNewsDetailActivityInfoMediasClosure2.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

internal object OtherNewsDetailActivityInfoTitleClosure2 : () -> List<String> {
    override fun invoke(): List<String> = listOf("字体大小", "投诉", "夜间模式", "无图模式", "复制链接")
}
