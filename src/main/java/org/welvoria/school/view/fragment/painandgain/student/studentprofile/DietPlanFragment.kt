/*
 * Loads a list of diet plans from a server for one pair of mobile numbers, shows it in a
 * RecyclerView, and lets each row delete its plan. onCreateView reads the fragment arguments and
 * inflates the binding. onViewCreated then calls loadData, which checks the network before
 * getStudentDietPlan sends the request. A successful, non-empty response builds a DietPlanAdapter
 * whose delete callback is deleteProgram, and adapterList keeps an editable copy of the rows for
 * those deletes. The four show methods switch which of the loading, error, empty and list views is
 * on screen.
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
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.painandgainstudent.adpter.DietPlanAdapter
import org.welvoria.school.databinding.FragmentDietplanBinding
import org.welvoria.school.model.painandgain.remote.FoodProgramResult
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DietPlanFragment : BaseFragment(), BaseFragment.CommonFunctions {
    lateinit var binding: FragmentDietplanBinding
    /**
     * Stays empty until a load returns at least one plan; deleteProgram removes rows from it by
     * position and rebuilds the adapter from what remains.
     */
    var adapterList: MutableList<FoodProgramResult> = mutableListOf()
    var mobile: String? = null
    /**
     * Read from the "Major" argument and only compared with "student", so null or any other value
     * takes the non-student branch.
     */
    private var state: String? = null

    /**
     * Binding is already inflated by onCreateView at this point. Both retry buttons rerun the
     * whole network check and request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        binding.incNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }
        binding.incNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // With no connection, no request is sent and only the network-problem view is shown.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getStudentDietPlan()
        } else {
            showNetworkProblem()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments are read before inflation so that getStudentDietPlan can use them later.
        mobile = arguments?.getString("Mobile")
        state = arguments?.getString("Major")
        binding = FragmentDietplanBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getStudentDietPlan() {
        val map = HashMap<String, String>()
        // The two mobile values swap places depending on whether the viewer is the student
        map["Value_1289"] = if (state == "student") MApp.appUtils()
            .getMobile(requireContext()) else mobile!!
        map["Value_1305"] = if (state == "student") mobile!! else
            MApp.appUtils().getMobile(requireContext())
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/264", map)
            .enqueue(object : Callback<JsonArray?> {
                override fun onResponse(
                    call: Call<JsonArray?>,
                    response: Response<JsonArray?>,
                ) {
                    if (response.isSuccessful) {
                        try {
                            val gson = Gson()
                            // Any exception thrown here, including from a null body, is caught
                            // below and shown as a network problem instead of ending the app.
                            val list = gson.fromJson(response.body()!!.asJsonArray,
                                Array<FoodProgramResult>::class.java).toList()
                            if (list.isNotEmpty()) {
                                val adapter = DietPlanAdapter(
                                    list,
                                    childFragmentManager,
                                    this@DietPlanFragment::deleteProgram
                                )
                                // The copy is taken here so that deleteProgram can shrink it
                                // without relying on the adapter's own list type.
                                adapterList = adapter.list.toMutableList()
                                // The layout manager is set only on this path, right after the
                                // adapter.
                                binding.dietPlanListView.adapter = adapter
                                binding.dietPlanListView.layoutManager =
                                    LinearLayoutManager(requireContext())
                                showResult()
                            } else {
                                showNoContent()
                            }
                        } catch (e: Exception) {
                            Log.d("parse_json", e.message.toString())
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

    /**
     * The adapter calls this with the tapped plan and its row position. The plan id is sent as an
     * Int, and only a confirmed status changes the list.
     */
    fun deleteProgram(program: FoodProgramResult, position: Int) {
        RetrofitInstance.apiInterface.deleteFormData(program.id.toInt()).enqueue(
            object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>,
                ) {
                    val result = if (response.isSuccessful)
                        MApp.appUtils().getStatus(response.body()!!) else null
                    // A status result of 0, a failed response or a null status all go to the error
                    // toast; a result of 1 or more counts as deleted.
                    if (result != null && result.result!! >= 1) {
                        // Position indexes adapterList as it is now, so each earlier removal
                        // shifts the rows that follow it.
                        adapterList.removeAt(position)
                        val adapter =
                            DietPlanAdapter(adapterList, childFragmentManager, this@DietPlanFragment::deleteProgram, null)
                        binding.dietPlanListView.adapter = adapter
                        Toast.makeText(
                            requireContext(),
                            "${program.title} با موفقیت حذف شد .",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "خطا در حذف ",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // A transport failure gets the same error toast and leaves the list unchanged.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    Toast.makeText(
                        requireContext(),
                        "خطا در حذف ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        )
    }

    /**
     * Each show method makes exactly one of the four views visible and sets the other three to
     * GONE.
     */
    private fun showLoading() {
        binding.run {
            incNetworkProblem?.root?.visibility = View.GONE
            incLoadingView?.root?.visibility = View.VISIBLE
            incNoContentView?.root?.visibility = View.GONE
            dietPlanListView?.visibility = View.GONE
        }
    }

    private fun showNetworkProblem() {
        binding.run {
            incNetworkProblem?.root?.visibility = View.VISIBLE
            incLoadingView?.root?.visibility = View.GONE
            incNoContentView?.root?.visibility = View.GONE
            dietPlanListView?.visibility = View.GONE
        }
    }

    private fun showResult() {
        binding.run {
            incNetworkProblem?.root?.visibility = View.GONE
            incLoadingView?.root?.visibility = View.GONE
            incNoContentView?.root?.visibility = View.GONE
            dietPlanListView?.visibility = View.VISIBLE
        }
    }

    private fun showNoContent() {
        binding.run {
            incNetworkProblem?.root?.visibility = View.GONE
            incLoadingView?.root?.visibility = View.GONE
            incNoContentView?.root?.visibility = View.VISIBLE
            dietPlanListView?.visibility = View.GONE
        }
    }

    /**
     * Pops this fragment through mFragmentNavigation and returns true so the back press counts as
     * handled.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }
}
