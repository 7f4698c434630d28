/*
 * Runtime permission helpers built on Dexter. Each public entry point first narrows the requested
 * permissions to those not yet granted. If none are missing, it returns through the granted
 * callback at once. Otherwise it either requests them directly or first shows a non-cancelable
 * explanation dialog whose button starts the request. The single path asks only for the first
 * missing permission and can attach a denial dialog through a composite listener, while the
 * multiple path reports success only when every missing permission is granted. The
 * check*Permission functions bundle fixed permission sets, strings and drawables, then delegate to
 * one of these two paths.
 */
package org.welvoria.school.mvvm.util.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener
import com.karumi.dexter.listener.single.PermissionListener

import org.welvoria.school.R
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.mvvm.data.models.local.messagedialog.DenyPermissionMessageDialog
import org.welvoria.school.mvvm.data.models.local.messagedialog.PermissionMessageDialog
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import org.welvoria.school.mvvm.util.dialogplus.ViewHolder

/**
 * Requests the first permission of [permission] that is not granted yet.
 * @param permission دسترسی های مورد نظر
 * @param messageDialog shown before the request; when null the permission is requested directly
 * @see showDexterRequestMultiplePermission
 */
fun showDexterRequestPermission(
    context: Context,
    permission: MutableList<String>,
    messageDialog: PermissionMessageDialog? = null,
    denyDialog: DenyPermissionMessageDialog? = null,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {

    // Only missing permissions move on; for example, with [A, B] where A is already granted,
    // permissionNeeded is [B].
    val permissionNeeded = checkDexterPermission(context, permission)

    // With nothing missing, no dialog or system prompt appears and the granted callback runs
    // synchronously inside this call.
    if (permissionNeeded.isNotEmpty()) {
        if (messageDialog != null) {
            // The request is stored on the model so that the dialog's allow button, not this call,
            // starts it; it has to be set before showDexterPermissionMessage, whose click handler
            // invokes it with a non-null assertion.
            messageDialog.positiveCallBack = {
                showPermission(
                    context,
                    permissionNeeded,
                    denyDialog,
                    permissionGranted,
                    permissionDenied
                )
            }
            showDexterPermissionMessage(messageDialog)
        } else {
            // Without a message dialog the system request starts immediately.
            showPermission(context, permissionNeeded, denyDialog, permissionGranted, permissionDenied)
        }
    } else {
        permissionGranted?.invoke()
    }
}


/**
 * @param permission دسترسی های مورد نظر
 * @param messageDialog اگه null باشه پیغام بهت نمیده و مستقیم مجوز هارو میخواد
 */
fun showDexterRequestMultiplePermission(
    context: Context,
    permission: MutableList<String>,
    messageDialog: PermissionMessageDialog? = null,
    denyDialog: DenyPermissionMessageDialog? = null,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {

    // Same filtering as the single variant, but here every missing permission is later requested
    // in one Dexter call.
    val permissionNeeded = checkDexterPermission(context, permission)


    if (permissionNeeded.isNotEmpty()) {
        if (messageDialog != null) {
            // Set before the dialog is shown because the allow button calls this callback with a
            // non-null assertion.
            messageDialog.positiveCallBack = {
                showMultiPermission(
                    context,
                    permissionNeeded,
                    denyDialog,
                    permissionGranted,
                    permissionDenied
                )
            }
            showDexterPermissionMessage(messageDialog)
        } else {
            showMultiPermission(
                context,
                permissionNeeded,
                denyDialog,
                permissionGranted,
                permissionDenied
            )
        }
    } else {
        permissionGranted?.invoke()
    }
}

/**
 * Requests only index 0 of permissionNeeded, so the list must be non-empty; both callers reach
 * this only after isNotEmpty. Given [A, B] both missing, only A is prompted and permissionGranted
 * fires once A alone is granted.
 */
private fun showPermission(
    context: Context,
    permissionNeeded: MutableList<String>,
    denyDialog: DenyPermissionMessageDialog? = null,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {

    // CompositePermissionListener forwards each Dexter event to every listener in the list;
    // listOfNotNull drops the denial-dialog listener when denyDialog is null, leaving just the
    // callback listener.
    Dexter.withContext(context)
        .withPermission(permissionNeeded[0])
        .withListener(
            CompositePermissionListener(listOfNotNull(
                denyDialog?.let { dialogOnDeniedPermissionListener(it) },
                object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        permissionGranted?.invoke()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        permissionDenied?.invoke()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?,
                    ) {
                        // continuePermissionRequest lets Dexter go on to the system prompt instead
                        // of pausing for a custom rationale; with a null token nothing resumes the
                        // request here.
                        token?.continuePermissionRequest()
                    }
                }
            ))
        )
        .check()
}

/**
 * Asks for all missing permissions together and collapses Dexter's combined report into a single
 * granted or denied outcome.
 */
private fun showMultiPermission(
    context: Context,
    permissionNeeded: MutableList<String>,
    denyDialog: DenyPermissionMessageDialog? = null,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {
    Dexter.withContext(context)
        .withPermissions(
            permissionNeeded
        )
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // A null report is not equal to true, so it is handled as denied; likewise one
                // denial out of three permissions routes to permissionDenied.
                if (report?.areAllPermissionsGranted() == true) {
                    permissionGranted?.invoke()
                } else {
                    permissionDenied?.invoke()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?,
            ) {
                // Continues straight to the system prompt, as in the single-permission listener.
                token?.continuePermissionRequest()
            }

        })
        .check()

}

