/*
 * Forwards the message-count date to the repository, which must receive it before building its
 * paired level and message requests.
 */
package cn.tortaren.www.chinanews.personal.center

import android.app.Application

import cn.tortaren.www.chinanews.entity.PersonalMenu

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class PersonCenterViewModel @Inject constructor(mRepository: PersonCenterRepository, application: Application) : CriViewModel<PersonalMenu, PersonCenterRepository>(mRepository, application) {

    fun setParameter(date: String) {
        mRepository.date = date
    }
}
