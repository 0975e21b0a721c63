/*
 * Lets dagger.android inject DiscoverFragment: a subcomponent with DiscoverModel is declared here,
 * and its builder is put into the map of injector factories keyed by the support Fragment class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.discover.DiscoverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeDiscoverFragment {
  private ActivityModule_ContributeDiscoverFragment() {}
  
  /**
   * The builder doubles as the factory; each injection creates a new subcomponent seeded with that
   * fragment instance, so FragmentScope bindings are not shared between two injections.
   */
  @Binds
  @IntoMap
  @FragmentKey(DiscoverFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoverFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      DiscoverModel.class
  })
  @FragmentScope
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverFragment> {}
  }
}
