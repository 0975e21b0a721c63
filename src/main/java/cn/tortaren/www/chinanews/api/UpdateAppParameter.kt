package cn.tortaren.www.chinanews.api

/**
 * 版本更新
 */
class UpdateAppParameter : RequestCommonParameter(c_interface = "version_01")
