/*
 * Shows the students tied to the current user's mobile number and opens a profile screen when one
 * is tapped. loadData checks connectivity, then either shows the loading state and requests the
 * list, or shows the network-problem state. The response is parsed into Student objects, reduced
 * to one per mobile, and handed to the adapter. Four binding flags choose the visible view, and
 * each show method turns on exactly one of them. The fragment listens on EventBus only between
 * onStart and onStop, and a refresh event reloads the list.
 */
package org.welvoria.school.v2.ui.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentStudentsBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.remote.Student
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.view.fragment.painandgain.student.studentprofile.StudentProfileFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentsFragment : BaseFragment() {
    companion object {
        fun newInstance(): StudentsFragment {
            return StudentsFragment()
        }
    }

    private lateinit var mBinding: FragmentStudentsBinding
    /**
     * Compared with GenericEvent.message in refreshList; only an event carrying exactly this text
     * triggers a reload.
     */
    private val TAG_REFRESH = "refreshStudents"
    /**
     * Filled by checkRepeated with the ids of duplicate entries and cleared at the start of each
     * check, so it only holds ids from the latest response.
     */
    private var trashList = arrayListOf<Int>()
    /**
     * Tap handler: passes the student's name and mobile, with Major fixed to "student", as
     * arguments and pushes the profile through pushFragmentSaveCurrent.
     */
    private val adapter = StudentsAdapter() {
        val fragment = StudentProfileFragment()
        val studentData = Bundle()
        studentData.putString("studentFullName", it.fullName)
        studentData.putString("Mobile", it.mobile)
        studentData.putString("Major", "student")
        fragment.arguments = studentData
        mFragmentNavigation.pushFragmentSaveCurrent(fragment)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop. Because the subscription is sticky, a refresh event
        // posted while stopped is still delivered when the fragment registers again.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Starts in the loading state before any request exists. executePendingBindings applies
        // the flags now instead of on the next frame.
        val binding = FragmentStudentsBinding.inflate(inflater, container, false)
        binding.apply {
            recyclerView.adapter = adapter
            networkProblem = false
            fetchResult = false
            loading = true
            noContent = false
            executePendingBindings()
        }
        // mBinding is lateinit, so loadData and the show methods must not run before this
        // assignment.
        mBinding = binding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load waits until the binding exists. Both retry buttons reuse the same path.
        loadData()

        mBinding.incNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }
        mBinding.incNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // Without a connection no request is sent and only the retry view is shown.
        if (
            MApp.appUtils().isNetworkAvailable(requireContext())
        ) {
            showLoading()
            getStudentList()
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

    private fun noContentShow() {
        mBinding.apply {
            networkProblem = false
            fetchResult = false
            loading = false
            noContent = true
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

    private fun getStudentList() {
        val params = HashMap<String, String>()
        params["Value_1300"] = MApp.appUtils().getMobile(requireContext())
        // Created fresh on each call so repeated loads never pile entries onto an earlier result.
        val studentList = arrayListOf<Student>()
        RetrofitInstance.apiInterface.getPainData("http://school.example/Api/Flow/mapProcess/241", params)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    // A non-successful response, onFailure and any exception while parsing,
                    // including a null body hitting the !!, all end in the network-problem view,
                    // which offers a retry.
                    if (response.isSuccessful) {
                        try {

                            // Each JSON element is converted to a Student separately with Gson.
                            for (item in response.body()!!) {
                                studentList.add(Gson().fromJson(item, Student::class.java))
                            }
                            // If nothing is left after removing duplicates, the no-content view is
                            // shown; its retry button calls loadData again.
                            val studentListChecked = checkRepeated(studentList)
                            if (studentListChecked.isNotEmpty()) {
                                adapter.submitList(studentListChecked)
                                showResult()
                            } else {
                                noContentShow()
                            }
                        } catch (e: Exception) {
                            showNetworkProblem()
                        }
                    } else {
                        showNetworkProblem()
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    showNetworkProblem()
                }
            })
    }

    // Keeps one student per mobile number and collects the ids of repeated entries
    private fun checkRepeated(studentList: ArrayList<Student>): ArrayList<Student> {
        val cleanList = arrayListOf<Student>()
        trashList.clear()
        for (item in studentList) {
            var availableInCleanList = true
            // Each item is compared with every student kept so far, so the work grows with the
            // square of the list size.
            for (cleanItem in cleanList) {
                if (cleanItem.mobile == item.mobile) {
                    availableInCleanList = false
                    // Only the first entry for each mobile is kept, in input order. For mobiles
                    // [A, B, A, C] the result is [A, B, C], and the id of the repeated A entry is
                    // added to trashList.
                    trashList.add(item.id.toInt())
                }
            }
            if (availableInCleanList) {
                cleanList.add(item)
            }
        }
        return cleanList
    }

    /**
     * Sends the given ids to deleteListFormData. The list is cleared only when the response is
     * successful and the parsed status result is above zero. A failed call leaves it unchanged.
     */
    private fun deleteRepeated(trashList: ArrayList<Int>) {
        RetrofitInstance.apiInterface.deleteListFormData(trashList).enqueue(
            object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    val status = MApp.appUtils().getStatus(response.body()!!)
                    if (response.isSuccessful) {
                        if (status.result!! > 0) {
                            trashList.clear()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                }
            }
        )
    }

    // region Refresh
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshList(genericEvent: GenericEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so loadData can update the binding
        // directly.
        if (genericEvent.message == TAG_REFRESH) {
            loadData()
        }
    }
    // endregion

}
