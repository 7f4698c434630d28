/*
 * Fetches an exercise plan list from a remote endpoint, shows it in a list, and lets each entry be
 * deleted on the server. onCreateView reads the arguments and inflates the binding. onViewCreated
 * then calls loadData, which checks connectivity, shows the loading view and sends the request.
 * Its callback parses the JSON array, builds an adapter whose delete callback calls deleteProgram,
 * and keeps a copy of the list in adapterList. The four show functions each make one of the
 * loading, network problem, no content or list views visible and hide the other three.
 */
package org.welvoria.school.view.fragment.painandgain.student.studentprofile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.painandgainstudent.adpter.ExercisePlanAdapter
import org.welvoria.school.databinding.FragmentExerciseplanBinding
import org.welvoria.school.model.painandgain.remote.ExerciseProgramResult
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExercisePlanFragment : BaseFragment(), BaseFragment.CommonFunctions {
    lateinit var binding: FragmentExerciseplanBinding
    /**
     * Separate copy of the list on screen; deletions remove items from it by the position the
     * adapter reports, and the adapter is rebuilt from it.
     */
    var adapterList: MutableList<ExerciseProgramResult> = mutableListOf()
    /**
     * Read from the "Mobile" argument; whether it is sent as Value_1288 or Value_1306 depends on
     * state.
     */
    var mobile: String? = null
    /**
     * Read from the "Major" argument; only the exact value "student" changes which mobile goes
     * into which request field.
     */
    private var state: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which loadData and the show functions
        // need; both retry buttons repeat the whole check and request.
        loadData()
        binding.incExerciseNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }
        binding.incExerciseNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an arguments bundle both stay null, and mobile!! in getStudentExercisePlan then
        // throws.
        mobile = arguments?.getString("Mobile")
        state = arguments?.getString("Major")
        binding = FragmentExerciseplanBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun loadData() {
        // Without a connection no request is sent and only the network problem view appears.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getStudentExercisePlan()
        } else
            showNetworkProblem()
    }

    /***
     * Get students exercise plan
     */
    private fun getStudentExercisePlan() {
        val sendParams = hashMapOf<String, String?>()
        // For state "student", the stored mobile goes into Value_1288 and the argument into
        // Value_1306; for any other state, including null, the two are swapped.
        val mobileField = if (state ==  "student"){
            MApp.appUtils().getMobile(requireContext())
        }else {
            mobile!!
        }
        sendParams["Value_1288"] = mobileField
        val instructor = if (state ==  "student"){
            mobile!!
        }else {
            MApp.appUtils().getMobile(requireContext())
        }
        sendParams["Value_1306"] = instructor
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/262", sendParams)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    // A non-2xx response shows the network problem view; a null body makes the !!
                    // below throw, and the catch handles that the same way.
                    if (response.isSuccessful) {
                        try {
                            val exerciseListTemp =
                                Gson().fromJson(
                                    response.body()!!.asJsonArray,
                                    Array<ExerciseProgramResult>::class.java
                                ).toList()
                            // An empty array from a successful response shows the no content view
                            // rather than an empty list.
                            if (exerciseListTemp.isNotEmpty()) {
                                val adapter = ExercisePlanAdapter(
                                    exerciseListTemp,
                                    childFragmentManager,
                                    { program, index ->
                                        deleteProgram(program, index)
                                    }
                                )
                                // toMutableList makes a new list, so later removals do not change
                                // the adapter's own list; that is why deleteProgram builds a new
                                // adapter.
                                adapterList=adapter.list.toMutableList()
                                binding.exercisePlanListView.adapter = adapter
                                binding.exercisePlanListView.layoutManager =
                                    LinearLayoutManager(requireContext())
                                showResult()
                            } else
                                showNoContent()
                        } catch (e: Exception) {
                            Log.d("parse_json", e.message.toString())
                            showNetworkProblem()
                        }
                    }else{
                        showNetworkProblem()
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    showNetworkProblem()
                }
            })
    }

    private fun deleteProgram(program: ExerciseProgramResult, index: Int) {
        RetrofitInstance.apiInterface.deleteFormData(program.id.toInt()).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                // Needs a successful response, a parsed status and a result of at least 1; for
                // example, result 0 shows the error toast and leaves the list unchanged.
                if(response.isSuccessful && status != null && status.result!!>=1){
                    // Removes the item at the adapter position, then replaces the adapter instead
                    // of notifying the old one, so the list redraws from adapterList.
                    adapterList.removeAt(index)
                    binding.exercisePlanListView.adapter = ExercisePlanAdapter(adapterList,childFragmentManager,{ exerciseProgram, position -> deleteProgram(exerciseProgram, position) })
                    Toast.makeText(requireContext(), "${program.title} ${getString(R.string.successfully_deleted)}", Toast.LENGTH_LONG).show()
                }else{
                    Toast.makeText(requireContext(), getString(R.string.error_deleting), Toast.LENGTH_LONG).show()
                }
            }

            // Transport failures show the same toast as a rejected delete.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(requireContext(), getString(R.string.error_deleting), Toast.LENGTH_LONG).show()
            }

        })
    }

    /***
     * Show Loading View
     */
    fun showLoading() {
        // Each show function sets all four views, so the screen is always in one known state.
        binding.incExerciseNetworkProblem.root?.visibility = View.GONE
        binding.incExerciseLoadingView.root?.visibility = View.VISIBLE
        binding.incExerciseNoContentView.root?.visibility = View.GONE
        binding.exercisePlanListView?.visibility = View.GONE
    }

    /***
     * Show NetworkProblem View
     */
    fun showNetworkProblem() {
        binding.incExerciseNetworkProblem.root?.visibility = View.VISIBLE
        binding.incExerciseLoadingView.root?.visibility = View.GONE
        binding.incExerciseNoContentView.root?.visibility = View.GONE
        binding.exercisePlanListView?.visibility = View.GONE
    }

    /***
     * Show Result View
     */
    fun showResult() {
        binding.incExerciseNetworkProblem.root?.visibility = View.GONE
        binding.incExerciseLoadingView.root?.visibility = View.GONE
        binding.incExerciseNoContentView.root?.visibility = View.GONE
        binding.exercisePlanListView?.visibility = View.VISIBLE
    }

    /***
     * Show No Content View
     */
    fun showNoContent() {
        binding.incExerciseNetworkProblem.root?.visibility = View.GONE
        binding.incExerciseLoadingView.root?.visibility = View.GONE
        binding.incExerciseNoContentView.root?.visibility = View.VISIBLE
        binding.exercisePlanListView?.visibility = View.GONE
    }

    override fun customOnBackPress(): Boolean {
        // Returning true marks the back press as handled after this fragment is popped.
        mFragmentNavigation.popFragment()
        return true
    }
}
