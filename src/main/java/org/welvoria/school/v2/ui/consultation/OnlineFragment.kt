/*
 * Shows a list of consultation requests fetched from a remote endpoint, with the layout switching
 * among four exclusive states: loading, network problem, result and no content. loadData checks
 * connectivity, then getData posts the stored mobile number and turns the returned JSON array into
 * ConsultationRequest items one element at a time with Gson before submitting them to the adapter.
 * An unsuccessful response, a parse exception and a transport error all end in the network-problem
 * state, and both retry buttons simply run loadData again.
 */
package org.welvoria.school.v2.ui.consultation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentOnlineConsultationBinding
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.v2.data.model.db.consultation.ConsultationRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class OnlineFragment : Fragment() {
    companion object {
        fun newInstance() = OnlineFragment()
    }

    private lateinit var mBinding: FragmentOnlineConsultationBinding
    /**
     * The adapter is created with the fragment, not the view, so it outlives view recreation and
     * keeps its last submitted list; its first callback opens messaging to the tapped item's
     * mobile number.
     */
    private val adapter = OnlineAdapter({
        socialMediaOpen(it.mobile)
    }, {

    })

    /**
     * ACTION_SENDTO with an smsto: URI limits the choices to apps that handle that scheme, and the
     * chooser makes the user pick one on each tap.
     */
    private fun socialMediaOpen(mobile: String) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SENDTO
            data = Uri.parse("smsto:$mobile")
        }
        startActivity(Intent.createChooser(shareIntent, "Share using"))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // These starting flags match showLoading except for noContent, which keeps its binding
        // default until one of the show methods sets it.
        val binding = FragmentOnlineConsultationBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        binding.networkProblem = false
        binding.fetchResult = false
        binding.loading = true
        binding.executePendingBindings()
        // mBinding is assigned only here, so loadData and every show method must run after
        // onCreateView.
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        mBinding.incNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }
        mBinding.incNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // When offline, no request is sent and the network-problem state appears at once.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getData()
        } else showNetworkProblem()
    }

    /**
     * Each show method sets all four flags so that exactly one is true, and executePendingBindings
     * applies them now rather than on the next frame.
     */
    private fun showLoading() {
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
        // request parameters
        val data = HashMap<String, Any?>().apply {
            // The request map carries a single entry, the value returned by appUtils().getMobile
            // for this context.
            this["Value_1346"] = MApp.appUtils().getMobile(requireContext())
        }
        RetrofitInstance.apiInterface.getPainData("http://school-api.example/Api/Flow/mapProcess/245", data)
                .enqueue(object : Callback<JsonArray> {
                    override fun onResponse(
                            call: Call<JsonArray>,
                            response: Response<JsonArray>
                    ) {
                        // Only a successful response is parsed; any other status gives the same
                        // network-problem state as a transport failure.
                        when {
                            response.isSuccessful -> {
                                try {
                                    // A null body throws here and is caught below, so it is shown
                                    // as a network problem just like an element that fails to map.
                                    val jsonArray = response.body()!!
                                    val tempList = mutableListOf<ConsultationRequest>()
                                    // Elements are converted one by one with no per-element catch,
                                    // so if the third of three fails, nothing is submitted and the
                                    // network-problem state shows.
                                    jsonArray.forEach {
                                        tempList.add(Gson().fromJson(it, ConsultationRequest::class.java))
                                    }
                                    // An empty array gives the no-content state rather than an
                                    // empty result list.
                                    if (tempList.isNotEmpty()) {
                                        adapter.submitList(tempList)
                                        showResult()
                                    } else {
                                        showNoContent()
                                    }
                                } catch (e: Exception) {
                                    showNetworkProblem()
                                }
                            }
                            else -> {
                                showNetworkProblem()
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                        showNetworkProblem()
                    }

                })
    }


}
