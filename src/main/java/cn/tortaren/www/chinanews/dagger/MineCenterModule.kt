/*
 * Binds MineCenterActivity as MineCenterContract.View, whose contract is in a different package
 * from the activity. Requests for the view get the activity itself.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.center.MineCenterActivity
import cn.tortaren.www.revision.mine.minecenter.MineCenterContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class MineCenterModule : CriModule<MineCenterActivity, MineCenterContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: MineCenterActivity): MineCenterContract.View
}
