/*
 * Extension helpers for building the app's views: wiring clicks to EventClickClass, setting
 * margins and paddings, snapping and stepping through a RecyclerView, picking font assets, and
 * applying hex colour strings to backgrounds. The margin and padding helpers call requestLayout
 * after their change so the new values are laid out. dip2px is the shared dp-to-pixel conversion
 * that setPaddings relies on.
 */
package org.welvoria.school.controller.extention

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.card.MaterialCardView

import org.welvoria.school.controller.interfaces.OnSnapPositionChangeListener
import org.welvoria.school.controller.utils.SnapOnRecyclerView
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

fun View.eventClick(
  tileAdapterModel: TileAdapterModel,
  mainViewModel: MainViewModel,
  templateChildes: TemplateChildes? = null
) {
  // The click is resolved on each tap: EventClickClass.create runs with these arguments every time
  // the view is clicked, not when the listener is set.
  setOnClickListener {
    EventClickClass.create(tileAdapterModel, mainViewModel, templateChildes)
  }
}

/* set margins for Linear Layout */
fun LinearLayout.setMargins(
  left: Int? = null,
  top: Int? = null,
  right: Int? = null,
  bottom: Int? = null
) {
  // Casts to LinearLayout.LayoutParams, so it throws if the parent gave the view another params
  // type or none. A null argument keeps that side's current margin, so setMargins(top = 8) changes
  // only the top.
  with(layoutParams as LinearLayout.LayoutParams) {
    setMargins(
      left ?: this.leftMargin,
      top ?: this.topMargin,
      right ?: this.rightMargin,
      bottom ?: this.bottomMargin
    )
  }
  requestLayout()
}

/**
 * Returns the adapter position of the view the helper would snap to, or NO_POSITION when there is
 * no layout manager or no snap view.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
  val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
  val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
  return layoutManager.getPosition(snapView)
}

fun RecyclerView.attachSnapHelperWithListener(
  snapHelper: SnapHelper,
  behavior: SnapOnRecyclerView.Behavior = SnapOnRecyclerView.Behavior.NOTIFY_ON_SCROLL,
  onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
  // The helper is attached before SnapOnRecyclerView is added as a scroll listener holding the
  // helper, behavior and callback.
  snapHelper.attachToRecyclerView(this)
  val snapOnRecyclerView =
    SnapOnRecyclerView(snapHelper, behavior, onSnapPositionChangeListener)
  this.addOnScrollListener(snapOnRecyclerView)
}

fun RecyclerView.nextItem(
  currentPosition: Int,
  maxPosition: Int
): Int {
  var nextPosition = currentPosition
  // Steps one item forward but stops at maxPosition - 1. With maxPosition 5, position 3 goes to 4,
  // while 4 stays 4 and still scrolls there.
  if (currentPosition + 1 < maxPosition) {
    nextPosition = currentPosition + 1
  }
  this.smoothScrollToPosition(nextPosition)
  return nextPosition
}

/* set font on the given text view */
fun View.setFont(
  font: String,
  view: View
) {
  // Any font value not matched below, including Default, keeps this fallback asset.
  var fontUrl = "Fonts/sh_normal.ttf"

  when (font) {
    FontFamily.Default.value -> { }
    FontFamily.DN.value -> {
      fontUrl = "Fonts/IRANSansDN.ttf"
    }
    FontFamily.DN_BOLD.value -> {
      fontUrl = "Fonts/IRANSansDN_Bold.ttf"
    }
    FontFamily.SANS.value -> {
      fontUrl = "Fonts/IRANSans.ttf"
    }
    FontFamily.SANS_BOLD.value -> {
      fontUrl = "Fonts/IRANSans_Bold.ttf"
    }
    FontFamily.SANS_LIGHT.value -> {
      fontUrl = "Fonts/IRANSans_Light.ttf"
    }
    FontFamily.SANS_MEDIUM.value -> {
      fontUrl = "Fonts/IRANSans_Medium.ttf"
    }
    FontFamily.PEYDA_BLACK.value -> {
      fontUrl = "Fonts/Peyda-Black.ttf"
    }
    FontFamily.PEYDA_BOLD.value -> {
      fontUrl = "Fonts/Peyda-Bold.ttf"
    }
    FontFamily.PEYDA_EXTRA_BOLD.value -> {
      fontUrl = "Fonts/Peyda-ExtraBold.ttf"
    }
    FontFamily.PEYDA_EXTRA_LIGHT.value -> {
      fontUrl = "Fonts/peyda-extralight.ttf"
    }
    FontFamily.PEYDA_MEDIUM.value -> {
      fontUrl = "Fonts/Peyda-Medium.ttf"
    }
    FontFamily.PEYDA_LIGHT.value -> {
      fontUrl = "Fonts/peyda-light.ttf"
    }
    FontFamily.PEYDA_REGULAR.value -> {
      fontUrl = "Fonts/Peyda-Regular.ttf"
    }
    FontFamily.PEYDA_SEMI_BOLD.value -> {
      fontUrl = "Fonts/Peyda-SemiBold.ttf"
    }
    FontFamily.PEYDA_THIN.value -> {
      fontUrl = "Fonts/Peyda-Thin.ttf"
    }
    FontFamily.IRAN_YEKAN_LIGHT.value -> {
      fontUrl = "Fonts/IRANYekanLight.ttf"
    }
    FontFamily.IRAN_YEKAN_BOLD.value -> {
      fontUrl = "Fonts/IRANYekanBold.ttf"
    }
    FontFamily.IRAN_YEKAN_REGULAR.value -> {
      fontUrl = "Fonts/IRANYekanRegular.ttf"
    }
  }

  // The asset is loaded through the receiver's context, while the typeface is applied to the view
  // argument.
  val typeface = Typeface.createFromAsset(this.context.assets, fontUrl)

  // EditText and Button are subclasses of TextView, so the first branch catches all three; any
  // other view is left unchanged.
  when (view) {
    is TextView -> {
      view.setTypeface(typeface)
    }
    is EditText -> {
      view.setTypeface(typeface)
    }
    is Button -> {
      view.setTypeface(typeface)
    }
  }
}


