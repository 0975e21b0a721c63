/*
 * Presenter for the subject editor screen that sends classify, create-subject and picture-upload
 * requests through the shared Retrofit ChinaNewsService and reports results to the bound view.
 * bindView must run first, because every request reports only to mView and is tracked only in
 * mCompositeDisposable. unBindView drops the view and disposes any in-flight subscriptions. Each
 * request runs on the IO scheduler and delivers its callbacks on the Android main thread, showing
 * a loading state before the call and a success or error callback after it.
 */
package cn.tortaren.www.revision.creatsubject.editor

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.CreateSubjectBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectAcator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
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
class EditorSubjectPresenter @Inject constructor() : EditorSubjectContract.Presenter{

    /**
     * Null while unbound; every view call uses ?. so results arriving after unBindView are
     * dropped.
     */
    private var mView : EditorSubjectContract.View ?= null

    private var mCompositeDisposable : CompositeDisposable ?= null

    override fun bindView(view: EditorSubjectContract.View) {
        mView = view
        // Reuses an existing container on a repeated bindView, so subscriptions added earlier stay
        // tracked.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        // clear() disposes every subscription added so far; nulling the field lets the next
        // bindView start a new container.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun loadClassify(body: ClassifyBody) {
        this.mView?.showLoading()
        val loadClassifyDisposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectClassify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Classify> {
                    this.mView?.showClassify(it)
                },Consumer<Throwable> {
                    this.mView?.showError("分类加载失败")
                })
        // When unbound the container is null, so this add is skipped and unBindView will not
        // dispose the request.
        this.mCompositeDisposable?.add(loadClassifyDisposable)
    }

    override fun createSubject(body: CreateSubjectBody) {
        this.mView?.showLoading()
        val createSubjectDisposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .createSubject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Classify> {
                    this.mView?.showCreateSuccess()
                },Consumer<Throwable> {
                    // If the throwable has no message, string concatenation appends the text null.
                    this.mView?.showError("创建主题失败："+it.message)
                })
        this.mCompositeDisposable?.add(createSubjectDisposable)
    }

    override fun uploadSubjectPic(
        file: File,
        c_os: String,
        c_app_ver: String,
        c_inst_code: String,
        userId: String,
        interfaceId: String
    ) {
        this.mView?.showUploadPicLoading()
        val fileReq = RequestBody.create(MediaType.parse("multipart/form-data"),file)
        // These locals shadow the parameters of the same name, so the calls below receive the
        // RequestBody forms.
        val c_os = RequestBody.create(MediaType.parse("multipart/form-data"),c_os)
        val c_app_ver = RequestBody.create(MediaType.parse("multipart/form-data"),c_app_ver)
        val c_inst_code = RequestBody.create(MediaType.parse("multipart/form-data"),c_inst_code)
        val userId = RequestBody.create(MediaType.parse("multipart/form-data"),userId)
        val interfaceId = RequestBody.create(MediaType.parse("multipart/form-data"),interfaceId)
        // Wraps the file as a form part named avatar_file, using the file's own name as the
        // filename.
        val body = MultipartBody.Part.createFormData("avatar_file",file.name,fileReq)
        val uploadDisposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .uploadSubjectIcon(fileReq,interfaceId,c_inst_code,userId,c_app_ver,c_os,body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<SubjectAcator> {
                this.mView?.showUploadPicSuccess(it)
            },Consumer<Throwable> {
                this.mView?.showError("图片上传失败")
            })
        this.mCompositeDisposable?.add(uploadDisposable)

    }
}
