/*
 * Boolean predicate that lets a value through only when it is true.
 */
package cn.tortaren.www.chinanews.subscribe.news

import io.reactivex.functions.Predicate

object SubNewsDetailActivityInitViewAndEventsClosure7 : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return t
    }
}
