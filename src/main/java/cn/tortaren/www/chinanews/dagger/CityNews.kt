/*
 * Maps CityNewsContract.View onto CityNewsFragment for injection.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.city.news.CityNewsContract
import cn.tortaren.www.chinanews.city.news.CityNewsFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * City news fragment.
 *
 */
@Module
internal abstract class CityNews : CriModule<CityNewsFragment, CityNewsContract.View> {
    /**
     * A second binding of CityNewsContract.View in the same component would be rejected as a
     * duplicate.
     */
    @Binds
    abstract override fun bindPresenter(mView: CityNewsFragment): CityNewsContract.View
}
