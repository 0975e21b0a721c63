/*
 * Builds the program home request: fields assigned from outside fill one lazily created parameter
 * object, which is then sent through the Retrofit ChinaNewsService.
 */
package cn.tortaren.www.revision.live.edition

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ProgramHomeParameter
import cn.tortaren.www.chinanews.entity.ProgramHomeData
import io.reactivex.Observable
import javax.inject.Inject
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository

class ProgramHomeRepository
@Inject constructor(mEntity: ProgramHomeData)
    : CriRepository<ProgramHomeData>(mEntity) {

    var mProgramId: String? = null
    // Must be assigned before createRequest runs, or reading it throws
    // UninitializedPropertyAccessException.
    lateinit var index: String
    private val mProgramHomeParameter: ProgramHomeParameter by lazy { ProgramHomeParameter() }

    // mPage is not read here; the page position comes from index, with a fixed size of 20.
    override fun createRequest(mPage: String?): Observable<ProgramHomeData>? {
        mProgramHomeParameter.channelId = mProgramId
        mProgramHomeParameter.size = "20"
        mProgramHomeParameter.index = index

        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getProgramHome(mProgramHomeParameter)
    }
}
