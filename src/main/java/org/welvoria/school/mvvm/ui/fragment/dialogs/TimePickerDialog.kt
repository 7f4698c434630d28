/*
 * Shows a 24-hour time picker in a bottom sheet and hands the chosen time, formatted as "hour :
 * minute", to a callback kept in the companion object. newInstance must be used to create the
 * dialog, because it sets that callback. The picker's change listener copies each new value into
 * two string fields. The confirm button sends those fields or, if the picker was never moved,
 * reads the picker directly. Both buttons close the sheet.
 */
package org.welvoria.school.mvvm.ui.fragment.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.welvoria.school.R
import org.welvoria.school.databinding.DialogTimePickerBinding

class TimePickerDialog : BottomSheetDialogFragment() {
    lateinit var mBinding: DialogTimePickerBinding
    /**
     * Both stay empty until the change listener first fires, and the confirm button treats empty
     * as "unchanged". Values are not zero-padded, so 9 and 5 give "9 : 5".
     */
    private var selectedHour: String = ""
    private var selectedMinute: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogTimePickerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the sheet, so only the two buttons dismiss
        // it.
        isCancelable = false
        // Waits for a layout pass so the sheet container and its behavior exist; the listener
        // removes itself first, so this setup runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                view.viewTreeObserver.removeGlobalOnLayoutListener(this)
            } else {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            // The Material bottom sheet container that carries the BottomSheetBehavior.
            val parent = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

            if (parent is FrameLayout) {
                val behavior = BottomSheetBehavior.from(parent)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With peek height 0 and hiding disabled, the sheet has no collapsed or hidden
                // resting state.
                behavior.peekHeight = 0
                behavior.isHideable = false

                // Keep the sheet expanded when the user starts dragging it
                behavior.addBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Resetting to expanded as soon as a drag starts cancels the drag, so
                            // the sheet cannot be pulled down.
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    }
                )
            }
            }
        })

        mBinding.apply {
            timePicker.apply {
                setIs24HourView(true)
                // The picker's inner fields cannot take focus, so values change only through the
                // picker's own controls.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            btnDialogCancel.setOnClickListener {
                dismiss()

            }
            btnConfirmDialog.setOnClickListener {
                // Both fields are written together by the listener, so this really tests whether
                // the time was ever changed.
                if (selectedHour.isNotEmpty() && selectedMinute.isNotEmpty()) {
                    timePickerInf?.sendTime("$selectedHour : $selectedMinute")
                    dismiss()
                } else {
                    // Without a change event, this falls back to the picker's displayed time in
                    // the same unpadded format.
                    timePickerInf?.sendTime("${timePicker.currentHour} : ${timePicker.currentMinute}")

                    dismiss()

                }
            }
            timePicker.apply {
                setOnTimeChangedListener { timePicker, hour, minut ->
                    selectedHour = hour.toString()
                    selectedMinute = minut.toString()
                }
            }
        }
    }

    companion object {
        private var btnColor: String? = null
        /**
         * The callback is shared by every instance and is not part of the arguments bundle. When
         * it is null, the confirm button only dismisses.
         */
        var timePickerInf: TimePickerInterface? = null

        /**
         * Overwrites the shared callback and colour on every call, affecting any dialog already
         * showing. The fragment receives an empty arguments bundle.
         */
        fun newInstance(
            timePickerInterface: TimePickerInterface,
            initialTime: String = "", color: String? = null
        ): TimePickerDialog {
            btnColor = color
            timePickerInf = timePickerInterface
            val args = Bundle().apply {

            }
            return TimePickerDialog().apply {
                arguments = args
            }
        }
    }

}
