package cn.tortaren.www.chinanews.subscribe.model

import java.util.List

data class MySubscription(var voList:List<MySubscriptionData>)
