/*
 * Builds a task presenter on each get call by taking a view from the held provider and passing it
 * to the presenter constructor. The static create method is a shortcut for the constructor.
 */
package cn.tortaren.www.chinanews.personal.task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskContract_Presenter_Factory implements Factory<TaskContract.Presenter> {
  private final Provider<TaskContract.View> mViewProvider;

  public TaskContract_Presenter_Factory(Provider<TaskContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TaskContract.Presenter get() {
    return new TaskContract.Presenter(mViewProvider.get());
  }

  public static Factory<TaskContract.Presenter> create(Provider<TaskContract.View> mViewProvider) {
    return new TaskContract_Presenter_Factory(mViewProvider);
  }
}
