/*
 * Finishes a Facebook login. On success it stores the user ID as openId and asks the Graph API for
 * the user's name and picture. When that reply arrives, it stores avatarUrl and nickName, sets
 * thirdLogin and calls activity.loginRequest with empty credentials. Cancel and error log and close
 * the activity's loading dialog.
 */
package cn.tortaren.www.revision.mine

import android.os.Bundle
import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.thirdLogin

class FacebookLoginCallback(private val activity: NewLoginActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult?) {
        Log.e("-----", "facebookSuccess")
        // Both the result and its access token must be non-null at this point.
        val loginResult = result!!.accessToken!!
        openId = loginResult.userId
        // Fetch the profile picture and name, then log in with them
        val request = GraphRequest.newMeRequest(result.accessToken) { `object`, _ ->
            avatarUrl = `object`.getJSONObject("picture").getJSONObject("data").getString("url")
            nickName = `object`.getString("name")
            thirdLogin = true
            activity.loginRequest("", "")
        }
        val parameters = Bundle()
        // Limits the Graph reply to these fields, and the callback above reads name and picture
        // from them.
        parameters.putString("fields", "id,name,picture")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        Log.e("-----", "facebookCancel")
        if (activity.loadDialog.isAdded && activity.loadDialog.isVisible) activity.loadDialog.dismiss()
    }

    override fun onError(error: FacebookException?) {
        Log.e("-----", "facebookError")
        error?.printStackTrace()
        if (activity.loadDialog.isAdded && activity.loadDialog.isVisible) activity.loadDialog.dismiss()
    }
}
