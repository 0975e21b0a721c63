/*
 * Fills the injectable fields of a CommentFragment that already exists. injectMembers reads one
 * value from each of two providers, the view-model factory first and then the presenter, and
 * writes them directly into the fragment's fields. Those fields must therefore be visible from
 * this package.
 */
package cn.tortaren.www.chinanews.comment.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<CommentContract.Presenter> mPresenterProvider;

  public CommentFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<CommentContract.Presenter> mPresenterProvider){  
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<CommentContract.Presenter> mPresenterProvider) {  
    return new CommentFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {  
    // A null fragment fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");    
    }    
    instance.mViewModelFactory = mViewModelFactoryProvider.get();    instance.mPresenter = mPresenterProvider.get();
  }
}
