/*
 * Generic contract that builds a presenter of type V from a view of type A.
 */
package www.tortaren.cn.library.dagger

interface CriModule<A, V>{
   /** 绑定预加载层 */
   fun bindPresenter(mView: A):V
}
