package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Each request runs on the IO dispatcher inside its own coroutine scope.
class RemoteRepository {
    /**
     * withContext moves the call off the caller's thread, so callers on the main thread are never
     * blocked; the inner coroutineScope waits for any child coroutines the body starts and cancels
     * them all if one fails.
     */
    suspend fun visitorNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.VisitorNotice> = withContext(Dispatchers.IO) {
        coroutineScope {
            visitorNoticeBody(params)
        }
    }

    suspend fun voiceVideo(params: ModelParams.UidParam): ApiResponse<ModelResponse.VoiceVideo> = withContext(Dispatchers.IO) {
        coroutineScope {
            voiceVideoBody(params)
        }
    }

    /**
     * The list is java.util.ArrayList, so callers may modify it.
     */
    suspend fun voiceProblem(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.RedPaperProblem>> = withContext(Dispatchers.IO) {
        coroutineScope {
            voiceProblemBody(params)
        }
    }

    suspend fun queryDraft(params: ModelParams.UidParam): ApiResponse<ModelResponse.QueryDraft> = withContext(Dispatchers.IO) {
        coroutineScope {
            queryDraftBody(params)
        }
    }

    /**
     * ApiResponse<Any> means callers can rely only on the response wrapper, not on a typed
     * payload.
     */
    suspend fun withdraw(params: ModelParams.Withdraw): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            withdrawBody(params)
        }
    }

    suspend fun meetDetail(params: ModelParams.MeetDetail): ApiResponse<ModelResponse.MeetInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            meetDetailBody(params)
        }
    }



    suspend fun commentThumbs(params: ModelParams.CommentThumbs): ApiResponse<ModelResponse.CommentThumbs> = withContext(Dispatchers.IO) {
        coroutineScope {
            commentThumbsBody(params)
        }
    }

    suspend fun delComment(params: ModelParams.DelComment): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            delCommentBody(params)
        }
    }

    suspend fun chatUpReply(params: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply> = withContext(Dispatchers.IO) {
        coroutineScope {
            chatUpReplyBody(params)
        }
    }


    /**
     * Shares ModelParams.ChatUpReply and the ChatUpReply result with chatUpReply, so a change to
     * either type affects both requests.
     */
    suspend fun payVoice(params: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply> = withContext(Dispatchers.IO) {
        coroutineScope {
            payVoiceBody(params)
        }
    }

    suspend fun selectUser(params: ModelParams.SelectUser): ApiResponse<ArrayList<ModelResponse.SelectUser>> = withContext(Dispatchers.IO) {
        coroutineScope {
            selectUserBody(params)
        }
    }


}
