package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Every method here forwards to the same-named call on api and returns its ApiResponse as is; the
 * repository adds only the switch to Dispatchers.IO, so callers may invoke these from the main
 * thread.
 */
class RemoteRepository {

    /**
     * withContext suspends the caller until the call finishes and returns its result; an exception
     * thrown by api propagates to the caller rather than being turned into an ApiResponse.
     */
    suspend fun authenticity(params: ModelParams.Authenticity): ApiResponse<Any> = withContext(Dispatchers.IO) {
        // coroutineScope waits for any child coroutines the call starts before returning, so none
        // outlive this method.
        coroutineScope {
            api.authenticity(params)
        }
    }

    suspend fun createGroup(params: ModelParams.CreateGroup): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.createGroup(params)
        }
    }

    suspend fun groupList(params: ModelParams.GroupList): ApiResponse<ModelResponse.GroupList> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.groupList(params)
        }
    }

    suspend fun mineGroupList(params: ModelParams.MineGroupList): ApiResponse<ModelResponse.MineGroupList> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.mineGroupList(params)
        }
    }

    suspend fun selectGiftList(params: ModelParams.SelectGiftList): ApiResponse<ModelResponse.GiftInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.selectGiftList(params)
        }
    }

    suspend fun giftList(params: ModelParams.GiftList): ApiResponse<ModelResponse.MineGiftListInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.giftList(params)
        }
    }

    suspend fun helpList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.HelpList> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.helpList(params)
        }
    }

    suspend fun feedback(params: ModelParams.Feedback): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.feedback(params)
        }
    }

    suspend fun accostButton(params: ModelParams.AccostButton): ApiResponse<ModelResponse.PayChat> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.accostButton(params)
        }
    }

    suspend fun giveGifts(params: ModelParams.GiveGifts): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.giveGifts(params)
        }
    }

    suspend fun setUpGroup(params: ModelParams.UpdateGroupInfo): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            api.setUpGroup(params)
        }
    }

}
