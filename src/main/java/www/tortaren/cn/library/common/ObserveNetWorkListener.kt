/*
 * Callback contract that receives whether the network is connected together with its NetType.
 */
package www.tortaren.cn.library.common

interface ObserveNetWorkListener {
    fun observeNetWork( mNetState:Boolean,mNetType:NetType )
}
