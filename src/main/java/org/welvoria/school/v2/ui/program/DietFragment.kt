package org.welvoria.school.v2.ui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentProgramDietsBinding
import org.welvoria.school.databinding.ItemDietProgramBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.remote.FoodProgramResult
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The coach's diet programs. The add button opens DietCreationDialogFragment, whose sticky
 * GenericEvent brings the new program into the list.
 */
class DietFragment : BaseFragment() {
    lateinit var binding: FragmentProgramDietsBinding

    private val adapter = DietsAdapter(
        { program, _, itemView -> deleteProgram(program, itemView) },
        { program -> MApp.appUtils().shareLink(requireContext(), "${program.title}\n${program.description}") },
        { program ->
            ProgramShowDialog().also {
                it.arguments = Bundle().apply {
                    putString("title", program.title)
                    putString("description", program.description)
                    putString("date", program.date)
                }
            }.show(childFragmentManager, "ProgramDialog")
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProgramDietsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.btnAddProgram.setOnClickListener {
            DietCreationDialogFragment().also {
                it.appUtils = MApp.appUtils()
            }.show(childFragmentManager, "DietCreationDialog")
        }
        loadData()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun loadData() {
        binding.loadingView.visibility = View.VISIBLE
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/264")
            .enqueue(object : Callback<JsonArray?> {
                override fun onResponse(call: Call<JsonArray?>, response: Response<JsonArray?>) {
                    binding.loadingView.visibility = View.GONE
                    response.body()?.let {
                        adapter.submitList(
                            Gson().fromJson(it, Array<FoodProgramResult>::class.java).toList()
                        )
                    }
                }

                override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                    binding.loadingView.visibility = View.GONE
                }
            })
    }

    private fun deleteProgram(program: FoodProgramResult, itemView: ItemDietProgramBinding) {
        itemView.btnDelete.visibility = View.GONE
        itemView.deleteProgress.visibility = View.VISIBLE
        RetrofitInstance.apiInterface.deleteFormData(program.id.toInt()).enqueue(
            object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    val result = response.body()?.let { MApp.appUtils().getStatus(it) }
                    // A delete counts as done only when the status result is at least 1.
                    if (response.isSuccessful && result != null && result.result!! >= 1) {
                        adapter.submitList(adapter.currentList.filter { it.id != program.id })
                    } else {
                        itemView.btnDelete.visibility = View.VISIBLE
                        itemView.deleteProgress.visibility = View.GONE
                        context?.let { Toast.makeText(it, "خطا در حذف ", Toast.LENGTH_LONG).show() }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    itemView.btnDelete.visibility = View.VISIBLE
                    itemView.deleteProgress.visibility = View.GONE
                    context?.let { Toast.makeText(it, "خطا در حذف ", Toast.LENGTH_LONG).show() }
                }
            }
        )
    }

    /**
     * A program saved by DietCreationDialogFragment is added on top of the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProgramCreated(genericEvent: GenericEvent) {
        val program = genericEvent.dataModel as? FoodProgramResult ?: return
        EventBus.getDefault().removeStickyEvent(genericEvent)
        adapter.submitList(listOf(program) + adapter.currentList)
    }
}
