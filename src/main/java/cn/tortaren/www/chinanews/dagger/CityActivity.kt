/*
 * Binds CityListActivity as the implementation of CityListContract.View.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.city.list.CityListActivity
import cn.tortaren.www.chinanews.city.list.CityListContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * City list
 *
 */
@Module
internal abstract class CityActivity : CriModule<CityListActivity, CityListContract.View> {
    /**
     * Dagger forwards the CityListActivity instance unchanged, so the contract and the activity
     * are one object.
     */
    @Binds
    abstract override fun bindPresenter(mView: CityListActivity): CityListContract.View
}
