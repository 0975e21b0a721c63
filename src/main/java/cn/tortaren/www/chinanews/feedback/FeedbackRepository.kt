/*
 * Builds the feedback upload request for the repository base class. createRequest copies the
 * lateinit content, phone and email, plus the current user id and app language, into one reused
 * FeedBackParameter. It returns the service call as a one-element list. In debug builds it first
 * logs the content in 4000-character pieces. The paged createRequest returns null.
 */
package cn.tortaren.www.chinanews.feedback

import android.util.Log

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FeedBackParameter
import cn.tortaren.www.chinanews.entity.FeedbackData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.util.buildConfig

/**
 * 意见反馈
 */
@Singleton
class FeedbackRepository @Inject constructor(
  mEntity: FeedbackData
) : CriRepository<FeedbackData>(mEntity) {

  /**
   * All three must be assigned before createRequest runs, or reading them throws
   * UninitializedPropertyAccessException.
   */
  lateinit var feedbackContent: String
  lateinit var userPhone: String
  lateinit var userEmail: String

  private val mFeedBackParameter by lazy {
    FeedBackParameter()
  }

  override fun createRequest(): MutableList<Observable<*>>? {
    val str = "---111--" + feedbackContent + "-------"
    if (buildConfig) {
      // 日志过长时分段输出
      if (str.length > 4000) {
        // For a 9000-character string this logs 0–4000 and 4000–8000, then 8000–9000 through the
        // else branch.
        var i = 0
        while (i < str.length) {
          if (i + 4000 < str.length) {
            Log.e(FeedbackRepository::class.java.simpleName, str.substring(i, i + 4000))
          } else {
            Log.e(FeedbackRepository::class.java.simpleName, str.substring(i, str.length))
          }
          i += 4000
        }
      } else {
        Log.e(FeedbackRepository::class.java.simpleName, str)
      }
    }

    mFeedBackParameter.c_feedback_mes = feedbackContent
    mFeedBackParameter.c_user_phone = userPhone
    mFeedBackParameter.c_user_email = userEmail
    mFeedBackParameter.c_user_id = userId
    // The same app language fills both language fields.
    mFeedBackParameter.system_language_id = mAppLanguage
    mFeedBackParameter.c_language_id = mAppLanguage
    return mutableListOf(
      BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        .setFeedbackData(mFeedBackParameter)
    )
  }

  override fun createRequest(mPage: String?): Observable<FeedbackData>? {
    return null
  }
}
