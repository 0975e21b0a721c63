/*
 * Maps FeedbackContract.View onto FeedbackActivity for Dagger.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.feedback.FeedbackActivity
import cn.tortaren.www.chinanews.feedback.FeedbackContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Feedback model
 *
 */
@Module
internal abstract class FeedbackModel : CriModule<FeedbackActivity, FeedbackContract.View> {
    /**
     * Requests for the contract resolve to FeedbackActivity, and a missing FeedbackActivity
     * binding makes the build fail.
     */
    @Binds
    abstract override fun bindPresenter(mView: FeedbackActivity): FeedbackContract.View
}
