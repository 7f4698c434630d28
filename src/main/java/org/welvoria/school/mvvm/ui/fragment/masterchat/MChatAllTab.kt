/*
 * Shows every chat entry as a tab inside MChatEntryFragmentOld. The list comes from the parent's
 * view model, not the one newInstance stores, and each update is handed to MasterChatsAdapter's
 * differ; the adapter reaches the layout through data binding.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import org.welvoria.school.databinding.FrgMchatsAllBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment

class MChatAllTab : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FrgMchatsAllBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the adapter exists, yet adapter!! holds: LiveData
        // delivers only once the view lifecycle is started, which comes after setupRecycler has
        // run.
        observeAllChatEntries()
        setupRecycler()
    }

    private var adapter: MasterChatsAdapter? = null
    // The entry screen's view model, found again when the system restores this tab.
    private val viewModel get() = (requireParentFragment() as MChatEntryFragmentOld).viewModel
    private fun observeAllChatEntries() {
        viewModel.chats.observe(viewLifecycleOwner){
            if (it != null) {
                adapter!!.differ.submitList(it)
            }
        }
    }

    private fun setupRecycler() {
        // Both click handlers do nothing, so rows here only display.
        adapter = MasterChatsAdapter({ }, onItemLongClick = { })
        mBinding.masterAdapter = adapter
    }

    lateinit var mBinding: FrgMchatsAllBinding

    companion object {
        /**
         * Shared across instances and set only by newInstance; the tab itself reads its parent's
         * view model.
         */
        lateinit var viewModel: MChatEntityViewModel
        fun newInstance(vModel: MChatEntityViewModel): MChatAllTab {
            viewModel = vModel
            val args = Bundle()
            val fragment = MChatAllTab()
            fragment.arguments = args
            return fragment
        }
    }
}
