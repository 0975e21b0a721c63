/*
 * Dagger module that supplies VideoActivity wherever VideoContract.View is injected.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.video.VideoActivity
import cn.tortaren.www.revision.video.VideoContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
abstract class VideoActivityViewModel: CriModule<VideoActivity, VideoContract.View> {

    @Binds
    abstract override fun bindPresenter(mView: VideoActivity): VideoContract.View
}
