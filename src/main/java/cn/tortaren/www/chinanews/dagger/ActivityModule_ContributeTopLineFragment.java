/*
 * Makes TopLineFragment injectable through the support-fragment injector map. Each injection
 * creates a new subcomponent, seeded with the fragment, whose bindings come from the TopLine
 * module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.topline.TopLineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeTopLineFragment {
  private ActivityModule_ContributeTopLineFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(TopLineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TopLineFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      TopLine.class
  })
  @FragmentScope
  public interface TopLineFragmentSubcomponent extends AndroidInjector<TopLineFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopLineFragment> {}
  }
}
