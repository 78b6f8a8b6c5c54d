/*
 * Runs Google sign-in from the host activity and hands the resulting server auth code to a
 * listener. Call googleLogin first. The activity must then forward the request code and data from
 * its onActivityResult to handleActivity, which recognises the result by
 * REQUEST_CODE_GOOGLE_LOGIN.
 */
package com.quasaro.cato.manager.thirdlogin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import toast.ToastUtils2

private const val REQUEST_CODE_GOOGLE_LOGIN = 1081
private const val GOOGLE_SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

class ThirdLoginManager(val activity: Activity, var thirdLoginListener: ThirdLoginListener?) {

    interface ThirdLoginListener {
        fun googleLoginSuccess(authCode: String)

        fun googleLoginFailed()
    }

    /**
     * Built once per manager, on the first googleLogin call. It asks for email, the Drive app-data
     * scope and a server auth code issued for GOOGLE_SERVER_CLIENT_ID.
     */
    private val gso by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.appdata"))
            .requestServerAuthCode(GOOGLE_SERVER_CLIENT_ID)
            .requestEmail()
            .build()
    }

    fun googleLogin() {
        val signInIntent = GoogleSignIn.getClient(activity, gso).signInIntent
        activity.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_LOGIN)
    }

    fun handleActivity(requestCode: Int, data: Intent?) {
        // Any other request code is ignored without calling the listener.
        when (requestCode) {
            REQUEST_CODE_GOOGLE_LOGIN    -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    // If the account or its server auth code is null, neither listener callback
                    // runs, so the caller hears nothing.
                    account?.serverAuthCode?.let {
                        thirdLoginListener?.googleLoginSuccess(it)
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    ToastUtils2.showToast("Google login error")
                    thirdLoginListener?.googleLoginFailed()
                }
            }

        }
    }
}
