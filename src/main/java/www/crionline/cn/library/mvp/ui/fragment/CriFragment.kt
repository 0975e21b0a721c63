/*
 * A base fragment that builds its root view from one of two hooks, Anko or a layout resource, and
 * requires its host to be a ResponseFragmentListener. onAttach stores the host before the view is
 * created. Subclasses give getFragmentTag and override one hook to get a view. It also lazily
 * parses the JPushTag JSON into a list of strings and keeps a separate set that starts empty.
 */
package www.crionline.cn.library.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import www.tortaren.cn.library.language.JPushTag
import www.crionline.cn.library.mvp.ui.activity.listener.ResponseFragmentListener
import www.crionline.cn.library.mvp.ui.common.UiDesignListener

abstract class CriFragment : Fragment(),UiDesignListener{

    /**
     * 鏂囦欢鍚嶇О
     * @return String
     */
    abstract fun getFragmentTag():String

    /**
     * 鑾峰彇鍙戠敓浜嬩欢鐨販ctivity
     */
    lateinit var mResponseFragmentListener: ResponseFragmentListener

    /**
     * Kept across onCreateView calls so that an earlier view can be detached before the view is
     * rebuilt.
     */
    var mRootView: View? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A null context fails here with the same exception a null cast would raise; a non-null
        // context that is not a ResponseFragmentListener fails with ClassCastException on the next
        // line.
        if (context == null) throw TypeCastException("null cannot be cast to non-null type www.crionline.cn.library.mvp.ui.activity.listener.ResponseFragmentListener")
        mResponseFragmentListener = context as ResponseFragmentListener
    }

    /**
     * JPush 棰戦亾闆嗗悎
     */
    val JPushTagList by lazy { Gson().fromJson<ArrayList<String>>(JPushTag, object : TypeToken<ArrayList<String>>() {}.type) }

    /**
     * 瀛樻斁鑰傝鐨勯」鐩殑绛惧悕
     */
    val addJPushTag : HashSet<String> by lazy { HashSet<String>() }

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An earlier root view is removed from the container first; this assumes the container is
        // non-null whenever such a view exists.
        if (mRootView != null) {
            container!!.removeView(mRootView)
        }
        mRootView = null

        //鎿嶄綔协鎻忎娇鐢ˋnko
        if (designUiWithAnko() != null) mRootView = designUiWithAnko()
        //鎿嶄綔协鎻忎娇鐢╔nflater
        if (designUiWithXml() != 0) mRootView = inflater.inflate(designUiWithXml(), container, false)

        // XML wins over Anko: if both hooks return something, the inflated layout replaces the
        // Anko view; with both defaults (null and 0) there is no view.
        return mRootView
    }

    /**
     * 浣跨敤Anko鎿嶄綔UI锛屽姞鍏ュ瓧绗︿覆鐨勬媿璐濅唬鐮佹槸涓轰簡鍔犲叆浠ｇ爜鎻愮ず锛屽闇€瑕佹洿鏀规祴濂楁ā鐗堬紝鍙偣鍑籄nko鐨勬殩绀烘鑷姩extend鐢熸垚
     */
    override fun designUiWithAnko(): View? {
       return null
    }


    /**
     * 鎺у埗inflate鐨勫竷灞€
     *
     * @return View?
     */
    override fun designUiWithXml(): Int {
        return 0
    }

}
