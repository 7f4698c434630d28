/*
 * Loads the list of reservation expertises from the server when the view is created and again on
 * each swipe to refresh, and shows a loading view while the request is pending. A reply with
 * result 0 is parsed into an Expertises array, and the recycler gets a two-column grid layout.
 * Every successful HTTP reply hides the loader and stops the refresh spinner. HTTP errors and
 * network failures go through onRequestFailed, which does the same and also shows the error text
 * when it is not blank.
 */
package org.welvoria.school.view.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgReservationBinding
import org.welvoria.school.model.Expertises
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReservationFragment : BaseFragment() {
    lateinit var binding: FrgReservationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs before the refresh listener is attached, so it does not depend on a
        // swipe.
        getExperts()
        binding.refreshReservation.setColorSchemeResources(R.color.colorAccent)
        binding.refreshReservation.setOnRefreshListener {
            // The refresh spinner is cleared when a reply or a failure arrives.
            binding.refreshReservation.isRefreshing=true
            getExperts()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgReservationBinding.inflate(inflater, container, false)
        return binding.root
    }


    private fun getExperts(){
        // The token is built with the application context, so building the request does not need
        // the fragment to be attached.
        RetrofitInstance.apiInterface.getData(Utils.instance.getuserToken(MApp.appUtils().getMobile(MApp.applicationContext()),MApp.dataParser.appKey),
            Utils.instance.getMethode(MApp.dataParser.appKey,"reservation_expertises")
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    MApp.appUtils().hideLoading(
                        binding.pvLoadingReservation.root,
                        binding.pvLoadingReservation.animLoading
                    )
                    binding.refreshReservation.isRefreshing=false
                    try {
                        // A result other than 0 leaves the list as it was, and parse errors are
                        // swallowed silently.
                        if(MApp.appUtils().getStatus(response.body()!!).result==0){
                            val arrayExpert = Gson().fromJson(response.body()!!.get("data").asJsonArray,
                                Array<Expertises>::class.java)
                            val expertArrayList = arrayExpert.toList()
                            // The 2 is the span count, so each grid row holds two items.
                            binding.rcReservationList.layoutManager=GridLayoutManager(requireActivity(),2)
                        }
                    }catch (e: Exception){
                    }
                } else {
                    // Reached for a non-2xx status or an empty body; response.message() can be
                    // blank, in which case no toast appears.
                    onRequestFailed(response.message())
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // localizedMessage can be null, so the throwable's toString is used instead.
                onRequestFailed(t.localizedMessage ?: t.toString())
            }
        })

        // This runs right after enqueue, before any reply arrives, so the loading view shows
        // until it is hidden in onResponse or onFailure.
        MApp.appUtils().showLoading(binding.pvLoadingReservation.root, binding.pvLoadingReservation.animLoading)
    }

    private fun onRequestFailed(message: String) {
        MApp.appUtils().hideLoading(binding.pvLoadingReservation.root, binding.pvLoadingReservation.animLoading)
        binding.refreshReservation.isRefreshing = false
        if (message.isNotBlank()) {
            // context is null once the fragment is detached, and then the toast is skipped.
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }

    companion object {
        /**
         * Set by newInstance and shared by all instances; the arguments bundle carries nothing.
         */
        var tileId = ""
        fun newInstance(app: String): ReservationFragment {
            val args = Bundle()
            tileId = app
            val fragment = ReservationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
