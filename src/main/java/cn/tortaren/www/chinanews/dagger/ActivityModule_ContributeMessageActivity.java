/*
 * Makes MessageActivity injectable by keying this subcomponent's Builder under its class in the
 * activity injector map. Each injection builds a new subcomponent from MessageListModel.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.message.MessageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMessageActivity {
  /**
   * Dagger only reads the declarations in this class, so it never needs an instance. The private
   * constructor keeps anyone from creating one.
   */
  private ActivityModule_ContributeMessageActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(MessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      MessageListModel.class
  })
  @ActivityScope
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageActivity> {}
  }
}
