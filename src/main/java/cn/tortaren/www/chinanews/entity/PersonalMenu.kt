/*
 * Serializable wrapper whose voList reference is fixed, though the MutableList it points to can
 * still change.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class PersonalMenu(val voList: MutableList<PersonalMenuData>? = null) : Serializable
