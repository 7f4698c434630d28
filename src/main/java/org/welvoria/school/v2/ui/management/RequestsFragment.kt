/*
 * Loads the current user's student requests, shows them in a list, and lets the user accept or
 * decline each one after a confirmation dialog. Requests are fetched by the user's mobile, parsed
 * with Gson and reduced to one per student mobile. The ids of the dropped duplicates go into
 * trashList and are sent for deletion on each load and after each successful accept or remove.
 * Four binding flags select the visible state, and each state helper sets exactly one of them
 * true. mBinding must exist before loadData runs, which is why loading starts in onViewCreated.
 */
package org.welvoria.school.v2.ui.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentRequestsBinding
import org.welvoria.school.databinding.ItemRequestBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.remote.StudentRequest
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestsFragment : Fragment() {
    /**
     * Ids of duplicate requests waiting for server deletion; filled by checkRepeated and cleared
     * only when the bulk delete reports a result above zero, so ids stay queued across reloads
     * until then.
     */
    private var trashList: ArrayList<Int> = arrayListOf()

    companion object {
        fun newInstance() = RequestsFragment()
    }

    private lateinit var mBinding: FragmentRequestsBinding
    /**
     * The first callback handles accept and the second handles decline; each asks for confirmation
     * first, and "No" shows both buttons again and hides the spinner belonging to that action,
     * returning the row to its idle look.
     */
    private val adapter: RequestsAdapter = RequestsAdapter({ request, index, itemView ->

            requireContext().showMessage("قبول درخواست ",
                "آیا  مطمئن هستید؟",
                getString(R.string.ok),
                getString(R.string.no),
                onClickOk = {
                    acceptRequest(request, index, itemView)
                },
                onClickNo = {
                    itemView.btnAccept.visibility = View.VISIBLE
                    itemView.btnDecline.visibility = View.VISIBLE
                    itemView.loadingBtnAccept.visibility = View.GONE
                }
            )
        }, { request, index, itemView ->
            requireContext().showMessage("حذف درخواست",
                "آیا از حذف  مطمئن هستید؟",
                getString(R.string.ok),
                getString(R.string.no),
                onClickOk = {
                    removeRequest(request, index, itemView)
                },
                onClickNo = {
                    itemView.btnAccept.visibility = View.VISIBLE
                    itemView.btnDecline.visibility = View.VISIBLE
                    itemView.loadingBtnDecline.visibility = View.GONE
                })

        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view starts in the loading state so nothing stale shows before the first response,
        // and executePendingBindings applies the flags at once instead of on the next frame.
        mBinding = FragmentRequestsBinding.inflate(inflater, container, false).apply {
            recyclerView.adapter = adapter
            networkProblem = false
            fetchResult = false
            loading = true
            noContent = false
            executePendingBindings()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both retry buttons rerun the same check-then-fetch path as the first load.
        loadData()
        mBinding.incNetworkProblem.btnRetry.setOnClickListener { loadData() }
        mBinding.incNoContentView.btnContentRetry.setOnClickListener { loadData() }
    }

    private fun loadData() {
        // Without a network no request is sent and the network-problem view is shown directly.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getRequestList()
        } else {
            showNetworkProblem()
        }
    }

    private fun showLoading() {
        mBinding.apply {
            networkProblem = false
            fetchResult = false
            loading = true
            noContent = false
            executePendingBindings()
        }
    }

    private fun showNetworkProblem() {
        mBinding.apply {
            networkProblem = true
            fetchResult = false
            loading = false
            noContent = false
            executePendingBindings()
        }
    }

    private fun showResult() {
        mBinding.apply {
            networkProblem = false
            fetchResult = true
            loading = false
            noContent = false
            executePendingBindings()
        }
    }

    private fun noContentToShow() {
        mBinding.apply {
            noContent = true
            networkProblem = false
            fetchResult = false
            loading = false
            executePendingBindings()
        }
    }

    private fun getRequestList() {
        val params = mutableMapOf<String, Any>()
        val mobile = MApp.appUtils().getMobile(requireContext())
        params["Value_1303"] = mobile
        // The request is keyed by the user's mobile and the response is expected as a JSON array
        // of request objects.
        RetrofitInstance.apiInterface.getPainData(
            "http://api.example/Api/Flow/mapProcess/266", params
        ).enqueue(object : Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                // A non-2xx response, a null body (the !! throws inside the try) or any parse
                // error all end in the network-problem view.
                if (response.isSuccessful) {
                    try {
                        val resultJsonArray = response.body()!!
                        val requestList = arrayListOf<StudentRequest>()
                        resultJsonArray.forEach {
                            // A new Gson instance maps each array element to one StudentRequest,
                            // keeping server order.
                            requestList.add(Gson().fromJson(it, StudentRequest::class.java))
                        }
                        // checkRepeated also fires the bulk delete for any queued duplicate ids.
                        val finalList = checkRepeated(requestList)
                        // If the list is empty after deduplication, the no-content view is shown
                        // instead of an empty list.
                        if (finalList.isNotEmpty()) {
                            adapter.submitList(finalList)
                            showResult()
                        } else {
                            noContentToShow()
                        }

                    } catch (e: Exception) {
                        showNetworkProblem()
                    }
                } else {
                    showNetworkProblem()
                }
            }

            // Transport failures such as timeouts are shown the same way as bad responses.
            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                showNetworkProblem()
            }
        })
    }

    // Keeps the first request per student mobile; later duplicates are queued for deletion.
    private fun checkRepeated(studentRequestList: ArrayList<StudentRequest>): ArrayList<StudentRequest> {
        // For example, requests (id 5, A), (id 6, B), (id 7, A) and (id 9, A) yield [5, 6], and
        // trashList gains 7 and 9; the first occurrence of each mobile is kept in its original
        // order.
        val resultList = arrayListOf<StudentRequest>()
        for (request in studentRequestList) {
            var isUnique = true
            for (existReq in resultList) {
                if (existReq.studentMobile == request.studentMobile) {
                    isUnique = false
                    // The contains check keeps each id queued only once, even when the same
                    // duplicate comes back on a later reload.
                    if (!trashList.contains(request.id.toInt())) trashList.add(request.id.toInt())
                }
            }
            if (isUnique) {
                resultList.add(request)
            }
        }
        // Sent on every load with all ids queued so far, including ids from earlier loads that
        // were not yet cleared.
        deleteRepeated(trashList)

        return resultList
    }

    private fun deleteRepeated(trashList: java.util.ArrayList<Int>) {
        // The result of this call never changes the shown list; it only decides whether the queue
        // is emptied.
        RetrofitInstance.apiInterface.deleteListFormData(trashList)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                    // The callback clears the list it was given, which is the trashList field, so
                    // a reported result of zero or a failed response keeps the ids for the next
                    // attempt.
                    if (response.isSuccessful && status != null && status.result!! > 0) {
                        trashList.clear()
                    }
                }

                // Failures are ignored here, so the ids simply stay queued.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
    }

    /**
     * Saves a form holding the coach and student mobiles; on success it flushes queued duplicates,
     * shows the server message and then deletes the request itself through removeRequest.
     */
    fun acceptRequest(request: StudentRequest, index: Int, itemView: ItemRequestBinding) {
        val params = HashMap<String, String>()
        params["Coach"] = request.coachMobile
        params["Participant"] = request.studentMobile
        RetrofitInstance.apiInterface.saveFormData(
            1300,
            params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                // Any result of one or more counts as success.
                if (response.isSuccessful && status != null && status.result!! >= 1) {
                    if (trashList.isNotEmpty())
                        deleteRepeated(trashList)

                    if (isAdded) Toast.makeText(requireActivity(), status.msg, Toast.LENGTH_LONG).show()
                    // The accepted request leaves the list only after this second delete call also
                    // succeeds.
                    removeRequest(request, index, itemView)
                    // The sticky event stays posted, so a subscriber that registers later still
                    // receives the refresh.
                    EventBus.getDefault().postSticky(GenericEvent("refreshStudents"))

                } else {
                    // When the fragment is detached, requireActivity would throw, so the callback
                    // stops here and leaves the row as it is.
                    if (!isAdded) return
                    requireActivity().showMessage(
                        null,
                        resources.getString(R.string.process_unsuccessful),
                        getString(R.string.yes),
                        null
                    )
                    itemView.btnAccept.visibility = View.VISIBLE
                    itemView.btnDecline.visibility = View.VISIBLE
                    itemView.loadingBtnAccept.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded) return
                // A full rebind redraws every row before the error dialog appears.
                adapter.notifyDataSetChanged()
                requireActivity().showMessage(
                    null,
                    resources.getString(R.string.process_unsuccessful),
                    getString(R.string.yes),
                    null
                )
                itemView.btnAccept.visibility = View.VISIBLE
                itemView.btnDecline.visibility = View.VISIBLE
                itemView.loadingBtnAccept.visibility = View.GONE
            }
        })
    }

    /**
     * Deletes one request on the server and, on success, removes its row from the adapter's list
     * by id.
     */
    fun removeRequest(request: StudentRequest, index: Int, itemView: ItemRequestBinding) {
        RetrofitInstance.apiInterface.deleteFormData(request.id.toInt())
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                    if (response.isSuccessful && status != null && status.result!! >= 1) {
                        if (trashList.isNotEmpty())
                            deleteRepeated(trashList)
                        // currentList is read-only and submitList ignores the same list instance,
                        // so a new copy is built for the change to take effect.
                        val resultList: MutableList<StudentRequest> = arrayListOf()
                        resultList.addAll(adapter.currentList)
                        // When the adapter already holds no rows, the no-content view is shown
                        // instead.
                        if (!resultList.isEmpty()) {
                            // The row is found by the request's id, as positions may have shifted
                            // since the button was tapped.
                            resultList.removeAll { it.id == request.id }
                            adapter.submitList(resultList)
                            // This forces every row to rebind, so the buttons and spinners of the
                            // remaining rows are drawn again from their bindings.
                            adapter.notifyDataSetChanged()

                            if (isAdded) Toast.makeText(requireActivity(), status.msg, Toast.LENGTH_LONG).show()

                        } else {
                            noContentToShow()
                        }
                    } else {
                        // Failures restore the tapped row's decline controls, but only while the
                        // fragment is still attached.
                        if (!isAdded) return
                        requireActivity().showMessage(
                            null,
                            resources.getString(R.string.process_unsuccessful),
                            getString(R.string.yes),
                            null
                        )
                        itemView.btnAccept.visibility = View.VISIBLE
                        itemView.btnDecline.visibility = View.VISIBLE
                        itemView.loadingBtnDecline.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (!isAdded) return
                    // A full rebind redraws every row before the error dialog, and the tapped
                    // row's buttons are then shown again.
                    adapter.notifyDataSetChanged()

                    requireActivity().showMessage(
                        null,
                        resources.getString(R.string.process_unsuccessful),
                        getString(R.string.yes),
                        null
                    )
                    itemView.btnAccept.visibility = View.VISIBLE
                    itemView.btnDecline.visibility = View.VISIBLE
                    itemView.loadingBtnDecline.visibility = View.GONE
                }
            })
    }

}
