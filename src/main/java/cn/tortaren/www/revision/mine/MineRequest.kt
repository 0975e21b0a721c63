/*
 * Contract for the mine screen's requests, with a single logout operation.
 */
package cn.tortaren.www.revision.mine

interface MineRequest {
    fun loginOut()
}
