/*
 * Builds the app's dialogs on DialogPlus and runs file downloads through PRDownloader.
 * showDownloadDialog picks a target folder from the item's priceActive flag and the type string,
 * and shows a progress sheet while the download runs. It feeds PRDownloader progress into that
 * sheet, and on completion it opens the file, posts an EventBus event or launches the EPUB reader.
 * On error, onDownloadFailed closes the sheet and raises a DANGER snack through showSnackMessage.
 * The message, waiting, permission and snack helpers each inflate a layout into a ViewHolder,
 * create and show the dialog, then fill its views and wire the buttons so that a button's callback
 * runs before the dialog is dismissed.
 */
package org.welvoria.school.mvvm.appUtils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import java.io.File

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.openFile
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.MessageType
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.mvvm.data.models.constants.EPUB_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.PDF_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.getDownloadDocFolderPath
import org.welvoria.school.mvvm.data.models.constants.getDownloadImageFolderPath
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import org.welvoria.school.mvvm.util.dialogplus.ViewHolder
import org.welvoria.school.view.activity.EpubReaderActivity
import org.greenrobot.eventbus.EventBus

/**
 * The app message utils functions
 */

fun showDownloadDialog(context: Context, url: String, fileName: String,
                       type: String, item: TileAdapterModel, fileExtension : String = ""){
    // An empty item title falls back to the app_title string resource.
    val title = if (item.title != "") item.title else context.getString(R.string.app_title)
    val holder = ViewHolder(R.layout.view_bottom_pr_dialog)
    // The sheet is created here but shown only when a network download actually starts, so the
    // Image and default branches never show it when they find an existing file.
    val mDialog = DialogPlus.newDialog(context)
        .setContentBackgroundResource(R.drawable.circle_top_card_view)
        .setOverlayBackgroundResource(R.color.color_transparent)
        .setContentHolder(holder).setGravity(Gravity.BOTTOM)
        .setCancelable(false)
        .create()
    val view =  holder.inflatedView
    val pbDownloaded = view.findViewById<ProgressBar>(R.id.pb_download_progress)
    val tvPercentDownload = view.findViewById<TextView>(R.id.tv_download_percent)
    val tvTitle = view.findViewById<TextView>(R.id.tv_download_title)
    val tvVolume = view.findViewById<TextView>(R.id.tv_download_volume)
    val imvClose = view.findViewById<ImageView>(R.id.imv_close_download)
    tvTitle.text = title
    // PRDownloader.cancelAll() cancels every pending PRDownloader request, not only the one
    // started by this sheet.
    imvClose.setOnClickListener {
        mDialog.dismiss()
        PRDownloader.cancelAll()

    }
    // Priced items are written to the app's OBB directory instead of the shared doc folder.
    // downloadDocFolder is the target folder, and downloadFilePath below is the full file path in that same
    // place.
    val downloadDocFolder :String = if(!item.priceActive){
        getDownloadDocFolderPath().path
    }else
        MApp.applicationContext().obbDir.toString()
    // In the default branch this path serves the existence check, the pause deletion and the final
    // openFile call; in the Pdf branch it is used only for the pause deletion.
    val downloadFilePath : String = if(!item.priceActive){
        getDownloadDocFolderPath(fileName).toString()
    }else{
        MApp.applicationContext().obbDir.toString()+"/"+fileName
    }
    // type is matched against exact strings in this order: "Pdf", "Image", then EPUB_EXTENSION;
    // any other value takes the final branch.
    if (type == "Pdf") {

        // certificate() is called before show() and before the download starts in every branch
        // that downloads.
        MApp.appUtils().certificate()
        mDialog.show()

       // Unlike the Image and default branches, Pdf downloads again without checking for an
       // existing file, and PRDownloader writes fileName into downloadDocFolder.
       PRDownloader.download(
           url,
           downloadDocFolder ,
           fileName
       )
           .build()
           .setOnStartOrResumeListener {

               try {
                   // The bar leaves its indeterminate state once PRDownloader reports a start or a
                   // resume; exceptions from the view are swallowed.
                   pbDownloaded.isIndeterminate = false

               } catch (e: Exception) {
               }
           }
           .setOnPauseListener {
               // Pausing deletes the partial file at downloadFilePath, so a paused download keeps no data
               // on disk.
               try{
                   File(downloadFilePath).delete()

               }catch (e:Exception){
                   e.printStackTrace()

               }
           }
           .setOnCancelListener {

           }
           .setOnProgressListener { progress ->
               try {
                   // Multiplying before dividing keeps the integer result meaningful: 250 of 1000
                   // bytes gives 250*100/1000 = 25. A totalBytes of zero makes the Long division
                   // throw, and the catch drops that update, so the previous text stays on screen.
                   val progressPercent = progress.currentBytes * 100 / progress.totalBytes

                   // getSizeOfFile takes Int byte counts, so the Long values are converted with
                   // toInt() before formatting.
                   val current = MApp.appUtils().getSizeOfFile(progress.currentBytes.toInt())
                   val total = MApp.appUtils().getSizeOfFile(progress.totalBytes.toInt())
                   tvVolume.text = "$current  / $total "
                   pbDownloaded.progress = progressPercent.toInt()
                   tvPercentDownload.text = " % " + progressPercent.toInt()


               } catch (e: Exception) {

               }
           }
           .start(object : OnDownloadListener {
               override fun onDownloadComplete() {
                   mDialog.dismiss()

                   // On API 21 and later the file is not opened here; an Event carrying
                   // PDF_EXTENSION, the item and fileName is posted on the default EventBus for a
                   // subscriber to handle. Older versions open the file directly from the doc
                   // folder path.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                       EventBus.getDefault().post(Event(PDF_EXTENSION, item, fileName))
                   }else{
                       val downloadDocFolder: String = getDownloadDocFolderPath(fileName).toString()
                       openFile(context, fileName, downloadDocFolder, type, fileExtension )
                   }



               }

               // Every kind of error shares one handler; the Error argument is not inspected.
               override fun onError(error: com.downloader.Error?) {
                   onDownloadFailed(context, mDialog)
               }


           })
    } else if (type == "Image") {


        // Images are reused by name: an existing file in the image folder is opened directly, and
        // the sheet is never shown.
        if (getDownloadImageFolderPath(fileName).exists()) {

            val downloadImageFolder: String = getDownloadImageFolderPath(fileName).toString()

            openFile(context, fileName, downloadImageFolder, type, fileExtension )

        } else {

            MApp.appUtils().certificate()
            mDialog.show()

            PRDownloader.download(
                url,
                getDownloadImageFolderPath().path,
                fileName
            )
                .build()
                .setOnStartOrResumeListener {

                    try {
                        pbDownloaded.isIndeterminate = false

                    } catch (e: Exception) {
                    }
                }
                .setOnPauseListener {

                }
                .setOnCancelListener {

                }
                .setOnProgressListener { progress ->
                    try {

                        val progressPercent = progress.currentBytes * 100 / progress.totalBytes


                        val max = progress.totalBytes
                        val current = progress.currentBytes
                        val totalSize = MApp.appUtils().getSizeOfFile(max.toInt())
                        val currentSize = MApp.appUtils().getSizeOfFile(current.toInt())
                        tvVolume.text = "$currentSize  / $totalSize "

                        pbDownloaded.progress = progressPercent.toInt()
                        tvPercentDownload.text = " % " + progressPercent.toInt()


                    } catch (e: Exception) {

                    }
                }
                .start(object : OnDownloadListener {
                    // The path is rebuilt with getDownloadImageFolderPath(fileName), which is the
                    // same folder the download was written to.
                    override fun onDownloadComplete() {
                        mDialog.dismiss()

                        val downloadImageFolder: String = getDownloadImageFolderPath(fileName).toString()

                        openFile(context, fileName, downloadImageFolder, type, fileExtension )
                    }

                    override fun onError(error: com.downloader.Error?) {
                        onDownloadFailed(context, mDialog)
                    }
                })
        }


    } else if(type  == EPUB_EXTENSION){
        // EPUB downloads always go to the shared doc folder whatever priceActive is, and like Pdf
        // they do not check for an existing file first.
        MApp.appUtils().certificate()

        mDialog.show()

        PRDownloader.download(
            url,
          getDownloadDocFolderPath().toString(),
           fileName
        )
            .build()
            .setOnStartOrResumeListener {

                try {
                    pbDownloaded.isIndeterminate = false

                } catch (e: Exception) {
                }
            }
            .setOnPauseListener {

            }
            .setOnCancelListener {

            }
            .setOnProgressListener { progress ->
                try {
                    val progressPercent = progress.currentBytes * 100 / progress.totalBytes


                    val max = progress.totalBytes
                    val current = progress.currentBytes

                    // Sizes are shown in whole decimal megabytes by integer division: 2,500,000
                    // bytes prints as 2 mb, and anything under 1,000,000 bytes prints as 0 mb.
                    val currentSizeInMB = current/1000000
                    val maxSizeInMB = max/1000000

                    tvVolume.text = "$currentSizeInMB mb / $maxSizeInMB mb"

                    pbDownloaded.progress = progressPercent.toInt()
                    tvPercentDownload.text = " % " + progressPercent.toInt()


                } catch (e: Exception) {

                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    mDialog.dismiss()

                    val file = File(getDownloadDocFolderPath(fileName).toString())

                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        file
                    )

                    // The reader receives the file path through the shared
                    // AppSchema.instance.epubFile field, because the intent below carries no
                    // extras, so the field must be set before startActivity.
                    AppSchema.instance.epubFile = file.path

                    val i = Intent(context, EpubReaderActivity::class.java)
                    context.startActivity(i)

                }

                override fun onError(error: com.downloader.Error?) {
                    onDownloadFailed(context, mDialog)
                }

            })
    }

    else {

        // An existing file at downloadFilePath is opened without downloading again. The existence
        // check looks in the same place the download is written to.
        if (File(downloadFilePath).exists()) {

              // The existing file is opened with the same arguments as the completion handler
              // below, so both routes open the same path.
              openFile(context, fileName, downloadFilePath, type, fileExtension )
        } else {

            MApp.appUtils().certificate()

            mDialog.show()

            PRDownloader.download(
                url,
                downloadDocFolder,
                fileName
            )
                .build()
                .setOnStartOrResumeListener {

                    try {
                        pbDownloaded.isIndeterminate = false

                    } catch (e: Exception) {
                    }
                }
                .setOnPauseListener {
                    try{
                        File(downloadFilePath).delete()

                    }catch (e:Exception){
                        e.printStackTrace()

                    }
                }
                .setOnCancelListener {

                }
                .setOnProgressListener { progress ->
                    try {
                        val progressPercent = progress.currentBytes * 100 / progress.totalBytes


                        val max = progress.totalBytes
                        val current = progress.currentBytes

                        val currentSizeInMB = current/1000000
                        val maxSizeInMB = max/1000000

                        tvVolume.text = "$currentSizeInMB mb / $maxSizeInMB mb"

                        pbDownloaded.progress = progressPercent.toInt()
                        tvPercentDownload.text = " % " + progressPercent.toInt()


                    } catch (e: Exception) {

                    }
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        mDialog.dismiss()

                        // For priced items downloadFilePath points into the OBB directory, so the
                        // file is opened from there.
                        openFile(context, fileName, downloadFilePath, type, fileExtension )
                    }

                    override fun onError(error: com.downloader.Error?) {
                        onDownloadFailed(context, mDialog)
                    }
                })
        }
    }

}

