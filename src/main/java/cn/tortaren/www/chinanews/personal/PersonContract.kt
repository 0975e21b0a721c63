/*
 * Runs a profile-editing screen. A passive View exposes widgets and dialog hooks, and the
 * Presenter fills them and sends edits to ChinaNewsService through Retrofit and RxJava. The
 * Presenter reads and writes shared account values imported from the library's language package
 * (avatarUrl, nickName, userSex, mAppLanguage), so a successful request also changes what other
 * screens read. onCreate builds the dialogs and wires the clicks, onRequest fills the profile
 * fields, and initUserInfo fills the avatar and nickname. Submitting chains changeNickName, then
 * improveAccount, then possibly addIntegral, each starting only after the previous call succeeds.
 */
package cn.tortaren.www.chinanews.personal

import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.AddIntegralParameter
import cn.tortaren.www.chinanews.api.ChangeNickNameParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ImproveAccountParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.AccountData

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.toast

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.parentLanguageName
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.userSex
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * Groups the profile screen's View and Presenter so they are referenced as PersonContract.View and
 * PersonContract.Presenter.
 */
class PersonContract {

    /**
     * The raw gender, certification and birthday codes sit behind these getters and setters:
     * onRequest writes them and the submit path reads them back, so the labels are display only.
     */
    interface View : CriBaseView<Presenter> {
        fun getGender(): String
        fun setGender(gender: String)
        fun getCertificationState(): String
        fun setCertificationState(certificationState: String)
        fun getBirthday(): String
        fun setBirthday(birthday: String)

        /**
         * 编辑昵称
         */
        val mNickName: EditText
        /**
         * 提交按钮
         */
        val mSubmitView: LinearLayout
        /**
         * 用户头像
         */
        val mUserFace: SimpleDraweeView
        /**
         * 跳转到父语言页
         */
        val mLinearParentLanguage: LinearLayout
        /**
         * 母语文字
         */
        val mTextParentLanguage: TextView
        /**
         * 认证按钮
         */
        val mLinearCertification: LinearLayout

        /**
         * Gender row; onCreate hides it with GONE unless the app language is Chinese.
         */
        val mLinearSex:LinearLayout
        /**
         * 性别文本
         */
        val mTextSex:TextView
        /**
         *生日文本
         */
        val mTextBirthday:TextView
        /**
         * 认证文本
         */
        val mTextCertification:TextView
        /**
         * 认证标示符
         */
        val mArrowCertification:ImageView

        val mTextDesc:TextView

        /**
         * Birthday row; its visibility also decides whether uploadNickName checks the birthday, so
         * a future date is not rejected while the row is GONE.
         */
        val mLinearBirthday:LinearLayout

        fun requestPermissions()
        fun showErrMessage(message:String)
        fun finishActivity()
        fun initBirthdayDialog()

        fun initSexDialog()
        fun initUserFaceDialog()
        fun showSexDialog()
        fun showBirthdayDialog()

        fun goToCertification()
        fun goToParentLanguage()
    }


    /**
     * Scoped to one Activity and injected with its View. The three request parameter objects are
     * built on first use and reused, so their fields keep the last values set.
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, AccountData>{
        /**
         * 完善资料请求类
         */
        private val improveAccountParameter : ImproveAccountParameter by lazy(PersonContractPresenterImproveAccountParameterClosure2)
        /**
         * 添加积分请求类
         */
        private val addIntegralParameter : AddIntegralParameter by lazy { AddIntegralParameter() }
        /**
         * 修改昵称请求类
         */
        private val changeNicknameParameter : ChangeNickNameParameter by lazy { ChangeNickNameParameter() }

        /**
         * Failures reported through the base presenter are only printed, unlike the Rx error
         * handlers below, which call showErrMessage.
         */
        override fun onFail(e: Throwable) {
            e.printStackTrace()
        }

