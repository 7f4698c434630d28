/*
 * Runs the chat entry screen: it builds a three-page ViewPager with a tab strip, asks
 * MChatEntityViewModel for remote chats and base settings, and colors the tabs and create-chat
 * button from those settings. onViewCreated must assign the view model before building the tabs,
 * because setupViewPager hands it to two of the pages and both observers read its LiveData.
 * Successful chat responses are written back through insertChatsEntries. While the fragment is
 * started it listens on the default EventBus and fetches chats again when an ActionEvent reports a
 * new chat.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.MchatEntryFragmentOldBinding
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.mvvm.data.repository.chat.MChatRepository
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDialog
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MChatEntryFragmentOld: BaseFragment()
{
    lateinit var mBinding: MchatEntryFragmentOldBinding
    lateinit var viewModel: MChatEntityViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        mBinding = MchatEntryFragmentOldBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws at once if MApp.database has not been set, so the screen cannot open
        // without a database.
        val chatRepository = MChatRepository(MApp.database!!)
        viewModel = BaseViewModelFactory(MApp.applicationContext() as Application, chatRepository)
            .create(MChatEntityViewModel::class.java)

        viewModel.getRemoteChats()// fetch remote chat
        observeChatsResponse()

        viewModel.getBaseSettings()// get settings
        // viewModel is already assigned at this point, which setupViewPager needs because it
        // passes it to the all and group tabs.
        buildTabLayoutView()
        observeSettings()

        mBinding.btnCreateChat.setOnClickListener {
            // The dialog is shown on the child fragment manager with an empty tag.
            MemberSearchDialog.newInstance(mFragmentNavigation).show(childFragmentManager,"")
        }
    }

    private fun observeChatsResponse()
    {
        // Loading and Error are ignored. On Success, data is forced non-null, and only a non-null
        // mChatEntries list is passed to insertChatsEntries.
        viewModel.chatsResponse.observe(viewLifecycleOwner, Observer { response ->

            when(response) {
                is Resource.Loading -> { }

                is Resource.Success -> {
                    response.data!!.let { chats ->
                        chats.mChatEntries?.let { viewModel.insertChatsEntries(it) } }
                }

                is Resource.Error -> { }
            }
        })
    }

    private fun observeSettings()
    {
        viewModel.baseSettings.observe(viewLifecycleOwner) { setting ->
            setting?.run {
                // colors
                if (barColor.isNullOrEmpty() || barColor!!.contains("trans") || !barColor!!.startsWith("#") || !isValidColor(barColor!!)) // base on tab color
                {
                    // Fallback when barColor is empty, contains "trans", lacks a leading '#' or does not parse:
                    // glass-shadow bar, black unselected text, white selected text and indicator.
                    mBinding.tabView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.glass_shadow
                        )
                    )
                    mBinding.tabView.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#ffffff"))
                    mBinding.tabView.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
                }
                else // tab background
                {
                    // This cannot throw, because the condition above already confirmed barColor
                    // parses.
                    mBinding.tabView.setBackgroundColor(Color.parseColor(barColor))

                    // A value without a leading '#' or that does not parse uses the default colors.
                    if (toolbarFontColor.isNullOrEmpty() || !toolbarFontColor!!.startsWith("#") || !isValidColor(toolbarFontColor!!))
                    {
                        mBinding.tabView.setTabTextColors(
                            ContextCompat.getColor(requireContext(), R.color.grey_20),
                            Color.parseColor("#ffffff")
                        )
                        mBinding.tabView.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
                    }
                    else// toolbarFontColor tab color
                    {
                        // Unselected tabs are black, and the selected text and indicator both use
                        // toolbarFontColor.
                        mBinding.tabView.setTabTextColors(
                            ContextCompat.getColor(requireContext(), R.color.color_black),
                            Color.parseColor(toolbarFontColor)
                        )
                        mBinding.tabView.setSelectedTabIndicatorColor(Color.parseColor(toolbarFontColor))
                    }

                    // create chat fab background
                    val shape = GradientDrawable()
                    shape.setColor(Color.parseColor(barColor))
                    shape.shape = GradientDrawable.OVAL
                    shape.setSize(15,15)
                    mBinding.btnCreateChat.background = shape
                }
                // end colors
            }
        }
    }

    /**
     * Color.parseColor signals bad input with IllegalArgumentException, and this turns that into
     * false. For example, "#12345" has five hex digits and returns false.
     */
    private fun isValidColor(value: String): Boolean =
        try { Color.parseColor(value); true } catch (e: IllegalArgumentException) { false }

    private fun buildTabLayoutView()
    {
        // With only three pages, a limit of 3 keeps every page alive whichever tab is showing.
        mBinding.viewPager.offscreenPageLimit = 3
        setupViewPager(mBinding.viewPager)

        mBinding.tabView.setupWithViewPager(mBinding.viewPager)
        // Index 1 is the second page, MChatEntryFragment, which opens first. The !! needs
        // setupWithViewPager to have made at least two tabs from the adapter.
        mBinding.tabView.getTabAt(1)!!.select()
    }

    private fun setupViewPager(viewPager: ViewPager)
    {
        // childFragmentManager nests the pages under this fragment. MChatGroupTab relies on that
        // when it reaches this screen through requireParentFragment.
        val adapter = PagerAdapter(childFragmentManager)
        adapter.addFragment(MChatAllTab.newInstance(viewModel), "همه")
        adapter.addFragment(MChatEntryFragment.newInstance(), "چت شخصی")
        adapter.addFragment( MChatGroupTab.newInstance(viewModel), "گروه ها")
        viewPager.adapter = adapter
    }

    /**
     * The two lists stay the same length because addFragment is the only writer. getItem returns
     * the stored instance for each position.
     */
    inner class PagerAdapter(manager: FragmentManager): FragmentStatePagerAdapter(manager)
    {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment = mFragmentList[position]
        override fun getCount(): Int = mFragmentList.size
        override fun getPageTitle(position: Int): CharSequence = mFragmentTitleList[position]

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }
    }

    override fun onStart()
    {
        super.onStart()
        // Registration here is paired with the unregister in onStop, so events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop()
    {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe
    fun getActionEvent(event: ActionEvent) {
        // The message must match exactly, including the trailing period.
        if (event.message == "NewChatCreated.") {
            viewModel.getRemoteChats()
        }
    }
}
