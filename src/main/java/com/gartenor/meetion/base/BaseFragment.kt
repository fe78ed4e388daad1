/*
 * Base fragment for pages. onAttach captures the host activity, onViewCreated registers on the
 * event bus and calls initView then createObserver, and the first onResume calls loadDataOnce.
 * Events arrive on the main thread between onViewCreated and onDestroyView and are split by action
 * into three handlers. Pages may wrap their view in LoadSir state pages, or in a frame with a
 * centred ProgressBar toggled by showLoadingView and dismissLoadingView. Helpers start activities
 * and ContainerActivity pages, show toasts and style the status bar.
 */
package com.gartenor.meetion.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.gartenor.meetion.helper.LoadServiceHelper
import com.selsavel.tools.utils.event.EventAction
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses inflate their binding in onCreateView; initView and createObserver run from
 * onViewCreated, loadDataOnce on the first resume. Events arrive while the view exists.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Renames the Java getter to mActivity() so that it does not clash on the JVM with
     * getMActivity below.
     */
    @get:JvmName("mActivity")
    lateinit var mActivity: FragmentActivity

    /**
     * The same rename for loadService. Reading it before setLoadSir throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("loadService")
    lateinit var loadService: LoadService<Any>
    private var mHasLoadedData = false
    /**
     * Null until initLoadingView runs. Before that, showLoadingView and dismissLoadingView do
     * nothing.
     */
    private var loadingView: View? = null

    /** Java-style accessors, as some Kotlin callers use them. */
    fun getMActivity(): FragmentActivity = mActivity

    fun getLoadService(): LoadService<Any> = loadService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister in onDestroyView, so registration follows the view, not the
        // fragment.
        EventBusHelper.registerEventBus(this)
        initView(savedInstanceState)
        createObserver()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    override fun onResume() {
        super.onResume()
        // The flag belongs to the fragment instance, so coming back from the back stack with a new
        // view does not run loadDataOnce again.
        if (!mHasLoadedData) {
            mHasLoadedData = true
            loadDataOnce()
        }
    }

    /** Runs on the first resume only. */
    open fun loadDataOnce() {}

    /** Back press in ContainerActivity: true when the fragment handled it. */
    open fun isBackPressed(): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        when (message.action) {
            EventAction.ACTION_OK -> eventMessageOk(message)
            EventAction.ACTION_ERROR -> eventMessageError(message)
            EventAction.ACTION_CANCEL -> eventMessageCancel(message)
        }
    }

    open fun eventMessageOk(message: EventMessage) {}

    open fun eventMessageError(message: EventMessage) {}

    open fun eventMessageCancel(message: EventMessage) {}

    /** Wraps the view in LoadSir's state pages; a click on a page runs retry. */
    fun setLoadSir(view: View, retry: () -> Unit) {
        loadService = LoadServiceHelper.loadServiceInit(view, retry)
    }

    /** Puts the view under a centred progress overlay shown by showLoadingView. */
    fun initLoadingView(view: View): View {
        val layout = FrameLayout(view.context)
        // The page view is added first and the ProgressBar second, so the bar draws on top of the
        // page.
        layout.addView(view)
        loadingView = ProgressBar(view.context).apply { visibility = View.GONE }
        // -2 is WRAP_CONTENT for both sides, and the bar is centred in the frame.
        layout.addView(loadingView, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        // The page must use this frame as its root, or the overlay never appears.
        return layout
    }

    fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
    }

    fun dismissLoadingView() {
        loadingView?.visibility = View.GONE
    }

    fun showSuccessToast(message: String) = ToastHelper.showSuccessToast(message)

    fun showSuccessToast(@StringRes resource: Int) = ToastHelper.showSuccessToast(getString(resource))

    fun showWarnToast(message: String) = ToastHelper.showWarnToast(message)

    fun showWarnToast(@StringRes resource: Int) = ToastHelper.showWarnToast(getString(resource))

    fun startActivity(clz: Class<*>) = startActivity(clz, null)

    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(mActivity, clz)
        // Extras are merged at the top level of the intent, not placed under "bundle".
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    fun startContainerActivity(fragmentName: String?, bundle: Bundle? = null) {
        // Uses mActivity as the context, so it needs the fragment to be attached.
        startActivity(containerIntent(mActivity, fragmentName, bundle))
    }

    fun setStatusBarDarkMode(dark: Boolean = true) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(dark).init()
    }

    fun setStatusBarLightMode() = setStatusBarDarkMode(false)

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unRegisterEventBus(this)
    }
}
