// Stand-in for Realm's RealmQuery (io.realm): field-equals filters over the objects of one class in the
// in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> modelClass;
    private final ArrayList<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Object[]{Realm.field(modelClass, fieldName), value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(new Object[]{Realm.field(modelClass, fieldName), value});
        return this;
    }

    /**
     * The results are a snapshot: later changes to the store don't show in them, while Realm's
     * RealmResults update themselves.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        for (E object : realm.objects(modelClass)) {
            if (matches(object)) results.add(object);
        }
        return results;
    }

    public E findFirst() {
        for (E object : realm.objects(modelClass)) {
            if (matches(object)) return object;
        }
        return null;
    }

    private boolean matches(E object) {
        try {
            for (Object[] condition : conditions) {
                if (!Objects.equals(((Field) condition[0]).get(object), condition[1])) return false;
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
