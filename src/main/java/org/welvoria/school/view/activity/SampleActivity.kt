package org.welvoria.school.view.activity

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * An activity the activity component can inject. It has no injected fields and sets no content,
 * and no screen of the app starts it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SampleActivity : Hilt_SampleActivity()
