package org.welvoria.school.mvvm.ui.activity.main

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.model.painandgain.StudentProfile
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.webview.WebFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.v2.ui.feedback.FeedbackFragment
import org.welvoria.school.view.fragment.content.drawer.ProfileFragment
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), BaseFragment.FragmentNavigation,
        BaseBottomDialogFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {


    var authDialog: AuthenticationBottomFragment? = null

    lateinit var profileDetails: Profile

    private fun insertProfileForm() {
        GlobalScope.launch(Dispatchers.Main, block = insertProfileFormJob("مرد", PainProfile(), this))
    }

    private fun updateProfileForm() {
        val body: HashMap<String, String> = hashMapOf()
        // FullName is first and last name joined by one space.
        body["FullName"] = "${profileDetails.fname} ${profileDetails.lname}"

        RetrofitInstance.apiInterface.updateFormData(AppSchema.instance.painProfileId, body).enqueue(updateProfileFormCallback())
    }

    private fun getProfileFormInfo() {
        val body = hashMapOf<String, String>()
        body["Value_1287"] = MApp.appUtils().getMobile(this)
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/249").enqueue(object : Callback<JsonArray> {
            override fun onResponse(
                    call: Call<JsonArray>,
                    response: Response<JsonArray>
            ) {
                if (response.isSuccessful) {
                    val gson = Gson()
                    // A successful response with a null body throws here.
                    val studentProfile: List<StudentProfile> = gson.fromJson(response.body()!!.asJsonArray, Array<StudentProfile>::class.java).toList()
                    // An empty result or a blank id creates a new profile form. Otherwise the id
                    // is stored first, because updateProfileForm reads it from AppSchema.
                    if (studentProfile.isEmpty()) {
                        insertProfileForm()
                    } else {
                        if (!studentProfile[0].id.isNullOrEmpty()) {
                            AppSchema.instance.painProfileId = studentProfile[0].id.toInt()
                            updateProfileForm()
                        } else {
                            insertProfileForm()
                        }
                    }
                }
            }

            // On failure, neither insert nor update runs.
            override fun onFailure(call: Call<JsonArray>, t: Throwable) {

            }

        })
    }


    private fun setBookmarkState(context: Context, bookState: Boolean) {
        Log.d("bookState", "$bookState")
        GlobalScope.launch(Dispatchers.Main, block = setBookmarkStateJob(bookState, this))
        // The IO coroutine only enqueues the call, and Retrofit delivers the callback.
        GlobalScope.launch(Dispatchers.IO) {
            RetrofitInstance.apiInterface
                    .setBookMark(
                            RequestBody.create(MediaType.parse("text/plain"), mainViewModel.pageId),
                            RequestBody.create(MediaType.parse("text/plain"), (!bookState).toString())
                    )
                    .enqueue(setBookmarkStateCallback())

        }


    }

    private fun setHeaderTitle(title: String? = "") {
        // Header changes are moved to the UI thread because callers may run on background threads.
        runOnUiThread {
            // Null or empty titles fall back to app_title. Only non-empty titles are stored in
            // AppSchema.
            if (!title.isNullOrEmpty()) {
                binding.toolbarMain.tvMainHeaderTitle.text = title
                AppSchema.instance.setHeaderTitle(title)
            } else binding.toolbarMain.tvMainHeaderTitle.text = getString(R.string.app_title)
        }
    }

    override fun finish() {
        // From Lollipop on, the task is also removed from recents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) super.finishAndRemoveTask()
        else super.finish()
    }

    override fun pushFragmentSaveCurrent(fragment: Fragment, transactionOptions: FragNavTransactionOptions?, customTag: String?) {

        // The fragment is pushed only when checkChatModule allows it. Otherwise the request is
        // dropped.
        if (checkChatModule(fragment)) {
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment, transactionOptions)
        }

    }

    override fun pushFragment(fragment: Fragment) {
        mainViewModel.fragNavController?.pushFragment(fragment)
    }

    override fun popFragment(transactionOptions: FragNavTransactionOptions?) {
        mainViewModel.fragNavController?.popFragment(transactionOptions)
    }


    override fun setActiveFragmentName() {
        // With empty stacks the activity is recreated instead of reporting a name.
        if (mainViewModel.fragNavController?.isFragmentStacksEmpty() != true) {
            mainViewModel.fragNavController?.currentFrag?.tag?.let {
                // postValue lets this be called off the main thread.
                mainViewModel.activeFragmentName.postValue(it)
            }
        } else recreate()
    }

    override fun getCurrentFragmentName(): String {
        if (mainViewModel.fragNavController?.isFragmentStacksEmpty() != true) {
            return mainViewModel.fragNavController?.currentFrag?.tag ?: ""
        } else {
            recreate()
            return ""
        }
    }

    override fun dialogPushFragment(fragment: Fragment) {
        mainViewModel.fragNavController?.pushFragment(fragment)
    }

    override fun dialogPushFragmentSaveCurrent(fragment: Fragment) {
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment)
    }

    override fun dialogPopFragment() {
        mainViewModel.fragNavController?.popFragment()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun configPath() {}

    private fun onDrawerItemClicked(data: Drawer) {
        // Both event and eventData must be non-null, or this throws. "Simple" also needs eventData
        // to be an integer string.
        val event = data.event!!.toString()
        val eventData = data.eventData!!.toString()
        when (event) {
            "Simple" -> mainViewModel.throwDrawerItemSelectToTileClick(eventData.toInt())
            "Fragment" -> {
                when (eventData) {
                    "Home" -> {
                        // Home resets the page id to "0" and empties both the page history and the
                        // fragment stack.
                        mainViewModel.pageId = "0"
                        MApp.dataParser.pageHistory!!.clear()
                        mainViewModel.fragNavController?.clearStack()
                        setActionBarState()
                        setHeaderTitle(getString(R.string.app_name))
                        setActionBarState()
                    }
                    "Profile" -> {
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(data.title!!))
                        setHeaderTitle(data.title)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ProfileFragment.newInstance(profileDetails))
                    }
                    "Feedback" -> {
                        val item = TileAdapterModel()
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(data.title!!))
                        setHeaderTitle(data.title)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(FeedbackFragment.newInstance(item))
                    }
                    else -> {
                        Toast.makeText(MApp.applicationContext(), getString(R.string.will_be_available), Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Link" -> {
                MApp.dataParser.pageHistory!!.add(createTileForHistory(data.title!!))
                setHeaderTitle(data.title)
                // This replaces eventData on the Drawer object itself with the templated URL,
                // which the WebFragment then receives.
                data.eventData = MApp.appUtils().createTemplateApi(data.eventData!!, data.id!!, "", mainViewModel.baseProfile.value)
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebFragment.newInstance(TileAdapterModel(data.eventData.toString())))
            }
            "Exit" -> {
                finish()
            }
        }


        // This runs 20 ms later on the main looper, after the click handling above has returned.
        // It restores the toolbar when the fragment two entries back is the chat message screen.
        Handler().postDelayed({
            if (mainViewModel.fragNavController?.findPrevFragmentName(2)?.contains("MChatMessageFragment") == true) {
                binding.toolbarMain.root.visibility = View.VISIBLE
                setActionBarState()
            }
        }, 20)
    }

    private fun observeAthentiationStatus() {
        mainViewModel.authenticationStatus.observe(this) { value ->
            value?.let {
                if (!it.valueData.isNullOrEmpty()) {
                    // Malformed lock JSON is only printed, so no lock dialog is shown for it.
                    try {
                        val authenticationLockData = Gson().fromJson(it.valueData, AuthenticationLockData::class.java)
                        if (authenticationLockData != null) {
                            if (authenticationLockData.isLocked) {
                                // Instant locks show the dialog right away without looking at the
                                // last exit time.
                                if (authenticationLockData.lockedTimeType == LockedTimeType.Instant) {
                                    authDialog = AuthenticationBottomFragment(authenticationLockData, this)
                                    authDialog?.show(supportFragmentManager, "")
                                }
                                // Timed lock: decided by the time passed since the last exit
                                else {
                                    // Request the last exit time before observing it, so the
                                    // observer below receives the fresh value.
                                    mainViewModel.getLastExitTime()
                                    observeLastExitTime(authenticationLockData.lockedTimeType.value, authenticationLockData)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun observeLastExitTime(target: Long, authData: AuthenticationLockData) {
        mainViewModel.lastExitTime.observe(
                this,
                {
                    it?.let { data ->
                        if (!data.eventData.isNullOrEmpty()) {
                            // enforce locked status period check
                            val currentTimeMillis = DateTime.now().millis
                            val lastExitTimeMillis = data.eventData.toLong()
                            // Lock only when the time since the last exit reaches the target. For
                            // example, with a target of 300000, a last exit at 1000000 and now at
                            // 1200000, 200000 have passed and no dialog shows.
                            if (currentTimeMillis - lastExitTimeMillis >= target) {
                                authDialog = AuthenticationBottomFragment(authData, this)
                                authDialog?.show(supportFragmentManager, "")
                            }


                        } else {
                            authDialog = AuthenticationBottomFragment(authData, this)
                            authDialog?.show(supportFragmentManager, "")
                        }
                    } ?: run {
                        authDialog = AuthenticationBottomFragment(authData, this)
                        authDialog?.show(supportFragmentManager, "")
                    }
                }
        )
    }


    override fun authenticateSuccess() {

    }

    companion object {
        private var instance: MainActivity? = null

        fun getInstance(): MainActivity {
            // This throws if instance has not been set.
            return instance!!
        }
    }


}
