// Stand-in for Realm's RealmSchema (io.realm): the model classes, by simple name, that have been created.
package io.realm;

import java.util.concurrent.ConcurrentHashMap;

public class RealmSchema {
    private static final ConcurrentHashMap<String, Class<?>> classes = new ConcurrentHashMap<>();

    static void known(Class<?> modelClass) {
        classes.putIfAbsent(modelClass.getSimpleName(), modelClass);
    }

    public RealmObjectSchema get(String className) {
        Class<?> modelClass = classes.get(className);
        return modelClass == null ? null : new RealmObjectSchema(modelClass);
    }
}
