// Stand-in for Realm's RealmResults (io.realm): the objects a query found, still tied to the store.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = false;
        for (E object : this) deleted |= realm.remove(object);
        clear();
        return deleted;
    }
}
