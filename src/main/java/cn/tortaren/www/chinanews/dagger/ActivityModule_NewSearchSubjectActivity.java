/*
 * Adds NewSearchSubjectActivity to Dagger's Android injection. The activity gets a child graph
 * built from NewSearchSubjectModule, and the graph's builder is bound into the parent component's
 * activity injector-factory map under the activity class. An injection request for that activity
 * is resolved through that entry.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent.class)
public abstract class ActivityModule_NewSearchSubjectActivity {
  private ActivityModule_NewSearchSubjectActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NewSearchSubjectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewSearchSubjectActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NewSearchSubjectModule.class)
  @ActivityScope
  public interface NewSearchSubjectActivitySubcomponent extends AndroidInjector<NewSearchSubjectActivity> {
    /**
     * Seeding binds the activity instance so modules in the graph can receive it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSearchSubjectActivity> {}
  }
}
