/*
 * Makes ProgramFragment injectable through the support-fragment injector map. Each injection
 * builds a fresh subcomponent from the ProgramListFragment module, seeded with the fragment.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.program.ProgramFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeProgramFragment {
  private ActivityModule_ContributeProgramFragment() {}
  
  @Binds
  @IntoMap
  @FragmentKey(ProgramFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProgramFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ProgramListFragment.class
  })
  @FragmentScope
  public interface ProgramFragmentSubcomponent extends AndroidInjector<ProgramFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgramFragment> {}
  }
}
