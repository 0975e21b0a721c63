/*
 * Builds a TaskViewModel from a repository and the Application, then completes it with member
 * injection. Each get call asks the repository provider, then the application provider, then runs
 * the injector on the new view model. Any work the repository provider does to produce its value
 * happens inside this call.
 */
package cn.tortaren.www.chinanews.personal.task;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final MembersInjector<TaskViewModel> taskViewModelMembersInjector;

  private final Provider<TaskRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TaskViewModel_Factory(
      MembersInjector<TaskViewModel> taskViewModelMembersInjector,
      Provider<TaskRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.taskViewModelMembersInjector = taskViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskViewModel get() {
    // Java evaluates the constructor arguments left to right, so the repository is requested
    // before the Application. Fields set by the members injector are not yet available inside the
    // TaskViewModel constructor.
    return MembersInjectors.injectMembers(
        taskViewModelMembersInjector,
        new TaskViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<TaskViewModel> create(
      MembersInjector<TaskViewModel> taskViewModelMembersInjector,
      Provider<TaskRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TaskViewModel_Factory(
        taskViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
