/*
 * Carries only a nullable list of VoListBean items, null by default.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class Login(

    val voList: List<VoListBean>? = null
) : Serializable
