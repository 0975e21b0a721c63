/*
 * Robolectric tests drive the account screens by typing into their views and clicking, then call
 * pumpUntil so the main looper runs until the replies from the local backend change the screen or
 * the stored preferences. Each test starts signed out, and most register their own account with a
 * unique address through signUp, so tests do not depend on one another's accounts. Mailed
 * verification codes are read straight from the backend through codeFor. Screens are chained by
 * taking the intent each one started, building the next activity from it, and sending results back
 * with receiveResult. Assertions check result codes, toasts, visible texts and preference values
 * such as isLogin and userId.
 */
package cn.tortaren.www.chinanews.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity
import cn.tortaren.www.chinanews.personal.PersonActivity
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.chinanews.widget.PickTimeView
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.bind.BindEmailActivity
import cn.tortaren.www.revision.mine.AccountActivity
import cn.tortaren.www.revision.mine.CancelAccountActivity
import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.EditInterestListParameter
import cn.tortaren.www.chinanews.forget.ForgetActivity
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.backendServer
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.register.RegisterActivity
import cn.tortaren.www.chinanews.startBackend
import cn.tortaren.www.chinanews.visibleTexts
import cn.tortaren.www.revision.mine.NewLoginActivity
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.FileOutputStream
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
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.account
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.loginType
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.parentLanguageId
import www.tortaren.cn.library.language.parentLanguageName
import www.tortaren.cn.library.language.selectInterestIds
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId

