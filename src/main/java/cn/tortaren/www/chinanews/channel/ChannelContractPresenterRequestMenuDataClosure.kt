/*
 * Consumes the results of the channel menu request, branching on the runtime type of each result;
 * any other type is ignored. A ChannelList is stored on the presenter and drives channel setup. A
 * LanguageContent fills the language wheel, preselects the entry for the current app language and
 * sets the global reverse and discussable flags. A click on a wheel entry switches the language
 * only when it differs from the current one, then always hides the chooser with dismiss
 * animations.
 */
package cn.tortaren.www.chinanews.channel

import android.view.View

import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.entity.LanguageContent

import com.lukedeighton.wheelview.WheelView

import java.util.Locale

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.discussable
import www.tortaren.cn.library.language.reverse

/**
 * Holds the presenter it updates and the chooseId passed on to initChannels.
 */
internal class ChannelContractPresenterRequestMenuDataClosure(private val presenter: ChannelContract.Presenter,
                                                              private val chooseId: String) : (Any) -> Unit {
    override fun invoke(m: Any) {
        when (m) {
            is ChannelList -> {
                presenter.channelData = m
                // Only the first entry's enable flag is used, and a null or empty voList throws
                // here.
                presenter.initChannels(m.voList!![0].enable, chooseId)
            }
            is LanguageContent -> {
                // Select the wheel entry that matches the current app language
                (0..(m.voList!!.size - 1)).forEach {
                    if (m.voList!![it].component1()!!.toUpperCase() == mAppLanguage.toUpperCase()) {
                        presenter.selectPosition = it
                        reverse = m.voList!![it].reverse!!
                        discussable = m.voList!![it].discussable!!
                    }
                }
                presenter.mView.mLanguageChooseView.adapter = presenter.FlagAdapter(m)
                presenter.mView.mLanguageChooseView.setSelected(presenter.selectPosition)
                presenter.mView.mLanguageChooseView.setOnWheelItemClickListener(
                        object : WheelView.OnWheelItemClickListener {
                            override fun onWheelItemClick(parent: WheelView?, position: Int, isSelected: Boolean) {
                                presenter.mView.mLanguageChooseView.setSelected(position)

                                // Clicking the language that is already active skips
                                // changeLanguage and the flag updates, but still closes the
                                // chooser.
                                if (mAppLanguage.toLowerCase(Locale.CHINA) !=
                                        m.voList!![position].id!!.toLowerCase(Locale.CHINA)) {
                                    reverse = m.voList!![position].reverse!!
                                    discussable = m.voList!![position].discussable!!
                                    presenter.mView.changeLanguage(m.voList!![position].id!!.toLowerCase(Locale.CHINA))
                                }

                                presenter.mView.mDragView.animation = presenter.dismissAnimation()
                                presenter.mView.mDragView.animation.start()
                                presenter.mView.mLanguageChooseView.animation = presenter.dismissAnimation()
                                presenter.mView.mLanguageChooseView.animation.start()
                                presenter.mView.mLanguageBtn.visibility = View.VISIBLE
                                presenter.mView.mLanguageLayout.visibility = View.GONE
                            }
                        })
            }
        }
    }

}
