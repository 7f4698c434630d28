/*
 * Shows a bottom sheet listing the online members of a forum. onCreateView reads the forum id and
 * builds the view model. onViewCreated then loads the bar color and observes the member list. Each
 * bar color emission tints the title when the color is usable and attaches the adapter and layout
 * manager to the list, passing along the last accepted color.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.DialogOnlineMembersBinding
import org.welvoria.school.mvvm.data.repository.discuss.DiscussRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory

class OnlineMembersDialog : BottomSheetDialogFragment() {
    lateinit var dialogViewModel: DiscussViewModel
    private var barColor: String? = null
    lateinit var binding: DialogOnlineMembersBinding
    var onlineAdapter = OnlineMembersAdapter()

    var forumId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,

            R.style.MyBottomDialogStyle
        )
    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?,

    ): View {


        dialog?.setCanceledOnTouchOutside(true)

        // The forumId argument is required; without it the !! throws while the view is being
        // created.
        forumId = arguments?.getString("forumId")!!
        val discussRepository =
            DiscussRepository(
                MApp.database!!,

                )
        val factory = BaseViewModelFactory(
            MApp.applicationContext() as Application,
            discussRepository
        )
        binding = DialogOnlineMembersBinding.inflate(inflater, container, false)
        dialogViewModel =
            factory.create(DiscussViewModel::class.java)


        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogViewModel.loadBarColor()

        observeBarColor()



        // Each emitted list replaces the adapter's contents, and a full refresh follows.
        dialogViewModel.getOnlineMembers(forumId).observe(viewLifecycleOwner) {
            onlineAdapter.differ.submitList(it)

            onlineAdapter.notifyDataSetChanged()

        }


    }

    private fun observeBarColor() {

        dialogViewModel.barColor.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                // Only values that start with # and do not contain trans are applied; for example,
                // #FF0000 turns the title red and is kept as barColor.
                if (!it.contains("trans") && it.startsWith("#")) {


                    binding.tvOnlineMembersTitle.setTextColor(
                        Color.parseColor(it)

                    )


                    barColor = it


                }
            }

            // This runs on every emission, so an empty or rejected color still sets up the list,
            // using the last accepted color or none.
            setUpRecycler(barColor)
        }



    }

    private fun setUpRecycler(nameColor: String?) {
        binding.rcOnlineMembers?.let {


            // The adapter receives a color only after a valid one has been accepted.
            nameColor?.let { color ->

                onlineAdapter.setColor(color)
            }

            it.adapter = onlineAdapter

            it.layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    isSmoothScrollbarEnabled = true
                    onScrollStateChanged(
                        RecyclerView.SCROLL_STATE_IDLE
                    )
                }
        }
    }
}
