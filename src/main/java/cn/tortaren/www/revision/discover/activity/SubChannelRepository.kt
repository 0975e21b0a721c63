/*
 * Repository for the sub-channel list, injected as a singleton around a TangramList entity.
 */
package cn.tortaren.www.revision.discover.activity

import cn.tortaren.www.revision.data.TangramList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.data.repository.CriRepository

/**
 * 发现，专题栏目列表 repository
 */
@Singleton
class SubChannelRepository @Inject constructor(mEntity: TangramList) : CriRepository<TangramList>(mEntity) {
    /**
     * Returns null for every page, so this repository builds no request of its own.
     */
    override fun createRequest(mPage: String?): Observable<TangramList>? {
        return null
    }
}
