/*
 * Shows a dialog for adding one food item to the meal plan of a given date. The user picks a meal,
 * picks whether the amount is typed in grams or in the food's own units, and then types the
 * amount. Each edit recalculates the protein and calorie totals from the FoodInfo passed in the
 * arguments, and writes the amount into one FoodProgram that is built when the view is created. On
 * submit, that FoodProgram and the date go to submitData on the IO dispatcher, which attaches the
 * day's BMR record id and inserts the row. A toast is then shown and the dialog closes.
 */
package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.painandgain.painGetBmrByDate
import org.welvoria.school.databinding.FragBmrAddFoodDialogBinding
import org.welvoria.school.model.painandgain.FoodInfo
import org.welvoria.school.model.painandgain.FoodProgram
import org.welvoria.school.model.painandgain.Meal
import androidx.fragment.app.DialogFragment

class BmrAddFoodDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it, so it is set before
     * any listener touches it.
     */
    lateinit var binding: FragBmrAddFoodDialogBinding
    /**
     * Read from the "date" argument. It must be non-null by the time submit is pressed, because
     * submitData receives it through a non-null assertion.
     */
    var date: String? = null
    /**
     * Read from the "food" argument. It must be present before onViewCreated, since foodId and
     * every calculation dereference it with a non-null assertion.
     */
    var foodItem: FoodInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        date = arguments?.getString("date")
        foodItem = arguments?.getParcelable("food")
        dialog?.setCanceledOnTouchOutside(true)
        binding = FragBmrAddFoodDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is created.
        setStyle(
            STYLE_NORMAL,
            R.style.PainDialogStyle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A value of 0 means the amount is in grams and 1 means it is in food units. The click
            // listeners and the text watcher below all capture and share this local variable.
            var unit = 0
            val foodProgram = FoodProgram().apply {
                foodId = foodItem?.foodId!!
            }

            tvFoodDialogTitle.text = foodItem?.title.toString()
            // Meal defaults to breakfast, so a submit without tapping any meal button still
            // carries a meal.
            foodProgram.meal = Meal.BREAKFAST.value
            btnAddFoodDialogFoodUnit.text = foodItem?.unitTitle.toString()

            // Each meal button sets the meal and highlights itself while resetting the other
            // three, so exactly one meal looks selected.
            btnAddFoodDialogBreakfast.setOnClickListener {
                foodProgram.meal = Meal.BREAKFAST.value
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            btnAddFoodDialogLunch.setOnClickListener {
                foodProgram.meal = Meal.LAUNCH.value
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            btnAddFoodDialogSnack.setOnClickListener {
                foodProgram.meal = Meal.ELEVENSES.value
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            btnAddFoodDialogDinner.setOnClickListener {
                foodProgram.meal = Meal.DINNER.value
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            btnAddFoodDialogFoodUnit.setOnClickListener {
                // Clearing the field makes afterTextChanged run with empty text, so an amount
                // typed in the old mode is never recalculated in the new one.
                etAddFoodDialogUnit.text?.clear()
                tvAddFoodDialogProtein.text = "پروتئین"
                tvAddFoodDialogCalorie.text = "کالری"
                unit = 1
                btnAddFoodDialogFoodUnit.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogGram.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            btnAddFoodDialogGram.setOnClickListener {
                etAddFoodDialogUnit.text?.clear()
                tvAddFoodDialogProtein.text = "پروتئین"
                tvAddFoodDialogCalorie.text = "کالری"
                unit = 0
                btnAddFoodDialogGram.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogFoodUnit.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            etAddFoodDialogUnit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(s: Editable?) {

                    // Empty text resets both labels and switches the submit button to its inactive
                    // style. The submit handler ignores this state as well.
                    if (s.toString().isEmpty()) {
                        tvAddFoodDialogProtein.text = "پروتئین"
                        tvAddFoodDialogCalorie.text = "کالری"
                        btnAddBmrFoodDialogSubmit.setBackgroundResource(R.drawable.exercise_add_dialog_style)
                    } else {
                        btnAddBmrFoodDialogSubmit.setBackgroundResource(R.drawable.bmr_dialog_submit_button_style)
                        // In gram mode, 150 entered with calorie 1.3 gives 195.00. Both totals are
                        // rounded half-up to two decimals for display only, while the stored gram
                        // value stays as typed.
                        when (unit) {
                            0 -> {
                                val protein =
                                    BigDecimal.valueOf(proteinCalculationByGram(s.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)
                                val calorie =
                                    BigDecimal.valueOf(caloriCalcuationByGram(s.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)
                                tvAddFoodDialogCalorie.text = calorie.toString()
                                tvAddFoodDialogProtein.text = protein.toString()
                                foodProgram.gram = s.toString()
                            }
                            1 -> {
                                val protein =
                                    BigDecimal.valueOf(proteinCalculationByUnit(s.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)
                                val calorie =
                                    BigDecimal.valueOf(caloriCalcuationByUnit(s.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)
                                tvAddFoodDialogCalorie.text = calorie.toString()
                                tvAddFoodDialogProtein.text = protein.toString()
                                // In unit mode the stored gram value is unitGram times the amount,
                                // so 2 units of 50 g gives 100.0. unitValue truncates the amount,
                                // so 2.5 is stored as 2.
                                foodProgram.gram =
                                    (foodItem!!.unitGram * s.toString().toDouble()).toString()

                                foodProgram.unitValue = s.toString().toDouble().toInt()
                            }
                        }
                    }
                }

            })

            btnAddBmrFoodDialogSubmit.setOnClickListener {
                // With no amount entered, pressing submit does nothing.
                if (etAddFoodDialogUnit.text.isNullOrEmpty()) return@setOnClickListener
                // The application context is taken on the main thread before the coroutine starts,
                // so the toast shown later does not depend on the fragment's own context.
                val appContext = requireContext().applicationContext

                // The insert runs on IO and is awaited. Only after it returns do the toast and
                // dismiss run on Main, so the dialog closes after the row is written.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        submitData(foodProgram, date!!)
                    }

                    Toast.makeText(
                        appContext,
                        " به برنامه غذایی تاریخ" + foodItem!!.title + " " + date + " اضافه شد .",
                        Toast.LENGTH_LONG
                    ).show()

                    dismiss()
                }
            }
        }

    }

    // Calorie total for an amount entered in grams or in food units
    fun caloriCalcuationByGram(grm: Double): Double {

        // Calorie is treated as a per-gram value: 150 × 1.3 = 195.0.
        return grm * foodItem!!.calorie.toDouble()
    }

    fun caloriCalcuationByUnit(unit: Double): Double {
        // The units are converted to grams first: 2 units × 50 g × 1.3 = 130.0.
        return (unit * foodItem!!.unitGram) * foodItem!!.calorie.toDouble()
    }

    // Protein total for an amount entered in grams or in food units
    fun proteinCalculationByGram(grm: Double): Double {
        return grm * foodItem!!.protein.toDouble()
    }

    fun proteinCalculationByUnit(unit: Double): Double {
        // This is the same product as the gram version applied to unit × unitGram. For example, 2
        // × 0.1 × 50 = 10.0 g of protein.
        return (unit * foodItem!!.protein.toDouble()) * foodItem!!.unitGram
    }
}

/**
 * Looks up the BMR record for the date and copies its id into bmrId before inserting. A record
 * must exist for that date, otherwise the non-null assertion throws and nothing is inserted.
 */
suspend fun submitData(foodProgram: FoodProgram, date: String) {
    val painBmr = painGetBmrByDate(date)
    foodProgram.bmrId = painBmr?.id!!
    MApp.pgDatabase!!.foodDao.insertFoodProgram(foodProgram)
}
