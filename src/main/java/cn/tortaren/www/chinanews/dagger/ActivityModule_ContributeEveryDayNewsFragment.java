/*
 * Supplies the injector for EveryDayNewsFragment: the nested subcomponent installs
 * EveryDayNewsModel with FragmentScope, and its builder is added to the factory map under
 * EveryDayNewsFragment.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeEveryDayNewsFragment {
  private ActivityModule_ContributeEveryDayNewsFragment() {}
  
  /**
   * Binds serves as an alias: the subcomponent builder is returned as the factory, since
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(EveryDayNewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EveryDayNewsFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      EveryDayNewsModel.class
  })
  @FragmentScope
  public interface EveryDayNewsFragmentSubcomponent extends AndroidInjector<EveryDayNewsFragment> {
    // Filled by the factory's create call, which seeds the fragment and then builds.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EveryDayNewsFragment> {}
  }
}
