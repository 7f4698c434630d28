/*
 * Lets the user pick students and send them a diet or exercise plan. onCreateView reads the mode
 * ("diet" or "exercise") and the plan ids from the arguments. onViewCreated then loads the
 * students through loadData, which switches between the loading, result and network-problem views.
 * Fetched students are deduplicated by mobile number and shown through MembershipListAdapter, and
 * every checkbox callback adds the student to or removes it from the shared selectedStudents. The
 * send button makes one save request per selected student, then rebuilds the list over adapterList
 * and clears the selection, while the search box rebuilds the list over a name-filtered view of
 * studentList.
 */
package org.welvoria.school.view.fragment.painandgain.student.studentprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.HashMap
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.painandgainstudent.adpter.MembershipListAdapter
import org.welvoria.school.databinding.FragmentMembershipBinding
import org.welvoria.school.model.painandgain.remote.Student
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing CommonFunctions is what routes the back press to customOnBackPress at the end of
 * the class.
 */
class MemberShipFragment : BaseFragment(), BaseFragment.CommonFunctions {

    lateinit var binding: FragmentMembershipBinding
    /**
     * Holds the deduplicated students from the server, and loadStudentList replaces it with the
     * result of checkRepeated.
     */
    var studentList = ArrayList<Student>()
    /**
     * Every adapter built in this class writes into this one list, so a student checked under one
     * search filter stays selected after the filter changes.
     */
    val selectedStudents = ArrayList<Student>()
    /**
     * After a successful load this is the same object as studentList, not a copy, and the send
     * button rebuilds the list from it.
     */
    var adapterList = ArrayList<Student>()
    /**
     * Filled only by checkRepeated with the ids of students whose mobile number was already seen.
     */
    private var trashList: ArrayList<Int> = ArrayList()
    /**
     * Only "diet" and "exercise" lead to a request in sendPlanToSelectedStudents, and any other
     * value or null sends nothing.
     */
    var state: String? = null
    var dietPlanId: String? = null
    var exercisePlanId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // If no arguments were passed, state and both plan ids stay null.
        state = arguments?.getString("state")
        dietPlanId = arguments?.getString("dietPlanId")
        exercisePlanId = arguments?.getString("exercisePlanId")

