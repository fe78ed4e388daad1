package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Suspend network calls for phone updates, visitor handling, invitations and notices.
// Each call runs its request on the IO dispatcher inside a coroutine scope.
open class RemoteRepository {

    /**
     * Dispatchers.IO keeps the blocking or network work off the caller's thread, so these can be
     * called from the main thread; coroutineScope adds a child scope whose failure rethrows here
     * rather than cancelling the caller's scope.
     */
    suspend fun updatePhone(params: ModelParams.UpdatePhone): ApiResponse<Any> = withContext(Dispatchers.IO){
        coroutineScope {
            service.updatePhone(params)
        }
    }

    /**
     * visitor and statusChange take the same VisitorParam type, so a call site can pass one built
     * for the other without a compile error.
     */
    suspend fun visitor(params: ModelParams.VisitorParam): ApiResponse<Any> = withContext(Dispatchers.IO){
        coroutineScope {
            service.visitor(params)
        }
    }

    suspend fun statusChange(params: ModelParams.VisitorParam): ApiResponse<Any> = withContext(Dispatchers.IO){
        coroutineScope {
            service.statusChange(params)
        }
    }

    /**
     * The request is not retried here; any exception from service propagates to the caller.
     */
    suspend fun inviteInit(params: ModelParams.UidParam): ApiResponse<ModelResponse.InviteInit> = withContext(Dispatchers.IO){
        coroutineScope {
            service.inviteInit(params)
        }
    }

    /**
     * inviteNum, inviteRank and inviteEarnings share UidPageParam, so paging fields are set by the
     * caller for each list.
     */
    suspend fun inviteNum(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteNum> = withContext(Dispatchers.IO){
        coroutineScope {
            service.inviteNum(params)
        }
    }

    suspend fun inviteRank(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteRank> = withContext(Dispatchers.IO){
        coroutineScope {
            service.inviteRank(params)
        }
    }

    suspend fun inviteEarnings(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteEarnings> = withContext(Dispatchers.IO){
        coroutineScope {
            service.inviteEarnings(params)
        }
    }

    /**
     * The four notice calls share the SystemNotice params type but each returns its own response
     * type.
     */
    suspend fun systemNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.SystemNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            service.systemNotice(params)
        }
    }

    suspend fun thumbsNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.ThumbsNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            service.thumbsNotice(params)
        }
    }

    suspend fun commentNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.CommentNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            service.commentNotice(params)
        }
    }

    suspend fun packetNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.RedPacketNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            service.packetNotice(params)
        }
    }
}
