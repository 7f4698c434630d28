/*
 * Shows a list of consultation entries fetched from a remote endpoint, where tapping an entry
 * opens the dialer with its mobile number. On view creation, loadData checks connectivity,
 * switches the binding to its loading state and calls getData. getData posts the user's mobile
 * number and turns the returned JSON array into ConsultationRequest items. Each show method sets
 * exactly one of the binding's four state flags, so the layout displays loading, result,
 * no-content or network-problem. Both retry buttons rerun loadData.
 */
package org.welvoria.school.v2.ui.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonArray

import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentPhoneConsultationBinding
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.v2.data.model.db.consultation.ConsultationRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneFragment : Fragment() {

    companion object {
        fun newInstance(): PhoneFragment {
            return PhoneFragment()
        }
    }

    private lateinit var mBinding: FragmentPhoneConsultationBinding
    /**
     * Built with the fragment rather than the view, so the same adapter outlives a recreated view.
     * The first callback dials the item's mobile and the second does nothing.
     */
    private val adapter: PhoneAdapter = PhoneAdapter(
        {
            MApp.appUtils().openDialer(requireContext(), it.mobile)
        },
        {

        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPhoneConsultationBinding.inflate(inflater, container, false).apply {
            recyclerView.adapter = adapter
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()
        mBinding.incNetworkProblem.btnRetry.setOnClickListener { loadData() }
        mBinding.incNoContentView.btnContentRetry.setOnClickListener { loadData() }
    }

    private fun loadData() {
        // When offline, no request is sent and only the network-problem state is shown.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getData()
        } else {
            showNetworkProblem()
        }
    }

    private fun showLoading() {
        // All four flags are written every time so no earlier state stays visible, and
        // executePendingBindings applies them immediately instead of on the next frame.
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = true
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun showNetworkProblem() {
        mBinding.networkProblem = true
        mBinding.fetchResult = false
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun showResult() {
        mBinding.networkProblem = false
        mBinding.fetchResult = true
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun showNoContent() {
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = false
        mBinding.noContent = true
        mBinding.executePendingBindings()
    }

    private fun getData() {
        // Request parameters
        val json = HashMap<String, String>()
        // The request body holds a single entry: the stored mobile number under "Value_1304".
        json["Value_1304"] = MApp.appUtils().getMobile(requireContext())

        RetrofitInstance.getApiInterface().getPainData("http://api.example/Api/Flow/mapProcess/243", json)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    if (response.isSuccessful) {
                        try {
                            val result: ArrayList<ConsultationRequest> = ArrayList()
                            // A null body makes the !! throw, which the catch below turns into the
                            // network-problem state.
                            for (item in response.body()!!) {
                                // Each element is parsed separately, so one malformed element
                                // aborts the whole list.
                                result.add(Gson().fromJson(item, ConsultationRequest::class.java))
                            }

                            // An empty array, such as [], shows no-content and leaves the
                            // adapter's previous list untouched.
                            if (result.isNotEmpty()) {
                                adapter.submitList(result)
                                showResult()
                            } else {
                                showNoContent()
                            }

                        } catch (e: Exception) {
                            showNetworkProblem()
                        }
                    } else {
                        // A non-2xx reply, such as 500, is shown the same way as being offline.
                        showNetworkProblem()
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    showNetworkProblem()
                }

            })
    }

}
