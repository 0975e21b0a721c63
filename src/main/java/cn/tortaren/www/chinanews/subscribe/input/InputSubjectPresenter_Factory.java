/*
 * Creates InputSubjectPresenter objects with no arguments. create returns one shared, stateless
 * factory, and get returns a new presenter on every call.
 */
package cn.tortaren.www.chinanews.subscribe.input;

import dagger.internal.Factory;

public final class InputSubjectPresenter_Factory implements Factory<InputSubjectPresenter> {
  private static final InputSubjectPresenter_Factory INSTANCE = new InputSubjectPresenter_Factory();

  @Override
  public InputSubjectPresenter get() {
    return new InputSubjectPresenter();
  }

  public static Factory<InputSubjectPresenter> create() {
    return INSTANCE;
  }
}
