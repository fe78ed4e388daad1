/*
 * Renders a self-rendered native video ad into one row of a list adapter. showAd takes the
 * GMNativeAd carried by the row's DynamicEntity and builds a GMViewBinder that maps the row
 * layout's title, source, description, media, action button, logo and icon ids. It then attaches
 * video and download listeners that only log, and hands everything to bindData. bindData wires the
 * dislike icon and the app-info panel, attaches the shared show/click listener, collects the
 * clickable and call-to-action views, calls registerView, and then fills in text, the icon and the
 * button. Removing a disliked row changes the data list passed in, so that list must be the one
 * the adapter displays.
 */
package com.gartenor.meetion.ui.view.piazza.ad

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMAdDislike
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.GMAdAppDownloadListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.data.entity.DynamicEntity
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.adapter.piazza.DynamicInfoAdapter

/**
 * @className: VideoAdViewHolder
 * @packageName: com.gartenor.meetion.ui.view.piazza.ad
 * @description: 通过自渲染的方式的广告视频点的ViewHolder
 **/
object VideoAdViewHolder {

    /**
     * One listener instance is shared by every ad bound through this object. It only logs clicks
     * and impressions and keeps no per-row state, so nothing ties it to a particular row.
     */
    private val listener = object : GMNativeAdListener {
        override fun onAdClick() {
            LoggerHelper.getLogger("ad").d("自渲染广告被点击")
        }

        override fun onAdShow() {
            LoggerHelper.getLogger("ad").d("广告展示")
        }
    }

    /**
     * Entry point for each ad row. item.gmNativeAd is used directly, so the entity must already
     * carry a loaded ad before this is called.
     */
    fun showAd(
        adapter: DynamicInfoAdapter,
        context: Context,
        holder: BaseViewHolder,
        mData: MutableList<DynamicEntity>,
        item: DynamicEntity,
        mCallBack: DynamicInfoAdapter.DislikeCallBack,
    ) {

        val gmNativeAd = item.gmNativeAd

        // This binder is later passed to registerView, so each id named here has to exist in the
        // row's layout.
        val viewBinder: GMViewBinder = GMViewBinder.Builder(R.layout.listitem_ad_large_video)
            .titleId(R.id.tv_listitem_ad_title)
            .sourceId(R.id.tv_listitem_ad_source)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .mediaViewIdId(R.id.iv_listitem_video)
            .callToActionId(R.id.btn_listitem_creative)
            .logoLayoutId(R.id.tt_ad_logo).iconImageId(R.id.iv_listitem_icon).build()

        // The video callbacks only log. Progress updates can arrive many times during playback,
        // and each one writes its own log line.
        gmNativeAd.setVideoListener(object : GMVideoListener {
            override fun onVideoStart() {
                LoggerHelper.getLogger("ad").d("广告视频开始播放")
            }

            override fun onVideoPause() {
                LoggerHelper.getLogger("ad").d("广告视频暂停")
            }

            override fun onVideoResume() {
                LoggerHelper.getLogger("ad").d("广告视频继续播放")
            }

            override fun onVideoCompleted() {
                LoggerHelper.getLogger("ad").d("广告播放完成")
            }

            override fun onVideoError(adError: AdError) {
                LoggerHelper.getLogger("ad").d("广告视频播放出错:code:${adError.code},msg:${adError.message}")
            }

            override fun onProgressUpdate(current: Long, duration: Long) {
                LoggerHelper.getLogger("ad").d("广告视频播放进度:current:${current},duration:${duration}")
            }
        })

        // The download callbacks only log as well. onDownloadProgress is left empty, so progress
        // ticks produce no output.
        gmNativeAd.setAppDownloadListener(object : GMAdAppDownloadListener {
            override fun onIdle() {
                LoggerHelper.getLogger("ad").d("未开始下载")
            }

            override fun onDownloadStarted() {
                LoggerHelper.getLogger("ad").d("开始下载")
            }
            // 下载暂停回调

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
                LoggerHelper.getLogger("ad").d("下载暂停回调")
            }

            //下载失败回调
            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
                LoggerHelper.getLogger("ad").d("下载失败回调")
            }

            // 安装完成回调
            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String,
                appName: String,
            ) {
                LoggerHelper.getLogger("ad").d("安装完成回调")
            }

            override fun onInstalled(fileName: String, appName: String) {
                LoggerHelper.getLogger("ad").d("下载完成回调")
            }

