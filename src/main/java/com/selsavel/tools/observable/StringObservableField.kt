/*
 * Wraps a String for data binding; set(null) still stores null, and only the getter turns it into
 * an empty string.
 */
package com.selsavel.tools.observable

import androidx.databinding.ObservableField

/**
 * An observable String that is never null: it starts as [value] ("" by default) and reads a null as "".
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
