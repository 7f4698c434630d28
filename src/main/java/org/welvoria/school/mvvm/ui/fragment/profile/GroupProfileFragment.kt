/*
 * Shows the user's access groups as a radio-style list and lets them switch group after a
 * confirmation dialog. onViewCreated calls initAccessList, which loads the groups on the IO
 * dispatcher, picks the selected one and inflates one row per group into the container. Each row
 * is stored in radioItems under its accessId. Confirming a change re-checks the radios, records
 * the group via checkAccessGroup and updateProfile, stores newAccess, and then posts
 * messageRunnable. messageRunnable shows a waiting dialog and reloads app data for newAccess.
 */
package org.welvoria.school.mvvm.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.checkAccessGroup
import org.welvoria.school.controller.utils.getAccessList
import org.welvoria.school.databinding.FragmentGroupProfileBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.enums.painandgain.Gender
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.mvvm.appUtils.loadAppData
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.showWaitingDialog
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment

class GroupProfileFragment : BaseFragment() {

    companion object {
        /**
         * This lives in the companion, so every call to newInstance overwrites it for all
         * instances of the fragment.
         */
        lateinit var frgManager: FragmentManager
        fun newInstance(frgManager: FragmentManager) =
            GroupProfileFragment().apply {
                GroupProfileFragment.frgManager = frgManager
                arguments = Bundle().apply {
                }

            }
    }

    lateinit var binding: FragmentGroupProfileBinding
    /**
     * Written in the confirm callback before messageRunnable is posted, and read by
     * messageRunnable when the reload starts.
     */
    internal var newAccess = 0
    private var prevAccess = 0
    /**
     * Holds the accessId of the current group; a click on the row with this id opens no dialog.
     */
    internal var selectedAccess: Int = 0

    internal var accessList: MutableList<AccessGroups> = ArrayList()
    /**
     * Maps each accessId to its inflated row so checkRadioItems can find each radio; a duplicate
     * id replaces the map entry, but both rows stay in the container.
     */
    private val radioItems: HashMap<Int, View> = HashMap()
    private var appPackageName: String = ""
    private lateinit var hostContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept here so messageRunnable can build its dialog and strings from this context rather
        // than calling requireContext later.
        hostContext = requireContext()
        appPackageName = requireContext().packageName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAccessList()
    }

    /**
     * -1 means no override; any other value replaces the selectedAccess derived from the loaded
     * flags, e.g. initAccessList(5) leaves selectedAccess at 5.
     */
    private fun initAccessList(oldAccess: Int = -1) {
        GlobalScope.launch(Dispatchers.Main) {
            // Clears the old rows first so a repeated call rebuilds the list instead of appending
            // duplicates.
            binding.llProfileAccessContainer.removeAllViews()
            withContext(Dispatchers.IO) {
                accessList = getAccessList()
                // If several groups are flagged, the last one wins; if none is flagged,
                // selectedAccess keeps its previous value (0 on first load).
                for (access in accessList) {
                    if (access.isSelected == 1)
                        selectedAccess = access.accessId
                }
            }
            if (oldAccess != -1)
                selectedAccess = oldAccess
            // The coroutine can resume after the fragment is detached, and requireContext would
            // then throw, so rows are built only while the fragment is added.
            if (accessList.isNotEmpty() && isAdded) {
                val layoutInflater: LayoutInflater = LayoutInflater.from(requireContext())
                for (access in accessList) {
                    val accessView = layoutInflater.inflate(
                        R.layout.partial_access_group_profile_radio_item,
                        null
                    )
                    // The row id is set to accessId so the click handler can compare v.id with the
                    // radioItems keys and with selectedAccess.
                    accessView.id = access.accessId
                    binding.llProfileAccessContainer.addView(accessView)
                    val accessTitle = accessView.findViewById<TextView>(R.id.radio_item_txt)
                    val accessRadio = accessView.findViewById<RadioButton>(R.id.radio_item)
                    // The initial check mark follows the isSelected flag, not selectedAccess, so
                    // an oldAccess override does not move it.
                    accessRadio.isChecked = access.isSelected == 1
                    accessTitle.text = access.title
                    radioItems[access.accessId] = accessView
                    prevAccess = selectedAccess
                    accessView.setOnClickListener { v: View ->
                        for (entry in radioItems.entries) {
                            val itemRadio = entry.value.findViewById<RadioButton>(R.id.radio_item)
                            if (v.id == entry.key) {
                                // Only a different group triggers the confirmation; the negative
                                // callback does nothing, so the radios stay unchanged.
                                if (v.id != selectedAccess) {
                                    showMessage(
                                        requireContext(),
                                        null,
                                        content = getString(R.string.change_profile_confirm),
                                        positiveTxt = getString(R.string.ok),
                                        negativeTxt = getString(R.string.no),
                                        positiveCallBack = {
                                            checkRadioItems(v)
                                            selectedAccess = v.id
                                            GlobalScope.launch(Dispatchers.Main) {
                                                // newAccess is set and the gender update started on
                                                // IO, then control returns to Main before the
                                                // runnable is posted, so the reload sees the new id.
                                                withContext(Dispatchers.IO) {
                                                    for (item in accessList) {
                                                        if (item.accessId == entry.key) {
                                                            checkAccessGroup(
                                                                accessList,
                                                                item.accessId
                                                            )
                                                            newAccess = item.accessId

                                                            // Group titles containing "خانم" are the female groups
                                                            if (item.title.contains("خانم")) {
                                                                updateProfile(Gender.FEMALE)
                                                            } else {
                                                                updateProfile(Gender.MALE)
                                                            }
                                                        }
                                                    }
                                                }
                                                // Removing pending callbacks first means several
                                                // confirmations within 500 ms lead to a single
                                                // reload.
                                                mHandler.removeCallbacks(messageRunnable)
                                                mHandler.postDelayed(
                                                    messageRunnable,
                                                    500
                                                )
                                            }
                                        },
                                        negativeCallBack = {

                                        })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    internal val mHandler = Handler()
    /**
     * This uses the host context kept in onCreate, so the confirmed reload still runs after the
     * fragment is detached.
     */
    internal val messageRunnable = Runnable {
        // The dialog is stored on AppSchema.instance so other code can reach it.
        AppSchema.instance.waitingDialog = showWaitingDialog(
            hostContext,
            null,
            hostContext.getString(R.string.loading_data_please_wait),
            null,
            null
        )
        loadAppData(null, newAccess)
    }

    /**
     * Checks exactly the radio whose key equals view.id and unchecks all the others, which gives
     * single-choice behaviour across separate rows.
     */
    internal fun checkRadioItems(view: View) {
        for (item in radioItems.entries) {
            val itemRadio = item.value.findViewById<RadioButton>(R.id.radio_item)
            itemRadio.isChecked = view.id == item.key
        }
    }

    internal fun updateProfile(gender: Gender) {
        // Does nothing unless the package name contains "PainAndGain".
        if (appPackageName.contains("PainAndGain")) {
            GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    // Writes a new PainProfile with only gender set, so other fields keep their
                    // defaults; if pgDatabase is null, the !! throws a NullPointerException inside
                    // the coroutine.
                    MApp.pgDatabase!!.painProfileDao.updateGenderPainProfile(PainProfile().apply {
                        this.gender = gender.value
                    })
                }
            }
        }
    }
}
