/*
 * Shows a chart in a bottom sheet that keeps the activity in sensor landscape while it is visible.
 * onStart requests landscape, and onDismiss posts a PORTRAIT_MODE LoadAppEvent on the default
 * EventBus. After the first layout, the sheet is expanded with zero peek height, so any drag that
 * collapses it dismisses it instead. onViewCreated then points chartDataInterface.parentView at
 * the sheet's flParent and has ChartHomeElementFactory build the chart for the interface's type.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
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
import org.welvoria.school.databinding.ChartBottomSheetViewBinding
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.greenrobot.eventbus.EventBus

class ChartBottomSheet(val chartDataInterface: ChartDataInterface) :
    BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; onViewCreated, which runs after it, reads flParent from it.
     */
    lateinit var binding: ChartBottomSheetViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.landScapeBottomDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super, so the event goes out on every dismissal of this sheet.
        EventBus.getDefault().post(LoadAppEvent("PORTRAIT_MODE", ""))
        super.onDismiss(dialog)
    }

    override fun onStart() {
        // Requested on every start, so landscape is applied again when the sheet returns to the
        // foreground.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChartBottomSheetViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vto = view.viewTreeObserver
        // Expand the sheet fully once it has been laid out
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed on its first call, so the expansion below runs only
                // once; API levels below 16 only have the older removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT < 16) view.viewTreeObserver.removeGlobalOnLayoutListener(
                    this)
                else view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A BottomSheetDialogFragment's dialog is a BottomSheetDialog; if
                // design_bottom_sheet is not found, the sheet is left in its default state.
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    // With peekHeight 0, a collapsed sheet shows nothing, so a collapse is treated
                    // as closing.
                    BottomSheetBehavior.from(bottomSheet)?.apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = 0
                        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                            }

                        })
                    }
                }
            }
        })
        // Must be set before the factory runs, because the factory is given this same interface
        // object.
        chartDataInterface.parentView = binding.flParent
        // getChartType maps the stored Int type to a chart kind before the chart is created.
        ChartHomeElementFactory(chartDataInterface).createChart(
            ChartTypes.getChartType(
                chartDataInterface.type
            )
        )
    }

}
