/*
 * Gives three fixed labels, index-matched to the icons in
 * OtherNewsDetailActivityInfoMediasEnClosure2.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

internal object OtherNewsDetailActivityInfoTitleEnClosure2 : () -> List<String> {
    override fun invoke(): List<String> = listOf("夜间模式", "无图模式", "复制链接")
}
