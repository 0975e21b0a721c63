/*
 * Holds no state, so create() always returns the one static INSTANCE; each get() still builds a
 * new NewSearchSubjectPresenter with its no-argument constructor.
 */
package cn.tortaren.www.revision.newsearch;

import dagger.internal.Factory;

public final class NewSearchSubjectPresenter_Factory implements Factory<NewSearchSubjectPresenter> {
  private static final NewSearchSubjectPresenter_Factory INSTANCE =
      new NewSearchSubjectPresenter_Factory();

  @Override
  public NewSearchSubjectPresenter get() {
    return new NewSearchSubjectPresenter();
  }

  public static Factory<NewSearchSubjectPresenter> create() {
    return INSTANCE;
  }
}
