/*
 * Displays one agreement page chosen by the "type" argument. initView sets a fixed title for each
 * known tag. For every tag except "ysxy" it then asks AgreementViewModel for content; the observer
 * renders the returned HTML in the WebView and swaps in the server's name as title when it is not
 * empty. For "ysxy" no request is made and the WebView loads a fixed remote page. An unknown tag
 * keeps the layout's title but still requests content.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentAgreementBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.common.AgreementViewModel

/**
 *   desc: 协议内容
 */
class AgreementFragment : BaseFragment() {

    private var _binding: FragmentAgreementBinding? = null
    private val mBinding get() = _binding!!
    /**
     * toString on a missing argument yields the text "null", which matches no tag and is passed to
     * agreement unchanged.
     */
    private val type by lazy {
        arguments?.getString("type").toString()
    }
    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.agreementFactory)[AgreementViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgreementBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // "ysxy" is skipped because initView loads its page straight into the WebView.
        if(type!="ysxy"){
            mViewModel.agreement(type)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tags outside this list leave the title as the layout set it.
        when(type){
            "yhczxy"->{
                mBinding.titleView.setTitleContent("用户充值协议")
            }
            "hdgz"->{
                mBinding.titleView.setTitleContent("活动规则")
            }
            "hyxz"->{
                mBinding.titleView.setTitleContent("会员须知")
            }
            "jbxz"->{
                mBinding.titleView.setTitleContent("举报须知")
            }
            "sysm"->{
                mBinding.titleView.setTitleContent("收益说明")
            }
            "yhxy"->{
                mBinding.titleView.setTitleContent("用户协议")
            }
            "ysxy"->{
                mBinding.titleView.setTitleContent("隐私政策")
            }
        }
        if(type!="ysxy"){
            loadDataOnce()
        }else{
            mBinding.webView.loadUrl("https://api.app.example:8089/profile/upload/2023/url/ysxy.html")
        }
    }

    override fun createObserver() {
        // Prevents a second observer from being attached if createObserver runs again.
        if (!mViewModel.agreementLiveData.hasObservers()) {
            mViewModel.agreementLiveData.observe(this) { result ->
                val data = result.getOrNull()
                // A null result means no response; a failure shows the server's msg; a null data
                // body leaves the page unchanged.
                if (data == null) {
                    showWarnToast(getString(R.string.net_error))
                    return@observe
                }
                if (data.isFailure) {
                    showWarnToast(data.msg)
                    return@observe
                }
                data.data.let { item ->
                    if (item == null) return@observe
                    item.content.let {
                        if (StringHelper.isNotEmpty(it)) {
                            // The string from getWebData is loaded with a mime type that carries
                            // the charset, so the encoding argument is left null.
                            mBinding.webView.loadData(mViewModel.getWebData(it),"text/html;charset=UTF-8",null)
                        }
                    }
                    item.name.let {
                        if(StringHelper.isNotEmpty(it)){
                            // A non-empty name from the server overrides the title set in
                            // initView.
                            mBinding.titleView.setTitleContent(it)
                        }
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
