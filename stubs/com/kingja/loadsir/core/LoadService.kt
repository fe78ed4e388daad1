// Stand-in for com.kingja.loadsir.core.LoadService (LoadSir, not served): switches a target view and its state pages.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(
    private val target: View,
    private val callbacks: List<Callback>,
    private val listener: Callback.OnReloadListener?,
) {
    /** Takes the target's place (index, layout params and id) in its parent and holds it plus the state pages. */
    val loadLayout: FrameLayout = FrameLayout(target.context)
    private val pages = HashMap<Class<out Callback>, View>()
    var currentCallback: Class<out Callback>? = null
        private set

    init {
        val parent = target.parent as ViewGroup?
        if (parent != null) {
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            parent.addView(loadLayout, index, params)
            loadLayout.id = target.id
            loadLayout.isSaveEnabled = false
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(MATCH, MATCH))
    }

    private fun pageOf(type: Class<out Callback>): View = pages.getOrPut(type) {
        val callback = callbacks.firstOrNull { it.javaClass == type }
            ?: throw IllegalArgumentException("The Callback (${type.simpleName}) is not registered with LoadSir")
        val page = LayoutInflater.from(loadLayout.context).inflate(callback.onCreateView(), loadLayout, false)
        page.setOnClickListener { v ->
            if (!callback.onReloadEvent(v.context, v)) listener?.onReload(v)
        }
        page.visibility = View.GONE
        loadLayout.addView(page, FrameLayout.LayoutParams(MATCH, MATCH))
        page
    }

    fun showCallback(type: Class<out Callback>) {
        val page = pageOf(type)
        target.visibility = View.INVISIBLE
        for (other in pages.values) other.visibility = if (other === page) View.VISIBLE else View.GONE
        currentCallback = type
    }

    fun showSuccess() {
        for (page in pages.values) page.visibility = View.GONE
        target.visibility = View.VISIBLE
        currentCallback = null
    }

    /** Runs the transport on the page's view now (the page is made if it is not yet). */
    fun setCallBack(type: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(loadLayout.context, pageOf(type))
        return this
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
