/*
 * Callback receiving connectivity state together with the current NetType.
 */
package www.tortaren.cn.library.app

import www.tortaren.cn.library.common.NetType

interface NetWorkListener {
    fun watchNetWork(mIsConnected: Boolean, mNetType: NetType)
}
