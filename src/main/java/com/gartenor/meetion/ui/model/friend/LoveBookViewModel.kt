/*
 * Runs this screen's network requests and exposes their results as LiveData. Each request pairs a
 * private SingleLiveEvent trigger with a public LiveData built by switchMap, so setting the
 * trigger's value starts a coroutine that calls the matching RemoteRepository method and emits one
 * Result. Repository exceptions are caught and emitted as Result.failure rather than thrown. Most
 * trigger methods read the user id from appViewModel and send nothing when it is null or empty.
 * The page counters are public vars that are read only when a trigger method builds its
 * parameters, so callers set them before calling.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class LoveBookViewModel (
    private val repository: RemoteRepository
): BaseAppViewModel(repository) {

    // 列表查询分页索引
    var pagePushList = 1
    /**
     * Only lovePushList writes this trigger, and it never writes null, so the assertion in the
     * builder below holds for values set there.
     */
    private val lovePushListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val lovePushListLiveData: LiveData<Result<ApiResponse<ModelResponse.LoveBook>>> =
        lovePushListLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.lovePushList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // Exactly one value is emitted per trigger, either the response or the caught
                // exception.
                emit(data)
            }
        }

    // 执行列表查询
    fun lovePushList(){
        // With no user id, or an empty one, the method returns without a request or an emission,
        // so observers receive nothing for that call.
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)){
                // The page size is fixed at 20, so pagePushList = 3 sends (uid, 3, 20).
                lovePushListLiveEvent.value =
                    ModelParams.UidPageParam(it, pagePushList, 20)
            }
        }
    }

    // 点赞取消点赞
    private val lovePushThumbLiveEvent = SingleLiveEvent<ModelParams.LovePushThumb>()
    val lovePushThumbLiveData: LiveData<Result<ApiResponse<ModelResponse.LovePushThumb>>> =
        lovePushThumbLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.lovePushThumb(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 执行点赞取消点赞
    fun lovePushThumb(id: String, thumb: String){
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)){
                // The id and thumb strings are passed through unchanged, and the user id is taken
                // from appViewModel at call time.
                lovePushThumbLiveEvent.value =
                    ModelParams.LovePushThumb(it, id, thumb)
            }
        }
    }

    // 发送留言
    private val lovePushLiveEvent = SingleLiveEvent<ModelParams.LovePush>()
    val lovePushLiveData: LiveData<Result<ApiResponse<Any>>> =
        lovePushLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.lovePush(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 执行发送留言
    fun lovePush(content: String, file: String){
        // Unlike the list and thumb requests, this sends without checking the user id, and the
        // parameters carry only the content and file.
        lovePushLiveEvent.value =
            ModelParams.LovePush(content, file)
    }

    // 点赞分页索引
    var pageMine = 1
    /**
     * This uses its own counter, pageMine, so paging here does not move pagePushList even though
     * both requests use the same parameter type.
     */
    private val lovePushThumbListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val lovePushThumbListLiveData: LiveData<Result<ApiResponse<ModelResponse.LoveBook>>> =
        lovePushThumbListLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.lovePushThumbList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 执行查询点赞
    fun lovePushThumbList(){
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)){
                lovePushThumbListLiveEvent.value =
                    ModelParams.UidPageParam(it, pageMine, 20)
            }
        }
    }

    // 搜索分页索引
    var pageSearch = 1
    private val scriptSearchLiveEvent = SingleLiveEvent<ModelParams.ScriptSearch>()
    val scriptSearchLiveData: LiveData<Result<ApiResponse<ModelResponse.ScriptSearch>>> =
        scriptSearchLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.scriptSearch(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 执行搜索
    fun scriptSearch(searchName: String, typeSearchName: String, daysId: String, startId: String){
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)){
                // The four filters are sent exactly as given, empty strings included, with a page
                // size of 50 taken from pageSearch.
                scriptSearchLiveEvent.value =
                    ModelParams.ScriptSearch(
                        it, searchName, typeSearchName, daysId, startId, pageSearch, 50)
            }
        }
    }

    // 图片分页索引
    var pageImage = 1
    private val emoticonPackInitLiveEvent = SingleLiveEvent<ModelParams.EmoticonPackInit>()
    val emoticonPackInitLiveData: LiveData<Result<ApiResponse<ModelResponse.EmoticonPack>>> =
        emoticonPackInitLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.emoticonPackInit(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 获取指定风格图片
    fun emoticonPackInit(content: String){
        // No user id or content check is made here, and the page size is 21, so pageImage = 2
        // sends (content, 2, 21).
        emoticonPackInitLiveEvent.value =
            ModelParams.EmoticonPackInit(content, pageImage, 21)
    }

    private val emoticonPackDetailLiveEvent = SingleLiveEvent<ModelParams.EmoticonPackDetail>()
    val emoticonPackDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.EmoticonPackInfo>>> =
        emoticonPackDetailLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.emoticonPackDetail(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 获取表情包详情
    fun emoticonPackDetail(id: String){
        // An empty id skips the request, so no emission follows for that call.
        if (StringHelper.isNotEmpty(id)){
            emoticonPackDetailLiveEvent.value =
                ModelParams.EmoticonPackDetail(id)
        }
    }

}
