/*
 * Exposes LiveMenu data to the UI by passing the injected NewLiveRepository and Application to
 * CriViewModel.
 */
package cn.tortaren.www.revision.live

import android.app.Application
import cn.tortaren.www.chinanews.entity.LiveMenu
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class NewLiveViewModel @Inject constructor(mRepository: NewLiveRepository, application: Application)
    : CriViewModel<LiveMenu, NewLiveRepository>(mRepository, application)
