/*
 * View model joining the search repository and the Application, with no behaviour beyond its
 * CriViewModel base.
 */
package cn.tortaren.www.revision.search

import android.app.Application
import cn.tortaren.www.revision.data.TangramList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class NewSearchViewModel @Inject constructor(mRepository: NewSearchRepository, application: Application) : CriViewModel<TangramList, NewSearchRepository>(mRepository, application) {
}
