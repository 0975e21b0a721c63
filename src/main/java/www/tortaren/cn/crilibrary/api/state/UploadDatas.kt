/*
 * Data holder for an optional Realm list of RealmString entries, which is null unless set.
 */
package www.tortaren.cn.crilibrary.api.state

import io.realm.RealmList
import www.tortaren.cn.library.data.tool.RealmString

data class  UploadDatas(
        var fileUploadMultimedia: RealmList<RealmString>? = null
){
}
