/*
 * Runnable that switches the pager reached through the observer's code fragment to page 2.
 */
package cn.tortaren.www.chinanews.register.fragment

internal class CodeFragmentEmailObserveRequestFinishClosure2 constructor(private val observe: CodeFragment.EmailObserve) : Runnable {
    override fun run() {
        observe.codeFragment.fragment.viewPager.currentItem = 2
    }

}
