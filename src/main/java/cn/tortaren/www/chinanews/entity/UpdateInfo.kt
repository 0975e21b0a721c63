package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 *  更新的信息对象
 * -----------------------------------------------------------
 *  @property voList : List<UpDate>
 */
data class UpdateInfo(
        val voList: List<UpDate>
):Serializable
