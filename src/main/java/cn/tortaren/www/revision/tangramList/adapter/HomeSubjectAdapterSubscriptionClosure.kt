/*
 * RxJava success consumer for a follow or unfollow request. It keeps the request body so that,
 * when a Classify arrives, the toast text depends on the status that was sent and not on the
 * reply.
 */
package cn.tortaren.www.revision.tangramList.adapter

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody

import io.reactivex.functions.Consumer

import org.jetbrains.anko.toast

class HomeSubjectAdapterSubscriptionClosure(val body: DeleteSubscriptionBody) : Consumer<Classify> {
    override fun accept(classify: Classify) {
        // "1" gets the success message; every other status gets the cancel message.
        if (body.c_topic_status == "1") {
            ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.success))
        } else {
            ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.cancel))
        }
    }
}
