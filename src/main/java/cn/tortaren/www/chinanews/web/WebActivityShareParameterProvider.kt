/*
 * Supplies a fresh ShareParameter, built with its no-argument constructor, each time the object is
 * invoked.
 */
package cn.tortaren.www.chinanews.web

import cn.tortaren.www.chinanews.api.ShareParameter

/**
 * Provide the parameter of Share
 */
object WebActivityShareParameterProvider: () -> ShareParameter {

    override fun invoke(): ShareParameter = ShareParameter()

}
