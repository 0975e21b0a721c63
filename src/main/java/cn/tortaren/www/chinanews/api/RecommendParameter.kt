package cn.tortaren.www.chinanews.api

/**
 * @Description： 大家都在看参数
 **/
class RecommendParameter(): RequestCommonParameter(interfaceId = "recommend_01")
