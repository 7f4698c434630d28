/*
 * Runs a template search screen with two lists: categories in a panel that opens and closes
 * through a MotionLayout, and results shown by the home adapter. Picking a category clears the
 * query and updates the filter label and image. Typing at least three characters stores the
 * keyword on AppSchema and, after 200 ms, submits one "GroupTemplate" tile built from the selected
 * category's event data. Category loading runs by setting TemplateSearchState on the view model
 * and observing categoryResult and categoryList. onStart and onStop post EventBus events that hide
 * the main action bar while the screen is started and show it again when it stops.
 */
package org.welvoria.school.mvvm.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.databinding.FragmentTemplateSearchBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeInnerFactoryAdapter
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TemplateSearchFragment : Hilt_TemplateSearchFragment() {
    lateinit var binding: FragmentTemplateSearchBinding

    lateinit var homeAdapter: HomeInnerFactoryAdapter

    private val homeViewModel by viewModels<HomeViewModel>()
    private val viewModel by viewModels<TemplateSearchViewModel>()

    /**
     * Only category clicks are handled. Setting selectedCategory fires its observer in
     * subscribeObservers, which resets the query and collapses the panel.
     */
    private var categoryAdapter: TemplateSearchCategoryAdapter =
        TemplateSearchCategoryAdapter { event ->
            if (event is SearchCategoryEventAction.OnCategoryClick) viewModel.selectedCategory.value =
                event.searchCategory
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTemplateSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel.getAllTemplateTiles()

        // Built after getAllTemplateTiles is requested, and shares homeViewModel and the view's
        // lifecycle owner, so it is rebuilt with each new view.
        homeAdapter = HomeInnerFactoryAdapter(
            getMainViewModel(),
            homeViewModel,
            viewLifecycleOwner,
            childFragmentManager
        )

        binding.apply {
            rcCategories.apply {
                adapter = categoryAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            rcResult.apply {
                adapter = homeAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            // Until a category is chosen, tapping the query field opens the category panel and
            // asks for categories. The submitted tile needs that category's event data.
            etSearchQuery.setOnClickListener {
                if (viewModel.selectedCategory.value == null) {
                    mlCategories.transitionToEnd()
                    viewModel.setState(TemplateSearchState.LoadCategories)
                }
            }
            llFilterCategory.setOnClickListener {
                // Progress 0f is the start (closed) state and 1f is the end (open) state. A tap
                // during a transition, for example at 0.5f, matches neither branch and does
                // nothing.
                if (mlCategories.progress == 0f) {
                    mlCategories.transitionToEnd()
                    viewModel.setState(TemplateSearchState.LoadCategories)
                } else if (mlCategories.progress == 1f) mlCategories.transitionToStart()
            }

            btnSearchClose.setOnClickListener {
                getMainViewModel().fragNavController?.popFragment()
            }
            etSearchQuery.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // With fewer than three characters, for example "ab", the keyword and
                        // results stay as they were.
                        if (s.length >= 3) {
                            binding.showClose = !s.isNullOrEmpty()

                            // Each qualifying keystroke posts its own delayed runnable, and none
                            // is cancelled. Typing "abcd" runs two submissions, each 200 ms after
                            // its keystroke.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The keyword is kept on the AppSchema singleton, not in the tile.
                                // The tile carries only the category's event data.
                                AppSchema.instance.templateSearchKeyWord = s.toString()
                                homeAdapter.differ.submitList(
                                    listOf(
                                        TileAdapterModel().apply {
                                            this.eventData =
                                                viewModel.selectedCategory.value!!.eventData
                                            event = "GroupTemplate"
                                            tileImageWidth = -1
                                            tileImageHeight = -1
                                        })
                                )
                                homeAdapter.notifyDataSetChanged()
                            }, 200)
                        }
                    }
                }
            })
        }
        subscribeObservers()
    }

    private fun subscribeObservers() {
        viewModel.categoryResult.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Resource.Loading -> {
                    binding.loading = true
                    binding.executePendingBindings()
                }

                is Resource.Error -> {
                    binding.loading = false
                    binding.executePendingBindings()
                }

                is Resource.Success -> {
                    binding.loading = false
                    binding.executePendingBindings()
                    // A success that carries a message asks for LoadCategories again.
                    result.message?.let { viewModel.setState(TemplateSearchState.LoadCategories) }
                }
            }
        })

        viewModel.categoryList.observe(viewLifecycleOwner) { result ->
            categoryAdapter.differ.submitList(result)

            // Once the list reaches the adapter, the state moves to GetCategories.
            viewModel.setState(TemplateSearchState.GetCategories)
        }

        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            // Changing category clears the stored keyword and the field, so no result for the old
            // category is resubmitted until the user types again.
            AppSchema.instance.templateSearchKeyWord = ""
            binding.etSearchQuery.text?.clear()
            binding.etSearchQuery.isFocusable = true
            binding.etSearchQuery.requestFocus()

            binding.mlCategories.transitionToStart()
            binding.tvFilterCategory.text = it.title
            binding.ivPic.loadImage(requireContext(), it.image, null, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop posts the matching "SHOW_MAIN_ACTION_BAR" event before super.onStop(), so the bar
        // is restored whenever this screen stops.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    override fun onStop() {
        EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
        super.onStop()
    }
}
