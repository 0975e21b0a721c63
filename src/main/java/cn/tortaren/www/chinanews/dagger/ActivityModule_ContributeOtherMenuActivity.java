/*
 * Makes the MenuActivity from the other menu package injectable, with bindings from
 * OtherMenuModule. This class is distinct from the chinese-package MenuActivity, so the two map
 * keys do not collide.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.menu.other.MenuActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOtherMenuActivity {
  private ActivityModule_ContributeOtherMenuActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(MenuActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MenuActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      OtherMenuModule.class
  })
  @ActivityScope
  public interface MenuActivitySubcomponent extends AndroidInjector<MenuActivity> {
    // This Builder shares its simple name with the other menu module's nested Builder, but each is
    // nested in a different class, so the names do not clash.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuActivity> {}
  }
}
