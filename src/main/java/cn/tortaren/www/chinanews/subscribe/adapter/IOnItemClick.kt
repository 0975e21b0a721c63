/*
 * Click callback taking the clicked item and its position. T is contravariant.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

interface IOnItemClick<in T> {

    fun onItemClick(t: T, position: Int)
}
