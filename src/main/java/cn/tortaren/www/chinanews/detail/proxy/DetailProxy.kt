/*
 * Forwards every Detail call to the wrapped instance through Kotlin delegation.
 */
package cn.tortaren.www.chinanews.detail.proxy

import cn.tortaren.www.chinanews.detail.presenter.Detail

class DetailProxy(detail: Detail) : Detail by detail
