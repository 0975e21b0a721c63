/*
 * Maps ProgramHomeContract.View onto ProgramHomeActivity for Dagger.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.live.edition.ProgramHomeActivity
import cn.tortaren.www.revision.live.edition.ProgramHomeContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Eidtion
 *
 */
@Module
internal abstract class Eidtion : CriModule<ProgramHomeActivity, ProgramHomeContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: ProgramHomeActivity): ProgramHomeContract.View
}
