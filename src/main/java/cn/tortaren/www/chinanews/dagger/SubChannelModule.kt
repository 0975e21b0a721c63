/*
 * Dagger module that lets anything injecting SubChannelContract.View receive the
 * SubChannelActivity instance, through the bindPresenter method CriModule declares.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.discover.activity.SubChannelActivity
import cn.tortaren.www.revision.discover.activity.SubChannelContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
abstract class SubChannelModule: CriModule<SubChannelActivity, SubChannelContract.View> {

    @Binds
    abstract override fun bindPresenter(mView: SubChannelActivity): SubChannelContract.View
}
