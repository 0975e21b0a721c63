/*
 * Configures an Anko AlertBuilder as the exit confirmation dialog, with a confirm button that ends
 * the app and a cancel button that dismisses it.
 */
package cn.tortaren.www.revision

import cn.tortaren.www.chinanews.R

import org.jetbrains.anko.AlertBuilder

/**
 * Provide the function of the exit confirm dialog builder.
 */
class HomeActivityExitDialogBuilder(private val activity: HomeActivity) : (AlertBuilder<*>) -> Unit {

    override fun invoke(alertBuilder: AlertBuilder<*>) {
        // The same alertBuilder is handed to both listeners, which call build on it when clicked,
        // and both labels come from the activity's string resources.
        alertBuilder.positiveButton(
            activity.getString(R.string.confirm),
            HomeActivityExitConfirmListener(activity, alertBuilder)
        )
        alertBuilder.negativeButton(
            activity.getString(R.string.cancel),
            HomeActivityExitCancelListener(alertBuilder)
        )
    }

}
