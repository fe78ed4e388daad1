/*
 * Provides a base for full-screen dialog fragments that listen on the event bus. onViewCreated
 * registers with the bus, makes the window transparent and full-screen, then calls initView and
 * createObserver in that order. onDestroyView detaches rootView and unregisters, so the
 * subscription lasts only as long as the view. Bus messages arrive on the main thread and are
 * routed by action to three hooks that subclasses can override. onResume calls loadDataOnce the
 * first time the fragment resumes, and helper methods cover toasts, starting activities and
 * slide-in and slide-out animations.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.coderdream.anim.MAnim
import com.selsavel.tools.utils.event.EventAction
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.ScreenUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Assigned in onAttach. The resource-based toast helpers read it, so calling them before the
     * fragment is attached throws.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Set only through onCreateView(view). If that method is never called, onDestroyView has
     * nothing to detach.
     */
    private var rootView: View? = null
    /**
     * Kept only as an instance field and never saved to the state bundle, so a recreated fragment
     * runs loadDataOnce again.
     */
    private var mHasLoadedData = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens here and is undone in onDestroyView, so events are delivered only
        // while the view exists.
        EventBusHelper.registerEventBus(this)
        initWindow()
        initView(savedInstanceState)
        createObserver()
    }

    fun onCreateView(view: View): View {
        this.rootView = view
        return view
    }

    abstract fun initView(savedInstanceState: Bundle?)


    abstract fun createObserver()


    /**
     * A transparent background with MATCH_PARENT width and height makes the dialog's own layout
     * cover the whole screen.
     */
    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT

        window?.attributes?.gravity = Gravity.CENTER
    }

    protected open fun setStatusBarDarkMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()    // 透明状态栏，不写默认透明色
            .statusBarDarkFont(true)   // 状态栏字体黑色，适合明亮背景
            .init()
    }

    protected open fun setStatusBarLightMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()    // 透明状态栏，不写默认透明色
            .statusBarDarkFont(false)  // 状态栏字体白色，适合深色背景
            .init()
    }


    /**
     * Runs on the main thread. Actions other than OK, ERROR and CANCEL match no branch and are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        val action = message.action
        when (action) {
            EventAction.ACTION_OK -> eventMessageOk(message)
            EventAction.ACTION_ERROR -> eventMessageError(message)
            EventAction.ACTION_CANCEL -> eventMessageCancel(message)

        }
    }

    open fun eventMessageOk(message: EventMessage) {

    }

    open fun eventMessageError(message: EventMessage) {

    }

    open fun eventMessageCancel(message: EventMessage) {

    }

    /**
     * 成功 toast
     * */
    open fun showSuccessToast(content: String) {
        ToastHelper.showSuccessToast(content)
    }

    /**
     * 失败 toast
     * */
    open fun showWarnToast(content: String) {
        ToastHelper.showWarnToast(content)
    }

    /**
     * 成功 toast
     * */
    open fun showSuccessToast(contentId: Int) {
        // The string is resolved through mActivity, so the fragment must already be attached.
        val content = mActivity.resources.getString(contentId)
        ToastHelper.showSuccessToast(content)
    }

    /**
     * 失败 toast
     * */
    open fun showWarnToast(contentId: Int) {
        val content = mActivity.resources.getString(contentId)
        ToastHelper.showWarnToast(content)
    }

    /**
     * 是否需要懒加载
     */
    override fun onResume() {
        super.onResume()
        // The flag is set only after loadDataOnce returns, so if loadDataOnce throws, the next
        // resume tries again.
        if (!mHasLoadedData) {
            loadDataOnce()
            mHasLoadedData = true
        }
    }

    /**
     * fragment第一次显示的时候请求数据
     */
    open fun loadDataOnce() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the cached root from its parent so that the same view can be attached again
        // later without an error.
        if (rootView?.parent != null) {
            (rootView!!.parent as ViewGroup).removeView(rootView)
        }
        EventBusHelper.unRegisterEventBus(this)
    }

    fun startActivity(clz: Class<*>) {
        startActivity(Intent(context, clz))
    }

    /**
     * Slides the view in by animating translationY from 1000dp, converted to pixels, to 0.
     */
    fun showDialog(view: View) {
        MAnim.getInstance()
            .with(view)
            .translationY(
                300,
                ScreenUtil.dip2px(1000f).toFloat(), 0f,
            )
            .start()
    }

    /**
     * Runs the reverse slide, from 0 to 1000dp, and the call block then dismisses the dialog.
     */
    fun dismissDialog(view: View) {
        MAnim.getInstance()
            .with(view)
            .translationY(
                300,
                0f, ScreenUtil.dip2px(1000f).toFloat(),
            )
            .call {
                dismiss()
            }
            .start()
    }

    interface OnDialogDismissListener {
        fun onDialogDismiss()
    }

    /**
     * Runs the same slide-out, but the call block invokes only the listener, so the dialog stays
     * open unless the listener dismisses it.
     */
    fun dismissDialog(view: View, listener: OnDialogDismissListener) {
        MAnim.getInstance()
            .with(view)
            .translationY(
                300,
                0f, ScreenUtil.dip2px(1000f).toFloat(),
            )
            .call {
                listener.onDialogDismiss()
            }
            .start()
    }


    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clz)
        // A null bundle starts the activity with no extras.
        bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

}
