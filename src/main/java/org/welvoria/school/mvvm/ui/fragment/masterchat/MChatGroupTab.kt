/*
 * Shows group chats in a list driven by the parent entry screen's view model: it observes
 * groupChats and hands each non-null list to MasterChatsAdapter's differ. setupRecycler must run
 * before the observer is attached, because the observer dereferences adapter with !!.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.welvoria.school.databinding.FrgMchatsGroupBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment

class MChatGroupTab: BaseFragment()
{
    lateinit var mBinding: FrgMchatsGroupBinding
    private var adapter: MasterChatsAdapter? = null
    // The entry screen's view model, found again when the system restores this tab.
    private val viewModel get() = (requireParentFragment() as MChatEntryFragmentOld).viewModel

    companion object
    {
        lateinit var viewModel: MChatEntityViewModel
        // The model is stored in a companion field shared by every instance, and the arguments
        // bundle stays empty.
        fun newInstance(vModel: MChatEntityViewModel): MChatGroupTab
        {
            viewModel = vModel

            val args = Bundle()
            val fragment = MChatGroupTab()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        mBinding = FrgMchatsGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        observeGroupChatEntries()
    }

    private fun observeGroupChatEntries()
    {
        // Inside the class, viewModel resolves to the getter above, so it reads the parent's
        // model. The observation ends with the view lifecycle.
        viewModel.groupChats.observe(viewLifecycleOwner) { groups ->
            groups?.let { adapter!!.differ.submitList(it) }
        }
    }

    private fun setupRecycler()
    {
        adapter = MasterChatsAdapter(
            { },
            linkHandler = { }
        )

        // The adapter reaches the list through the layout's data-binding variable.
        mBinding.setMasterAdapter(adapter)
    }
}
