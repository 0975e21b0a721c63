/*
 * Receives a loaded CircularInfoModel and wires it into the wheel view. Its voList becomes the
 * data of a new FlagAdapter, and a click listener that holds the same model is installed.
 */
package cn.tortaren.www.revision

import cn.tortaren.www.chinanews.entity.CircularInfoModel

import io.reactivex.functions.Consumer

/**
 * Provide the process to the CircularInfoModel
 */
class HomeContractPresenterCircularConsumer(private val presenter: HomeContract.Presenter): Consumer<CircularInfoModel> {

	override fun accept(t: CircularInfoModel) {
		// voList must be non-null or the !! throws. The adapter is set before the listener, so the
		// listener's cast to FlagAdapter finds the adapter in place.
		presenter.mView.mLanguageChooseView.adapter =
				presenter.FlagAdapter(t.voList!!)
		presenter.mView.mLanguageChooseView.setOnWheelItemClickListener(
				HomeContractPresenterWheelItemClickListener(
						presenter,
						t
				)
		)
	}

}
