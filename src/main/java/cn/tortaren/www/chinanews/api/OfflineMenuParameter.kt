/*
 * Carries no fields of its own, only the method id offlineReading_02.
 */
package cn.tortaren.www.chinanews.api

class OfflineMenuParameter() : RequestCommonParameter(c_method_id = "offlineReading_02")
