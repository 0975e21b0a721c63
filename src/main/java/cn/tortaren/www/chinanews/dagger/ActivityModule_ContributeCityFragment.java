/*
 * Wires injection for CityNewsFragment. A FragmentScope subcomponent installs the CityNews module,
 * and its builder is placed in the support Fragment injector-factory map under
 * CityNewsFragment.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.city.news.CityNewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeCityFragment {
  private ActivityModule_ContributeCityFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(CityNewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CityNewsFragmentSubcomponent.Builder builder);
  
  /**
   * Objects scoped with FragmentScope are shared only within one subcomponent instance, that is,
   * within one injected fragment.
   */
  @Subcomponent(modules = {
      CityNews.class
  })
  @FragmentScope
  public interface CityNewsFragmentSubcomponent extends AndroidInjector<CityNewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CityNewsFragment> {}
  }
}
