/*
 * Shows a bottom-sheet dialog where the user gives a star rating and a comment, either for a tile
 * or for a call, depending on the type passed to instance(). instance() stores the type, title,
 * room name and close callback in companion fields and copies type and title onto the new
 * fragment. onCreateView then reads the tile arguments and builds RateViewModel, and onViewCreated
 * wires the observers and the send button. Sending goes through the view model, whose LiveData
 * drives a progress flag, toasts and dismissal. Lifecycle hooks post soft-input events on EventBus
 * and fire the shared close callback on destroy.
 */
package org.welvoria.school.mvvm.ui.fragment.rate

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import java.io.Serializable

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.DialogRatingBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.models.local.rate.CallRate
import org.welvoria.school.mvvm.data.models.local.rate.Rate
import org.welvoria.school.mvvm.data.repository.rate.RateRepository
import org.welvoria.school.mvvm.other.enums.RateDialogType
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

class RateBottomFragment : BaseBottomDialogFragment() {

    private var args: Bundle? = null
    private var tile: TileAdapterModel? = null
    lateinit var mBinding: DialogRatingBinding
    lateinit var rateViewModel: RateViewModel
    /**
     * Id sent with a tile rating, filled from the "rateId" argument in onCreateView.
     */
    private var rateId: String = ""
    private var dialogTitle: String = ""
    /**
     * Set by instance() before the fragment is shown; it decides both which arguments are read and
     * which model the send button builds.
     */
    private var dialogRateType: RateDialogType = RateDialogType.TILE_RATE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        args = arguments
        if (args != null) {
            // Arguments are only read for tile ratings. The "rateId" entry is asserted non-null,
            // so a tile dialog must be given it, while "tileData" is optional and is cast to
            // TileAdapterModel.
            when (dialogRateType) {
                RateDialogType.TILE_RATE -> {
                    if (args!!.containsKey("tileData")) {
                        val serializable = args!!.getSerializable("tileData") as Serializable
                        tile = serializable as TileAdapterModel
                    }
                    rateId = args!!.getString("rateId")!!
                }
                else -> {}
            }
        }

        // The repository is built on the application context and the app-wide database, and the
        // factory then creates the view model directly for this fragment.
        val baseRepository = RateRepository(MApp.applicationContext(), MApp.database!!)
        rateViewModel = BaseViewModelFactory(MApp.applicationContext() as Application, baseRepository)
            .create(RateViewModel::class.java)
        mBinding = DialogRatingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom bottom-sheet style has to be set here in onCreate, before the dialog is
        // created, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.OnlineMemberBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Base settings are requested before they are observed; when they arrive,
        // observeBaseSettings applies the themed button colour.
        rateViewModel.getBaseSettings()
        observeBaseSettings()
        observeRateResponse()
        observeCallRateResponse()
        // Starts the progress flag off, so the send button is usable until a Loading state
        // arrives.
        mBinding.sending = false

        mBinding.tileData = tile
        rateViewModel.getBaseBarColor()


