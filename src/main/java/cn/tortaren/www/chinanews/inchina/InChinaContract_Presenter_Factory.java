/*
 * Supplies Dagger with InChinaContract.Presenter instances, each built from the view that the
 * stored provider yields.
 */
package cn.tortaren.www.chinanews.inchina;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InChinaContract_Presenter_Factory implements Factory<InChinaContract.Presenter> {
    private final Provider<InChinaContract.View> mViewProvider;

    public InChinaContract_Presenter_Factory(Provider<InChinaContract.View> mViewProvider) {

        this.mViewProvider = mViewProvider;
    }

    @Override
    public InChinaContract.Presenter get() {
        // Nothing is cached: every call asks the provider for a view and returns a fresh presenter
        // wrapped around it.
        return new InChinaContract.Presenter(mViewProvider.get());
    }

    public static Factory<InChinaContract.Presenter> create(Provider<InChinaContract.View> mViewProvider) {

        return new InChinaContract_Presenter_Factory(mViewProvider);
    }
}
