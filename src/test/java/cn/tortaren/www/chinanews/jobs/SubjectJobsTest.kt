/*
 * Drives the app's subject screens end to end under Robolectric against the backend that is
 * started before each test. Each test builds activities, taps views that it finds by their shown
 * text, and pumps the main looper until the expected text, toast, snackbar or started intent
 * appears. Several tests then confirm the result on the server through the API, or by opening a
 * fresh screen that reloads it. Helpers at the end walk the view tree depth-first to locate rows
 * and tappable views, and they script multi-step dialogs such as the picture picker and the type
 * picker. Captured intents are replayed into new activities, so one screen's navigation feeds the
 * next step of a test.
 */
package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CommentListParameter
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.SetCertificationParameter
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.chinanews.backendServer
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectListBody
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId
import java.util.UUID

/** Subjects: the subject feeds, subscribing, categories and rankings, subject articles and comments, own subjects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen: the lists lay out every row the tests look for
class SubjectJobsTest {

    /**
     * Runs before each test, so every test starts with the backend up and isLogin false. Tests
     * that need a user must call logIn themselves.
     */
    @Before
    fun backend() {
        startBackend()
        isLogin = false // the login flag's preferences outlive a test
    }

    @Test
    fun theFollowTabShowsTheNewsOfMySubjectsOnly() {
        logIn()
        // Changes the user's subscriptions on the server before the home screen is built, so the
        // follow tab loads the list that results.
        api().deleteMySubscription(DeleteSubscriptionBody("t1", "1")).blockingFirst()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_follow).performClick()
        // Looks one level deep, inside each of the home screen's fragments, for the subscription
        // list whose type is "1", and pumps until it is attached.
        val mine = pumpFor { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is NewSubscriptionListFragment && it.type == "1" } as NewSubscriptionListFragment? }
        // Calling onRefresh directly takes the place of a swipe gesture and makes the list fetch
        // its rows.
        mine.onRefresh() // pulled down
        assertTrue(pumpUntil { "客流总量创新高。" in visibleTexts(mine.view!!) })
        assertTrue("两座城市之间的旅行时间缩短一半。" in visibleTexts(mine.view!!))
        // The negative check shows that the tab filters by subscription and does not simply list
        // all news.
        assertFalse("五百名学生参赛。" in visibleTexts(mine.view!!))

        // the share sheet's last choice reports the news it was opened for
        var row = rowShowing(mine.view!!, "客流总量创新高。")
        // Climbs from the text view to the RecyclerView's direct child, the whole row, because the
        // share button is found by searching down from the row.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.item_sub_share).performClick()
        // Idling the main looper lets the share dialog be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.share_rv)
        // The last child of share_rv is the choice under test; the assertions below show that it
        // starts ComplainActivity.
        choices.getChildAt(choices.childCount - 1).performClick()
        val complain = shadowOf(home).nextStartedActivity
        assertEquals(ComplainActivity::class.java.name, complain.component!!.className)
        // The News that reaches ComplainActivity must be the one for the tapped row, not some
        // other row's.
        assertEquals("s-n2", (complain.getSerializableExtra("newsData") as News).newsId)
    }

    @Test
    fun subscribingOnASubjectPageAddsItToMySubscriptions() {
        logIn()
        val detail = subjectPage("t1", "出行")
        assertTrue(pumpUntil { "客流总量创新高。" in texts(detail) })
        assertTrue("两座城市之间的旅行时间缩短一半。" in texts(detail))
        assertFalse("五百名学生参赛。" in texts(detail))

        val subscribe = detail.findViewById<TextView>(R.id.sub_detail_subscribe)
        subscribe.performClick()
        // The label changes only after the server replies, so the test pumps instead of checking
        // straight away.
        assertTrue(pumpUntil { subscribe.text == "已订阅" })
        // A new SubscriptionDetailActivity loads from the server, so finding the subject's title
        // there shows that the subscription was stored, not only drawn.
        val mine = Robolectric.buildActivity(SubscriptionDetailActivity::class.java).setup().get()
        assertTrue(pumpUntil { "出行" in texts(mine) })
    }

    @Test
    fun subscribingNeedsALoginTogglesAndPushNeedsTheSubscription() {
        val anonymous = subjectPage("t2", "环境")
        anonymous.findViewById<View>(R.id.sub_detail_subscribe).performClick()
        // Without a login, subscribing starts LoginActivity, and the next line checks that the
        // label stays unchanged.
        assertEquals(LoginActivity::class.java.name, shadowOf(anonymous).nextStartedActivity.component!!.className)
        assertEquals("订阅", anonymous.findViewById<TextView>(R.id.sub_detail_subscribe).text)

        logIn()
        val detail = subjectPage("t2", "环境")
        // Turning on push before subscribing is expected to fail with a toast; after subscribing,
        // the same tap succeeds.
        detail.findViewById<View>(R.id.sub_detail_push).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == "失败" })
        val subscribe = detail.findViewById<TextView>(R.id.sub_detail_subscribe)
        subscribe.performClick()
        assertTrue(pumpUntil { subscribe.text == "已订阅" })
        detail.findViewById<View>(R.id.sub_detail_push).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == "已开启推送" })
        // A second tap unsubscribes, and the empty voList from the server confirms that no
        // subscription is left for this user.
        subscribe.performClick()
        assertTrue(pumpUntil { subscribe.text == "订阅" })
        assertTrue(api().selectMySubscription(MySubscriptionBody()).blockingFirst().voList.isEmpty())
    }

    @Test
    fun aCategoryListsItsSubjectsAndTheRankingPutsTheMostFollowedFirst() {
        val types = Robolectric.buildActivity(TypeSearchActivity::class.java).setup().get()
        assertTrue(pumpUntil { "时事" in texts(types) })
        // tappable climbs to the nearest view with a click listener, which may be the row instead
        // of the label.
        tappable(types.window.decorView, "时事").performClick()
        val typeIntent = shadowOf(types).nextStartedActivity
        // The category's id and name travel to TypeDetailActivity as intent extras.
        assertEquals("1", typeIntent.getStringExtra(TypeDetailActivity.KEY_EXTRA_ID))
        assertEquals("时事", typeIntent.getStringExtra(TypeDetailActivity.KEY_EXTRA_NAME))
        // the category's subjects show, whether it opens on that category or on the first of all
        val category = Robolectric.buildActivity(TypeDetailActivity::class.java, typeIntent).setup().get()
        assertTrue(pumpUntil { texts(category).containsAll(listOf("出行", "环境")) })
        // Built without extras, the screen falls back to its default category, whose list must
        // hold all three subjects.
        val allTypes = Robolectric.buildActivity(TypeDetailActivity::class.java).setup().get()
        assertTrue(pumpUntil { texts(allTypes).containsAll(listOf("生活", "出行", "环境")) })
        // The category screen still shows its subjects after starting the category activity, so
        // the subject rows can be tapped next.
        assertTrue("环境" in texts(types) && "文化" in texts(types))
        tappable(types.window.decorView, "环境").performClick()
        assertEquals("t2", shadowOf(types).nextStartedActivity.getStringExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID))

        val ranking = Robolectric.buildActivity(SubRankingActivity::class.java).setup().get()
        assertTrue(pumpUntil { "编程" in texts(ranking) })
        val shown = texts(ranking)
        // Filtering the shown texts down to the four names keeps their order in the tree, which is
        // depth-first and top to bottom. The assertion therefore checks the ranking order, not
        // only that the names are present.
        assertEquals(listOf("出行", "环境", "文化", "编程"), shown.filter { it in listOf("出行", "环境", "文化", "编程") })
    }

    @Test
    fun aSubjectArticleOpensFromItsSubjectAndMyCommentShowsUnderIt() {
        // This user is logged in as certified, because commenting below also needs a
        // certification.
        logIn(certified = true)
        val subject = subjectPage("t3", "文化")
        val list = subject.findViewById<RecyclerView>(R.id.sub_detail_list)
        assertTrue(pumpUntil { "市民可免费入场。" in visibleTexts(list) })
        // itemShowing returns the row itself, since the row, not its text, takes the tap.
        itemShowing(list, "市民可免费入场。").performClick()
        // Replays the intent that the subject page started, so the article screen gets the same
        // extras that a real tap would give it.
        val article = Robolectric.buildActivity(SubNewsDetailActivity::class.java, shadowOf(subject).nextStartedActivity).setup().get()
        val web = shadowOf(article.findViewById<WebView>(R.id.sub_detail_web_view))
        // The article body is loaded with loadDataWithBaseURL, and the shadow records the last
        // such call, so the test checks its data.
        assertTrue(pumpUntil { web.lastLoadDataWithBaseURL?.data?.contains("音乐会将在社区广场举行") == true })
        // a picture for a comment is written to shared storage, so that is asked for too
        shadowOf(article.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        article.findViewById<View>(R.id.sayView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.comment_dialog_cancel_view).performClick()
        // With CAMERA and READ_EXTERNAL_STORAGE already granted, opening and cancelling the
        // comment dialog must ask for WRITE_EXTERNAL_STORAGE and nothing else.
        assertEquals(listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), askedPermissions(article))

        article.findViewById<View>(R.id.commentView).performClick()
        // The comment screen is started for a result, so its intent is read from
        // nextStartedActivityForResult.
        val commentsIntent = shadowOf(article).nextStartedActivityForResult.intent
        val comments = Robolectric.buildActivity(SubjectCommentActivity::class.java, commentsIntent).setup().get()
        // The nanoTime suffix makes the comment text unlikely to match any comment already stored
        // on the backend from an earlier run.
        val word = "期待这场音乐会" + System.nanoTime() % 100000
        comments.findViewById<View>(R.id.item_sub_say).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.comment_dialog_edit_view).setText(word)
        dialog.findViewById<View>(R.id.comment_dialog_send_view).performClick()
        // the comment dialog closes before the comment is sent: wait until the stand-in lists it, as the screen asks
        val articleId = (commentsIntent.getSerializableExtra(SubjectCommentActivity.KEY_EXTRA_DATA) as MySubListData).id
        assertTrue(pumpUntil { !dialog.isShowing &&
            api().getCommentList(CommentListParameter(c_article_id = articleId, pageSize = "100")).blockingFirst().voList.orEmpty().any { it.cComments == word } })
        // A second comment screen built from the same intent must load the new comment from the
        // server.
        val again = Robolectric.buildActivity(SubjectCommentActivity::class.java, commentsIntent).setup().get()
        assertTrue(pumpUntil { word in texts(again) })
    }

    @Test
    fun aSubjectCommentNeedsALoginACertificationAndSomeText() {
        // Takes the first item of subject t3 straight from the API, so the comment screen can be
        // built without opening the subject page.
        val item = api().selectSubjectList(SubjectListBody("t3", "t3", "", "1", "10", "true")).blockingFirst().voList[0]
        val intent = Intent().putExtra(SubjectCommentActivity.KEY_EXTRA_DATA, item).putExtra(SubjectCommentActivity.KEY_EXTRA_POS, 0)
        // Each call builds a new comment screen, so each attempt's started activity is read from a
        // fresh shadow.
        fun send(text: String): Activity {
            val comments = Robolectric.buildActivity(SubjectCommentActivity::class.java, intent).setup().get()
            comments.findViewById<View>(R.id.item_sub_say).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.comment_dialog_edit_view).setText(text)
            dialog.findViewById<View>(R.id.comment_dialog_send_view).performClick()
            return comments
        }
        // A user who is not logged in is sent to NewLoginActivity before any comment is sent.
        assertEquals(NewLoginActivity::class.java.name, shadowOf(send("好")).nextStartedActivity.component!!.className)
        logIn()
        // A logged-in user without a certification is sent to CertificationActivity instead.
        assertEquals(CertificationActivity::class.java.name, shadowOf(send("好")).nextStartedActivity.component!!.className)
        // The certification is stored on the server and certStatus is also set locally before the
        // blank attempt.
        api().setCertification(SetCertificationParameter("王小明", "11010519491231002X")).blockingFirst()
        certStatus = "2"
        // Text made only of spaces counts as empty: the screen shows a toast and starts no
        // activity.
        val blank = send("   ")
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(blank).nextStartedActivity)
        // An unchanged commentCount on the server confirms that the refused attempt posted
        // nothing.
        assertEquals(item.commentCount, api().selectSubjectList(SubjectListBody("t3", "t3", "", "1", "10", "true")).blockingFirst().voList[0].commentCount)
    }

    @Test
    fun aNewSubjectIsCreatedWithItsPictureTypeAndIntroAndListedAsMine() {
        logIn()
        // The controller is kept so the test can drive this screen's lifecycle around the visit to
        // the editor.
        val mineScreen = Robolectric.buildActivity(NewCreateSubjectActivity::class.java).setup()
        val mine = mineScreen.get()
        mine.findViewById<View>(R.id.tv_create_button).performClick()
        // Pausing and stopping the screen mimic leaving it for the editor, so that the restart
        // later on is a real return.
        mineScreen.pause().stop()
        val editorIntent = shadowOf(mine).nextStartedActivity
        assertEquals(EditorSubjectActivity::class.java.name, editorIntent.component!!.className)
        val editor = Robolectric.buildActivity(EditorSubjectActivity::class.java, editorIntent).setup().get()
        pickPicture(editor)
        // editor.info becomes non-null once the cropped picture has been uploaded.
        assertTrue(pumpUntil { editor.info != null })
        val name = "读书" + System.nanoTime() % 100000
        editor.findViewById<EditText>(R.id.et_title).setText(name)
        editor.findViewById<EditText>(R.id.et_content).setText("好书推荐与读后感")
        chooseFirstType(editor)
        assertEquals("时事", editor.findViewById<TextView>(R.id.tv_spinner).text)
        editor.findViewById<View>(R.id.tv_rightbutton).performClick()
        // Waits with a longer limit. If the editor does not finish, the assertion message carries
        // the snackbar text, which explains the refusal.
        val done = pumpUntil(5000) { editor.isFinishing }
        assertTrue(snackbarText(editor).toString(), done)

        // After the return, the new name must appear in the list, which shows that the list
        // reloads when the screen comes back.
        mineScreen.restart().start().resume() // back from the editor
        assertTrue(pumpUntil { name in texts(mine) })
    }

    @Test
    fun theEditorRefusesAMissingPictureNameTypeOrIntroAndEmoji() {
        logIn()
        val editor = Robolectric.buildActivity(EditorSubjectActivity::class.java).setup().get()
        val done = editor.findViewById<View>(R.id.tv_rightbutton)
        done.performClick()
        assertTrue(pumpUntil { snackbarText(editor) == "主题图片不能为空" })
        pickPicture(editor)
        done.performClick()
        assertTrue(pumpUntil { snackbarText(editor) == "主题名称不能为空" })
        // The name ends in a surrogate pair that forms one emoji character.
        editor.findViewById<EditText>(R.id.et_title).setText("读书\uD83D\uDE00")
        done.performClick()
        assertTrue(pumpUntil { snackbarText(editor) == "主题名称不能包含表情" })
        editor.findViewById<EditText>(R.id.et_title).setText("读书会")
        done.performClick()
        assertTrue(pumpUntil { snackbarText(editor) == "主题分类不能为空" })
        chooseFirstType(editor)
        done.performClick()
        assertTrue(pumpUntil { snackbarText(editor) == "主题简介不能为空" })
        // Every refusal leaves the editor open.
        assertFalse(editor.isFinishing)
    }

    // ---- background statistics: the behaviour collector

    @Test
    fun openingASubjectArticlePostsItsReadRecordToTheCollector() {
        logIn()
        val subject = subjectPage("t3", "文化")
        val list = subject.findViewById<RecyclerView>(R.id.sub_detail_list)
        assertTrue(pumpUntil { "市民可免费入场。" in visibleTexts(list) })
        itemShowing(list, "市民可免费入场。").performClick()
        // Only building the article screen is needed here: opening it is what posts the read
        // record.
        Robolectric.buildActivity(SubNewsDetailActivity::class.java, shadowOf(subject).nextStartedActivity).setup()
        val server = backendServer()
        // Matches JSON fragments in each collected body: a read event that carries the logged-in
        // userId.
        assertTrue(pumpUntil { server.collected().any { it.contains("\"type\":\"read\"") && it.contains("\"userId\":\"$userId\"") } })
    }

    // ---- helpers


    /** Opens the type picker and confirms the first type. */
    private fun chooseFirstType(editor: EditorSubjectActivity) {
        editor.findViewById<View>(R.id.tv_spinner).performClick()
        // The type dialog appears asynchronously, so the test waits for type_confirm before
        // confirming the default first type.
        assertTrue(pumpUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.type_confirm) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.type_confirm).performClick()
    }

    /** Picks a picture from the gallery for the subject's icon: the editor crops it and uploads it. */
    private fun pickPicture(editor: EditorSubjectActivity) {
        // Both permissions are granted first, so the picker is not held up by a permission
        // request.
        shadowOf(editor.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        editor.findViewById<View>(R.id.iv_subject_headview).performClick()
        pumpUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gallery_view) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery_view).performClick()
        val gallery = shadowOf(editor).nextStartedActivityForResult
        // A 64 by 64 PNG is registered under this content URI, so the editor can open the picture
        // that the gallery result points to.
        val picture = Uri.parse("content://media/external/images/media/7")
        val png = java.io.ByteArrayOutputStream()
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        shadowOf(editor.contentResolver).registerInputStream(picture, java.io.ByteArrayInputStream(png.toByteArray()))
        // Feeds the gallery result back to the editor, which then starts the crop activity.
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picture))
        val crop = shadowOf(editor).nextStartedActivityForResult
        // The crop step is started with request code 3. Returning RESULT_OK with an empty intent
        // completes it and starts the upload.
        assertEquals(3, crop.requestCode)
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
    }

    /** The list row (the RecyclerView's child) that shows that text. */
    private fun itemShowing(list: RecyclerView, text: String): View {
        var v = rowShowing(list, text)
        // Uses an identity comparison and climbs until the view's parent is the list itself, which
        // gives the row.
        while (v.parent !== list) v = v.parent as View
        return v
    }

    /**
     * Searches the whole window for the design library's snackbar text view and returns null when
     * no snackbar is shown.
     */
    private fun snackbarText(activity: Activity): String? =
        all(activity.window.decorView).filter { it is TextView && it.id == android.support.design.R.id.snackbar_text }
            .map { (it as TextView).text.toString() }.firstOrNull()

    /** The view that takes the tap on that text: the text itself or the row around it. */
    private fun tappable(root: View, text: String): View {
        var v = rowShowing(root, text)
        // Climbs to the first ancestor with a click listener. If the starting view has one, it is
        // returned itself.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /**
     * Returns the first shown TextView with exactly this text, in depth-first order, and throws
     * NoSuchElementException when there is none.
     */
    private fun rowShowing(root: View, text: String): View =
        all(root).first { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * Lists views in pre-order: each parent comes before its children, and children come in index
     * order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * The topic id and title reach SubjectDetailActivity as extras, as they do when a subject is
     * opened from a list.
     */
    private fun subjectPage(id: String, title: String): SubjectDetailActivity =
        Robolectric.buildActivity(SubjectDetailActivity::class.java, Intent().putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, id)
            .putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, title)).setup().get()

    /**
     * Captures the last non-null value inside the wait's condition, so the caller gets the object
     * that ended the wait without looking it up again.
     */
    private fun <T> pumpFor(get: () -> T?): T {
        var v: T? = null
        assertTrue(pumpUntil { get().also { v = it } != null })
        return v!!
    }

    /**
     * Gathers the visible texts of the whole window, dialogs excluded, because it starts from the
     * activity's decor view.
     */
    private fun texts(a: Activity) = visibleTexts(a.window.decorView)
}
