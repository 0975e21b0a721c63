/*
 * Implements Menu by forwarding every member to the wrapped Menu.
 */
package cn.tortaren.www.chinanews.menu.proxy

import cn.tortaren.www.chinanews.menu.presenter.Menu

class MenuProxy(menu: Menu): Menu by menu
