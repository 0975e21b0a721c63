/*
 * Gives NewCreateSubjectActivity its own child graph under Dagger's Android support. The graph's
 * builder goes into the injector-factory map of whatever component installs this module, keyed by
 * the activity class. Injecting the activity looks up that key, seeds the activity as an instance,
 * and fills its fields from NewCreateSubjectModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent.class)
public abstract class ActivityModule_CreateNewSubjectActivity {
    private ActivityModule_CreateNewSubjectActivity() {
    }

    /**
     * A second entry for the same key in one component fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewCreateSubjectActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewCreateSubjectActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NewCreateSubjectModule.class)
    public interface NewCreateSubjectActivitySubcomponent extends AndroidInjector<NewCreateSubjectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCreateSubjectActivity> {
        }
    }
}
