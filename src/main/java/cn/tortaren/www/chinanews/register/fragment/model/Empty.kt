/*
 * Declares a memberless class whose instances carry no state, usable as a marker.
 */
package cn.tortaren.www.chinanews.register.fragment.model

class Empty {//标识
}
