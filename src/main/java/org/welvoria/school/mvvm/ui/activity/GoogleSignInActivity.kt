/*
 * Runs a Google sign-in. onCreate builds a client that asks for the email and basic profile, and
 * the button click launches its sign-in screen for a result. onActivityResult receives that result
 * and, when it reports success, hands the account task to handleSignInResult. That method logs the
 * account fields and sets the bound showSignedUI flag so the layout shows its signed-in state.
 * onStart only logs an account kept from an earlier sign-in and leaves the UI unchanged.
 */
package org.welvoria.school.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.welvoria.school.R
import org.welvoria.school.databinding.ActivityGoogleSignInBinding

class GoogleSignInActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityGoogleSignInBinding
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code passed to startActivityForResult when the sign-in screen is launched.
     */
    private var RC_SIGN_IN: Int = 9002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_google_sign_in)

        //set show make google signIn button
        mBinding.showSignedUI = false

        //in order to request the user's Email address and basic profile, a GoogleSignInClient will be created.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestEmail()
            .build()

        // The client is assigned before the click listener is registered, so signIn always finds
        // it initialised.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        mBinding.signInButton.setOnClickListener {
            signIn()
        }
    }

    private fun updateUI() {
        Log.w("SIGNED_TAG", "signInResult: I'm here")
        mBinding.showSignedUI = true

    }

    private fun signIn() {
        val signIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signIntent, RC_SIGN_IN)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which the catch below turns
            // into a logged status code.
            val account: GoogleSignInAccount = completedTask.getResult<ApiException>(
                ApiException::class.java
            )!!
            Log.w("SIGN_TAG", "signInResult:account email : ${account.email}")
            Log.w("SIGN_TAG", "signInResult:account displayName : ${account.displayName}")
            Log.w("SIGN_TAG", "signInResult:account familyName : ${account.familyName}")
            Log.w("SIGN_TAG", "signInResult:account id : ${account.id}")
            Log.w("SIGN_TAG", "signInResult:account photoUrl : ${account.photoUrl}")

            // Reached only after an account was obtained, so a failed attempt never shows the
            // signed-in UI.
            updateUI()

        } catch (e: ApiException) {
            Log.w("SIGN_TAG", "signInResult:failed code=" + e.getStatusCode())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.w("ActivityResult", resultCode.toString())
        // The safe call and the == true check treat a null result like an unsuccessful one, so
        // either case is ignored.
        if (Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.isSuccess == true) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    override fun onStart() {
        super.onStart()
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)
        // A null account means there is no earlier sign-in, and nothing is logged.
        if (account != null) {
            Log.w("SIGNED_TAG", "signInResult:account email : ${account.email}")
            Log.w("SIGNED_TAG", "signInResult:account displayName : ${account.displayName}")
            Log.w("SIGNED_TAG", "signInResult:account familyName : ${account.familyName}")
            Log.w("SIGNED_TAG", "signInResult:account id : ${account.id}")
            Log.w("SIGNED_TAG", "signInResult:account photoUrl : ${account.photoUrl}")

        }
    }
}
