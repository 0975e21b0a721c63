/*
 * Singleton repository for VideoListModel that is injected with its entity. Both createRequest
 * overloads return null, so it supplies neither a paged request nor a list of requests to its base
 * class.
 */
package cn.tortaren.www.revision.video

import android.annotation.SuppressLint

import cn.tortaren.www.chinanews.entity.VideoListModel

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.data.repository.CriRepository

@Singleton
class VideoRepository @Inject constructor(mEntity: VideoListModel) : CriRepository<VideoListModel>(mEntity) {

    val TAG = "TangramRepository"

    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<VideoListModel>? {
        return null
    }

    override fun createRequest(): MutableList<Observable<*>>? {
        return null
    }

}
