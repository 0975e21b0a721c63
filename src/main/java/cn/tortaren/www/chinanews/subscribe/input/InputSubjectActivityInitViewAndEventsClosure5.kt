/*
 * Handles the submit click on the subject input screen: it checks the cover file, title, category
 * and introduction in a fixed order, and once all pass it asks the presenter to create the
 * subject. Each stage is a filter followed by switchIfEmpty. When a filter drops the value, the
 * fallback source shows a Snackbar anchored to mSpinner and emits nothing, so later checks and the
 * final subscribe do not run, and only the first failing hint appears. Each flatMap ignores what
 * it receives and reads the next value straight from the activity, so every value is taken at the
 * moment of the click.
 */
package cn.tortaren.www.chinanews.subscribe.input

import android.support.design.widget.Snackbar
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.extension.noContainsEmoji
import cn.tortaren.www.chinanews.subscribe.model.CreateSubjectBody

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import java.io.File

// Validates each input in turn; a failed check shows a hint and stops the chain
internal class InputSubjectActivityInitViewAndEventsClosure5(private val activity: InputSubjectActivity) :View.OnClickListener{
    /**
     * Builds and subscribes a new chain on every click, and nothing is kept between clicks, so the
     * whole validation runs again each time.
     */
    override fun onClick(view: View?) {
        Observable.fromArray(activity.headFile)
                .filter(object : Predicate<File>{
                    // Passes only when the chosen cover file exists on disk, so a file that was
                    // picked and later deleted fails here.
                    override fun test(t: File): Boolean = t.exists()
                })
                .switchIfEmpty(object :ObservableSource<File>{
                    override fun subscribe(observer: Observer<in File>) {
                        Snackbar.make(activity.findViewById<TextView>(R.id.mSpinner),"主题图片不能为空",Snackbar.LENGTH_SHORT)
                                .show()
                    }
                })
                .flatMap(object : Function<File,Observable<Editable>>{
                    override fun apply(t: File): Observable<Editable> {
                        return Observable.fromArray(activity.findViewById<EditText>(R.id.mEditTitle).text)
                    }
                })
                .filter(object : Predicate<Editable> {
                    override fun test(t: Editable): Boolean = !TextUtils.isEmpty(t)
                })
                .switchIfEmpty(object :ObservableSource<Editable>{
                    override fun subscribe(observer: Observer<in Editable>) {
                        Snackbar.make(activity.findViewById<TextView>(R.id.mSpinner),"主题名称不能为空",Snackbar.LENGTH_SHORT)
                                .show()
                    }
                })
                .flatMap(object :Function<Editable,Observable<Editable>>{
                    override fun apply(t: Editable): Observable<Editable> {
                        // Reads the title again instead of using t, and feeds it to the emoji
                        // check below.
                        return Observable.fromArray(activity.findViewById<EditText>(R.id.mEditTitle).text)
                    }
                })
                .filter(object :Predicate<Editable>{
                    // The title passes only when noContainsEmoji returns false for its text.
                    override fun test(t: Editable): Boolean = !noContainsEmoji(t.toString())
                })
                .switchIfEmpty(object :ObservableSource<Editable>{
                    override fun subscribe(observer: Observer<in Editable>) {
                        Snackbar.make(activity.findViewById<TextView>(R.id.mSpinner),"主题名称不能包含表情",Snackbar.LENGTH_SHORT)
                                .show()
                    }
                })
                .flatMap(object :Function<Editable,Observable<String>>{
                    override fun apply(t: Editable): Observable<String> {
                        // String templating turns a null mCurrentType into "null", so the filter
                        // below rejects both an unset category and an empty one; any other value
                        // passes in its string form.
                        return Observable.fromArray("${activity.mCurrentType}")
                    }
                })
                .filter(object :Predicate<String>{
                    override fun test(t: String): Boolean = t != "null" && t != ""
                })
                .switchIfEmpty(object : ObservableSource<String> {
                    override fun subscribe(observer: Observer<in String>) {
                        Snackbar.make(activity.findViewById<TextView>(R.id.mSpinner),"主题分类不能为空",Snackbar.LENGTH_SHORT)
                                .show()
                    }
                })
                .flatMap(object :Function<String,Observable<Editable>>{
                    override fun apply(t: String): Observable<Editable> {
                        // From here the chain moves to the introduction field, which is checked
                        // for emptiness and then for emoji in the same way as the title.
                        return Observable.fromArray(activity.findViewById<EditText>(R.id.mEditContent).text)
                    }
                })
                .filter(object :Predicate<Editable>{
                    override fun test(t: Editable): Boolean = !TextUtils.isEmpty(t)
                })
                .switchIfEmpty(object :ObservableSource<Editable>{
                    override fun subscribe(observer: Observer<in Editable>) {
                        Snackbar.make(activity.findViewById<TextView>(R.id.mSpinner),"主题简介不能为空",Snackbar.LENGTH_SHORT)
                                .show()
                    }
                })
                .flatMap(object :Function<Editable,Observable<Editable>>{
                    override fun apply(t: Editable): Observable<Editable> {
                        return Observable.fromArray(activity.findViewById<EditText>(R.id.mEditContent).text)
                    }
                })
                .filter(object :Predicate<Editable>{
                    override fun test(t: Editable): Boolean = !noContainsEmoji(t.toString())
                })
                .switchIfEmpty(object :ObservableSource<Editable>{
                    override fun subscribe(observer: Observer<in Editable>) {
                        Snackbar.make(activity.findViewById<TextView>(R.id.mSpinner),"主题简介不能包含表情",Snackbar.LENGTH_SHORT)
                                .show()
                    }
                })
                .subscribe({
                    // Runs only after every check has passed; info supplies the picture URL used
                    // below, so a null value stops creation and shows a hint.
                    if (activity.info == null) Snackbar.make(activity.findViewById<TextView>(R.id.mSpinner),"图片未上传成功",Snackbar.LENGTH_SHORT)
                            .show()
                    else {
                        // The picture URL is the cAvator of the first voList entry, and the !!
                        // operators throw if voList, that cAvator or mCurrentType is null; an
                        // empty voList throws on [0]. If mPresenter is null, nothing is sent and
                        // no hint is shown.
                        activity.mPresenter?.createSubject(
                                CreateSubjectBody(
                                        c_name = activity.findViewById<EditText>(R.id.mEditTitle).text.toString(),
                                        c_pic_url = activity.info!!.voList!![0].cAvator!!,
                                        c_intro = activity.findViewById<EditText>(R.id.mEditContent).text.toString(),
                                        c_sort_id = activity.mCurrentType!!
                                )
                        )
                    }

                })
    }
}