        // The title given to instance() is shown first and is replaced by the tile's own title
        // when tile data was supplied.
        mBinding.tvRateTitleDialog.text = dialogTitle
        tile?.let {
            mBinding.tvRateTitleDialog.text = it.title
        }
        mBinding.btnSendRate.setOnClickListener {
            when (dialogRateType) {
                RateDialogType.TILE_RATE -> {
                    val rate = Rate()
                    rate.comment = mBinding.edRateCommentTxt.text.toString()
                    rate.rateId = rateId
                    // The rating is sent as the bar's float value, so half stars are kept.
                    rate.rateValue = mBinding.rbRateStar.rating
                    rateViewModel.setRate(rate)

                }
                RateDialogType.CALL_RATE -> {
                    val rate = CallRate()
                    rate.comment = mBinding.edRateCommentTxt.text.toString()
                    rate.roomName = roomName
                    // Call votes are whole numbers, so the rating is truncated: 3.5 stars becomes
                    // 3. roomName is read from the companion at click time.
                    rate.voteType = mBinding.rbRateStar.rating.toInt()
                    rateViewModel.setCallRate(rate)
                }
                else -> {}
            }
        }
        // Flushes the bindings set above, so sending and tileData apply at once rather than on the
        // next frame.
        mBinding.executePendingBindings()
    }

    /**
     * Tile results: Success shows a toast and dismisses; Loading raises the sending flag and
     * rebinds at once; Error clears the flag so the user can retry, and shows the message.
     * Observing with viewLifecycleOwner stops delivery once the view is gone.
     */
    private fun observeRateResponse() {
        rateViewModel.rateResponse.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    Toast.makeText(
                        MApp.applicationContext(),
                        getString(R.string.rate_send_successful),
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                }
                is Resource.Loading -> {
                    mBinding.sending = true
                    mBinding.executePendingBindings()
                }
                is Resource.Error -> {
                    mBinding.sending = false
                    Toast.makeText(MApp.applicationContext(), it.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    /**
     * Call results follow the same pattern, except that Success also clears the sending flag
     * before dismissing.
     */
    private fun observeCallRateResponse() {
        rateViewModel.callRateResponses.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    mBinding.sending = false
                    Toast.makeText(
                        MApp.applicationContext(),
                        getString(R.string.rate_send_successful),
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                }
                is Resource.Loading -> {
                    mBinding.sending = true
                }
                is Resource.Error -> {
                    mBinding.sending = false
                    mBinding.sending = false
                    Toast.makeText(MApp.applicationContext(), it.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }


    /**
     * Only a non-null settings value triggers the recolouring.
     */
    private fun observeBaseSettings() {
        rateViewModel.baseSettings.observe(viewLifecycleOwner, {
            if (it != null) {
                initDynamicColorUI()
            }
        })
    }


    /**
     * The bar colour string must be in a form Color.parseColor accepts, such as "#RRGGBB". One
     * rounded-rectangle drawable, with a 10dp radius converted to pixels, is shared by the button
     * and its container.
     */
    private fun initDynamicColorUI() {
        val baseBarColor = rateViewModel.getBaseBarColor()
        if (baseBarColor != null) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE;
            gradientDrawable.cornerRadius = requireContext().dip2px(10f)
            gradientDrawable.setColor(Color.parseColor(baseBarColor));
            mBinding.btnSendRate.background = gradientDrawable
            mBinding.flSendBtnCnt.background = gradientDrawable
        }

    }

    /**
     * Static state shared by every instance: values written by instance() outlive the fragment and
     * are overwritten by the next call.
     */
    companion object {
        var rateDialogType: RateDialogType = RateDialogType.TILE_RATE
        var title: String = ""
        var roomName: String = ""

        /**
         * The callback is held statically and is invoked, then cleared, from onDestroy of whichever
         * fragment is destroyed.
         */
        var rateBottomRel: RateBottomRel? = null

        /**
         * Stores the parameters in the companion, attaches an empty argument bundle and copies the
         * type and title into the new fragment's fields. The room name and callback stay in the
         * companion.
         */
        fun instance(
            rateBottomRel: RateBottomRel?,
            rateDialogType: RateDialogType = RateDialogType.TILE_RATE,
            roomName: String = "",
            title: String = ""
        ): RateBottomFragment {
            Companion.rateDialogType = rateDialogType
            Companion.rateBottomRel = rateBottomRel
            Companion.title = title
            Companion.roomName = roomName
            val rateBottomFragment = RateBottomFragment()
            val bundle = Bundle()
            rateBottomFragment.arguments = bundle
            rateBottomFragment.dialogRateType = Companion.rateDialogType
            rateBottomFragment.dialogTitle = Companion.title
            return rateBottomFragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Posts a PushEvent carrying this command on the default EventBus for its subscribers
        // while the sheet is visible; onStop posts the pan command before the base stop runs.
        EventBus.getDefault()
            .post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        EventBus.getDefault()
            .post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    override fun onDestroy() {
        rateBottomRel?.dialogClose()
        rateBottomRel = null
        super.onDestroy()
    }
}
