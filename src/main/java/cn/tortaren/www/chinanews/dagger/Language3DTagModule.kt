/*
 * Binds Language3DTagActivity as Language3DTagContract.View through bindPresenter. Anything that
 * depends on that view receives the activity itself, not a separate object.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class Language3DTagModule : CriModule<Language3DTagActivity, Language3DTagContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: Language3DTagActivity): Language3DTagContract.View
}
