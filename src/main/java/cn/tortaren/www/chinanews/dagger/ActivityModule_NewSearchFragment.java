/*
 * Registers the support fragment NewSearchFragment for Dagger injection, with a child graph drawn
 * from NewSearchFragmentModule. Its builder is filed in the parent's fragment factory map under
 * the fragment class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.class)
public abstract class ActivityModule_NewSearchFragment {
  private ActivityModule_NewSearchFragment() {}

  /**
   * The key is the exact class, so a subclass of NewSearchFragment would not find this factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewSearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewSearchFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewSearchFragmentModule.class)
  @FragmentScope
  public interface NewSearchFragmentSubcomponent extends AndroidInjector<NewSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSearchFragment> {}
  }
}
