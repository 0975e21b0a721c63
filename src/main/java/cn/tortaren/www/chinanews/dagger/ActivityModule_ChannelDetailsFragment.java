/*
 * Wires injection for ChannelDetailsFragment. A FragmentScope subcomponent installs
 * ChannelDetailsModule, and its builder is bound into the support Fragment factory map under the
 * fragment's class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.class)
public abstract class ActivityModule_ChannelDetailsFragment {
  private ActivityModule_ChannelDetailsFragment() {}
  
  /**
   * Dispatch looks up this entry by the fragment's class, so the binding must stay keyed to
   * ChannelDetailsFragment.class.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChannelDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChannelDetailsFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ChannelDetailsModule.class
  })
  @FragmentScope
  public interface ChannelDetailsFragmentSubcomponent extends AndroidInjector<ChannelDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChannelDetailsFragment> {}
  }
}
