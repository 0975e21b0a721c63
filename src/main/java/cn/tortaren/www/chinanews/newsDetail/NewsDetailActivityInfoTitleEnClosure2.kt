/*
 * Returns three fixed menu titles, matching the three-icon list built in the medias EnClosure2.
 */
package cn.tortaren.www.chinanews.newsDetail

object NewsDetailActivityInfoTitleEnClosure2: () -> List<String> {

    override fun invoke(): List<String> {
        return listOf("夜间模式", "无图模式", "复制链接")
    }
}
