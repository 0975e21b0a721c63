/*
 * Supplies NewCreateSubjectPresenter objects through one stateless factory: create always returns
 * the shared INSTANCE, and get builds a new presenter on every call.
 */
package cn.tortaren.www.revision.creatsubject;

import dagger.internal.Factory;

public final class NewCreateSubjectPresenter_Factory implements Factory<NewCreateSubjectPresenter> {
  private static final NewCreateSubjectPresenter_Factory INSTANCE = new NewCreateSubjectPresenter_Factory();

  @Override
  public NewCreateSubjectPresenter get() {
    return new NewCreateSubjectPresenter();
  }

  public static Factory<NewCreateSubjectPresenter> create() {
    return INSTANCE;
  }
}
