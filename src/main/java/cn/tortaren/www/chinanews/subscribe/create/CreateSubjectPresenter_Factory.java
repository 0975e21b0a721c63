/*
 * Supplies CreateSubjectPresenter objects, which need no dependencies. create returns one shared
 * factory that holds no state, and each get call builds a new presenter.
 */
package cn.tortaren.www.chinanews.subscribe.create;

import dagger.internal.Factory;

public final class CreateSubjectPresenter_Factory implements Factory<CreateSubjectPresenter> {
    private static final CreateSubjectPresenter_Factory INSTANCE = new CreateSubjectPresenter_Factory();

    @Override
    public CreateSubjectPresenter get() {
        return new CreateSubjectPresenter();
    }

    public static Factory<CreateSubjectPresenter> create() {
        return INSTANCE;
    }
}
