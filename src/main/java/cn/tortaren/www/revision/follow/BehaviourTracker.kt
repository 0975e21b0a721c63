package cn.tortaren.www.revision.follow

import android.content.Context
import android.util.Log

/**
 * Values of the user action being reported (page_id, page_name, action_type, action_name).
 */
var TS_ACTION_VALUE: HashMap<String, String>? = null

/**
 * Name of the user action being reported.
 */
var TS_ACTION_NAME: String? = null

/**
 * The user action last built by ConstructTS, as handed to BehaviourTracker.
 */
var TSAction: Map<String, String>? = null

/**
 * The user action "a live banner of the Follow tab was clicked".
 */
val FollowUserAction2: Map<String, String> = mapOf(
        "page_id" to "ec97d6ecf3d249dfbdfadf0e42d089b",
        "page_name" to "关注-推荐区",
        "action_type" to "click",
        "action_name" to "点击直播"
)

/**
 * Records user actions (which banner was clicked on which page). Nothing is sent anywhere: each
 * action is written to the log.
 */
object BehaviourTracker {
    fun onAction(context: Context, action: Map<String, String>?) {
        Log.i("BehaviourTracker", "${context.packageName}: $action")
    }
}
