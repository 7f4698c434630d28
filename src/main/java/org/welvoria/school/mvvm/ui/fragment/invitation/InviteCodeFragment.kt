/*
 * Shows the invite message and lets the user copy or share it. The fragment builds its
 * InvitationViewModel over the app database. In onViewCreated it registers observers and asks the
 * view model to load profile, settings and bar colour. The observers render the message and tint
 * the two icons, and the click handlers act on whatever text the message view currently holds.
 */
package org.welvoria.school.mvvm.ui.fragment.invitation

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentInviteCodeBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory

class InviteCodeFragment : BaseFragment() {

	private var defaultInviteText = ""
	lateinit var invitationViewModel: InvitationViewModel
	private var barColor: String? = null
	lateinit var binding: FragmentInviteCodeBinding
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		// MApp.database must already be set when the view is created, since the !! throws
		// otherwise.
		val repository = InvitationRepository(MApp.database!!)
		val application = MApp.applicationContext() as Application
		// A new view model is made on every onCreateView, so LiveData values loaded earlier are
		// not carried over to a recreated view.
		invitationViewModel = BaseViewModelFactory(application, repository).create(InvitationViewModel::class.java)

		binding = FragmentInviteCodeBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeInviteText()
		invitationViewModel.getBaseProfile()
		invitationViewModel.getBaseSettings()
		invitationViewModel.getBarColor()

		observeBaseSettings()
		observeBarColor()

		binding.ivCopyText.setOnClickListener {
			val textToCopy: CharSequence = binding.tvInviteMessage.text.toString()
			val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			val clipData = ClipData.newPlainText("copyInviteText", textToCopy)
			clipboardManager.setPrimaryClip(clipData)
			Toast.makeText(requireContext(), getString(R.string.text_is_copied), Toast.LENGTH_SHORT).show()
		}

		binding.ivShareText.setOnClickListener {
			val textToShare: String = binding.tvInviteMessage.text.toString()
			val intent = Intent(Intent.ACTION_SEND)
			intent.putExtra(Intent.EXTRA_TEXT, textToShare)
			intent.type = "text/plain"
			// The chooser has an empty title, and the user picks which app receives the plain-text
			// message.
			val shareIntent = Intent.createChooser(intent, "")
			requireActivity().startActivity(shareIntent)
		}
	}

	private fun observeBaseSettings() {
		invitationViewModel.baseSettings.observe(viewLifecycleOwner) {
			if (it != null) {
				// Fills the settings' inviteText, or the empty default, with the profile value
				// current at this moment; a profile arriving later does not re-render the text
				// here.
				binding.tvInviteMessage.text = MApp.appUtils().createTemplateApi(
					it.inviteText ?: defaultInviteText, profile = invitationViewModel.baseProfile.value
				)
			}
		}
	}

	private fun observeBarColor() {
		invitationViewModel.barColor.observe(viewLifecycleOwner) {
			// For example, "#1E88E5" tints both icons, while null, "", "transparent" or a value
			// without a leading "#" leaves them untinted.
			if (!it.isNullOrEmpty() && !it.contains("trans") && it.startsWith("#")) {
				binding.ivShareText.setColorFilter(Color.parseColor(it))
				binding.ivCopyText.setColorFilter(Color.parseColor(it))
			}
		}
	}

	private fun observeInviteText() = invitationViewModel.inviteText.observe(viewLifecycleOwner) {
		binding.tvInviteMessage.text = it
	}
}
