/*
 * A product-search bottom sheet: typing into the search field starts a view-model search, and its
 * LiveData results fill the list adapter while a shimmer placeholder shows during loading.
 * onViewCreated sets up the sheet's behaviour, the list, the input listeners, the adapter
 * callbacks and the result observer in that order. Product taps and the cart snackbar action
 * navigate through the companion's shared navigation reference, which newInstance sets.
 * Add-to-cart calls go to the activity-scoped MainViewModel.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.FragmentSearchShopBottomSheetBinding
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.customeview.snackbar.CustomSnackBar
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.search.adapter.ShopSearchAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel
import org.welvoria.school.mvvm.util.Resource
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShopSearchBottomSheetFragment() : Hilt_ShopSearchBottomSheetFragment() {
    lateinit var binding: FragmentSearchShopBottomSheetBinding
    private val viewModel: ShopSearchViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment shares the same MainViewModel instance with the
     * activity and with any other fragment that uses requireActivity() as owner.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    @Inject
    lateinit var searchAdapter: ShopSearchAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchShopBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheet(view)
        setupRecyclerview()
        onClickView()
        onClickAdapter()
        observeSearchResult()
    }

    override fun onResume() {
        super.onResume()

        // Hides a shimmer left running, for example one started by a search whose result never
        // arrived while the fragment was paused.
        if(binding.shimmerSearch.isShimmerVisible) productsShimmerVisibility(false)
    }

    /**
     * The sheet view only exists after layout, so the listener waits for the first global layout
     * before looking up R.id.design_bottom_sheet.
     */
    fun setupBottomSheet(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // configure the sheet only once, after the first layout pass
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog as its
                // dialog.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // A peek height of 0 means a downward drag leaves no collapsed strip. The
                    // callback below treats reaching STATE_COLLAPSED as a request to close.
                    behavior.peekHeight = 0
                    // collapsing the sheet closes the dialog
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        })
    }

    private fun onClickView() {
        binding.searchView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // a tap on the left drawable closes the sheet
                if (event.action == MotionEvent.ACTION_UP &&
                    event.rawX <= binding.searchView.totalPaddingLeft) {

                    dismiss()
                    return true

                }

                // Returning false leaves every other touch to the EditText's normal handling, so
                // focus and typing still work.
                return false
            }
        })
        binding.searchView.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears the list on every edit so results for the previous query don't stay
                // visible while the new one loads.
                searchAdapter.submitList(mutableListOf())
            }

            override fun afterTextChanged(s: Editable?) {
               // Only queries of two or more characters are searched. With "a" (length 1) the
               // shimmer is hidden and nothing is requested, while "ab" shows the shimmer and
               // calls getSearchResult("ab").
               if(s == null) return

                if(s.isEmpty()) productsShimmerVisibility(false)
                else if(s.length > 1) {
                    productsShimmerVisibility(true)
                    viewModel.getSearchResult(s.toString())

                } else productsShimmerVisibility(false)
            }
        })
    }

    fun onClickAdapter(){
        searchAdapter.setOnProductItemClickListener{id, name ->
            MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopSubCategoryFragment", -1))
            // The null-safe call means nothing opens if newInstance was never called to set the
            // navigation.
            mFragmentNavigation?.pushFragmentSaveCurrent(ShopProductDetailsFragment.newInstance(id))
            dismiss()}

        searchAdapter.addToCartClickListener { id ->
            addToCart(id)
            showMessage()
        }
    }

    private fun setupRecyclerview() {
        binding.recyclerView.adapter = searchAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun observeSearchResult() {
        viewModel.searchData.observe(viewLifecycleOwner, { response->
            productsShimmerVisibility(response is Resource.Loading && (response.data == null || response.data.equals("")))

            when(response) {
                is Resource.Success -> {
                    response.data?.let {
                        // The shimmer is hidden on the line above, and a Success whose payload has
                        // null data leaves the list as it was.
                        if(it.data != null) {
                            productsShimmerVisibility(false)
                            searchAdapter.submitList(it.data)
                        }
                    }
                }

                is Resource.Error -> {
                    // An empty or null message clears the error text instead of showing stale
                    // text.
                    if (response.message.isNullOrEmpty()) binding.txtError.setText("")
                    else binding.txtError.setText(response.message.toString())
                }
                is Resource.Loading -> {}
            }
        })

    }

    /**
     * Returns the coroutine Job from MainViewModel, and the click handler ignores it.
     */
    fun addToCart(id: Int): Job = mainViewModel.addProductsToCart(id)

    fun showMessage() {
        // The snackbar's action records a history tile and dismisses the sheet before pushing the
        // cart, so the new screen isn't opened beneath the dialog.
        CustomSnackBar.make(binding.parentLayout, duration = 3000)
            .setMessage(getString(R.string.txt_add_to_cart))
            .setAction(getString(R.string.your_cart)) {

                MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopCartFragment", -1))
                dismiss()
                mFragmentNavigation?.pushFragmentSaveCurrent(ShopCartFragment())
            }.show()
    }

    /**
     * Showing the shimmer also clears the error text, so a new search hides the last error.
     */
    fun productsShimmerVisibility(visible: Boolean) {
        binding.shimmerSearch.apply {
            if(visible) {
                visibility = View.VISIBLE
                startShimmer()
                binding.txtError.setText("")
            } else{
                stopShimmer()
                visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Held in the companion rather than in the fragment's arguments, so every instance shares
         * whichever navigation the latest newInstance call passed.
         */
        var mFragmentNavigation: BaseFragment.FragmentNavigation? = null
        /**
         * The arguments bundle is empty. newInstance's only effect beyond creating the fragment is
         * storing fragmentNavigation.
         */
        fun newInstance(fragmentNavigation: BaseFragment.FragmentNavigation): ShopSearchBottomSheetFragment {
            val args = Bundle()
            mFragmentNavigation = fragmentNavigation
            val fragment = ShopSearchBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
