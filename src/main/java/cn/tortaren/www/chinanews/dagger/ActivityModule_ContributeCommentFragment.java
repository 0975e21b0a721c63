/*
 * Wires injection for CommentFragment. A FragmentScope subcomponent installs the CommentList
 * module, and its builder is bound as the support Fragment injector factory for CommentFragment,
 * which leads to CommentFragment_MembersInjector filling the fragment's fields.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.comment.fragment.CommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeCommentFragment {
  private ActivityModule_ContributeCommentFragment() {}
  
  /**
   * The map key must match the fragment's runtime class exactly, because dispatch looks entries up
   * by that class.
   */
  @Binds
  @IntoMap
  @FragmentKey(CommentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CommentFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      CommentList.class
  })
  @FragmentScope
  public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentFragment> {}
  }
}
