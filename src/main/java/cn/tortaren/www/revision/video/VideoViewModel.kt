/*
 * Passes VideoRepository and the Application to CriViewModel for VideoListModel data and adds no
 * members of its own.
 */
package cn.tortaren.www.revision.video

import android.app.Application

import cn.tortaren.www.chinanews.entity.VideoListModel

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class VideoViewModel @Inject constructor(mRepository: VideoRepository, application: Application) : CriViewModel<VideoListModel, VideoRepository>(mRepository, application)
