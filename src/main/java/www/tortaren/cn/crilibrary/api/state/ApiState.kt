/*
 * Serializable data holder for a message and a ret value, both nullable and null by default.
 */
package www.tortaren.cn.crilibrary.api.state

import java.io.Serializable

data class ApiState(
        val msg: String? = null,
        val ret: String? = null): Serializable
