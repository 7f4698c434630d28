/*
 * Backs the login, Google sign-in, code confirmation, sync and profile-form screens. Most network
 * methods launch in viewModelScope, post Loading to their own MutableLiveData, check connectivity,
 * call WelcomeRepository and turn the Retrofit Response into Success or Error through a private
 * handle helper. A missing connection or an IOException usually becomes Error with
 * ErrorType.NETWORK_ERROR, and a rejected response becomes an Error that usually carries
 * getMessage's text. The other methods pass database reads and writes to the repositories, either
 * launched without waiting or by posting the result into LiveData such as loginInfo and setting.
 * Google sign-in state is shared through googleSingInStatus by handleSignInResult, gmailLogin and
 * setGoogleSignInStatus.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.utils.getCheckedAccessGroup
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.AppVersionEntity
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.LoginInfo
import org.welvoria.school.mvvm.data.models.db.LanguagesAndGroups
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.formmaker.FormDataResponse
import org.welvoria.school.mvvm.data.repository.buytile.BuyTileRepository
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import retrofit2.Response
import java.io.IOException

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    app: Application, private val repos: WelcomeRepository, val buyTileRepository: BuyTileRepository
) : BaseViewModel(app) {

    /**
     * Each Resource-typed LiveData below gets its Loading, Success and Error states from exactly
     * one launching method, so an observer of one field sees only that request.
     */
    val internetConnection = MutableLiveData<Boolean>()
    val login = MutableLiveData<Resource<LoginResponse>>()
    val submitCode = MutableLiveData<Resource<LoginCodeResponse>>()
    val gmailLoginRegistering = MutableLiveData<Resource<LoginCodeResponse>>()
    val sync = MutableLiveData<Resource<SyncBaseResponse>>()
    val appVersion = MutableLiveData<AppVersionEntity>()
    val loginInfo = MutableLiveData<LoginInfo>()
    val globalSync = MutableLiveData<Resource<GlobalSyncBaseResponse>>()
    val additionalProfileFormData = MutableLiveData<Resource<FormDataResponse>>()
    val additionalProfileFormValues = MutableLiveData<Resource<FormDataResponse>>()
    val sendAdditionalProfileFormResponse = MutableLiveData<Resource<BaseResponses>>()
    val setting = MutableLiveData<Settings>()
    val profile = MutableLiveData<Profile>()
    /**
     * Starts as false rather than null, so an observer gets a value at once. The function below
     * hands out the mutable instance itself, so callers can also write to it.
     */
    private val isMessageReceived: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isMessageReceived() = isMessageReceived
    val splashAppEvent = MutableLiveData<AppEvents>()
    val authenticationStatus = MutableLiveData<KeyValueData>()
    val lastExitTime = MutableLiveData<AppEvents>()
    var errorMsg: String = ""
    var gmail: String? = null
    var signInButtonIsPressed = false
    /**
     * Becomes true once the prompt to set a password has been shown after a login.
     */
    var isPasswordSet = false
    /**
     * The private mutable holder backs the read-only LiveData below, so outside code can change it
     * only through setGoogleSignOutStatus.
     */
    private var _googleSignOutCompleted = MutableLiveData<Resource<Boolean>>()
    var googleSignOutCompleted: LiveData<Resource<Boolean>> = _googleSignOutCompleted
    var googleSingInStatus = MutableLiveData<Resource<GoogleSignInAccount>>()
    var appUserId: Int? = 0
    var gmailProfileImageUrl: String? = ""
    var gFirstName: String? = ""
    var gLastName: String? = ""
    var gDisplayName: String? = ""
    var gToken: String? = ""

    fun setGoogleSignOutStatus(isSignOut: Resource<Boolean>) {
        // setValue makes the value visible at once to the Loading guard in googleSignOut, so this
        // must be called on the main thread.
        _googleSignOutCompleted.value = isSignOut
    }

    /**
     * Uses postValue, so it can be called from any thread. The result is only a snapshot taken at
     * call time.
     */
    fun checkInternetConnection() {
        if (hasInternetConnection()) internetConnection.postValue(true)
        else internetConnection.postValue(false)
    }

    /**
     * Returns the launched Job. Only IOException is caught, so any other exception from the
     * repository or handleLoginResponse reaches the coroutine instead of becoming an Error.
     */
    fun login() = viewModelScope.launch {
        login.postValue(Resource.Loading())
        // Checking connectivity first means that offline no request is sent and observers get the
        // localized network_error text.
        if (!hasInternetConnection())
            login.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
        else {
            try {
                val response = repos.login()
                login.postValue(handleLoginResponse(response))
            } catch (e: IOException) {
                login.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * The number becomes the one every request is signed with (AppSchema and the stored
     * "mobileNumber"), then it is logged in.
     */
    fun checkPhoneNumber(phoneNumber: String) {
        // Both stores are written synchronously before login() launches its coroutine, so the
        // request started there sees the new number.
        AppSchema.instance.mobile = phoneNumber
        MSharePk.putString(app, "mobileNumber", phoneNumber)
        login()
    }

    /**
     * The same phases go to both googleSingInStatus and login, so both the Google button state and
     * the login flow follow this request. On network failure the Google status gets an empty
     * message and login gets the localized text.
     */
    fun gmailLogin() = viewModelScope.launch {
        googleSingInStatus.postValue(Resource.Loading())
        login.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            googleSingInStatus.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            login.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        // The try is used as an expression: it yields the response or posts the error and leaves
        // the coroutine, so the code below always has a response.
        val response = try {
            repos.gmailLogin()
        } catch (e: IOException) {
            googleSingInStatus.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            login.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        googleSingInStatus.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
        // Success is decided only by handleLoginResponse, the same rules as a phone login.
        login.postValue(handleLoginResponse(response))
    }

    /**
     * birthDate is optional and passed through as null when it is left out. The response is judged
     * by handleCodeConfirmationResponse, the same as for confirmLoginCode, so both flows use the
     * same result rule.
     */
    fun gmailLoginRegister(firstName: String, lastName: String, birthDate: String? = null) = viewModelScope.launch {
        gmailLoginRegistering.postValue(Resource.Loading())
        if (!hasInternetConnection())
            gmailLoginRegistering.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
        else {
            try {
                val response = repos.gmailLoginRegister(firstName, lastName, birthDate)
                gmailLoginRegistering.postValue(handleCodeConfirmationResponse(response))
            } catch (e: IOException) {
                gmailLoginRegistering.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * Lexicographic String comparison on result: "1", "2" and "10" are all >= "1" and succeed,
     * while "0", "" and "-1" fail, because '0', an empty string and '-' all sort before '1'.
     */
    private fun handleLoginResponse(response: Response<LoginResponse>): Resource<LoginResponse> {
        if (response.isSuccessful) {
            // A body whose result is null makes the !! throw instead of returning an Error. A null
            // body falls to the else branch.
            if (response.body() != null && response.body()?.result!! >= "1") return Resource.Success(response.body()!!)
            else return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        }
        return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

    fun deleteAndInsertAccessGroups(accessGroups: List<AccessGroups>) = viewModelScope.launch {
        repos.deleteAndInsertAccessGroups(accessGroups)
    }

    fun insertLoginInfo(loginInfo: LoginInfo) = viewModelScope.launch {
        repos.insertLoginInfo(loginInfo)
    }

    /**
     * The parts arrive already wrapped as RequestBody and are passed on unchanged. Unlike login,
     * the errors here carry an empty message, so the observer must choose its own text from
     * ErrorType.
     */
    fun confirmLoginCode(code: RequestBody, name: RequestBody, family: RequestBody, birthDate: RequestBody? = null) =
        viewModelScope.launch {
            submitCode.postValue(Resource.Loading())
            if (!hasInternetConnection()) submitCode.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            else {
                try {
                    val response = repos.confirmLoginCode(code, name, family, birthDate)
                    submitCode.postValue(handleCodeConfirmationResponse(response))
                } catch (e: IOException) {
                    submitCode.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
                }
            }
        }

    private fun handleCodeConfirmationResponse(response: Response<LoginCodeResponse>): Resource<LoginCodeResponse> {
        if (response.isSuccessful) {
            if (response.code() == 200) {
                // The same lexicographic String check as in handleLoginResponse applies: "1" and
                // above succeed. A missing result counts as a failure.
                if ((response.body()?.result ?: "") >= "1") return Resource.Success(response.body()!!)
                else return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
            }
            // A 2xx status other than 200, such as 204, is reported as NETWORK_ERROR rather than
            // SERVER_ERROR, as is any non-2xx status below.
            return Resource.Error(getMessage(response), null, ErrorType.NETWORK_ERROR)
        }
        return Resource.Error(getMessage(response), null, ErrorType.NETWORK_ERROR)
    }


    fun getSyncData() = viewModelScope.launch {
        sync.postValue(Resource.Loading())
        if (!hasInternetConnection())
            sync.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
        else {
            // With no checked access group, an empty AccessGroups() is sent instead of aborting
            // the sync.
            val selectedAccess = getCheckedAccessGroup() ?: AccessGroups()
            try {
                val response = repos.getSyncData(selectedAccess)
                sync.postValue(handleSyncResponse(response))
            } catch (e: IOException) {
                sync.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            }

        }
    }

    /**
     * Unlike the other calls, this catches every Exception, including a throw from
     * handleGlobalSyncResponse, and reports it as SERVER_ERROR with an empty message.
     */
    fun globalSync() = viewModelScope.launch {
        try {
            globalSync.postValue(Resource.Loading())
            if (!hasInternetConnection()) {
                globalSync.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
                return@launch
            }
            val response = repos.globalSyncApi()
            globalSync.postValue(handleGlobalSyncResponse(response))
        } catch (exception: Exception) {
            globalSync.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
        }
    }


    fun getProfileAdditionalForm(formId: Int) = viewModelScope.launch {
        // Acts as a guard: while a previous call is still Loading, a new call does nothing, so
        // repeated taps don't start parallel requests.
        if (additionalProfileFormData.value == null || additionalProfileFormData.value is Resource.Success<*>
            || additionalProfileFormData.value is Resource.Error<*>
        ) {
            // setValue rather than postValue, so Loading is visible at once to the guard above.
            // viewModelScope runs on the main dispatcher, which makes setValue legal here.
            additionalProfileFormData.value = Resource.Loading()
            if (!hasInternetConnection())
                additionalProfileFormData.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            else {
                try {
                    val response = repos.getProfileAdditionalForm(formId)
                    additionalProfileFormData.postValue(handleAdditionalProfileFormDataResponse(response))
                } catch (e: IOException) {
                    additionalProfileFormData.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
                }
            }
        }
    }

    /**
     * This call has no in-flight guard, unlike getProfileAdditionalForm, and all its errors carry
     * an empty message.
     */
    fun getProfileAdditionalFormByData(formId: Int, recordId: Int) = viewModelScope.launch {
        additionalProfileFormValues.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            additionalProfileFormValues.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        val response = try {
            repos.getProfileAdditionalFormValues(formId, recordId)
        } catch (e: IOException) {
            additionalProfileFormValues.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        // Success needs only a 2xx status; the body is unwrapped with !!, so an empty 2xx body
        // throws instead of posting.
        if (response.isSuccessful) additionalProfileFormValues.postValue(Resource.Success(response.body()!!))
        else additionalProfileFormValues.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
    }

    /**
     * The appUserId parameter, which defaults to 0, shadows the field of the same name, so the
     * field is never read here.
     */
    fun sendProfileAdditionalForm(
        profileAdditional: ProfileAdditional, formId: Int, formMapData: Map<String, String>, appUserId: Int? = 0
    ) = viewModelScope.launch {
        sendAdditionalProfileFormResponse.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            sendAdditionalProfileFormResponse.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        val response = try {
            // The repository takes the map before formId, a different order from this method's
            // parameters.
            repos.sendProfileAdditionalForm(profileAdditional, formMapData, formId, appUserId)
        } catch (e: IOException) {
            sendAdditionalProfileFormResponse.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        // A 2xx status alone means success. The body is not checked for a result field, unlike in
        // the login and sync handlers.
        if (response.isSuccessful) sendAdditionalProfileFormResponse.postValue(Resource.Success(response.body()!!))
        else sendAdditionalProfileFormResponse.postValue(Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR))
    }

    /**
     * Launched without waiting, like the other repository pass-throughs. The returned Job can be
     * joined when a later step depends on the write.
     */
    fun upsertKeyValueData(keyValueData: KeyValueData) = viewModelScope.launch {
        repos.upsertKeyValueData(keyValueData)
    }

    /**
     * Success depends only on the HTTP status, with no result comparison.
     */
    private fun handleAdditionalProfileFormDataResponse(response: Response<FormDataResponse>): Resource<FormDataResponse> {
        if (response.isSuccessful) return Resource.Success(response.body()!!)
        return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

    private fun handleSyncResponse(response: Response<SyncBaseResponse>): Resource<SyncBaseResponse> {
        if (response.isSuccessful) {
            // Same lexicographic result rule as handleLoginResponse, but without a null-body
            // check, so both a null body and a null result make the !! throw.
            if (response.body()?.result!! >= "1") return Resource.Success(response.body()!!)
            else return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)

        }
        return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

    private fun handleGlobalSyncResponse(response: Response<GlobalSyncBaseResponse>): Resource<GlobalSyncBaseResponse> {
        if (response.isSuccessful) {
            // Same rule and the same !! behaviour as handleSyncResponse.
            if (response.body()?.result!! >= "1") return Resource.Success(response.body()!!)
            else return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)

        }
        return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

    fun insertAppVersion(appVersionEntity: AppVersionEntity) = viewModelScope.launch {
        repos.insertAppVersion(appVersionEntity)
    }

    fun checkAccessGroup(accessGroups: List<AccessGroups>, selectedAccess: String) =
        viewModelScope.launch {
            repos.checkAccessGroup(accessGroups, selectedAccess)
        }

    /**
     * One-shot read: observers of loginInfo see later database changes only if this is called
     * again.
     */
    fun loadLoginInfo() = viewModelScope.launch { loginInfo.postValue(repos.getLoginInfo()) }

    /**
     * The three template writers run as separate coroutines, so no order among them is guaranteed
     * unless the caller joins the returned Jobs.
     */
    fun deleteAndUpdateTemplates(templates: List<Template>) = viewModelScope.launch {
        repos.deleteAndUpdateTemplates(templates)
    }

    fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) = viewModelScope.launch {
        repos.deleteAndUpdateTemplateChildes(templateChildes)
    }

    fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) = viewModelScope.launch {
        repos.deleteAndUpdateTemplateRows(templateRows)
    }

    fun deleteAndInsertDrawers(drawers: List<Drawer>) = viewModelScope.launch {
        repos.deleteAndInsertDrawers(drawers)
    }

    fun deleteAndInsertSettings(setting: Settings) = viewModelScope.launch {
        repos.deleteAndInsertSettings(setting)
    }

    /**
     * The write runs in viewModelScope, so clearing the ViewModel cancels it if it hasn't
     * finished.
     */
    fun insertAndUpdate(profile: Profile) = viewModelScope.launch {
        repos.insertAndUpdate(profile)
    }

    /**
     * Unlike getLiveSettings, this posts a single snapshot into setting.
     */
    fun loadSetting() = viewModelScope.launch { setting.postValue(repos.getSetting()) }

    /**
     * Returned straight from the repository, so observers see later database changes without
     * calling loadSetting again.
     */
    fun getLiveSettings(): LiveData<Settings> {
        return repos.getLiveSettings()
    }

    /**
     * appuserid goes to the repository unchanged, and the appUserId field is left alone.
     */
    fun updateProfile(appuserid: Int) = viewModelScope.launch {
        repos.updateProfile(appuserid)
    }

    /**
     * Both names default to an empty string when left out, and null can also be passed through to
     * the repository.
     */
    fun updateProfileInfo(fName: String? = "", lName: String? = "") = viewModelScope.launch {
        repos.updateProfileInfo(fName, lName)
    }

    fun insertProfileSettings(profileSettings: ProfileSettings) = viewModelScope.launch {
        repos.insertProfileSettings(profileSettings)
    }

    fun updateServerDeviceId(serverDeviceId: Int) = viewModelScope.launch {
        repos.updateServerDeviceId(serverDeviceId)
    }

    /**
     * Not launched in a coroutine, so the repository call runs synchronously on the caller's
     * thread.
     */
    fun deleteAllTiles() {
        repos.deleteAllTiles()
    }

    /**
     * The read result goes into splashAppEvent, while setSplashEvent below writes without posting
     * anything.
     */
    fun getSplashEvent(appEvents: AppEvents) = viewModelScope.launch {
        splashAppEvent.postValue(repos.getSplashEvent(appEvents))
    }

    fun setSplashEvent(appEvents: AppEvents) = viewModelScope.launch {
        repos.setSplashEvent(appEvents)
    }

    /**
     * On success the account is posted as Success. If getResult throws ApiException, the
     * status code is logged and googleSingInStatus receives an Error with SERVER_ERROR.
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)!!
            Log.w("SIGN_TAG", "signInResult:account email : ${account.email}")
            Log.w("SIGN_TAG", "signInResult:account displayName : ${account.displayName}")
            Log.w("SIGN_TAG", "signInResult:account familyName : ${account.familyName}")
            Log.w("SIGN_TAG", "signInResult:account id : ${account.id}")
            Log.w("SIGN_TAG", "signInResult:account photoUrl : ${account.photoUrl}")
            googleSingInStatus.postValue(Resource.Success(account))
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("SIGN_TAG", "signInResult:failed code=" + e.statusCode)
            googleSingInStatus.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
        }
    }

    /**
     * postValue lets this be called off the main thread, unlike setGoogleSignOutStatus, but the
     * value arrives later rather than at once.
     */
    fun setGoogleSignInStatus(signInStatus: Resource<GoogleSignInAccount>) {
        googleSingInStatus.postValue(signInStatus)
    }

    /**
     * setValue after the suspend call is legal because viewModelScope resumes on the main
     * dispatcher.
     */
    fun loadAuthenticationStatus() = viewModelScope.launch {
        authenticationStatus.setValue(repos.getAuthenticationStatus())
    }

    /**
     * Same main-thread setValue as loadAuthenticationStatus, so lastExitTime updates before the
     * coroutine finishes.
     */
    fun fetchLastExitTime() = viewModelScope.launch {
        lastExitTime.setValue(repos.getLastExitTime())
    }

    /**
     * The only method that uses buyTileRepository rather than WelcomeRepository.
     */
    fun insertBuyTileToDB(model: BuyTileModel) = viewModelScope.launch {
        buyTileRepository.insertBuyTileToDB(model)
    }

    /**
     * Returned straight from the repository, like getLiveSettings, so observers follow database
     * changes without a reload call.
     */
    fun getLanguageAndGroups(): LiveData<List<LanguagesAndGroups>> {
        return repos.getLanguageAndGroups()
    }
}
