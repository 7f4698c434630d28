package org.welvoria.school.mvvm.ui.fragment.login

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.core.DataParser
import org.welvoria.school.model.AccessGroups

/**
 * Runs action on the main thread after delay milliseconds.
 */
fun postDelayedOnMain(action: () -> Unit, delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed(action, delay)
}

/**
 * Runs block on the main thread and resumes the caller once it has run.
 */
suspend fun withMain(block: () -> Unit) {
    withContext(Dispatchers.Main) { block() }
}

/**
 * Hands the next value to observer, then stops observing. LiveData is observed on the main thread,
 * so a call from another thread is posted there.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    val once = object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer.onChanged(value)
        }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) observe(owner, once)
    else Handler(Looper.getMainLooper()).post { observe(owner, once) }
}

/**
 * Stores what the sync data says besides its archives: pre-request resets, the selected access
 * group and the access groups (see syncDataRequests).
 */
suspend fun DataParser.parseSyncData(dataToGo: JsonObject, accessId: Int, accessGroups: List<AccessGroups>) =
    syncDataRequests(
        dataToGo,
        Ref.IntRef().also { it.element = accessId },
        Ref.ObjectRef<List<AccessGroups>>().also { it.element = accessGroups }
    )
