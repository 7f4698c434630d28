/*
 * Derives a BMI from height and weight values held in LiveData. postHeight and postWeight post new
 * values, and the mediator recomputes whenever either source changes. A result is published only
 * once both values have been set.
 */
package org.welvoria.school.v2.ui.bmi

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.math.pow
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class BmiViewModel(app: Application, private val repos: BmiRepository)
    : BaseViewModel(app, repos) {
    var birthDate: String? = null

    private val _height = MutableLiveData<Double>()
    private val _weight = MutableLiveData<Double>()
    private val _bmi = MediatorLiveData<Double>()

    val bmi: LiveData<Double> = _bmi

    init {
        _bmi.addSource(_height) { computeBmi()?.let { _bmi.postValue(it) } }
        _bmi.addSource(_weight) { computeBmi()?.let { _bmi.postValue(it) } }
    }

    fun postHeight(height: Number) {
        _height.postValue(height.toDouble())
    }

    fun postWeight(weight: Number) {
        _weight.postValue(weight.toDouble())
    }

    private fun computeBmi(): Double? {
        val height = _height.value ?: return null
        val weight = _weight.value ?: return null

        // Height is divided by 100 before squaring, so a height of 180 and a weight of 81 give 81
        // / 1.8² = 25.0.
        return weight / (height / 100).pow(2)
    }
}
