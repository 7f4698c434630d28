/*
 * Drives a welcome screen that syncs app data from the server, stores it locally and then decides
 * between the main screen and a welcome animation. Data flows in a chain: a global sync result is
 * parsed and saved, then settings are reloaded; a settings result either fetches an extra profile
 * form or goes straight to loading login info; the form result also ends in loading login info;
 * and login info finally picks the splash path. Failures set apiFail or post a one-second retry on
 * mHandler. The flags apiSuccess, videoComplete and isLogin, shared across these callbacks, decide
 * in checkSplashType which animation runs and whether main is started.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.Update
import org.welvoria.school.mvvm.appUtils.versionCode
import org.welvoria.school.mvvm.data.models.constants.REMAIN
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.settings.SettingsExtraData
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.SuspensionActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment

/**
 * Implements several listener and callback interfaces, but only the sync, settings, login and
 * splash handling is defined here; the view model and binding come from the generated Hilt base
 * class.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {
    /**
     * True after the global sync failed or returned JsonNull; a null settings result schedules a
     * retry only while this is set.
     */
    private var apiFail = false
    /**
     * Set once login info arrives; the video splash path waits for it together with videoComplete.
     */
    private var apiSuccess = false
    private var barColor: String? = null
    private var isLogin = false
    /**
     * Guards loadAuthenticationStatus so repeated non-null login emissions request it only once.
     */
    private var once = false
    var profileAdditional: ProfileAdditional? = null
    private var profileAdditionalFormData: FormMakerData? = null
    /**
     * Delay in milliseconds before the next splash step, reassigned on each path in
     * checkSplashType.
     */
    private var splashDuration = 0
    private var videoComplete = false
    private var isSuspended = false
    var forceLocal = false
    private var profile: Profile? = null

    /**
     * Clearing apiFail means a second null settings result after this retry schedules no further
     * retry unless apiFail is set again.
     */
    private var settingFailureRunnable: Runnable = Runnable {
        getViewModel().loadSetting()
        apiFail = false
    }

    /**
     * On a form load failure the flow skips the form and moves on to login info.
     */
    private var additionalProfileFailureRunnable: Runnable = Runnable {
        getViewModel().loadLoginInfo()
        apiFail = false
    }

    /**
     * A profileFormId of "0" means there is no extra form, so the chain goes straight to login
     * info; otherwise the id is parsed as an Int and the form is fetched first.
     */
    private fun onSettingResult(settings: Settings?) {
        if (settings != null) {
            if (!settings.extraData.isNullOrEmpty()) {
                // Only parsed extras with gmailLogin set start the Google sign-in client.
                MApp.appUtils().validateJson(settings.extraData ?: "", SettingsExtraData::class.java)?.let {
                    if (it.gmailLogin) initGoogleSignInClient()
                }
            }
            barColor = settings.barColor
            if (profileAdditional != null && profileAdditional!!.profileFormId != "0") {
                getViewModel().getProfileAdditionalForm(profileAdditional!!.profileFormId!!.toInt())
            } else {
                getViewModel().loadLoginInfo()
            }
        } else if (apiFail) {
            // Removing first keeps at most one pending retry queued, even if null results arrive
            // several times within the second.
            mHandler.removeCallbacks(settingFailureRunnable)
            mHandler.postDelayed(settingFailureRunnable, 1000)
        }
    }

    /**
     * Same chain as onSettingResult, but without reading extraData, so it never starts Google
     * sign-in.
     */
    private fun onLiveSettingResult(settings: Settings?) {
        if (settings != null) {
            barColor = settings.barColor
            if (profileAdditional != null && profileAdditional!!.profileFormId != "0") {
                getViewModel().getProfileAdditionalForm(profileAdditional!!.profileFormId!!.toInt())
            } else {
                getViewModel().loadLoginInfo()
            }
        } else if (apiFail) {
            mHandler.removeCallbacks(settingFailureRunnable)
            mHandler.postDelayed(settingFailureRunnable, 1000)
        }
    }

    private fun observeProfileAdditional() {
        getViewModel().getAdditionalProfileFormData().observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    val result = response.data
                    if (result != null) {
                        // The form structure is kept in memory and also saved as JSON under
                        // PROFILE_ADDITIONAL_STRUCTURE; login info is loaded whether or not data
                        // was present.
                        profileAdditionalFormData = result.formMakerData
                        val data = KeyValueData().apply {
                            keyData = KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value
                            valueData = Gson().toJson(result.formMakerData)
                        }
                        getViewModel().upsertKeyValueData(data)
                    }
                    getViewModel().loadLoginInfo()
                }

                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    mHandler.removeCallbacks(additionalProfileFailureRunnable)
                    mHandler.postDelayed(additionalProfileFailureRunnable, 1000)
                }

                else -> {}
            }
        }
    }

    private fun observeGlobalSync() {
        getViewModel().getGlobalSync().observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    // A fresh success clears any earlier failure; a JsonNull payload is treated
                    // like an error and falls back to stored settings.
                    apiFail = false
                    val result = response.data
                    result?.jsonData?.apply {
                        if (this is JsonNull) {
                            apiFail = true
                            getViewModel().loadSetting()
                        } else
                            getGlobalSyncData(this)
                    }
                }

                is Resource.Loading -> {}

                is Resource.Error -> {
                    apiFail = true
                    getViewModel().loadSetting()
                }

                else -> {}
            }
        }
    }

    /**
     * Reads the sync payload and replaces each local table with its contents. Keys read without a
     * has() check, such as update, remaining, pic, fname and setting, must be present, or the
     * lookup or conversion fails.
     */
    private fun getGlobalSyncData(data: JsonElement) {
        val globalSyncData = Gson().fromJson(data, JsonObject::class.java)

        if (globalSyncData.has("isSuspended")) {
            var message: String
            if (globalSyncData.has("suspendMessage")) {
                message = globalSyncData["suspendMessage"].asString
            } else {
                message = ""
            }
            // A suspended account opens SuspensionActivity with the message, or an empty string if
            // none was sent, and closes this screen.
            isSuspended = globalSyncData["isSuspended"].asBoolean
            if (isSuspended) {
                val intent = Intent(this, SuspensionActivity::class.java)
                intent.putExtra("suspendMessage", message)
                startActivity(intent)
                finish()
            }
        }

        val appUpdate = Gson().fromJson(globalSyncData["update"], Update::class.java)
        // An update is recorded only when it is strictly newer, for example a server code of 42
        // against an installed 40.
        if (appUpdate.versionCode > versionCode)
            AppSchema.instance.setAppUpdate(appUpdate)

        val remaining = globalSyncData["remaining"].asLong
        MSharePk.putLong(MApp.applicationContext(), REMAIN, remaining)

        val picPath = MApp.appUtils().setAvatarPicUrl(globalSyncData["pic"].asString)
        // Score arrives as a string and is converted to Int; the fifth argument is always "0".
        profile = Profile(
            globalSyncData["fname"].asString,
            globalSyncData["lname"].asString,
            picPath,
            globalSyncData["score"].asString.toInt(),
            "0",
            globalSyncData["appuserId"].asInt,
            globalSyncData["deviceId"].asInt
        )

        profile?.let {
            AppSchema.instance.setUserProfile(it)
            getViewModel().insertAndUpdate(it)
        }

        // The setting object is turned into text and parsed again so it can be stored as a
        // Settings entity.
        val settings = Gson().fromJson(globalSyncData["setting"].toString(), Settings::class.java)
        if (!settings.profileAdditional.isNullOrEmpty()) {
            // The raw JSON is saved under PROFILE_ADDITIONAL_INFO and the form record id is reset
            // to "0" for every new sync that carries it.
            profileAdditional = Gson().fromJson(settings.profileAdditional!!, ProfileAdditional::class.java)

            getViewModel().upsertKeyValueData(KeyValueData().apply {
                keyData = KeyValueTable.PROFILE_ADDITIONAL_INFO.value
                valueData = settings.profileAdditional!!
            })

            getViewModel().upsertKeyValueData(
                KeyValueData(
                    keyData = KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value,
                    valueData = "0"
                )
            )
        }
        // Default extra settings when the server sends none
        if (settings.extraData.isNullOrEmpty()) {
            settings.extraData =
                "{\"yearEl\":\"year\",\"monthEl\":\"month\",\"dayEl\":\"day\",\"hoursEl\":\"hours\",\"minutesEl\":\"minutes\",\"secondsEl\":\"seconds\",\"millisEl\":\"millis\",\"worldClockApi\":\"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_ID\",\"plusView\":0,\"plusLike\":0,\"voiceCall\":false,\"videoCall\":false,\"payWallet\":false,\"payBank\":false,\"payQrCode\":false,\"gmailLogin\":false,\"securitySetting\":false,\"chatModule\":false}"
        } else {
            // The default extras above set gmailLogin to false, so only server-sent extras can
            // start Google sign-in here.
            MApp.appUtils().validateJson(settings.extraData ?: "", SettingsExtraData::class.java)?.let {
                if (it.gmailLogin) initGoogleSignInClient()
            }
        }
        // Falls back to the localized score label when the server names no coin.
        if (settings.coinName.isNullOrEmpty()) settings.coinName = getString(R.string.score)

        // Settings are replaced first, then reloaded, which feeds the settings result handler and
        // continues the chain.
        getViewModel().deleteAndInsertSettings(settings)
        getViewModel().loadSetting()

        AppSchema.instance.dbVersion = globalSyncData["updateTips"].asString

        // Menus are replaced wholesale with the array from the payload.
        val drawerListObject = Gson().fromJson(globalSyncData["menus"].toString(), Array<Drawer>::class.java)
        val drawers = drawerListObject.toList()
        getViewModel().deleteAndInsertDrawers(drawers)

        // When the key is absent, an empty list is still passed to deleteAndUpdateTemplates.
        var templates: List<Template> = listOf()
        if (globalSyncData.has("template")) {
            val templatesArray =
                Gson().fromJson(globalSyncData["template"].asJsonArray, Array<Template>::class.java)
            templates = templatesArray.toList()
        }

        // Without the key, forceLocal keeps its previous value.
        if (globalSyncData.has("forceLocal"))
            forceLocal = globalSyncData["forceLocal"].asBoolean

        getViewModel().deleteAndUpdateTemplates(templates)

        // Rows follow the same rule as templates: an absent key still passes an empty list.
        var templateRows: List<TemplateRows?> = listOf()
        if (globalSyncData.has("rows")) {
            val templateRowsArray = Gson().fromJson(
                globalSyncData["rows"].asJsonArray,
                Array<TemplateRows>::class.java
            )
            templateRows = templateRowsArray.toList()
        }

        getViewModel().deleteAndUpdateTemplateRows(templateRows)

        val templateChildes: MutableList<TemplateChildes?> = arrayListOf()
        // Unlike templates and rows, childes are only updated when the key is present.
        if (globalSyncData.has("childes")) {
            val templateChildesArray = Gson().fromJson(
                globalSyncData["childes"].asJsonArray,
                Array<TemplateChildes>::class.java
            )
            templateChildes.addAll(templateChildesArray.toList())

            getViewModel().deleteAndUpdateTemplateChildes(templateChildes)
        }
    }

    /**
     * Must be assigned before any failure path posts a retry, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHandler: Handler

    private fun checkSplashType() {
        val binding = getBinding()
        try {
            // A missing raw resource gives id 0, and opening it throws; the catch below only
            // prints the error.
            setVideoId(resources.getIdentifier("splash", "raw", packageName))
            if (resources.openRawResourceFd(getVideoId()).use { it.declaredLength } > 0) {
                // With a video present, nothing happens until login info has arrived and the video
                // has finished. Then a logged-in user goes straight to main; otherwise the splash
                // fades out in 500 ms, the container fades in in 500 ms, and after a further 500
                // ms the welcome motion runs.
                if (getVideoId() != 0 && apiSuccess && videoComplete)
                    if (isLogin) {
                        startMain()
                    } else {
                        binding.flSplash.visibility = View.VISIBLE
                        binding.flSplash.animate().alpha(0F).setDuration(500).withEndAction {
                            binding.llContainer.animate().alpha(1F).setDuration(500)
                                .withStartAction {
                                    binding.flSplash.visibility = View.GONE
                                    binding.llContainer.visibility = View.VISIBLE
                                    binding.splashVideo.stopPlayback()
                                }.withEndAction {
                                    splashDuration = 500
                                    Handler().postDelayed({
                                        binding.llContainer.setTransition(R.id.main_welcome_motion)
                                        binding.llContainer.setTransitionListener(
                                            mainMotionTransitionListener
                                        )
                                        binding.llContainer.transitionToEnd()
                                    }, splashDuration.toLong())
                                }
                        }
                    }
            } else {
                // Without a video, a logged-in user waits 1500 ms and then fades out for 1000 ms
                // before main starts, about 2500 ms in all. A new user waits 2000 ms before the
                // welcome motion starts.
                binding.llContainer.visibility = View.VISIBLE
                if (isLogin) {
                    splashDuration = 1500
                    Handler().postDelayed({
                        binding.llContainer.animate().alpha(0F).setDuration(1000)
                            .withEndAction {
                                startMain()
                            }
                    }, splashDuration.toLong())
                } else {
                    binding.splashVideo.visibility = View.GONE
                    splashDuration = 2000
                    Handler().postDelayed({
                        binding.llContainer.setTransition(R.id.main_welcome_motion)
                        binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                        binding.llContainer.transitionToEnd()
                    }, splashDuration.toLong())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeLoginInfo() {
        getViewModel().getLoginInfo().observe(this) {
            // Styles are applied on every emission, before the login branch is chosen.
            setStyles()
            apiSuccess = true
            if (it != null) {
                isLogin = true
                if (!once) {
                    getViewModel().loadAuthenticationStatus()
                    once = true
                }
            } else {
                // A null result means no stored login, so the splash continues only if the video
                // has not already finished.
                isLogin = false
                if (!videoComplete)
                    checkSplashAndPlay()
            }
        }
    }

    /**
     * Resets all six code entry fields to empty.
     */
    private fun codeFieldsClear() {
        val binding = getBinding()
        binding.tvCode1.setText("")
        binding.tvCode2.setText("")
        binding.tvCode3.setText("")
        binding.tvCode4.setText("")
        binding.tvCode5.setText("")
        binding.tvCode6.setText("")
    }

    private fun observeSyncDataRes() {
        // The binding is read once here and reused for every sync emission passed to
        // handleSyncDataRes.
        val binding = getBinding()
        getViewModel().getSync().observe(this) { res ->
            handleSyncDataRes(this, binding, res)
        }
    }

}
