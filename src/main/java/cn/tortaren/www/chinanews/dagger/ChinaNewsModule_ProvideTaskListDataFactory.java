/*
 * Wraps ChinaNewsModule.provideTaskListData as a Factory, so each get returns the module's current
 * TaskListData or fails on null.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.TaskListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideTaskListDataFactory
    implements Factory<TaskListData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideTaskListDataFactory(ChinaNewsModule module) {
    this.module = module;
  }

  @Override
  public TaskListData get() {
    // The module method runs on every call rather than once; a null result throws
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideTaskListData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideTaskListDataFactory(module);
  }
}
