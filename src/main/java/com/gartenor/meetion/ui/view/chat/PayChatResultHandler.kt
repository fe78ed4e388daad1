/*
 * Copies the pay-chat result into local caches: the diamond balance, the dictionary value, the
 * enough flag, and the diamond count in the cached user detail. A failed or missing response
 * changes nothing.
 */
package com.gartenor.meetion.ui.view.chat

import com.selsavel.tools.utils.CachesHelper
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.CacheHelper

internal val payChatResultHandler: (Result<ApiResponse<ModelResponse.PayChat>?>) -> Unit = {
    it?.getOrNull()?.let { payChat ->
        if (!payChat.isFailure()) {
            payChat.data?.let { t ->
                CachesHelper.setMineDiamond(t.diamondsNum)
                // A non-integer dictValue is stored as 0, so "5" gives 5 and "abc" gives 0.
                if (StringHelper.isIntNumber(t.dictValue)) {
                    CachesHelper.setDictValue(t.dictValue.toInt())
                } else {
                    CachesHelper.setDictValue(0)
                }
                // Only the exact string "1" sets the flag; any other value stores 0.
                if (t.enoughs == "1") {
                    CachesHelper.setEnoughs(1)
                } else {
                    CachesHelper.setEnoughs(0)
                }
                CachesHelper.setMineDiamond(t.diamondsNum)
                val userInfoDetail = CacheHelper.getUserInfoDetail()
                userInfoDetail?.let {
                    it.diamondsNum = t.diamondsNum.toString()
                    CacheHelper.setUserDetail(it)
                }
            }
        }
    }
}
