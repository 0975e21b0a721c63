/*
 * Keeps a process-wide registry of open activities. The singleton from getAppManager adds them to
 * a Stack held in the companion, which every instance shares. finishActivity removes one activity,
 * and finishAllActivity finishes each one and then empties the stack.
 */
package www.tortaren.cn.library.util

import android.support.v7.app.AppCompatActivity

import java.util.Stack

class ActivityTask {
    private var isFinishAll = false

    fun addActivity(activity: AppCompatActivity) {
        if (activityStack == null) {
            activityStack = Stack<AppCompatActivity>()
        }
        activityStack!!.add(activity)
    }

    fun getTaskSize(): Int {
        return if (activityStack != null) activityStack!!.size else 0
    }

    fun finishAllActivity() {
        // While this is set, finishActivity skips removal, so nothing leaves the stack during the
        // loop below; the clear afterwards empties it instead.
        isFinishAll = true
        // addActivity must have run at least once before this; otherwise activityStack is null and
        // the !! throws.
        for (activity in activityStack!!) {
            activity.finish()
        }
        activityStack!!.clear()
        isFinishAll = false
    }

    fun finishActivity(activity: AppCompatActivity?) {
        if (activity != null && !isFinishAll) {
            activityStack!!.remove(activity)
        }
    }

    companion object {
        private var activityStack: Stack<AppCompatActivity>? = null
        private var instance: ActivityTask? = null

        fun getAppManager(): ActivityTask {
            if (instance == null) {
                instance = ActivityTask()
            }
            return instance!!
        }
    }
}
