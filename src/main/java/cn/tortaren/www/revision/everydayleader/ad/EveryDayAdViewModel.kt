/*
 * Hands the daily ad repository and the Application to CriViewModel; the fragment names this class
 * through getViewModelClass, and it adds no members.
 */
package cn.tortaren.www.revision.everydayleader.ad

import android.app.Application
import cn.tortaren.www.revision.data.TangramList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class EveryDayAdViewModel @Inject constructor(mRepository: EveryDayAdRepository, application: Application) :
        CriViewModel<TangramList, EveryDayAdRepository>(mRepository, application)
