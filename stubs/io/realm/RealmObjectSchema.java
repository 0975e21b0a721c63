// Stand-in for Realm's RealmObjectSchema (io.realm): one model class of the schema.
package io.realm;

import java.lang.reflect.Field;

import io.realm.annotations.PrimaryKey;

public class RealmObjectSchema {
    private final Class<?> modelClass;

    RealmObjectSchema(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    public boolean hasPrimaryKey() {
        return primaryKey(modelClass) != null;
    }

    static Field primaryKey(Class<?> modelClass) {
        for (Field field : Realm.fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }
}
