/*
 * Shows one shop category as three stacked parts: a breadcrumb row of the categories opened so
 * far, a paged grid of subcategories and a paged list of products. The starting category comes
 * from the arguments and goes to the view model; the observers then push each new PagingData into
 * the two adapters. Two load-state listeners toggle the shimmer placeholders, re-anchor the
 * products list with a shared ConstraintSet and end the swipe refresh. Drilling down, breadcrumb
 * clicks and back presses all edit viewModel.subCategoriesNameRoadMap and the breadcrumb views
 * together, and they stay in step because each breadcrumb view's id is its category id.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.FragmentShopSubCategoryBinding
import org.welvoria.school.databinding.ViewSubCategoryMapBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.customeview.CustomSwipeRefresh
import org.welvoria.school.mvvm.ui.customeview.snackbar.CustomSnackBar
import org.welvoria.school.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.adapter.ShopSubCategoryAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel
import org.welvoria.school.mvvm.util.StatusBarUtil
import org.welvoria.school.mvvm.util.containsAnyOfIgnoreCase
import org.welvoria.school.mvvm.util.getLayoutDirection
import org.welvoria.school.v2.utils.hide
import org.welvoria.school.v2.utils.show
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ShopSubCategoryFragment : Hilt_ShopSubCategoryFragment(), BaseFragment.CommonFunctions {

    @ExperimentalPagingApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSetup()

        setupRecyclerview() // subCategoryRecycler, recyclerProducts

        setupSwipeRefreshLayout()

        onClickAdapter() // subCategoryAdapter, productsAdapter

        loadStateData() // subCategoryAdapter, productsAdapter

        observeSubCategories()

        observeProducts()
    }

    @ExperimentalPagingApi
    override fun customOnBackPress(): Boolean {
        val names = viewModel.subCategoriesNameRoadMap.toList()
        return if (names.size > 1) {
            // Clears the shown subcategories, so the next Loading state finds an empty snapshot
            // and shows the shimmer.
            reloadCategory()

            val lastIndex = names.lastIndex
            viewModel.subCategoriesNameRoadMap.remove(names[lastIndex].first)

            val data = names[lastIndex - 1]

            viewModel.changeCategory(data.first)

            // findViewById works with a category id because addViewSubCategoryMap gives each
            // breadcrumb root its category id.
            binding.parentLayoutSubCategoryMap.removeView(binding.parentLayoutSubCategoryMap.findViewById(names[lastIndex].first))
            true
        } else {
            false
        }
    }

    @ExperimentalPagingApi
    fun initSetup() {
        // Arguments win. The companion fields are used only when there is no bundle or the key is
        // absent, and they hold whatever the last newInstance call stored.
        val categoryId = arguments?.getInt("idCategory", idCategory) ?: idCategory
        val categoryTitle = arguments?.getString("titleCategory") ?: titleCategory
        viewModel.changeCategory(categoryId)

        // Must run before the id goes into the road map below, because addViewSubCategoryMap adds
        // nothing for an id that is already a key.
        addViewSubCategoryMap(categoryId to categoryTitle)

        viewModel.subCategoriesNameRoadMap[categoryId] = categoryTitle

        viewModel.setProductRequest(ShopProductsRequest(
            categoryId = categoryId,
            filters = arrayListOf()
        ))

        // Captures the layout's starting constraints. The load-state listeners edit this copy and
        // apply it back.
        constraintSet.clone(binding.parentLayoutRecycler)
    }

    @Inject // Sub Category Adapter
    lateinit var subCategoryAdapter: ShopSubCategoryAdapter

    @Inject // Products Adapter
    lateinit var productsAdapter: ShopProductsAdapter

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Assigned in setupRecyclerview. fillViewRecyclerView replaces its span lookup after every
     * successful subcategory load.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    val constraintSet: ConstraintSet by lazy {
        ConstraintSet()
    }

    private fun setupRecyclerview() {
        binding.subCategoryRecycler.apply {
            setHasFixedSize(true)
            // Six spans, so a row holds either three items of span 2 or two items of span 3.
            // fillViewRecyclerView picks between them.
            gridLayoutManager = GridLayoutManager(requireContext(), 3 * 2)
            layoutManager = gridLayoutManager

            adapter =
                subCategoryAdapter.withLoadStateFooter(ShopPagingLoadStateAdapter { subCategoryAdapter.retry() })
        }


        binding.recyclerProducts.apply {
            layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
            adapter = productsAdapter
            productsAdapter.span = 1
        }

    }

    @ExperimentalPagingApi
    fun setupSwipeRefreshLayout() {
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            setTriggerDistance(60)
            setResistanceFactor(.25f)

            // Empties and reloads both lists. refreshComplete is called later from the load-state
            // listeners, not here.
            setOnRefreshListener {
                reloadCategory()
                reloadProducts()
            }
        }
    }

    @ExperimentalPagingApi
    private fun onClickAdapter() {
        // A subcategory with children opens inside this fragment as a new breadcrumb level. One
        // without children pushes a ShopProductsFragment and records a history tile first.
        subCategoryAdapter.setOnCategoryItemClickListener { id, title, child, attributes ->
            if (child.isNotEmpty()) {
                reloadCategory()

                // Called before the road map put on 168, for the same reason as in initSetup.
                addViewSubCategoryMap(id to title)

                viewModel.changeCategory(id)

                viewModel.subCategoriesNameRoadMap[id] = title
            } else {
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopProductsFragment",
                        -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopProductsFragment.newInstance(
                        id,
                        title,
                        attributes
                    )
                )
            }
        }

        productsAdapter.run {
            setOnProductItemClickListener { productId, productTitle ->
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopProductDetailsFragment",
                        -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopProductDetailsFragment.newInstance(productId)
                )
            }

            addToCartClickListener {
                // The snackbar is shown right away and does not wait for the Job returned by
                // addToCart.
                addToCart(it)
                showMessage()
            }
        }
    }

    /**
     * Delegates to the shared mainViewModel and hands its Job back to the caller.
     */
    fun addToCart(productId: Int): Job = mainViewModel.addProductsToCart(productId)

    fun showMessage() {
        CustomSnackBar.make(binding.parentLayout, duration = 3000)
            .setMessage(getString(R.string.txt_add_to_cart))
            .setAction(
                getString(R.string.your_cart)
            ) {
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopCartFragment",
                        -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
            }
            .show()
    }

    @ExperimentalPagingApi
    private fun observeSubCategories() {
        // Submitting against the view lifecycle stops collection when the view is destroyed.
        viewModel.subCategoryFinallyData.observe(viewLifecycleOwner) {
            subCategoryAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    @ExperimentalPagingApi
    private fun observeProducts() {
        viewModel.productsData.observe(viewLifecycleOwner) {
            productsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    fun loadStateData() {
        // Reacts only to source.refresh, so append and prepend states from the footer do not
        // toggle the shimmer.
        subCategoryLoadStateListener = { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    // The shimmer and the re-anchoring happen only when no subcategories are
                    // shown, for example right after reloadCategory submits empty data.
                    if (subCategoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(true)

                        constraintSet.apply {
                            // Products hang below the category shimmer while it stands in for the
                            // subcategory grid.
                            connect(
                                R.id.recycler_products,
                                ConstraintSet.TOP,
                                R.id.category_shimmerLayout,
                                ConstraintSet.BOTTOM
                            )

                            connect(
                                R.id.products_shimmerLayout,
                                ConstraintSet.TOP,
                                R.id.category_shimmerLayout,
                                ConstraintSet.BOTTOM
                            )
                            applyTo(binding.parentLayoutRecycler)
                        }
                    }
                }

                is LoadState.Error -> {
                    // Failures while items are still shown are ignored. The toast appears only
                    // when the list is empty.
                    if (subCategoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()

                        Toast.makeText(
                            context,
                            R.string.shop_not_response,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                is LoadState.NotLoading -> {
                    // A finished load with zero subcategories keeps the shimmer running. Otherwise
                    // the grid is shown and the products are anchored back under it.
                    if (subCategoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(true)
                    } else {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()

                        // Span sizes depend on the item count, so the lookup is rebuilt after each
                        // load.
                        fillViewRecyclerView()

                        constraintSet.apply {
                            connect(
                                R.id.recycler_products,
                                ConstraintSet.TOP,
                                R.id.sub_category_recycler,
                                ConstraintSet.BOTTOM
                            )
                            connect(
                                R.id.products_shimmerLayout,
                                ConstraintSet.TOP,
                                R.id.sub_category_recycler,
                                ConstraintSet.BOTTOM
                            )
                            applyTo(binding.parentLayoutRecycler)
                        }
                    }
                }
            }
        }
        subCategoryAdapter.addLoadStateListener(subCategoryLoadStateListener!!)

        productsLoadStateListener = { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    // Unlike the subcategory listener, this one shows the shimmer on every
                    // refresh, even when products are already listed.
                    productsShimmerVisibility(true)
                }

                is LoadState.Error -> {
                    if (productsAdapter.snapshot().isEmpty()) {
                        productsShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        Toast.makeText(
                            context,
                            R.string.shop_not_response,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                is LoadState.NotLoading -> {
                    if (productsAdapter.snapshot().isEmpty()) {
                        productsShimmerVisibility(true)
                    } else {
                        productsShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                    }
                }

            }
        }
        productsAdapter.addLoadStateListener(productsLoadStateListener!!)

    }

    /**
     * Kept in fields so onDestroyView can detach the same lambdas.
     */
    private var subCategoryLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private var productsLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Holds only the most recently inflated breadcrumb.
     */
    lateinit var bindingSubCategoryMap: ViewSubCategoryMapBinding

    @ExperimentalPagingApi
    private fun addViewSubCategoryMap(data: Pair<Int, String>) {
        // Skips ids already in the road map, so a duplicate id adds no second breadcrumb.
        if (!viewModel.subCategoriesNameRoadMap.containsKey(data.first))
            // MainScope dispatches to the main thread later, so the body runs after the caller has
            // put the id in the map. On the first category the size is 1, so the view goes in at
            // index 0.
            MainScope().launch {
                bindingSubCategoryMap =
                    ViewSubCategoryMapBinding.inflate(layoutInflater, null, false)

                bindingSubCategoryMap.apply {
                    parentLayoutMap.id = data.first
                    titleMap.text = data.second

                    parentLayoutMap.setOnClickListener {
                        clickOnMapItem(it.id)
                    }
                }
                // In left-to-right layouts the new breadcrumb is appended after the earlier ones.
                // Otherwise it is inserted at child index 0.
                if (getLayoutDirection(requireContext()) == View.LAYOUT_DIRECTION_LTR) {
                    binding.parentLayoutSubCategoryMap.addView(
                        bindingSubCategoryMap.root,
                        viewModel.subCategoriesNameRoadMap.size - 1
                    )
                } else {
                    binding.parentLayoutSubCategoryMap.addView(bindingSubCategoryMap.root, 0)
                }
            }
    }

    /**
     * With six or more items every item spans 2, except a trailing remainder. Example with 8
     * items: 8 % 3 = 2, so positions 6 and 7 span 3. With 7 items, position 6 spans the full 6.
     * With fewer than six items every item spans 3, and an odd last item spans 6. Example with 5
     * items: positions 0 to 3 span 3 and position 4 takes the whole row.
     */
    private fun fillViewRecyclerView() {
        gridLayoutManager.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (subCategoryAdapter.snapshot().size >= 6)
                    // && binds tighter than ||, so this reads (size % 3 == 2 and the second-last)
                    // or (size % 3 == 2 and the last).
                    if (subCategoryAdapter.snapshot().size % 3 == 2 && position == subCategoryAdapter.snapshot().size - 2 || subCategoryAdapter.snapshot().size % 3 == 2 && position == subCategoryAdapter.snapshot().size - 1)
                        3
                    else if (subCategoryAdapter.snapshot().size % 3 == 1 && position == subCategoryAdapter.snapshot().size - 1) {
                        gridLayoutManager.spanCount
                    } else {
                        2
                    }
                else
                    if (subCategoryAdapter.snapshot().size % 2 == 1 && position == subCategoryAdapter.snapshot().size - 1) {
                        gridLayoutManager.spanCount
                    } else {
                        3
                    }
            }
        }
    }

    @ExperimentalPagingApi
    private fun clickOnMapItem(id: Int) {
        val names = viewModel.subCategoriesNameRoadMap.toList()
        val lastIndex = names.lastIndex

        val data = names.firstOrNull { it.first == id }
        data?.let {
            val currentIndex = names.indexOf(it)

            if (currentIndex < lastIndex) {
                reloadCategory()

                viewModel.changeCategory(data.first)

                for (idx in currentIndex + 1..lastIndex) {
                    binding.parentLayoutSubCategoryMap.removeView(binding.parentLayoutSubCategoryMap.findViewById(names[idx].first))

                    // Entries are removed through the iterator so the map can change while it is
                    // being walked.
                    val iterator = viewModel.subCategoriesNameRoadMap.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().key == names[idx].first)
                            iterator.remove()
                    }
                }
            }
        }
    }

    @ExperimentalPagingApi
    fun reloadCategory() {
        // Empty data clears the list at once, before the view model's reload delivers new pages
        // through the observer.
        subCategoryAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())

        viewModel.reloadCategory()
    }

    @ExperimentalPagingApi
    fun reloadProducts() {
        productsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())

        viewModel.reloadProducts()
    }

    /**
     * Shows and starts the placeholder, or stops and hides it.
     */
    fun categoryShimmerVisibility(isVisible: Boolean) = binding.run {
        if (isVisible) {
            parentCategoryShimmer.show()

            categoryShimmerLayout.startShimmer()
        } else {
            categoryShimmerLayout.stopShimmer()

            parentCategoryShimmer.hide()
        }
    }

    fun productsShimmerVisibility(isVisible: Boolean) = binding.run {
        if (isVisible) {
            parentProductsShimmer.show()

            productsShimmerLayout.startShimmer()
        } else {
            productsShimmerLayout.stopShimmer()

            parentProductsShimmer.hide()
        }
    }

    override fun onStop() {
        // Runs only when the name from findPrevFragmentName(1) contains none of shopTagFragment,
        // ignoring case. In that case it brings back the main action bar, reapplies the bar colour
        // in "detach" mode and rechecks the connection.
        super.onStop()

        mainViewModel.fragNavController?.findPrevFragmentName(1)?.let { prevFragmentName ->
            if (!prevFragmentName.containsAnyOfIgnoreCase(mainViewModel.shopTagFragment)) {
                EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))

                MainScope().launch {
                    // The settings are read inside a coroutine, so the colour is applied after
                    // onStop returns.
                    initActionBar(appDatabase.getAppDao().getSettings(), "detach")
                }

                mainViewModel.networkConnection.checkInternet()
            }
        }
    }

    override fun onStart() {
        // Hides the main action bar while this fragment is visible and sets the status bar to
        // white through "attach" mode.
        super.onStart()

        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))

        MainScope().launch {
            initActionBar(appDatabase.getAppDao().getSettings(), "attach")
        }
    }

    fun initActionBar(settings: Settings, mode: String) {
        // Nothing changes when barColor is null, empty or contains "trans". Otherwise "attach"
        // gives white and any other mode uses barColor if it starts with "#", else white. Example:
        // "#1e88e5" with "detach" gives that colour, while "blue" gives white.
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor!!.contains("trans")) {
            val color = when (mode) {
                "attach" -> Color.parseColor("#ffffff") // when Attach
                else -> Color.parseColor(
                    when {
                        // A value that starts with "#" but is not a valid colour makes
                        // Color.parseColor throw.
                        !settings.barColor.isNullOrEmpty() -> if (settings.barColor!!.startsWith("#")) {
                            settings.barColor!!
                        } else {
                            "#ffffff"
                        }

                        else -> "#ffffff"
                    }
                ) // otherwise
            }

            StatusBarUtil.setColor(
                activity ?: return,
                color,
                20
            )
        }
    }

    private val viewModel: ShopSubCategoryViewModel by viewModels()

    lateinit var binding: FragmentShopSubCategoryBinding

    companion object {
        /**
         * These are shared by every instance. newInstance also puts the id and title in the
         * arguments bundle, which initSetup reads first.
         */
        var idCategory = 0
        var titleCategory = ""
        fun newInstance(id: Int, title: String): ShopSubCategoryFragment {
            val args = Bundle()

            // These statics are overwritten on every call, so the last call decides the fallback
            // for every instance.
            idCategory = id
            titleCategory = title
            args.putInt("idCategory", id)
            args.putString("titleCategory", title)

            val fragment = ShopSubCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Everything that touches binding depends on this having run first.
        binding = FragmentShopSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both placeholders are hidden on every resume, and the load-state listeners turn them on
        // again on the next Loading state.
        categoryShimmerVisibility(isVisible = false)
        productsShimmerVisibility(isVisible = false)
    }

    override fun onDestroyView() {
        // Detaching the listeners before super keeps them from reaching binding once the view is
        // gone.
        subCategoryLoadStateListener?.let { subCategoryAdapter.removeLoadStateListener(it) }
        productsLoadStateListener?.let { productsAdapter.removeLoadStateListener(it) }
        super.onDestroyView()
    }

}
