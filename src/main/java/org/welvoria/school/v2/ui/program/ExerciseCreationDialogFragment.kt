/*
 * Shows a dialog that collects an exercise program's title and description and saves them through
 * saveFormData. It follows the same flow as the diet dialog: validate, build a field map, swap the
 * submit button for a loading view, enqueue, then on success post a sticky ExerciseProgramResult
 * and dismiss. Unlike the diet dialog, all of this runs inside the submit click listener, so the
 * callbacks capture title, description and param from that click. Toasts in the callbacks go
 * through requireContext and run only while the fragment still has a context.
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
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.databinding.FragmentExercisecreationdialogBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.remote.ExerciseProgramResult
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExerciseCreationDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, and read by the click listener and its callbacks.
     */
    lateinit var binding: FragmentExercisecreationdialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        dialog?.setCanceledOnTouchOutside(true)
        binding = FragmentExercisecreationdialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style is applied only when the dialog is built later.
        setStyle(STYLE_NORMAL, R.style.PainDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the listener and callbacks use the binding's views without a prefix; the callbacks
        // capture this binding.
        with(binding) {
            btnExerciseAddSubmit.setOnClickListener {
                val description = etExerciseAddDescription.text.toString()
                val title = etExerciseCreateTitle.text.toString()

                // Created before validation but filled only after both fields pass.
                val param: MutableMap<String, String> = HashMap()

                // The title is checked first, so an empty form shows only the title prompt;
                // whitespace-only input passes isEmpty.
                if (title.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "عنوان را وارد کنید!",
                        Toast.LENGTH_LONG

                    ).show()
                    return@setOnClickListener
                } else if (description.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "شرح برنامه  را وارد کنید!",
                        Toast.LENGTH_LONG

                    ).show()
                    return@setOnClickListener
                }

                param["Title"] = title
                param["Description"] = description

                param["Date"] = persianCurrentDate()
                // The mobile number stored here is read back for the posted result, so the sent
                // and posted values match.
                param["Mobile"] = MApp.appUtils().getMobile(requireContext())

                // Stops repeat submits while the request runs; every callback path shows the
                // button again.
                btnExerciseAddSubmit.visibility = View.GONE
                btnSendLoading.visibility = View.VISIBLE

                // The same endpoint as the diet dialog, called with a different fixed first
                // argument.
                val call = RetrofitInstance.apiInterface.saveFormData(
                    1288,
                    param
                )
                call.enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        // Restored first, so the form is usable again on both the success and
                        // failure paths.
                        btnExerciseAddSubmit.visibility = View.VISIBLE
                        btnSendLoading.visibility = View.GONE
                        // Error responses carry no body
                        val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                        // Needs HTTP 2xx, a parsed status and a result of at least 1: a result of
                        // 12 posts id "12", while 0 or an error body shows the failure toast.
                        if (response.isSuccessful && status != null && status.result!! >= 1) {
                            // requireContext throws once the fragment is detached, so the toast
                            // runs only while a context exists.
                            if (context != null) Toast.makeText(
                                requireContext(),
                                "برنامه " + title + " با موفقیت ثبت شد .",
                                Toast.LENGTH_LONG

                            ).show()


                            // Title and description are the validated values from this click, and
                            // only the id comes from the response.
                            val exercise = ExerciseProgramResult(
                                date = persianCurrentDate(),
                                description = description,
                                title = title,
                                mobile = param.getValue("Mobile"),
                                id = status.result.toString()
                            )
                            // A sticky post is kept by EventBus, so a screen that subscribes after
                            // this dialog closes still gets the new exercise.
                            EventBus.getDefault()
                                .postSticky(
                                    GenericEvent("", exercise)
                                )


                            // Dismissed only on success, so after a failure the user can edit the
                            // form and retry.
                            dismiss()

                        } else {
                            btnExerciseAddSubmit.visibility = View.VISIBLE
                            btnSendLoading.visibility = View.GONE
                            if (context != null) Toast.makeText(
                                requireContext(),
                                "خطا در ثبت برنامه!",
                                Toast.LENGTH_LONG
                            ).show()

                            return
                        }
                    }

                    // Called for transport failures with no HTTP response; the form is restored
                    // and an error toast shown if a context remains.
                    override fun onFailure(
                        call: Call<JsonObject?>,
                        t: Throwable
                    ) {
                        btnExerciseAddSubmit.visibility = View.VISIBLE
                        btnSendLoading.visibility = View.GONE
                        if (context != null) Toast.makeText(
                            requireContext(),
                            "خطا در ثبت برنامه!",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                })
            }
        }
    }
}
