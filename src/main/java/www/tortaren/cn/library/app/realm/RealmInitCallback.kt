/*
 * Implementers supply the Realm file name. initRealm then sets the default configuration,
 * combining the default module with AppRealmModule.
 */
package www.tortaren.cn.library.app.realm

import android.app.Application
import io.realm.Realm
import io.realm.RealmConfiguration

interface RealmInitCallback {
    fun getRealmName(): String
    fun initRealm(mApplication: Application, mVersion: Long) {
        Realm.init(mApplication)
        // When the schema version changes and a migration is needed, the existing file is deleted
        // and its stored data is lost.
        val builder = RealmConfiguration.Builder()
            .name(getRealmName())
            .schemaVersion(mVersion)
            .deleteRealmIfMigrationNeeded()
        Realm.setDefaultConfiguration(builder.modules(Realm.getDefaultModule()!!, AppRealmModule()).build())
    }
}
