/*
 * Supplies SearchSubjectPresenter instances: the factory holds no state, so create() shares one
 * instance while each get() constructs a new presenter.
 */
package cn.tortaren.www.chinanews.subscribe.search;

import dagger.internal.Factory;

public final class SearchSubjectPresenter_Factory implements Factory<SearchSubjectPresenter> {

    private static final SearchSubjectPresenter_Factory INSTANCE = new SearchSubjectPresenter_Factory();

    @Override
    public SearchSubjectPresenter get() {
        return new SearchSubjectPresenter();
    }

    public static Factory<SearchSubjectPresenter> create() {
        return INSTANCE;
    }
}
