/*
 * Makes ManyLanguagesFragment injectable through the support-fragment injector map. The map entry
 * is this subcomponent's Builder, and each injection builds a fresh subcomponent from
 * ManyLanguagesModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeManyLanguagesFragment {
  private ActivityModule_ContributeManyLanguagesFragment() {}
  
  /**
   * The key is the fragment's exact class, so only a ManyLanguagesFragment instance matches this
   * entry. Subclasses need their own key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ManyLanguagesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ManyLanguagesFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ManyLanguagesModule.class
  })
  @FragmentScope
  public interface ManyLanguagesFragmentSubcomponent extends AndroidInjector<ManyLanguagesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManyLanguagesFragment> {}
  }
}
