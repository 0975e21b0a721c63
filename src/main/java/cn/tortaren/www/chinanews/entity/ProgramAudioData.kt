package cn.tortaren.www.chinanews.entity

import io.realm.RealmObject
import java.io.Serializable

/**
 * 庆典快讯  本地播放
 */
open class ProgramAudioData(
        var cAuthor: String? = null,//发布作者",
        var cChannelId: String? = null,//栏目ID",
        var cDuration: String? = null,//时长",
        var cFileType: String? = null,//音频格式",
        var cResourceUrl: String? = null,//音频文件地址",
        var cTitle: String? = null,//标题",
        var id: String? = null,//主键",
        var tPublishDate: String? = null,//发布时间",
        var cCoverUrl: String? = null
) : RealmObject(), Serializable
