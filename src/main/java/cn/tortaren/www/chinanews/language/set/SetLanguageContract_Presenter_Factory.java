/*
 * Builds a SetLanguageContract.Presenter on each get() call by taking a view from the stored
 * provider and passing it to the presenter's constructor; create is a static shorthand for the
 * constructor.
 */
package cn.tortaren.www.chinanews.language.set;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLanguageContract_Presenter_Factory implements Factory<SetLanguageContract.Presenter> {
  private final Provider<SetLanguageContract.View> mViewProvider;

  public SetLanguageContract_Presenter_Factory(Provider<SetLanguageContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SetLanguageContract.Presenter get() {
    // Nothing is cached, so every call yields a new presenter and queries the view provider again.
    return new SetLanguageContract.Presenter(mViewProvider.get());
  }

  public static Factory<SetLanguageContract.Presenter> create(
      Provider<SetLanguageContract.View> mViewProvider) {
    return new SetLanguageContract_Presenter_Factory(mViewProvider);
  }
}
