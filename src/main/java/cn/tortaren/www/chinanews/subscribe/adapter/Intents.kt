package cn.tortaren.www.chinanews.subscribe.adapter

/**
 * 打开PictureActivity时的参数名
 */
object Intents {
    /** 图片列表，Array<CoverData> */
    const val IMAGE_LIST = "image_list"

    /** 先显示的图片位置 */
    const val POSITION = "position"
}
