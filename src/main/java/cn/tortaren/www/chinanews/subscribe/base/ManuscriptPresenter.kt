/*
 * One-method contract that accepts a ManuScriptBody request and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.ManuScriptBody

interface ManuscriptPresenter{
    fun loadManuScript(body:ManuScriptBody)
}
