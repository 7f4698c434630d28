/*
 * Shows one date's food programs from the local database in a list, lets the user delete an entry
 * after confirming, and opens an add-food screen for the same date. Loading calls getTodayFood on
 * the IO dispatcher and passes the result to initFoodAdapter on the main thread. This happens when
 * the view is created and again on each custom resume. Deleting goes through deleteProgram, posts
 * a chart reload event, then rebuilds the adapter. The "date" argument must be set, since both
 * loads force it non-null.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragBmrstudentfoodBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.FoodAndFoodProgram
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus

class BmrStudentFoodFragment : BaseFragment(), BaseFragment.CommonFunctions, BaseFragment.CustomLifeCycles {
    lateinit var binding: FragBmrstudentfoodBinding
    var date: String? = null
    /**
     * Holds the initial load so onDestroyView can cancel it before the binding goes away.
     */
    private var loadJob: Job? = null

    override fun onCustomCreate() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        date = arguments?.getString("date")
        binding = FragBmrstudentfoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadJob = GlobalScope.launch(Dispatchers.Main) {
            var list: List<FoodAndFoodProgram> = arrayListOf()
            withContext(Dispatchers.IO) {
                list = getTodayFood(date!!)
            }
            initFoodAdapter(list)
        }

        binding.btnAddBmrStudentFood.setOnClickListener {
            val fragment = BmrAddFoodFragment()
            fragment.arguments = Bundle()
            // Forwards the same date so added food belongs to the day shown here.
            fragment.arguments?.putString("date", date)

            mFragmentNavigation.pushFragmentSaveCurrent(fragment)
        }

    }

    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    private fun initFoodAdapter(list: List<FoodAndFoodProgram>) {
        // Mutable copy used only for deletions, so the list shrinks without a new query: deleting
        // one of 3 rebuilds the adapter with 2.
        val adapterList = list.toMutableList()
        val adapter = BmrStudentFoodAdapter(list) { foodProgram, position, holder ->
            requireContext().showMessage("حذف برنامه ", "آیا از حذف برنامه مطمئن هستید؟", getString(R.string.ok), getString(R.string.no), {
                // Swaps the delete button for a progress indicator while the delete runs; the
                // cancel branch below restores them.
                holder.bmrFoodBtnDelete.visibility = View.GONE
                holder.bmrFoodDeleteProgress.visibility = View.VISIBLE
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        deleteProgram(foodProgram, position)
                    }
                    // Reload chart when we delete a food program
                    EventBus.getDefault().post(GenericEvent("ReloadChart"))
                    adapterList.remove(foodProgram)
                    initFoodAdapter(adapterList)
                }

            }, {
                holder.bmrFoodBtnDelete.visibility = View.VISIBLE
                holder.bmrFoodDeleteProgress.visibility = View.GONE
            })

        }
        binding.listViewBmrStudentFood.adapter = adapter
        binding.listViewBmrStudentFood.layoutManager = LinearLayoutManager(requireContext())

    }

    private suspend fun deleteProgram(foodProgram: FoodAndFoodProgram, index: Int) {
        // Deletes by food id and this fragment's date; if the database or DAO is null, it returns
        // without deleting.
        MApp.pgDatabase?.foodDao?.deleteFoodProgram(foodProgram.foodId, date) ?: return
    }

    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

    override fun onCustomResume(bundle: Bundle?) {
        // Reloads the same way as onViewCreated, but this job is not kept, so onDestroyView does
        // not cancel it.
        GlobalScope.launch(Dispatchers.Main) {
            var list: List<FoodAndFoodProgram> = arrayListOf()
            withContext(Dispatchers.IO) {
                list = getTodayFood(date!!)
            }
            initFoodAdapter(list)
        }

    }

    override fun onCustomPause() {

    }

}
