/*
 * Builds SubjectDetailPresenter objects, each one from a String supplied by the given provider.
 */
package cn.tortaren.www.chinanews.subscribe.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectDetailPresenter_Factory implements Factory<SubjectDetailPresenter> {
    /**
     * The provider is asked again on every get call, so each new presenter receives whatever
     * String the provider yields at that moment.
     */
    private final Provider<String> stringProvider;

    public SubjectDetailPresenter_Factory(Provider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public SubjectDetailPresenter get() {
        return new SubjectDetailPresenter(stringProvider.get());
    }

    public static Factory<SubjectDetailPresenter> create(Provider<String> stringProvider) {
        return new SubjectDetailPresenter_Factory(stringProvider);
    }
}
