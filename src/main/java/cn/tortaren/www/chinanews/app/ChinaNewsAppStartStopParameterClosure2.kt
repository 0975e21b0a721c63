/*
 * Factory function that returns a new default StartStopParameter on every call.
 */
package cn.tortaren.www.chinanews.app

import cn.tortaren.www.chinanews.api.StartStopParameter

internal object ChinaNewsAppStartStopParameterClosure2 : () -> StartStopParameter {
    override fun invoke(): StartStopParameter {
        return StartStopParameter()
    }
}
