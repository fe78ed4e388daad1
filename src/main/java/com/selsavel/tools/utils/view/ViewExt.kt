/*
 * Kotlin extensions and top-level helpers that set view visibility, pass EditText changes on as
 * strings, and wire a RecyclerView or ViewPager2 in one chained call. The vararg forms loop over
 * the single-view extensions. The Java-named init delegates to the RecyclerView extension, which
 * leaves nested scrolling on by default.
 */
package com.selsavel.tools.utils.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The vararg forms apply the extension to each view in turn; passing no views does nothing.
 */
fun setVisible(vararg views: View) = views.forEach { it.setVisible() }

fun setGone(vararg views: View) = views.forEach { it.setGone() }

fun setInvisible(vararg views: View) = views.forEach { it.setInvisible() }

/** Calls back with the text after each change. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Each call adds a new watcher and earlier ones stay registered, so calling this twice fires
    // both callbacks on every change.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}

@JvmName("initRecyclerView")
fun init(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) =
    recyclerView.init(layoutManager, adapter)

fun ViewPager2.init(
    adapter: RecyclerView.Adapter<*>,
    offscreenPageLimit: Int,
    isUserInputEnabled: Boolean = true,
): ViewPager2 {
    this.adapter = adapter
    // ViewPager2 rejects values below 1 other than its default constant, so passing 0 throws
    // IllegalArgumentException.
    this.offscreenPageLimit = offscreenPageLimit
    this.isUserInputEnabled = isUserInputEnabled
    return this
}