fun View.setPaddings(
  left: Float = 0F,
  top: Float = 0F,
  right: Float = 0F,
  bottom: Float = 0F,
  view: View
) {
  // Values are in dp and converted against view's context. Omitted sides become 0 rather than
  // keeping their current padding, unlike setMargins.
  val leftPadding = dip2px(view.context, left)
  val topPadding = dip2px(view.context, top)
  val rightPadding = dip2px(view.context, right)
  val bottomPadding = dip2px(view.context, bottom)

  view.setPadding(
    leftPadding,
    topPadding,
    rightPadding,
    bottomPadding
  )
  requestLayout()
}


fun <T: MarginLayoutParams> View.setMargins(
  left: Int? = null,
  top: Int? = null,
  right: Int? = null,
  bottom: Int? = null
) {
  // Works for any MarginLayoutParams subtype named by T; as in the LinearLayout version, a null
  // side keeps its current margin.
  with(layoutParams as T) {
    setMargins(
      left ?: this.leftMargin,
      top ?: this.topMargin,
      right ?: this.rightMargin,
      bottom ?: this.bottomMargin
    )
  }
  requestLayout()
}


/**
 * @param color : color string, applied to the View background only when it contains "#"
 */
fun View.setCustomBackgroundColor(color: String?) {
  // Only strings containing '#' are parsed; null and other values leave the background as it is.
  // Color.parseColor still throws on a malformed hex such as "#12".
  if (color?.contains("#") == true) {
    setBackgroundColor(Color.parseColor(color))
  }
}


/**
 * @param color : color string, applied only when it contains "#"
 * @param drawable : drawable that gets the color and becomes the View background
 */
fun View.setCustomBackgroundDrawable(drawable: GradientDrawable, color: String?) {
  if (color?.contains("#") == true) {
    // The drawable is recoloured and installed only in the '#' case, so otherwise the existing
    // background stays.
    drawable.setColor(Color.parseColor(color))
    background = drawable
  }
}


/**
 * @param color : color string, applied to the card background only when it contains "#"
 */
fun MaterialCardView.setCardCustomBackgroundColor(color: String?) {
  if (color?.contains("#") == true) {
    setCardBackgroundColor(Color.parseColor(color))
  }
}


/**
 * @param dpValue : dp value that you want to convert to pixels
 * @return : pixel number
 */
fun dip2px(context: Context, dpValue: Float): Int {
  val resources = context.resources
  val scale = resources.displayMetrics.density
  // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5
  // = 28 px.
  return (dpValue * scale + 0.5f).toInt()
}

/**
 * The receiver form, for callers that write context.dip2px(dp). It gives the same rounded pixel
 * count as a Float, as corner radii take.
 */
fun Context.dip2px(dpValue: Float): Float = dip2px(this, dpValue).toFloat()
