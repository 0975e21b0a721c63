package www.crionline.cn.library.mvp.view

/**
 * 界面通用的信息
 */
interface CriBaseView<T> {
    //暂时无内容
}
