/*
 * Drives the app's comment screens under Robolectric against the backend that startBackend runs.
 * Each test logs a user in through logIn when it needs one, seeds comments with post through the
 * app's own service, and builds each activity from the intent the previous screen started. It then
 * waits with pumpUntil for texts and counts to appear. The helpers recycler and item reach a list
 * row by waiting for the CommentFragment and its adapter, then laying the RecyclerView out by
 * hand, because rows exist only after a layout pass.
 */
package cn.tortaren.www.chinanews.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.MyCommentListParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.api.SetCertificationParameter
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.comment.MyCommentListActivity
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment
import cn.tortaren.www.chinanews.entity.Comment
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.util.AesUtil
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.mine.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Comments: posting from the news detail, the comment list with its replies and
 * likes, the replies screen and the user's own comments, run through the app's screens against the backend stand-in.
 * Each test comments on an article of its own under a new user, as the stand-in's store lives for the whole run.
 */
@RunWith(RobolectricTestRunner::class)
class CommentJobsTest {
    /**
     * Root URL of the backend, read from the chinanews.baseUrl system property; news() and the
     * upload check build their URLs from it. If the property is unset, the null cannot go into
     * this non-null String, and constructing the test fails.
     */
    private val base: String = System.getProperty("chinanews.baseUrl")

    /**
     * Runs before each test: starts the backend and resets the library's global language and login
     * fields. Every test therefore begins as a visitor in Chinese, whatever the last test left
     * behind; tests that need a user call logIn themselves.
     */
    @Before
    fun backend() {
        startBackend()
        mAppLanguage = "zh"
        isLogin = false
        userId = ""
        certStatus = ""
    }

    // ---- read and post comments

    @Test
    fun aCommentPostedFromTheDetailCountsAllTheArticlesCommentsAndOpensTheCommentListWhereItShows() {
        logIn(certified = true)
        val n = news("c-" + UUID.randomUUID(), "评论测试：春季植树")
        repeat(10) { post(n, "早先的评论" + it) } // a full page of comments before: the count after the send is all eleven
        val d = Robolectric.buildActivity(NewsDetailActivity::class.java, Intent().putExtra("newsData", n)).setup().get()
        // The comment button is pressed only once the detail's news data carries an iscollection
        // value.
        assertTrue(pumpUntil { d.mNewsData.iscollection != null })
        d.findViewById<View>(R.id.say_view).performClick()
        val box = ShadowDialog.getLatestDialog()
        val send = box.findViewById<TextView>(R.id.comment_dialog_send_view)
        // The dialog's send stays disabled while the text box is empty.
        assertFalse(send.isEnabled)
        box.findViewById<EditText>(R.id.comment_dialog_edit_view).setText("植树很有意义")
        send.performClick()

        assertTrue(pumpUntil { d.findViewById<TextView>(R.id.commentNum).text.toString() == "11" })
        // After the send, the detail opens the comment list for a result under request code 4 and
        // passes isCanComment "0". The list is then built from that very intent.
        val next = shadowOf(d).nextStartedActivityForResult
        assertEquals(CommentActivity::class.java.name, next.intent.component!!.className)
        assertEquals(4, next.requestCode)
        assertEquals("0", next.intent.getStringExtra("isCanComment"))

        val list = Robolectric.buildActivity(CommentActivity::class.java, next.intent).setup().get()
        // The list shows the new comment, the nickname logIn registered with, and the article's
        // title.
        assertTrue(pumpUntil { visibleTexts(list.window.decorView).containsAll(listOf("植树很有意义", "读者", "评论测试：春季植树")) })
    }