        override fun onRequest(entity: AccountData, mDataTag: DataTag) {
            // Only the first entry of voList is used; a null or empty list leaves every field as
            // it was.
            if(entity.voList!== null&&entity.voList.size>0){
                mView.mTextBirthday.text = entity.voList[0].dBirthday
                mView.setBirthday(entity.voList[0].dBirthday!!)
                mView.mTextParentLanguage.text = parentLanguageName
                // Gender code "0" shows 女, "1" shows 男 and any other value shows 未填写; the raw code
                // is then stored through setGender for the submit.
                when(entity.voList[0].cGender){
                    "0"->{
                        mView.mTextSex.text = "女"
                    }
                    "1"->{
                        mView.mTextSex.text = "男"
                    }
                    else->{mView.mTextSex.text = "未填写"}
                }
                mView.setGender(entity.voList[0].cGender!!)
                mView.setCertificationState(entity.voList[0].cAccreditationStatus!!)
                // Code "2" shows 已认证 and hides the arrow with INVISIBLE, which keeps its space;
                // "1", "3" and any other code keep the arrow visible.
                when(entity.voList[0].cAccreditationStatus){
                    "1"->{
                        mView.mTextCertification.text = "未认证"
                        mView.mArrowCertification.visibility = android.view.View.VISIBLE
                    }
                    "2"->{
                        mView.mTextCertification.text = "已认证"
                        mView.mArrowCertification.visibility = android.view.View.INVISIBLE
                    }
                    "3"->{
                        mView.mTextCertification.text = "未通过认证"
                        mView.mArrowCertification.visibility = android.view.View.VISIBLE
                    }
                    else->{
                        mView.mTextCertification.text = "未认证"
                        mView.mArrowCertification.visibility = android.view.View.VISIBLE
                    }
                }

            }
        }

        override fun onSuccess() {

        }

        override fun onCreate() {
            mView.initSexDialog()
            mView.initBirthdayDialog()
            mView.initUserFaceDialog()

            mView.mLinearParentLanguage.setOnClickListener {
                mView.goToParentLanguage()
            }
            mView.mLinearCertification.setOnClickListener {
                // Compares the label text, not the stored code, so certification opens for every
                // state except the one onRequest labels 已认证 (code "2").
                if(mView.mTextCertification.text.toString()!="已认证"){
                    mView.goToCertification()
                }
            }

            mView.mLinearSex.setOnClickListener {
                mView.showSexDialog()
            }
            mView.mLinearBirthday.setOnClickListener {
                mView.showBirthdayDialog()
            }
            mView.mSubmitView.setOnClickListener { uploadNickName() }
            mView.mUserFace.setOnClickListener { mView.requestPermissions() }
            // Lowercasing makes the check case-insensitive. "ZH" or "zh" shows the Chinese-only
            // rows, while any other value, such as "en", hides them with GONE so they take no
            // space.
            if(mAppLanguage.toLowerCase(Locale.CHINA) == "zh"){
                mView.mLinearCertification.visibility = android.view.View.VISIBLE
                mView.mLinearBirthday.visibility = android.view.View.VISIBLE
                mView.mLinearSex.visibility = android.view.View.VISIBLE
                mView.mTextDesc.visibility = android.view.View.VISIBLE
            }else{
                mView.mLinearCertification.visibility = android.view.View.GONE
                mView.mLinearBirthday.visibility = android.view.View.GONE
                mView.mLinearSex.visibility = android.view.View.GONE
                mView.mTextDesc.visibility = android.view.View.GONE
            }
        }

        override fun onDestroy() {

        }

        /**
         * Fills the avatar and nickname from the shared stored values; an empty avatarUrl falls
         * back to the bundled default_avatar image.
         */
        fun initUserInfo(){
            if (TextUtils.isEmpty(avatarUrl)) {
                mView.mUserFace.setActualImageResource(R.mipmap.default_avatar)
            } else {
                mView.mUserFace.setImageURI(avatarUrl)
            }
            mView.mNickName.setText(nickName)
        }

