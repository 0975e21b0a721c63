/*
 * Function object that builds Google sign-in options from the default sign-in configuration plus
 * an email request, creating a new instance on every call.
 */
package cn.tortaren.www.chinanews.login

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

internal object LoginFragmentGsoClosure2 : () -> GoogleSignInOptions {
    override fun invoke(): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
    }
}
