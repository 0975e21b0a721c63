/*
 * Makes SearchFirstFragment injectable through the support-fragment injector map. Each injection
 * builds a new subcomponent from SearchFirstFragmentModule, seeded with the fragment.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.class)
public abstract class ActivityModule_SearchFirstFragment {
  private ActivityModule_SearchFirstFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(SearchFirstFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchFirstFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SearchFirstFragmentModule.class
  })
  @FragmentScope
  public interface SearchFirstFragmentSubcomponent extends AndroidInjector<SearchFirstFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFirstFragment> {}
  }
}
