package cn.tortaren.www.chinanews.api

/**
 * 视频列表
 */
class VideoListParameter : RequestCommonParameter(c_interface = "video_02")
