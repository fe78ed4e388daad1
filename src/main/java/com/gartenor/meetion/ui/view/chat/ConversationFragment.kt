/*
 * Shows the conversation list from TUIConversationFragment and, when asked, fills the chat ad
 * container above it with either a custom download banner or a banner from BannerAdHelper. Control
 * enters through an EventBus message of type "CONVERSATION_TOP_AD". That message refreshes the
 * head view and, 100 ms later, runs the ad choice. The subscription lasts from onCreateView to
 * onDestroyView, so messages are handled only while a view exists. The custom banner is built only
 * when the cached title, content and logo are all non-empty; otherwise the code falls back to the
 * BannerAdHelper banner.
 */
package com.gartenor.meetion.ui.view.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventAction
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.ad.show.BannerAdHelper
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationFragment : TUIConversationFragment() {

    /**
     * Left empty, so no child-view setup runs from this hook.
     */
    override fun initChildView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Registered before the view is built; the matching unregister is in onDestroyView.
        EventBusHelper.registerEventBus(this)

        // The !! turns a null view from the parent into a NullPointerException here.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    private fun initShowAd() {

        if (AppHelper.isLoadAndShowAd()) {
            //聊天顶部广告
            val showType = CacheHelper.chatBannerAdShowType
            LoggerHelper.getLogger("ad").d("showType:${showType}")
            // Only "3" tries the custom banner; "1", "2" and every other value go to
            // BannerAdHelper.
            when (showType) {
                "1", "2" -> {
                    showCsjAd()
                }
                "3" -> {
                    //显示自定义广告
                    showDownloadApp()
                }
                else -> {
                    //显示穿山甲广告
                    showCsjAd()
                }
            }
        }
    }

    private fun showDownloadApp() {
        val customBannerAdTitle = CacheHelper.customBannerAdTitle
        val customBannerAdContent = CacheHelper.customBannerAdContent
        val customBannerAdLogo = CacheHelper.customBannerAdLogo
        // All three cached values must be non-empty; for example, a title and content with an
        // empty logo go straight to showCsjAd.
        if (!StringHelper.isEmpty(customBannerAdTitle) &&
            !StringHelper.isEmpty(customBannerAdContent) &&
            !StringHelper.isEmpty(customBannerAdLogo)
        ) {
            val inflater = LayoutInflater.from(requireContext())
            val inflate =
                inflater.inflate(R.layout.banner_download_ad, null)
            // The banner is added to the container before its text, logo and listeners are set.
            getChatAdContainer().addView(inflate)

            val title = inflate.findViewById<TextView>(R.id.item_title)
            val content = inflate.findViewById<TextView>(R.id.item_content)
            val itemLogo = inflate.findViewById<ImageView>(R.id.item_logo)
            val close = inflate.findViewById<ImageView>(R.id.item_close)

            //设置标题
            title.setText(CacheHelper.customBannerAdTitle)
            //设置内容
            content.setText(CacheHelper.customBannerAdContent)
            //设置头像
            GlideHelper.loadCircleAvatar(itemLogo, customBannerAdLogo)
            //关闭
            close.setOnClickListener {
                // Closing removes the banner and anything else the container holds.
                getChatAdContainer().removeAllViews()
            }
            //点击事件
            getChatAdContainer().setOnClickListener {
                // The container, not the inflated banner, carries the click; it posts the cached
                // URL as an EventBus message of type "DOWNLOAD_APP_AD".
                EventBusHelper.postStringOk("DOWNLOAD_APP_AD", CacheHelper.customBannerAdUrl)
            }

        } else {
            showCsjAd()
        }
    }

    private fun showCsjAd() {
        BannerAdHelper.loadBannerAd2(requireActivity(), getChatAdContainer())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEventThread(message: EventMessage) {
        if (message.action == EventAction.ACTION_OK) {
            when (message.type) {
                "CONVERSATION_TOP_AD" -> {
                    initRefreshHeadView()
                    // lifecycleScope drops the pending call if the fragment is destroyed during
                    // the 100 ms wait.
                    lifecycleScope.launch {
                        delay(100L)
                        requireActivity().runOnUiThread { initShowAd() }
                    }
                }
            }
        }
    }

    private fun startContainerActivity(fragment: String) {
        startContainerActivity(fragment, null)
    }

    /**
     * ContainerActivity receives the fragment name under "fragment" and, only when one is given,
     * the arguments under "bundle".
     */
    private fun startContainerActivity(fragment: String, bundle: Bundle?) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", fragment)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unRegisterEventBus(this)
    }

}
