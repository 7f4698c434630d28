/*
 * Shows a bottom-sheet list of ItemValue entries that the user can filter by typing, and passes
 * the tapped entry to a callback before closing. newInstance parses the field's JSON items into
 * the companion's searchItemValues and stores the id in fieldId; onViewCreated then shows that
 * list and asks a freshly built view model for items for fieldId. A Success from
 * citySearchSelectList replaces searchItemValues, so later filtering and clearing work on the
 * fetched list. Because the list and id live in the companion, every instance shares them, and
 * newInstance must run before the view is created.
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
import androidx.lifecycle.MutableLiveData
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

class CitySearchSelect(
    var onSearchSelectResultSelect: ((ItemValue) -> Unit)? = null
) : BottomSheetDialogFragment() {

    lateinit var searchSelectViewModel: SearchSelectViewModel
    lateinit var mBinding: DialogSearchSelectBinding
    lateinit var searchSelectAdapter: SearchSelectAdapter

    /**
     * Matches by case-sensitive substring on each item's text. When nothing matches, it shows the
     * whole list rather than an empty one. For example, the query "ber" against "Berlin" and
     * "Bern" matches neither, so both stay visible.
     */
    private val searchRunnable = Runnable {
        if (mBinding.edSearchQuery.text.toString().isNotEmpty()) {
            val filteredList = ArrayList<ItemValue>()
            searchItemValues.forEach {
                if (it.text.contains(mBinding.edSearchQuery.text.toString())) {
                    filteredList.add(it)
                }
            }
            if (filteredList.isNotEmpty()) {
                searchSelectAdapter.differ.submitList(filteredList)
            } else {
                searchSelectAdapter.differ.submitList(searchItemValues)
            }
        } else {
            searchSelectAdapter.differ.submitList(searchItemValues)
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so the
     * search runnable runs on that thread.
     */
    private val mHandler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        mBinding = DialogSearchSelectBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val repository = SearchSelectRepository()
        val viewModelProviderFactory =
            BaseViewModelFactory(
                MApp.applicationContext() as Application,
                repository
            )
        // Calling the factory directly, instead of going through a ViewModelProvider, gives this
        // fragment a new view model each time its view is created.
        searchSelectViewModel = viewModelProviderFactory.create(SearchSelectViewModel::class.java)

        // This reads the shared companion fieldId, so it uses whichever id the latest newInstance
        // call stored.
        searchSelectViewModel.citySearchQuery(fieldId)

        // Runs on the first global layout pass only. It expands the sheet fully.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Below API 16 only the older removal method exists, so the listener is removed
                // with that call there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                } else {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With a peek height of 0, a collapsed sheet shows nothing. The callback below
                    // therefore turns a drag into the collapsed state into a dismissal.
                    behavior.peekHeight = 0
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        })

        setupSearchSelectRecycler()

        mBinding.loading = false
        mBinding.showClose = false

        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounces the filter. If "a" and then "b" are typed within 600 ms, the first
                // pending run is cancelled and one filter runs 600 ms after the last keystroke.
                mHandler.removeCallbacks(searchRunnable);
                mHandler.postDelayed(searchRunnable, 600); // delay 600 ms
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The close/clear control is shown only while the query has text.
                mBinding.showClose = s.toString().isNotEmpty()
            }

        })

        mBinding.executePendingBindings()

        mBinding.btnSearchClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnClearSearch.setOnClickListener {
            mBinding.edSearchQuery.setText("")
            // Setting the text to "" also fires the debounce watcher, which resubmits the full
            // list 600 ms later. This line shows it at once.
            mBinding.searchSelectAdapter?.differ?.submitList(searchItemValues)
        }

        // A Success with non-null data overwrites the shared searchItemValues. Loading and Error
        // only toggle the spinner, so on Error the list parsed from JSON stays on screen.
        searchSelectViewModel.citySearchSelectList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    mBinding.loading = true
                    mBinding.executePendingBindings()
                }
                is Resource.Success -> {
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                    it.data?.let { searchSelectList ->
                        searchItemValues = searchSelectList
                        searchSelectAdapter.differ.submitList(searchSelectList)
                    }
                }
                is Resource.Error -> {
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                }
                else -> {
                }
            }

        }
    }

    /**
     * Builds the adapter so that a tap forwards the item to the callback and then closes the
     * sheet. The first submit shows the JSON-parsed items before any fetched data arrives.
     */
    private fun setupSearchSelectRecycler() {
        searchSelectAdapter = SearchSelectAdapter {
            onSearchSelectResultSelect?.invoke(it)
            dismiss()
        }

        mBinding.searchSelectAdapter = searchSelectAdapter

        searchSelectAdapter.differ.submitList(searchItemValues)
    }

    companion object {
        /**
         * Shared by every instance of this dialog. newInstance overwrites it on each call.
         */
        var fieldId: String = ""
        private var searchItemValues: List<ItemValue> = arrayListOf()

        fun newInstance(
            id: String,
            formMakerFieldData: FormMakerFieldData,
            onSearchSelectResultSelect: ((ItemValue) -> Unit)?
        ): CitySearchSelect {
            try {
                val searchList =
                    Gson().fromJson(formMakerFieldData.items, Array<ItemValue>::class.java).toList()
                // If the JSON fails to parse, the exception is swallowed and searchItemValues
                // is reset to an empty list.
                searchItemValues = searchList
            } catch (e: Exception) {
                searchItemValues = arrayListOf()
            }

            // The bundle carries nothing, because the id and items travel through the companion
            // fields instead.
            val args = Bundle()
            fieldId = id
            val fragment = CitySearchSelect(onSearchSelectResultSelect)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaces the view model's searchSelectList with a fresh MutableLiveData on detach. onDestroy
     * below does the same.
     */
    override fun onDetach() {
        searchSelectViewModel.searchSelectList = MutableLiveData()
        super.onDetach()
    }

    override fun onDestroy() {
        searchSelectViewModel.searchSelectList = MutableLiveData()
        super.onDestroy()
    }

}
