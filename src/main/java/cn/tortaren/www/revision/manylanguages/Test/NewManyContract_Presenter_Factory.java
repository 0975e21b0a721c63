/*
 * Supplies presenters for the NewManyContract in the Test package: every get call obtains a view
 * from the stored provider and constructs a new presenter around it, and create is a static
 * shortcut to the constructor.
 */
package cn.tortaren.www.revision.manylanguages.Test;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewManyContract_Presenter_Factory implements Factory<NewManyContract.Presenter> {
  private final Provider<NewManyContract.View>mViewProvider;

  public NewManyContract_Presenter_Factory(Provider<NewManyContract.View>mViewProvider) {  
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewManyContract.Presenter get() {  
    return new NewManyContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewManyContract.Presenter> create(Provider<NewManyContract.View>mViewProvider) {  
    return new NewManyContract_Presenter_Factory(mViewProvider);
  }
}
