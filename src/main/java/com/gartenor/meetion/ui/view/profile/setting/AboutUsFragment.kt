/*
 * Shows the about screen with the app version, and gives the data-bound layout a ProxyClick object
 * that handles its clicks. Agreement clicks open AgreementFragment in a container activity, and
 * the chosen document is passed as a "type" string in the bundle. The record click hands an
 * external web page to the system with an implicit VIEW intent.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentAboutUsBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.view.common.AgreementFragment

class AboutUsFragment : BaseFragment() {

    private var _binding: FragmentAboutUsBinding? = null
    private val mBinding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance() =
            AboutUsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click bindings call methods on this object, so it must be set before any
        // click can reach them.
        mBinding.click = ProxyClick()
        mBinding.aboutUsVersion.text = "版本号:V${AppHelper.appVersionName}"
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {}

    inner class ProxyClick {
        fun onAgreementClick(type:Int){
            // Only 1 and 2 do anything, and each maps to a fixed "type" string; for example,
            // onAgreementClick(2) starts the container with type "ysxy". Any other value is
            // ignored.
            when(type){
                1->{
                    val bundle = Bundle()
                    bundle.putString("type","yhxy")
                    this@AboutUsFragment.startContainerActivity(
                        AgreementFragment::class.java.canonicalName, bundle)
                }
                2->{
                    val bundle = Bundle()
                    bundle.putString("type","ysxy")
                    this@AboutUsFragment.startContainerActivity(
                        AgreementFragment::class.java.canonicalName, bundle)
                }
            }
        }

        fun onRecordClick(){
            // An implicit intent, so the system picks whichever installed app can open the web
            // page.
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("https://beian.miit.gov.cn/#/Integrated/index")
            startActivity(intent)
        }
    }
}
