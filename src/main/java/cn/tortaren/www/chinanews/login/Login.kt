/*
 * Immutable holder for a list of VoListBean records, with data-class equality and copy.
 */
package cn.tortaren.www.chinanews.login

data class Login(val voList: List<VoListBean>)
