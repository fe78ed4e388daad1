/*
 * LoadSir state page that shows R.layout.layout_loading while a LoadService is in its loading
 * state.
 */
package com.gartenor.meetion.callback

import android.content.Context
import android.view.View
import com.gartenor.meetion.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    // A tap while loading does not start another load.
    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
