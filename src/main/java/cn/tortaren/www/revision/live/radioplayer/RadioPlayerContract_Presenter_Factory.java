/*
 * Supplies RadioPlayerContract.Presenter instances through Dagger's Factory interface. Each get
 * call takes a view from the stored provider and wraps it in a newly constructed presenter, so
 * repeated calls give distinct presenters.
 */
package cn.tortaren.www.revision.live.radioplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioPlayerContract_Presenter_Factory implements Factory<RadioPlayerContract.Presenter> {
  private final Provider<RadioPlayerContract.View> mViewProvider;

  public RadioPlayerContract_Presenter_Factory(
      Provider<RadioPlayerContract.View> mViewProvider) {  
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RadioPlayerContract.Presenter get() {  
    return new RadioPlayerContract.Presenter(mViewProvider.get());
  }

  public static Factory<RadioPlayerContract.Presenter> create(
      Provider<RadioPlayerContract.View> mViewProvider) {  
    return new RadioPlayerContract_Presenter_Factory(mViewProvider);
  }
}
