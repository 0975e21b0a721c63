/*
 * Binds MenuCityListRepository to the shared CriViewModel base, which the activity selects through
 * getViewModelClass.
 */
package cn.tortaren.www.chinanews.city.menu

import android.app.Application
import cn.tortaren.www.chinanews.entity.MenuCityList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class MenuCityListViewModel @Inject constructor(mRepository: MenuCityListRepository, application: Application) :
    CriViewModel<MenuCityList, MenuCityListRepository>(mRepository, application)
