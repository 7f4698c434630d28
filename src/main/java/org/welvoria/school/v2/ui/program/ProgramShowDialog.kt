package org.welvoria.school.v2.ui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.welvoria.school.R
import org.welvoria.school.databinding.FragmentProgramshowdialogBinding

/**
 * Shows one diet or exercise program: the "title", "description" and "date" arguments.
 */
class ProgramShowDialog : DialogFragment() {

    lateinit var binding: FragmentProgramshowdialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PainDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProgramshowdialogBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvProgramTitle.text = arguments?.getString("title")
        binding.tvProgramDescription.text = arguments?.getString("description")
        binding.tvProgramDate.text = arguments?.getString("date")
    }
}
