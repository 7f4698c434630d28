package org.welvoria.school.mvvm.ui.fragment.login

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.painandgain.painInsertPainProfile
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment

@AndroidEntryPoint
class WelcomeActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {
    private var register = false
    private lateinit var messageRunnable: Runnable
    private lateinit var netMessageRunnable: Runnable
    private lateinit var fileName: String
    lateinit var profileAdditionalMapData: MutableMap<String, String>
    private var profileAdditionalId: Int? = null
    internal var profileAdditional: ProfileAdditional? = null
    private lateinit var mHandler: Handler

    // DATA SYNC
    private fun getSyncData(dataToGo: JsonObject) {
        try {
            fileName = dataToGo.asJsonObject["fileName"].asString
            val folder = dataToGo.asJsonObject["folder"].asString
            var accessId = 0
            if (dataToGo.asJsonObject.has("accessId")) {
                // The "accessId" value must be a bare JSON number. A quoted value keeps its quotes
                // through toString(), so toInt() fails and control goes to the catch.
                accessId = dataToGo.asJsonObject["accessId"].toString().toInt()
            }
            var accessGroups: List<AccessGroups> = arrayListOf()
            if (dataToGo.asJsonObject.has("access")){
                 accessGroups = Gson().fromJson(dataToGo.asJsonObject["access"].asJsonArray, Array<AccessGroups>::class.java).toList()
            }
            // Parsing is queued on the main thread and runs after this method returns, so getZip
            // and getImageZip start before parsing ends. A parse failure is only printed and never
            // reaches the outer catch.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    MApp.dataParser.parseSyncData(dataToGo, accessId, accessGroups)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Log.d("fileName", fileName)
            Log.d("folder", folder)
            getZip(fileName, folder)
            getImageZip(fileName, folder)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error text goes to whichever login layout is visible: the phone one, the Google
            // account one, or both.
            if (binding.rlLoginInnerSec.visibility == View.VISIBLE) {
                binding.tvDataSyncState.text = "خطا در دریافت داده"
            }
            if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE) {
                binding.tvDataSync.text = "خطا در دریافت داده"
            }
            viewModel.getSyncData()
        }
    }

    /**
     * This holds the activity so the retry can reach its viewModel. Each press sends a fresh sync
     * request.
     */
    private class SyncErrorRetryAction(
        private val activity: WelcomeActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.getSyncData()
        }
    }

    private class SyncNetworkRetryAction(
        private val activity: WelcomeActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.getSyncData()
        }
    }

    /**
     * Dismissing the server-error dialog does nothing and does not retry.
     */
    private object SyncErrorDismissAction : () -> Unit {
        override fun invoke() {}
    }

    private fun observeSyncDataRes() {
        viewModel.syncBaseResponse.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The submit-code button only applies to phone login. It is left alone when a
                    // gmail account is in use.
                    if (viewModel.gmail == null)
                        binding.flBtnLoginSubmitCode.animate().alpha(0f).apply {
                            duration = 100
                            withEndAction {
                                binding.flBtnLoginSubmitCode.visibility = View.GONE
                            }
                        }
                    resource.data?.jsonData?.let {
                        if (viewModel.gmail == null)
                            binding.btnLoginSubmitCode.animate().alpha(0f).apply {
                                duration = 500
                                withStartAction {
                                    binding.btnLoginSubmitCode.isClickable = false
                                }
                                withEndAction {
                                    binding.btnLoginSubmitCode.visibility = View.GONE

                                    // The sync state text fades in only after the button's 500 ms
                                    // fade ends. getSyncData below runs at once and does not wait
                                    // for either animation.
                                    binding.tvDataSyncState.animate().alpha(1f).apply {
                                        duration = 500
                                        withStartAction {
                                            binding.tvDataSyncState.visibility = View.VISIBLE
                                        }
                                    }

                                }
                            }
                        getSyncData(it)
                    }
                }

                is Resource.Loading -> {}

                is Resource.Error -> {
                    when (resource.errorType) {
                        ErrorType.SERVER_ERROR -> {
                            mHandler.removeCallbacks(messageRunnable)
                            // The message appears one second after the error arrives.
                            mHandler.postDelayed({
                                showMessage(
                                    this@WelcomeActivity,
                                    null,
                                    "دریافت اطلاعات با مشکل مواجه شده است.",
                                    getString(R.string.try_again),
                                    null,
                                    SyncErrorRetryAction(this@WelcomeActivity),
                                    SyncErrorDismissAction
                                )
                            }, 1000)
                        }

                        ErrorType.NETWORK_ERROR -> {
                            mHandler.removeCallbacks(netMessageRunnable)
                            mHandler.postDelayed({
                                showMessage(
                                    this@WelcomeActivity,
                                    null,
                                    getString(R.string.internet_error),
                                    getString(R.string.try_again),
                                    null,
                                    SyncNetworkRetryAction(this@WelcomeActivity)
                                )
                            }, 1000)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    private fun checkIntroAndProfileAdditionalAndGetSyncData(loginCodeResponse: Resource<LoginCodeResponse>) {
        binding.tvSmsResendWaiting.visibility = View.GONE
        viewModel.appUserId = loginCodeResponse.data?.userId
        val fName = loginCodeResponse.data?.fName
        val lName = loginCodeResponse.data?.lName
        // A missing profileAdditionalId becomes 0, and that value is stored as the form record id
        // below.
        profileAdditionalId = loginCodeResponse.data?.profileAdditionalId ?: 0
        loginCodeResponse.data?.successInvoiceList?.forEach {
            viewModel.insertBuyTileToDB(it)
        }
        val id = viewModel.appUserId
        if (id != null) {
            // The new user id is written into the form field keyed by profileElId. This must run
            // before the map is serialized and sent below.
            if (profileAdditional != null && profileAdditionalMapData.containsKey(
                    profileAdditional!!.profileElId
                )
            ) {
                // A form id of "0" means there is no additional form to fill.
                if (profileAdditional!!.profileFormId != "0") {
                    profileAdditionalMapData[profileAdditional!!.profileElId] =
                        viewModel.appUserId.toString()
                }
            }
            viewModel.updateProfile(id)
        }
        viewModel.updateProfileInfo(fName, lName)
        // When the response has no profile settings, a default ProfileSettings is stored, so a
        // settings row always exists after login.
        loginCodeResponse.data?.profileSettings?.let { ps -> viewModel.insertProfileSettings(ps) }
            ?: run {
                viewModel.insertProfileSettings(ProfileSettings())
            }
        setSuccessCode()
        binding.llCodeView.isClickable = false
        binding.tvEditMobileNumber.isClickable = false

        if (packageName.contains("PainAndGain")) {
            if (loginCodeResponse.data?.desc!!.isNotEmpty()) {
                val json =
                    viewModel.validateJson(loginCodeResponse.data?.desc, JsonObject::class.java)
                if (json != null) {
                    // toString() on a JSON string keeps its quotes, so they are stripped. For
                    // example, "1370/01/01" with quotes becomes 1370/01/01.
                    if (json.has("birthDate"))
                        painInsertPainProfile(
                            json.get("birthDate").toString().replace("\"", "")
                        )
                    else
                        painInsertPainProfile()
                } else
                    painInsertPainProfile()
            } else
                painInsertPainProfile()
        }

        val introList = loginCodeResponse.data?.intro
        if (profileAdditional != null) {
            // The form id must be numeric here, because toInt() is called on it below.
            if (profileAdditional!!.profileFormId != "0") {
                // Answers the user has already collected are saved locally and sent. With no
                // answers, the stored form is fetched by its record id instead. Neither branch
                // requests the sync here.
                if (profileAdditionalMapData.isNotEmpty()) {
                    viewModel.upsertKeyValueData(
                        KeyValueData(
                            0,
                            KeyValueTable.PROFILE_ADDITIONAL_DATA.value,
                            ObjectMapper().writeValueAsString(
                                profileAdditionalMapData
                            )
                        )
                    )
                    viewModel.sendProfileAdditionalForm(
                        profileAdditional!!,
                        profileAdditional!!.profileFormId.toInt(),
                        profileAdditionalMapData,
                        viewModel.appUserId
                    )
                } else {
                    viewModel.upsertKeyValueData(
                        KeyValueData(
                            0,
                            KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value,
                            profileAdditionalId.toString()
                        )
                    )
                    viewModel.getProfileAdditionalFormByData(
                        profileAdditional!!.profileFormId.toInt(),
                        profileAdditionalId ?: 0
                    )
                }
            } else {
                // There is no additional form, so the sync starts right away.
                viewModel.getSyncData()
            }
        } else {
            viewModel.getSyncData()
        }
        // An empty or missing intro list keeps the list the parser already holds.
        if (introList != null && introList.isNotEmpty())
            MApp.dataParser.introList = introList
    }

    private fun observeGmailLoginRegistering() {
        viewModel.gmailLoginRegistering.observe(this) { myRes ->
            binding.btnRegisterContinue.visibility = View.VISIBLE
            binding.loadingRegisterSubmit.visibility = View.GONE
            when (myRes) {
                is Resource.Loading -> {
                    binding.btnRegisterContinue.visibility = View.GONE
                    binding.loadingRegisterSubmit.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    binding.btnRegisterContinue.visibility = View.VISIBLE
                    binding.loadingRegisterSubmit.visibility = View.GONE
                    val data = myRes.data
                    if (data != null) {
                        // Only a result of "1" counts as success. Any other value shows the server
                        // message as a warning, or the network error text if there is no message.
                        if (data.result == "1") {
                            // The screen that fades out depends on the register flag: the register
                            // panel when it is false, the first login panel when it is true.
                            if (!register) {
                                binding.rlRegister.animate().alpha(0f).apply {
                                    duration = 500
                                    withEndAction {
                                        binding.rlRegister.visibility = View.GONE
                                    }
                                }
                            } else {
                                binding.rlLoginInnerFirst.animate().alpha(0f).apply {
                                    duration = 500
                                    withEndAction {
                                        binding.rlLoginInnerFirst.visibility = View.GONE
                                    }
                                }
                            }
                            checkIntroAndProfileAdditionalAndGetSyncData(myRes)
                        } else {
                            CustomToastBuilder.Builder()
                                .setParentView(binding.rlRegister)
                                .setToastState(CustomToastBuilder.ToastState.WARNING)
                                .setTextColor(ContextCompat.getColor(this, R.color.white)).setIconCustomTint(R.color.white).setText(myRes.message?:getString(R.string.network_error)).show(this@WelcomeActivity)
                        }
                    }
                }

                is Resource.Error -> {
                    CustomToastBuilder.Builder()
                        .setParentView(binding.rlRegister)
                        .setToastState(CustomToastBuilder.ToastState.WARNING)
                        .setTextColor(ContextCompat.getColor(this, R.color.white)).setIconCustomTint(R.color.white).setText(myRes.message?:getString(R.string.network_error)).show(this@WelcomeActivity)
                }

                else -> {}
            }
        }
    }
}
