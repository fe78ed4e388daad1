// Stand-in for com.kingja.loadsir.callback.Callback (LoadSir, not served): a state page given by its layout.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {

    /** Layout of this state's page. */
    abstract fun onCreateView(): Int

    /** A click on the page: true consumes it, false hands it to the reload listener. */
    open fun onReloadEvent(context: Context, view: View): Boolean = false

    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
