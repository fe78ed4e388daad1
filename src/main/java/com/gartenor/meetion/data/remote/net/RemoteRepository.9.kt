package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The meeting, red paper and task requests. Each request runs its fetch on the IO dispatcher
 * inside a coroutine scope.
 */
class RemoteRepository {
    /**
     * Every method here repeats one pattern: switch to Dispatchers.IO so the blocking fetch never
     * runs on the caller's thread, then open a coroutineScope so any child coroutines the fetch
     * starts must finish before the result returns, and a failure in one cancels the rest.
     */
    suspend fun myDynamic(params: ModelParams.MyDynamic): ApiResponse<ModelResponse.MyDynamic>{
        return withContext(Dispatchers.IO) {
            // An exception thrown by the fetch propagates out of coroutineScope and withContext to
            // the caller; nothing here catches it or turns it into an ApiResponse.
            coroutineScope {
                fetchMyDynamic(params)
            }
        }
    }

    suspend fun meetList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.MeetList>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchMeetList(params)
            }
        }
    }

    suspend fun addMeet(params: ModelParams.AddMeet): ApiResponse<Any>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchAddMeet(params)
            }
        }
    }

    suspend fun meetThumbs(params: ModelParams.MeetThumbs): ApiResponse<ModelResponse.MeetThumbs>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchMeetThumbs(params)
            }
        }
    }

    suspend fun forMeet(params: ModelParams.ForMeet): ApiResponse<Any>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchForMeet(params)
            }
        }
    }


    /**
     * Deleting takes the same ModelParams.ForMeet type as forMeet, so a change to that class
     * affects both requests.
     */
    suspend fun delMeet(params: ModelParams.ForMeet): ApiResponse<Any>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchDelMeet(params)
            }
        }
    }

    suspend fun updateMeet(params: ModelParams.UpdateMeet): ApiResponse<Any>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchUpdateMeet(params)
            }
        }
    }

    suspend fun taskCenter(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TaskInfo>>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchTaskCenter(params)
            }
        }
    }

    suspend fun redPaperList(params: ModelParams.RedPaperList): ApiResponse<ModelResponse.RedPaperList>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchRedPaperList(params)
            }
        }
    }

    suspend fun redPaperThumbs(params: ModelParams.RedPaperThumbs): ApiResponse<ModelResponse.RedPaperThumbs>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchRedPaperThumbs(params)
            }
        }
    }

    /**
     * ModelParams.EmptyParam is still passed so this request keeps the same single-parameter shape
     * as the others.
     */
    suspend fun redPaperProblem(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                fetchRedPaperProblem(params)
            }
        }
    }

}
