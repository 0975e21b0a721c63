/*
 * Declares a nullable string tag that implementing data classes expose.
 */
package www.crionline.cn.library.mvp.ui.common

interface DBEntityListener {
    //每个不同数据的类标签
    val mEntityTag: String?
}
