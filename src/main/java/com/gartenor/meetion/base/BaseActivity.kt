/*
 * Base activity that ties each screen into ActivityCollector and the event bus from onCreate to
 * onDestroy. It runs its setup hooks in a fixed order: setupViews and then createObserver from
 * onPostCreate, and loadOnceData on the first onResume. Event-bus messages arrive on the main
 * thread and are split by action into three overridable handlers. It also offers LoadSir wrapping,
 * toasts, status-bar styling and shortcuts for starting activities, including ContainerActivity
 * through containerIntent.
 */
package com.gartenor.meetion.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.gartenor.meetion.helper.LoadServiceHelper
import com.selsavel.tools.utils.ActivityCollector
import com.selsavel.tools.utils.event.EventAction
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** ContainerActivity: hosts the fragment named by the "fragment" extra, with "bundle" as its arguments. */
const val CONTAINER_ACTIVITY = "com.gartenor.meetion.ui.view.container.ContainerActivity"

/**
 * The target is named by a string, so a wrong CONTAINER_ACTIVITY only fails when the intent is
 * started. A null bundle adds no "bundle" extra, while a null fragmentName still puts the
 * "fragment" key, with null as its value.
 */
fun containerIntent(context: Context, fragmentName: String?, bundle: Bundle?): Intent {
    val intent = Intent().setClassName(context, CONTAINER_ACTIVITY).putExtra("fragment", fragmentName)
    if (bundle != null) intent.putExtra("bundle", bundle)
    return intent
}

/**
 * Subclasses set their content view in onCreate after super.onCreate, so setupViews and
 * createObserver run from onPostCreate; loadOnceData runs on the first resume.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set only by setLoadSir. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>
    /**
     * Lives only in this instance and is not saved, so a recreated activity runs loadOnceData
     * again.
     */
    private var mHasLoadedData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this)
        // Pairs with the unregister in onDestroy, which undoes these two steps in reverse order.
        EventBusHelper.registerEventBus(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // An activity finished in onCreate (e.g. a second splash) gets no onStart/onPostCreate on a device.
        if (isFinishing) return
        // setupViews always runs before createObserver, so observers can rely on views already set
        // up.
        setupViews()
        createObserver()
    }

    abstract fun setupViews()

    open fun createObserver() {}

    override fun onResume() {
        super.onResume()
        if (!mHasLoadedData) {
            mHasLoadedData = true
            loadOnceData()
        }
    }

    open fun loadOnceData() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        // Actions other than these three are ignored.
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

    fun showSuccessToast(message: String) = ToastHelper.showSuccessToast(message)

    fun showSuccessToast(@StringRes resource: Int) = ToastHelper.showSuccessToast(getString(resource))

    fun showWarnToast(message: String) = ToastHelper.showWarnToast(message)

    fun showWarnToast(@StringRes resource: Int) = ToastHelper.showWarnToast(getString(resource))

    fun startActivity(clz: Class<*>) = startActivity(clz, null)

    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clz)
        // Extras are merged straight onto the intent, not nested under "bundle" as containerIntent
        // does.
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    fun startContainerActivity(fragmentName: String?, bundle: Bundle? = null) {
        startActivity(containerIntent(this, fragmentName, bundle))
    }

    /** dark: dark status-bar text for light backgrounds. */
    fun setStatusBarDarkMode(dark: Boolean = true) {
        // Each call initialises ImmersionBar for this activity again, with a transparent status
        // bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(dark).init()
    }

    fun setStatusBarLightMode() = setStatusBarDarkMode(false)

    override fun onDestroy() {
        // Leaves the event bus and ActivityCollector before super.onDestroy, in the reverse order
        // of onCreate.
        EventBusHelper.unRegisterEventBus(this)
        ActivityCollector.removeActivity(this)
        super.onDestroy()
    }
}
