/*
 * Bottom-sheet form that collects a new shop delivery address and hands it to a
 * ShopAddressViewModel shared with the parent fragment. onViewCreated wires everything in a fixed
 * order: it asks for the base profile, builds the dropdown adapters, attaches the listeners, then
 * observes the province and city LiveData. Each loaded province and city list fills both a
 * dropdown adapter and the local provinceList or cityList, and the apply button checks the typed
 * text against those lists. Picking a province passes its callback value to setCityId. The apply
 * button calls insertAddress and closes the sheet only when every check passes.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentAddAddressShopBottomSheetBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel
import org.welvoria.school.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressProvinceAdapter
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.fadeView
import org.welvoria.school.mvvm.util.getLayoutDirection

@AndroidEntryPoint
class ShopAddAddressBottomSheetFragment : Hilt_ShopAddAddressBottomSheetFragment() {

  /**
   * Scoped to the parent fragment, so this sheet and its parent share one view model instance;
   * requireParentFragment throws if the sheet is shown without a parent fragment.
   */
  private val viewModel: ShopAddressViewModel by viewModels({ requireParentFragment() })
  lateinit var binding: FragmentAddAddressShopBottomSheetBinding
  lateinit var provinceAdapter: ShopAddressProvinceAdapter
  lateinit var cityAdapter: ShopAddressProvinceAdapter
  /**
   * Copy of the provinces given to provinceAdapter, used only to check the typed province on
   * apply; each successful province response is appended to it.
   */
  var provinceList: MutableList<ShopAddressProvince> = mutableListOf()
  /**
   * Cities of the most recently loaded province; cleared and refilled on each successful city
   * response.
   */
  var cityList: MutableList<ShopAddressProvince> = mutableListOf()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAddAddressShopBottomSheetBinding.inflate(inflater, container, false)
    // This resizes the host activity's window, not the dialog's window, when the keyboard opens.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Order matters: setupProvinceAndCity creates the lateinit adapters that onClickAdapter and
    // observeData use, so calling either of those first throws
    // UninitializedPropertyAccessException.
    init()
    setupActionBar()
    setupBottomSheet(view)
    setupProvinceAndCity()
    onEdittextListener()
    onClickView()
    onClickAdapter()
    observeData()
  }

  fun init() {
    // Requests the profile that observeProfile later reads from baseProfile.
    viewModel.getBaseProfile()
    // When the stored mobile number is non-empty, it pre-fills the phone field.
    if (MApp.appUtils().getMobile(requireContext()).isNotEmpty()) {
      binding.edtPhone.setText(MApp.appUtils().getMobile(requireContext()))
    }

    // set background for dropdown list
    binding.province.setDropDownBackgroundDrawable(
      ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_dropdown_list)
    )
    binding.city.setDropDownBackgroundDrawable(
      ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_dropdown_list)
    )
  }

  fun observeProfile() {
    // The observer runs on each profile emission, and at once if baseProfile already holds a
    // value, so toggling the checkbox applies the current state immediately. When checked, name
    // and family come from the profile and fadeView gets false; when unchecked, both fields are
    // cleared and fadeView gets true.
    viewModel.baseProfile.observe(viewLifecycleOwner) {
      if (binding.checkboxReceiver.isChecked) {
        fadeView(binding.parentReceiver, false)
        binding.edtName.setText(it.fname)
        binding.edtFamily.setText(it.lname)
      } else {
        binding.edtName.text?.clear()
        binding.edtFamily.text?.clear()
        fadeView(binding.parentReceiver, true)
      }
    }
  }

  private fun setupActionBar() {
    setHasOptionsMenu(true)
    // set tool bar
    binding.toolbar.mainToolbarShop.title = ""
    /* set title position */
    val title = binding.toolbar.title
    val params = title.layoutParams as RelativeLayout.LayoutParams
    // -1 is RelativeLayout.TRUE, which turns the ALIGN_PARENT_END rule on so the title sits at the
    // end edge of the toolbar.
    params.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
    title.text = title.context.getString(R.string.address_details)
    title.setTextColor(ContextCompat.getColor(title.context, R.color.black_shop))
    // Reassigning layoutParams makes the added rule take effect.
    title.layoutParams = params
  }

  fun setupBottomSheet(view: View) {
    // Waits for the first layout pass so the dialog's bottom-sheet container exists; the listener
    // removes itself first, so the setup runs once.
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
          dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let { btmSheet ->
          val behavior = BottomSheetBehavior.from(btmSheet)
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
          // With a zero peek height, dragging the sheet down collapses it completely, and the
          // callback below turns that collapsed state into a dismiss.
          behavior.peekHeight = 0
          behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
              if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
              }
            }
          })
        }
      }
    })
  }

  fun setupProvinceAndCity() {
    // Both dropdowns use the same adapter type and item layout, but each gets its own instance so
    // the province and city lists stay separate.
    provinceAdapter = ShopAddressProvinceAdapter(requireContext(), R.layout.item_dropdown)
    cityAdapter = ShopAddressProvinceAdapter(requireContext(), R.layout.item_dropdown)
    binding.province.setAdapter(provinceAdapter)
    binding.city.setAdapter(cityAdapter)
  }

  private fun onEdittextListener() {
    // edt address
    binding.edtAddress.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An error is cleared as soon as any text is entered; emptying the field again does not
        // bring the error back, and only the apply button raises it again.
        if (s?.isNotEmpty() == true) {
          binding.inputAddress.isErrorEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })

    // edt plaque
    binding.edtPlaque.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isNotEmpty() == true) {
          binding.inputPlaque.isErrorEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })

    // edt post code
    binding.edtPostCode.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isNotEmpty() == true) {
          binding.inputPostCode.isErrorEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })

    // edt name
    binding.edtName.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isNotEmpty() == true) {
          binding.inputName.isErrorEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })

    // edt family
    binding.edtFamily.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isNotEmpty() == true) {
          binding.inputFamily.isErrorEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })

    // edt phone
    binding.edtPhone.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isNotEmpty() == true) {
          binding.inputPhone.isErrorEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })
  }

  fun onClickAdapter() {
    // The first callback value goes to setCityId. The clicked title is then written into the field
    // and the dropdown is closed.
    provinceAdapter.setOnClickListener { i, title ->
      viewModel.setCityId(i)
      binding.province.apply {
        setText(title)
        dismissDropDown()
      }
    }

    cityAdapter.setOnClickListener { _, title ->
      binding.city.apply {
        setText(title)
        dismissDropDown()
      }
    }
  }

  private fun onClickView() {
    // imv close
    binding.toolbar.back.setOnClickListener {
      dismiss()
    }
    // edt province
    binding.province.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding.province.enoughToFilter()
      } else {
        if (binding.province.text.isNullOrEmpty()) {
          // When the field is left empty on focus loss, it is given fixed placeholder text
          // instead.
          binding.province.setText("انتخاب استان")
        }
      }
    }
    // edt city
    binding.city.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding.city.enoughToFilter()
      } else {
        if (binding.city.text.isNullOrEmpty()) {
          binding.city.setText("انتخاب شهر")
        }
      }
    }

    // checkbox receiver
    binding.checkboxReceiver.setOnCheckedChangeListener { _, _ ->
      observeProfile()
    }

    // btn apply
    binding.apply.setOnClickListener {
      // Because && short-circuits, a failed province check skips the city check and the field
      // checks. The city error therefore appears only after the province matches.
      if (verifyProvinceIsSelected() && verifyCityIsSelected()) {
        if (verifyIfEditTextIsFilled(
            binding.inputProvince,
            binding.inputCity,
            binding.inputAddress,
            binding.inputPlaque,
            binding.inputPostCode,
            binding.inputPhone,
            binding.inputName,
            binding.inputFamily
          )
        ) {
          // The address is saved before dismiss, so the binding fields are read while the view
          // still exists.
          saveAddress()
          dismiss()
        }
      }
    }
  }

  /**
   * Every layout is checked without stopping at the first empty one, so all missing fields show
   * errors together. Example: the hint "Plaque*" becomes "Plaque". When getLayoutDirection returns
   * 0, the message is specify_add_address followed by "Plaque"; otherwise it is "Plaque", then
   * that string, then a space.
   */
  private fun verifyIfEditTextIsFilled(vararg input: TextInputLayout): Boolean {
    var status = true
    for (edt in input) {
      if (edt.editText?.text.toString().isEmpty()) {
        val text = if (getLayoutDirection(requireContext()) == 0) getString(R.string.specify_add_address) +
            edt.editText?.hint.toString().replace("*", "") else
          (edt.editText?.hint.toString().replace("*", "") + getString(R.string.specify_add_address)) + " "
        edt.error = text
        status = false
      } else {
        edt.isErrorEnabled = false
      }
    }
    return status
  }

  // true as soon as the typed province matches a loaded one, false if none matches
  fun verifyProvinceIsSelected(): Boolean {
    // With an empty provinceList the loop never runs and the result is true. Each non-matching
    // province met before the match sets the error, and the match then disables it.
    var status = true
    for (province in provinceList) {
      if (province.text == binding.province.text.toString()) {
        binding.inputProvince.isErrorEnabled = false
        return true
      }
      val text = if (getLayoutDirection(requireContext()) == 0) getString(R.string.specify_add_address) + " " +
          getString(R.string.province) else " " + getString(R.string.province) + " " + getString(R.string.specify_add_address)
      binding.inputProvince.error = text
      status = false
    }
    return status
  }

  // true as soon as the typed city matches a loaded one, false if none matches
  fun verifyCityIsSelected(): Boolean {
    // With an empty cityList while provinces are loaded, the error is set and the result is
    // false. With both lists empty (nothing loaded, e.g. offline), no check runs and the result
    // is true.
    var status = true
    if (cityList.isEmpty() && provinceList.isNotEmpty()) {
      binding.inputCity.error = if (getLayoutDirection(requireContext()) == 0) getString(R.string.specify_add_address) + " " +
          getString(R.string.city) else getString(R.string.city) + " " +
          getString(R.string.specify_add_address)
      return false
    }
    // Same matching as provinces: each non-matching city sets the error until an exact text match
    // clears it and returns true.
    for (city in cityList) {
      if (city.text == binding.city.text.toString()) {
        binding.inputCity.isErrorEnabled = false
        return true
      }
      val text = if (getLayoutDirection(requireContext()) == 0) getString(R.string.specify_add_address) + " " +
          getString(R.string.city) else getString(R.string.city) + " " +
          getString(R.string.specify_add_address)
      binding.inputCity.error = text
      status = false
    }
    return status
  }

  fun observeData() {
    // Each successful response goes into both provinceAdapter and provinceList, keeping them in
    // step for verifyProvinceIsSelected; Loading and Error leave the form unchanged.
    viewModel.provinceData.observe(viewLifecycleOwner, { response ->
      when (response) {
        is Resource.Success -> {
          response.data?.let {
            provinceAdapter.addList(it)
            provinceList.addAll(it)
            provinceAdapter.notifyDataSetChanged()
          }
        }
        is Resource.Loading -> {

        }
        is Resource.Error -> {

        }
      }
    })

    viewModel.cityData.observe(viewLifecycleOwner, { response ->
      when (response) {
        is Resource.Success -> {
          response.data?.let {
            // cityList holds only the latest province's cities; cityAdapter receives the same items.
            cityAdapter.addList(it.city as MutableList<ShopAddressProvince>)
            cityList.clear()
            cityList.addAll(it.city)
            cityAdapter.notifyDataSetChanged()
          }
        }
        is Resource.Loading -> {

        }
        is Resource.Error -> {

        }
      }
    })
  }

  fun saveAddress() {
    // Only the unit field is converted to a number, and an empty unit becomes 0; every other field
    // is sent as its raw text.
    viewModel.insertAddress(
      ShopAddress(
        0,
        binding.edtName.text.toString(),
        binding.edtFamily.text.toString(),
        binding.edtPhone.text.toString(),
        binding.province.text.toString(),
        binding.city.text.toString(),
        binding.edtAddress.text.toString(),
        binding.edtPlaque.text.toString(),
        if (binding.edtUnit.text.isNullOrEmpty()) 0 else binding.edtUnit.text.toString().toInt(),
        binding.edtPostCode.text.toString(),
        0.0,
        0.0,
        false
      )
    )
  }

  companion object {
    /**
     * The arguments Bundle is left empty, and the sheet reads no arguments.
     */
    fun newInstance(): ShopAddAddressBottomSheetFragment {
      val args = Bundle()
      val fragment = ShopAddAddressBottomSheetFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
