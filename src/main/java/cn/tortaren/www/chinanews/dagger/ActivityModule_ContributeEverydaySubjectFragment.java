/*
 * Makes EverydaySubjectFragment injectable: a FragmentScope subcomponent with EverydaySubjectModel
 * is declared, and its builder is bound into the support fragment injector map keyed by that
 * class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeEverydaySubjectFragment {
  private ActivityModule_ContributeEverydaySubjectFragment() {}
  
  /**
   * Without this entry an injection request for EverydaySubjectFragment finds no factory and
   * fails; with it, each request builds a fresh subcomponent seeded with the fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(EverydaySubjectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EverydaySubjectFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      EverydaySubjectModel.class
  })
  @FragmentScope
  public interface EverydaySubjectFragmentSubcomponent extends AndroidInjector<EverydaySubjectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EverydaySubjectFragment> {}
  }
}
