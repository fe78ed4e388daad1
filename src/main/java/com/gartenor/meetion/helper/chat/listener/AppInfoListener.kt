/*
 * Single success callback delivering the app's IM figures; failures are not reported through it.
 */
package com.gartenor.meetion.helper.chat.listener

import com.gartenor.meetion.data.entity.AppInfoEntity

/** The IM app's figures (IM REST getappinfo). */
interface AppInfoListener {
    fun onSuccess(info: AppInfoEntity)
}
