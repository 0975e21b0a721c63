/*
 * Creates a NewMenuContract presenter on each get call from a view taken out of the stored
 * provider. The static create method only wraps the constructor, so both routes give the same
 * factory behaviour.
 */
package cn.tortaren.www.revision.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenuContract_Presenter_Factory implements Factory<NewMenuContract.Presenter> {
  private final Provider<NewMenuContract.View>mViewProvider;

  public NewMenuContract_Presenter_Factory(Provider<NewMenuContract.View>mViewProvider) {  
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewMenuContract.Presenter get() {  
    return new NewMenuContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewMenuContract.Presenter> create(Provider<NewMenuContract.View>mViewProvider) {  
    return new NewMenuContract_Presenter_Factory(mViewProvider);
  }
}
