/*
 * Runs a Sign in with Google request through the Android Credential Manager and reports the result
 * to a LoginCallback. startLogin creates the manager from credentialContext and calls
 * getCredentialAsync with context, a cancellation signal and a single-thread executor, so the
 * callbacks and the listener calls run on that executor's thread. Results go to handleResponse,
 * which extracts the ID token, and errors become loginFailed messages. The cancelled flag, reset
 * by startLogin and set by clear, makes late callbacks return silently.
 */
package com.quasaro.catologinlibrary.googlelogin

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * google登录数据处理
 */
class GoogleLoginManger(context: Context?,
                        private var listener: LoginCallback?,
                        private var credentialContext: Context?) {

    var context: Context? = context
        private set

    private var credentialManager: CredentialManager? = null
    private var cancellationSignal: CancellationSignal? = null
    private var executor: Executor? = null
    private var credentialCallback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>? = null
    private var cancelled: Boolean = false

    companion object {

        /**
         * Because clear sets cancelled before it cancels the signal, a cancel caused by clear does
         * not reach the listener.
         */
        private fun notifyCancelled(manger: GoogleLoginManger) {
            if (!manger.cancelled) {
                manger.listener?.cancel()
            }
        }

        private fun isCancelled(manger: GoogleLoginManger): Boolean {
            return manger.cancelled
        }


    }
    private val clientId =
        "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"





    fun getListener(): LoginCallback? {
        return listener
    }

    fun startLogin() {
        cancelled = false
        val signInWithGoogleOption: GetSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(clientId).build()
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false )
            .setServerClientId(clientId)
            .setAutoSelectEnabled(true)
            .build()
        try {
                val request = GetCredentialRequest.Builder()
                    .addCredentialOption(signInWithGoogleOption)
                    .build()
                // The executor is kept across calls, so repeated logins share one background
                // thread until clear shuts it down.
                executor = executor ?: Executors.newSingleThreadExecutor()
                credentialCallback =
                    object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                        override fun onResult(result: GetCredentialResponse) {
                            if (isCancelled(this@GoogleLoginManger)) {
                                return
                            }

                            handleResponse(result)
                        }


                        override fun onError(e: GetCredentialException) {
                            if (isCancelled(this@GoogleLoginManger)) {
                                return
                            }
                            var errorMsg: CharSequence? = e.errorMessage
                            try {
                                // Keeps the text after the first ']', so "[28] No credentials"
                                // becomes " No credentials"; with no ']' the index throws and the
                                // full message is kept, and with a null message the !! throws and
                                // errorMsg stays null.
                                errorMsg = e.errorMessage!!.split("]")[1]
                            } catch (ignore: java.lang.Exception) {

                            }
                            // No listener call is made when the message ends up null.
                            errorMsg?.let {
                                getListener()?.loginFailed(errorMsg.toString())
                            }

                        }
                    }
                // Both contexts must be non-null. A null one throws here, the catch below takes
                // it, and failed() is called.
                credentialManager = CredentialManager.create(credentialContext!!)
                cancellationSignal = CancellationSignal()
                cancellationSignal?.setOnCancelListener {
                    notifyCancelled(this)
                }
                credentialManager?.getCredentialAsync(
                    context!!,
                    request,
                    cancellationSignal,
                    executor!!,
                    credentialCallback!!
                )

            } catch (e: Exception) {
                // Catches failures while building the request or starting the call; errors after
                // the call has started arrive through onError instead.
                listener?.failed()
            }
    }

    /**
     * Only a CustomCredential of the Google ID token type yields success, with the token parsed
     * from its data bundle; passkey, password and any other credential report failed().
     */
    fun handleResponse(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is PublicKeyCredential) {
            listener?.failed()
        } else if (credential is PasswordCredential) {
            listener?.failed()
        } else if (credential is CustomCredential) {
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL == credential.type) {
                val responseCredential =
                    GoogleIdTokenCredential.createFrom(credential.data)

                val idToken = responseCredential.idToken
                listener?.success(idToken)
            } else {
                // Catch any unrecognized custom credential type here.
                listener?.failed()
            }
        } else {
            // Catch any unrecognized credential type here.
            listener?.failed()
        }
    }

    /**
     * Drops every reference and shuts the executor down; both contexts and the listener stay null
     * afterwards, since no shown member sets them again.
     */
    fun clear() {
        context = null
        credentialContext = null
        cancelled = true
        cancellationSignal?.cancel()
        cancellationSignal = null
        credentialManager = null
        listener = null
        (executor as? ExecutorService)?.shutdown()
        executor = null
    }

    /**
     * success receives the ID token and loginFailed the message trimmed in onError; failed covers
     * setup errors and unusable credentials.
     */
    interface LoginCallback {

        fun success(idToken: String)

        fun failed()

        fun loginFailed(msg: String)

        fun cancel()


    }

}