/**
 * Account: logging in, registering, resetting the password, logging out, the profile, the real-name
 * certification, bindings and deleting the account, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * The backend is started before every test. Only the first start binds the port, and later
     * starts find it taken and reuse the running server.
     */
    @Before
    fun backend() = startBackend()

    /** The preference delegates keep the first test's preferences for the whole run: each test starts signed out. */
    @Before
    fun signedOut() {
        // Each preference is reset to the value a signed-out start expects. Without this, a login
        // from an earlier test would leak into later ones.
        isLogin = false
        userId = ""
        account = ""
        nickName = ""
        avatarUrl = ""
        certStatus = ""
        loginType = ""
        // An empty list, so the login and logout tests see only the user id that their own actions
        // added or removed.
        JPushTag = "[]"
        mAppLanguage = ""
        // The native language is reset as well, because the language test changes it.
        parentLanguageId = "EN"
        parentLanguageName = "EN"
    }

    // ---- log in

    @Test
    fun passwordLoginStoresTheSessionAndReturns() {
        // Uses the sample account. logIn returns straight after the tap, and success is seen when
        // the screen finishes.
        val login = logIn("demo@example.com", "123456")
        assertTrue(pumpUntil { login.isFinishing })
        // Result code 1 is what signUp also expects from this screen after a registration.
        assertEquals(1, shadowOf(login).resultCode)
        assertTrue(isLogin)
        assertEquals("u1", userId)
        // The quotes make the check match the exact id rather than longer ids that begin the same
        // way.
        assertTrue("\"u1\"" in JPushTag)
    }

    @Test
    fun loginNeedsANameAndSixCharactersAndAWrongPasswordLogsNobodyIn() {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        val button = login.findViewById<View>(R.id.tv_login_view)
        // A name of only a space keeps the button disabled even with a six-character password, so
        // whitespace counts as an empty name.
        login.findViewById<EditText>(R.id.et_user_name).setText(" ")
        login.findViewById<EditText>(R.id.et_user_pass).setText("123456")
        assertFalse(button.isEnabled)
        login.findViewById<EditText>(R.id.et_user_name).setText("demo@example.com")
        // A valid name with a five-character password still leaves the button disabled.
        login.findViewById<EditText>(R.id.et_user_pass).setText("12345")
        assertFalse(button.isEnabled)
        // Seven characters enable the button, so the limit lies between five and seven.
        login.findViewById<EditText>(R.id.et_user_pass).setText("1234567")
        assertTrue(button.isEnabled)
        button.performClick()
        // The seven-character password is not the sample account's password. The refusal arrives
        // as a toast, and the screen stays open with nothing stored.
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast()?.contains("wrong account or password") == true })
        assertFalse(login.isFinishing)
        assertFalse(isLogin)
        assertEquals("", userId)
    }

    @Test
    fun aNameTypedWithSpacesAroundItLogsIn() {
        // This login succeeds only if the screen trims the name before sending it.
        assertTrue(logInSucceeds(" demo@example.com ", "123456"))
    }

    @Test
    fun thirdPartySignInEndsAsTheUninstalledClientReports() {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        // The WeChat row is found by its icon resource, which the list stores as each row's tag.
        val row = thirdPartyRow(login, R.id.rv_login, R.drawable.wechat)
        row.performClick()
        // Fragment commits are asynchronous. Without executing them here, the loading dialog would
        // not be findable yet.
        login.supportFragmentManager.executePendingTransactions()
        assertTrue(login.supportFragmentManager.findFragmentByTag("loadDialog") != null)
        // The dialog goes away when the client reports that it is not installed. The screen stays
        // open and nobody is logged in.
        assertTrue(pumpUntil { login.supportFragmentManager.findFragmentByTag("loadDialog") == null })
        assertFalse(isLogin)
        assertFalse(login.isFinishing)
    }

    @Test
    fun facebookSignInFromTheMineTabEndsAsTheUninstalledClientReports() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_mine).performClick()
        // Signed out, the Mine tab shows its offline layout, and that layout holds the login
        // entry.
        assertTrue(pumpUntil { home.findViewById<View>(R.id.ll_mine_offline)?.isShown == true })
        home.findViewById<View>(R.id.fl_login).performClick()
        // Building the activity from the started intent gives the login screen the same extras the
        // tab sent.
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        thirdPartyRow(login, R.id.rv_login, R.drawable.facebook).performClick()
        login.supportFragmentManager.executePendingTransactions()
        assertTrue(login.supportFragmentManager.findFragmentByTag("loadDialog") != null)
        assertTrue(pumpUntil { login.supportFragmentManager.findFragmentByTag("loadDialog") == null })
        assertFalse(isLogin)
        assertFalse(login.isFinishing)
    }

    @Test
    fun olderLoginScreenLogsInAndShowsFailuresInASnackbar() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.user_name).setText("demo@example.com")
        login.findViewById<EditText>(R.id.user_pass).setText("654321")
        login.findViewById<View>(R.id.login_view).performClick()
        // This screen shows failures inside its window rather than as a toast, so the test
        // searches the visible texts.
        assertTrue(pumpUntil { visibleTexts(login.window.decorView).any { "wrong account or password" in it } })
        assertFalse(isLogin)

        // The same screen instance is reused after the failure, which shows that a refused attempt
        // leaves it usable.
        login.findViewById<EditText>(R.id.user_pass).setText("123456")
        login.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { login.isFinishing })
        assertEquals(1, shadowOf(login).resultCode)
        assertTrue(isLogin)
        assertEquals("u1", userId)
    }

    // ---- register

    @Test
    fun registeringWithTheMailedCodeCreatesTheAccountAndLogsIn() {
        val email = uniqueEmail()
        signUp(email, "secret1")
        assertTrue(isLogin)
        // After registering, the stored account is the address that was typed in.
        assertEquals(email, account)
        assertTrue(userId.startsWith("u"))
        // the account is there: it logs in again with its password
        val again = logIn(email, "secret1")
        assertTrue(pumpUntil { again.isFinishing })
    }

    @Test
    fun registrationRefusesAWrongCodeATakenAddressAndAPhoneNumber() {
        val email = uniqueEmail()
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.findViewById<EditText>(R.id.user_name).setText(email)
        reg.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { codeFor(email) != null })
        val code = codeFor(email)!!
        // The test picks a code that is sure to differ from the one mailed: ones if the mailed
        // code is all zeros, otherwise zeros.
        reg.findViewById<EditText>(R.id.user_code).setText(if (code == "000000") "111111" else "000000")
        reg.findViewById<EditText>(R.id.user_pass).setText("secret1")
        reg.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { visibleTexts(reg.window.decorView).any { "wrong code" in it } })
        assertFalse(reg.isFinishing)
        // The test waits for the first request's dialog to go before logging in elsewhere and
        // tapping again, so the two requests do not overlap.
        assertTrue(pumpUntil { !reg.loadDialog.isAdded })
        // The wrong code created no account, so this login fails.
        assertFalse(logInSucceeds(email, "secret1"))
        // the right code on a second tap registers
        reg.findViewById<EditText>(R.id.user_code).setText(code)
        // The mailed code still works after one wrong attempt, and the same screen registers on
        // this tap.
        reg.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { reg.isFinishing })

        val taken = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        taken.findViewById<EditText>(R.id.user_name).setText("demo@example.com")
        taken.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { visibleTexts(taken.window.decorView).any { "already registered" in it } })
        // The backend refuses to send a code to an address that is already registered, so none is
        // recorded.
        assertNull(codeFor("demo@example.com"))

        val phone = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        phone.findViewById<EditText>(R.id.user_name).setText("13911112222")
        phone.findViewById<View>(R.id.get_code).performClick()
        // The toast is read straight after the click without pumping, so a phone number is refused
        // on the screen before any request goes out.
        assertEquals(phone.getString(R.string.enter_your_email), ShadowToast.getTextOfLatestToast())
        // Running the looper for a second, with a condition that never holds, gives any stray
        // request time to reach the backend before the test checks that no code exists.
        pumpUntil(1000) { false }
        assertNull(codeFor("13911112222"))
    }

    // The sign-in brings back the member's interests, which the home page's interest block reads
    @Test
    fun signingInBringsBackTheMembersInterests() {
        val email = uniqueEmail()
        signUp(email, "secret1")
        // Sets interests on the server outside the screens and waits for the reply. The local copy
        // is then cleared, so only the login can bring the interests back.
        api().editInterestList(EditInterestListParameter("302,402")).blockingFirst() // chosen as on another phone
        selectInterestIds = ""
        assertTrue(logInSucceeds(email, "secret1"))
        assertEquals("302,402", selectInterestIds)
        // Cleared again because preferences last across tests.
        selectInterestIds = ""
    }

    // ---- reset the password

    @Test
    fun resettingThePasswordWithTheMailedCodeReplacesIt() {
        val email = uniqueEmail()
        signUp(email, "secret1")
        val forget = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        forget.findViewById<EditText>(R.id.user_name).setText(email)
        forget.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { codeFor(email) != null })
        forget.findViewById<EditText>(R.id.user_code).setText(codeFor(email))
        forget.findViewById<EditText>(R.id.user_pass).setText("secret2")
        forget.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { forget.isFinishing })
        // The old password no longer logs in.
        assertFalse(logInSucceeds(email, "secret1"))
        assertTrue(logInSucceeds(email, "secret2"))
    }

    @Test
    fun resetByPhoneSendsThePhoneCodeAndAnUnknownAccountGetsNone() {
        // the stand-in's sample user has a mobile number; the new password is the one it had
        val forget = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        forget.findViewById<EditText>(R.id.user_name).setText("13800000000")
        forget.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { codeFor("13800000000") != null })
        forget.findViewById<EditText>(R.id.user_code).setText(codeFor("13800000000"))
        forget.findViewById<EditText>(R.id.user_pass).setText("123456")
        forget.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { forget.isFinishing })
        // Logging in with the mobile number succeeds, so a phone number is accepted as a login
        // name.
        assertTrue(logInSucceeds("13800000000", "123456"))

        val unknown = uniqueEmail()
        val other = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        other.findViewById<EditText>(R.id.user_name).setText(unknown)
        other.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { visibleTexts(other.window.decorView).any { "no such account" in it } })
        // An unknown account gets an error on screen, and the backend records no code for it.
        assertNull(codeFor(unknown))

        other.findViewById<EditText>(R.id.user_name).setText("not an address")
        other.findViewById<View>(R.id.get_code).performClick()
        // The toast appears synchronously, so a name that is neither a phone number nor an address
        // is refused without any request.
        assertEquals(other.getString(R.string.user_name_hint_text), ShadowToast.getTextOfLatestToast())
    }

    // ---- on the older screens: the third-party rows of login, register and reset, from a members-only news

    @Test
    fun olderScreensThirdPartyRowsSignInAsTheUninstalledClientReports() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("languageId", "en")).setup().get()
        val root = main.window.decorView
        // The test waits for the English channel list to load before clicking the channel.
        assertTrue(pumpUntil { "World" in visibleTexts(root) })
        collect(root) { it is TextView && it.text.toString() == "World" && it.isShown }.first().performClick()
        assertTrue(pumpUntil { "Members' briefing: the week ahead" in visibleTexts(root) })
        var news = collect(root) { it is TextView && it.text.toString() == "Members' briefing: the week ahead" && it.isShown }.first()
        // The loop climbs from the title text up to the row directly under the RecyclerView,
        // because that row is what gets clicked.
        while (news.parent !is RecyclerView) news = news.parent as View
        // A signed-out tap on a members-only item starts the older login screen. The test picks
        // that activity up next.
        news.performClick()
        /** Taps the Facebook row: the screen asks the platform behind its loading dialog, which [closes] again when it ends. */
        fun tapFacebook(a: FragmentActivity, closes: Boolean = true) {
            // The older screens tag their rows with mipmap icons, while the newer screen tags them
            // with drawables.
            thirdPartyRow(a, R.id.rv, R.mipmap.facebook).performClick()
            a.supportFragmentManager.executePendingTransactions()
            assertTrue(a.supportFragmentManager.findFragmentByTag("loadDialog") != null)
            if (closes) assertTrue(pumpUntil { a.supportFragmentManager.findFragmentByTag("loadDialog") == null })
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tapFacebook(login)

        login.findViewById<View>(R.id.tv_register).performClick()
        // The register screen is opened from the login screen's link and built from the intent it
        // started.
        tapFacebook(Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get())

        // the reset screen asks the platform too (its failure callback is empty: its dialog is not checked)
        login.findViewById<View>(R.id.tv_retrieve).performClick()
        // Passing false only checks that the dialog appears, without waiting for it to close.
        tapFacebook(Robolectric.buildActivity(ForgetActivity::class.java, shadowOf(login).nextStartedActivity).setup().get(), closes = false)
        // None of the three platform attempts logged anybody in.
        assertFalse(isLogin)
    }

    // ---- log out

    @Test
    fun loggingOutFromMineClearsTheSessionAndShowsSignIn() {
        assertTrue(logInSucceeds("demo@example.com", "123456"))
        val name = nickName
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_icon_mine).performClick()
        // Seeing the nickname shows that the Mine tab has loaded the signed-in state before logout
        // is tapped.
        assertTrue(pumpUntil { name in visibleTexts(home.window.decorView) })
        home.findViewById<View>(R.id.ll_loginout).performClick()
        assertTrue(pumpUntil { home.findViewById<View>(R.id.ll_mine_offline).isShown })
        assertFalse(home.findViewById<View>(R.id.ll_mine_root).isShown)
        // After logout, the name field falls back to the sign-in label.
        assertEquals(home.getString(R.string.sign_in), home.findViewById<TextView>(R.id.tv_name).text.toString())
        assertFalse(isLogin)
        assertEquals("", userId)
        // Logging out removes the user id from JPushTag.
        assertFalse("u1" in JPushTag)
    }

    // ---- edit the profile

    @Test
    fun editingTheProfileSavesItAndTheScreenShowsItAgain() {
        signUp(uniqueEmail(), "secret1")
        mAppLanguage = "zh" // the gender, birthday and certification rows show in Chinese only
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        // A new account has no gender, so the unfilled text shows that the profile has loaded from
        // the backend.
        assertTrue(pumpUntil { person.findViewById<TextView>(R.id.tv_sex).text == "未填写" })
        // nanoTime modulo 100000 adds at most five digits, so the nickname stays short and differs
        // from run to run.
        val nick = "昵称${System.nanoTime() % 100000}"
        person.findViewById<EditText>(R.id.nick_name).setText(nick)
        person.findViewById<View>(R.id.ll_sex).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rb_woman).performClick()
        person.findViewById<View>(R.id.ll_birthday).performClick()
        // DatePicker months count from zero, so (1995, 4, 6) means May 6, shown later as
        // "1995-05-06".
        ShadowDialog.getLatestDialog().findViewById<PickTimeView>(R.id.pickDate).let { datePicker(it).updateDate(1995, 4, 6) }
        person.findViewById<View>(R.id.submit).performClick()
        assertTrue(pumpUntil { person.isFinishing })
        assertEquals(nick, nickName)

        val again = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        // A fresh screen reloads from the backend and shows the female label that was chosen.
        assertTrue(pumpUntil { again.findViewById<TextView>(R.id.tv_sex).text == "女" })
        assertEquals("1995-05-06", again.findViewById<TextView>(R.id.tv_birthday).text.toString())
        assertEquals(nick, again.findViewById<EditText>(R.id.nick_name).text.toString())
    }

    @Test
    fun theProfileRefusesAnEmptyOrLongNicknameAndABirthdayToCome() {
        signUp(uniqueEmail(), "secret1")
        mAppLanguage = "zh" // the gender, birthday and certification rows show in Chinese only
        val before = nickName
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        assertTrue(pumpUntil { person.findViewById<TextView>(R.id.tv_sex).text == "未填写" })
        val submit = person.findViewById<View>(R.id.submit)
        person.findViewById<EditText>(R.id.nick_name).setText(" ")
        submit.performClick()
        // An empty nickname (only a space) is refused with a toast, straight after the click.
        assertEquals(person.getString(R.string.text_limit), ShadowToast.getTextOfLatestToast())
        person.findViewById<EditText>(R.id.nick_name).setText("x".repeat(31))
        submit.performClick()
        // Thirty-one characters are refused with the same text_limit toast.
        assertEquals(person.getString(R.string.text_limit), ShadowToast.getTextOfLatestToast())
        person.findViewById<EditText>(R.id.nick_name).setText("ok")
        person.findViewById<View>(R.id.ll_birthday).performClick()
        val nextYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        // January 1 of next year is a birthday that has not come yet.
        ShadowDialog.getLatestDialog().findViewById<PickTimeView>(R.id.pickDate).let { datePicker(it).updateDate(nextYear, 0, 1) }
        submit.performClick()
        assertEquals("生日不可大于当前日期，请重新选择", ShadowToast.getTextOfLatestToast())
        // The looper runs for a second to show that nothing was submitted, so the screen stays
        // open and the stored nickname is unchanged.
        pumpUntil(1000) { false }
        assertFalse(person.isFinishing)
        assertEquals(before, nickName)
    }

    @Test
    fun aPickedPictureIsCroppedUploadedAndKeptAsTheAvatar() {
        val email = uniqueEmail()
        signUp(email, "secret1")
        // Camera and read access are granted, but write access is not, so the first tap has
        // exactly one permission left to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        assertTrue(pumpUntil { person.findViewById<TextView>(R.id.tv_sex).text == "未填写" })
        person.findViewById<View>(R.id.head).performClick()
        // Only write access is requested, because that is the one missing.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), askedPermissions(person)) // the avatar is written to shared storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        person.findViewById<View>(R.id.head).performClick()
        // Once write access is granted, the second tap opens the chooser dialog.
        assertTrue(pumpUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gallery_view) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery_view).performClick()
        val pick = shadowOf(person).nextStartedActivityForResult
        // The gallery pick uses ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        val picture = File(person.cacheDir, "picked.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A 40 by 40 PNG in the cache directory is handed back as if the user had picked it.
        shadowOf(person).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(person).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // The picked picture goes to the crop screen with request code 3.
        assertEquals(3, crop.requestCode)
        // The crop returns RESULT_OK with an empty intent. After that, the test waits only for the
        // upload to store a URL under the chinanews.baseUrl system property.
        shadowOf(person).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        assertTrue(pumpUntil { avatarUrl.startsWith(System.getProperty("chinanews.baseUrl")) })

        // the account keeps it: the next login brings it back
        avatarUrl = ""
        assertTrue(logInSucceeds(email, "secret1"))
        assertTrue(avatarUrl.startsWith(System.getProperty("chinanews.baseUrl")))
    }

    @Test
    fun theChosenNativeLanguageShowsInTheProfile() {
        signUp(uniqueEmail(), "secret1")
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        person.findViewById<View>(R.id.ll_parent_language).performClick()
        // The language screen is started with startActivity, not for a result.
        val started = shadowOf(person).nextStartedActivity
        assertEquals(ParentLanguageActivity::class.java.name, started.component!!.className)
        val languages = Robolectric.buildActivity(ParentLanguageActivity::class.java, started).setup().get()
        assertTrue(pumpUntil { "Français" in visibleTexts(languages.window.decorView) })
        // rowWithText lays the list out first, so its rows exist and can be clicked.
        rowWithText(languages, "Français").performClick()
        shadowOf(languages).clickMenuItem(R.id.confirm)
        // The screen finishes straight after the confirm item, without pumping, so the choice is
        // stored synchronously.
        assertTrue(languages.isFinishing)
        assertEquals("fr", parentLanguageId)

        val again = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        // A new profile screen shows the chosen language by its name.
        assertTrue(pumpUntil { again.findViewById<TextView>(R.id.tv_parent_language).text == "Français" })
    }

    // ---- real-name certification

    @Test
    fun certifyingFromTheProfileMarksTheAccountCertified() {
        signUp(uniqueEmail(), "secret1")
        mAppLanguage = "zh" // the gender, birthday and certification rows show in Chinese only
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        assertTrue(pumpUntil { person.findViewById<TextView>(R.id.tv_certification).text == "未认证" })
        person.findViewById<View>(R.id.ll_certification).performClick()
        val started = shadowOf(person).nextStartedActivityForResult
        assertEquals(CertificationActivity::class.java.name, started.intent.component!!.className)
        // The certification screen is started with request code 5.
        assertEquals(5, started.requestCode)

        val cert = Robolectric.buildActivity(CertificationActivity::class.java, started.intent).setup().get()
        val submit = cert.findViewById<View>(R.id.submit_view)
        cert.findViewById<EditText>(R.id.user_name).setText("张三")
        // A name alone leaves submit disabled, and it is enabled only once the card number is
        // filled in too.
        assertFalse(submit.isEnabled)
        cert.findViewById<EditText>(R.id.user_card).setText("11010519491231002X")
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertTrue(pumpUntil { cert.isFinishing })
        // The screen finishes with result code 5, matching the request code.
        assertEquals(5, shadowOf(cert).resultCode)
        // The account now reads "2". A fresh account reads "1", as the next test shows.
        assertEquals("2", certStatus)

        // Result code 5 with no data is sent back to the profile, which then reloads the status.
        shadowOf(person).receiveResult(started.intent, 5, null)
        assertTrue(pumpUntil { person.findViewById<TextView>(R.id.tv_certification).text == "已认证" })
        person.findViewById<View>(R.id.ll_certification).performClick()
        // Once the account is certified, tapping the row starts nothing.
        assertNull(shadowOf(person).nextStartedActivityForResult)
    }

    @Test
    fun aBadCardNumberIsRefusedAndLeavesTheAccountUncertified() {
        signUp(uniqueEmail(), "secret1")
        val cert = Robolectric.buildActivity(CertificationActivity::class.java).setup().get()
        cert.findViewById<EditText>(R.id.user_name).setText("张三")
        cert.findViewById<EditText>(R.id.user_card).setText("12345")
        cert.findViewById<View>(R.id.submit_view).performClick()
        // The backend's error text about the card number shows on the screen.
        assertTrue(pumpUntil { visibleTexts(cert.window.decorView).any { "bad parameter c_card_no" in it } })
        assertFalse(cert.isFinishing)
        // A freshly registered account reads "1", and the refusal leaves it unchanged.
        assertEquals("1", certStatus)
    }

    // ---- bind an e-mail address or a social account

    @Test
    fun changingTheBoundEmailVerifiesTheOldAddressThenBindsTheNewOne() {
        val old = uniqueEmail()
        signUp(old, "secret1")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // The address is masked as its first two characters, then four asterisks, then the domain.
        // uniqueEmail starts with "acct", so the mask begins with "ac".
        assertTrue(pumpUntil { account.findViewById<TextView>(R.id.email).text == "ac****@example.com" })
        account.findViewById<View>(R.id.ll_bind).performClick()
        val started = shadowOf(account).nextStartedActivityForResult
        assertEquals(BindEmailActivity::class.java.name, started.intent.component!!.className)
        assertEquals(old, started.intent.getStringExtra("email"))
        // The screen is opened in change mode, carrying the current address.
        assertTrue(started.intent.getBooleanExtra("isChange", false))

        val bind = Robolectric.buildActivity(BindEmailActivity::class.java, started.intent).setup().get()
        bind.findViewById<View>(R.id.get_code).performClick()
        // The code is mailed to the old address first, to confirm ownership.
        assertTrue(pumpUntil { codeFor(old) != null })
        bind.findViewById<EditText>(R.id.user_code).setText(codeFor(old))
        bind.findViewById<View>(R.id.login_view).performClick()
        // A correct old-address code switches the same screen into binding a new address.
        assertTrue(pumpUntil { bind.findViewById<TextView>(R.id.tv_settab).text == "绑定新邮箱" })

        bind.findViewById<EditText>(R.id.user_name).setText("demo@example.com")
        bind.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { ShadowToast.getTextOfLatestToast() == "验证码发送失败，请稍后再试。" })
        // Sending to an address that another account holds fails with a toast, and no code is
        // recorded.
        assertNull(codeFor("demo@example.com"))

        // The "re" prefix gives the new address a different mask from the old one.
        val new = "re" + uniqueEmail()
        bind.findViewById<EditText>(R.id.user_name).setText(new)
        bind.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { codeFor(new) != null })
        bind.findViewById<EditText>(R.id.user_code).setText(codeFor(new))
        bind.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { bind.isFinishing })
        assertEquals(1, shadowOf(bind).resultCode)
        // The bind screen's result is sent back, and the account screen shows the new mask
        // straight away, without pumping.
        shadowOf(account).receiveResult(started.intent, 1, shadowOf(bind).resultIntent)
        assertEquals("re****@example.com", account.findViewById<TextView>(R.id.email).text.toString())

        val again = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // A fresh account screen loads the new address from the backend.
        assertTrue(pumpUntil { again.findViewById<TextView>(R.id.email).text == "re****@example.com" })
    }

    @Test
    fun bindingWeChatEndsAsTheUninstalledClientReportsAndBindsNothing() {
        signUp(uniqueEmail(), "secret1")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val wechat = account.findViewById<CompoundButton>(R.id.sc_wechat)
        // The test waits until the account data has loaded, so the switch starts from the server's
        // state.
        assertTrue(pumpUntil { account.findViewById<TextView>(R.id.email).text.contains("@") })
        wechat.performClick()
        assertTrue(wechat.isChecked)
        // The switch turns itself on when clicked, then turns off again once the missing client is
        // reported.
        assertTrue(pumpUntil { !wechat.isChecked })

        val again = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        assertTrue(pumpUntil { again.findViewById<TextView>(R.id.email).text.contains("@") })
        // Nothing was bound on the server, so a fresh screen shows the switch off.
        assertFalse(again.findViewById<CompoundButton>(R.id.sc_wechat).isChecked)
    }

    // ---- delete the account

    @Test
    fun deletingTheAccountSignsOutAndTheAccountIsGone() {
        val email = uniqueEmail()
        signUp(email, "secret1")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.findViewById<View>(R.id.ll_account).performClick()
        val started = shadowOf(account).nextStartedActivityForResult
        assertEquals(CancelAccountActivity::class.java.name, started.intent.component!!.className)
        // The deletion screen is started with request code 273.
        assertEquals(273, started.requestCode)

        val cancel = Robolectric.buildActivity(CancelAccountActivity::class.java, started.intent).setup().get()
        cancel.findViewById<View>(R.id.nextView).performClick()
        assertEquals("请同意并勾选《注销协议》", ShadowToast.getTextOfLatestToast())
        // Without the agreement checkbox, the test expects a toast and the second step stays
        // hidden.
        assertFalse(cancel.findViewById<View>(R.id.ll_two).isShown)
        cancel.findViewById<CompoundButton>(R.id.checkbox).isChecked = true
        cancel.findViewById<View>(R.id.nextView).performClick()
        assertTrue(cancel.findViewById<View>(R.id.ll_two).isShown)
        cancel.findViewById<View>(R.id.submitView).performClick()
        // Submit opens a confirm dialog, and the dialog's own submitView performs the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitView).performClick()
        assertTrue(pumpUntil { cancel.isFinishing })
        // The screen finishes with the request code as its result code, and the session is
        // cleared.
        assertEquals(273, shadowOf(cancel).resultCode)
        assertFalse(isLogin)
        assertEquals("", userId)

        shadowOf(account).receiveResult(started.intent, 273, null)
        assertTrue(account.isFinishing)
        // Given that result, the account screen finishes too and passes the same code on.
        assertEquals(273, shadowOf(account).resultCode)
        // The deleted account can no longer log in.
        assertFalse(logInSucceeds(email, "secret1"))
    }

    @Test
    fun signedOutTheAccountScreenOffersNoBindingsAndNoDeletion() {
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // Signed out, the deletion, e-mail binding and WeChat rows are all hidden.
        assertFalse(account.findViewById<View>(R.id.ll_account).isShown)
        assertFalse(account.findViewById<View>(R.id.ll_bind).isShown)
        assertFalse(account.findViewById<View>(R.id.ll_wechat).isShown)
    }

    // ---- helpers

    private fun uniqueEmail() = "acct${System.nanoTime()}@example.com"

    /** The code the stand-in mailed to that account, as the user reads it from the mail. */
    private fun codeFor(account: String): String? = backendServer().codeFor(account)

    /**
     * Returns straight after the tap, without waiting for any reply.
     */
    private fun logIn(name: String, pass: String): NewLoginActivity {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_user_name).setText(name)
        login.findViewById<EditText>(R.id.et_user_pass).setText(pass)
        login.findViewById<View>(R.id.tv_login_view).performClick()
        return login
    }

    /** Logs in on the login screen: true once it closes, false as soon as it shows a failure. */
    private fun logInSucceeds(name: String, pass: String): Boolean {
        // Toasts are counted before the attempt so that a toast shown by an earlier step does not
        // count as a failure.
        val toasts = ShadowToast.shownToastCount()
        val login = logIn(name, pass)
        // A wrong password raises the toast count, so pumpUntil returns true while isFinishing is
        // false, and the result is false. If neither happens within the timeout, the result is
        // also false.
        return pumpUntil { login.isFinishing || ShadowToast.shownToastCount() > toasts } && login.isFinishing
    }

    /** Opens the register screen from the login screen, registers with the mailed code and comes back logged in. */
    private fun signUp(email: String, pass: String) {
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_logon).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(RegisterActivity::class.java.name, started.intent.component!!.className)
        // Registration is started for a result with request code 2.
        assertEquals(2, started.requestCode)
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, started.intent).setup().get()
        reg.findViewById<EditText>(R.id.user_name).setText(email)
        reg.findViewById<View>(R.id.get_code).performClick()
        assertTrue(pumpUntil { codeFor(email) != null })
        reg.findViewById<EditText>(R.id.user_code).setText(codeFor(email))
        reg.findViewById<EditText>(R.id.user_pass).setText(pass)
        reg.findViewById<View>(R.id.login_view).performClick()
        assertTrue(pumpUntil { reg.isFinishing })
        assertEquals(2, shadowOf(reg).resultCode)
        // The register screen's code and intent are sent back to the login screen, which then
        // finishes as it does after a normal login.
        shadowOf(login).receiveResult(started.intent, shadowOf(reg).resultCode, shadowOf(reg).resultIntent)
        assertTrue(pumpUntil { login.isFinishing })
        assertEquals(1, shadowOf(login).resultCode)
    }

    /**
     * Only direct children are searched. With no DatePicker among them, first throws
     * NoSuchElementException.
     */
    private fun datePicker(view: ViewGroup): DatePicker =
        (0 until view.childCount).map { view.getChildAt(it) }.first { it is DatePicker } as DatePicker

    /** The list row that shows that text, laid out so that it can be clicked. */
    private fun rowWithText(activity: Activity, text: String): View {
        val rv = all(activity.window.decorView).first { it is RecyclerView } as RecyclerView
        // A forced measure and a layout at 1000 by 2000 make the RecyclerView create its rows.
        // Without them, childCount can be zero.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in visibleTexts(it) }
    }

    /**
     * Returns the view and all its descendants in depth-first order, including hidden ones.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun thirdPartyRow(activity: Activity, list: Int, icon: Int): View {
        val rv = activity.findViewById<RecyclerView>(list)
        // Zero stands for an unspecified measure spec, and the list is then laid out at 1000 by
        // 1000 so it creates its rows.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 1000)
        // Each row is matched by its tag against the icon resource id. Without a matching row,
        // first throws NoSuchElementException.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.tag == icon }
    }
}
