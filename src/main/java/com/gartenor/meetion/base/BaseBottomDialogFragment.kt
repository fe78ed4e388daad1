/*
 * Base bottom sheet that runs its setup in order: initView and then createObserver from
 * onViewCreated, and loadDataOnce on the first onResume. It registers on the event bus in
 * onViewCreated and unregisters in onDestroyView, so events reach it only while its view exists;
 * they are split by action into three handlers. mActivity is captured in onAttach for toasts and
 * for starting activities. onStart clears the background of the sheet container.
 */
package com.gartenor.meetion.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsavel.tools.utils.event.EventAction
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom sheet with a transparent sheet background (the layouts draw their own rounded card),
 * registered on the event bus for its view lifetime.
 */
abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    lateinit var mActivity: FragmentActivity
    private var mHasLoadedData = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Captured once at attach. The resource toast and startActivity read it, so they need the
        // fragment to have been attached.
        mActivity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister in onDestroyView. A view recreated from the back stack
        // registers again here.
        EventBusHelper.registerEventBus(this)
        initView(savedInstanceState)
        createObserver()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. design_bottom_sheet is the Material sheet container, and a missing
        // dialog or view simply skips the change.
        dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
            ?.background = ColorDrawable(Color.TRANSPARENT)
    }

    /** dismiss, with the fragment transaction carried out at once (fragment 1.3 has no dismissNow). */
    fun dismissNow() {
        dismiss()
        // Carries out the queued removal before returning, so the dialog is already gone when the
        // caller continues.
        parentFragmentManager.executePendingTransactions()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    override fun onResume() {
        super.onResume()
        // The flag lives as long as the fragment instance, so a recreated view does not run
        // loadDataOnce again.
        if (!mHasLoadedData) {
            mHasLoadedData = true
            loadDataOnce()
        }
    }

    open fun loadDataOnce() {}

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

    fun showWarnToast(message: String) = ToastHelper.showWarnToast(message)

    fun showWarnToast(@StringRes resource: Int) = ToastHelper.showWarnToast(mActivity.getString(resource))

    fun startActivity(clz: Class<*>) {
        startActivity(Intent(mActivity, clz))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unRegisterEventBus(this)
    }
}
