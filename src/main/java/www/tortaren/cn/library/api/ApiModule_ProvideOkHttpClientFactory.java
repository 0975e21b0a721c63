/*
 * Adapts ApiModule.provideOkHttpClient to Dagger's Factory interface. The application and the
 * logging interceptor come from two providers, and each get() resolves both of them again before
 * calling the module. A null client fails at once with a NullPointerException, so callers never
 * receive null. create only wraps the constructor, so the module and both providers must be ready
 * before the first get().
 */
package www.tortaren.cn.library.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments from left to right, so the Application provider is asked before the
    // interceptor provider, and then the module builds a client from both.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, applicationProvider, interceptorProvider);
  }
}
