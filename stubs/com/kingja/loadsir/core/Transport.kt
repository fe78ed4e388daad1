// Stand-in for com.kingja.loadsir.core.Transport (LoadSir, not served): edits a state page's view.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context, view: View)
}
