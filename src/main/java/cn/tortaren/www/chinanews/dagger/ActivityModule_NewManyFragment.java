/*
 * Registers NewManyFragment for injection through a child graph built from NewManyFragmentModule.
 * The graph's builder is keyed by the fragment class in the parent's support-fragment factory map.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

/**
 * Has effect only once a parent component lists this module among its modules.
 */
@dagger.Module(subcomponents = ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.class)
public abstract class ActivityModule_NewManyFragment {
  private ActivityModule_NewManyFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NewManyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewManyFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewManyFragmentModule.class)
  @FragmentScope
  public interface NewManyFragmentSubcomponent extends AndroidInjector<NewManyFragment> {
    /**
     * The builder binds the fragment being injected into the new graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewManyFragment> {}
  }
}
