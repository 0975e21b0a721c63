/*
 * Declares the MVP contract for the subject editor screen. The presenter loads categories, uploads
 * the subject picture and creates the subject. The view gets loading, error and success callbacks
 * for these operations.
 */
package cn.tortaren.www.revision.creatsubject.editor

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.CreateSubjectBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectAcator

import java.io.File

import www.crionline.cn.library.mvp.view.CriBaseView

interface EditorSubjectContract {

    interface Presenter : BasePresenter<View> {
        fun loadClassify(body: ClassifyBody)
        /**
         * The editor's submit click handler calls this only after every form check passes and info
         * is set.
         */
        fun createSubject(body: CreateSubjectBody)
        fun uploadSubjectPic(file: File, c_os: String, c_app_ver: String, c_inst_code: String, userId: String, interfaceId: String)
    }

    interface View : CriBaseView<Presenter> {
        fun showLoading()
        fun showError(msg: String)
        fun showClassify(data: Classify)
        fun showUploadPicSuccess(body:SubjectAcator)
        fun showUploadPicLoading()
        fun showCreateSuccess()
    }

}
