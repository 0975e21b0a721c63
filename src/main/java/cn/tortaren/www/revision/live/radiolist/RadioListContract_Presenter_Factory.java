/*
 * Supplies RadioListContract.Presenter instances through Dagger's Factory interface. Each get call
 * fetches a view from the stored provider and constructs a new presenter around it, so this
 * factory never hands out the same presenter twice.
 */
package cn.tortaren.www.revision.live.radiolist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioListContract_Presenter_Factory implements Factory<RadioListContract.Presenter> {
  private final Provider<RadioListContract.View> mViewProvider;

  public RadioListContract_Presenter_Factory(
      Provider<RadioListContract.View> mViewProvider) {  
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RadioListContract.Presenter get() {  
    return new RadioListContract.Presenter(mViewProvider.get());
  }

  public static Factory<RadioListContract.Presenter> create(
      Provider<RadioListContract.View> mViewProvider) {  
    return new RadioListContract_Presenter_Factory(mViewProvider);
  }
}
