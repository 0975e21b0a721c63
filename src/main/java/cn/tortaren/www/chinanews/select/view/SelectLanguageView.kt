/*
 * Extends XView so that implementers also expose a settable SelectedLanguageFragment.
 */
package cn.tortaren.www.chinanews.select.view

import cn.tortaren.www.chinanews.select.SelectedLanguageFragment

import www.crionline.cn.crilibrary.fragment.view.XView

interface SelectLanguageView: XView{
    var fragment : SelectedLanguageFragment
}
