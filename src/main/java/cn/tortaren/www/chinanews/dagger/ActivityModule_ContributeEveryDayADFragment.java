/*
 * Provides the injector for EveryDayAdFragment: a FragmentScope subcomponent using
 * EveryDayADModel, registered by binding its builder into the map of support fragment injector
 * factories.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeEveryDayADFragment {
  /**
   * The class holds only an abstract binding, so its constructor stays private and no instance is
   * made.
   */
  private ActivityModule_ContributeEveryDayADFragment() {}
  
  /**
   * Lookup uses the fragment's exact runtime class, so a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(EveryDayAdFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EveryDayAdFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      EveryDayADModel.class
  })
  @FragmentScope
  public interface EveryDayAdFragmentSubcomponent extends AndroidInjector<EveryDayAdFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EveryDayAdFragment> {}
  }
}
