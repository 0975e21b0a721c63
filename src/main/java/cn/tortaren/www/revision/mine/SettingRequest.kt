/*
 * Declares a single clearCache operation for settings implementations.
 */
package cn.tortaren.www.revision.mine

interface SettingRequest {

    fun clearCache()

}
