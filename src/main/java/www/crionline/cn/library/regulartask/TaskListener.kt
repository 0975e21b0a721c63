/*
 * Callback that RegularTask invokes on the main thread when a timer elapses.
 */
package www.crionline.cn.library.regulartask

interface TaskListener {
    fun doTask()
}
