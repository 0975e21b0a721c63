/*
 * Shares one stateless factory through create. Each get call builds a new TypeSearchPresenter with
 * its no-argument constructor, so nothing is cached.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search;

import dagger.internal.Factory;

public final class TypeSearchPresenter_Factory implements Factory<TypeSearchPresenter> {
    private static final TypeSearchPresenter_Factory INSTANCE = new TypeSearchPresenter_Factory();

    @Override
    public TypeSearchPresenter get() {
        return new TypeSearchPresenter();
    }

    public static Factory<TypeSearchPresenter> create() {
        return INSTANCE;
    }
}
