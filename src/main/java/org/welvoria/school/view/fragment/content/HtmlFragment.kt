/*
 * Shows HTML text supplied by the server as styled text. newInstance stores the page id both in
 * the arguments and in the shared data field. getData builds a token from getMobile and the app
 * key, asks for GET_HTML_TEXT plus that id, and enqueues the call with the fragment itself as the
 * Retrofit callback. onResponse hides the loader and renders the body's data field. An error
 * status, an empty body, a parse error or a network failure leads to showServerError.
 */
package org.welvoria.school.view.fragment.content

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgHtmlBinding
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.constants.GET_HTML_TEXT
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HtmlFragment : BaseFragment(), Callback<JsonObject> {
    lateinit var binding: FrgHtmlBinding
    companion object {

        /**
         * Last page id passed to newInstance. Each instance requests the page kept in its arguments.
         */
        var data: String = ""

        /**
         * The arguments survive fragment recreation, while the static data field is only a
         * fallback when they are missing.
         */
        fun newInstance(instance: String): HtmlFragment {
            val args = Bundle()
            args.putString("data", instance)

            data = instance

            val fragment = HtmlFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgHtmlBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getData() {
        // enqueue returns at once; the result arrives later in onResponse or onFailure, which
        // Retrofit runs on the Android main thread, so they can touch views.
        RetrofitInstance.apiInterface.getData(
            Utils.getInstance().getuserToken(
                MApp.appUtils().getMobile( requireContext()),
                MApp.dataParser.getAppKey()
            ),
            Utils.getInstance().getMethode(
                MApp.dataParser.getAppKey(),
                GET_HTML_TEXT + (arguments?.getString("data") ?: data)
            )
        ).enqueue(this)
    }

    override fun onResponse(
        call: Call<JsonObject>,
        response: Response<JsonObject>
    ) {
        // An error status or an empty body hides the loader and shows a server error.
        if (response.isSuccessful && response.body() != null) {
            try {

                // The loader is hidden before parsing, so it stays hidden even when parsing fails
                // below.
                MApp.appUtils().isShow(false, binding.pvHtmlLoad.root)



                // The body must have a string field "data". If it is missing or not a string, no
                // text is set and a server error is shown.
                binding.tvHtmlContent.text = Html.fromHtml(response.body()!!["data"].asString)
            } catch (_: Exception) {
                showServerError()
            }
        } else {
            MApp.appUtils().isShow(false, binding.pvHtmlLoad.root)
            showServerError()
        }
    }

    private fun showServerError() {
        // Returns without a message if the fragment is no longer attached, since getString needs a
        // context.
        val ctx = context ?: return
        showMessage(ctx, null, getString(R.string.server_error), getString(R.string.yes), null, null)
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // Network errors and failures to convert the body end here.
        showServerError()
    }
}
