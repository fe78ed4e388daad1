// Stand-in for com.kingja.loadsir.core.LoadSir (not served): holds the registered state pages and wraps target views.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(private val callbacks: List<Callback>) {

    /** Wraps the target view; its state pages are shown in its place by the returned service. */
    fun <T> register(target: View, listener: Callback.OnReloadListener?): LoadService<T> =
        LoadService(target, callbacks, listener)

    class Builder {
        private val callbacks = ArrayList<Callback>()

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        fun build(): LoadSir = LoadSir(ArrayList(callbacks))

        /** Makes this set of pages the default one. */
        fun commit() {
            default = build()
        }
    }

    companion object {
        private var default = LoadSir(emptyList())

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
