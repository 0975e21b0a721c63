/*
 * Lets Dagger inject OtherNewsDetailActivity through a child graph whose module list is
 * OtherNewsDetailActivityViewModel, a type in this package. The graph's builder is bound under the
 * activity class into the activity factory map of any component that installs this module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.class)
public abstract class ActivityModule_OtherNewsDetailActivity {
  private ActivityModule_OtherNewsDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(OtherNewsDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OtherNewsDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OtherNewsDetailActivityViewModel.class)
  @ActivityScope
  public interface OtherNewsDetailActivitySubcomponent extends AndroidInjector<OtherNewsDetailActivity> {
    /**
     * Binds the activity being injected into the graph before it is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherNewsDetailActivity> {}
  }
}
