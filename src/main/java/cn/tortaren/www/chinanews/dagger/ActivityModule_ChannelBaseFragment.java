/*
 * Wires injection for ChannelBaseFragment. The module binds a FragmentScope subcomponent's builder
 * into the support Fragment injector-factory map, and that subcomponent installs
 * ChannelBaseFragmentModule for the fragment's dependencies.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.class)
public abstract class ActivityModule_ChannelBaseFragment {
  private ActivityModule_ChannelBaseFragment() {}
  
  /**
   * FragmentKey places this factory in the map behind a DispatchingAndroidInjector<Fragment>, such
   * as the one CoverActivity receives.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChannelBaseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChannelBaseFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ChannelBaseFragmentModule.class
  })
  @FragmentScope
  public interface ChannelBaseFragmentSubcomponent extends AndroidInjector<ChannelBaseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChannelBaseFragment> {}
  }
}
