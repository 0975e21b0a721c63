/*
 * Produces a fresh Language3DTagAdapter on every get call. It constructs the adapter from the
 * language list and activity providers, then runs the supplied members injector on it before
 * returning it. create is a static shorthand for the constructor, and the factory keeps no other
 * state.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud;

import android.app.Activity;

import cn.tortaren.www.chinanews.entity.Language;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class Language3DTagAdapter_Factory implements Factory<Language3DTagAdapter> {
  private final MembersInjector<Language3DTagAdapter> language3DTagAdapterMembersInjector;

  private final Provider<List<Language>> mDataProvider;

  private final Provider<Activity> contextProvider;

  public Language3DTagAdapter_Factory(
      MembersInjector<Language3DTagAdapter> language3DTagAdapterMembersInjector,
      Provider<List<Language>> mDataProvider,
      Provider<Activity> contextProvider) {
    this.language3DTagAdapterMembersInjector = language3DTagAdapterMembersInjector;
    this.mDataProvider = mDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Language3DTagAdapter get() {
    // Java evaluates arguments left to right, so the list provider is read before the activity
    // provider. Any fields the members injector sets are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        language3DTagAdapterMembersInjector,
        new Language3DTagAdapter(mDataProvider.get(), contextProvider.get()));
  }

  public static Factory<Language3DTagAdapter> create(
      MembersInjector<Language3DTagAdapter> language3DTagAdapterMembersInjector,
      Provider<List<Language>> mDataProvider,
      Provider<Activity> contextProvider) {
    return new Language3DTagAdapter_Factory(
        language3DTagAdapterMembersInjector, mDataProvider, contextProvider);
  }
}
