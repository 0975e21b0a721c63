package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 *  更新的信息对象
 * -----------------------------------------------------------
 *  @property isUpdate : 是否更新
 *  @property isForce : 是否强制更新
 *  @property uRL : 新版本下载地址
 *  @property updateContent : 此次升级内容
 */
data class UpDate(
        val isUpdate: String,
        val isForce: String,
        val uRL: String,
        val updateContent: String
) : Serializable