        /**
         * 完善资料提交
         */
        private fun improveAccount(){
            // Each field is read fresh from the View or the shared values; nickName is already the
            // new name, because uploadNickName saves it before calling this.
            improveAccountParameter.c_accreditation_status = mView.getCertificationState()
            improveAccountParameter.c_avatar = avatarUrl
            improveAccountParameter.c_gender = mView.getGender()
            improveAccountParameter.c_nickname = nickName
            improveAccountParameter.d_birthday = mView.getBirthday()
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).improveAccount(improveAccountParameter)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Saves the submitted gender as the shared userSex only after the server
                        // accepts it. A status of "2" in the first reply entry leads to
                        // addIntegral; any other value closes the screen.
                        userSex = mView.getGender()
                        if(it.voList!![0].status == "2"){
                            addIntegral()
                        }else{
                            mView.finishActivity()
                        }
                    },{
                        e: Throwable -> mView.showErrMessage(e.message ?: e.toString())
                    },{
                    })
        }

        /**
         * 提交完整资料后，添加完整资料积分
         */
        private fun addIntegral(){
            // The screen closes whether the integral request succeeds or fails; on failure the
            // error is shown first.
            addIntegralParameter.status = "4"
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).addIntegral(addIntegralParameter)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ mView.finishActivity() },{
                        mView.showErrMessage(it.message ?: it.toString())
                        mView.finishActivity()
                    },{ })
        }

        /**
         * 上传用户头像
         */
        fun uploadUserFace(file: File){
            // Each text field is sent as its own multipart/form-data body. The file goes both as a
            // plain body and as the avatar_file part named after the file.
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val type = RequestBody.create(MediaType.parse("multipart/form-data"), "1")
            val client = RequestBody.create(MediaType.parse("multipart/form-data"), "4.1.12")
            val deviceid = RequestBody.create(MediaType.parse("multipart/form-data"), ChinaNewsApp.mInstance.applicationInfo.uid.toString())
            val userid = RequestBody.create(MediaType.parse("multipart/form-data"), userId)
            val request = RequestBody.create(MediaType.parse("multipart/form-data"), "UserInfo_016")
            val body = MultipartBody.Part.createFormData("avatar_file", file.name, requestFile)
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).uploadUserFace(
                    requestFile,request,deviceid,userid,client,type,body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the reply's avatar address is shown and saved as the shared
                        // avatarUrl, so a later initUserInfo shows it too.
                        mView.mUserFace.setImageURI(it.voList!![0].cAvatar)
                        avatarUrl = it.voList[0].cAvatar
                    },{ mView.showErrMessage(it.message ?: it.toString()) }, PersonContractPresenterUploadUserFaceClosure3)
        }

        /**
         * 上传昵称
         */
        private fun uploadNickName(){
            // The birthday is checked only when it is set and its row is visible. It is parsed as
            // yyyy-MM-dd and rejected if later than now; for example, 2999-01-01 stops the submit
            // with a toast.
            if(mView.getBirthday().isNotEmpty()&&mView.mLinearBirthday.visibility==android.view.View.VISIBLE){
                val birthday = SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).parse(mView.getBirthday())
                if(birthday.time>System.currentTimeMillis()){
                    ChinaNewsApp.mInstance.toast("生日不可大于当前日期，请重新选择")
                    return
                }
            }
            // The nickname is trimmed before both checks: "  abc  " becomes "abc" and passes,
            // while an empty result or one over 30 characters stops with the same text_limit
            // toast.
            if (mView.mNickName.text.toString().trim().isEmpty()) {
                ChinaNewsApp.mInstance.toast(R.string.text_limit)
                return
            }
            if(mView.mNickName.text.toString().trim().length>30){
                ChinaNewsApp.mInstance.toast(R.string.text_limit)
                return
            }
            changeNicknameParameter.c_nickname = mView.mNickName.text.toString().trim()
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).changeNickName(changeNicknameParameter)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                               // Saves the sent nickname as the shared value, then chains
                               // improveAccount, so the profile is submitted only after the name
                               // change succeeds.
                               nickName = changeNicknameParameter.c_nickname!!
                                improveAccount()
                    },{ mView.showErrMessage(it.message ?: it.toString()) }, PersonContractPresenterUploadNickNameClosure3)

        }

    }
}