/**
 * @param permission دسترسی های مورد نظر رو میگیره و مجوز هایی که ندارد رو بر میگرداند
 */
fun checkDexterPermission(context: Context, permission: MutableList<String>): MutableList<String> {
    // Fresh result list holding the entries of permission that are not currently granted, in input
    // order and keeping any duplicates.
    val permissionNeeded: MutableList<String> = mutableListOf()
    permission.forEach {
        // From API 23 the runtime grant state is checked through ContextCompat; below it
        // PermissionChecker is used, which can also report a denial through app ops.
        val isNotGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        } else {
            PermissionChecker.checkSelfPermission(
                context,
                it
            ) != PermissionChecker.PERMISSION_GRANTED
        }

        if (isNotGranted) {
            permissionNeeded.add(it)
        }
    }
    return permissionNeeded
}

/**
 * Builds Dexter's stock dialog listener shown when a single permission is denied; only the first
 * icon is used, so model.icon needs at least one entry or the index throws.
 */
private fun dialogOnDeniedPermissionListener(model: DenyPermissionMessageDialog): DialogOnDeniedPermissionListener {
    return DialogOnDeniedPermissionListener.Builder.withContext(model.context)
        .withTitle(model.title)
        .withMessage(model.message)
        .withButtonText(model.buttonText)
        .withIcon(ContextCompat.getDrawable(model.context, model.icon[0]))
        .build()
}


/**
 * Multi-permission counterpart of the denial dialog listener; every icon in the model is handed to
 * the builder in list order before build.
 */
private fun dialogOnDeniedPermissionsListener(model: DenyPermissionMessageDialog): DialogOnAnyDeniedMultiplePermissionsListener {
    val builder = DialogOnAnyDeniedMultiplePermissionsListener.Builder
        .withContext(model.context)
        .withTitle(model.title)
        .withMessage(model.message)
        .withButtonText(model.buttonText)
    model.icon.forEach {
        builder.withIcon(ContextCompat.getDrawable(model.context, it))
    }
    return builder.build()
}

/**
 * Shows the explanation dialog through DialogPlus, filling the permission layout from the model;
 * it cannot be cancelled, so the allow button is the way out, and that button also starts the
 * request.
 */
