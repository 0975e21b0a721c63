/*
 * Hands the daily news repository and the Application to CriViewModel for TangramList data, adding
 * no members of its own.
 */
package cn.tortaren.www.revision.everydayleader.news

import android.app.Application
import cn.tortaren.www.revision.data.TangramList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class EveryDayNewsViewModel @Inject constructor(mRepository: EveryDayNewsRepository, application: Application) :
        CriViewModel<TangramList, EveryDayNewsRepository>(mRepository, application)
