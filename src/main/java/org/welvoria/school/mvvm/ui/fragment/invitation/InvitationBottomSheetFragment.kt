/*
 * Shows a bottom sheet with two buttons, btnCodeInvite and btnMobileInvite, that switch between
 * llInviteCodeView and llInviteMobileView. The tile's eventData JSON decides the layout: when
 * hasMobileInvite is true both buttons show, otherwise btnCodeInvite and the separator are hidden
 * and llInviteCodeView is shown. onCreateView builds the view model from the app database, and
 * onViewCreated applies the JSON rule, requests the bar color and wires both buttons. Each bar
 * color update tints btnCodeInvite and applies the JSON rule again, and viewSelected paints the
 * chosen button filled and the other white.
 */
package org.welvoria.school.mvvm.ui.fragment.invitation

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentInviteBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory

class InvitationBottomSheetFragment() : BottomSheetDialogFragment() {
    // The tile travels in the arguments, so the system can restore the sheet.
    constructor(data: TileAdapterModel) : this() {
        arguments = Bundle().apply { putSerializable("tileData", data) }
    }
    /**
     * Read lazily because arguments exist only after construction; this fails if the sheet was
     * created without a tileData argument.
     */
    val data by lazy { requireArguments().getSerializable("tileData") as TileAdapterModel }
    lateinit var binding: FragmentInviteBinding
    lateinit var invitationViewModel: InvitationViewModel
    /**
     * Set only by the observer once a "#" color arrives; until then viewSelected falls back to
     * colorSecondary.
     */
    private var barColor: String? = null
    /**
     * Starts false, so missing eventData, a missing key or JSON that fails to parse all lead to
     * the branch that hides btnCodeInvite.
     */
    private var hasMobileInvite : Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws a NullPointerException if the app database has not been set up before the sheet
        // opens.
        val database = MApp.database!!
        val repository = InvitationRepository(database)

        invitationViewModel = BaseViewModelFactory(MApp.applicationContext() as Application, repository)
            .create(InvitationViewModel::class.java)

        binding = FragmentInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            try {
                // Example: {"hasMobileInvite":true} shows both buttons, "42" parses to a primitive
                // and is skipped, and {"other":1} leaves the flag false.
                if (!data.eventData.isNullOrEmpty()) {
                    val jsonObject = Gson().fromJson(data.eventData, JsonElement::class.java)
                    if(!jsonObject.isJsonPrimitive && jsonObject.asJsonObject.has("hasMobileInvite")){
                        // A value such as JSON null or an object makes asBoolean throw; the catch
                        // below leaves the flag unchanged.
                        hasMobileInvite = jsonObject.asJsonObject["hasMobileInvite"].asBoolean
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
            }

            if(hasMobileInvite){
                btnCodeInvite.visibility = View.VISIBLE
                separator.visibility = View.VISIBLE
            }
            else if(!hasMobileInvite){
                btnCodeInvite.visibility = View.GONE
                separator.visibility = View.GONE
                // barColor is normally still null here, so this first painting uses
                // colorSecondary.
                viewSelected(btnMobileInvite , btnCodeInvite)
                llInviteCodeView.visibility = View.VISIBLE
                llInviteMobileView.visibility = View.GONE

            }


        }

        // Requesting before observing is fine, because LiveData hands its latest value to a new
        // observer, so a result posted in between still arrives.
        invitationViewModel.getBarColor()
        observeBarColor()

        // Clicking btnCodeInvite selects it and shows llInviteMobileView; btnMobileInvite below
        // does the opposite and shows llInviteCodeView.
        binding.btnCodeInvite.setOnClickListener {
            viewSelected(binding.btnCodeInvite, binding.btnMobileInvite)

            binding.llInviteCodeView.visibility = View.GONE
            binding.llInviteMobileView.visibility = View.VISIBLE
        }

        binding.btnMobileInvite.setOnClickListener {
            viewSelected(binding.btnMobileInvite, binding.btnCodeInvite)

            binding.llInviteCodeView.visibility = View.VISIBLE
            binding.llInviteMobileView.visibility = View.GONE
        }
    }


    private fun observeBarColor() {
        invitationViewModel.barColor.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Values that contain "trans" or lack a leading "#" leave the default styling;
                // text such as "#zz" still reaches parseColor, which throws
                // IllegalArgumentException.
                if (!it.contains("trans") && it.startsWith("#")) {
                    this.barColor = it

                    with(binding) {

                        // A filled rectangle in the bar color replaces btnCodeInvite's background.
                        val shape = GradientDrawable()

                        shape.shape = GradientDrawable.RECTANGLE
                        shape.setColor(Color.parseColor(it))
                        btnCodeInvite.background = shape

                        // Applies the eventData rule again; barColor is now stored, so the
                        // hidden-button branch paints with the bar color instead of
                        // colorSecondary.
                        try {
                            if (!data.eventData.isNullOrEmpty()) {
                                val jsonObject = Gson().fromJson(data.eventData, JsonElement::class.java)
                                if(!jsonObject.isJsonPrimitive && jsonObject.asJsonObject.has("hasMobileInvite")){
                                    hasMobileInvite = jsonObject.asJsonObject["hasMobileInvite"].asBoolean
                                }
                            }
                        }catch (e : Exception){
                            e.printStackTrace()
                        }

                        // In this branch no button is repainted, so only btnCodeInvite shows the
                        // new color until one is clicked.
                        if(hasMobileInvite){
                            btnCodeInvite.visibility = View.VISIBLE
                            separator.visibility = View.VISIBLE
                        }
                        else if(!hasMobileInvite){
                            btnCodeInvite.visibility = View.GONE
                            separator.visibility = View.GONE
                            viewSelected(btnMobileInvite , btnCodeInvite)
                            llInviteCodeView.visibility = View.VISIBLE
                            llInviteMobileView.visibility = View.GONE

                        }

                    }
                }
            }
        }
    }
    /**
     * The color is read back from the view model's LiveData rather than the field. Example: with
     * "#3366FF" the selected button gets a #3366FF fill and white text, and the other gets a white
     * fill and #3366FF text.
     */
    private fun viewSelected(viewSelected: AppCompatButton?   , viewDiscard:  AppCompatButton?){
        if (!barColor.isNullOrEmpty()) {
            viewSelected?.setBackgroundColor(Color.parseColor(invitationViewModel.barColor.value.toString()))
            viewSelected?.setTextColor(ContextCompat.getColor(requireContext() , R.color.white))
            viewDiscard?.setBackgroundColor(ContextCompat.getColor(requireContext() , R.color.white))
            viewDiscard?.setTextColor(Color.parseColor(invitationViewModel.barColor.value.toString()))

        }else{
            // Without a stored color, colorSecondary takes the bar color's place in the same
            // selected and discarded pattern.
            viewSelected?.setBackgroundColor(ContextCompat.getColor(requireContext() , R.color.colorSecondary))
            viewSelected?.setTextColor(ContextCompat.getColor(requireContext() , R.color.white))
            viewDiscard?.setBackgroundColor(ContextCompat.getColor(requireContext() , R.color.white))
            viewDiscard?.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorSecondary))
        }
    }
}