private fun showDexterPermissionMessage(model: PermissionMessageDialog) {
    val holder = ViewHolder(R.layout.dialog_permission)
    val dialog = DialogPlus.newDialog(model.context)
        .setContentHolder(holder)
        .setContentBackgroundResource(R.drawable.circle_radius_card_view)
        .setOverlayBackgroundResource(R.color.color_transparent)
        .setGravity(model.gravity)
        .setCancelable(false)
        .create()

    dialog.show()
    val mView = holder.inflatedView

    val title = mView.findViewById<TextView>(R.id.tv_title_permission)
    val desc = mView.findViewById<TextView>(R.id.tv_desc_permission)
    val additionalDesc = mView.findViewById<TextView>(R.id.tv_additional_desc)
    val allowPermissionButton = mView.findViewById<Button>(R.id.btn_allow_permission)
    val iconsContainer = mView.findViewById<LinearLayout>(R.id.ll_icons_cnt)


    title.text = model.title
    desc.text = model.desc
    additionalDesc.text = model.additionalDesc
    // A null icon list adds no icons; otherwise each drawable becomes a 45dp-square ImageView with
    // 5dp side margins, tinted with colorPrimary and appended to the container in list order.
    model.icon?.forEach { icon ->
        val imageView = ImageView(model.context)
        val layoutParams = LinearLayout.LayoutParams(model.context.dip2px(45f).toInt(), model.context.dip2px(45f).toInt())
        layoutParams.setMargins(model.context.dip2px(5f).toInt(), 0, model.context.dip2px(5f).toInt(), 0)
        imageView.layoutParams = layoutParams
        imageView.setColorFilter(ContextCompat.getColor(model.context, R.color.colorPrimary))
        imageView.setImageDrawable(ContextCompat.getDrawable(model.context, icon))
        iconsContainer.addView(imageView)
    }
    allowPermissionButton.text = model.positiveTxt

    allowPermissionButton.setOnClickListener {
        // The stored request runs before dismiss, so the system prompt is launched while this
        // dialog is still showing.
        model.positiveCallBack!!.invoke()
        dialog.dismiss()
    }
}

/**
 * Requests WRITE_EXTERNAL_STORAGE alone through the single-permission path, with storage-themed
 * explanation and denial dialogs.
 */
fun checkWriteStoragePermission(
    context: Context,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {

    val messageDialog = PermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.title_external_storage)
        desc = context.getString(R.string.select_file_permission_msg)
        additionalDesc = context.getString(R.string.select_file_msg)
        icon = listOf(R.drawable.permission_ic_storage)
        positiveTxt = context.getString(R.string.allow_permission)
    }.build()

    val denyPermissionMessageDialog = DenyPermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.title_external_storage)
        message = context.getString(R.string.select_file_permission_msg)
        buttonText = context.getString(R.string.yes)
        icon = listOf(R.drawable.permission_ic_storage)
    }.build()

    val permission = mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // The wrapping lambdas turn null caller callbacks into no-ops, so the inner function always
    // receives non-null lambdas.
    showDexterRequestPermission(
        context, permission, messageDialog, denyPermissionMessageDialog,
        permissionGranted = {
            permissionGranted?.invoke()
        },
        permissionDenied = {
            permissionDenied?.invoke()
        }
    )

}


/**
 * Camera counterpart of checkWriteStoragePermission: same single-permission flow with camera
 * strings and the drawables set below.
 */
fun checkCameraPermission(
    context: Context,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null,

    ) {


    val messageDialog = PermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.title_camera_permission)
        desc = context.getString(R.string.camera_permission_msg)
        additionalDesc = context.getString(R.string.camera_permission_title)
        icon = listOf(R.drawable.permission_ic_storage)
        positiveTxt = context.getString(R.string.allow_permission)
    }.build()

    val denyPermissionMessageDialog = DenyPermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.title_camera_permission)
        message = context.getString(R.string.camera_permission_msg)
        buttonText = context.getString(R.string.yes)
        icon = listOf(R.drawable.permission_ic_storage)
    }.build()
    val permission = mutableListOf(Manifest.permission.CAMERA)

    showDexterRequestPermission(
        context, permission, messageDialog, denyPermissionMessageDialog,
        permissionGranted = {
            permissionGranted?.invoke()
        },
        permissionDenied = {
            permissionDenied?.invoke()
        }
    )
}

/**
 * No dialogs are passed, so any missing calendar permissions are requested straight away and the
 * outcome arrives only through the callbacks.
 */
