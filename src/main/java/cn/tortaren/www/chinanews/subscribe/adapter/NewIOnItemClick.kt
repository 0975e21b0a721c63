/*
 * Callback for an item tap, passing a value and its adapter position.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

interface NewIOnItemClick<T> {
    fun onItemClick(t: T, position: Int)
}
