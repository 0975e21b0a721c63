package cn.tortaren.www.revision.recommend

import cn.tortaren.www.chinanews.entity.FavoriteData

import io.reactivex.functions.Consumer

/**
 * Result of the share statistics request; nothing to show.
 */
internal class ShareStatisticsConsumer : Consumer<FavoriteData> {
    override fun accept(data: FavoriteData) {
    }
}
