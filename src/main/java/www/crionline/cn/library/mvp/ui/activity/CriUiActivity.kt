/*
 * A base activity that registers itself with ActivityTask and can wrap the window content in a
 * swipe-to-finish layout. It sets the system UI flags and builds its content from either a default
 * Anko toolbar layout or a layout that a subclass supplies. Subclasses steer this through
 * overridable hooks such as useUiModel, useDefaultUi, designUiWithXml, designUiWithAnko,
 * swipeEnable and darkStateBarEnable. All of these hooks are read during onCreate, so they must
 * not depend on state that is set later. Two fragment helpers switch content, one by replacing
 * fragments and one by hiding and showing them. The language is applied in attachBaseContext and
 * the screen brightness in onResume.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.animation.FloatEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.appcompat.v7.toolbar
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.design.coordinatorLayout

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.isNight
import www.crionline.cn.library.language.LanguageManager
import www.crionline.cn.library.mvp.ui.activity.listener.EnterAndExitAnimListener
import www.crionline.cn.library.mvp.ui.activity.listener.ResponseFragmentListener
import www.crionline.cn.library.mvp.ui.activity.listener.UiListener
import www.crionline.cn.library.mvp.ui.common.ActivitySwipeLayout
import www.crionline.cn.library.mvp.ui.common.UiDesignListener
import www.crionline.cn.library.mvp.ui.tools.getAppColor
import www.tortaren.cn.library.util.ActivityTask
import www.tortaren.cn.library.util.setBrightness
import www.tortaren.cn.library.util.getBrightness
import www.crionline.cn.powerlibary.R

/**
 * 通用的Activity：
 * 请参照CriActivityModel 继承或者重写相关方法
 */
