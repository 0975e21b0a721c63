/*
 * Shows up to seven news items as boxes placed around radarView, with the user's avatar at the
 * centre. setData stores the list and sets up clicks. A one-shot 2.5 second timer then stops the
 * radar animation, pops the boxes in with a scale animation, starts a random drifting motion and
 * fills in each box's distance, title and counts. Items and boxes follow one fixed order: item 0
 * goes to box 01, then 05, 04, 07, 03, 02 and 06. The box views sit in four parallel lists indexed
 * 0 to 6 by box number.
 */
package cn.tortaren.www.chinanews.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.radar_layout.view.*
import www.tortaren.cn.library.language.avatarUrl

/**
 * Only the (Context, AttributeSet) constructor inflates the layout and hides the boxes; the other
 * two constructors call just the superclass.
 */
class RadarLayout : FrameLayout {

    /**
     * Null until setData. The click handlers and the timer callback read it with !!. When built
     * from XML, the boxes stay GONE until the timer has run after setData.
     */
    private var datas: ArrayList<News>? = null
    private var itemClickListener: ItemClickListener? = null
    /**
     * The four lists hold one view per box in box order 01 to 07, so index 0 is box 01 and index 6
     * is box 07; setLayoutAnim writes into them through its box table.
     */
    private var rangViews = ArrayList<TextView>()
    private var titleViews = ArrayList<TextView>()
    private var personViews = ArrayList<TextView>()
    private var commentViews = ArrayList<TextView>()

    constructor(context: Context) : super(context)

    /**
     * Used when inflated from XML. It inflates radar_layout into this frame and hides all seven
     * boxes, so only the radar and the avatar show until data arrives and the reveal timer fires.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.radar_layout, this, true)
        layout01.visibility = View.GONE
        layout02.visibility = View.GONE
        layout03.visibility = View.GONE
        layout04.visibility = View.GONE
        layout05.visibility = View.GONE
        layout06.visibility = View.GONE
        layout07.visibility = View.GONE
        // An empty avatarUrl falls back to the bundled default avatar; otherwise the image is
        // loaded from the URL.
        if (avatarUrl.isNotEmpty()){
            userFaceView.setImageURI(avatarUrl)
        }else{
            userFaceView.setActualImageResource(R.mipmap.default_avatar)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Stores the list reference, which the timer and the click handlers read later, and runs
     * initLayout, which starts the 2.5 second reveal.
     */
    fun setData(datas: ArrayList<News>) {
        this.datas = datas
        initLayout()
    }

