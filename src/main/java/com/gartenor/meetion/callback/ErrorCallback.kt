/*
 * Supplies the error-state layout that LoadSir shows instead of page content.
 */
package com.gartenor.meetion.callback

import com.gartenor.meetion.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