        binding = FragmentMembershipBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = RecyclerView(requireContext())
        binding.apply {

            // Runs each time the view is created, so returning to this fragment fetches the list
            // again.
            loadData()

            //retry button
            incNetworkProblem.btnRetry.setOnClickListener {
                loadData()
            }

            // on click of send button
            membershipSendButton.setOnClickListener {
                if (selectedStudents.isEmpty()) {
                    Toast.makeText(
                        requireContext(), "انتخابی موجود نیست !", Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    // The requests are built and enqueued right here inside forEach, so clearing
                    // selectedStudents a few lines later does not change who receives the plan.
                    // Responses arrive later, after the list has been rebuilt.
                    sendPlanToSelectedStudents()

                    // setup recyclerview

                    showLoading()
                    Thread.sleep(1)
                    // The new adapter is built over adapterList, the full list, so any search
                    // filter in effect is dropped after sending.
                    val listAdapt = MembershipListAdapter(adapterList) { b, student ->
                        if (b) {
                            selectedStudents.add(student)
                        } else {
                            selectedStudents.remove(student)
                        }
                    }
                    membershipListView.adapter = listAdapt
                    membershipListView.layoutManager = LinearLayoutManager(requireContext())
                    selectedStudents.clear()
                    showResult()
                }
            }

            //search box
            membershipSearchBoxTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Empty search text restores the full studentList, and any other text is
                    // passed to filter.
                    if (p0.toString().isEmpty()) {
                        membershipListView.adapter =
                            MembershipListAdapter(studentList) { b, student ->
                                if (b) {
                                    selectedStudents.add(student)
                                } else {
                                    selectedStudents.remove(student)
                                }
                            }
                        membershipListView.adapter?.notifyDataSetChanged()
                    } else {
                        filter(p0.toString(), studentList)
                    }
                }
            })
        }
    }

    private fun sendPlanToSelectedStudents() {
        // Plain string equality, so the mode must match "diet" or "exercise" exactly, including
        // case.
        if (state == "diet") {
            sendDietPlans(dietPlanId)
        } else if (state == "exercise") {
            sendExercisePlans(exercisePlanId)
        }
    }

    private fun sendExercisePlans(exercisePlanId: String?) {
        // One map is refilled for each student before that student's call is built.
        val queries = HashMap<String, String>()
        selectedStudents.forEach { student ->
            queries["ExercisePlan"] = exercisePlanId!!
            queries["Participant"] = student.mobile
            // Each student gets its own request, so the user sees one toast or one dialog per
            // selected student as the responses come in.
            RetrofitInstance.apiInterface.saveFormData(1306, queries)
                .enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>, response: Response<JsonObject?>
                    ) {
                        // A missing body gives a null status, which takes the failure branch. Only
                        // result >= 1 counts as success, and the toast then shows the server's
                        // msg.
                        val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                        if (response.isSuccessful && status != null && status.result!! >= 1) {
                            Toast.makeText(requireActivity(), status.msg, Toast.LENGTH_LONG).show()
                        } else {
                            showMessage(
                                requireActivity(),
                                null,
                                resources.getString(R.string.process_unsuccessful),
                                getString(R.string.yes),
                                null
                            )
                        }
                    }

                    // A transport failure shows the same unsuccessful-process dialog as a rejected
                    // response.
                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        showMessage(
                            requireActivity(),
                            null,
                            resources.getString(R.string.process_unsuccessful),
                            getString(R.string.yes),
                            null
                        )
                    }
                })
        }

    }

    /**
     * Works the same way as sendExercisePlans, but uses the FoodPlan key, the dietPlanId and form
     * 1305.
     */
    private fun sendDietPlans(dietPlanId: String?) {
        val queries = HashMap<String, String>()
        selectedStudents.forEach { student ->
            queries["FoodPlan"] = dietPlanId!!
            queries["Participant"] = student.mobile
            RetrofitInstance.apiInterface.saveFormData(1305, queries)
                .enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>, response: Response<JsonObject?>
                    ) {
                        val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                        if (response.isSuccessful && status != null && status.result!! >= 1) {
                            Toast.makeText(requireActivity(), status.msg, Toast.LENGTH_LONG).show()
                        } else {
                            showMessage(
                                requireActivity(),
                                null,
                                resources.getString(R.string.process_unsuccessful),
                                getString(R.string.yes),
                                null
                            )
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        showMessage(
                            requireActivity(),
                            null,
                            resources.getString(R.string.process_unsuccessful),
                            getString(R.string.yes),
                            null
                        )
                    }

                })
        }

    }

    /**
     * Matches by case-insensitive substring on fullName, for example "ab" matches "Cab" and "ABc".
     * Each keystroke installs a fresh adapter over the matches.
     */
    internal fun filter(text: String, dataList: List<Student>) {
        //new array list that will hold the filtered data
        val filterdNames = ArrayList<Student>()
        //looping through existing elements
        for (s in dataList) {
            // toLowerCase without arguments uses the device's default locale.
            if (s.fullName.toLowerCase().contains(text.toLowerCase())) {
                filterdNames.add(s)
            }
        }
        binding.membershipListView.adapter =
            MembershipListAdapter(filterdNames) { b, student ->
                if (b) {
                    selectedStudents.add(student)
                } else {
                    selectedStudents.remove(student)
                }
            }
        binding.membershipListView.adapter?.notifyDataSetChanged()
    }

    // keeps the first student per mobile number and records the ids of the duplicates
    private fun checkRepeated(studentList: ArrayList<Student>): ArrayList<Student> {
        val studentListChecked: ArrayList<Student> = ArrayList()
        // Compares every student with each one already kept, so the cost grows with the square of
        // the list size. For example, mobiles [A, B, A] keep the first two, and the third
        // student's id goes into trashList.
        for (student in studentList) {
            var isUnique = true
            for (checkedStudent in studentListChecked) {
                if (checkedStudent.mobile == student.mobile) {
                    isUnique = false
                    trashList.add(student.id.toInt())
                }
            }
            if (isUnique) {
                studentListChecked.add(student)
            }
        }
        return studentListChecked
    }

    private fun loadStudentList() {
        val queryMap = HashMap<String, String?>()
        // The request is keyed by the current user's own mobile number.
        queryMap["Value_1300"] = MApp.appUtils().getMobile(requireContext())
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/241", queryMap)
            .enqueue(object : Callback<JsonArray?> {
                override fun onResponse(call: Call<JsonArray?>, response: Response<JsonArray?>) {
                    if (response.isSuccessful) {
                        try {
                            // The loading view is hidden before parsing starts, so a parse failure
                            // goes straight to the network-problem state.
                            binding.incLoadingView.root.visibility = View.GONE
                            // A null body makes the non-null assertion throw, and the catch below
                            // turns that into the network-problem state.
                            val jsonArray: JsonArray = response.body()!!
                            for (item in jsonArray) {
                                val studentItem = Gson().fromJson(
                                    item,
                                    Student::class.java
                                )

                                // Appends to the existing studentList, so on a retry the earlier
                                // entries are still there, and checkRepeated then drops the
                                // repeats by mobile number.
                                studentList.add(studentItem)
                            }

                            studentList = checkRepeated(studentList)

                            // When no students come back, the loading view is already hidden, but
                            // the list stays hidden and no message appears.
                            if (studentList.isNotEmpty()) {
                                adapterList = studentList
                                binding.apply {
                                    membershipListView.adapter = MembershipListAdapter(studentList) { b, student ->
                                        if (b) {
                                            selectedStudents.add(student)
                                        } else {
                                            selectedStudents.remove(student)
                                        }
                                    }
                                    membershipListView.layoutManager =
                                        LinearLayoutManager(requireContext())
                                    showResult()
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while parsing or binding the data is reported as a
                            // network problem.
                            showNetworkProblem()
                        }
                    } else {
                        showNetworkProblem()
                    }
                }

                override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                    showNetworkProblem()
                }
            })
    }

    /*
        --------------       Change State       ----------------
     */
    private fun loadData() {
        // With no connection, no request is made and the retry view is shown right away.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            loadStudentList()
        } else {
            showNetworkProblem()
        }
    }

    /**
     * Each of these three state methods sets all three views, so exactly one of loading, problem
     * or list is visible afterward.
     */
    private fun showLoading() {
        binding.apply {
            incLoadingView.root.visibility = View.VISIBLE
            incNetworkProblem.root.visibility = View.GONE
            membershipListView.visibility = View.GONE
        }
    }

    private fun showResult() {
        binding.apply {
            incNetworkProblem.root.visibility = View.GONE
            incLoadingView.root.visibility = View.GONE
            membershipListView.visibility = View.VISIBLE
        }
    }

    private fun showNetworkProblem() {
        binding.apply {
            incLoadingView.root.visibility = View.GONE
            incNetworkProblem.root.visibility = View.VISIBLE
            membershipListView.visibility = View.GONE
        }
        // requireContext throws if the fragment is no longer attached, for example when a callback
        // arrives after leaving the screen, and the empty catch swallows that.
        try {
            Toast.makeText(
                requireContext(),
                "خطا در برقراری ارتباط اینترنت",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: java.lang.Exception) {
        }
    }

    override fun customOnBackPress(): Boolean {
        // Pops this fragment off the navigation stack and returns true to mark the back press as
        // handled.
        mFragmentNavigation.popFragment()
        return true
    }

}
