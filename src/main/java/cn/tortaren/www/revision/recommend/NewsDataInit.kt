package cn.tortaren.www.revision.recommend

import cn.tortaren.www.chinanews.entity.News

/**
 * The news the report page of the share sheet is about; filled when a share sheet opens.
 */
internal fun NewsDataInit(): News = News()
