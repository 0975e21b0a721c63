/*
 * Wires injection for ChannelFragment. A FragmentScope subcomponent with ChannelFragmentModule is
 * declared, and its builder is bound into the support Fragment injector-factory map under
 * ChannelFragment.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeChannelFragment {
  private ActivityModule_ContributeChannelFragment() {}
  
  /**
   * Duplicate FragmentKey entries for the same class are rejected when Dagger builds the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChannelFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChannelFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ChannelFragmentModule.class
  })
  @FragmentScope
  public interface ChannelFragmentSubcomponent extends AndroidInjector<ChannelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChannelFragment> {}
  }
}
