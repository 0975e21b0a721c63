/*
 * Pairs a text page value with a ProgramBean list; both default to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class AudioListData( val pages: String? = null,
                          val voList: List<ProgramBean>? = null): Serializable
