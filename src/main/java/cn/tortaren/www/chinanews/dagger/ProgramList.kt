/*
 * Dagger module whose @Binds method supplies the ProgramActivity instance wherever the live
 * program ProgramContract.View is requested.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.live.program.ProgramActivity
import cn.tortaren.www.chinanews.live.program.ProgramContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class ProgramList : CriModule<ProgramActivity, ProgramContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: ProgramActivity): ProgramContract.View
}
