/*
 * Shows a category's filter attributes in a bottom sheet and turns the user's choice into a new
 * product query. The category id and attributes arrive through the arguments built by newInstance.
 * onViewCreated sets up the toolbar, then the sheet behaviour, then the click handlers, then the
 * list, whose adapter gets the parent-scoped view model. Apply sends a ShopProductsRequest built
 * from filterList, Clear empties filterList and then does the same, and every button dismisses the
 * sheet.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.R
import org.welvoria.school.databinding.FragmentFilterShopBottomSheetBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter.ShopFilterAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShopFilterBottomSheetFragment : Hilt_ShopFilterBottomSheetFragment() {

    // Shared with the parent fragment so the chosen filters reach the product list
    private val viewModel: ShopProductsViewModel by viewModels({ requireParentFragment() })
    lateinit var filterAdapter: ShopFilterAdapter
    lateinit var binding: FragmentFilterShopBottomSheetBinding
    /**
     * Lazy, so the arguments are read only when first used after attachment; requireArguments
     * throws if the sheet was created without arguments.
     */
    private val idCategory by lazy { requireArguments().getInt("idCategory") }
    private val attributesCategory by lazy {
        // The !! throws if the list key is missing, and toList gives submitList a read-only copy.
        requireArguments().getParcelableArrayList<AttributesShopCategory>("attributesCategory")!!.toList()
    }

    companion object {
        /**
         * Set by newInstance, which also puts them in the arguments; each sheet reads its own from
         * there.
         */
        var attributesCategory: List<AttributesShopCategory> = ArrayList()
        var idCategory = 0
        fun newInstance(id: Int, attributes: List<AttributesShopCategory>): ShopFilterBottomSheetFragment {
            val args = Bundle()
            attributesCategory = attributes
            idCategory = id
            args.putInt("idCategory", id)
            // ArrayList(attributes) is needed because putParcelableArrayList accepts only an
            // ArrayList, not any List.
            args.putParcelableArrayList("attributesCategory", ArrayList(attributes))
            val fragment = ShopFilterBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentFilterShopBottomSheetBinding.inflate(inflater, container, false)
        // This changes the soft input mode of the host activity's window, not the dialog's own
        // window.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run after onCreateView, because each helper uses binding, which is assigned there.
        setupActionBar()
        setupBottomSheet(view)
        onClickView()
        setupRecyclerview()
    }


    private fun setupActionBar() {
        setHasOptionsMenu(true)
        binding.toolbar.mainToolbarShop.title = ""
        val title = binding.toolbar.title
        val params = title.layoutParams as RelativeLayout.LayoutParams
        // The value -1 is RelativeLayout.TRUE, so the title aligns to the parent's end.
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
        title.text = title.context.getString(R.string.shop_filter_title)
        title.setTextColor(ContextCompat.getColor(title.context!!, R.color.black_shop))
        title.layoutParams = params
    }

    /**
     * Expands the bottom sheet once laid out and dismisses the fragment when it collapses.
     * */
    fun setupBottomSheet(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object: OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // The listener removes itself on the first pass, so the sheet is expanded and its
                // callback is added only once. Without this, every later layout pass would expand
                // the sheet again and add another callback.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog as
                // its dialog.
                val bottomSheetDialog = dialog as BottomSheetDialog
                // The safe cast gives null if the Material container is missing, and then
                // behaviour setup is skipped.
                val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (parentLayout != null) {
                    val behavior = BottomSheetBehavior.from(parentLayout)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With a peek height of 0, the collapsed state leaves nothing visible, so
                    // collapsing means closing.
                    behavior.peekHeight = 0
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Dragging the sheet down to its collapsed state dismisses the
                            // fragment instead of leaving an empty sheet.
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })

                }
            }
        })
    }

    private fun setupRecyclerview() {
        binding.recyclerview.apply {
            filterAdapter = ShopFilterAdapter(viewModel)
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }
        // The list is submitted after the adapter is attached; the attributes come from the
        // arguments, not from the companion fields.
        filterAdapter.submitList(attributesCategory)
    }

    private fun onClickView() {
        binding.toolbar.back.setOnClickListener {
            dismiss()
        }
        binding.apply.setOnClickListener {
            // The request pairs the category id with the filter list converted by
            // changeMapToListFilter. Because the view model is shared, the parent observes the new
            // query.
            viewModel.setProductsQuery(ShopProductsRequest(idCategory,0,0,0,
            viewModel.changeMapToListFilter(viewModel.filterList)))
            dismiss()
        }
        binding.clear.setOnClickListener {
            // Clearing happens before the request is built, so the query carries no filters.
            // filterList lives in the parent-scoped view model, so the next sheet opened from the
            // same parent also starts empty.
            viewModel.filterList.clear()
            viewModel.setProductsQuery(ShopProductsRequest(idCategory,0,0,0,
                viewModel.changeMapToListFilter(viewModel.filterList)))
            dismiss()
        }
    }

}
