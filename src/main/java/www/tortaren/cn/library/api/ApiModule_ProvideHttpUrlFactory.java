/*
 * Supplies the string from the module's provideHttpUrl on each get.
 */
package www.tortaren.cn.library.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideHttpUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideHttpUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null from provideHttpUrl throws NullPointerException with the message below instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideHttpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApiModule module) {
    return new ApiModule_ProvideHttpUrlFactory(module);
  }
}
