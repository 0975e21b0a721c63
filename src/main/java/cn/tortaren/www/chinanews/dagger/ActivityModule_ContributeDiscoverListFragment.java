/*
 * Wires member injection for DiscoverListFragment: its subcomponent installs DiscoverListModel
 * under FragmentScope, and the subcomponent's builder is bound into the multibound factory map
 * with DiscoverListFragment.class as the key.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeDiscoverListFragment {
  private ActivityModule_ContributeDiscoverListFragment() {}
  
  /**
   * This map entry is what a dispatching injector looks up for a fragment of exactly this class;
   * without it, injecting DiscoverListFragment fails for lack of a factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DiscoverListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoverListFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      DiscoverListModel.class
  })
  @FragmentScope
  public interface DiscoverListFragmentSubcomponent extends AndroidInjector<DiscoverListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverListFragment> {}
  }
}
