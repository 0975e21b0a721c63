/*
 * Serializable record of eight optional strings, each defaulting to null, so callers may set any
 * subset by name.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class Detail(val cDescription: String? = null,
                  val cExtra: String? = null,
                  val cPicUrl: String? = null,
                  val cRecommendId: String? = null,
                  val cTitle: String? = null,
                  val cTopicId: String? = null,
                  val cUrl: String? = null,
                  val id: String? = null
) : Serializable
