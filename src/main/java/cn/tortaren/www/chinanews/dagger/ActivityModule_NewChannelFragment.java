/*
 * Registers NewChannelFragment, a support-library fragment, with Dagger's Android injection. The
 * child graph's builder enters the parent's map of fragment injector factories, keyed by the
 * fragment class. The graph takes its bindings from NewChannelModule in this package.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.class)
public abstract class ActivityModule_NewChannelFragment {
  private ActivityModule_NewChannelFragment() {}

  /**
   * FragmentKey fills a map of support fragment factories, separate from the activity map.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewChannelFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewChannelFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewChannelModule.class)
  @FragmentScope
  public interface NewChannelFragmentSubcomponent extends AndroidInjector<NewChannelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewChannelFragment> {}
  }
}
