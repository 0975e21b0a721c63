/*
 * Builds a presenter for the many-languages contract on demand: each get call pulls a view from
 * the held provider and passes it to the presenter's constructor, so every call returns a new
 * presenter instance.
 */
package cn.tortaren.www.revision.manylanguages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManyLanguagesContract_Presenter_Factory implements Factory<ManyLanguagesContract.Presenter> {
  private final Provider<ManyLanguagesContract.View>mViewProvider;

  public ManyLanguagesContract_Presenter_Factory(Provider<ManyLanguagesContract.View>mViewProvider) {  
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ManyLanguagesContract.Presenter get() {  
    return new ManyLanguagesContract.Presenter(mViewProvider.get());
  }

  public static Factory<ManyLanguagesContract.Presenter> create(Provider<ManyLanguagesContract.View>mViewProvider) {  
    return new ManyLanguagesContract_Presenter_Factory(mViewProvider);
  }
}
