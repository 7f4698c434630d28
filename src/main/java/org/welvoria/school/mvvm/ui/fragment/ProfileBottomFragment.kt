/*
 * Shows a bottom-sheet profile menu with the user's name, score and picture, a background themed
 * from settings, and a drawer list fed by MainViewModel LiveData. onViewCreated requests base
 * settings and attaches observers. The drawer list is held in drawerList and reaches
 * MainDrawerAdapter either at once or, when it contains an "accessGroups" item, only after the
 * access-groups observer has filled or removed that item. Item clicks post a DrawerEvent on the
 * default EventBus. The fragment subscribes to the bus between onStart and onStop, asks the user
 * to confirm an access-group switch, then runs messageRunnable, which shows a waiting dialog and
 * calls loadAppData with the chosen id; hostContext and newAccess carry state between those steps.
 */
package org.welvoria.school.mvvm.ui.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.MainDrawerAdapter
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.extention.setCustomBackgroundDrawable
import org.welvoria.school.databinding.LayoutBottomProfileBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.enums.painandgain.Gender
import org.welvoria.school.model.eventBus.DrawerEvent
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.mvvm.appUtils.getVersionCode
import org.welvoria.school.mvvm.appUtils.getVersionName
import org.welvoria.school.mvvm.appUtils.loadAppData
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.showWaitingDialog
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileBottomFragment : BottomSheetDialogFragment() {
    // The activity's own view model, so the system can restore the sheet with no arguments.
    val mainViewModel: MainViewModel get() = (requireActivity() as MainActivity).mainViewModel
    /**
     * Holds the latest drawer items as a mutable copy, so the access-groups observer can edit or
     * remove the "accessGroups" entry before submitting.
     */
    private var drawerList: MutableList<Drawer> = mutableListOf()
    lateinit var binding: LayoutBottomProfileBinding
    /**
     * A click runs onDrawerItemClicked, which already dismisses and posts the event, and then
     * dismisses again.
     */
    private val drawerAdapter = MainDrawerAdapter {
        onDrawerItemClicked(it)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with a transparent theme lets the layout's own rounded background show in
        // place of the default sheet frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparentBottomDialog)
    }

    override fun onStart() {
        super.onStart()
        // Registration follows the started state, so getDrawerEvent receives events only while the
        // sheet is started; unregistering in onStop pairs with it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set here, so every observer and listener below depends on this
        // having run.
        binding = LayoutBottomProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request goes out before the observers are attached; LiveData hands its latest value
        // to an observer once it becomes active, so the result still reaches observeSettings.
        mainViewModel.getBaseSettings()
        observeSettings()
        observeProfileData()
        observeAccessGroups()
        // This runs on the first global layout pass. It opens the sheet fully expanded with a peek
        // height of 0, so a collapsed sheet shows nothing.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first so the setup runs once; API levels below 16 only
            // offer the older method name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                view.viewTreeObserver.removeGlobalOnLayoutListener(this)
            } else {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog;
            // design_bottom_sheet is the Material sheet container.
            val dialog = dialog as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // With a peek height of 0, a collapsed sheet would be empty, so collapsing
                        // counts as closing.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
        })

        binding.mcEditProfile.setOnClickListener {
            // Posts "editProfile" with empty data; getDrawerEvent below has no branch for this
            // message.
            EventBus.getDefault().post(DrawerEvent("editProfile", ""))
            dismiss()
        }

        binding.btnDismiss.setOnClickListener {
            dismiss()
        }

        // Builds the label from the app title and version name, e.g. "App (1.2.3)".
        binding.tvBottomVer.text =
            "${getString(R.string.app_title)} (${getVersionName()})"

        // Long press clears the splash event and shows app id and version code; returning true
        // consumes the press so no click follows.
        binding.llAppInfo.setOnLongClickListener {
            mainViewModel.clearSplashAppEvent("APP_EVENT_SHOW_SPLASH")
            Toast.makeText(
                requireContext(),
                "${AppSchema.getInstance().appId} : ${getVersionCode()}",
                Toast.LENGTH_SHORT
            ).show()
            true
        }

        val recyclerView = binding.rcDrawer
        recyclerView.adapter = drawerAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = linearLayoutManager
        // distinctUntilChanged skips an emission equal to the previous list, so the same items are
        // not resubmitted.
        mainViewModel.getLiveDrawerData().distinctUntilChanged().observe(viewLifecycleOwner) {
            drawerList = it.toMutableList()
            if (it.any { menu -> menu.event == "accessGroups" }) {
                // The list is submitted once the access groups have been loaded
                mainViewModel.getAccessGroups()
            } else {
                drawerAdapter.differ.submitList(drawerList)
            }
        }
    }

    private fun observeSettings() {
        mainViewModel.baseSettings.observe(viewLifecycleOwner) { baseSettings ->
            baseSettings?.let { settings ->
                if (!settings.menuBgColor.isNullOrEmpty()) {
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE
                    shape.shape = GradientDrawable.RECTANGLE
                    // cornerRadii takes x/y pairs for top-left, top-right, bottom-right,
                    // bottom-left: here top-left 25/25 dp, top-right 25 dp wide and 5 dp tall,
                    // bottom corners square.
                    shape.cornerRadii = floatArrayOf(
                        requireContext().dip2px(25f).toFloat(), requireContext().dip2px(25f)
                            .toFloat(),
                        requireContext().dip2px(25f).toFloat(), requireContext().dip2px(5f)
                            .toFloat(),
                        requireContext().dip2px(0f).toFloat(), requireContext().dip2px(0f)
                            .toFloat(),
                        requireContext().dip2px(0f).toFloat(), requireContext().dip2px(0f)
                            .toFloat()
                    )

                    // The background and the item color are applied only when menuBgColor is
                    // non-empty; a null settings value changes nothing.
                    binding.rlParent.setCustomBackgroundDrawable(
                        shape,
                        settings.menuBgColor
                    )
                    drawerAdapter.setColor(settings.menuItemBgCode)
                }
            }
        }
    }

    /**
     * A Handler built with no Looper binds to the thread creating the fragment; messageRunnable is
     * posted through it.
     */
    internal var mHandler = Handler()
    /**
     * Groups from the last emission that had two or more entries; getDrawerEvent looks up the
     * selected one here.
     */
    private var accessList: MutableList<AccessGroups> = mutableListOf()
    /**
     * Access id picked in the confirmation dialog; 0 means no switch is pending.
     */
    internal var newAccess = 0
    /**
     * Captured when the confirmation is shown, so messageRunnable and its callback can still show
     * dialogs.
     */
    private lateinit var hostContext: Context
    private fun observeAccessGroups() {
        mainViewModel.accessGroups.observe(viewLifecycleOwner) {
            var removedDrawerItem: Drawer?
            if (!it.isNullOrEmpty() && it.size > 1) {
                accessList = it.toMutableList()
                removedDrawerItem = drawerList.firstOrNull { dr -> dr.event == "accessGroups" }
                val existingDrawerIndex = drawerList.indexOf(removedDrawerItem)
                removedDrawerItem?.let { gr ->
                    gr.childList = Gson().toJson(it)
                }
            } else {
                // A single access group needs no switcher item
                removedDrawerItem = drawerList.firstOrNull { dr -> dr.event == "accessGroups" }
                // With zero or one groups the switcher item is dropped, if present.
                removedDrawerItem?.let { gr ->
                    drawerList.remove(removedDrawerItem)
                }
            }
            // Both branches end here, which is the submission deferred by the drawer observer.
            drawerAdapter.differ.submitList(drawerList)
        }
    }

    private fun observeProfileData() {
        mainViewModel.getProfileData().distinctUntilChanged().observe(viewLifecycleOwner) {
            // Shows first and last name joined by a space, e.g. "Sara Ahmadi".
            binding.tvProfileDisplayName.text = "${it.fname} ${it.lname}"
            binding.tvProfileScore.text = it.score.toString()
            val profilePicUrl = it.pic.toString()
            // The grey avatar drawable is passed to loadImage along with the URL.
            binding.imvProfilePic.loadImage(
                requireContext(),
                profilePicUrl,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_filled_grey)
            )
        }
    }

    private fun onDrawerItemClicked(drawer: Drawer) {
        dismiss()
        // A null event or eventData throws here, before anything is posted.
        val onDrawerEvent = drawer.event!!.toString()
        val drawerValue = drawer.eventData!!.toString()
        // The Drawer itself travels as the event data.
        EventBus.getDefault().post(DrawerEvent(onDrawerEvent, drawer))
    }

    /**
     * MAIN delivery puts this on the main thread, so it may touch views; messages other than
     * "accessGroups" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDrawerEvent(drawerEvent: DrawerEvent) {
        val dataModel = drawerEvent.dataModel
        when (drawerEvent.message) {
            "accessGroups" -> {
                // Compares the group flagged isSelected == 1 with the event's group; picking the
                // current one does nothing, and with no selected group the null never matches, so
                // confirmation shows. Data that is not AccessGroups throws on the cast.
                if (accessList.firstOrNull { it.isSelected == 1 } != (dataModel as AccessGroups)) {
                    hostContext = requireContext()
                    showMessage(
                        requireContext(),
                        null,
                        getString(R.string.change_profile_confirm),
                        getString(R.string.ok),
                        getString(R.string.no),
                        {
                            // Stored in a field so messageRunnable, which takes no arguments, can
                            // read the id.
                            newAccess = dataModel.accessId
                            GlobalScope.launch(Dispatchers.Main) {
                                withContext(Dispatchers.IO) {
                                }
                                // Removing before posting leaves only one pending run, 500 ms
                                // later, even after repeated confirmations.
                                mHandler.removeCallbacks(messageRunnable)
                                mHandler.postDelayed(messageRunnable, 500)
                            }
                        },
                        {
                            // Declining clears the pending id and rebinds the switcher row; if the
                            // row is absent, indexOf(null) yields -1.
                            newAccess = 0
                            val accessGroupsIndex = drawerAdapter.differ.currentList.indexOf(
                                drawerAdapter.differ.currentList.firstOrNull { dr -> dr.event == "accessGroups" })
                            drawerAdapter.notifyItemChanged(accessGroupsIndex)
                        },
                        binding.root
                    )
                }
            }
        }
    }

    private fun updateProfile(gender: Gender) {
        // Acts only when the package name contains "PainAndGain"; the write runs on IO with a
        // PainProfile whose only set field is gender.
        if ("PainAndGain" in MApp.applicationContext().applicationContext.packageName) {
            GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    MApp.pgDatabase!!.getPainProfileDao().updateGenderPainProfile(
                        PainProfile().apply {
                            this.gender = gender.value
                        }
                    )
                }
            }
        }
    }

    // Shows a waiting dialog and reloads the app data for the newly selected access group
    internal var messageRunnable = Runnable {
        // The dialog is kept in AppSchema so the loadAppData callback can find and dismiss it;
        // that callback casts it to DialogPlus.
        AppSchema.getInstance().waitingDialog = showWaitingDialog(
            hostContext, null,
            MApp.applicationContext().applicationContext.getString(
                R.string.loading_data_please_wait
            )
                .toString(), null, null, null, null, binding.root
        )
        // Reloads with newAccess; when done it dismisses and clears the waiting dialog, then 500
        // ms later on the main looper shows a fixed message, rebinds the switcher row and resets
        // newAccess to 0.
        loadAppData(null, newAccess) {
            (AppSchema.getInstance().waitingDialog as DialogPlus).dismiss()
            AppSchema.getInstance().waitingDialog = null
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed({
                showMessage(
                    hostContext,
                    null,
                    "متاسفانه فرایند تغییر دسترسی ناموفق بود،لطفا چند ثانیه بعد مجدد امتحان فرمایید.",
                    hostContext.getString(R.string.yes),
                    null,
                    null, null, binding.root
                )
                val accessGroupsIndex = drawerAdapter.differ.currentList.indexOf(
                    drawerAdapter.differ.currentList.firstOrNull { dr -> dr.event == "accessGroups" })
                drawerAdapter.notifyItemChanged(accessGroupsIndex)
                newAccess = 0
            }, 500)
        }
    }
}
