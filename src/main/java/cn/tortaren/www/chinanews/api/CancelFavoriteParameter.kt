package cn.tortaren.www.chinanews.api

/**
 *
 *    功    能：取消收藏
 *
 */
class CancelFavoriteParameter(var  c_article_id: String? = null): RequestCommonParameter(servletType =  "collection_02")
