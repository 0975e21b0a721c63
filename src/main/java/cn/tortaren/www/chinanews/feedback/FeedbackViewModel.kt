/*
 * Passes feedback form input to FeedbackRepository: setParameter copies email, phone and content
 * onto the repository handed to the base class, so it must run before that repository reads those
 * fields.
 */
package cn.tortaren.www.chinanews.feedback

import android.app.Application

import cn.tortaren.www.chinanews.entity.FeedbackData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class FeedbackViewModel @Inject constructor(mRepository: FeedbackRepository, application: Application) : CriViewModel<FeedbackData, FeedbackRepository>(mRepository, application)  {

    fun setParameter(userEmail: String, userPhone: String, feedbackContent: String) {
        mRepository.userEmail = userEmail
        mRepository.userPhone = userPhone
        mRepository.feedbackContent = feedbackContent
    }
}
