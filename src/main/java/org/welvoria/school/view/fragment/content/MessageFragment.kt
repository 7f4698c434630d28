/*
 * Loads messages from the server and records the server's remaining count in shared preferences,
 * with a swipe-to-refresh control. Once the view exists, it starts a log worker and calls
 * getMessage once. Each later swipe calls getMessage again. Both Retrofit callbacks first stop the
 * refresh spinner and hide the loading overlay. Only a status result of 1 leads to parsing the
 * Messages array and storing Remaining under REMAIN.
 */
package org.welvoria.school.view.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.databinding.FrgMessageBinding
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.Messages
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.constants.REMAIN
import org.welvoria.school.mvvm.data.models.constants.SYNC
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageFragment : BaseFragment() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null from the start.
         */
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView. The Retrofit callbacks read it too, so reading it before inflation
     * throws.
     */
    lateinit var binding: FrgMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshMsg.setColorSchemeResources(R.color.colorStyle2)
        // The spinner and overlay shown here are cleared only in onResponse or onFailure.
        binding.refreshMsg.setOnRefreshListener {
            binding.refreshMsg.isRefreshing = true
            MApp.appUtils().showLoading(binding.pvLoadingMsg.root, binding.pvLoadingMsg.animLoading)
            getMessage()
        }

        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Message)
        getMessage()
    }

    private fun getMessage() {
        // The token is built from the user's mobile number and the app key. The method comes from
        // the app key and SYNC with "0" appended.
        RetrofitInstance.apiInterface.getData(
            Utils.instance.getuserToken(
                MApp.appUtils().getMobile(requireActivity()),
                MApp.getDataParser().getAppKey()
            ),
            Utils.instance.getMethode(MApp.getDataParser().getAppKey(), SYNC + "0")
        ).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A missing "data", "Messages" or "Remaining" key, or a value of the wrong JSON
                // type, throws inside this block. The exception is only printed, after the spinner
                // is already hidden.
                try {
                    binding.refreshMsg.isRefreshing = false
                    MApp.appUtils().hideLoading(binding.pvLoadingMsg.root, binding.pvLoadingMsg.animLoading)
                    if (response.isSuccessful && response.body() != null) {
                        val result = MApp.appUtils().getStatus(response.body()!!).result
                        if (result != null) {
                            // A null result or any value other than 1 leaves the list untouched.
                            if (result == 1) {
                                // Gson maps the JSON array element by element into an
                                // Array<Messages>.
                                val mArray = Gson().fromJson(
                                    response.body()!!.get("data").asJsonObject.get("Messages").asJsonArray,
                                    Array<Messages>::class.java
                                )
                                val mList = mArray.toList()
                                // Store the remaining count reported by the server
                                MSharePk.putLong(
                                    requireActivity(),
                                    REMAIN,
                                    response.body()!!.get("data").asJsonObject.get("Remaining").asLong
                                )

                                // This is assigned again on every successful response.
                                binding.rcMsgList.layoutManager = LinearLayoutManager(requireActivity())
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                binding.refreshMsg.isRefreshing = false
                MApp.appUtils().hideLoading(binding.pvLoadingMsg.root, binding.pvLoadingMsg.animLoading)
                // The spinner is reset even when the fragment is detached. The dialog is skipped
                // then, because requireActivity and getString would throw.
                if (!isAdded) return
                showMessage(
                    requireActivity(), null, getString(R.string.server_error), getString(R.string.yes), null, null
                )
            }
        })
    }
}
