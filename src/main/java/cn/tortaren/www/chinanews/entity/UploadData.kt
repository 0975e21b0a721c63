package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 统计
 * -----------------------------------------------------------
 *  @property content : UnloadContent
 */
open class UploadData(
        var content: UnloadContent? = null
) : Serializable
