/*
 * Makes LiveFragment injectable: its FragmentScope subcomponent installs LiveFragmentList, and the
 * subcomponent builder is bound into the support fragment factory map keyed by LiveFragment.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.live.LiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeLiveFragment {
  private ActivityModule_ContributeLiveFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(LiveFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveFragmentSubcomponent.Builder builder);
  
  /**
   * Each injection of a LiveFragment creates a separate subcomponent, so FragmentScope bindings
   * from LiveFragmentList are not shared between fragments.
   */
  @Subcomponent(modules = {
      LiveFragmentList.class
  })
  @FragmentScope
  public interface LiveFragmentSubcomponent extends AndroidInjector<LiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveFragment> {}
  }
}
