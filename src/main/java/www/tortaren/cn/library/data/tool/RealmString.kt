package www.tortaren.cn.library.data.tool

import io.realm.RealmObject

/**
 * 在Realm中保存的字符串
 */
open class RealmString(var value: String = "") : RealmObject()
