/*
 * Drives a daily sign-in calendar screen through a view interface and its presenter. onCreate
 * parses today's date into year, month and day, sets the month header and wires the sign button.
 * onRequest reads the sign state from the first voList entry, sets the button icon, then
 * getSignInState loads per-day states into b and builds a fresh MyCalendarAdapter. A click while
 * unsigned runs signIn, which marks today's cell in b and rebuilds the adapter. All requests share
 * mDisposables, which onDestroy clears.
 */
package cn.tortaren.www.chinanews.personal.sign

import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.personal.sign.MyCalendarAdapter
import cn.tortaren.www.chinanews.api.AddIntegralParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SignInStateParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import org.jetbrains.anko.toast
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView
import www.crionline.cn.crilibrary.widget.XGridView

class SignContract {
    /**
     * The view hands the presenter the calendar grid, the month header and the sign button.
     */
    interface View : CriBaseView<Presenter> {
        fun showErrMessage(message: String)
        fun getMGridView(): XGridView
        fun getMDateView(): TextView
        fun getMSignView(): ImageView
        val mParent: android.view.View
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, LevelIntegralData> {

        private var adapter: MyCalendarAdapter? = null
        private val mDisposables = CompositeDisposable()


        /**
         * The pattern does not pad month or day, so splitting the formatted text on "-" gives
         * three integer parts.
         */
        private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-M-d")
        /**
         * Captured once, so "today" stays fixed for the presenter's lifetime.
         */
        private val date: Date = Date();
        private var systime: String? = null
        private var year: Int = 0
        private var month: Int = 0
        private var day: Int = 0
        private var isSign: Boolean = false
        /**
         * Per-cell status strings for MyCalendarAdapter: getSignInState overwrites entries from
         * index 0 onward, one per response item, signIn sets today's entry to "1", and any later
         * entries keep these initial values.
         */
        private var b: Array<String> = arrayOf("0", "0", "0","0", "0", "0","0", "0", "0","0", "0", "0","0", "0", "0","0", "1", "0","0", "0", "0","0", "0", "0","0", "0", "0","0", "0", "0","0", "0", "0","0", "0", "0","0", "0", "0","0", "0", "0")

        override fun onRequest(entity: LevelIntegralData, mDataTag: DataTag) {
            // Only the first voList entry decides, and str2 counts as signed in for either of two
            // values; a null or empty voList throws here.
            isSign = entity.voList!![0].str2 == "1" || entity.voList!![0].str2 == "已签到"
            if (isSign) {
                mView.getMSignView().setImageResource(R.mipmap.sign_calendar_over)
            } else {
                mView.getMSignView().setImageResource(R.mipmap.sign_calendar)
            }
            // The calendar is fetched only after the sign state is applied, so each onRequest
            // rebuilds the grid.
            getSignInState()
        }

        override fun onCreate() {
            systime = sdf.format(date)
            // year, month and day stay 0 until this runs, and getSignInState passes them to the
            // adapter.
            year = systime!!.split("-")[0].toInt()
            month = systime!!.split("-")[1].toInt()
            day = systime!!.split("-")[2].toInt()
            mView.getMDateView().setText(SimpleDateFormat("yyyy年MM月").format(date))
            mView.getMSignView().setOnClickListener {
                // The network sign-in runs only while isSign is false; otherwise a toast is shown.
                if (!isSign) {
                    signIn()
                } else {
                    ChinaNewsApp.mInstance.toast("今日已签到")
                }

            }
        }

        override fun onDestroy() {
            // clear disposes pending subscriptions, so their callbacks no longer reach the view.
            mDisposables.clear()
        }

        override fun onFail(e: Throwable) {
            mView.showErrMessage(e.message ?: e.toString())
        }


        private fun getSignInState() {
            mDisposables.add(BaseApp.instance.retrofit
                    .create<ChinaNewsService>(ChinaNewsService::class.java)
                    .getSignStates(mSignInStateParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // copy each day's sign-in status into the calendar data
                        for ((size, item) in it.voList!!.withIndex()) {
                            // The response index maps straight onto b's index.
                            b[size] = item.signInStateStatus
                        }

                        // A new adapter is built each time instead of updating the old one.
                        adapter = MyCalendarAdapter(ChinaNewsApp.mInstance, year, month, day, b)
                        mView.getMGridView().adapter = adapter
                    }, {
                        it.printStackTrace()
                        mView.showErrMessage(it.message ?: it.toString())
                    }, {
                    }))
        }


        private fun signIn() {
            // The same lazily created parameter object is reused, with status set before every
            // request.
            mAddIntegralParameter.status = "1"
            mDisposables.add(BaseApp.instance.retrofit
                    .create<ChinaNewsService>(ChinaNewsService::class.java)
                    .addIntegral(mAddIntegralParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mView.getMSignView().setImageResource(R.mipmap.sign_over)
                        // isSign changes only on success, so after a failed request the button can
                        // be tapped again.
                        isSign = true
                        // a counts the blank cells seen so far; with three leading blanks and day
                        // 5 at grid index 7, a is 3 and b[4] is set, the zero-based slot for day
                        // 5.
                        var a = 0
                        // With no adapter yet the loop runs zero times, so today is not marked
                        // although isSign is already true.
                        for (i in 0 until (adapter?.dayNumber?.size ?: 0)) {

                            if (adapter!!.dayNumber[i] == "") {
                                a++
                            }
                            if (adapter!!.dayNumber[i] == day.toString()) {
                                b[i - a] = 1.toString()
                                adapter = MyCalendarAdapter(ChinaNewsApp.mInstance, year, month, day, b)
                                mView.getMGridView().adapter = adapter
                            }
                        }

                    }, {
                        mView.showErrMessage(it.message ?: it.toString())
                    }, {
                    }))
        }

        override fun onSuccess() {
        }

        /**
         * Both parameter objects are created on first use and then shared by every request.
         */
        private val mSignInStateParameter: SignInStateParameter by lazy { SignInStateParameter() }
        private val mAddIntegralParameter: AddIntegralParameter by lazy { AddIntegralParameter() }


    }
}