abstract class CriUiActivity : AppCompatActivity(), UiListener, UiDesignListener, ResponseFragmentListener,
        EnterAndExitAnimListener {

    /**
     * When this is non-null, each swipe step slides it from mTranslateX back toward 0, so it moves
     * along with the page being swiped away.
     */
    private var mPreView:View ?= null
    /**
     * Assigned only while CriActivityModelUi builds its view, so reading it when the default
     * layout was not used throws UninitializedPropertyAccessException.
     */
    protected lateinit var mToolbarEndLayout: FrameLayout ;
    /**
     * Initialized only when swipeEnable() returns true, so setSwipeEnable must not be called
     * otherwise.
     */
    private lateinit var mSwipeLayout: ActivitySwipeLayout                     //这个是侧滑的，可用可不用

    //Base View
    open val mRootView: ViewGroup by lazy { findViewById<ViewGroup>(R.id.root_view) }
    /**
     * The window's android.R.id.content frame; the default layout gives it the status bar color as
     * its background.
     */
    open val mParentView: View by lazy { (findViewById<View>(android.R.id.content) as View) }

    /**
     * mToolbar, mAppBarLayout and mMiddleTextView are all assigned inside
     * CriActivityModelUi.createView and stay uninitialized under any other layout path.
     */
    protected lateinit var mToolbar: Toolbar
    protected lateinit var mAppBarLayout: AppBarLayout
    protected lateinit var mMiddleTextView :TextView;

    //FrameLayout
    protected lateinit var mFrameLayout: FrameLayout
    /**
     * Turns a swipe fraction into a translation for mPreView in initSwipeLayout.
     */
    private val floatEvaluator by lazy {
        FloatEvaluator()
    }
    private val mDecorView by lazy { window.decorView }



    val JPushTagList by lazy { arrayListOf("") }
    val addJPushTag by lazy {
        hashSetOf("")
    }



    /**
     * Handed to addPreContentView at the end of onCreate; it starts empty.
     */
    private val mPreViewList: MutableList<View> by lazy { arrayListOf<View>() }

    /**
     * Negative one third of the screen width, using integer division; for example, a screen 1080
     * px wide gives -360.
     */
    private val mTranslateX by lazy {
        -resources.displayMetrics.widthPixels / 3
    }
    /**
     * Used only when useUiModel() is true and useDefaultUi() is false; if designUiWithXml() is
     * also set, this layout must contain R.id.root_view, because mRootView looks that id up.
     */
    open fun getNewParentUiXml(): Int {
        return 0
    }

    /**
     * Receives the slide fraction on every movement that the swipe layout reports.
     */
    open fun onActivitySliding(mFaction: Float) {

    }
    open fun useDefaultUi(): Boolean = true

    override fun setSwipeEnable(mCanSwipe: Boolean) {
        mSwipeLayout.setSwipeEnable(mCanSwipe)
    }


    /**
     * The order matters: the swipe wrapper must be in place before setUi adds content, and
     * addPreContentView runs only after the content and toolbar fields exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTask.getAppManager().addActivity(this)
        if (swipeEnable()) {
            initSwipeLayout()
        }
        hindStateBar()
        setUi()
        addPreContentView(mPreViewList)
    }




    /**
     * Takes the decor view's first child, empties the decor and re-adds that child inside an
     * ActivitySwipeLayout, so the whole window content moves with the swipe.
     */
    private fun initSwipeLayout() {
        val group = mDecorView as ViewGroup
        val childAt = group.getChildAt(0)
        group.removeAllViews()
        mSwipeLayout = ActivitySwipeLayout(this, childAt)
        // The evaluator computes mTranslateX + fraction * (0 - mTranslateX); with mTranslateX =
        // -360, a fraction of 0 gives -360, 0.5 gives -180 and 1 gives 0.
        mSwipeLayout.onSliding {
            onActivitySliding(it)
            mPreView?.let { pre ->
                floatEvaluator.evaluate(it, mTranslateX, 0).let { num ->
                    pre.translationX = num
                }
            }

        }
        mSwipeLayout.onFinish {
            // Finishing goes through onBackPressed, so any override of back handling also applies
            // to the swipe gesture.
            onBackPressed()
        }
        group.addView(mSwipeLayout)
    }

    override fun getStateBarColor(): Int = R.color.colorPrimary

    @SuppressLint("InlinedApi")
    private fun hindStateBar() {
        // With dark icons requested, API 23 and above get light-status-bar plus fullscreen flags,
        // and older APIs keep their flags unchanged; without dark icons, only fullscreen is set.
        if (darkStateBarEnable()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_FULLSCREEN

            }
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    @Suppress("DEPRECATION")
    private fun setUi() {
        // XML and Anko layouts are exclusive; supplying both throws at creation time.
        if (designUiWithXml() != 0 && designUiWithAnko() != null) {
            throw Exception("you just only one of them (designXmlUi() or designAnkoUi())")
        } else {
            if (useUiModel()){
                if (useDefaultUi()){
                    // This path fills mToolbar, mAppBarLayout, mMiddleTextView and
                    // mToolbarEndLayout through CriActivityModelUi.
                    mParentView.backgroundResource = getStateBarColor()
                    CriActivityModelUi().setContentView(this)//使用默认的布局
                }else{
                    setContentView(getNewParentUiXml())
                }
                if (designUiWithXml() != 0) {
                    // Index 1 places the subclass layout directly after the app bar, which is
                    // child 0 of the coordinator layout.
                    mRootView.addView(layoutInflater.inflate(designUiWithXml(), mRootView, false), 1) //在原来的基础上添加布局
                }
            }else{
                if (designUiWithAnko()!=null){
                    setContentView(CriActivityCustomerUi().createView(AnkoContext.create(this, this)))
                }
                // Outside the model UI, the subclass XML becomes the whole content view, with no
                // toolbar, so the toolbar fields stay unset.
                if (designUiWithXml()!=0){
                    setContentView(designUiWithXml())
                }
            }

        }
    }


    /**
     * Add Content When the method onCreate finished
     * you can do something in the method
     */
   override  fun addPreContentView(mPreContentViews: MutableList<View>) {
    }

    /**
     * 默认标题
     */
    override fun getMiddleTitle(): String? {
        // The default middle title is empty, so the centered text view shows nothing unless this
        // is overridden.
        return ""
    }


    /**
     * activityEnterAnim runs right after each launch made through this method.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        activityEnterAnim()
    }

    override fun activityEnterAnim() {

    }

    override fun activityExitAnim() {

    }




    /**
     * Determine whether swipe or not
     */
    override fun swipeEnable(): Boolean = false


    /**
     * After finishing, the exit-animation hook runs and the activity is removed from ActivityTask,
     * which mirrors the registration in onCreate.
     */
    override fun finish() {
        super.finish()
        activityExitAnim()
        ActivityTask.getAppManager().finishActivity(this)
    }

    /**
     * Whether the state bar uses dark icons
     * darkStateBarEnable() == false by default
     */
    override fun darkStateBarEnable(): Boolean = false


    /**
     * 定义普通的Activity布局
     * use XML
     */
    override fun designUiWithXml(): Int = 0

    /**
     * 定义普通的Activity布局
     * use Anko
     */
    override fun designUiWithAnko(): View? = null

    /**
     * 设置是否使用CriActivityModel来布局
     */
    override fun useUiModel(): Boolean = true

    /**
     * 设置Toolbar--navigationIcon的样式
     */
   override  fun useBlackNavigationIcon():Boolean =false

    /**
     * Callback for fragments that report events; by default it does nothing.
     */
    override fun responseFragmentEvent(mAny: Any?, mFragmentTag: String) {


    }








    /**
     * 系统默认的界面布局
     */
    inner class CriActivityModelUi : AnkoComponent<CriUiActivity> {
        val activity: CriUiActivity get() = this@CriUiActivity

        /**
         * Builds a white LinearLayout holding a coordinator layout with id root_view, an app bar
         * and a frame. The frame holds the toolbar, a centered title TextView and an end-aligned
         * container, and it sits 23 dp below the top of the app bar.
         */
        override  fun createView(ui: AnkoContext<CriUiActivity>): LinearLayout = with(ui) {
            linearLayout {
                backgroundResource = android.R.color.white
                lparams(width= matchParent, height= matchParent)
                coordinatorLayout {
                    id = R.id.root_view
                    lparams(width = matchParent, height = matchParent)
                    mAppBarLayout = appBarLayout(R.style.AppTheme_AppBarOverlay) {
                        frameLayout {
                            mToolbar = toolbar {
                                popupTheme = R.style.AppTheme_PopupOverlay
                                // The toolbar becomes the support action bar, and its own title is
                                // blanked so only the centered text view shows a title.
                                this@CriUiActivity.setSupportActionBar(this)
                                // useBlackNavigationIcon() chooses between a black and a white
                                // back arrow, and the arrow's click goes to onBackPressed.
                                navigationIcon = if (useBlackNavigationIcon()) ContextCompat.getDrawable(this@CriUiActivity, R.drawable.arrow_black) else ContextCompat.getDrawable(this@CriUiActivity, R.drawable.arrow_white)
                                title = ""
                                setNavigationOnClickListener { this@CriUiActivity.onBackPressed() }
                            }.lparams(width = matchParent, height = wrapContent)
                            title=""
                            textView {
                                text=getMiddleTitle();
                                textColor=android.R.color.white.getAppColor();
                                textSize=20f;
                                gravity=Gravity.CENTER;

                            }.lparams(width=wrapContent, height=wrapContent) { gravity=Gravity.CENTER;
                            }.apply {
                                mMiddleTextView=this@apply;
                            };




                            frameLayout {
                                // Gives subclasses a fixed id, R.id.toolbarEndLayout, for adding
                                // views at the end of the toolbar.
                                id=R.id.toolbarEndLayout;
                            }.lparams(width=wrapContent,height=matchParent){
                                gravity=Gravity.END
                            }.apply { mToolbarEndLayout=this@apply }
                        }.lparams(width = matchParent, height = matchParent) { topMargin = dip(23) }

                    }.lparams(width = matchParent, height = wrapContent)
                    if (designUiWithAnko() != null) {
                        addView(designUiWithAnko())
                    }
                }
            }
        }


    }

    /**
     * 自定义的界面布局
     */
    private inner class CriActivityCustomerUi : AnkoComponent<CriUiActivity> {
        /**
         * Throws NullPointerException when designUiWithAnko() returns null.
         */
        override fun createView(ui: AnkoContext<CriUiActivity>): View {
            return designUiWithAnko()!!
        }
    }


    /**
     * Slides from 0 to mTranslateX along the x axis in 250 ms; with a width of 1080 px, that is 0
     * to -360 px. mTranslateExitAnimation runs the reverse path.
     */
    private val mTranslateEnterAnimation by lazy {
        TranslateAnimation(0f, mTranslateX * 1f, 0f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 250L
        }
    }
    private val mTranslateExitAnimation by lazy {
        TranslateAnimation(mTranslateX * 1f, 0f, 0f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 250L
        }
    }


    /**
     * 展示一个Fragment
     */
    private var preFragment: Fragment? = null
    /**
     * Replaces whatever is in layoutId, so the previous fragment's view is destroyed, and records
     * the step on the back stack under popTag. When a shared element is given, it is matched by
     * its transition name.
     */
    protected fun showFragment(
            layoutId: Int,
            mTargetFragment: Fragment,
            popTag: String,
            shareElement: View? = null
    ) {
        supportFragmentManager.beginTransaction().apply {
            shareElement?.let { addSharedElement(it, ViewCompat.getTransitionName(it)) }
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(layoutId, mTargetFragment)
            addToBackStack(popTag)
            setReorderingAllowed(true)
            commit()
        }
    }

    /**
     * Keeps fragments added and toggles visibility: it hides preFragment, then adds the target if
     * it is new or shows it if it was already added. preFragment is updated whatever the case.
     */
    protected fun showFragment(layoutId: Int, target: Fragment, fragmentTag: String) {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            if (preFragment != null) {
                when {
                    preFragment == target -> {

                    }
                    !target.isAdded -> {
                        hide(preFragment).add(layoutId, target, fragmentTag)
                    }
                    else -> {
                        hide(preFragment).show(target)
                    }
                }
            } else {
                add(layoutId, target, fragmentTag)
            }
            addToBackStack(null)
            // commitAllowingStateLoss allows calls after state has been saved, but a change made
            // then can be lost if the activity is recreated.
            commitAllowingStateLoss()
            preFragment = target
        }
    }



    override fun onBackPressed() {
        super.onBackPressed()
        preFragment?.let { if (it.isHidden || !it.isAdded) preFragment = supportFragmentManager.fragments.lastOrNull { f -> f.isAdded && !f.isHidden } }
        mPreView?.let {
        }
    }

    /**
     * Wraps the base context in LanguageManager with the current mAppLanguage, so resources
     * resolve in that language; a null newBase throws.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageManager(newBase!!, mAppLanguage))
    }

    /**
     * 切换语言：语言不同时移除所有Fragment并执行doThings，否则执行alertHintMessage
     */
    protected fun changeLanguage(
            mLanguage: String,
            alertHintMessage: () -> Unit,
            doThings: () -> Unit
    ) {
        // When the language differs, the shared mAppLanguage is updated and every fragment is
        // removed before doThings runs, so content can be rebuilt under the new language; when it
        // is the same, only alertHintMessage runs.
        if (mAppLanguage != mLanguage) {
            mAppLanguage = mLanguage
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments.forEach { this.remove(it) }
                commitAllowingStateLoss()
            }
            doThings.invoke()
        } else {
            alertHintMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        // In night mode, brightness is forced to 10; otherwise it is set back to the value that
        // getBrightness reads.
        if (isNight) {
            setBrightness(this, 10)
        } else {
            setBrightness(this, getBrightness(this))
        }

    }

    }
