// Stand-in for Realm's RealmObject (io.realm): base of the model classes the in-memory Realm stand-in keeps.
// It declares no fields (the app's Gson setup skips fields declared here).
package io.realm;

public abstract class RealmObject {
    public RealmObject() {
        RealmSchema.known(getClass());
    }
}