/**
 * All four download branches share this failure path: the progress sheet closes before a DANGER
 * snack with no buttons reports the failure.
 */
private fun onDownloadFailed(context: Context, dialog: DialogPlus) {
    dialog.dismiss()
    showSnackMessage(context, "Download failed", null, null, MessageType.DANGER)
}

/**
 * Shows a non-cancelable message sheet. A null or empty title hides both the title and its
 * divider. A null or empty negativeTxt, or an empty positiveTxt, hides that button, so passing
 * both empty leaves the sheet with no button at all.
 */
fun showMessage(context: Context, title: String?, content: String,
                positiveTxt: String, negativeTxt: String?,
                positiveCallBack: (() -> Unit)? = null,
                negativeCallBack: (() -> Unit)? = null,
                rootView: View? = null,
                gravity : Int = Gravity.BOTTOM
){
    val holder = ViewHolder(R.layout.view_bottom_message_dialog)
    val mDialog = DialogPlus.newDialog(context).setDecorView(rootView)
        .setContentHolder(holder).setContentBackgroundResource(R.drawable.circle_top_card_view)
        .setOverlayBackgroundResource(R.color.color_transparent)
        .setGravity(gravity)
        .setCancelable(false).create()
    // The dialog is shown before its views are filled, so the text and listeners set below are
    // applied to a sheet that is already visible.
    mDialog.show()
    val view = holder.inflatedView
    val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
    val tvDesc = view.findViewById<TextView>(R.id.tv_dialog_message)
    val btnNegative = view.findViewById<TextView>(R.id.btn_dialog_negative)
    val btnPositive = view.findViewById<TextView>(R.id.btn_dialog_positive)
    val divider = view.findViewById<LinearLayout>(R.id.divider_view)
    if (!title.isNullOrEmpty()) {
        tvTitle.text = title
    } else {
        tvTitle.visibility = View.GONE
        divider.visibility = View.GONE

    }
    if (!negativeTxt.isNullOrEmpty()) {
        btnNegative.text = negativeTxt
        // The callback runs before dismiss; if it throws, dismiss is never reached and the dialog
        // stays open.
        btnNegative.setOnClickListener {
            if (negativeCallBack != null) {
                negativeCallBack.invoke()
                mDialog.dismiss()
            } else {
                mDialog.dismiss()
            }
        }
    } else {
        btnNegative.visibility = View.GONE
    }

    if (positiveTxt.isNotEmpty()) {
        btnPositive.text = positiveTxt
        btnPositive.setOnClickListener {
            if (positiveCallBack != null) {
                positiveCallBack.invoke()
                mDialog.dismiss()
            } else {
                mDialog.dismiss()
            }
        }
    } else {
        btnPositive.visibility = View.GONE
    }

    tvDesc.text = content
}

