/*
 * A plain enum with five constants and no fields or methods.
 */
package www.tortaren.cn.library.widget.banner

/**
 * 轮播图指示器的样式：底部/顶部的圆点、底部/顶部的线条、右侧的数字
 */
enum class IndicatorType {
    BOTTOM_CIRCLE, BOTTOM_LINE, TOP_CIRCLE, TOP_LINE, RIGHT_NUMBER
}
