/*
 * Shows a splash ad inside a dialog fragment. initView starts ad SDK setup, and the ad is loaded
 * into the binding's splash container only when a message of type CSJ_INIT_SUCCESS reaches
 * eventMessageOk. Listener callbacks change the background when the ad shows, and dismiss the
 * fragment when the ad closes or, one second later, when it fails to show.
 */
package com.gartenor.meetion.ui.view.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.ad.BaseAdManager
import com.gartenor.meetion.ad.show.SplashAdHelper
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentSplashAdBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashAdFragment : BaseDialogFragment() {

    private var _binding: FragmentSplashAdBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val mBinding: FragmentSplashAdBinding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance(): SplashAdFragment {
            return SplashAdFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarDarkMode()
        _binding = FragmentSplashAdBinding.inflate(inflater, container, false)
        return mBinding.root


    }
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化穿山甲SDK
        BaseAdManager.initSdk()

    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
        // Other message types are ignored, so no ad is loaded until this type arrives.
        when(message.type){
            "CSJ_INIT_SUCCESS" -> {
                SplashAdHelper.loadAndShowAd(
                    mActivity as Activity,
                    mBinding.splashContainer,
                    object : SplashAdHelper.OnSplashAdListener{
                        override fun onSplashShow() {
                            // The background change is posted to the UI thread, whichever thread
                            // calls the listener.
                            mActivity.runOnUiThread {
                                mBinding.splashBackground.setBackgroundResource(R.drawable.splash_background1)
                            }
                        }

                        override fun onAdClose(type: Int, ecpm: Double) {
                            dismissNow()
                        }

                        override fun onAdShowError() {
                            // The one-second wait runs in the fragment's lifecycle scope, so the
                            // coroutine is cancelled if that lifecycle ends before the dismiss.
                            lifecycleScope.launch {
                                delay(1000)
                                mActivity.runOnUiThread {
                                    dismissNow()
                                }
                            }
                        }

                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive; after this, any mBinding
        // access throws.
        _binding = null
    }
}
