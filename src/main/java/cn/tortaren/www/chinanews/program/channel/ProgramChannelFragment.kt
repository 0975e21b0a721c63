/*
 * Shows one program taken from a list of Lives as a single-row list, and lets the user toggle its
 * playback or open its detail screen. The fragment reads the list and the chosen index from its
 * arguments in onCreate. onViewCreated then attaches an adapter whose only row always binds the
 * entry at that index. Play and stop go through the shared app instance, which holds the playing
 * item and its state. Tapping the row also starts playback before it opens the detail activity
 * with the same list and index.
 */
package cn.tortaren.www.chinanews.program.channel

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp.Companion.mInstance
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity

import com.facebook.drawee.view.SimpleDraweeView

import kotlinx.android.synthetic.main.fragment_program_channel_list.view.*

import org.jetbrains.anko.startActivityForResult

import www.crionline.cn.library.mvp.ui.fragment.CriFragment

class ProgramChannelFragment : CriFragment() {

    /**
     * Index into liveDatas of the one program shown; every bind and both click handlers use it
     * instead of the adapter position.
     */
    private var choosePosition: Int = 0
    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var liveDatas: ArrayList<Lives>

    companion object {
        // Stores the list and index under the keys that onCreate reads back, and the detail screen
        // receives the same keys. onCreate uses !! on arguments, so instances must come from here.
        fun getFragmentInstance(data: ArrayList<Lives>,position: Int): ProgramChannelFragment {
            val fragment = ProgramChannelFragment()
            val mBundle = Bundle()
            mBundle.putSerializable("programData", data)
            mBundle.putInt("chooseProgramPosition",position)
            fragment.arguments = mBundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked and trusts that the bundle holds what the factory stored.
        liveDatas = arguments!!.getSerializable("programData") as ArrayList<Lives>
        choosePosition = arguments!!.getInt("chooseProgramPosition")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the synthetic recyclerView lookup needs the inflated view to exist.
        getView().recyclerView.layoutManager = LinearLayoutManager(activity!!)
        getView().recyclerView.adapter = MyAdapter()
    }

    override fun designUiWithXml(): Int {
        return R.layout.fragment_program_channel_list
    }

    override fun getFragmentTag(): String {
        return "ProgramChannelFragment"
    }

    inner class MyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return MyViewHolder(
                    LayoutInflater.from(parent!!.context)
                            .inflate(
                                    R.layout.fragment_program_channel,
                                    parent,
                                    false
                            )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            if (holder is MyViewHolder) {
                // The row's own position is ignored. The single row always shows
                // liveDatas[choosePosition].
                holder.mChannelName.text = liveDatas[choosePosition].title
                holder.mProgramName.text = liveDatas[choosePosition].cName
                holder.mProgramIcon.setImageURI(liveDatas[choosePosition].cCoverUrl!!)
                holder.mProgramPlayView.setOnClickListener {
                    // If nothing is playing, or another id is playing, this program starts and the
                    // icon becomes stop. Only when this same id is playing does a tap stop it and
                    // reset the icon to play. If it is this id but not playing, it restarts.
                    if (mInstance.playingTag != null) {
                        if (mInstance.playingTag!!.id == liveDatas[choosePosition].id) {
                            if (mInstance.getIsPLaying()) {
                                holder.mProgramPlayView.setImageResource(R.mipmap.play)
                                //停止播放
                                mInstance.setStopPlay()
                            } else {
                                holder.mProgramPlayView.setImageResource(R.mipmap.stop)
                                mInstance.setStartPlay(liveDatas,choosePosition)
                            }
                        } else {
                            holder.mProgramPlayView.setImageResource(R.mipmap.stop)
                            mInstance.setStartPlay(liveDatas,choosePosition)
                        }
                    } else {
                        holder.mProgramPlayView.setImageResource(R.mipmap.stop)
                        mInstance.setStartPlay(liveDatas,choosePosition)
                    }
                }
                // A row tap always starts playback, whatever the current state, and then opens the
                // detail screen.
                holder.mRootView.setOnClickListener {
                    holder.mProgramPlayView.setImageResource(R.mipmap.stop)
                    mInstance.setStartPlay(liveDatas,choosePosition)
                    goToDetail()
                }
            }
        }

        override fun getItemCount(): Int {
            // Exactly one row, so choosePosition alone decides what is shown.
            return 1
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each lazy lookup runs once per holder, on first access, and is cached after that.
             */
            val mProgramIcon: SimpleDraweeView by lazy { itemView.findViewById(R.id.programIcon) as SimpleDraweeView }
            val mProgramPlayView: ImageView by lazy { itemView.findViewById(R.id.playView) as ImageView }
            val mProgramName: TextView by lazy { itemView.findViewById(R.id.program_name) as TextView }
            val mChannelName: TextView by lazy { itemView.findViewById(R.id.channelName) as TextView }
            val mRootView: LinearLayout by lazy { itemView.findViewById(R.id.rootView) as LinearLayout }
        }
    }

    private fun goToDetail() {
        // The call is made on the activity, so the result for request code 3 goes to the
        // activity's onActivityResult, not to this fragment.
        activity!!.startActivityForResult<ProgramDetailActivity>(3
                , "programData" to liveDatas
                , "chooseProgramPosition" to (choosePosition)
        )
        // Plays the open animation on entry; the 0 means the outgoing screen has no exit
        // animation.
        activity!!.overridePendingTransition(R.anim.activity_open, 0)
    }
}
