/*
 * ViewModel that also serves as a coroutine scope on the main dispatcher, tied to one Job that is
 * cancelled in onCleared, so coroutines started through launch stop with the ViewModel. launch
 * forwards failures other than cancellation to a caller-supplied handler. setLoading pushes the
 * loading flag to observers through uiChangeLiveData.
 */
package com.gallerel.mybase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.UiState
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
    private val uiChange = MutableLiveData<UiState>()
    val uiChangeLiveData: LiveData<UiState>
        get() = uiChange
    private var uiState = UiState(false, false, Pair(0, ""))

    private var launchJob: Job? = null

    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit
    ) {
        // A single trailing lambda matches the coroutine builder on this scope, not this
        // two-argument method.
        launchJob = launch {
            try {
                block()
            } catch (e: Throwable) {
                // Cancellation, for example from onCleared, ends the coroutine without calling
                // error.
                if (e !is CancellationException) {
                    error(e)
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        uiState.isLoading = isLoading
        // LiveData.value must be set on the main thread.
        uiChange.value = uiState
    }
}
