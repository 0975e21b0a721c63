/*
 * Dagger module that lets LevelActivity stand in for LevelContract.View. The Binds method hands
 * out the existing activity and creates nothing.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.level.LevelActivity
import cn.tortaren.www.chinanews.personal.level.LevelContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class Level : CriModule<LevelActivity, LevelContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: LevelActivity): LevelContract.View
}
