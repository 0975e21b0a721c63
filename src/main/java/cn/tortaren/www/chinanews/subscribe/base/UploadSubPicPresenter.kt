/*
 * Contract taking a File plus five separate string arguments rather than a body object, and
 * returning nothing.
 */
package cn.tortaren.www.chinanews.subscribe.base

import java.io.File

interface UploadSubPicPresenter {
    fun uploadSubjectPic(file:File,c_os:String,c_app_ver:String,c_inst_code:String,userId:String,interfaceId:String)
}
