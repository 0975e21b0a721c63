/*
 * Adds InChinaFragment to fragment injection: the subcomponent installs InChinaFragmentModule
 * under FragmentScope, and its builder goes into the support fragment factory map keyed by
 * InChinaFragment.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.inchina.InChinaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeInChinaFragment {
  private ActivityModule_ContributeInChinaFragment() {}
  
  /**
   * Each injection builds a fresh subcomponent seeded with the fragment, so FragmentScope bindings
   * last for one fragment only.
   */
  @Binds
  @IntoMap
  @FragmentKey(InChinaFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InChinaFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      InChinaFragmentModule.class
  })
  @FragmentScope
  public interface InChinaFragmentSubcomponent extends AndroidInjector<InChinaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InChinaFragment> {}
  }
}
