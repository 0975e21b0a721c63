/*
 * Drives the two search screens under Robolectric against the backend that startBackend runs.
 * NewSearchSubjectActivity searches news and subjects and keeps a history of tags, and
 * SearchSubjectActivity searches subjects alone. Each test builds a screen and types a word
 * through searchFor. It then waits with pumpUntil for the results and reads the intents the screen
 * started through Robolectric's shadow. The history is read back from the device database by every
 * new screen, so backend() drops the database singletons before each test. Helpers find rows and
 * the snackbar's text by walking the view tree.
 */
package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.subscribe.db.DBOpenHelper
import cn.tortaren.www.chinanews.subscribe.db.SearchDao
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity
import cn.tortaren.www.chinanews.subscribe.widget.TagGroup
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity
import cn.tortaren.www.revision.newsearch.SearchDetailListActivity
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import co.lujun.androidtagview.TagContainerLayout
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
import www.tortaren.cn.library.language.mAppLanguage

/** Searching news and subjects, with the search history kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen: the lists lay out every row the tests look for
class SearchJobsTest {

    @Before
    fun backend() {
        startBackend()
        // The assertions below look for Chinese texts, so the app language is set before any
        // screen is built.
        mAppLanguage = "zh"
        // a new app process: the history's database singletons would otherwise outlive the test in the sandbox
        for ((c, f) in listOf(SearchDao::class.java to "booksDao", DBOpenHelper::class.java to "instance"))
            // Each named static field is cleared through reflection. If a name stops matching its
            // class's field, getDeclaredField throws and every test in this class fails in setup.
            c.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun searchShowsSubjectsAndNewsOpensANewsAndKeepsTheWord() {
        val search = Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
        val root = search.window.decorView
        searchFor(search, "植树")
        assertTrue(pumpUntil { "春季植树活动在多地展开" in visibleTexts(root) })
        assertTrue(visibleTexts(search.findViewById(R.id.search_suc_group_list)).contains("环境")) // the subject

        // itemShowing climbs from the matching text to the list's direct child, so the tap lands
        // on the row rather than on a text inside it.
        itemShowing(search.findViewById(R.id.search_news_10group_list), "春季植树活动在多地展开").performClick()
        // nextStartedActivity takes the intent that the tap recorded. The detail screen gets its
        // News as a Serializable extra.
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("n1", (detail.getSerializableExtra("newsData") as News).newsId)

        // A second screen reads the history back from storage. The word just searched is its first
        // tag, which shows it was saved and not only held in memory.
        val again = Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
        assertEquals("植树", again.findViewById<TagGroup>(R.id.search_tag_group).getTags().first())
    }

    @Test
    fun aFullFirstPageOffersMoreWhichOpensAllResults() {
        val search = Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.search_news_10group_list)
        // More matches than one page holds make the list end in a "more" row. The intent it sends
        // carries only the first page, 10 news, as the last assertion checks.
        searchFor(search, "：") // in 11 of the stand-in's news; the screen asks for 10
        assertTrue(pumpUntil { collect(list) { it.id == R.id.item_more_text && it.isShown }.isNotEmpty() })
        collect(list) { it.id == R.id.item_more_text }.first().performClick()
        val all = shadowOf(search).nextStartedActivity
        assertEquals(SearchDetailListActivity::class.java.name, all.component!!.className)
        assertEquals("：", all.getStringExtra("searchWork"))
        assertEquals(10, (all.getSerializableExtra("newsData") as ArrayList<*>).size)
    }

    @Test
    fun beforeASearchThePageOffersHotSubjectsAndNews() {
        val search = Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
        val root = search.window.decorView
        // Before any search the page loads hot news and hot subjects on its own, so both lists are
        // awaited together.
        assertTrue(pumpUntil { "新的城市图书馆开放" in visibleTexts(root) && "环境" in visibleTexts(search.findViewById(R.id.rvTopic)) })

        itemShowing(search.findViewById(R.id.rvTopic), "环境").performClick()
        val subject = shadowOf(search).nextStartedActivity
        assertEquals(SubjectDetailActivity::class.java.name, subject.component!!.className)
        assertEquals("t2", subject.getStringExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID))

        itemShowing(search.findViewById(R.id.rvNews), "新的城市图书馆开放").performClick()
        assertEquals("n2", (shadowOf(search).nextStartedActivity.getSerializableExtra("newsData") as News).newsId)
    }

    @Test
    fun theHistoryPutsTheLatestWordFirstAnEmptyWordIsRefusedAndClearEmptiesIt() {
        val search = Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
        val tags = search.findViewById<TagGroup>(R.id.search_tag_group)
        searchFor(search, "音乐")
        assertTrue(pumpUntil { tags.getTags().firstOrNull() == "音乐" })
        searchFor(search, "交通")
        assertTrue(pumpUntil { tags.getTags().firstOrNull() == "交通" })
        searchFor(search, "音乐")
        // Searching a word again moves it to the front instead of adding a second tag. After 音乐,
        // 交通, 音乐 the history starts 音乐, 交通 and holds 音乐 once.
        assertTrue(pumpUntil { tags.getTags().take(2) == listOf("音乐", "交通") })
        assertEquals(1, tags.getTags().count { it == "音乐" })

        val before = tags.getTags()
        // An empty word is refused with a snackbar. A fresh screen then shows the same tags, so
        // nothing was written to the history.
        searchFor(search, "")
        assertEquals("搜索内容不能为空！", snackbarText(search))
        assertEquals(before, Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
                .findViewById<TagGroup>(R.id.search_tag_group).getTags())

        search.findViewById<View>(R.id.search_clear_history).performClick()
        // The clear runs through the main looper, so it is idled before the tags and the history
        // header are checked.
        idle()
        assertTrue(tags.getTags().isEmpty())
        assertEquals(View.GONE, search.findViewById<View>(R.id.text_search_history).visibility)
        assertTrue(Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
                .findViewById<TagGroup>(R.id.search_tag_group).getTags().isEmpty())
    }

    @Test
    fun subjectSearchListsTheMatchingSubjectsOrShowsTheEmptyState() {
        val search = Robolectric.buildActivity(SearchSubjectActivity::class.java).setup().get()
        val root = search.window.decorView
        searchFor(search, "编程")
        assertTrue(pumpUntil { "编程" in visibleTexts(search.findViewById(R.id.search_suc_group_list)) })
        // A successful search keeps the empty-state view gone. The searched word also becomes the
        // first tag of the screen's tag layout.
        assertEquals(View.GONE, search.findViewById<View>(R.id.search_fail_root).visibility)
        assertEquals("编程", search.findViewById<TagContainerLayout>(R.id.tagLayout).tags.first())

        searchFor(search, "没有这样的专题")
        assertTrue(pumpUntil { search.findViewById<View>(R.id.search_fail_root).visibility == View.VISIBLE })
        assertFalse(search.findViewById<View>(R.id.search_suc_group_list).isShown)
        assertTrue(visibleTexts(root).isNotEmpty())
    }

    @Test
    fun aHotSubjectIsSearchedWithOneTap() {
        val search = Robolectric.buildActivity(SearchSubjectActivity::class.java).setup().get()
        val hot = search.findViewById<TagContainerLayout>(R.id.tagHotLayout)
        // Three hot tags come from the backend. The tap on the first one both fills the search
        // field and runs the search, as the next two checks show.
        assertTrue(pumpUntil { hot.tags.size == 3 })
        val first = hot.tags[0]
        hot.getChildAt(0).performClick()
        assertTrue(pumpUntil { first in visibleTexts(search.findViewById(R.id.search_suc_group_list)) })
        assertEquals(first, search.findViewById<EditText>(R.id.search_edit).text.toString())
    }

    // ---- helpers

    @Test
    fun backFromTheNewsTabReturnsToTheHistory() {
        val search = Robolectric.buildActivity(NewSearchSubjectActivity::class.java).setup().get()
        searchFor(search, "植树")
        assertTrue(pumpUntil { "春季植树活动在多地展开" in visibleTexts(search.window.decorView) })
        // After switching to the news tab, back returns to the history instead of finishing the
        // screen.
        search.findViewById<View>(R.id.ll_news).performClick()
        search.onBackPressed()
        assertFalse(search.isFinishing)
        assertTrue(search.findViewById<View>(R.id.text_search_history).isShown)
    }

    /** Types the word and presses the keyboard's search (enter) key. */
    private fun searchFor(activity: Activity, word: String) {
        val edit = activity.findViewById<EditText>(R.id.search_edit)
        edit.setText(word)
        // The key goes down and then up, as from a keyboard. The field reacts to the enter key, so
        // no search button is needed.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // Idling runs what the key handlers posted. Answers from the backend come later and are
        // still awaited with pumpUntil by the callers.
        idle()
    }

    /**
     * Finds the design library's snackbar text anywhere in the window. Returns null when no
     * snackbar is showing.
     */
    private fun snackbarText(activity: Activity): String? =
            collect(activity.window.decorView) { it is TextView && it.id == android.support.design.R.id.snackbar_text }
                    .map { (it as TextView).text.toString() }.firstOrNull()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list row (the RecyclerView's child) that shows that text. */
    private fun itemShowing(list: RecyclerView, text: String): View {
        var v: View = collect(list) { it is TextView && it.text.toString() == text }.first()
        // The climb always ends, because the text was found inside the list's own subtree. first()
        // throws when no text matches.
        while (v.parent !== list) v = v.parent as View
        return v
    }
}
