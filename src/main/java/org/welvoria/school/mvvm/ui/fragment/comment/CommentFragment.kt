/*
 * Shows and sends the comments of one tile. newInstance stores the tile id and the two modes in
 * companion fields. onViewCreated then connects three streams: the list from getCurrentComments
 * fills the adapter, fetched comments are passed to addCommentLocally, and each send result either
 * refetches or undoes a count change. Unless in exFile mode, a send first raises the tile's
 * cmCount in the local database and lowers it again if the send fails. onStart and onStop register
 * and unregister with EventBus and post soft-input mode events.
 */
package org.welvoria.school.mvvm.ui.fragment.comment

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgCommentBinding
import org.welvoria.school.databinding.MiniProfileViewBinding
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.repository.comment.CommentRepository
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentFragment : BaseFragment() {

    lateinit var commentViewModel: CommentViewModel
    lateinit var binding: FrgCommentBinding
    lateinit var miniProfileBinding: MiniProfileViewBinding

    /**
     * The first callback hides the keyboard. The second opens a preview dialog showing the tapped
     * drawable.
     */
    private val adapter = CommentAdapter({ hideKeyboard() }, { drawable ->
        onProfileImageClick(drawable)
    })

    private var mHandler: Handler

    init {
        mHandler = Handler()
    }

    /**
     * A new Dialog is built on each tap, but every dialog reuses the single miniProfileBinding
     * root view.
     */
    private fun onProfileImageClick(drawable: Drawable) {
        val dialog = Dialog(requireContext(), R.style.MyDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        (miniProfileBinding.root.parent as? ViewGroup)?.removeView(miniProfileBinding.root)
        dialog.setContentView(miniProfileBinding.root)
        miniProfileBinding.ivPreviewImage.setImageDrawable(drawable)
        dialog.show()

    }

    companion object {

        /**
         * These values belong to the companion object, so the latest newInstance call sets them
         * for every instance. The args Bundle carries none of them. When exFileMode is false,
         * tileId must be numeric because it goes through toInt().
         */
        var tileId: String = ""
        var exFileMode = false
        var showSpaceBar = false
        /**
         * For example, newInstance("42") sets tileId to "42" and leaves exFileMode and
         * showSpaceBar false.
         */
        fun newInstance(app: String, exFile: Boolean = false, spaceBarShow: Boolean = false): CommentFragment {
            val args = Bundle()
            tileId = app
            exFileMode = exFile
            showSpaceBar = spaceBarShow
            val fragment = CommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The !! throws NullPointerException if MApp.database is not set yet.
        val commentRepository = CommentRepository(MApp.database!!)
        val viewModelProviderFactory = BaseViewModelFactory(MApp.applicationContext() as Application, commentRepository)
        // The factory's create is called directly rather than through a ViewModelProvider.
        commentViewModel = viewModelProviderFactory.create(CommentViewModel::class.java)

        binding = FrgCommentBinding.inflate(inflater, container, false)
        // This view is inflated without attaching it, and is kept only as content for the preview
        // dialog.
        miniProfileBinding = MiniProfileViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            vSpaceBar.visibility = if (showSpaceBar) View.VISIBLE else View.GONE
            rcCommentList?.apply {

                adapter = this@CommentFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        // The list observer is attached before the first fetch at the end of this method.
        loadComments()

        commentViewModel.sendComments.observe(viewLifecycleOwner, Observer {

            // The loading view is hidden for both success and error.
            binding.pvLoadingComment.root.visibility = View.GONE
            if (it is Resource.Success) {

                binding.etCommentType.text?.clear()
                // After a successful send, the input is cleared and the comments are fetched
                // again.
                commentViewModel.getComments(tileId, exFileMode)


            } else if (it is Resource.Error) {

                // The comment was not sent, so take back the count increase made in sendComment.
                if (!exFileMode) {
                    // This runs on the IO dispatcher. It reverses the +1 from sendComment, so one
                    // failed send leaves cmCount unchanged overall.
                    GlobalScope.launch(Dispatchers.IO) {
                        val fullTilesDao = MApp.database!!.fullTilesDao
                        val fulls = fullTilesDao.get(tileId.toInt())
                        fulls.cmCount = fulls.cmCount!! - 1
                        fullTilesDao.insertAndUpdate(fulls)
                    }
                }

                when (it.errorType) {

                    ErrorType.NETWORK_ERROR -> {
                    }

                    ErrorType.SERVER_ERROR -> {
                    }
                    else -> {}
                }
            }
        })

        commentViewModel.comments.observe(viewLifecycleOwner, Observer { resource ->

            when (resource) {

                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    // Each fetched comment gets commentId set to tileId before it is passed to
                    // addCommentLocally. This matches the key that getCurrentComments is observed
                    // with.
                    resource.data?.comments?.apply {

                        for (i in this) {

                            i.commentId = tileId
                            commentViewModel.addCommentLocally(i)

                        }

                        // The refresh spinner and loader are reset only when data and comments are
                        // non-null. A success with a null list leaves them showing.
                        binding.refreshComment.isRefreshing = false
                        binding.pvLoadingComment.root.visibility = View.GONE
                    }
                }

                is Resource.Error -> {

                    binding.refreshComment.isRefreshing = false

                    when (resource.errorType) {

                        ErrorType.NETWORK_ERROR -> {

                            // NETWORK_ERROR and SERVER_ERROR hide the loader. Other error types
                            // only stop the refresh spinner.
                            MApp.appUtils().hideLoading(binding.pvLoadingComment.root, binding.pvLoadingComment.animLoading)

                        }

                        ErrorType.SERVER_ERROR -> {

                            MApp.appUtils().hideLoading(binding.pvLoadingComment.root, binding.pvLoadingComment.animLoading)

                        }
                        else -> {}
                    }
                }
            }
        })

        // This is the initial fetch. Pull-to-refresh below repeats the same call.
        commentViewModel.getComments(tileId, exFileMode)
        binding.btnSendComment.setOnClickListener {

            sendComment()
        }

        binding.refreshComment.setColorSchemeResources(R.color.colorAccent)
        binding.refreshComment.setOnRefreshListener {

            binding.refreshComment.isRefreshing = true
            commentViewModel.getComments(tileId, exFileMode)

        }
    }

    private fun loadComments() {

        commentViewModel.getCurrentComments(tileId).observe(viewLifecycleOwner, Observer {

            if (it != null) {

                // submitList computes its diff asynchronously. The following calls refresh the
                // last row and then scroll.
                adapter.differ.submitList(it)
                adapter.notifyItemChanged(adapter.differ.currentList.size - 1)

                // The scroll waits 200 ms, which gives the differ time to apply the new list.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {

                    binding.rcCommentList.smoothScrollToPosition(it.size)

                }, 200)

            }
        })
    }


    private fun sendComment() {

        // An empty input sends nothing. Text made only of spaces is not empty and still goes
        // through.
        if (binding.etCommentType.text.isEmpty())
            return

        MApp.appUtils().hideKeyboard(MApp.applicationContext(), binding.etCommentType)
        // Unless in exFile mode, the count is raised before the server answers. The error branch
        // of the sendComments observer undoes it.
        if (!exFileMode) {
            // Increase the tile's comment count in the local database
            GlobalScope.launch(Dispatchers.Main) {

                withContext(Dispatchers.IO) {

                    val fullTilesDao = MApp.database!!.fullTilesDao
                    val fulls = fullTilesDao.get(tileId.toInt())
                    fulls.cmCount = fulls.cmCount!! + 1
                    fullTilesDao.insertAndUpdate(fulls)
                }
            }

            // The input text is read here and cleared only when the send succeeds.
            commentViewModel.sendComments(binding.etCommentType.text.toString(), tileId)

        } else
            commentViewModel.addExFileComment(tileId, binding.etCommentType.text.toString())

    }


    /**
     *         _______________hiding keyboard_______________
     * */
    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The parent layout's window token tells the input method manager which window's keyboard
        // to hide.
        inputMethodManager.hideSoftInputFromWindow(binding.clCommentParentLayout.windowToken, 0)
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps loadAppEvent active only while the
        // fragment is started.
        EventBus.getDefault().register(this)
        // The posted string asks whoever handles PushEvent to change the soft-input mode. onStop
        // posts the opposite mode.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEvent(appEvent: LoadAppEvent) {

        // Only "CLOSE_MUSIC_PLAYER" is handled: it hides the space bar. Any other message is
        // ignored.
        val msg = appEvent.message
        val contecnts = appEvent.contents
        if (msg == "CLOSE_MUSIC_PLAYER")
            binding.vSpaceBar.visibility = View.GONE
    }
}
