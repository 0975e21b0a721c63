/*
 * Hands Dagger a ParentLanguageContract.Presenter for each request, built around the
 * ParentLanguageContract.View obtained from the stored provider.
 */
package cn.tortaren.www.chinanews.language.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentLanguageContract_Presenter_Factory implements Factory<ParentLanguageContract.Presenter> {
    private final Provider<ParentLanguageContract.View> mViewProvider;

    public ParentLanguageContract_Presenter_Factory(Provider<ParentLanguageContract.View> mViewProvider) {

        this.mViewProvider = mViewProvider;
    }

    @Override
    public ParentLanguageContract.Presenter get() {
        // Nothing is cached: each get() resolves the view again and wraps it in a new presenter.
        return new ParentLanguageContract.Presenter(mViewProvider.get());
    }

    public static Factory<ParentLanguageContract.Presenter> create(Provider<ParentLanguageContract.View> mViewProvider) {

        return new ParentLanguageContract_Presenter_Factory(mViewProvider);
    }
}
