/*
 * Registers how a RankingItemFragment gets injected. It declares a subcomponent for the fragment
 * and adds that subcomponent's builder to a map keyed by the fragment class. dagger.android's
 * dispatching injector looks up that map when the fragment asks to be injected.
 */
package cn.tortaren.www.chinanews.subscribe.ranking;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RankItemModule_RankFragment.RankingItemFragmentSubcomponent.class)
public abstract class RankItemModule_RankFragment {
    /**
     * The constructor is private because the module only declares bindings and is never
     * instantiated.
     */
    private RankItemModule_RankFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(RankingItemFragment .class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RankingItemFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RankingItemFragmentSubcomponent extends AndroidInjector<RankingItemFragment > {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RankingItemFragment > { }
    }
}
