/*
 * Shows a bottom sheet where the user picks one ItemValue for a form field, either from the
 * field's own item list or from server search results. newInstance parses the field's items and
 * stores them with the field id in companion fields, so it must run before the dialog is shown.
 * onViewCreated then builds the ViewModel and adapter, forces the sheet open and wires the search
 * box. Typing is debounced, and non-empty queries go to the ViewModel, whose results come back
 * through the observed list. Choosing a row calls the callback and dismisses the dialog.
 */
package org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.DialogSearchSelectBinding
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.data.models.local.formmaker.ItemValue
import org.welvoria.school.mvvm.data.repository.dialogs.searchselect.SearchSelectRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Resource

class SearchSelectDialog(
    var onSearchSelectResultSelect: ((ItemValue) -> Unit)? = null
) : BottomSheetDialogFragment() {

    lateinit var mBinding: DialogSearchSelectBinding

    // ViewModel and adapter, set up in onViewCreated.
    lateinit var searchSelectViewModel: SearchSelectViewModel
    lateinit var searchSelectAdapter: SearchSelectAdapter

    private val mHandler: Handler = Handler()
    /**
     * Runs 600 ms after the last edit. A non-empty query is sent to the server with the current
     * fieldId; an empty one puts back the locally parsed items without a request.
     */
    private val searchRunnable = Runnable {
        if (mBinding.edSearchQuery.text.toString().isNotEmpty())
            searchSelectViewModel.searchQuery(fieldId, mBinding.edSearchQuery.text.toString())
        else searchSelectAdapter.differ.submitList(searchItemValues)
    }

    companion object {
        /**
         * Companion state is shared by every instance, so each newInstance call replaces the list
         * and field id that any open dialog reads.
         */
        private var searchItemValues: List<ItemValue> = listOf()
        var fieldId: String = ""
        fun newInstance(
            id: String,
            formMakerFieldData: FormMakerFieldData,
            onSearchSelectResultSelect: ((ItemValue) -> Unit)?,
        ): SearchSelectDialog {
            // If items fail to parse, the exception is swallowed and searchItemValues is cleared,
            // so no list from an earlier field is shown.
            try {
                // Gson returns null for null items, so toList throws; that case and malformed JSON
                // both fall to the empty list.
                searchItemValues = Gson().fromJson(
                    formMakerFieldData.items,
                    Array<ItemValue>::class.java
                ).toList()
            }catch (e: Exception) { searchItemValues = listOf() }
            val args = Bundle()
            fieldId = id
            val fragment = SearchSelectDialog(onSearchSelectResultSelect)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A tap outside the sheet cancels the dialog.
        dialog?.setCanceledOnTouchOutside(true)
        mBinding = DialogSearchSelectBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Instantiate the ViewModel
        val bsDialogRepository = SearchSelectRepository()

        // The factory is called directly rather than through a ViewModelProvider, so each view
        // creation gets a fresh ViewModel.
        val viewModelProviderFactory = BaseViewModelFactory(MApp.applicationContext() as Application, bsDialogRepository)
        searchSelectViewModel = viewModelProviderFactory.create(SearchSelectViewModel::class.java)

        // Expand the bottom sheet once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on the first layout pass, so the expand step below runs
            // once per view.
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                } else
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheetDialog = dialog as BottomSheetDialog
                // The sheet container is looked up by the Material library's id; if it is absent,
                // the sheet keeps its default behaviour and has no dismiss callback.
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    // With the sheet expanded and a peek height of 0, dragging it down ends in the
                    // collapsed state, which the callback turns into a dismiss.
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheetBehavior.peekHeight = 0
                    sheetBehavior.addBottomSheetCallback(SearchSelectBottomSheetCallback(this@SearchSelectDialog))
                }
            }
        })

        // For adapter Setup
        setupSearchSelectRecycler()

        mBinding.loading = false
        mBinding.showClose = false

        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing "a", "b" and "c" within 600 ms cancels each earlier post, so
                // only one search for "abc" runs.
                mHandler.removeCallbacks(searchRunnable)
                mHandler.postDelayed(searchRunnable, 600)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // showClose becomes true as soon as the box holds any text and false once it is
                // empty.
                mBinding.showClose = s.toString().isNotEmpty()
            }
        })

        // Applies the loading and showClose values now rather than on the next frame.
        mBinding.executePendingBindings()

        mBinding.btnSearchClose.setOnClickListener {
            dismiss()
        }

        mBinding.btnClearSearch.setOnClickListener {
            // Clearing the text also fires the debounce watcher, which restores the local list
            // again after 600 ms; the direct submit shows it at once.
            mBinding.edSearchQuery.setText("")
            mBinding.searchSelectAdapter?.differ?.submitList(searchItemValues)
        }

        // Observe my searchSelect query
        searchSelectViewModel.searchSelectList.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.Success -> {
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                    // A success with null data leaves the current list unchanged.
                    resource.data?.let { searchSelectResponse ->
                        searchSelectAdapter.differ.submitList(searchSelectResponse.searchSelectData)
                    }
                }
                is Resource.Error -> {
                    // On error only the spinner is hidden, and the previous list stays on screen.
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                }
                is Resource.Loading -> {
                    mBinding.loading = true
                    mBinding.executePendingBindings()
                }
            }
        }
    }

    private fun setupSearchSelectRecycler() {
        searchSelectAdapter = SearchSelectAdapter {
            // With no callback set, a tap only dismisses the dialog.
            onSearchSelectResultSelect?.invoke(it)
            dismiss()
        }
        mBinding.searchSelectAdapter = searchSelectAdapter
        // The sheet opens showing the items parsed in newInstance, or an empty list if they failed
        // to parse.
        searchSelectAdapter.differ.submitList(searchItemValues)
    }

}
