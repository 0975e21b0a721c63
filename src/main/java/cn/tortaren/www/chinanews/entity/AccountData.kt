/*
 * Wraps a nullable list of Account records, null when absent.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class AccountData(
   val voList:List<Account>? = null
):Serializable
