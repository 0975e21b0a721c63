/*
 * Adds NewLiveFragment to Dagger's support-fragment injection. The parent component that installs
 * this module gains a map entry from the fragment class to the builder of a child graph whose
 * bindings come from NewLiveModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.live.NewLiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.class)
public abstract class ActivityModule_NewLiveFragment {
  private ActivityModule_NewLiveFragment() {}

  /**
   * Only one factory may sit under this key per component, or the Dagger build fails.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewLiveFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewLiveFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewLiveModule.class)
  @FragmentScope
  public interface NewLiveFragmentSubcomponent extends AndroidInjector<NewLiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewLiveFragment> {}
  }
}
