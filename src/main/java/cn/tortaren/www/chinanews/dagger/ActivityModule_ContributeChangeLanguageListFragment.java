/*
 * Wires injection for ChangeLanguageListFragment. The module registers a FragmentScope
 * subcomponent that installs ChangeLanguageListModule and binds that subcomponent's builder as the
 * injector factory for this fragment class in the support Fragment map.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeChangeLanguageListFragment {
  private ActivityModule_ContributeChangeLanguageListFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(ChangeLanguageListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangeLanguageListFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ChangeLanguageListModule.class
  })
  @FragmentScope
  public interface ChangeLanguageListFragmentSubcomponent extends AndroidInjector<ChangeLanguageListFragment> {
    // The builder inherits instance seeding from AndroidInjector.Builder, so the fragment itself
    // is available inside this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeLanguageListFragment> {}
  }
}
