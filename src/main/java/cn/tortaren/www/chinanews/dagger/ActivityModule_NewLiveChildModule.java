/*
 * Lets Dagger inject the support fragment NewLiveChildFragment by declaring a child graph that
 * uses NewLiveChildModule. The graph's builder is mapped under the fragment class among the
 * parent's fragment injector factories.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.live.child.NewLiveChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.class)
public abstract class ActivityModule_NewLiveChildModule {
  private ActivityModule_NewLiveChildModule() {}

  @Binds
  @IntoMap
  @FragmentKey(NewLiveChildFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewLiveChildFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope ties scoped bindings to one graph, and a fresh graph is built for each fragment
   * injected.
   */
  @Subcomponent(modules = NewLiveChildModule.class)
  @FragmentScope
  public interface NewLiveChildFragmentSubcomponent extends AndroidInjector<NewLiveChildFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewLiveChildFragment> {}
  }
}
