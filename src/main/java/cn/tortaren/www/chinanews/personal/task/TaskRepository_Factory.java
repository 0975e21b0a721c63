/*
 * Creates a TaskRepository from a TaskListData value, then runs member injection on it before
 * returning it. The entity provider and the members injector are fixed at construction, and each
 * get call repeats the whole build.
 */
package cn.tortaren.www.chinanews.personal.task;

import cn.tortaren.www.chinanews.entity.TaskListData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final MembersInjector<TaskRepository> taskRepositoryMembersInjector;

  private final Provider<TaskListData> mEntityProvider;

  public TaskRepository_Factory(
      MembersInjector<TaskRepository> taskRepositoryMembersInjector,
      Provider<TaskListData> mEntityProvider) {
    this.taskRepositoryMembersInjector = taskRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public TaskRepository get() {
    // Construction comes first, so fields filled by the members injector are not yet set while the
    // TaskRepository constructor runs. MembersInjectors.injectMembers returns the same object it
    // injected.
    return MembersInjectors.injectMembers(
        taskRepositoryMembersInjector, new TaskRepository(mEntityProvider.get()));
  }

  public static Factory<TaskRepository> create(
      MembersInjector<TaskRepository> taskRepositoryMembersInjector,
      Provider<TaskListData> mEntityProvider) {
    return new TaskRepository_Factory(taskRepositoryMembersInjector, mEntityProvider);
  }
}
