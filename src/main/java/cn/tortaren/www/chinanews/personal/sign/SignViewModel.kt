/*
 * Connects SignRepository to the generic CriViewModel for LevelIntegralData, with both constructor
 * arguments supplied by injection.
 */
package cn.tortaren.www.chinanews.personal.sign

import android.app.Application
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class SignViewModel @Inject constructor(mRepository: SignRepository, application: Application) :
        CriViewModel<LevelIntegralData, SignRepository>(mRepository, application)
