package cn.tortaren.www.chinanews.api

/**
 * @Description： 相关话题参数
 **/
class SearchTopicInfoParameter(
): RequestCommonParameter(interfaceId = "topic_01")
