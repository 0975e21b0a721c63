/*
 * Checks the subject editor form on each click and, when every check passes, asks the presenter to
 * create the subject. The checks run in one RxJava chain in a fixed order: the head image file
 * exists, the title is not empty, the title passes the noContainsEmoji test, a category is set,
 * the content is not empty, and the content passes the same test. Each step reads its value again
 * from the activity instead of using the previous emission. The first check that fails shows its
 * Snackbar and ends the chain.
 */
package cn.tortaren.www.revision.creatsubject.editor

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

import java.io.File

internal class EditorSubjectActivityInitViewAndEventsClosure6(private val activity: EditorSubjectActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        Observable.fromArray(activity.headFile)
                .filter { (it.exists()) }
                .switchIfEmpty(ObservableSource<File> {
                    val bar = Snackbar.make(activity.findViewById(R.id.tv_spinner),
                            "主题图片不能为空", Snackbar.LENGTH_SHORT)
                    bar.show()
                })
                .flatMap { Observable.fromArray(activity.findViewById<EditText>(R.id.et_title).text) }
                .filter { (!TextUtils.isEmpty(it)) }
                .switchIfEmpty(ObservableSource<Editable> {
                    val bar = Snackbar.make(activity.findViewById(R.id.tv_spinner),
                            "主题名称不能为空", Snackbar.LENGTH_SHORT)
                    bar.show()
                })
                .flatMap { Observable.fromArray(activity.findViewById<EditText>(R.id.et_title).text) }
                .filter {
                    (!noContainsEmoji(it.toString()))
                }
                .switchIfEmpty(ObservableSource<Editable> {
                    val bar = Snackbar.make(activity.findViewById<TextView>(R.id.tv_spinner),
                            "主题名称不能包含表情", Snackbar.LENGTH_SHORT)
                    bar.show()
                })
                .flatMap {
                    // Adding "" after toString() turns a null mCurrentType into the string "null",
                    // which the next filter rejects along with the empty string.
                    Observable.fromArray(activity.mCurrentType.toString() + "")
                }
                .filter {
                    (it != "null" && it != "")
                }
                .switchIfEmpty(ObservableSource<String> {
                    val bar = Snackbar.make(activity.findViewById(R.id.tv_spinner),
                            "主题分类不能为空", Snackbar.LENGTH_SHORT)
                    bar.show()
                })
                .flatMap { Observable.fromArray(activity.findViewById<EditText>(R.id.et_content).text) }
                .filter { (!TextUtils.isEmpty(it)) }
                .switchIfEmpty(ObservableSource<Editable> {
                    val bar = Snackbar.make(activity.findViewById(R.id.tv_spinner),
                            "主题简介不能为空", Snackbar.LENGTH_SHORT)
                    bar.show()
                })
                .flatMap { Observable.fromArray(activity.findViewById<EditText>(R.id.et_content).text) }
                .filter { (!noContainsEmoji(it.toString())) }
                .switchIfEmpty(ObservableSource<Editable> {
                    val bar = Snackbar.make(activity.findViewById<TextView>(R.id.tv_spinner),
                            "主题简介不能包含表情", Snackbar.LENGTH_SHORT)
                    bar.show()
                })
                .subscribe {
                    // This runs only after all six checks pass, but info must also be set;
                    // otherwise the upload-failure message is shown and nothing is sent.
                    if (activity.info == null) {
                        val bar = Snackbar.make(activity.findViewById(R.id.tv_spinner),
                                "图片未上传成功", Snackbar.LENGTH_SHORT)
                        bar.show()
                    } else {
                        // The body takes the title, the first voList entry's cAvator, the content
                        // and mCurrentType, in that order. The !! assertions throw if voList or
                        // that cAvator is null.
                        activity.mPresenter?.createSubject(CreateSubjectBody(
                                activity.findViewById<EditText>(R.id.et_title).text.toString(),
                                activity.info?.voList!!.get(0).cAvator!!,
                                activity.findViewById<EditText>(R.id.et_content).text.toString(),
                                activity.mCurrentType!!
                        ))
                    }
                }
    }
}
