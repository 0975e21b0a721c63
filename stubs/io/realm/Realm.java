// Stand-in for Realm's Realm (io.realm): the served Realm needs its Android native library (librealm-jni.so,
// linked against Android's liblog/libandroid) and generated proxy classes, neither of which exists on the JVM.
// This one keeps each configuration's objects in memory, per class, for the life of the process: queries,
// copies in and out, deletes and transactions (rolled back when the transaction throws) work on that store.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm implements Closeable {
    /** Stands for the app's own classes: the store takes any RealmObject class. */
    private static final Object DEFAULT_MODULE = new Object();
    private static final HashMap<String, HashMap<Class<?>, ArrayList<RealmObject>>> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final HashMap<Class<?>, ArrayList<RealmObject>> store;
    private final RealmSchema schema = new RealmSchema();
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        synchronized (stores) {
            HashMap<Class<?>, ArrayList<RealmObject>> s = stores.get(configuration.name);
            if (s == null) stores.put(configuration.name, s = new HashMap<>());
            store = s;
        }
    }

    /**
     * The context is ignored, null included, and only a missing default configuration is filled
     * in; Realm's own init rejects a null context.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public static synchronized Realm getDefaultInstance() {
        // Because init is called here, a default instance always opens even when Realm.init was
        // never called; Realm throws IllegalStateException when no default configuration exists.
        init(null);
        return new Realm(defaultConfiguration);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            HashMap<Class<?>, ArrayList<RealmObject>> before = new HashMap<>();
            for (Map.Entry<Class<?>, ArrayList<RealmObject>> e : store.entrySet()) before.put(e.getKey(), new ArrayList<>(e.getValue()));
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.clear();
                store.putAll(before);
                throw e;
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> modelClass) {
        return new RealmQuery<>(this, modelClass);
    }

    /**
     * No write transaction is needed here or in the copy methods. Realm throws
     * IllegalStateException when objects are created or copied in outside one.
     */
    public <E extends RealmObject> E createObject(Class<E> modelClass) {
        E object = newInstance(modelClass);
        add(object);
        return object;
    }

    /**
     * An object whose primary key is already stored is added beside the stored one, while Realm's
     * copyToRealm throws RealmPrimaryKeyConstraintException in that case.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        E copy = copy(object);
        add(copy);
        return copy;
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Field key = RealmObjectSchema.primaryKey(object.getClass());
        if (key != null) {
            synchronized (store) {
                Object value = get(key, object);
                for (RealmObject stored : objects(object.getClass())) {
                    if (Objects.equals(get(key, stored), value)) remove(stored);
                }
            }
        }
        return copyToRealm(object);
    }

    /**
     * Any object is copied, stored or not, and only one level deep, so list and object fields stay
     * shared with the source. Realm rejects unmanaged objects and deep-copies the objects they
     * reference.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        ArrayList<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copy(object));
        return copies;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    <E> ArrayList<E> objects(Class<E> modelClass) {
        synchronized (store) {
            ArrayList<RealmObject> list = store.get(modelClass);
            return list == null ? new ArrayList<E>() : new ArrayList<>((List<E>) list);
        }
    }

    boolean remove(RealmObject object) {
        synchronized (store) {
            ArrayList<RealmObject> list = store.get(object.getClass());
            if (list == null) return false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    return true;
                }
            }
            return false;
        }
    }

    private void add(RealmObject object) {
        synchronized (store) {
            ArrayList<RealmObject> list = store.get(object.getClass());
            if (list == null) store.put(object.getClass(), list = new ArrayList<>());
            list.add(object);
        }
    }

    /** The instance fields of a model class and its model superclasses. */
    static List<Field> fields(Class<?> modelClass) {
        ArrayList<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> modelClass, String name) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist on " + modelClass.getSimpleName());
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        E copy = newInstance((Class<E>) object.getClass());
        try {
            for (Field field : fields(object.getClass())) field.set(copy, field.get(object));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private static <E> E newInstance(Class<E> modelClass) {
        try {
            Constructor<E> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(modelClass.getName() + " needs a constructor without arguments", e);
        }
    }
}