    @Test
    fun aCommentWrittenInTheListWithAPictureShowsWithItAndTheCountGoesBack() {
        logIn(certified = true)
        val list = comments(news("c-" + UUID.randomUUID(), "评论测试：图书馆"))
        // The picture: permission, the picker's gallery, the crop, then the upload to the stand-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        list.findViewById<View>(R.id.say_view).performClick()
        val box = ShadowDialog.getLatestDialog()
        // Tapping the dialog's cancel view starts the picture flow. With camera and read access
        // already granted, the first tap only asks for the permission still missing.
        box.findViewById<View>(R.id.comment_dialog_cancel_view).performClick()
        // the picture is written to shared storage, so that is asked for too
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), askedPermissions(list))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With all three permissions granted, the same tap opens the picker sheet. Idling the main
        // looper lets the sheet show before its gallery view is looked up.
        box.findViewById<View>(R.id.comment_dialog_cancel_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery_view).performClick()
        val gallery = shadowOf(list).nextStartedActivityForResult
        // The gallery entry starts an ACTION_GET_CONTENT pick. Answering it with the file URI of
        // the 40x30 PNG from picture() moves the screen on to cropping.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        shadowOf(list).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        val crop = shadowOf(list).nextStartedActivityForResult
        // Cropping is started for a result under request code 3. An OK answer with no data is
        // enough for the screen to go on to the upload.
        assertEquals(3, crop.requestCode)
        shadowOf(list).receiveResult(crop.intent, Activity.RESULT_OK, null)
        // The upload counts as done once commentImgUrl points under the backend's files/ path; the
        // dialog then shows its preview.
        assertTrue(pumpUntil { list.commentImgUrl.startsWith(base + "files/") })
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.imgView).visibility)

        box.findViewById<EditText>(R.id.comment_dialog_edit_view).setText("新馆环境很好")
        box.findViewById<View>(R.id.comment_dialog_send_view).performClick()
        assertTrue(pumpUntil { "新馆环境很好" in visibleTexts(list.window.decorView) })
        // The new comment is the only one, so it is row 0, and it carries the picture.
        val row = item(recycler(list), 0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.commentImgView).visibility)
        // After the send, commentImgUrl is cleared, so a later comment does not reuse the picture.
        assertEquals("", list.commentImgUrl)
        // The list returns result code 4 with commentNumber "1", the article's new comment count,
        // to the screen that opened it.
        assertEquals(4, shadowOf(list).resultCode)
        assertEquals("1", shadowOf(list).resultIntent.getStringExtra("commentNumber"))
    }

    @Test
    fun repliesShowUnderTheCommentAndAllOfThemOpenInTheRepliesScreen() {
        logIn(certified = true)
        val n = news("c-" + UUID.randomUUID(), "评论测试：高铁")
        // The parent comment is seeded through the service; the list is then opened and waited on
        // until it shows that comment.
        post(n, "高铁真快")
        val list = comments(n)
        assertTrue(pumpUntil { "高铁真快" in visibleTexts(list.window.decorView) })
        for (text in listOf("同感", "周末去坐", "票好买吗")) {
            // Each round taps row 0's comment body, which opens a reply dialog for that comment,
            // and sends one reply.
            item(recycler(list), 0).findViewById<View>(R.id.ll_comment_layout).performClick()
            val box = ShadowDialog.getLatestDialog()
            box.findViewById<EditText>(R.id.comment_dialog_edit_view).setText(text)
            box.findViewById<View>(R.id.comment_dialog_send_view).performClick()
            // A reply shows as a name, a full-width colon and its text, so the match is on that
            // ending.
            assertTrue(pumpUntil { visibleTexts(list.window.decorView).any { it.endsWith("：$text") } })
        }
        // More than two replies: the row offers all of them.
        val all = item(recycler(list), 0).findViewById<TextView>(R.id.childCommentNumber)
        // With three replies, the row shows this count link instead of listing them all.
        assertEquals("查看全部3条回复", all.text.toString())
        all.performClick()
        // The link starts ChildCommentActivity for a result, with the parent Comment as the
        // serializable extra commentData.
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(ChildCommentActivity::class.java.name, next.intent.component!!.className)
        assertEquals("高铁真快", (next.intent.getSerializableExtra("commentData") as Comment).cComments)

        val replies = Robolectric.buildActivity(ChildCommentActivity::class.java, next.intent).setup().get()
        assertTrue(pumpUntil { visibleTexts(replies.window.decorView).containsAll(listOf("高铁真快", "同感", "周末去坐", "票好买吗")) })
        // Going back returns result code 1 with the parent Comment, whose reply count is now "3".
        replies.onBackPressed()
        assertEquals(1, shadowOf(replies).resultCode)
        assertEquals("3", (shadowOf(replies).resultIntent.getSerializableExtra("commentData") as Comment).nCommentNum)
    }

    @Test
    fun postingAsksAVisitorToLogIn_anUncertifiedUserToCertify_andABannedUserIsRefused() {
        // No logIn here: the visitor state set by backend() holds for the first send.
        val n = news("c-" + UUID.randomUUID(), "评论测试：规则")
        val d = Robolectric.buildActivity(NewsDetailActivity::class.java, Intent().putExtra("newsData", n)).setup().get()
        d.findViewById<View>(R.id.say_view).performClick()
        val box = ShadowDialog.getLatestDialog()
        box.findViewById<EditText>(R.id.comment_dialog_edit_view).setText("你好")
        box.findViewById<View>(R.id.comment_dialog_send_view).performClick()
        // A visitor's send starts the login screen for a result.
        assertEquals(NewLoginActivity::class.java.name, shadowOf(d).nextStartedActivityForResult.intent.component!!.className)

        // The same dialog is reused. After a login without certification, its send starts
        // CertificationActivity instead.
        logIn(certified = false)
        box.findViewById<View>(R.id.comment_dialog_send_view).performClick()
        assertEquals(CertificationActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)

        // A reply on an article whose comments are closed to this user (the ban flag the detail got from the stand-in).
        logIn(certified = true)
        post(n, "第一条")
        // comments() passes ban as isCanComment. With "1", the list refuses a reply with a toast,
        // although posting through the service worked just before.
        val list = comments(n, ban = "1")
        assertTrue(pumpUntil { "第一条" in visibleTexts(list.window.decorView) })
        item(recycler(list), 0).findViewById<View>(R.id.ll_comment_layout).performClick()
        val reply = ShadowDialog.getLatestDialog()
        reply.findViewById<EditText>(R.id.comment_dialog_edit_view).setText("回复")
        reply.findViewById<View>(R.id.comment_dialog_send_view).performClick()
        assertEquals("您被禁言,暂不能评论", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anArticleWithoutCommentsShowsTheEmptyState() {
        // Opened without logging in and with no comment posted on this article.
        val list = comments(news("c-" + UUID.randomUUID(), "评论测试：空"))
        val fragment = list.supportFragmentManager.fragments.first { it is CommentFragment }
        val state = fragment.view!!.findViewById<ImageView>(R.id.mStateImageView)
        // The empty state is the no_comment image in the fragment's state view; createdFromResId
        // tells which resource the drawable came from.
        assertTrue(pumpUntil { state.drawable != null && shadowOf(state.drawable).createdFromResId == R.mipmap.no_comment })
        // An adapter that was never set counts as zero items.
        assertEquals(0, recycler(list).adapter?.itemCount ?: 0)
    }

    // ---- like a comment

    @Test
    fun likeAComment() {
        logIn(certified = true)
        val n = news("c-" + UUID.randomUUID(), "评论测试：点赞")
        post(n, "值得点赞")
        val list = comments(n)
        assertTrue(pumpUntil { "值得点赞" in visibleTexts(list.window.decorView) })
        val row = item(recycler(list), 0)
        // A fresh comment has no likes. One tap on the like area raises the count to 1 and
        // switches the icon to comment_praise.
        assertEquals("0", row.findViewById<TextView>(R.id.tv_comment_praise_number).text.toString())
        row.findViewById<View>(R.id.ll_comment_praise_layout).performClick()
        assertTrue(pumpUntil { row.findViewById<TextView>(R.id.tv_comment_praise_number).text.toString() == "1" })
        assertEquals(R.mipmap.comment_praise, shadowOf(row.findViewById<ImageView>(R.id.iv_comment_praise).drawable).createdFromResId)

        // bound again, as when it scrolls back, the row still shows the like
        val rv = recycler(list)
        // notifyDataSetChanged makes every row bind again. item() then lays the list out once
        // more, so row 0 is a freshly bound view.
        rv.adapter!!.notifyDataSetChanged()
        assertEquals("1", item(rv, 0).findViewById<TextView>(R.id.tv_comment_praise_number).text.toString())
    }

    // ---- manage my comments

    @Test
    fun myCommentsListTheUsersCommentsAndDeletingOneRemovesItForGood() {
        logIn(certified = true)
        // Two comments on two different articles, the second one posted last.
        post(news("c-" + UUID.randomUUID(), "评论测试：我的一"), "第一条评论")
        post(news("c-" + UUID.randomUUID(), "评论测试：我的二"), "第二条评论")
        val mine = Robolectric.buildActivity(MyCommentListActivity::class.java).setup().get()
        assertTrue(pumpUntil { visibleTexts(mine.window.decorView).containsAll(listOf("第一条评论", "评论测试：我的一", "第二条评论", "评论测试：我的二")) })

        val rv = mine.findViewById<RecyclerView>(R.id.recycleView)
        // The newest comes first; its delete button takes it out of the list and off the stand-in.
        val row = item(rv, 0)
        // The row's first child holds the comment text, and the newest comment is on top.
        assertEquals("第二条评论", (row as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        clickText(row, "删除")
        // The row is gone at once, before the backend has answered the delete.
        assertEquals(1, rv.adapter!!.itemCount)
        // the screen sends the delete without waiting for its answer: let the stand-in take it before reopening
        assertTrue(pumpUntil { api().myCommentList(MyCommentListParameter("1")).blockingFirst().voList!!.none { it.cComments == "第二条评论" } })

        val again = Robolectric.buildActivity(MyCommentListActivity::class.java).setup().get()
        assertTrue(pumpUntil { "第一条评论" in visibleTexts(again.window.decorView) })
        // The reopened screen loads from the backend again, so the deleted comment stays gone.
        assertFalse("第二条评论" in visibleTexts(again.window.decorView))
    }

    @Test
    fun aVisitorGetsTheStandInsRefusal_andANewUserAnEmptyList() {
        val visitor = Robolectric.buildActivity(MyCommentListActivity::class.java).setup().get()
        // Without a login, the backend answers with a message starting "please log in", which the
        // screen shows.
        assertTrue(pumpUntil { visibleTexts(visitor.window.decorView).any { it.startsWith("please log in") } })

        logIn(certified = true)
        // A user fresh from logIn has no comments.
        val empty = Robolectric.buildActivity(MyCommentListActivity::class.java).setup().get()
        val before = visibleTexts(empty.window.decorView)
        // The stand-in's empty page leaves the list as it was, with no message.
        pumpUntil(2000) { false }
        // Since the condition never holds, pumpUntil has used its whole 2000 limit by now. Even
        // so, no adapter was set, and the visible texts match those from before the wait.
        assertNull(empty.commentAdapter)
        assertEquals(before, visibleTexts(empty.window.decorView))
    }

    // ---- helpers


    /** A comment the user wrote earlier (through the app's own send call). */
    private fun post(n: News, text: String) {
        // blockingFirst waits for the backend's answer, so the comment exists before any screen
        // opens; no picture is attached.
        api().sendComment(SendCommentParameter(c_article_id = n.newsId, c_title = n.newsTitle, c_url = n.newsHttp,
            c_menu_id = n.menuId, c_comments = text, c_pic = "")).blockingFirst()
    }

    /**
     * The id serves as both newsId and id, and the page and picture URLs sit under base.
     */
    private fun news(id: String, title: String) = News(newsId = id, id = id, newsTitle = title, newsHttp = base + "news/$id.html",
        menuId = "101", language = "zh", newsFrom = "样例通讯", newsContent = "$title 的摘要", picUrlList = mutableListOf(base + "files/$id.png"))

    /** The comment list as the detail's comment button opens it. */
    private fun comments(n: News, ban: String = "0"): CommentActivity =
        Robolectric.buildActivity(CommentActivity::class.java, Intent().putExtra("newsData", n).putExtra("isCanComment", ban)
            .putExtra("commentNumber", "")).setup().get()

    /**
     * Waits up to 3000 for the CommentFragment to have a view. pumpUntil's result is not checked,
     * so a missing fragment surfaces as an exception from first or from the view lookup.
     */
    private fun recycler(list: CommentActivity): RecyclerView {
        pumpUntil(3000) { list.supportFragmentManager.fragments.any { it is CommentFragment && it.view != null } }
        return list.supportFragmentManager.fragments.first { it is CommentFragment }.view!!.findViewById(R.id.mCriRecyclerView)
    }

    private fun picture(): File {
        // Writes a 40x30 ARGB_8888 bitmap as a PNG into the app's cache directory; each call
        // overwrites pick.png.
        val f = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        FileOutputStream(f).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    /**
     * Searches v's subtree depth first and clicks each TextView whose text equals text; a matched
     * view's own children are not searched.
     */
    private fun clickText(v: View, text: String) {
        if (v is TextView && v.text.toString() == text) {
            v.performClick()
            return
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) clickText(v.getChildAt(i), text)
    }

    /** The view of a list's item, after laying the list out. */
    private fun item(rv: RecyclerView, position: Int): View {
        // Waits up to 3000 for the adapter to reach the position. The result is not checked, so a
        // list that is too short fails at the lookup below.
        pumpUntil(3000) { rv.adapter != null && rv.adapter!!.itemCount > position }
        // Laying the list out by hand at 1080x1920 makes it create and bind its view holders now.
        // Without a layout pass, findViewHolderForAdapterPosition has nothing to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Only positions that fit in the 1920-pixel height get a holder; a row further down makes
        // the !! throw.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
