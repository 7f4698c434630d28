/*
 * Shows the exercise programs saved for one date, taken from the fragment's "date" argument.
 * Programs are loaded from the database on an IO thread and bound to a RecyclerView on the main
 * thread. Each row can be deleted after the user confirms: the program is removed from the
 * database, a "ReloadChart" event is posted, and the list is rebuilt without it. The add button
 * opens an add-exercise screen for the same date, and onCustomResume reloads the list. The date
 * must be in the arguments, because every load dereferences it with !!.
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
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragBmrstudentexerciseBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.ExerciseAndExerciseProgram
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus

class BmrStudentExerciseFragment : BaseFragment(), BaseFragment.CommonFunctions, BaseFragment.CustomLifeCycles {
    lateinit var binding: FragBmrstudentexerciseBinding
    private var adapterList: List<ExerciseAndExerciseProgram> = ArrayList()
    /**
     * Holds the "date" argument. It is the key for loading and deleting programs and is passed on
     * to the add screen.
     */
    var date: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here so it is set before onViewCreated starts the first load.
        date = arguments?.getString("date")
        binding = FragBmrstudentexerciseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The query runs on Dispatchers.IO inside withContext, and the adapter is built back on
        // Main because views may only be touched on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            var todayExercises: List<ExerciseAndExerciseProgram> = ArrayList()
            withContext(Dispatchers.IO) {
                todayExercises = getTodayExercisePrograms(date!!)

            }
            if (view == null) return@launch
            initExerciseAdapter(todayExercises)

        }

        binding.btnAddBmrstudentexercise.setOnClickListener {

            val bundle=Bundle()
            bundle.putString("date",date)
            // The add screen gets the same date, so anything it saves belongs to this list.
            mFragmentNavigation.pushFragmentSaveCurrent(BmrAddExerciseFragment().also { it.arguments=bundle })
        }

    }

    /**
     * Builds a new adapter on each call, replacing the old one. exerciseList is a mutable copy, so
     * after a delete the program can be dropped locally and the list rebuilt without another
     * query.
     */
    fun initExerciseAdapter(exercises: List<ExerciseAndExerciseProgram>) {

        val exerciseList = exercises.toMutableList()

        // The row callback receives the tapped program, its position and the row's views. The
        // confirm action swaps the delete button for a progress indicator while the delete runs,
        // and cancel restores the button.
        val adapterView = BmrStudentExerciseAdapter(
            exercises
        ) { program, position, itemView ->
            showMessage(
                requireContext(),
                "حذف برنامه ",
                "آیا از حذف برنامه مطمئن هستید؟",
                getString(R.string.ok),
                getString(R.string.no),
                positiveCallBack = {
                    itemView.bmrExerciseBtnDelete.visibility = View.GONE
                    itemView.bmrExerciseDeleteProgress.visibility = View.VISIBLE
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            deleteProgram(program, position)
                        }
                        // reload chart
                        EventBus.getDefault().post(GenericEvent("ReloadChart"))
                        // Removing the program from the local copy makes its row disappear on
                        // rebuild.
                        exerciseList.remove(program)
                        initExerciseAdapter(exerciseList)

                    }
                },
                negativeCallBack = {
                    itemView.bmrExerciseBtnDelete.visibility = View.VISIBLE
                    itemView.bmrExerciseDeleteProgress.visibility = View.GONE
                }
            )
        }
        binding.listViewBmrAddExercise.adapter = adapterView

        binding.listViewBmrAddExercise.layoutManager =
            LinearLayoutManager(requireContext())


    }

    /**
     * Delete exercise program
     *
     */
    suspend fun deleteProgram(
        exercise: ExerciseAndExerciseProgram,
        position: Int
    ) {
        // If pgDatabase is null, this returns without deleting, but the caller still removes the
        // row.
        val exerciseDao =
            MApp.pgDatabase?.getExerciseDao() ?: return
        // Deletes the entry that matches both the exercise id and this fragment's date.
        exerciseDao.deleteExerciseProgram(exerciseId = exercise.exerciseId, date = date)
    }

    /**
     * Get today programs
     *
     */
    suspend fun getTodayExercisePrograms(date: String): List<ExerciseAndExerciseProgram> {
        // Unlike deleteProgram, a null database throws here.
        val dao = MApp.pgDatabase!!.getExerciseDao()
        dao.getTodayExercisePrograms(date)

        return dao.getTodayExercisePrograms(date)
    }

    /**
     * Pops this fragment and returns true to report the back press as handled.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

    /**
     * Repeats the initial load so the list reflects programs added while this screen was covered.
     */
    override fun onCustomResume(bundle: Bundle?) {
        GlobalScope.launch(Dispatchers.Main) {
            var todayExercises: List<ExerciseAndExerciseProgram> = ArrayList()
            withContext(Dispatchers.IO) {
                todayExercises = getTodayExercisePrograms(date!!)

            }
            initExerciseAdapter(todayExercises)

        }
    }

    override fun onCustomPause() {
    }

    override fun onCustomCreate() {
    }
}
