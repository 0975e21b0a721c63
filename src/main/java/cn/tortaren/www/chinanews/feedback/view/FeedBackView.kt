/*
 * Exposes a feedback screen's text input field to whatever code drives that screen.
 */
package cn.tortaren.www.chinanews.feedback.view

import android.support.design.widget.TextInputEditText

interface FeedBackView {
    val editView: TextInputEditText
}
