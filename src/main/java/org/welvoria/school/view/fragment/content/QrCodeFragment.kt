/*
 * Scans a QR code with the back camera, asks the user to confirm the decoded text, then sends it
 * with the tile id to the server as a check_qr_2 request. The decoded text, the tile id and the
 * check flag live in companion fields, so they are shared by every instance: newInstance sets the
 * tile id and onQRCodeRead sets the text that checkQr later reads. A reply with result 0 stores
 * the remaining balance, saves the returned transactions to the local database, sets the page id
 * on the view model and pops the fragment. A reply with result -1 shows the message and restarts
 * the camera so the user can scan again.
 */
package org.welvoria.school.view.fragment.content

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgQrcodeBinding
import org.welvoria.school.model.Transactions
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.data.models.constants.REMAIN
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.Utils
import org.welvoria.school.controller.core.MSharePk

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QrCodeFragment : BaseFragment(), QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Assigned in onCreateView, which runs before onViewCreated; reading it before then throws
     * because it is lateinit.
     */
    lateinit var binding: FrgQrcodeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrdecoderview.setOnQRCodeReadListener(this)
        binding.qrdecoderview.setQRDecodingEnabled(true)
        // The interval is in milliseconds, so 2000L refocuses every two seconds.
        binding.qrdecoderview.setAutofocusInterval(2000L)
        binding.qrdecoderview.setTorchEnabled(true)
        binding.qrdecoderview.setBackCamera()
        // Started last, after the listener and decoding are set, so the first decoded frame
        // reaches onQRCodeRead.
        binding.qrdecoderview.startCamera()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgQrcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The camera stops on the first read so later frames of the same code do not call this again.
     * Confirming the dialog sends the code to checkQr.
     */
    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        binding.tvQrCodeResult.text = text
        // Kept in the companion so that checkQr, run later from the dialog's yes button, sends
        // this exact text.
        qr_text = text
        binding.qrdecoderview.stopCamera()
        binding.tvQrCodeResult.visibility = View.GONE
        showMessage(requireActivity(), null, qr_text, getString(R.string.yes), null, { checkQr() })
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the fragment leaves the foreground.
        binding.qrdecoderview.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The exception is swallowed, so a binding that was never assigned or a camera that is
        // already stopped does not crash teardown.
        try {
            binding. qrdecoderview.stopCamera()
        }catch (e: Exception){
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Clears the shared flag so the next instance does not start with a stale true.
            check = false
            MApp.appUtils().hideLoading(binding.pvQrcode.root, binding.pvQrcode.animLoading)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The method string puts the scanned text and the tile id into the query, so qr_text "ABC"
     * with tileId "7" gives "check_qr_2&qr=ABC&id=7"; the token is derived from the mobile number
     * and the app key.
     */
    private fun checkQr(){
        try {
            RetrofitInstance.apiInterface.getData(
                Utils.instance.getuserToken(MApp.appUtils().getMobile(
                    requireActivity()
                ), MApp.dataParser.appKey),
                Utils.instance.getMethode(
                    MApp.dataParser.appKey,
                    "check_qr_2&qr=$qr_text&id=$tileId"
                )
            ).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        // A failed HTTP status or an empty body leaves the screen unchanged, with
                        // the camera stopped.
                        if (response.isSuccessful && response.body() != null) {
                            binding.qrdecoderview.stopCamera()
                            check = true
                            val status = MApp.appUtils().getStatus(response.body()!!)
                            // Only 0 and -1 are handled; any other result only sets check to true.
                            when(status.result) {
                                0 -> {
                                    // Reads data.Remaining; if the field is missing, the call
                                    // throws and the catch below skips the rest of this branch.
                                    MSharePk.putLong(
                                        requireActivity(), REMAIN,
                                        response.body()!!.get("data").asJsonObject.get("Remaining").asLong
                                    )
                                    val arrayTrans = Gson().fromJson(
                                        response.body()!!.get("data").asJsonObject.get("Transactions").asJsonArray,
                                        Array<Transactions>::class.java
                                    )
                                    val transArrayList = arrayTrans.toList()
                                    transArrayList.size
                                    // The insert runs on the IO dispatcher in a coroutine that is
                                    // not awaited, so the fragment can pop before the rows are
                                    // written.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        withContext(Dispatchers.IO) {MApp.database!!.appDao.insertAndUpdateTranaction(transArrayList)
                                        }
                                    }
                                    MApp.appUtils().hideLoading(
                                        binding.pvQrcode.root,
                                        binding.pvQrcode.animLoading
                                    )
                                    // Tells the view model which tile was checked before this
                                    // fragment is popped.
                                    mainViewModel.setPageId(tileId)
                                    Toast.makeText(activity, status.msg, Toast.LENGTH_LONG).show()
                                    mFragmentNavigation.popFragment()
                                }
                                -1 -> {
                                    MApp.appUtils().hideLoading(
                                        binding.pvQrcode.root,
                                        binding.pvQrcode.animLoading
                                    )
                                    Toast.makeText(activity, status.msg, Toast.LENGTH_LONG).show()
                                    // Clears the flag set above and reopens the camera so another
                                    // code can be scanned.
                                    check = false
                                    binding.qrdecoderview.startCamera()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse or view error is only printed, and the loading view keeps its
                        // current state.
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // The reply can arrive after the fragment is detached, when requireActivity
                    // would throw.
                    if (!isAdded) return
                    showMessage(requireActivity(), null, getString(R.string.server_error), getString(R.string.yes), null, null)

                }
            })
        }catch (e: Exception){
        }
    }

    companion object {
        /**
         * Companion fields outlive any one fragment, so values from a previous scan stay until
         * they are overwritten.
         */
        var check = false
        var tileId = ""
        var qr_text = ""
        /**
         * Id goes into the companion, not into the bundle, so the arguments bundle stays empty.
         */
        fun newInstance(Id: String): QrCodeFragment {
            val args = Bundle()
            tileId = Id
            val fragment = QrCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
