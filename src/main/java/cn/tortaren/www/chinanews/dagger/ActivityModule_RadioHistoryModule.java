/*
 * Declares the child graph used to inject RadioHistoryActivity, drawing bindings from
 * RadioHistoryModule in this package. The activity class is mapped to that graph's builder in the
 * parent's activity injector map.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.live.history.RadioHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.class)
public abstract class ActivityModule_RadioHistoryModule {
    /**
     * No instance is ever created, because the module holds only abstract declarations.
     */
    private ActivityModule_RadioHistoryModule() {
    }

    /**
     * Dagger uses the builder itself as the factory, since AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(RadioHistoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RadioHistoryActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = RadioHistoryModule.class)
    public interface RadioHistoryActivitySubcomponent extends AndroidInjector<RadioHistoryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RadioHistoryActivity> {
        }
    }
}
