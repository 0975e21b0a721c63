/*
 * Gives FollowFragment an injector: the subcomponent installs FollowModule under FragmentScope,
 * and its builder is bound as the factory stored under FollowFragment.class in the support
 * fragment map.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.follow.FollowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFollowFragment {
  private ActivityModule_ContributeFollowFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(FollowFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FollowFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      FollowModule.class
  })
  @FragmentScope
  public interface FollowFragmentSubcomponent extends AndroidInjector<FollowFragment> {
    // Used by the factory's create call, which seeds the fragment before building, so FollowModule
    // can depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowFragment> {}
  }
}
