/*
 * Returns a fixed list of six menu titles, in a set order.
 */
package cn.tortaren.www.chinanews.newsDetail

object NewsDetailActivityInfoTitleClosure2: () -> List<String> {

    override fun invoke(): List<String> {
        return listOf("收藏", "字体大小", "投诉", "夜间模式", "无图模式", "复制链接")
    }
}
