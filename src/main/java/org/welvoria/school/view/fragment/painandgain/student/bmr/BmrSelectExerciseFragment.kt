/*
 * Shows the exercises of one category as a list and picks between a loading view, a no-content
 * view and the list from the shared zip-data status that AppSchema keeps under the Exercise key.
 * onCreateView reads the "catId" and "date" arguments before onViewCreated checks that status.
 * When the status is finished, showResult starts a coroutine that queries the database on the IO
 * dispatcher and then fills the RecyclerView on Main. The retry button only posts a LoadAppEvent.
 * The status is checked once, in onViewCreated.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.controller.utils.TaskStatus
import org.welvoria.school.databinding.FragBmrSelectExerciseListBinding
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.ExerciseInfo
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus

class BmrSelectExerciseFragment : BaseFragment(), BaseFragment.CommonFunctions {

    var date: String? = null
    var idCategory = 0
    lateinit var binding: FragBmrSelectExerciseListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // getInt gives 0 when "catId" is absent, so the !! throws only when the fragment has no
        // arguments Bundle at all.
        idCategory = arguments?.getInt("catId")!!
        date = arguments?.getString("date")

        binding = FragBmrSelectExerciseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status is stored as the enum name string. Any other value, or no entry for the key,
        // falls through to the loading view.
        if (AppSchema.getInstance().getZipDataStatus[Exercise().toString()] == TaskStatus.FINISHED.name) {
            showResult()
        } else if (AppSchema.getInstance().getZipDataStatus[Exercise().toString()] == TaskStatus.FAILED.name) {
            showNoContent()
        } else {
            showLoading()
        }

        // Retry loading the zip data
        binding.noContentView?.btnContentRetry?.setOnClickListener {
            EventBus.getDefault().post(LoadAppEvent("getZipData"))
        }

    }

    private fun getExerciseDataFromDb() {

        binding.apply {
            GlobalScope.launch(Dispatchers.Main) {
                var exerciseList: List<ExerciseInfo> = ArrayList()

                // The database read runs on the IO dispatcher, and the coroutine resumes on Main
                // to touch the views.
                withContext(Dispatchers.IO) {
                    exerciseList = getExerciseByCategory(idCategory)
                }

                // The view can be destroyed while the query runs, so this returns before any
                // binding view is touched.
                if (this@BmrSelectExerciseFragment.view == null) return@launch

                // An empty result shows the no-content view and leaves the list unfilled.
                if (exerciseList.isEmpty()) {
                    noContentView?.root?.visibility = View.VISIBLE
                } else {
                    noContentView?.root?.visibility = View.GONE
                    setExerciseAdapter(exerciseList)
                }

                // Set date to rv adapter
                rvBmrSelectExercise?.adapter =
                    BmrExerciseSelectAdapter(exerciseList, childFragmentManager, date!!)

                rvBmrSelectExercise?.layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    private fun setExerciseAdapter(exerciseList: List<ExerciseInfo>) {
        binding.rvBmrSelectExercise?.adapter =
            BmrExerciseSelectAdapter(exerciseList, childFragmentManager, date!!)

        binding.rvBmrSelectExercise?.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun showResult() {
        getExerciseDataFromDb()
        // The overlays are hidden right away, before the coroutine finishes, so neither one is
        // visible while the query runs.
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView?.root?.visibility = View.GONE
    }

    private fun showLoading() {
        binding.fetchingDataView?.root?.visibility = View.VISIBLE
        binding.noContentView?.root?.visibility = View.GONE
    }

    private fun showNoContent() {
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView?.root?.visibility = View.VISIBLE
    }

    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        // Returning true reports that the back press was handled by popping this fragment.
        return true
    }
}
