/*
 * Shows a dialog where the user types minutes for one exercise, sees the calories burned update
 * while typing, and on submit stores an ExerciseProgram linked to that date's BMR record. The date
 * and ExerciseInfo arrive as arguments and are read in onCreateView, before onViewCreated
 * dereferences them. One ExerciseProgram is built in onViewCreated and updated by the text
 * watcher, so submit saves the last duration entered. Saving runs in a coroutine through
 * exerciseDialogSubmitData while the dialog dismisses at once.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragBmrAddExerciseDialogBinding
import org.welvoria.school.model.painandgain.ExerciseInfo
import org.welvoria.school.model.painandgain.ExerciseProgram
import java.math.BigDecimal

class BmrAddExerciseDialogFragment : DialogFragment() {

    lateinit var binding: FragBmrAddExerciseDialogBinding
    var date: String? = null
    var exerciseInfo: ExerciseInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        date = arguments?.getString("date")
        exerciseInfo = arguments?.getParcelable("exercise")
        dialog?.setCanceledOnTouchOutside(true)
        binding = FragBmrAddExerciseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, and onCreate runs
        // before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PainDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val exerciseProgram = ExerciseProgram()
        // The calories view first shows the exercise title; the watcher replaces it with a number
        // once the text changes.
        binding.tvAddExerciseDialogCalories.text = exerciseInfo!!.title
        exerciseProgram.exerciseId = exerciseInfo!!.id
        val met = exerciseInfo!!.met.toFloat()
        val weight = exerciseInfo!!.weight.toFloat()
        binding.etAddExerciseDialogTime.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input resets duration to 0, so the formula below yields 0.00, which
                // replaces the plain 0 set in this branch.
                if (s.toString().isEmpty()) {
                    binding.btnAddBmrExerciseDialogSubmit.setBackgroundResource(R.drawable.exercise_add_dialog_style)
                    exerciseProgram.duration = 0
                    binding.tvAddExerciseDialogCalories.text = 0.toString()
                } else {
                    binding.btnAddBmrExerciseDialogSubmit.setBackgroundResource(R.drawable.bmr_dialog_submit_button_style)
                    // Non-empty input is parsed as whole minutes; for example, met 8, weight 70
                    // and 30 minutes give 8*70*30/60 = 280, shown as 280.00.
                    exerciseProgram.duration = s.toString().toInt()
                }
                // Calories burned = MET * weight * minutes / 60, rounded to two decimals
                var calories = BigDecimal.valueOf(((met * weight * exerciseProgram.duration) / 60).toDouble())
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvAddExerciseDialogCalories.text = calories.toString()
            }

        })
        binding.btnAddBmrExerciseDialogSubmit.setOnClickListener {
            // GlobalScope is not tied to the dialog, so the insert can finish after dismiss; the
            // toast and dismiss below do not wait for it.
            GlobalScope.launch(Dispatchers.Main) {
                exerciseDialogSubmitData(exerciseProgram, date!!)
            }

            Toast.makeText(
                requireContext(),
                "${exerciseInfo!!.title} اضافه شد.",
                Toast.LENGTH_LONG
            ).show()
            this.dismiss()

        }
    }
}

// Links the exercise program to the BMR record of the given date and stores it
suspend fun exerciseDialogSubmitData(item: ExerciseProgram, date: String) {
    // A BMR row must exist for this date; if none does, bmr!! throws inside the submit coroutine
    // and nothing is inserted.
    val bmr = MApp.pgDatabase?.getBmrDao()?.getBmrByDate(date)
    item.bmrID = bmr!!.id
    val result = MApp.pgDatabase!!.getExerciseDao().insertExerciseProgram(item)
    Log.d("InsertValidate", "result is : " + result)
}