/**
 * The receiver form, for callers that write context.showMessage(...) with these parameter names.
 */
fun Context.showMessage(title: String? = null, message: String, positiveButton: String, negativeButton: String? = null,
                        onClickOk: (() -> Unit)? = null,
                        onClickNo: (() -> Unit)? = null
) = showMessage(this, title, message, positiveButton, negativeButton, onClickOk, onClickNo)

/**
 * Uses the same setup as showMessage on the waiting layout, but positiveTxt defaults to null and
 * the DialogPlus is returned so the caller can dismiss it when the wait ends.
 */
fun showWaitingDialog(context: Context, title: String?, content: String,
                      positiveTxt: String? = null, negativeTxt: String? = null,
                      positiveCallBack: (() -> Unit)? = null,
                      negativeCallBack: (() -> Unit)? = null,
                      rootView: View? = null,
                      gravity : Int = Gravity.BOTTOM
): DialogPlus {

    val holder = ViewHolder(R.layout.view_waiting_dialog)
    val mDialog = DialogPlus.newDialog(context).setDecorView(rootView)
        .setContentHolder(holder).setContentBackgroundResource(R.drawable.circle_top_card_view)
        .setOverlayBackgroundResource(R.color.color_transparent)
        .setGravity(gravity)
        .setCancelable(false).create()
    mDialog.show()
    val container = holder.inflatedView
    val btnContainer = container.findViewById<LinearLayout>(R.id.ll_waiting_btn_container)
    val tvTitle = container.findViewById<TextView>(R.id.tv_dialog_title)
    val tvDesc = container.findViewById<TextView>(R.id.tv_dialog_message)
    val btnNegative = container.findViewById<TextView>(R.id.btn_dialog_negative)
    val btnPositive = container.findViewById<TextView>(R.id.btn_dialog_positive)
    val divider = container.findViewById<LinearLayout>(R.id.divider_view)
    // The whole button row is hidden unconditionally; the button setup below changes only the
    // buttons inside that hidden row.
    btnContainer.visibility = View.GONE
    if (!title.isNullOrEmpty()) {
        tvTitle.text = title
    } else {
        tvTitle.visibility = View.GONE
        divider.visibility = View.GONE

    }
    if (!negativeTxt.isNullOrEmpty()) {
        btnNegative.text = negativeTxt
        btnNegative.setOnClickListener {
            if (negativeCallBack != null) {
                negativeCallBack.invoke()
                mDialog.dismiss()
            } else {
                mDialog.dismiss()
            }
        }
    } else {
        btnNegative.visibility = View.GONE
    }

    if (!positiveTxt.isNullOrEmpty()) {
        btnPositive.text = positiveTxt
        btnPositive.setOnClickListener {
            if (positiveCallBack != null) {
                positiveCallBack.invoke()
                mDialog.dismiss()
            } else {
                mDialog.dismiss()
            }
        }
    } else {
        btnPositive.visibility = View.GONE
    }

    tvDesc.text = content
    return mDialog
}

