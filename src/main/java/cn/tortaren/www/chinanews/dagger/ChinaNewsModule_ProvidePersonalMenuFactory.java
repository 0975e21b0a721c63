/*
 * Factory that yields PersonalMenu by calling providePersonalMenu on the held module.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.PersonalMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvidePersonalMenuFactory implements Factory<PersonalMenu> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvidePersonalMenuFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Repeats the provider call on every get. A null return is rejected, so consumers of
   * PersonalMenu never receive null from this factory.
   */
  @Override
  public PersonalMenu get() {
    return Preconditions.checkNotNull(
        module.providePersonalMenu(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalMenu> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvidePersonalMenuFactory(module);
  }
}
