/*
 * Shows a suspension screen in the forced Persian locale, using the message from the launching
 * intent's "suspendMessage" extra. The screen closes when the exit button is pressed.
 */
package org.welvoria.school.mvvm.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import org.welvoria.school.R
import org.welvoria.school.databinding.ActivitySuspensionBinding

class SuspensionActivity : BaseActivity() {

    lateinit var binding: ActivitySuspensionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suspension)
        val suspendMessage = intent.getStringExtra("suspendMessage")
        // Fall back to the default text when no message was passed
        binding.message = if (suspendMessage.isNullOrEmpty()) getString(R.string.out_of_service) else suspendMessage

        binding.btnExitApp.setOnClickListener {
            // Ends only this activity, not any other activities in the task.
            finish()
        }
    }
}