    private fun initLayout() {
        // The avatar is set again here, so it reflects avatarUrl at the time data arrives.
        if (avatarUrl.isNotEmpty()){
            userFaceView.setImageURI(avatarUrl)
        }else{
            userFaceView.setActualImageResource(R.mipmap.default_avatar)
        }
        // The lists are filled in box order, so the list index equals the box number minus one.
        rangViews.add(range01)
        rangViews.add(range02)
        rangViews.add(range03)
        rangViews.add(range04)
        rangViews.add(range05)
        rangViews.add(range06)
        rangViews.add(range07)

        titleViews.add(title01)
        titleViews.add(title02)
        titleViews.add(title03)
        titleViews.add(title04)
        titleViews.add(title05)
        titleViews.add(title06)
        titleViews.add(title07)

        personViews.add(personNum01)
        personViews.add(personNum02)
        personViews.add(personNum03)
        personViews.add(personNum04)
        personViews.add(personNum05)
        personViews.add(personNum06)
        personViews.add(personNum07)

        commentViews.add(commentNum01)
        commentViews.add(commentNum02)
        commentViews.add(commentNum03)
        commentViews.add(commentNum04)
        commentViews.add(commentNum05)
        commentViews.add(commentNum06)
        commentViews.add(commentNum07)
        // These handlers pass the item shown in the box, matching the box table in setLayoutAnim:
        // box 01 passes item 0, 05 item 1, 04 item 2, 07 item 3, 03 item 4 and 02 item 5.
        layout01.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(0, datas!![0])
        }
        layout02.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(0, datas!![5])
        }
        layout03.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(0, datas!![4])
        }
        layout04.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(0, datas!![2])
        }
        layout05.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(0, datas!![1])
        }
        layout06.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(0, datas!![5])
        }
        layout07.setOnClickListener {
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(0, datas!![3])
        }

        setLayoutAnim()
    }

    /**
     * Stops only the radarView animation. Boxes, labels and a timer already started are left as
     * they are, so the reveal still fires.
     */
    fun emptyData() {
        radarView.stopAnim()
    }


    private fun setLayoutAnim() {

        // Scales a box from 0 to full size around its own centre (pivot 0.5, 0.5 of itself) in 200
        // ms; one instance is shared by all boxes started together.
        val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200

        // intervalRange(0, 1, 2500, 0, ms) emits exactly one value, 0, after 2500 ms, so it acts
        // as a one-shot timer that lets the radar run for 2.5 s before results appear. observeOn
        // moves the callback to the main thread, which it needs because it changes views.
        Observable.intervalRange(0, 1, 2500, 0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The only value emitted is 0, so this branch runs once for each setData call.
                    if (it != null && it == 0L) {
                        radarView.stopAnim()
                        if (datas != null) {
                            // layout01 is GONE only before the first reveal, so showing the boxes
                            // and starting the drift happen once. On a later setData, visibility
                            // is left as it is and only the labels below are rewritten.
                            if (layout01.visibility == View.GONE) {
                                // The list size picks how many boxes appear, always in the order
                                // 01, 05, 04, 07, 03, 02, 06; for example, 3 items show 01, 05 and
                                // 04. A size of 0 or above 7 matches no branch and shows none.
                                when (datas!!.size) {
                                    1 -> {
                                        layout01.visibility = View.VISIBLE
                                        layout01.startAnimation(animation)
                                    }
                                    2 -> {
                                        layout01.visibility = View.VISIBLE
                                        layout01.startAnimation(animation)
                                        layout05.visibility = View.VISIBLE
                                        layout05.startAnimation(animation)
                                    }
                                    3 -> {
                                        layout01.visibility = View.VISIBLE
                                        layout01.startAnimation(animation)
                                        layout05.visibility = View.VISIBLE
                                        layout05.startAnimation(animation)
                                        layout04.visibility = View.VISIBLE
                                        layout04.startAnimation(animation)
                                    }
                                    4 -> {
                                        layout01.visibility = View.VISIBLE
                                        layout01.startAnimation(animation)
                                        layout05.visibility = View.VISIBLE
                                        layout05.startAnimation(animation)
                                        layout04.visibility = View.VISIBLE
                                        layout04.startAnimation(animation)
                                        layout07.visibility = View.VISIBLE
                                        layout07.startAnimation(animation)
                                    }
                                    5 -> {
                                        layout01.visibility = View.VISIBLE
                                        layout01.startAnimation(animation)
                                        layout05.visibility = View.VISIBLE
                                        layout05.startAnimation(animation)
                                        layout04.visibility = View.VISIBLE
                                        layout04.startAnimation(animation)
                                        layout07.visibility = View.VISIBLE
                                        layout07.startAnimation(animation)
                                        layout03.visibility = View.VISIBLE
                                        layout03.startAnimation(animation)
                                    }
                                    6 -> {
                                        layout01.visibility = View.VISIBLE
                                        layout01.startAnimation(animation)
                                        layout05.visibility = View.VISIBLE
                                        layout05.startAnimation(animation)
                                        layout04.visibility = View.VISIBLE
                                        layout04.startAnimation(animation)
                                        layout07.visibility = View.VISIBLE
                                        layout07.startAnimation(animation)
                                        layout03.visibility = View.VISIBLE
                                        layout03.startAnimation(animation)
                                        layout02.visibility = View.VISIBLE
                                        layout02.startAnimation(animation)
                                    }
                                    7 -> {
                                        layout01.visibility = View.VISIBLE
                                        layout01.startAnimation(animation)
                                        layout05.visibility = View.VISIBLE
                                        layout05.startAnimation(animation)
                                        layout04.visibility = View.VISIBLE
                                        layout04.startAnimation(animation)
                                        layout07.visibility = View.VISIBLE
                                        layout07.startAnimation(animation)
                                        layout03.visibility = View.VISIBLE
                                        layout03.startAnimation(animation)
                                        layout02.visibility = View.VISIBLE
                                        layout02.startAnimation(animation)
                                        layout06.visibility = View.VISIBLE
                                        layout06.startAnimation(animation)
                                    }
                                }

                                // Starts the drift for all seven boxes, hidden ones included,
                                // after a 1000 ms start delay.
                                floatAnim(1000,
                                        layout01,
                                        layout02,
                                        layout03,
                                        layout04,
                                        layout05,
                                        layout06,
                                        layout07)
                            }
                            // i is the item index, used both to read the item and to look up its
                            // box.
                            var i = 0
                            for (news in datas!!) {
                                // Maps item index to box list index: item 1 goes to index 4 (box
                                // 05) and item 3 to index 6 (box 07). The table has seven entries,
                                // one per box.
                                val box = intArrayOf(0, 4, 3, 6, 2, 1, 5)[i] // the boxes in the order shown above
                                // range is parsed as a number of kilometres, and a null or
                                // non-numeric value throws here. Values under 5 are put into
                                // whole-kilometre "within" buckets; for example, "2.3" fails <1
                                // and <2, passes <3 and reads 3公里以内 (within 3 km). Larger values
                                // are shown as given, so "7.8" reads 7.8公里.
                                if (datas!![i].range!!.toDouble()<1){
                                    rangViews[box].text="1公里以内"
                                }else if (datas!![i].range!!.toDouble()<2){
                                    rangViews[box].text="2公里以内"
                                }else if (datas!![i].range!!.toDouble()<3){
                                    rangViews[box].text="3公里以内"
                                }else if (datas!![i].range!!.toDouble()<4){
                                    rangViews[box].text="4公里以内"
                                }else if (datas!![i].range!!.toDouble()<5){
                                    rangViews[box].text="5公里以内"
                                }else{
                                    rangViews[box].text = datas!![i].range + "公里"
                                }
                                titleViews[box].text = datas!![i].newsTitle
                                // Counts are parsed as integers. Above 99 the text is capped at
                                // 99+, otherwise the string is shown unchanged: "150" becomes 99+
                                // and "42" stays 42.
                                personViews[box].text = if (datas!![i].commentUserCount!!.toInt() > 99) "99+" else datas!![i].commentUserCount
                                commentViews[box].text = if (datas!![i].commentCount!!.toInt() > 99) "99+" else datas!![i].commentCount
                                i++
                            }
                        }
                    }
                }
    }

    /**
     * Receives box clicks. This class always passes 0 as position, so listeners must identify the
     * item from data.
     */
    interface ItemClickListener{
        fun onItemClick(position: Int, data: News)
    }

    /**
     * Gives each view an endless drift: translationX and translationY each move through three
     * random offsets. REVERSE mode makes each pass retrace its path instead of jumping back to the
     * start.
     */
    private fun floatAnim(delay: Long, vararg views: View) {
        for (view: View in views) {
            // A new Random is made for each view, so each box gets its own offsets.
            val random = Random()
            val animatorSet = ArrayList<Animator>()
            // The first and last offsets fall between -19 and 19 px and the middle one between 0
            // and 19 px, each keyframe drawn separately.
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationX", if (random.nextInt(2) == 0) -random.nextInt(20).toFloat() else random.nextInt(20).toFloat(), if (random.nextInt(2) == 0) random.nextInt(20).toFloat() else random.nextInt(20).toFloat(), if (random.nextInt(2) == 0) -random.nextInt(20).toFloat() else random.nextInt(20).toFloat())
            // X takes 5000 ms per pass and Y 4000 ms, so a full back-and-forth takes 10 s and 8 s,
            // and the combined path repeats only every 40 s.
            animator.duration = 5000
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.start()
            animatorSet.add(animator)

            val animatorUpAndDown: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", if (random.nextInt(2) == 0) -random.nextInt(20).toFloat() else random.nextInt(20).toFloat(), if (random.nextInt(2) == 0) random.nextInt(20).toFloat() else random.nextInt(20).toFloat(), if (random.nextInt(2) == 0) -random.nextInt(20).toFloat() else random.nextInt(20).toFloat())
            animatorUpAndDown.duration = 4000
            animatorUpAndDown.repeatCount = ObjectAnimator.INFINITE
            animatorUpAndDown.repeatMode = ObjectAnimator.REVERSE
            animatorUpAndDown.start()
            animatorSet.add(animatorUpAndDown)

            // Both animators are already started above; the set groups them again with the start
            // delay passed in.
            val set = AnimatorSet()
            set.playTogether(animatorSet)
            set.startDelay = delay
            set.start()
        }
    }
}
