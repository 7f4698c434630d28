/*
 * Shows a live page with a tinted pull-to-refresh layout and a request that loads tiles for the
 * latest live entry. onCreateView inflates the binding, and onViewCreated then styles it.
 * getLiveData builds its token and method from MApp state and enqueues the call. On success it
 * parses a "data" array into FullTiles, and on failure it shows a server error dialog.
 */
package org.welvoria.school.view.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgSimpleliveBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.PageAdapterModel
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SimpleLiveFragment : BaseFragment() {


    lateinit var binding: FrgSimpleliveBinding

    companion object {
        /**
         * The model lives in the companion, so every instance reads the same value and each
         * newInstance call replaces it for all of them.
         */
        var data = PageAdapterModel()
        fun newInstance(instance: PageAdapterModel): SimpleLiveFragment {
            val args = Bundle()
            val fragment = SimpleLiveFragment()
            data = instance
            // The attached bundle is empty, so the model reaches the fragment only through the
            // companion field.
            fragment.arguments = args
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLivePage.setColorSchemeResources(org.welvoria.school.R.color.colorStyle2)
        inintView()
    }

    private fun inintView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here, before onViewCreated reads it; touching it earlier throws
        // UninitializedPropertyAccessException.
        binding = FrgSimpleliveBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getLiveData() {
        // The method argument joins eventData and serverId of the last element of currentLiveDat,
        // so that list must be non-null and non-empty or the !! or the index lookup throws.
        val call = RetrofitInstance.apiInterface.getData(
            Utils.getInstance().getuserToken(MApp.appUtils().getMobile(requireActivity()), MApp.dataParser.appKey),
            Utils.getInstance().getMethode(
                MApp.dataParser.appKey,
                MApp.dataParser.currentLiveDat!![MApp.dataParser.currentLiveDat!!.lastIndex].eventData +
                        MApp.dataParser.currentLiveDat!![MApp.dataParser.currentLiveDat!!.lastIndex].serverId
            )
        )
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        // The body's "data" field must be a JSON array of FullTiles objects; a
                        // missing field or another shape throws, is caught below and leaves the
                        // screen unchanged.
                        val q = Gson().fromJson(
                            response.body()!!["data"].asJsonArray,
                            Array<FullTiles>::class.java
                        )
                        q.toMutableList()
                    } catch (ex: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Retrofit can call back after the fragment is detached, when requireActivity and
                // getString would throw, so the callback returns early.
                if (!isAdded) return
                requireActivity().showMessage(
                    message = getString(R.string.server_error),
                    positiveButton = getString(R.string.yes)
                )
            }
        })
    }
}
