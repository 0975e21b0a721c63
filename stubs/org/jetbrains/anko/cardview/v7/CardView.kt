// Stand-in for Anko (anko-cardview-v7): the cardView builder. Its default init block is the
// project's own CardviewV7LayoutsDefaultInitClosure.
package org.jetbrains.anko.cardview.v7

import android.support.v7.widget.CardView
import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.cardView(init: CardView.() -> Unit = CardviewV7LayoutsDefaultInitClosure): CardView =
        ankoView({ CardView(it) }, 0, init)
