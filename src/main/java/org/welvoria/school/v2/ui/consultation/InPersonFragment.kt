/*
 * Shows in-person consultation requests fetched for the user's mobile number, switching the layout
 * among loading, result, empty and network-problem states. onCreateView inflates the binding and
 * attaches the adapter, and onViewCreated starts loadData and points both retry buttons back to
 * it. loadData checks connectivity, then getData sends an asynchronous request whose callback
 * fills the adapter and picks the final state. The four show methods share the binding's flags,
 * each setting exactly one to true.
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
import org.welvoria.school.databinding.FragmentInPersonConsultationBinding
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.v2.data.model.db.consultation.ConsultationRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InPersonFragment : Fragment() {

    companion object {
        fun newInstance() = InPersonFragment()
    }

    private lateinit var mBinding: FragmentInPersonConsultationBinding
    /**
     * Built with two empty lambdas, so item actions do nothing here; held as a field, so
     * onCreateView reattaches the same instance to each new binding.
     */
    private val adapter = InPersonAdapter({}, {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentInPersonConsultationBinding.inflate(inflater, container, false)
        mBinding.recyclerView.adapter = adapter
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()


        // Both retry buttons rerun the whole check-and-fetch path, so a retry passes through the
        // loading state again.
        mBinding.incNoContentView.btnContentRetry.setOnClickListener { loadData() }
        mBinding.incNetworkProblem.btnRetry.setOnClickListener { loadData() }
    }

    private fun loadData() {
        // With no connection no request is sent and the network-problem view appears at once.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getData()
        } else {
            showNetworkProblem()
        }
    }

    private fun showLoading() {
        // Every show method sets all four flags with exactly one true, so states never overlap;
        // executePendingBindings applies them now rather than on the next frame.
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
        val params: MutableMap<String, Any> = HashMap()
        params["Value_1321"] = MApp.appUtils().getMobile(requireContext())
        // The call is enqueued, so the result arrives later in a callback, which Retrofit on
        // Android delivers on the main thread where views may be touched.
        RetrofitInstance.apiInterface.getPainData("http://consult.example/Api/Flow/mapProcess/244", params).enqueue(object: Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                if (response.isSuccessful) {
                    try {
                        val list: MutableList<ConsultationRequest> = ArrayList()

                        // A null body makes !! throw, and the catch below turns that, or any
                        // element Gson cannot map, into the network-problem state.
                        for (item in response.body()!!) {
                            val request = Gson()
                                .fromJson(item, ConsultationRequest::class.java)
                            list += request
                        }

                        // An empty array still counts as success but shows the empty view: []
                        // gives noContent, while one mapped object gives the list.
                        if (list.isNotEmpty()) {
                            adapter.submitList(list)
                            showResult()
                        } else {
                            showNoContent()
                        }

                    } catch (e: Exception) {
                        showNetworkProblem()
                    }

                } else {
                    // Non-2xx responses and transport failures in onFailure end in the same state
                    // as parse errors.
                    showNetworkProblem()
                }
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
               showNetworkProblem()
            }

        })

    }

}
