/*
 * Base full-screen dialog. onViewCreated registers on the event bus, makes the window fill the
 * screen with a transparent background, then calls initView and createObserver; loadDataOnce
 * follows on the first onResume. Subclasses pass their inflated view through onCreateView(view) so
 * that onDestroyView can detach it from its parent. Showing and closing slide the content view up
 * from, or down to, 1000 dp below its place. Dismissal is either done here or handed to an
 * OnDialogDismissListener.
 */
package com.gartenor.meetion.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.coderdream.anim.MAnim
import com.gyf.immersionbar.ImmersionBar
import com.selsavel.tools.utils.event.EventAction
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Full-screen transparent dialog that registers on the event bus for its view lifetime and routes
 * events by action (the fuller copy of tuigroup's page BaseDialogFragment).
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Renames the Java getter to mActivity(), which frees the JVM name getMActivity for the
     * function below. Without it the two would clash.
     */
    @get:JvmName("mActivity")
    lateinit var mActivity: FragmentActivity
    /**
     * Stays null unless a subclass calls onCreateView(view). In that case onDestroyView detaches
     * it.
     */
    private var rootView: View? = null
    private var mHasLoadedData = false

    fun getMActivity(): FragmentActivity = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusHelper.registerEventBus(this)
        // Runs before initView, so subclasses already see the full-size transparent window.
        initWindow()
        initView(savedInstanceState)
        createObserver()
    }

    /** Not a framework override: records the view that onDestroyView detaches from its parent. */
    fun onCreateView(view: View): View {
        this.rootView = view
        return view
    }

    /** dismiss, with the fragment transaction carried out at once (fragment 1.3 has no dismissNow). */
    fun dismissNow() {
        dismiss()
        parentFragmentManager.executePendingTransactions()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /** Call from onCreate: a full-screen dialog that keeps the status bar. */
    fun setDialogStyleWithStatusBar() {
        // setStyle only affects a dialog that has not been built yet. The translucent-decor theme
        // lets content extend under the status bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_TranslucentDecor)
    }

    /** Window is null when the fragment is shown without a dialog. */
    private fun initWindow() {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width and height both fill the screen, so the content layout alone draws whatever looks
        // like the dialog.
        window.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes?.gravity = Gravity.CENTER
    }

    fun setStatusBarDarkMode(dark: Boolean = true) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(dark).init()
    }

    fun setStatusBarLightMode() = setStatusBarDarkMode(false)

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

    fun showSuccessToast(message: String) = ToastHelper.showSuccessToast(message)

    fun showSuccessToast(@StringRes resource: Int) = ToastHelper.showSuccessToast(mActivity.getString(resource))

    fun showWarnToast(message: String) = ToastHelper.showWarnToast(message)

    fun showWarnToast(@StringRes resource: Int) = ToastHelper.showWarnToast(mActivity.getString(resource))

    override fun onResume() {
        super.onResume()
        // The flag lives with the fragment instance, so a recreated view does not trigger
        // loadDataOnce again.
        if (!mHasLoadedData) {
            mHasLoadedData = true
            loadDataOnce()
        }
    }

    /** Runs on the first resume only. */
    open fun loadDataOnce() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the recorded root so it can be added again later.
        (rootView?.parent as ViewGroup?)?.removeView(rootView)
        // Unregisters after the root has been detached. A recreated view registers again in
        // onViewCreated.
        EventBusHelper.unRegisterEventBus(this)
    }

    fun startActivity(clz: Class<*>) = startActivity(clz, null)

    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(mActivity, clz)
        // Extras are merged at the top level of the intent.
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    fun startContainerActivity(fragmentName: String?, bundle: Bundle? = null) {
        // Uses mActivity as the context, so it needs the fragment to be attached.
        startActivity(containerIntent(mActivity, fragmentName, bundle))
    }

    /**
     * Builds a 300 ms translationY animation on the view without starting it. Callers add an end
     * action where needed and then start it.
     */
    private fun slideY(view: View, from: Float, to: Float) =
        MAnim.getInstance().with(view).translationY(300, from, to)

    /**
     * A pixel distance equal to 1000 dp. For example, with a density of 3.0 this is 3000 px.
     */
    private fun screenBelow(view: View) = view.resources.displayMetrics.density * 1000f

    /** Slides the view up over 300 ms from 1000 dp below. */
    fun showDialog(view: View) = slideY(view, screenBelow(view), 0f).start()

    /** Slides the view down, then dismisses. */
    fun dismissDialog(view: View) = slideY(view, 0f, screenBelow(view)).call { dismissNow() }.start()

    /**
     * The slide-down does not dismiss the dialog on this path. It stays until the listener does
     * so.
     */
    interface OnDialogDismissListener {
        fun onDialogDismiss()
    }

    /** Slides the view down, then leaves the dismissal to the listener. */
    fun dismissDialog(view: View, listener: OnDialogDismissListener) =
        slideY(view, 0f, screenBelow(view)).call { listener.onDialogDismiss() }.start()
}
