/*
 * One score entry with description, channel, user, date and score, all required non-null Strings
 * with no defaults.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class IntegralListData(val cChannel: String,
                            val cIntegrationDescription: String,
                            val cUserId: String,
                            val createDate: String,
                            val id: String,
                            val nIntegrationScore: String): Serializable
