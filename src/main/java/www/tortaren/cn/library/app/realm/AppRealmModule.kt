/*
 * Realm library module declaring all Realm model classes compiled with it.
 */
package www.tortaren.cn.library.app.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class AppRealmModule
