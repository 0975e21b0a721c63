/*
 * An empty marker interface that declares no members for implementers to provide.
 */
package www.crionline.cn.library.mvp.ui.fragment

interface Injectable
