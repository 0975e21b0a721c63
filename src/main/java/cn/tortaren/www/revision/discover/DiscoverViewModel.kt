/*
 * Exposes TangramList data from DiscoverRepository through CriViewModel, with both constructor
 * arguments supplied by injection.
 */
package cn.tortaren.www.revision.discover

import android.app.Application
import cn.tortaren.www.revision.data.TangramList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class DiscoverViewModel @Inject constructor(mRepository: DiscoverRepository, application: Application) :
    CriViewModel<TangramList, DiscoverRepository>(mRepository, application)
