package www.tortaren.cn.library.annotation

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * activity 全局词缀
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
