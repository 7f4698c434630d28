/*
 * Lets the user edit their first name, last name and profile photo, and fills in an additional
 * profile form supplied by the view model. The profile being edited must be set through
 * newInstance before the view is created, because onViewCreated reads it from the companion
 * object. A photo goes from the picker to cropImage and then to the crop activity, and
 * onActivityResult stores the cropped result in imageFile. Confirm sends the names with or without
 * that file, updates the local profile row and posts a LoadAppEvent. insertProfileForm then saves
 * the full name and, when additional profile data exists, sends that form through the view model.
 * observeSendAdditionalProfileForm caches the reply as key-value rows before uploadCompleted
 * finishes the flow.
 */
package org.welvoria.school.mvvm.ui.fragment.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaiselrahman.filepicker.model.MediaFile
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse

import java.io.File

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgEditProfileBinding
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PainEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.local.KeyValue
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.data.models.remote.response.formmaker.FormDataResponse
import org.welvoria.school.mvvm.data.repository.profile.ProfileRepository
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment
import org.welvoria.school.mvvm.util.FilePicker
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission
import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileFragment : BaseFragment() {

    companion object {
        /**
         * Set by newInstance and read in onViewCreated and in the upload callbacks; reading it
         * before newInstance has run throws UninitializedPropertyAccessException. The upload
         * callbacks also write the new names and picture back into this same object.
         */
        lateinit var profile: Profile
        lateinit var frgManager: FragmentManager

        /**
         * The profile and manager go into static fields rather than the Bundle, so the arguments
         * stay empty and only the companion holds the data.
         */
        fun newInstance(
            profileDetails: Profile,
            frgManager: FragmentManager
        ): EditProfileFragment {
            this.frgManager = frgManager
            val args = Bundle()
            profile = profileDetails
            val thisFragment = EditProfileFragment()
            thisFragment.arguments = args
            return thisFragment
        }
    }


    /**
     * The value "pic" means that no picture is known; both the profile fallback and the check
     * before loading the avatar compare against it.
     */
    private var picUrl = "pic"
    private val photoPaths: ArrayList<MediaFile> = ArrayList()
    private var closingFrag = false
    private var imageFile: File? = null
    private var selectedUri: Uri? = null
    private var exif: ExifInterface? = null
    /**
     * Filled in insertProfileForm from the form maker's values; observeSendAdditionalProfileForm
     * later serialises this same map into the cache, so it must be set before the send result
     * arrives.
     */
    private var profileAdditionalFormMapData: MutableMap<String, String> = HashMap()

    lateinit var binding: FrgEditProfileBinding
    lateinit var viewModel: ProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the app database has not been initialised.
        val db = MApp.database!!
        val repository = ProfileRepository(db)
        val viewModelProviderFactory = BaseViewModelFactory(
            MApp.applicationContext() as Application, repository
        )
        // The view model is built straight from the factory with the database-backed repository.
        viewModel = viewModelProviderFactory.create(ProfileViewModel::class.java)

        // The info and send-result observers are attached before the info request, so they can see
        // its result.
        observeProfileAdditionalInfo()
        observeSendAdditionalProfileForm()
        viewModel.getProfileAdditionalInfo()
        observeProfileAdditionalLoading()

        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.EditProfile)

        binding.etEditProfileFirstName.setText(profile.fname)
        binding.etEditProfileLastName.setText(profile.lname)
        // A null picture falls back to the "pic" marker, so the avatar block below is skipped.
        picUrl = profile.pic ?: "pic"

        binding.btnEditProfileCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnEditProfileConfirm.setOnClickListener {
            // Only when additional profile data and a non-zero record id exist must the form maker
            // hold values; an empty or null map stops the submit with a toast.
            if (viewModel.profileAdditional.value != null && viewModel.profileAdditionalRecordId != 0) {
                val formMakerMapData = FormMakerFragment.mapValues
                if (formMakerMapData.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        this.getString(R.string.enter_necessary_fields),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }
            MApp.appUtils().hideKeyboard(requireContext(), binding.btnEditProfileConfirm)
            submitEditProfile()
        }
        binding.cvEditProfilePhoto.setOnClickListener {
            val pickerBuilder = FilePicker.Builder()
            pickerBuilder.photoPickSettings(true)
                .filePickSettings(true)
                .setCropMode(true)

            // Only the first selected file is cropped, and an empty list would throw on index 0.
            val filePicker = pickerBuilder.build(object : FilePicker.FilePickerRel {
                override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                    val path = fileList[0].file.path
                    cropImage(path)
                }
            })

            mFragmentNavigation.pushFragmentSaveCurrent(
                filePicker, FragNavTransactionOptions.newBuilder()
                    .customAnimations(R.anim.slide_in_from_down, R.anim.slide_out_to_down,
                        R.anim.slide_in_from_down, R.anim.slide_out_to_down)
                    .build()
            )
        }
        // With a real URL, the placeholder avatar is hidden and the image is loaded from the URL
        // that createPicProfileRand builds; the load callback hides the placeholder again.
        if (picUrl != "pic" && picUrl.isNotEmpty()) {
            binding.imvEditProfileAvatar.visibility = View.GONE
            binding.imvEditProfile.loadImage(requireContext(),
                MApp.appUtils().createPicProfileRand(picUrl), null, false,
                {
                    binding.imvEditProfileAvatar?.visibility = View.GONE
                })
        }

        // Hide the photo card while the soft keyboard covers more than 15% of the screen
        binding.editProfileRootView.viewTreeObserver.addOnGlobalLayoutListener {
            // Example: with a screen height of 2000 and a visible frame bottom of 1400, the keypad
            // height is 600, which is more than 300, so the photo card is hidden. Any exception in
            // the measurement is ignored.
            try {
                val r = Rect()
                binding.editProfileRootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = binding.editProfileRootView.rootView.height
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) {
                    binding.cvEditProfilePhoto.visibility = View.GONE
                } else {
                    binding.cvEditProfilePhoto.visibility = View.VISIBLE
                }
            } catch (_: Exception) {}
        }

    }

    /**
     * Maps the loading state of the additional info request onto the progress view. An error opens
     * a retry-or-return dialog after 700 ms.
     */
    private fun observeProfileAdditionalLoading(){
        viewModel.profileAdditionalLoading.observe(viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Loading -> {
                    binding.pvProfile.root.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.pvProfile.root.visibility = View.GONE
                }
                is Resource.Error -> {
                    binding.pvProfile.root.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The delay gives the fragment time to be removed, so the dialog is shown
                        // only while it is still attached.
                        if (!isAdded) return@postDelayed
                        showMessage(requireContext(), "", getString(R.string.connection_failed),
                            getString(R.string.retry_btn), getString(R.string.return_btn), {
                                // Retry shows the progress view again before repeating the
                                // request; the observer hides it when the next result arrives.
                                binding.pvProfile.root.visibility = View.VISIBLE
                                viewModel.getProfileAdditionalInfo()
                            }, {
                                requireActivity().onBackPressed()
                            })
                    }, 700)
                }
            }
        }
    }

    /**
     * Request code 1000 carries a Matisse selection, which goes on to cropImage.
     * UCrop.REQUEST_CROP carries the cropped file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1000 -> {
                    val mSelected = Matisse.obtainPathResult(data)
                    cropImage(mSelected[0])
                }
                UCrop.REQUEST_CROP -> {
                    val mSelected = UCrop.getOutput(data)
                    // The previous crop is deleted before it is replaced, so only the latest
                    // cropped file remains; onDestroy removes that one.
                    imageFile?.delete()
                    imageFile = File(mSelected?.path)
                    // Throws if the crop result carries no output URI.
                    binding.imvEditProfile.loadImage(requireContext(), mSelected!!.path!!, null, false,
                        {
                            binding.imvEditProfileAvatar?.visibility = View.GONE
                        })
                }
            }
        }
    }

    /**
     * Appends a random int from 43564 up to, but not including, 93742893 to "temp", for example
     * "temp512345".
     */
    private fun randFileName(): String {
        return "temp" + Random.nextInt(43564, 93742893)
    }

    /**
     * Writes the crop next to the source under a random name that keeps the extension. Example:
     * "/sdcard/a/photo.jpg" gives ".jpg" and "/sdcard/a/temp512345.jpg". The result is limited to
     * 512 by 512 and comes back through onActivityResult.
     */
    fun cropImage(filePath: String){
        val sourceFile = File(filePath)
        // The extension is taken from the last dot onward; a path without a dot makes substring
        // throw.
        val fileType = sourceFile.path.substring(filePath.lastIndexOf("."))
        val destinationPath = sourceFile.path.replace(sourceFile.name, randFileName() + fileType)
        val file = File(destinationPath)
        // An existing file at the target is only scheduled for deletion when the JVM exits, and it
        // is not removed now.
        if (file.exists())
            file.deleteOnExit()
        val cropFile = File(destinationPath)

        val uri: Uri = Uri.fromFile(sourceFile)
        val uriCrop: Uri = Uri.fromFile(cropFile)

        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.setShowCropGrid(true)
        UCrop.of(uri, uriCrop)
            .withMaxResultSize(512, 512)
            .withOptions(options)
            .getIntent(requireContext()).let { startActivityForResult(it, UCrop.REQUEST_CROP) }
    }


    /**
     * Chooses the upload by whether a cropped file exists. Both paths show the loading view, and
     * the success and failure callbacks hide it later.
     */
    private fun submitEditProfile() {
        val appUtils = MApp.appUtils()
        if (imageFile == null) {
            val fName = binding.etEditProfileFirstName.text.toString().trim()
            val lName = binding.etEditProfileLastName.text.toString().trim()
            uploadProfileNoImage(fName, lName)
            // enqueue returns at once and the callback arrives later, so showing the loading view
            // after the call still happens before the response.
            appUtils.showLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
        } else {
            appUtils.showLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
            editProfile()
        }
    }

    private fun editProfile() {
        // The cropped file is sent as the multipart part "file" under its own name; the !! relies
        // on submitEditProfile having checked imageFile.
        val reqBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile!!)
        val filePart = MultipartBody.Part.createFormData("file", imageFile!!.name, reqBody)
        val fName = binding.etEditProfileFirstName.text.toString().trim()
        val lName = binding.etEditProfileLastName.text.toString().trim()
        uploadProfile(fName, lName, filePart)
    }

    /**
     * Sends the names as text/plain parts together with the image. A reply whose result is 1
     * updates the profile and continues to insertProfileForm, and any other reply shows the send
     * error.
     */
    private fun uploadProfile(fName : String, lName : String, imageFile: MultipartBody.Part) {
        try {
            val fNameReq = RequestBody.create(MediaType.parse("text/plain"), fName)
            val lNameReq = RequestBody.create(MediaType.parse("text/plain"), lName)
            val apiService = RetrofitInstance.getApiInterface()
            apiService.editProfile(fNameReq, lNameReq, imageFile).enqueue(object :
                Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            val statusDto = MApp.appUtils().getStatus(response.body()!!)
                            if (statusDto.result == 1) {
                                // A missing "data" object throws here, and the catch below turns
                                // that into a send error. A missing "pic" key leaves the stored
                                // picture unchanged.
                                val pic = if (response.body()!!.get("data").asJsonObject.has("pic")) {
                                    response.body()!!.get("data").asJsonObject.get("pic").asString
                                } else {
                                    ""
                                }

                                // The database write runs on IO and the event is posted on Main
                                // only after it ends. insertProfileForm below starts without
                                // waiting for this coroutine.
                                GlobalScope.launch(Dispatchers.Main) {
                                    withContext(Dispatchers.IO){
                                        val dao = MApp.database!!.getProfileDao()
                                        profile.fname = fName
                                        profile.lname = lName
                                        if (pic.isNotEmpty()) {
                                            // The server returns a relative picture path, which
                                            // getFullUrl turns into the stored form.
                                            profile.pic = getFullUrl(pic)
                                        }
                                        dao.updateProfileInfo(profile.fname, profile.lname, profile.pic)
                                    }
                                    EventBus.getDefault().post(
                                        LoadAppEvent(
                                            "initProfileDetails",
                                            Gson().toJson(profile)
                                        )
                                    )
                                }
                                insertProfileForm(fName, lName)
                            } else {
                                showSendError()
                            }
                        } catch (_: Exception) {
                            showSendError()
                        }
                    } else {
                        showSendError()
                    }
                }

                // A network failure here only hides the loading view, without a toast.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                }
            })
        } catch (e: Exception) {
            MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
            e.printStackTrace()
        }
    }

    /**
     * Same flow as uploadProfile without the file part, so the stored picture is not updated; a
     * network failure shows the send error.
     */
    private fun uploadProfileNoImage(fName : String, lName : String) {
        try {
            val fNameReq = RequestBody.create(MediaType.parse("text/plain"), fName)
            val lNameReq = RequestBody.create(MediaType.parse("text/plain"), lName)
            val apiService = RetrofitInstance.getApiInterface()
            apiService.editProfileNoImage(fNameReq, lNameReq).enqueue(object :
                Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            val statusDto = MApp.appUtils().getStatus(response.body()!!)
                            if (statusDto.result == 1) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    withContext(Dispatchers.IO){
                                        val dao = MApp.database!!.getProfileDao()
                                        profile.fname = fName
                                        profile.lname = lName
                                        dao.updateProfileInfo(profile.fname, profile.lname)
                                    }
                                    EventBus.getDefault().post(
                                        LoadAppEvent(
                                            "initProfileDetails",
                                            Gson().toJson(profile)
                                        )
                                    )
                                }
                                insertProfileForm(fName, lName)
                            } else {
                                showSendError()
                            }
                        } catch (_: Exception) {
                            showSendError()
                        }
                    } else {
                        showSendError()
                    }
                }
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    showSendError()
                }
            })
        } catch (e: Exception) {
            // Exceptions while building the request are only printed.
            e.printStackTrace()
        }
    }

    /**
     * Final step of a successful save. It hides loading, toasts when the fragment is still
     * attached, refreshes the drawer and dispatches a "Back" item through EventClickClass with
     * mainViewModel.
     */
    private fun uploadCompleted() {
        // Set to true here and not read again in this class.
        closingFrag = true
        MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
        if (isAdded)
            Toast.makeText(
                requireContext(),
                getString(R.string.send_successfully),
                Toast.LENGTH_SHORT
            ).show()
        MApp.appUtils().setDrawerProfileDetails()

        val item = TileAdapterModel()
        item.event = "Back"
        EventClickClass.create(item, mainViewModel)
    }

    /**
     * Hides the loading view and shows the error toast only while the fragment is attached, since
     * requireContext would throw otherwise.
     */
    private fun showSendError() {
        MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
        if (isAdded)
            Toast.makeText(requireContext(), getString(R.string.send_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Removes the cropped temp file so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (imageFile != null && imageFile!!.exists()) imageFile!!.delete()
    }

    /**
     * Asks the host, through EventBus string commands, to stop resizing for the keyboard and to
     * hide both action bars while this screen is visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        EventBus.getDefault().post(PushEvent("HIDE_CHAT_ACTION_BAR"))
    }

    override fun onStop() {
        super.onStop()
        // Looks at the fragment below this one. A chat screen gets the chat bar back, and any
        // screen whose name lacks "ProfileFragment" gets the main bar. A null name posts neither,
        // because null == false is false.
        if (mainViewModel.fragNavController?.findPrevFragmentName(1)?.contains("MChatMessageFragment") == true) {
            EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        } else if (mainViewModel.fragNavController?.findPrevFragmentName(1)?.contains("ProfileFragment") == false) {
            EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
        }
    }

    /**
     * Restores pan mode for the keyboard, undoing the adjust-nothing request from onStart.
     */
    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
    }

    /**
     * Runs the same picker flow as the photo card's click handler, but only after
     * checkWriteStoragePermission calls back.
     */
    private fun checkPermission() {
        checkWriteStoragePermission(requireActivity(), {
            val pickerBuilder = FilePicker.Builder()
            pickerBuilder.photoPickSettings(true)
                .filePickSettings(true)
                .setCropMode(true)

            val filePicker = pickerBuilder.build(object : FilePicker.FilePickerRel {
                override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                    val path = fileList[0].file.path
                    cropImage(path)
                }
            })

            mFragmentNavigation.pushFragmentSaveCurrent(
                filePicker, FragNavTransactionOptions.newBuilder()
                    .customAnimations(R.anim.slide_in_from_down, R.anim.slide_out_to_down,
                        R.anim.slide_in_from_down, R.anim.slide_out_to_down)
                    .build()
            )
        })
    }

    /**
     * Saves the joined name, for example "Ana" and "Lee" as "Ana Lee", under "FullName" in the
     * form identified by AppSchema's painProfileId.
     */
    private fun insertProfileForm(fName: String, lName: String) {
        val apiService = RetrofitInstance.getApiInterface()
        val map = HashMap<String, String>()
        map["FullName"] = "$fName $lName"
        apiService.updateFormData(AppSchema.getInstance().painProfileId, map)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // Any HTTP response, successful or not, continues here. With additional data,
                    // the form values are captured and sent, and observeSendAdditionalProfileForm
                    // finishes the flow; without it, the flow ends at once.
                    if (viewModel.profileAdditional.value != null){
                        profileAdditionalFormMapData = FormMakerFragment.mapValues
                        viewModel.sendProfileAdditionalForm(viewModel.profileAdditional.value!!,
                            viewModel.profileAdditionalRecordId, profileAdditionalFormMapData, profile.appUserId)
                    }else{
                        uploadCompleted()
                    }
                }

                // On failure the send error is shown, but the drawer is still refreshed and "Back"
                // is dispatched, as in uploadCompleted.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showSendError()

                    MApp.appUtils().setDrawerProfileDetails()

                    val item = TileAdapterModel()
                    item.event = "Back"
                    EventClickClass.create(item, mainViewModel)
                }
            })
    }

    /**
     * Each non-null emission attaches the structure observer and requests the stored structure by
     * its key.
     */
    private fun observeProfileAdditionalInfo(){
        viewModel.profileAdditional.observe(viewLifecycleOwner) { data ->
            if (data != null){
                observeProfileAdditionalFormStructure()
                viewModel.getProfileAdditionalFormStructure(KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value)
            }
        }
    }

    /**
     * Parses the stored JSON into FormMakerData and builds the form. Parse errors, and a null
     * value, are swallowed, so no form is shown.
     */
    private fun observeProfileAdditionalFormStructure(){
        viewModel.additionalProfileFormStructure.observe(viewLifecycleOwner) { data ->
            try {
                val formData = Gson().fromJson(data.valueData, FormMakerData::class.java)
                if (formData != null)
                    initAdditionalProfileForm(formData)
            } catch (_: Exception) { }
        }
    }

    /**
     * On success a positive numeric result, for example "12", caches the record id, the returned
     * structure and the submitted values as key-value rows. A result of "abc" or null counts as 0
     * and skips the caching, but uploadCompleted still runs.
     */
    private fun observeSendAdditionalProfileForm(){
        viewModel.sendAdditionalProfileFormResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> { }
                is Resource.Success -> {
                    resource.data?.let { data ->
                        if ((data.result?.toIntOrNull() ?: 0) > 0){
                            viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, (data.result ?: "0")))
                            viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value, Gson().toJson(data.formMakerData)))
                            // Uses the map captured in insertProfileForm, so this depends on that
                            // step having run first.
                            viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_DATA.value, ObjectMapper().writeValueAsString(profileAdditionalFormMapData)))
                            val appPackageName = requireActivity().packageName
                            // The calorie event is posted only when the app's package name
                            // contains that fixed text.
                            if (appPackageName.contains("PainAndGain")) {
                                EventBus.getDefault().post(PainEvent("PAIN_CALCULATE_CALORIE"))
                            }
                        }
                        uploadCompleted()
                    }
                }

                is Resource.Error -> {
                    // An error only hides the loading view, so the screen stays open for another
                    // attempt.
                    MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                }
            }
        }
    }

    /**
     * Removes file-type fields and builds event data for the form maker. The profile element id,
     * where not a number, becomes 0 (for example "17" gives 17), and it leads the ignored ids.
     * That element is prefilled with the user's appUserId.
     */
    private fun initAdditionalProfileForm(formData: FormMakerData){
        val resultFormData = ArrayList<FormMakerFieldData>()
        for (element in formData.data) {
            if (element.inputtype != FormInputTypes.FILE.value){
                resultFormData.add(element)
            }
        }
        // The filtered list replaces formData.data, so the form maker never receives file inputs.
        formData.data = resultFormData

        val formMarkerEventData = FormMakerEventData()
        val ignoreLs = ArrayList<Int>()
        ignoreLs.add(viewModel.profileAdditional.value!!.profileElId.toIntOrNull() ?: 0)
        ignoreLs.addAll(viewModel.profileAdditional.value!!.ignoreElementIds)
        formMarkerEventData.ignoreEls = ignoreLs
        formMarkerEventData.valueEls = listOf(KeyValue(viewModel.profileAdditional.value!!.profileElId, profile.appUserId.toString()))
        // Uses the manager that currently holds this fragment, not this fragment's child manager,
        // to place the form in flAdditionalProfileCnt.
        parentFragmentManager.beginTransaction()
            .replace(R.id.flAdditionalProfileCnt,
                FormMakerFragment.newInstance(formMarkerEventData, null, formData, true),
                "additionalProfileFormFragment")
            .commit()
    }
}
