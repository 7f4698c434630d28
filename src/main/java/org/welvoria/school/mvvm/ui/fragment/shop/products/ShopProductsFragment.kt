/*
 * Shows a paged, sortable product list for one shop subcategory, with a toolbar that switches
 * between grid and single-column layouts and a cart badge. newInstance packs the subcategory id,
 * title and attributes into arguments. onViewCreated builds the toolbar, RecyclerView, swipe
 * refresh, click handlers and load-state listener before observeProducts sets the first query, so
 * the listener is in place before any data arrives. Every query change goes through the view
 * model's setProductsQuery, and each emitted PagingData is submitted to the injected adapter.
 * onStart and onStop post events that hide and restore the main action bar, and they set the
 * status bar color from settings stored in the database.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products

import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.FragmentShopProductsBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.other.enums.SortItemShop
import org.welvoria.school.mvvm.ui.customeview.CustomSwipeRefresh
import org.welvoria.school.mvvm.ui.customeview.snackbar.CustomSnackBar
import org.welvoria.school.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.filter.ShopFilterBottomSheetFragment
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel
import org.welvoria.school.mvvm.util.StatusBarUtil
import org.welvoria.school.mvvm.util.containsAnyOfIgnoreCase
import org.welvoria.school.mvvm.util.fadeView
import org.welvoria.school.v2.utils.show
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopProductsFragment : Hilt_ShopProductsFragment() {
    /**
     * newInstance writes id, title and attributes into these shared fields and into the Bundle;
     * each instance reads its own from the Bundle.
     */
    companion object {
        var idSubCategory: Int = 0
        var titleSubCategory = ""
        var attributesCategory: List<AttributesShopCategory> = mutableListOf()
        /**
         * The attributes are copied into an ArrayList because putParcelableArrayList takes only
         * that type, so any List can be passed in.
         */
        fun newInstance(
            id: Int,
            title: String,
            attributes: List<AttributesShopCategory>
        ): ShopProductsFragment {
            val args = Bundle()
            Companion.idSubCategory = id
            Companion.titleSubCategory = title
            Companion.attributesCategory = attributes
            args.putInt("idSubCategory", id)
            args.putString("titleSubCategory", title)
            args.putParcelableArrayList("attributesCategory", ArrayList(attributes))
            val fragment = ShopProductsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Hilt injects this adapter. setupRecyclerview wraps it with a load-state footer, and the
     * load-state listener and onResume test its snapshot for emptiness.
     */
    @Inject
    lateinit var productsAdapter: ShopProductsAdapter

    private val viewModel by viewModels<ShopProductsViewModel>()
    /**
     * These three values are read lazily from the arguments, so the fragment must be created
     * through newInstance. requireArguments throws without arguments, and the !! on
     * attributesCategory throws when the list key is missing.
     */
    private val idSubCategory by lazy { requireArguments().getInt("idSubCategory") }
    private val titleSubCategory by lazy { requireArguments().getString("titleSubCategory", "") }
    private val attributesCategory by lazy {
        requireArguments().getParcelableArrayList<AttributesShopCategory>("attributesCategory")!!.toList()
    }
    /**
     * Holds the column count: 2 for grid and 1 for a single column. The span size lookup, the
     * toolbar icon and the adapter's span all follow it, and in this class only
     * switchSpanCountRecyclerView writes it.
     */
    var spanCount = 2
    /**
     * Assigned in onCreateView; every other method uses it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentShopProductsBinding

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Holds only the settings read started in onStart, so that onStop can cancel it if the
     * fragment stops before the database returns.
     */
    private var settingsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopProductsBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The adapter and its load-state listener are set up before observeProducts sets the query, so
     * the first Loading state already shows the shimmer.
     */
    @ExperimentalPagingApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickView()
        onClickAdapter()
        loadStateData()
        observeProducts()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        // On each start, the stored settings are read and passed to initActionBar with attach.
        // This makes the status bar white whenever a non-transparent bar color is stored.
        settingsJob = MainScope().launch{
            val settings = appDatabase.getAppDao().getSettings()
            initActionBar(settings, "attach")
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming clears the shimmer once products are shown. While the list is still empty the
        // load-state listener drives it.
        if (productsAdapter.snapshot().isNotEmpty()) {
            productsShimmerVisibility(false)
        }
    }

    /**
     * The first toolbar icon starts as the linear-view icon because the list opens as a 2-column
     * grid, so the icon offers the other layout. The second icon starts as the empty cart until
     * showCartBadge reports a size.
     */
    private fun setupActionBar() {
        setHasOptionsMenu(true)
        with(binding.toolbar) {
            image1.visibility = View.VISIBLE
            image1.setImageDrawable(
                ContextCompat.getDrawable(
                    image1.context,
                    R.drawable.ic_linear_view
                )
            )
            frameImage2.show()
            image2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_empty_cart
                )
            )
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.mainToolbarShop)
            (activity as AppCompatActivity).supportActionBar?.setTitle("")
            title.text = titleSubCategory
            title.setTextColor(ContextCompat.getColor(title.context, R.color.black_shop))
        }
        showCartBadge()
    }
    /**
     * The mode decides the color. With attach the result is always white. With any other mode, a
     * stored value such as "#3366FF" is used as is, while a value without a leading # falls back
     * to white. Color.parseColor throws if a value starting with # is not a valid color.
     */
    fun initActionBar(settings: Settings, mode: String) {
        // Transparent bar colors leave the status bar untouched
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor!!.contains("trans")) {
            StatusBarUtil.setColor(
                activity ?: return,
                Color.parseColor(if (mode == "attach")"#ffffff" else if (settings.barColor.isNullOrEmpty()) "#ffffff" else if (settings.barColor!!.startsWith("#"))settings.barColor else "#ffffff"),
                20
            )
        }
    }
    private fun setupRecyclerview() {
        binding.recycler.apply {
            adapter = productsAdapter.withLoadStateFooter(ShopPagingLoadStateAdapter(retry = {
                productsAdapter.retry()
            }))
            // The grid starts with 2 columns to match the initial value of spanCount.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
            // The load state footer spans the whole row in grid mode
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                // With the footer, the combined list has productsAdapter.itemCount + 1 positions
                // and the footer sits at position itemCount. For 10 products the footer is at
                // position 10 and takes both spans in grid mode, while each product takes 1. In
                // single-column mode every position returns 1, which already fills the row.
                override fun getSpanSize(position: Int): Int {
                    return if (spanCount==2&&position == productsAdapter.itemCount&&productsAdapter.itemCount>0)2 else 1
                }
            }
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
        }
    }

    @ExperimentalPagingApi
    fun setupSwipeRefreshLayout() {
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            setTriggerDistance(70)
            setOnRefreshListener {
                reloadProducts()
            }
        }
    }

    fun onClickView() {
        with(binding) {
            toolbar.apply {
                back.setOnClickListener { activity?.onBackPressed() }
                image1.setOnClickListener { switchSpanCountRecyclerView() }
                // Every navigation from this screen first appends a history tile with the target
                // fragment's name, then pushes the new fragment while keeping this one.
                image2.setOnClickListener {
                    val shopCartFragment = ShopCartFragment()
                    MApp.getDataParser().pageHistory!!
                        .add(createTileForHistory("ShopCartFragment", -1))
                    mFragmentNavigation.pushFragmentSaveCurrent(shopCartFragment)
                }
            }
            // The filter sheet gets this list's subcategory id and attributes.
            binding.filter.setOnClickListener {
                ShopFilterBottomSheetFragment.newInstance(
                    id = idSubCategory,
                    attributes = attributesCategory
                ).show(childFragmentManager, "")
            }
            binding.sort.setOnClickListener {
                showMenu()
            }
        }
    }

    fun onClickAdapter() {
        // Opens the details screen for the clicked product id, recording a history tile first in
        // the same way as the cart button.
        productsAdapter.setOnProductItemClickListener { id, name ->
            val shopProductDetailsFragment = ShopProductDetailsFragment.newInstance(id)
            MApp.getDataParser().pageHistory!!
                .add(createTileForHistory("ShopProductDetailsFragment", -1))
            mFragmentNavigation.pushFragmentSaveCurrent(shopProductDetailsFragment)
        }
        // Adding to cart starts the view model's job without waiting for it. The badge then
        // changes through the cart-size LiveData, not through this call, and the snackbar offers a
        // shortcut to the cart.
        productsAdapter.addToCartClickListener { skuId ->
            addToCart(skuId)
            showCartBadge()
            showMessage()
        }
    }

    fun loadStateData() {
        productsAdapter.addLoadStateListener { loadState ->
            with(binding) {
                // Only the source refresh state is checked here; appends at the end of the list
                // are shown by the load-state footer, not by the shimmer.
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        // The shimmer appears only for an empty list. After reloadProducts submits
                        // empty data, the next refresh also lands here and shows it.
                        if (productsAdapter.snapshot().isEmpty()) {
                            productsShimmerVisibility(true)
                        }
                    }
                    is LoadState.Error -> {
                        // An error while items are already shown changes nothing here. Only an
                        // empty list has its shimmer cleared, its pull-to-refresh ended and a
                        // toast shown.
                        if (productsAdapter.snapshot().isEmpty()) {
                            productsShimmerVisibility(false)
                            swipeRefresh.refreshComplete()
                            Toast.makeText(
                                context,
                                R.string.shop_not_response,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }
                    is LoadState.NotLoading -> {
                        // A finished load hides the shimmer and completes the refresh, whether or
                        // not items are present.
                        productsShimmerVisibility(false)
                        swipeRefresh.refreshComplete()
                    }
                }
            }
        }
    }

    @ExperimentalPagingApi
    private fun observeProducts() {
        // The first query carries the subcategory id and an empty filter list, and passes no sort
        // value.
        viewModel.setProductsQuery(
            ShopProductsRequest(
                idSubCategory,
                filters = ArrayList()
            )
        )
        // Each PagingData the view model emits replaces the adapter's data. Tying the submission
        // to the view lifecycle stops it when the view is destroyed.
        viewModel.productsData
            .observe(viewLifecycleOwner) { productsData ->
                productsAdapter.submitData(viewLifecycleOwner.lifecycle, productsData)
            }
    }

    fun reloadProducts() {
        // Submitting empty data first empties the snapshot, so the refresh that follows shows the
        // shimmer instead of the old items.
        productsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        viewModel.reloadProducts()
    }

    private fun switchSpanCountRecyclerView() {
        with(binding) {
            if (spanCount == 2) {
                spanCount = 1
                changeIconSpanCount(spanCount)
            } else {
                spanCount = 2
                changeIconSpanCount(spanCount)
            }
            // The icon changes at once, but the layout change is posted so it runs after the
            // current pass. beginDelayedTransition animates the column change, and the adapter's
            // span is set in the same step.
            binding.recycler.post {
                TransitionManager.beginDelayedTransition(binding.recycler)
                (recycler.layoutManager as GridLayoutManager).spanCount = spanCount
                productsAdapter.span = spanCount
            }
        }
    }

    private fun changeIconSpanCount(columnCount: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val image = binding.toolbar.image1
            // Switching to 1 column plays the linear-to-grid animation, ending on an icon that
            // offers the grid; switching to 2 plays the reverse. The cast requires both resources
            // to inflate as AnimatedVectorDrawable.
            val animDrawable = ((if (columnCount == 1) {
                image.setImageResource(R.drawable.anim_ic_linear_to_grid); image.drawable
            } else {
                image.setImageResource(R.drawable.anim_ic_grid_to_linear); image.drawable
            }) as AnimatedVectorDrawable)
            animDrawable.start()
        } else {
            // Without animated vectors, static icons follow the same mapping: 1 column shows the
            // grid icon and 2 columns show the linear one.
            if (columnCount == 1) {
                binding.toolbar.image1
                    .setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_grid_view)
                    )
            } else {
                binding.toolbar.image1
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_linear_view
                        )
                    )
            }
        }
    }

    /**
     * Returns the job started by mainViewModel.addProductsToCart for the given SKU id; the click
     * handler does not wait on it.
     */
    fun addToCart(skuId: Int): Job = mainViewModel.addProductsToCart(skuId)


    private fun showCartBadge() {
        with(binding) {
            // A non-null size fades the badge in over 1000 ms, shows that number and switches the
            // cart to its filled icon. A null size fades the badge out and restores the empty cart
            // icon.
            mainViewModel.getCartSize.observe(viewLifecycleOwner) { size ->
                if (size != null) {
                    toolbar.badge.fadeView(true, 1000)
                    toolbar.badge.text = size.toString()
                    changeIconCart(cartEmpty = false)
                } else {
                    toolbar.badge.fadeView(false, 1000)
                    changeIconCart(cartEmpty = true)
                }
            }
        }
    }

    /**
     * The snackbar stays for 3000 ms. Its action records a cart history tile and opens the cart
     * the same way as the toolbar button.
     */
    fun showMessage() {
        CustomSnackBar.make(
            binding.parentLayout,
            duration = 3000,
        )
            .setMessage(
                message = getString(R.string.txt_add_to_cart),
            ).setAction(
                actionText = getString(R.string.your_cart),
                listener = {
                    MApp.getDataParser().pageHistory!!
                        .add(createTileForHistory("ShopCartFragment", -1))
                    mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
                }
            ).show()
    }

    /**
     * On newer SDKs, a non-empty cart replays the empty-to-full animation each time a size is
     * observed, and an empty cart gets the static icon. Older SDKs use static icons for both
     * states.
     */
    private fun changeIconCart(cartEmpty: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val image = binding.toolbar.image2
            if (cartEmpty) {
                binding.toolbar.image2
                    .setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_cart)
                    )
            } else {
                image.setImageResource(R.drawable.anim_cart_empty_to_fill)
                val animDrawable = image.drawable as AnimatedVectorDrawable
                animDrawable.start()
            }
        } else {
            if (cartEmpty) {
                binding.toolbar.image2
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_empty_cart
                        )
                    )
            } else {
                binding.toolbar.image2
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_fill_cart
                        )
                    )
            }
        }
    }

    /**
     * A new sort menu is built on each tap. Each of the four entries calls sortRequest, which
     * dismisses the menu. Otherwise the menu dismisses itself after 7000 ms or when the view
     * lifecycle ends.
     */
    fun showMenu() {
        val balloon = Balloon.Builder(requireContext()).apply {
            setArrowSize(0)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            marginRight = 8
            autoDismissDuration = 7000L
            setBalloonAnimation(BalloonAnimation.FADE)
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curve_white_back
                )
            )
            setLayout(R.layout.layout_menu_shop_filter_sort)
            setIsVisibleOverlay(true)
            setOverlayColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_overlay_menu
                )
            )
            setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
            setLifecycleOwner(viewLifecycleOwner)
        }.build()

        // The !! calls require the menu layout to contain all four sort view ids.
        balloon.getContentView().findViewById<TextView>(R.id.sort_newest)!!.setOnClickListener {
            sortRequest(SortItemShop.NEWEST, balloon)
        }
        balloon.getContentView().findViewById<TextView>(R.id.sort_most_visited)!!
            .setOnClickListener {
                sortRequest(SortItemShop.MOST_VISITED, balloon)
            }
        balloon.getContentView().findViewById<TextView>(R.id.sort_cheapest)!!.setOnClickListener {
            sortRequest(SortItemShop.CHEAPEST, balloon)
        }
        balloon.getContentView().findViewById<TextView>(R.id.sort_expensivest)!!
            .setOnClickListener {
                sortRequest(SortItemShop.EXPENSIVEST, balloon)
            }

        balloon.showAlignBottom(binding.sort, yOff = 16)
    }

    fun sortRequest(sortItem: SortItemShop, balloon: Balloon) {
        // A sort keeps the filters currently held in the view model, converted from its map to a
        // list, so choosing a sort does not drop applied filters. The new query goes through the
        // same setProductsQuery path as the first load.
        viewModel.setProductsQuery(
            ShopProductsRequest(
                idSubCategory,
                sort = sortItem.value,
                filters = viewModel.changeMapToListFilter(viewModel.filterList)
            )
        )
        balloon.dismiss()
    }

    fun productsShimmerVisibility(visible: Boolean) {
        val shimmerLayout = binding.shimmerLayout
        // The layout is made visible before the shimmer starts, and the shimmer is stopped before
        // the layout is hidden, so it never runs while gone.
        if (visible) {
            shimmerLayout.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
        } else {
            shimmerLayout.apply {
                stopShimmer()
                visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the settings read started in onStart keeps it from recoloring the status bar
        // after the fragment stops.
        settingsJob?.cancel()
        // The main action bar is restored only when the previous fragment's name matches none of
        // mainViewModel.shopTagFragment; a null name skips all of this. The detach read then
        // applies a stored color that starts with #, and the internet connection is checked again.
        val prevFragName = mainViewModel.fragNavController?.findPrevFragmentName(1)
        prevFragName?.let {
            if (!(it.containsAnyOfIgnoreCase(
                    mainViewModel.shopTagFragment
                ))

            ) {
                EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
                MainScope().launch{
                    val settings = appDatabase.getAppDao().getSettings()
                    initActionBar(settings, "detach")
                }
                mainViewModel.networkConnection.checkInternet()
            }
        }
    }
}
