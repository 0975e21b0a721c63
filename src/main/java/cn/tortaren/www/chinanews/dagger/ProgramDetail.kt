/*
 * Dagger module that binds ProgramDetailContract.View to the ProgramDetailActivity instance, so
 * injecting that view type yields the activity through bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class ProgramDetail : CriModule<ProgramDetailActivity, ProgramDetailContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: ProgramDetailActivity): ProgramDetailContract.View
}