            override fun onDownloadProgress(
                totalBytes: Long,
                currBytes: Long,
                progress: Int,
                adnType: Int,
            ) {
            }
        })

        // The holder's root view is the container given to registerView and is also the first
        // entry in the clickable list.
        val convertView = holder.itemView
        bindData(
            adapter,
            context,
            mData,
            convertView,
            holder,
            item,
            viewBinder,
            mCallBack
        )
    }


    /**
     * Called only from showAd, after its listeners are set. Views are collected and registered
     * with the ad before text and images are filled in. Every lookup goes through holder.getView,
     * so each id used here must be present in the row.
     */
    private fun bindData(
        adapter: DynamicInfoAdapter,
        context: Context,
        mData: MutableList<DynamicEntity>,
        convertView: View,
        holder: BaseViewHolder,
        item: DynamicEntity,
        viewBinder: GMViewBinder,
        mCallBack: DynamicInfoAdapter.DislikeCallBack,
    ) {

        // 绑定 dislike 广告的 dislike 弹窗
        val gmNativeAd = item.gmNativeAd

        // When the ad offers a dislike option, the close icon is shown and gets a click handler.
        // Otherwise the icon is hidden, so a recycled row that showed it earlier does not keep it
        // visible.
        if (gmNativeAd.hasDislike()) {
            // getDislikeDialog takes an Activity, so the context is cast. The adapter must
            // therefore be built with an Activity context.
            val dislike: GMAdDislike? = gmNativeAd.getDislikeDialog(context as Activity)
            val ivDislike = holder.getView<ImageView>(R.id.iv_listitem_dislike)
            ivDislike.setVisible()

            ivDislike.setOnClickListener {
                dislike!!.showDislikeDialog()
                // The callback is set at click time, right after the dialog is shown, so each tap
                // sets it again on the same dialog object.
                dislike.setDislikeCallback(object : GMDislikeCallback {
                    override fun onSelected(position: Int, value: String?) {
                        // On a selection, the entity is removed from the shared list, the host is
                        // told through dislikeClick, and the whole adapter is redrawn. For
                        // example, rows [A, ad, B] become [A, B] and every row rebinds.
                        mData.remove(item)
                        mCallBack.dislikeClick()
                        adapter.notifyDataSetChanged()
                        LoggerHelper.getLogger("ad").d("ttAdDislike:onSelected")
                    }

                    override fun onCancel() {
                        LoggerHelper.getLogger("ad").d("ttAdDislike:onCancel")

                    }

                    override fun onRefuse() {
                        LoggerHelper.getLogger("ad").d("ttAdDislike:onRefuse")

                    }

                    override fun onShow() {
                        LoggerHelper.getLogger("ad").d("ttAdDislike:onShow")
                    }
                })
            }
        } else {
            val ivDislike = holder.getView<View>(R.id.iv_listitem_dislike)
            ivDislike.setGone()
        }

        // Shows or hides the app-info panel before registration, depending on whether the ad
        // carries download app info.
        setDownLoadAppInfo(gmNativeAd, holder)




        // Attached on every bind, so a rebind of the same ad sets the same shared listener again.
        gmNativeAd.setNativeAdListener(listener)

        // Taps on the views in this list count as ad clicks. The root view plus the source, title,
        // description and icon are always included.
        val clickViewList = arrayListOf<View>()
        clickViewList.add(convertView)

        clickViewList.add(holder.getView<View>(R.id.tv_listitem_ad_source))
        clickViewList.add(holder.getView<View>(R.id.tv_listitem_ad_title))
        clickViewList.add(holder.getView<View>(R.id.tv_listitem_ad_desc))
        clickViewList.add(holder.getView<View>(R.id.iv_listitem_icon))

        // itemType picks the extra image views. 0 adds none, 1 adds three images, and 2 through 5
        // each add the single iv_listitem_image. Any other value also adds none.
        when (item.itemType) {
            0 -> {}
            1 -> {
                clickViewList.add(holder.getView<View>(R.id.iv_listitem_image1))
                clickViewList.add(holder.getView<View>(R.id.iv_listitem_image2))
                clickViewList.add(holder.getView<View>(R.id.iv_listitem_image3))
            }

            2 -> {
                clickViewList.add(holder.getView<View>(R.id.iv_listitem_image))
            }

            3 -> {
                clickViewList.add(holder.getView<View>(R.id.iv_listitem_image))
            }

            4 -> {
                clickViewList.add(holder.getView<View>(R.id.iv_listitem_image))
            }

            5 -> {
                val mediaView1 = holder.getView<View>(R.id.iv_listitem_image)
                clickViewList.add(mediaView1)
            }
        }

        // The action button goes in a separate list from the ordinary click views and is passed to
        // registerView as its own argument.
        val creativeList = arrayListOf<View>()

        val creativeButton = holder.getView<View>(R.id.btn_listitem_creative)
        creativeList.add(creativeButton)


        // The root is cast to ViewGroup, so the row's root view must be a ViewGroup. It is
        // registered together with both view lists and the binder.
        gmNativeAd.registerView(
            (context as Activity?)!!,
            convertView as ViewGroup,
            clickViewList,
            creativeList,
            viewBinder
        )

        // 标题
        holder.setText(R.id.tv_listitem_ad_title, gmNativeAd.title)
        // 详细描述
        holder.setText(R.id.tv_listitem_ad_desc, gmNativeAd.description)

        // 来源
        holder.setText(
            R.id.tv_listitem_ad_source,
            if (TextUtils.isEmpty(gmNativeAd.source)) "广告来源" else gmNativeAd.source
        )
        // 图标
        val iconUrl = gmNativeAd.iconUrl
        // The icon loads only when a URL exists. With null, the ImageView keeps whatever image an
        // earlier bind left in it.
        if (iconUrl != null) {
            GlideHelper.loadImage(holder.getView<ImageView>(R.id.iv_listitem_icon), iconUrl)
        }

        val btnCreative = holder.getView<Button>(R.id.btn_listitem_creative)

        // interactionType selects the button. 2 or 3 show the ad's action text, falling back to
        // "View details". 4 shows the action text, falling back to "Download now". 5 always shows
        // "Call now", and any other value hides the button. For example, type 4 with empty
        // actionText shows "Download now".
        when (gmNativeAd.interactionType) {
            2, 3 -> {
                btnCreative.visibility = View.VISIBLE
                btnCreative.text = if (TextUtils.isEmpty(gmNativeAd.actionText)) "查看详情" else {
                    gmNativeAd.actionText
                }
            }

            4 -> {
                btnCreative.visibility = View.VISIBLE
                btnCreative.text = if (TextUtils.isEmpty(gmNativeAd.actionText)) "立即下载" else {
                    gmNativeAd.actionText
                }
            }

            5 -> {
                btnCreative.visibility = View.VISIBLE
                btnCreative.text = "立即拨打"
            }

            else -> {
                btnCreative.visibility = View.GONE
            }
        }
    }

    /**
     * 下载类广告，apk包的下载信息模块
     */
    private fun setDownLoadAppInfo(gmNativeAd: GMNativeAd?, holder: BaseViewHolder) {
        // The panel appears only when both the ad and its nativeAdAppInfo are non-null. Each field
        // is printed after a fixed label exactly as given, so packageSizeBytes appears as a raw
        // number.
        if (gmNativeAd != null && gmNativeAd.nativeAdAppInfo != null) {
            holder.setVisible(R.id.app_info,true)
            val appInfo = gmNativeAd.nativeAdAppInfo

            holder.setText(R.id.app_name,"应用名称：${appInfo.appName}")
            holder.setText(R.id.author_name,"开发者：${appInfo.authorName}")
            holder.setText(R.id.package_size,"包大小：${appInfo.packageSizeBytes}")
            holder.setText(R.id.permissions_url,"权限url:${appInfo.permissionsUrl}")
            holder.setText(R.id.privacy_agreement,"隐私url：${appInfo.privacyAgreement}")
            holder.setText(R.id.version_name,"版本号：${appInfo.versionName}")

            // The permission map is flattened into one line by getPermissionsContent.
            holder.setText(R.id.permissions_content,"权限内容:${getPermissionsContent(appInfo.permissionsMap)}")
        } else {
            // Hiding the whole panel matters for recycled rows that showed it for a previous ad.
            holder.setGone(R.id.app_info,true)
        }
    }

    /**
     * Joins entries as "key : value" followed by a space, in the map's key iteration order. For
     * example, {a=x, b=y} gives "a : x b : y " with a trailing space. A null or empty map yields
     * an empty string.
     */
    private fun getPermissionsContent(permissionsMap: Map<String,String>?): String {
        if (permissionsMap == null){
            return ""
        }

        val sb = StringBuffer()
        for (key in permissionsMap.keys) {
            sb.append("$key : ${permissionsMap[key]} ")
        }
        return sb.toString()
    }
}
