/*
 * Extension helpers wrap Realm's default instance for writing, deleting and reading entities. Each
 * write opens the instance, runs its work inside executeTransaction, then closes it through use.
 * Reads copy results with copyFromRealm before the instance closes, so callers get detached
 * objects. On the public extensions, the receiver object only selects which class is queried, and
 * the optional query lambda narrows the RealmQuery before findAll or findFirst.
 */
package www.tortaren.cn.library.data.tool

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import kotlin.io.use
import www.tortaren.cn.library.app.BaseApp

// --- Transactions ---

fun Realm.transaction(action: Realm.() -> Unit) = use { executeTransaction { action(this) } }

// --- Save ---

fun <T : RealmObject> T.save() {
    // Picks the write by schema: a class with a primary key is upserted, replacing any row with
    // the same key; other classes always add a new row.
    Realm.getDefaultInstance().transaction {
        if (this@save.hasPrimaryKey(this)) copyToRealmOrUpdate(this@save)
        else copyToRealm(this@save)
    }
}

/**
 * Unlike save, this never checks for a primary key.
 */
fun <T : RealmObject> T.insert() = Realm.getDefaultInstance().transaction { copyToRealm(this@insert) }

fun <T : Collection<RealmObject>> T.saveAll() {
    Realm.getDefaultInstance().transaction {
        this@saveAll.forEach {
            // The key check runs per element, and the whole batch shares one transaction, so an
            // exception cancels every write.
            if (it.hasPrimaryKey(this)) copyToRealmOrUpdate(it) else copyToRealm(it)
        }
    }
}

// --- Delete ---

fun <T: RealmObject> T.delete(myQuery: RealmQuery<T>.() -> Unit) {
    // The lambda's conditions are applied first, so only matching rows are deleted; an empty
    // lambda deletes all rows of the class.
    Realm.getDefaultInstance().transaction { forEntity(this@delete).withQuery(myQuery).findAll().deleteAllFromRealm() }
}

fun <T: RealmObject> T.deleteAll() {
    Realm.getDefaultInstance().transaction { forEntity(this@deleteAll).findAll().deleteAllFromRealm() }
}

private inline fun <reified T : RealmObject> deleteAll() {
    Realm.getDefaultInstance().transaction { where(T::class.java).findAll().deleteAllFromRealm() }
}

// --- Query All ---

fun <T : RealmObject> T.queryAll(): List<T>? {
    // The copy must happen inside use, because results from a closed instance cannot be read.
    return Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(realm.forEntity(this).findAll())
    }
}

/**
 * The !! throws when no row matches.
 */
private inline fun <reified T : RealmObject> find(mFiledName: String, mValue: String): T {
    return Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(realm.where(T::class.java).equalTo(mFiledName, mValue).findFirst()!!)
    }
}

private inline fun <reified T : RealmObject> find(mPageValue: Int, mKeyValue: String): T {
    return Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(realm.where(T::class.java).equalTo("mPage", mPageValue).equalTo("mKey", mKeyValue).findFirst()!!)
    }
}

// --- Query ---

fun <T: RealmObject> T.clearAll(query: RealmQuery<T>.() -> Unit) {
    Realm.getDefaultInstance().transaction { forEntity(this@clearAll).withQuery(query).findAll()?.deleteAllFromRealm() }
}

/**
 * Returns null when no row matches the query.
 */
fun <T : RealmObject> T.find(query: RealmQuery<T>.() -> Unit): T? {
    return Realm.getDefaultInstance().use { realm ->
        realm.forEntity(this).withQuery(query).findFirst()?.let { realm.copyFromRealm(it) }
    }
}

private inline fun <reified T : RealmObject> find(): T? {
    return Realm.getDefaultInstance().use { realm ->
        realm.where(T::class.java).findFirst()?.let { realm.copyFromRealm(it) }
    }
}

private inline fun <reified T : RealmObject> find(mUUID: String): T? = Realm.getDefaultInstance().use { realm ->
    realm.where(T::class.java).equalTo("mUUID", mUUID).findFirst()?.let { realm.copyFromRealm(it) }
}

fun closeRealm() {
    val realm = Realm.getDefaultInstance()
    // Each getDefaultInstance call adds a reference on the thread, so close repeats until the
    // count reaches zero.
    while (!realm.isClosed) realm.close()
}

private inline fun <reified T : RealmObject> createDbEntity(): T {
    val realm = Realm.getDefaultInstance()
    return realm.createObject<T>(T::class.java)
}

// --- Helpers ---

// Queries the entity's class on the receiver Realm instance
private fun <T : RealmObject> Realm.forEntity(instance: T): RealmQuery<T> = where(instance.javaClass)

/**
 * apply returns the same query, so the call can sit inside a chain.
 */
private fun <T> T.withQuery(block: T.() -> Unit): T = apply(block)

/**
 * Looks up the schema by simple class name; !! throws if the class is missing from it.
 */
private fun <T : RealmObject> T.hasPrimaryKey(realm: Realm): Boolean = realm.schema[this.javaClass.simpleName]!!.hasPrimaryKey()

private inline fun <reified T> createApi(): T = BaseApp.instance.retrofit.create(T::class.java)
