/*
 * Singleton one-shot timer. setRegularTask stores a listener and a delay under an id, then sets
 * mIsDoTask to true. That assignment starts an RxJava timer, which calls doTask on the main thread
 * once the delay has passed. Only one timer is held at a time, because starting a new one disposes
 * the previous one.
 */
package www.crionline.cn.library.regulartask

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

object RegularTask {
    private var mTasks : HashMap<String, TaskListener>? = null
    private var mTasksTime : HashMap<String, Long>? = null
    private var mTaskId : String? = null
    private var mDisposed : Disposable? = null

    /**
     * The observer runs on every assignment, so setting true starts a new timer even when the flag
     * was already true.
     */
    private var mIsDoTask : Boolean by Delegates.observable(false) {
        _,_,newValue ->
            if(newValue)
                mTaskId?.let { doRegularTask(it) }
    }
    /**
     * 设置定时器，时间到后将会自动处理任务
     *      第一个参数为时间时长，单位毫秒
     *      第二个参数为任务监听器
     *      第三个参数为任务ID
     */
    fun setRegularTask(mTime: Long, mTask: TaskListener, mTaskId: String){
        if(mTasks == null)
            mTasks =  HashMap()
        if(mTasksTime == null)
            mTasksTime =  HashMap()
        mTasks!![mTaskId] = mTask
        mTasksTime!![mTaskId] = mTime
        // This must be set before mIsDoTask, because the observer reads mTaskId to pick the task.
        this.mTaskId = mTaskId
        mIsDoTask = true
    }
    /**
     * 执行定时任务
     */
    private fun doRegularTask(mTaskId: String){
        if((mTasks != null)) {
            mTasks!![mTaskId]?.let { listener ->
                mDisposed?.dispose()
                mDisposed = Observable.timer(mTasksTime!![mTaskId]!!, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            listener.doTask()
                        })
            }
        }
    }
    /**
     * 清除任务
     */
    fun clearRegularTask(){
        if(mDisposed != null)
            if(!(mDisposed!!.isDisposed)) {
                // Setting false still triggers the observer, but it acts only on true.
                mIsDoTask = false
                mDisposed!!.dispose()
            }
    }
}
