/*
 * An injectable view model for AccountData that passes its PersonRepository and the Application to
 * CriViewModel and adds nothing of its own.
 */
package cn.tortaren.www.chinanews.personal

import android.app.Application

import cn.tortaren.www.chinanews.entity.AccountData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class PersonViewModel @Inject constructor(mRepository: PersonRepository, application: Application) : CriViewModel<AccountData, PersonRepository>(mRepository, application )
