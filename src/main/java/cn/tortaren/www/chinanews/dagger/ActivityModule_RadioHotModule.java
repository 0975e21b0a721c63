/*
 * Registers the support fragment RadioHotFragment for Dagger injection by declaring a child graph
 * that uses RadioHotModule from this package. Its builder is keyed by the fragment class in the
 * parent component's fragment factory map.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.live.hot.RadioHotFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.class)
public abstract class ActivityModule_RadioHotModule {
    private ActivityModule_RadioHotModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(RadioHotFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RadioHotFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings live as long as one graph, and each injected fragment gets its own
     * graph.
     */
    @FragmentScope
    @Subcomponent(modules = RadioHotModule.class)
    public interface RadioHotFragmentSubcomponent extends AndroidInjector<RadioHotFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RadioHotFragment> {
        }
    }
}
