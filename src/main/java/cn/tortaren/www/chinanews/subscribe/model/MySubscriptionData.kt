/*
 * Four non-null String fields; as a data class, instances compare by value.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class MySubscriptionData(var cIntro:String, var cName:String, var cPicUrl:String, var id:String)
