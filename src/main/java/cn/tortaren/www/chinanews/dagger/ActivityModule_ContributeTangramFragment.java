/*
 * Makes TangramFragment injectable through the support-fragment injector map. Each injection
 * builds a new subcomponent from TangramFragmentModule, seeded with the fragment.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.tangramList.TangramFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeTangramFragment {
  private ActivityModule_ContributeTangramFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(TangramFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TangramFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      TangramFragmentModule.class
  })
  @FragmentScope
  public interface TangramFragmentSubcomponent extends AndroidInjector<TangramFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TangramFragment> {}
  }
}
