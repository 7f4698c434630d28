/*
 * Shows a dialog that collects a diet program's title and description and submits them to the
 * server through RetrofitInstance.apiInterface.saveFormData. The submit click validates both
 * fields and builds a string map, and createDietProgram sends it asynchronously. A loading view
 * replaces the submit button while the request runs. On success, a FoodProgramResult carrying the
 * server's returned number as its id is posted as a sticky EventBus event, and the dialog
 * dismisses itself. appUtils is lateinit, so it must be assigned before the first submit click, or
 * reading it throws.
 */
package org.welvoria.school.v2.ui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.google.gson.JsonObject

import org.welvoria.school.R
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.databinding.FragmentDietcreationdialogBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.remote.FoodProgramResult
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DietCreationDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated and the network callbacks read it afterwards.
     */
    lateinit var binding: FragmentDietcreationdialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDietcreationdialogBinding.inflate(inflater, container, false)
        // Lets a tap outside the dialog dismiss it; the safe call skips this when the fragment has
        // no dialog.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because DialogFragment applies its style only when it later builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.PainDialogStyle)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDietAddSubmit.setOnClickListener {
            val title = binding.etDietCreateTitle.text.toString()
            val description = binding.etDietAddDescription.text.toString()

            // Only one message is shown per click: with both fields empty, only the title prompt
            // appears. isEmpty lets whitespace-only text pass.
            if (title.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.enter_title),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            } else if (description.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.enter_description_plan),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            // Date and Mobile are filled in here, not typed by the user; the map keys are the
            // field names the request sends.
            val param: MutableMap<String, String> = HashMap()
            param["Title"] = title
            param["Description"] = description
            param["Date"] = persianCurrentDate()
            param["Mobile"] = appUtils.getMobile(requireContext())

            createDietProgram(param)
        }
    }

    lateinit var appUtils: AppUtils

    private fun createDietProgram(map: Map<String, String>) {
        // Hiding the submit button blocks a second submit while this request runs; both callbacks
        // restore it.
        binding.btnDietAddSubmit.visibility = View.GONE
        binding.btnSendLoading.visibility = View.VISIBLE
        // Captured now so the callbacks can show toasts without requireContext, which throws once
        // the fragment is detached.
        val appContext = requireContext().applicationContext

        val call = RetrofitInstance.apiInterface.saveFormData(
            1289,
            map
        )

        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {

                // Error responses carry no body
                val status = response.body()?.let { appUtils.getStatus(it) }

                // Restored before the branch, so the form is usable again whether the save
                // succeeded or not.
                binding.btnDietAddSubmit.visibility = View.VISIBLE
                binding.btnSendLoading.visibility = View.GONE
                // Success needs an HTTP 2xx, a parsed status and a result of at least 1. A result
                // of 57 posts a program with id "57"; a result of 0 or an error body shows the
                // failure toast.
                if (response.isSuccessful && status != null && status.result!! >= 1) {
                    Toast.makeText(
                        appContext,
                        "برنامه " + map["Title"] + " با موفقیت ثبت شد .",
                        Toast.LENGTH_LONG
                    ).show()

                    // Built from the sent map, not the response; error("") throws only if a key is
                    // missing, and the click handler always sets both.
                    val foodProgram = FoodProgramResult(
                        date = persianCurrentDate(),
                        description = map["Description"] ?: error(""),
                        title = map["Title"] ?: error(""),
                        mobile = appUtils.getMobile(appContext),
                        id = status.result!!.toString()
                    )

                    // A sticky post is kept by EventBus, so a subscriber that registers after this
                    // dialog closes still receives the new program.
                    EventBus.getDefault()
                        .postSticky(
                            GenericEvent("", foodProgram)
                        )

                    // Dismissed only on success, so after a failure the user can edit the form and
                    // retry.
                    dismiss()

                } else {
                    Toast.makeText(
                        appContext,
                        "خطا در ثبت برنامه!",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }

            override fun onFailure(
                call: Call<JsonObject?>,
                t: Throwable
            ) {
                // Called for transport failures with no HTTP response; the form is restored just
                // as in onResponse.
                binding.btnDietAddSubmit.visibility = View.VISIBLE
                binding.btnSendLoading.visibility = View.GONE
                Toast.makeText(
                    appContext,
                    "خطا در ثبت برنامه!",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        })
    }
}
