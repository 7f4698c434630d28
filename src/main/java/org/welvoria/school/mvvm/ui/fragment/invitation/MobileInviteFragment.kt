/*
 * Lets the user type or pick a mobile number and send an invitation through InvitationViewModel,
 * with the send button showing the request's progress. onCreateView builds the repository, view
 * model and binding. onViewCreated depends on those lateinit fields, so it must run after
 * onCreateView; it loads the bar colour and wires the contact picker, the invite observer, the
 * send click and the text watcher. A picked contact comes back through onActivityResult and fills
 * the same field. onStart and onStop post paired events that switch the soft-input mode while the
 * fragment is visible.
 */
package org.welvoria.school.mvvm.ui.fragment.invitation

import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.FragmentInvitationBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

class MobileInviteFragment : BaseFragment() {
    lateinit var binding: FragmentInvitationBinding
    lateinit var invitationViewModel: InvitationViewModel
    var phoneNumber: String? = null
    private val PICK_CONTACTS = 1
    private var barColor: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // MApp.database must already be set, because the !! throws before any view is inflated.
        val invitationRepository = InvitationRepository(MApp.database!!)

        invitationViewModel = BaseViewModelFactory(
            MApp.applicationContext() as Application, invitationRepository
        ).create(InvitationViewModel::class.java)
        binding = FragmentInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Posting in onStart and the opposite event in onStop reverses the input-mode change each time
     * the fragment stops being visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    /**
     * Only a RESULT_OK answer to PICK_CONTACTS is handled, and a cancelled pick leaves the field
     * untouched. A successful pick is expected to carry a URI and to give a cursor, since either
     * being null makes the !! throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_CONTACTS) {
                val contactData = data?.data
                val c = requireActivity().contentResolver.query(
                    contactData!!,
                    null, null, null, null
                )!!
                // `use` closes the cursor. If no row comes back, phoneNumber keeps its earlier
                // value, which may be null; setText(null) then empties the field.
                c.use {
                    if (c.moveToFirst())
                        phoneNumber =
                            c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }

                // setText fires the text watcher, which may hide the button. The next line then
                // shows it anyway, so a picked number shows the button whatever its length or
                // prefix.
                binding.etMobileNumber.setText(phoneNumber)
                binding.btnSendMessage.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invitationViewModel.getBarColor()
        observeBarColor()

        // Picking from Phone.CONTENT_URI makes the returned row carry the Phone.NUMBER column read
        // in onActivityResult.
        binding.ivContactsMobile.setOnClickListener {
            val intentPickContacts = Intent(
                Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            )
            startActivityForResult(intentPickContacts, PICK_CONTACTS)
        }
        // Loading dims the button to 0.5 and disables it. Success and Error both restore full
        // alpha, clickability and the send label. An Error with a null or empty message falls back
        // to the generic failure string.
        invitationViewModel.invite.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.sended),
                    Toast.LENGTH_SHORT
                )
                    .show()
                binding.btnSendMessage.alpha = 1f
                binding.btnSendMessage.isClickable = true
                binding.btnSendMessage.text = getString(R.string.send)
                binding.etMobileNumber.text?.clear()
            } else if (it is Resource.Loading) {
                binding.btnSendMessage.alpha = 0.5f
                binding.btnSendMessage.isClickable = false
                binding.btnSendMessage.text = getString(R.string.sending)
            } else if (it is Resource.Error) {
                if (it.message.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.failed_to_send),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT)
                        .show()
                }
                binding.btnSendMessage.alpha = 1f
                binding.btnSendMessage.isClickable = true
                binding.btnSendMessage.text = getString(R.string.send)
            }
        }
        binding.btnSendMessage.setOnClickListener {
            // Blank input is ignored. Otherwise the field is cleared straight after sending, which
            // fires the watcher with length 0 and hides the button while the request runs.
            if (binding.etMobileNumber.text.isNullOrBlank()) {
                return@setOnClickListener
            } else {
                invitationViewModel.sendInvitationMessage(binding.etMobileNumber.text.toString())
                binding.etMobileNumber.text?.clear()
            }

        }
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is shown only at exactly 11 characters with the "09" prefix. For
                // example, "09123456789" shows it, while "0912345678" (10 characters) or
                // "08123456789" hides it.
                if (s?.length == 11) {
                    if (validatePhoneNumber()) {
                        binding.btnSendMessage.visibility = View.VISIBLE
                    } else {
                        binding.btnSendMessage.visibility = View.GONE
                    }
                } else {
                    binding.btnSendMessage.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Reads the field's current text rather than the watcher's argument. Since the only caller
     * already checked for length 11, the "09" prefix is the deciding test.
     */
    private fun validatePhoneNumber(): Boolean {
        if (binding.etMobileNumber.text!!.length >= 11
            && binding.etMobileNumber.text!!.isNotEmpty()
            && binding.etMobileNumber.text!!.startsWith("09")
        ) {
            return true
        } else {
            return false
        }

    }

    private fun observeBarColor() {
        invitationViewModel.barColor.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only values that start with "#" and do not contain "trans" are applied.
                // Color.parseColor needs the rest to be valid hex.
                if ((it.isNotEmpty() && !it.contains("trans") && it.startsWith("#"))) {
                    barColor = it
                    val backgroundButton = GradientDrawable()
                    backgroundButton.shape = GradientDrawable.RECTANGLE
                    // Rounds the button's corners by 10dp, converted to pixels.
                    backgroundButton.cornerRadius = dip2px(requireContext(),10F).toFloat()
                    backgroundButton.setColor(Color.parseColor(it));
                    binding.btnSendMessage.background = backgroundButton
                    binding.ivContactsMobile.setColorFilter(Color.parseColor(it))

                }
            }
        }
    }
}
