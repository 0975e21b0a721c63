/*
 * Implements MenuView by forwarding every member to the wrapped MenuView.
 */
package cn.tortaren.www.chinanews.menu.proxy

import cn.tortaren.www.chinanews.menu.view.MenuView

class MenuViewProxy(menuView: MenuView): MenuView by menuView
