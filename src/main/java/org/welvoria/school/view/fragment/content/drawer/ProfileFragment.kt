/*
 * Shows the profile drawer screen: name, score and picture, access group, the video-call and
 * call-history rows, the security-settings entry and sign-out. The profile comes from the
 * companion, set by newInstance or rebuilt from the JSON in arguments. onCreateView must run first
 * because it creates the lateinit binding and viewModel that every later step reads. onViewCreated
 * then builds the static UI in initUI and attaches LiveData observers. The shared
 * mainViewModel.baseProfileSettings is changed by the switch and row click, and
 * observeProfileSettings saves it and adjusts the history row. Between onStart and onStop the
 * fragment is registered on EventBus, so loadAppEvent can update the name and picture.
 */
package org.welvoria.school.view.fragment.content.drawer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.controller.utils.setSelectedAccess
import org.welvoria.school.databinding.LayoutNewProfileBinding
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.enums.painandgain.Gender
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.repository.profile.ProfileRepository
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity
import org.welvoria.school.mvvm.ui.fragment.profile.ProfileViewModel
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.authenticationUtil.PrivacyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class ProfileFragment : BaseFragment() ,
    AuthenticationBottomFragment.AuthenticateStatesCallBack,BaseFragment.CustomLifeCycles {
    /**
     * Assigned in onCreateView; any handler that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutNewProfileBinding
    /**
     * "pic" is the sentinel for no picture; initUI and onResume load an image only when picUrl
     * differs from it and is not empty.
     */
    private var picUrl: String = "pic"
    private var imageFile: File? = null
    private var fromUser: Boolean = false
    private var gender = Gender.MALE
    private var maleAccessId = 1148
    private var femaleAccessId = 1149
    /**
     * Passed to setSelectedAccess when an INIT_PROFILE_ACCESS_LIST event arrives.
     */
    private var prevAccess = 0
    private var lastChosenLockType = LockedTimeType.Instant
    /**
     * Built in onCreateView from BaseViewModelFactory with the application context and a
     * ProfileRepository over MApp's database.
     */
    lateinit var viewModel: ProfileViewModel

    companion object {
        /**
         * Held in the companion, so it is shared by every instance; newInstance also keeps a copy
         * in arguments so a restored instance can set it before initUI or onResume read it.
         */
        lateinit var profile: Profile

        /**
         * Checks the property reference, so it can test the lateinit without throwing.
         */
        private fun hasProfile() = ::profile.isInitialized

        /**
         * Sets the companion profile before the fragment is even attached, so a fresh instance can
         * read it right away.
         */
        fun newInstance(profileDetails: Profile): ProfileFragment {
            val args = Bundle()
            profile = profileDetails
            val fragment = ProfileFragment()
            // The bundle keeps the profile as JSON so it survives a restore.
            args.putString("profile", Gson().toJson(profileDetails))
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // After a process restore the companion is empty, so it is rebuilt from the JSON argument;
        // if another instance already set it, that value is kept and the argument is ignored.
        if (!hasProfile()) {
            arguments?.getString("profile")?.let { profile = Gson().fromJson(it, Profile::class.java) }
        }
        //setup view Model
        val profileRepository = ProfileRepository(MApp.getDatabase()!!)
        viewModel = BaseViewModelFactory(MApp.applicationContext(), profileRepository).create(
            ProfileViewModel::class.java
        )
        binding = LayoutNewProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Profile)
        // initUI runs before the observers so the static visibility rules are applied before any
        // LiveData emission can change the history row.
        initUI()
        observeProfile()
        observeSelectedAccessGroup()
        observeProfileSettings()

        observeAuthenticationStatus()

        // The tap only requests the lock state; the reaction happens in
        // observeAuthenticationStatus when the result is posted.
        binding.llAuthenticateContainer.setOnClickListener {
            viewModel.fetchAuthenticationStatus()
        }
    }

    private fun observeAuthenticationStatus() {
        viewModel.authenticationStatus.observe(viewLifecycleOwner) {
            // A null result or empty valueData means no lock, so settings open directly; a JSON
            // parse failure falls back the same way, and only a locked state shows
            // AuthenticationBottomFragment, which calls authenticateSuccess when it passes.
            if (it==null || it.valueData.isNullOrEmpty()){
                openSecuritySettings()
            }else{
                try {
                    val authenticationLockData =
                        Gson().fromJson(it.valueData, AuthenticationLockData::class.java)
                    if (authenticationLockData.isLocked) {
                        AuthenticationBottomFragment(authenticationLockData, this, true)
                            .show(childFragmentManager, "")
                    } else openSecuritySettings()
                } catch (e: Exception) {
                    openSecuritySettings()
                }
            }
        }
    }

    private fun openSecuritySettings() {
        MApp.appUtils().setHeaderTitle(
            getString(R.string.show_authentication_setting)
        )
        // The history tile uses the same title as the header and is added before PrivacyFragment
        // is pushed, so the back stack and title list stay in step.
        MApp.getDataParser().pageHistory!!.add(
            createTileForHistory(
                getString(R.string.show_authentication_setting)
            )
        )
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            PrivacyFragment()
        )
    }

    private fun initUI() {
        val binding = binding
        val profileSettings = mainViewModel.baseProfileSettings.value
        // The history row is dimmed only when both flags are false; showVideoCallIcon false with
        // videoCall true leaves it at full alpha here.
        if (profileSettings?.showVideoCallIcon == false && mainViewModel.settingsExtraData?.videoCall == false) {
            enableCallHistory(false)
        }

        mainViewModel.settingsExtraData?.let {
            // Despite the name, true shows the history, video-call and divider rows and false
            // hides them.
            disableVideoCallConnectivity(it.videoCall)
        }
        // This runs after the call above, so with videoCall true and showMessageIcon false the
        // history row is first shown and then hidden; the last write wins.
        if (mainViewModel.baseSettings.value?.showMessageIcon == false) {
            binding.apply {
                lineHistory.visibility = View.GONE
                llHistoryBtnContainer.visibility = View.GONE
            }
        }


        // The video-call row and divider stay visible only when showMessageIcon and videoCall are
        // both true; either else branch hides them.
        if (mainViewModel.baseSettings.value?.showMessageIcon!!) {
            if (mainViewModel.settingsExtraData?.videoCall == true) {
                binding.apply {
                    llShowVideoCallBtnContainer.visibility = View.VISIBLE
                    lineSecurity.visibility = View.VISIBLE
                    // The switch state is set before its listener is attached, so the initial
                    // value is not posted back as a change.
                    swShowVideoCallSetting.isChecked =
                        mainViewModel.baseProfileSettings.value?.showVideoCallIcon!!
                    swShowVideoCallSetting.setOnCheckedChangeListener { _, isChecked ->
                        mainViewModel.baseProfileSettings.value?.let {
                            it.showVideoCallIcon = isChecked
                            mainViewModel.baseProfileSettings.postValue(it)
                        }
                    }
                    llShowVideoCallBtnContainer.setOnClickListener {
                        videoCallSettingClick()
                    }
                }
            } else {
                binding.llShowVideoCallBtnContainer.visibility = View.GONE
                binding.lineSecurity.visibility = View.GONE
            }
        } else {
            binding.llShowVideoCallBtnContainer.visibility = View.GONE
            binding.lineSecurity.visibility = View.GONE
        }

        binding.llEditBtnContainer.setOnClickListener {
            // Navigation to edit, group and call history is done by posting events for a
            // subscriber to act on; the fragment does not push these screens itself.
            EventBus.getDefault().post(PushEvent("EditProfile"))
        }
        binding.llSignOutContainer.setOnClickListener {
            logout()
        }
        binding.llGroupBtnContainer.setOnClickListener {
            EventBus.getDefault().post(Event("GROUP_PROFILE", ""))
        }
        binding.llHistoryBtnContainer.setOnClickListener {
            EventBus.getDefault().post(Event("CALL_HISTORY_PROFILE", ""))
        }


        // A null pic maps to the sentinel; the lambda passed to loadImage hides the avatar
        // placeholder.
        picUrl = profile.pic ?: "pic"
        if (picUrl != "pic") {
            if (picUrl.isNotEmpty()) {
                binding.imvProfilePic.loadImage(
                    requireActivity(),
                    MApp.appUtils()
                        .createPicProfileRand(picUrl),
                    null,
                    cornerTop = false,
                    {
                        binding?.imvProfileAvatar?.visibility = View.GONE
                    },
                )
            }
        }
    }

    private fun disableVideoCallConnectivity(enable: Boolean) {
        binding.apply {
            if (enable) {
                llHistoryBtnContainer.visibility = View.VISIBLE
                llShowVideoCallBtnContainer.visibility = View.VISIBLE
                lineSecurity.visibility = View.VISIBLE
            } else {
                llHistoryBtnContainer.visibility = View.GONE
                llShowVideoCallBtnContainer.visibility = View.GONE
                lineSecurity.visibility = View.GONE
            }
        }
    }

    /**
     * Flips the flag and updates the switch; changing isChecked also fires the switch listener, so
     * the same settings object is posted twice.
     */
    private fun videoCallSettingClick() {
        val profileSetting = mainViewModel.baseProfileSettings.value
        profileSetting?.let {
            it.showVideoCallIcon = !it.showVideoCallIcon
            binding.swShowVideoCallSetting.isChecked = it.showVideoCallIcon
            mainViewModel.baseProfileSettings.postValue(it)
        }
    }

    /**
     * The row stays visible and only fades, to alpha 1 or 0.3 over 200 ms; clickability and focus
     * change in the end action, so taps during the fade still use the old state.
     */
    private fun enableCallHistory(show: Boolean) {
        val binding = binding
        if (show) {
            binding.llHistoryBtnContainer.animate().alpha(1f).apply {
                this.duration = 200
                this.withEndAction {
                    binding.llHistoryBtnContainer.isClickable = true
                    binding.llHistoryBtnContainer.isFocusable = true
                }
            }
        } else {
            binding.llHistoryBtnContainer.animate().alpha(0.3f).apply {
                this.duration = 200
                this.withEndAction {
                    binding.llHistoryBtnContainer.isClickable = false
                    binding.llHistoryBtnContainer.isFocusable = false
                }
            }
        }
    }

    private fun observeProfileSettings() {
        // Each non-null settings value is saved with upsertProfileSettings; the history row alpha
        // follows showVideoCallIcon only when the videoCall feature is on.
        mainViewModel.baseProfileSettings.observe(viewLifecycleOwner) {
            it?.let {
                if (mainViewModel.settingsExtraData?.videoCall == true)
                    enableCallHistory(it.showVideoCallIcon)
                viewModel.upsertProfileSettings(it)
            }
        }
    }

    private fun observeSelectedAccessGroup() {
        // The load is started before observing, and the result arrives through accessGroup.
        viewModel.getSelectedAccessGroup()
        viewModel.accessGroup.observe(viewLifecycleOwner) { accessGroup ->
            accessGroup?.let {
                if (it.title.isNotEmpty() || it.title != "")
                    // A title such as "Teachers" shows as the profile_group string followed by "
                    // (Teachers)".
                    binding.txtGroup.text =
                        getString(R.string.profile_group) + " " + "(${it.title})"
            }
            viewModel.getAccessGroups()
            viewModel.accessGroupsList.observe(viewLifecycleOwner){ accessGroupsList->
                accessGroupsList?.let {
                    // Hides the group button when the loaded list is empty; a null list changes
                    // nothing.
                    if (it.isEmpty()) binding.llGroupBtnContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun observeProfile() {
        viewModel.fetchProfile()
        viewModel.profile.observe(viewLifecycleOwner){
            binding.apply {
                tvProfileScore.text = Reformating.convertScore(it.score!!)
                // Shown as first and last name joined by one space.
                tvProfileDisplayName.text = it.fname + " " + it.lname
            }
        }
    }

    override fun onResume() {
        // Repeats the picture logic from initUI on every resume, so the image follows the current
        // companion profile whenever the fragment comes back.
        picUrl = profile.pic ?: "pic"
        if (picUrl != "pic") {
            if (picUrl.isNotEmpty()) {
                binding.imvProfilePic.loadImage(
                    requireActivity(),
                    MApp.appUtils()
                        .createPicProfileRand(picUrl),
                    null,
                    cornerTop = false,
                    {
                        binding?.imvProfileAvatar?.visibility = View.GONE
                    },
                )
            }
        }
        super.onResume()
    }

    /**
     * Delivered on the main thread and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEvent(appEvent: LoadAppEvent) {
        val message = appEvent.message
        val contents = appEvent.contents
        if (message == "initProfileDetails") {
            // The contents are parsed as Profile JSON; only the name and picture on screen change,
            // not the companion profile.
            loadProfileImage(Gson().fromJson(contents, Profile::class.java))
        } else if (message == "INIT_PROFILE_ACCESS_LIST") {
            setSelectedAccess(prevAccess)

            Handler().postDelayed(Runnable { }, 200)
        }
    }

    private fun loadProfileImage(profileObj: Profile) {
        profileObj?.let {
            binding.tvProfileDisplayName.text = profileObj.fname + " " + profileObj.lname
            // The name is updated first, so a profile without a picture still refreshes the
            // display name.
            if (profileObj.pic.isNullOrEmpty()) return
            MApp.appUtils()
            binding.imvProfilePic.loadImage(
                requireActivity(),
                MApp.appUtils().createPicProfileRand(profileObj.pic!!),
                null,
                cornerTop = false,
                {
                    binding?.imvProfileAvatar?.visibility = View.GONE
                },
            )

        }
    }

    override fun onStart() {
        super.onStart()
        // Hides both action bars for as long as this screen is started.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        EventBus.getDefault().post(PushEvent("HIDE_CHAT_ACTION_BAR"))
    }

    override fun onStop() {
        super.onStop()
        // Looks one fragment back: if that fragment's name contains MChatMessageFragment the chat
        // bar is restored, otherwise the main bar.
        val prevFragName = mainViewModel.fragNavController?.findPrevFragmentName(1)
        if (prevFragName?.contains("MChatMessageFragment") == true)
            EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        else EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
        // Unregistering here pairs with register in onStart, so no events reach a stopped
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    private fun logout() {
        val activity = requireActivity()
        // Only the positive button does anything: it signs out after confirmation.
        showMessage(
            activity,
            null,
            getString(R.string.exit_from_account_question),
            getString(R.string.ok),
            getString(R.string.no),
            {
                GlobalScope.launch(Dispatchers.Main) {
                    // Both databases are cleared on the IO dispatcher; the rest waits for this and
                    // then runs on the main thread.
                    withContext(Dispatchers.IO) {
                        MApp.getDatabase()!!.clearAllTables()
                        MApp.getPgDatabase()!!.clearAllTables()
                    }
                    // Preferences are cleared and pageId reset to "0" before the activity finishes
                    // and WelcomeActivity starts.
                    MSharePk.clearAll(requireActivity())
                    mainViewModel.pageId = "0"
                    requireActivity().finish()
                    requireActivity().startActivity(
                        Intent(this@ProfileFragment.activity, WelcomeActivity::class.java)
                    )
                }
            },
        )
    }

    /**
     * Called by AuthenticationBottomFragment after a successful check, and continues to the same
     * screen an unlocked account opens directly.
     */
    override fun authenticateSuccess() {
        openSecuritySettings()
    }

    override fun onCustomCreate() {

    }

    override fun onCustomResume(savedInstanceState: Bundle?) {
        // Reloads the selected access group so the group label is current when this custom resume
        // runs.
        viewModel.getSelectedAccessGroup()
    }

    override fun onCustomPause() {

    }
}
