/*
 * Makes SubjectCommentActivity injectable. Its class keys this subcomponent's Builder in the
 * activity injector map, and SubjectCommentModule, from the activity's package, supplies the
 * bindings each time a subcomponent is built.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity;
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent.class)
public abstract class ActivityModule_SubjectCommentActivity {
  private ActivityModule_SubjectCommentActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SubjectCommentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubjectCommentActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SubjectCommentModule.class
  })
  @ActivityScope
  public interface SubjectCommentActivitySubcomponent extends AndroidInjector<SubjectCommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubjectCommentActivity> {}
  }
}