fun checkReadAndWriteCalenderPermission(
    context: Context,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {
    val permission = mutableListOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    showDexterRequestMultiplePermission(
        context, permission,
        permissionGranted = {
            permissionGranted?.invoke()
        },
        permissionDenied = {
            permissionDenied?.invoke()
        }
    )
}

/**
 * Requests the three permissions through the multiple path; granted is reported only if every
 * missing one is granted, and the explanation dialog shows the two icons of iconPermission.
 */
fun checkRecordAndAudioAndCameraPermission(
    context: Context,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {

    val permission =
        mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA)

    val iconPermission = listOf(R.drawable.permission_ic_micro_phone, R.drawable.permission_ic_camera)

    val messageDialog = PermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.camera_permission_title)
        desc = context.getString(R.string.camera_permission_msg)
        additionalDesc = context.getString(R.string.desc_file_and_camera_permission_msg)
        icon = iconPermission
        positiveTxt = context.getString(R.string.allow_permission)
    }.build()

    val denyPermissionMessageDialog = DenyPermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.file_and_camera_permission_title)
        message = context.getString(R.string.select_file_and_camera_permission_msg)
        buttonText = context.getString(R.string.yes)
        // The denial model reuses the camera drawable from iconPermission[1], followed by the
        // storage drawable.
        icon = listOf(iconPermission[1], R.drawable.permission_ic_storage)
    }.build()


    showDexterRequestMultiplePermission(
        context, permission, messageDialog, denyPermissionMessageDialog,
        permissionGranted = {
            permissionGranted?.invoke()
        },
        permissionDenied = {
            permissionDenied?.invoke()
        }
    )
}

/**
 * Storage plus audio recording through the multiple path; the explanatory text is carried by
 * additionalDesc.
 */
fun checkRecordAndWriteStoragePermission(
    context: Context,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {
    val permission =
        mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    val iconPermission = listOf(R.drawable.permission_ic_storage, R.drawable.recv_ic_mic)

    val messageDialog = PermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.record_audio_and_storage_permission_title)
        desc = ""
        additionalDesc = context.getString(R.string.record_audio_and_storage_permission_msg)
        icon = iconPermission
        positiveTxt = context.getString(R.string.allow_permission)
    }.build()

    val denyPermissionMessageDialog = DenyPermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.record_audio_and_storage_permission_title)
        message = context.getString(R.string.record_audio_and_storage_permission_msg)
        buttonText = context.getString(R.string.yes)
        // The denial model lists the microphone drawable first, then the storage drawable from
        // iconPermission[0].
        icon = listOf(R.drawable.permission_ic_micro_phone, iconPermission[0])
    }.build()


    showDexterRequestMultiplePermission(
        context, permission, messageDialog, denyPermissionMessageDialog,
        permissionGranted = {
            permissionGranted?.invoke()
        },
        permissionDenied = {
            permissionDenied?.invoke()
        }
    )
}


/**
 * Storage plus camera through the multiple path, with explanation icons in storage-then-camera
 * order.
 */
fun checkCameraAndWriteStoragePermission(
    context: Context,
    permissionGranted: (() -> Unit)? = null,
    permissionDenied: (() -> Unit)? = null
) {
    val permission =
        mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    val iconPermission = listOf(R.drawable.permission_ic_storage, R.drawable.permission_ic_camera)

    val messageDialog = PermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.file_and_camera_permission_title)
        desc = context.getString(R.string.select_file_and_camera_permission_msg)
        additionalDesc = context.getString(R.string.desc_file_and_camera_permission_msg)
        icon = iconPermission
        positiveTxt = context.getString(R.string.allow_permission)
    }.build()

    val denyPermissionMessageDialog = DenyPermissionMessageDialog.Builder(context).apply {
        title = context.getString(R.string.file_and_camera_permission_title)
        message = context.getString(R.string.select_file_and_camera_permission_msg)
        buttonText = context.getString(R.string.yes)
        // The denial model uses the same two icons reversed, camera first.
        icon = listOf(iconPermission[1], iconPermission[0])
    }.build()


    showDexterRequestMultiplePermission(
        context, permission, messageDialog, denyPermissionMessageDialog,
        permissionGranted = {
            permissionGranted?.invoke()
        },
        permissionDenied = {
            permissionDenied?.invoke()
        }
    )
}
