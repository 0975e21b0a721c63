/*
 * Supplies Dagger with EditLanguageContract.Presenter instances, each built around the
 * EditLanguageContract.View that the stored provider returns.
 */
package cn.tortaren.www.chinanews.language.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLanguageContract_Presenter_Factory implements Factory<EditLanguageContract.Presenter> {
    private final Provider<EditLanguageContract.View> mViewProvider;

    public EditLanguageContract_Presenter_Factory(Provider<EditLanguageContract.View> mViewProvider) {

        this.mViewProvider = mViewProvider;
    }

    @Override
    public EditLanguageContract.Presenter get() {
        // Every call yields a new presenter; the view is resolved at call time, not when the
        // factory is created.
        return new EditLanguageContract.Presenter(mViewProvider.get());
    }

    public static Factory<EditLanguageContract.Presenter> create(Provider<EditLanguageContract.View> mViewProvider) {

        return new EditLanguageContract_Presenter_Factory(mViewProvider);
    }
}