/**
 * The receiver form, for callers that write context.showWaitingDialog(...).
 */
fun Context.showWaitingDialog(title: String?, content: String, positiveTxt: String?, negativeTxt: String?): DialogPlus =
    showWaitingDialog(this, title, content, positiveTxt, negativeTxt)

/**
 * Shows a centered, non-cancelable permission dialog whose single allow button is always visible;
 * title is assigned even when it is null.
 */
fun showPermissionMessage(mContext: Context, title: String?, desc: String, additionalDesc: String,
                          iconResId: MutableList<Int>, positiveTxt:  String,
                          positiveCallBack: (() -> Unit)? = null,gravity : Int = Gravity.CENTER
){
    val holder = ViewHolder(R.layout.dialog_permission)
    val mDialog = DialogPlus.newDialog(mContext)
        .setContentHolder(holder)
        .setContentBackgroundResource(R.drawable.circle_radius_card_view)
        .setOverlayBackgroundResource(R.color.color_transparent)
        .setGravity(gravity)
        .setCancelable(false)
        .create()
    mDialog.show()
    val view = holder.inflatedView
    val tvTitle = view.findViewById<TextView>(R.id.tv_title_permission)
    val tvDesc = view.findViewById<TextView>(R.id.tv_desc_permission)
    val tvAdditionalDesc = view.findViewById<TextView>(R.id.tv_additional_desc)
    val btnAllow = view.findViewById<Button>(R.id.btn_allow_permission)
    val llIcons = view.findViewById<LinearLayout>(R.id.ll_icons_cnt)
    tvTitle.text = title
    tvDesc.text = desc
    tvAdditionalDesc.text = additionalDesc
    // Each resource ID becomes a square icon sized with dip2px(45F), with dip2px(5F) left and
    // right margins, tinted with colorPrimary and added in list order; an empty list leaves the
    // icon row empty.
    for (item in iconResId){
        val iconView = ImageView(mContext)
        val imageParams = LinearLayout.LayoutParams(dip2px(mContext,45F),dip2px(mContext,45F))
        imageParams.setMargins(dip2px(mContext,5F),0,dip2px(mContext,5F),0)
        iconView.layoutParams = imageParams
        iconView.setColorFilter(ContextCompat.getColor(mContext,R.color.colorPrimary))
        iconView.setImageDrawable(ContextCompat.getDrawable(mContext,item))
        llIcons.addView(iconView)
    }

        btnAllow.text = positiveTxt
        btnAllow.setOnClickListener {
            if (positiveCallBack != null){
                positiveCallBack.invoke()
                mDialog.dismiss()
            }else{
                mDialog.dismiss()
            }
        }

}

