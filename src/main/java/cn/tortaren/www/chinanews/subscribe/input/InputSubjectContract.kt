/*
 * Defines the view–presenter contract for the subject input screen: the presenter loads
 * categories, uploads the cover picture and creates the subject, and it reports results back
 * through the view's show methods.
 */
package cn.tortaren.www.chinanews.subscribe.input

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.CreateSubjectBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectAcator

import java.io.File

import www.crionline.cn.library.mvp.view.CriBaseView

interface InputSubjectContract {
    interface View : CriBaseView<Presenter>{
        fun showClassify(data : Classify)
        fun showUploadPicLoading()
        fun showUploadPicSuccess(body: SubjectAcator)
        fun showLoading()
        fun showError(msg : String)
        fun showCreateSuccess()
    }
    /**
     * BasePresenter ties this Presenter to the View above, and InputSubjectModule binds
     * InputSubjectPresenter as its implementation.
     */
    interface Presenter : BasePresenter<View>{
        fun loadClassify(body: ClassifyBody)
        fun uploadSubjectPic(file: File,c_os : String,c_app_ver : String,c_inst_code : String,userId : String ,interfaceId : String )
        fun createSubject(body : CreateSubjectBody)
    }
}
