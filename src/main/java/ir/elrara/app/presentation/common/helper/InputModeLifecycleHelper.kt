package ir.elrara.app.presentation.common.helper

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Gives the window the input mode while the owner is started, and restores the old mode after. */
class InputModeLifecycleHelper(private val window: Window?, private val mode: InputMode) : DefaultLifecycleObserver {
    private var previousMode: Int? = null

    enum class InputMode(val flag: Int) {
        ADJUST_RESIZE(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart(owner: LifecycleOwner) {
        window?.let {
            previousMode = it.attributes.softInputMode
            it.setSoftInputMode(mode.flag)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        previousMode?.let { window?.setSoftInputMode(it) }
    }
}