/**
 * Unlike the other helpers, this sheet is cancelable and its background follows messageType.
 */
fun showSnackMessage(
    context: Context,
    content: String,
    positiveTxt: String?,
    negativeTxt: String?,
    messageType: MessageType = MessageType.SUCCESS,
    positiveCallBack : (() -> Unit)? = null,
    negativeCallBack: (() -> Unit)? = null,
    gravity : Int = Gravity.BOTTOM
){
    // Used as an expression, this when must cover every MessageType, so a new enum value needs its
    // own background here or the code will not compile.
    val bckResId = when(messageType){
        MessageType.SUCCESS -> R.drawable.circle_top_card_view_success
        MessageType.WARNING -> R.drawable.circle_top_card_view_warning
        MessageType.DANGER -> R.drawable.circle_top_card_view_danger
    }
    val holder = ViewHolder(R.layout.view_bottom_snack_message)
    val mDialog = DialogPlus.newDialog(context)
        .setContentHolder(holder)
        .setContentBackgroundResource(bckResId)
        .setOverlayBackgroundResource(R.color.transparent)
        .setGravity(gravity)
        .setCancelable(true)
        .create()
    mDialog.show()
    val view = holder.inflatedView
    val tvDesc = view.findViewById<TextView>(R.id.tv_snack_message)
    val btnNegative = view.findViewById<TextView>(R.id.btn_snack_message_positive)
    val btnPositive = view.findViewById<TextView>(R.id.btn_snack_message_negative)
    val rlCnt = view.findViewById<RelativeLayout>(R.id.rl_snack_container)
    // The same drawable is applied to the inner container as well as to the dialog content.
    rlCnt.background = ContextCompat.getDrawable(context,bckResId)
    // When both texts are null or empty, as in the call from onDownloadFailed, only the message is
    // shown.
    if (!negativeTxt.isNullOrEmpty()) {
        btnNegative.text = negativeTxt
        btnNegative.setOnClickListener {
            if (negativeCallBack != null){
                negativeCallBack.invoke()
                mDialog.dismiss()
            }else{
                mDialog.dismiss()
            }
        }
    } else {
        btnNegative.visibility = View.GONE
    }

    if (!positiveTxt.isNullOrEmpty()) {
        btnPositive.text = positiveTxt
        btnPositive.setOnClickListener {
            if (positiveCallBack != null){
                positiveCallBack.invoke()
                mDialog.dismiss()
            }else{
                mDialog.dismiss()
            }
        }
    } else {
        btnPositive.visibility = View.GONE
    }

    tvDesc.text = content

}
