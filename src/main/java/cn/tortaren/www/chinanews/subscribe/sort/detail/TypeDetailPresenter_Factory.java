/*
 * Supplies TypeDetailPresenter instances: create() always returns the one shared stateless
 * factory, and each get() builds a new presenter.
 */
package cn.tortaren.www.chinanews.subscribe.sort.detail;

import dagger.internal.Factory;

public final class TypeDetailPresenter_Factory implements Factory<TypeDetailPresenter> {
    private static final TypeDetailPresenter_Factory INSTANCE = new TypeDetailPresenter_Factory();

    @Override
    public TypeDetailPresenter get() {
        return new TypeDetailPresenter();
    }

    public static Factory<TypeDetailPresenter> create() {
        return INSTANCE;
    }
}
