/*
 * Runs the subject-input screen's network work: it loads classifications, creates a subject and
 * uploads a subject picture through the Retrofit service. Each request runs on an IO thread and
 * delivers its result on the Android main thread. Each call first shows a loading state on the
 * bound view, then passes success data to it or shows a fixed error message. bindView must run
 * first, because it creates the CompositeDisposable that tracks requests; unBindView clears it and
 * drops the view. A call made while unbound still runs, but it is not tracked and its results are
 * sent to no view.
 */
package cn.tortaren.www.chinanews.subscribe.input

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.CreateSubjectBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectAcator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class InputSubjectPresenter : InputSubjectContract.Presenter {

    /**
     * Holds every in-flight request so all can be cancelled together; it is null before bindView
     * and after unBindView, and the safe-call add is then skipped.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    private var mView:InputSubjectContract.View? = null

    @Inject
    constructor()
    override fun bindView(view: InputSubjectContract.View) {
        mView = view
        // A repeated bind keeps the existing container, so requests started under an earlier bind
        // stay tracked.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
    }

    override fun unBindView() {
        this.mView = null
        // Disposing the pending requests stops their callbacks from reaching a screen that has
        // gone away.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun loadClassify(body: ClassifyBody) {
        mView?.showLoading()
        // A fresh service proxy is created on every call from the app-wide Retrofit instance.
        val disposable = BaseApp
                .getInstance()
                .getRetrofit()
                .create(ChinaNewsService::class.java)
                .selectClassify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Classify> { mView?.showClassify(it) }, object: Consumer<Throwable> {
                    override fun accept(e: Throwable?) {
                        mView?.showError("分类加载失败")
                    }

                })
        // Tracked so unBindView can cancel the request if the screen leaves before it finishes.
        mCompositeDisposable?.add(disposable)
    }

    override fun createSubject(body: CreateSubjectBody) {
        mView?.showLoading()
        val disposable = BaseApp
                .getInstance()
                .getRetrofit()
                .create(ChinaNewsService::class.java)
                .createSubject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Classify> { mView?.showCreateSuccess() }, object :Consumer<Throwable> {
                    override fun accept(e: Throwable?) {
                        // String interpolation of a null throwable or message inserts the text
                        // "null" into the shown error.
                        mView?.showError("创建主题失败：${e?.message}")
                    }

                })
        mCompositeDisposable?.add(disposable)
    }

    override fun uploadSubjectPic(
        file: File, c_os: String, c_app_ver: String, c_inst_code: String, userId: String,
            interfaceId: String) {
        mView?.showUploadPicLoading()
        // Every part, including the plain text fields, is built with the multipart/form-data media
        // type.
        val rquestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val c_osRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), c_os)
        val c_appRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), c_app_ver)
        val c_instRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), c_inst_code)
        val userIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId)
        val interfaceIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), interfaceId)
        // The file is also wrapped as a form part named "avatar_file" that carries the file's own
        // name.
        val body = MultipartBody.Part.createFormData("avatar_file", file.name, rquestBody)
        val service = BaseApp
                .getInstance()
                .getRetrofit()
                .create(ChinaNewsService::class.java)
        val disposable = service.uploadSubjectIcon(rquestBody, interfaceIdRequestBody, c_instRequestBody,
                userIdRequestBody, c_appRequestBody, c_osRequestBody, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<SubjectAcator> { mView?.showUploadPicSuccess(it) }, object : Consumer<Throwable>{
                    override fun accept(e: Throwable?) {
                        mView?.showError("图片上传失败")
                    }

                })
        mCompositeDisposable?.add(disposable)

    }
}
