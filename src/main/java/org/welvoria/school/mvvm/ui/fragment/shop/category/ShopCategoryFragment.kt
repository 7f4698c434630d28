/*
 * Shows shop categories as a paged two-column grid, with a toolbar that holds search, a cart badge
 * and back, plus a pull-to-refresh header. Paging data goes from the view model's
 * categoryFinallyData into the injected adapter. The adapter's load-state listener switches a
 * shimmer placeholder, ends the refresh and widens the last cell of an odd-sized list. Tapping a
 * category adds a history tile to MApp.dataParser.pageHistory, then pushes the subcategory screen
 * or the products screen. Lifecycle callbacks post EventBus events to hide or show the main action
 * bar and recolor the status bar from the stored settings.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category

import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.FragmentShopCategoryBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.ui.customeview.CustomSwipeRefresh
import org.welvoria.school.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment
import org.welvoria.school.mvvm.util.StatusBarUtil
import org.welvoria.school.mvvm.util.fadeView
import org.welvoria.school.v2.utils.show
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopCategoryFragment : Hilt_ShopCategoryFragment() {

    /**
     * A single adapter instance is used by the RecyclerView, the click handler, the load-state
     * listener and both span lookups, so they all read the same snapshot.
     */
    @Inject
    lateinit var categoryAdapter: ShopCategoryAdapter

    private val viewModel: ShopCategoryViewModel by viewModels()

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Assigned in onCreateView; touching it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentShopCategoryBinding

    /**
     * Created in setupRecyclerview and replaced only in its spanSizeLookup, so
     * fillViewRecyclerView must not run before setupRecyclerview.
     */
    lateinit var gridLayoutManager: GridLayoutManager


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }


    @ExperimentalPagingApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The setup order matters: setupRecyclerview must create gridLayoutManager before
        // loadStateData registers a listener that calls fillViewRecyclerView.
        super.onViewCreated(view, savedInstanceState)

        /**
         * Fragment init
         */
        init()

        /**
         * Set up action bar
         */
        setupActionBar()

        /**
         * Set up RecyclerView
         */
        setupRecyclerview()

        /**
         * Set up SwipeRefreshLayout
         */
        setupSwipeRefreshLayout()

        /**
         * On click view
         */
        onClickView()

        /**
         * On click adapter
         */
        onClickAdapter()

        /**
         * Handle load states of the adapter
         */
        loadStateData()

        /**
         * Observe category
         */
        observeCategory()
    }

    override fun onStart() {
        super.onStart()
        /**
         * Hide main actionBar
         */
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    override fun onResume() {
        super.onResume()

        // Settings are read in a coroutine, so the status bar is recolored after the database
        // returns, not inside onResume itself.
        MainScope().launch {
            val setting = appDatabase.appDao.getSettings()
            initActionBar(setting, "attach")
        }

        // Hides any shimmer left from before; the load-state listener shows it again if a refresh
        // starts while the list is empty.
        categoryShimmerVisibility(false)
    }

    fun init() {
        getMainViewModel().networkConnection.checkInternet()
    }

    fun initActionBar(settings: Settings, mode: String) {
        settings.barColor.let {
            // Only a stored color that is non-empty and does not contain "trans" changes the
            // status bar; otherwise the call does nothing.
            if (!it.isNullOrEmpty() && !it.contains("trans")) {
                // A missing activity returns from initActionBar altogether, before any color is
                // parsed.
                StatusBarUtil.setColor(
                    activity ?: return,
                    Color.parseColor(
                        if (mode == "attach") {
                            "#ffffff"
                        } else {
                            // For example, barColor "#1a73e8" in "attach" mode gives white, and in
                            // "detach" mode gives "#1a73e8"; a value without a leading "#" falls
                            // back to white.
                            if (!settings.barColor.isNullOrEmpty()) {
                                val color = settings.barColor
                                if (color!!.startsWith("#")) color else "#ffffff"
                            } else {
                                "#ffffff"
                            }
                        }
                    ),
                    20
                )
            }
        }
    }

    private fun setupActionBar() {
        setHasOptionsMenu(true)

        binding.toolbar.apply {

            image1.isVisible = true
            image1.setImageDrawable(ContextCompat.getDrawable(image1.context, R.drawable.ic_search))

            frameImage2.show()
            image2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_empty_cart
                )
            )

            (activity as AppCompatActivity).setSupportActionBar(mainToolbarShop)
            (activity as AppCompatActivity).supportActionBar?.title = ""

            title.text = title.context.getString(R.string.shop_category_title)
            title.setTextColor(ContextCompat.getColor(title.context, R.color.black_shop))

            back.setOnClickListener { activity?.onBackPressed() }

            // The badge observer is registered here, so it depends on setupActionBar running
            // inside onViewCreated, where viewLifecycleOwner exists.
            showCartBadge()
        }
    }

    private fun showCartBadge() {
        val cartBadge = binding.toolbar.badge
        // A null cart size fades the badge out over 1000 ms and shows the empty icon; any non-null
        // value, zero included, shows the number and the filled icon.
        getMainViewModel().getCartSize.observe(viewLifecycleOwner) {
            if (it != null) {
                cartBadge.fadeView(true, 1000)
                binding.toolbar.badge.text = it.toString()
                changeIconCart(false)
            } else {
                cartBadge.fadeView(false, 1000)
                changeIconCart(true)
            }

        }
    }

    private fun changeIconCart(changeToEmptyIcon: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (changeToEmptyIcon) {
                binding.toolbar.image2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_empty_cart
                    )
                )
            } else {
                val cartImage = binding.toolbar.image2
                // On API 21 and above the filled state loads an animated vector and starts it, so
                // the icon animates from empty to full; older APIs get a static filled icon.
                cartImage.setImageResource(R.drawable.anim_cart_empty_to_fill)
                val drawable = cartImage.drawable
                (drawable as AnimatedVectorDrawable).start()
            }
        } else {
            if (changeToEmptyIcon) {
                binding.toolbar.image2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_empty_cart
                    )
                )
            } else {
                binding.toolbar.image2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_fill_cart
                    )
                )
            }
        }
    }

    private fun setupRecyclerview() {
        binding.recyclerShopCategory.apply {
            adapter =
                categoryAdapter.withLoadStateFooter(ShopPagingLoadStateAdapter {
                    // The footer's retry button asks the same adapter to retry its failed load.
                    categoryAdapter.retry()
                })
            gridLayoutManager =
                GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(p: Int): Int {
                    // The load-state footer sits right after the categories, at index itemCount,
                    // so with five categories the footer at position 5 spans both columns and each
                    // category takes one.
                    return if ((p == categoryAdapter.itemCount) and (categoryAdapter.itemCount > 0)) {
                        2
                    } else 1
                }
            }
            layoutManager = gridLayoutManager
            // fadeView and show are helpers; layout size is declared fixed so item changes do not
            // re-measure the RecyclerView.
            setHasFixedSize(true)
        }
    }

    @ExperimentalPagingApi
    fun setupSwipeRefreshLayout() {
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            setTriggerDistance(70)
            // Pulling down clears the list and reloads it through the view model.
            setOnRefreshListener { reloadCategory() }
        }
    }

    fun onClickView() {
        binding.toolbar.apply {
            back.setOnClickListener { activity?.onBackPressed() }
            image1.setOnClickListener {
                // The bottom sheet gets the same navigation object, so it can push screens onto
                // this fragment's stack.
                ShopSearchBottomSheetFragment.newInstance(mFragmentNavigation)
                    .show(childFragmentManager, "")
            }

            image2.setOnClickListener {
                // A history tile is added before each push so the page history matches the
                // navigation stack.
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopCartFragment", -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
            }
        }
    }

    private fun onClickAdapter() {
        categoryAdapter.setOnCategoryItemClickListener { id, title, child, attribute ->
            if (child.isNotEmpty()) {
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopSubCategoryFragment", -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopSubCategoryFragment.newInstance(
                        id,
                        title
                    )
                )
            } else {
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopProductsFragment", -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(ShopProductsFragment.newInstance(id, title, attribute))
            }
        }
    }


    fun loadStateData() {
        categoryAdapter.addLoadStateListener { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    // The shimmer only stands in for an empty list; while items are shown,
                    // reloading leaves them visible.
                    if (categoryAdapter.snapshot().isEmpty())
                        categoryShimmerVisibility(true)
                }
                is LoadState.NotLoading -> {
                    // A finished load with no items keeps the shimmer on; with items it hides the
                    // shimmer, stops the refresh header and applies the odd-count span rule.
                    if (categoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(true)
                    } else {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        fillViewRecyclerView()
                    }
                }
                is LoadState.Error -> {
                    // Errors are only shown by a toast while the list is empty; with items present
                    // the footer covers the error through its retry button.
                    if (categoryAdapter.snapshot().isEmpty()) {
                        categoryShimmerVisibility(false)
                        binding.swipeRefresh.refreshComplete()
                        Toast.makeText(
                            context, R.string.shop_not_response, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    fun fillViewRecyclerView() {
        // Replaces the footer rule from setupRecyclerview: with five categories the snapshot size
        // is odd, so position 4 takes all columns and every other position takes one.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(p: Int): Int {
                return if ((categoryAdapter.snapshot().size % 2 == 1) and (p == categoryAdapter.snapshot().size - 1)) {
                    gridLayoutManager.spanCount
                } else 1
            }
        }
    }

    @ExperimentalPagingApi
    private fun observeCategory() {
        // Data is submitted against the view lifecycle, so paging for this view stops once the
        // view is destroyed.
        viewModel.categoryFinallyData.observe(viewLifecycleOwner, { categoryAdapter.submitData(viewLifecycleOwner.lifecycle, it) })
    }

    fun reloadCategory() {
        // Submitting empty data first empties the snapshot, so the load-state listener shows the
        // shimmer while the view model reloads.
        categoryAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        viewModel.reloadCategory()
    }

    private fun categoryShimmerVisibility(show: Boolean) {
        val shimmer = binding.shimmerLayout
        // The shimmer is made visible before it starts and stopped before it hides, so it never
        // animates while hidden.
        if (show) {
            shimmer.isVisible = true
            shimmer.startShimmer()
        } else {
            shimmer.stopShimmer()
            shimmer.isVisible = false
        }
    }

    override fun onStop() {
        super.onStop()

        /**
         *  Show main actionBar
         */
        EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))

        MainScope().launch {
            val setting = appDatabase.appDao.getSettings()
            // "detach" mode restores the stored bar color in place of the white used while this
            // screen is shown.
            initActionBar(setting, "detach")
        }

        getMainViewModel().networkConnection.checkInternet()
    }
}
