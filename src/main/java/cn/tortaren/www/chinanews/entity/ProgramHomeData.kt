/*
 * Wraps an optional list of ProgramVoList entries and stays open to subclassing.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

open class ProgramHomeData(
        var voList: List<ProgramVoList>? = null
):Serializable
