/*
 * Contract for a presenter that fetches sub-column navigation data for a ClassifyBody.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody

/**
 * 子栏目导航数据获取
 */
interface ClassifyPresenter {
    fun loadClassify(body: ClassifyBody)
}
