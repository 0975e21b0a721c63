package www.crionline.cn.crilibrary.adapter.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.custom.loadView

class LoadUI : AnkoComponent<ViewGroup> {
    override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
        frameLayout {
                    lparams(matchParent, wrapContent)
                    textView {
                        // These ids let a holder find the text and the load view in the inflated
                        // row.
                        id = R.id.load_text
                        gravity = Gravity.CENTER
                    }.lparams(matchParent, dip(56))

                    loadView {
                        id = R.id.load_view
                    }

                }

    }

}
