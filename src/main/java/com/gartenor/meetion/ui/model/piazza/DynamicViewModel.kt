/*
 * Turns UI requests for the dynamic feed, topics, likes, deletion, details and follows into remote
 * repository calls and exposes each outcome as LiveData. Every feature follows one path: a public
 * method reads the current user id from appViewModel, builds a ModelParams object and posts it to
 * a private SingleLiveEvent. A switchMap on that event starts a coroutine liveData block that
 * calls the matching RemoteRepository method and emits a Result. The filter fields sex, topicId
 * and times are read when dynamicList runs, so they must be set before it is called. Exceptions
 * from the repository reach observers as Result.failure and are not thrown.
 */
package com.gartenor.meetion.ui.model.piazza

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.observable.StringObservableField
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class DynamicViewModel constructor(private val repository: RemoteRepository) :
    BaseAppViewModel(repository) {

    /**
     * Filter value that dynamicList reads at the moment it builds each request.
     */
    var sex: StringObservableField = StringObservableField()
    var topicId: StringObservableField = StringObservableField()

    //筛选数据的时间段
    var times = StringObservableField()

    /**
     * 动态广场列表
     */
    private val dynamicListLiveEvent: SingleLiveEvent<ModelParams.DynamicList> =
        SingleLiveEvent<ModelParams.DynamicList>()
    /**
     * switchMap moves observers to the LiveData built for the newest request, so each posted
     * parameter object triggers one repository call whose result or exception is wrapped in a
     * Result.
     */
    val dynamicListLiveData: LiveData<Result<ApiResponse<ModelResponse.DynamicList>>> =
        dynamicListLiveEvent.switchMap {
            liveData {
                emit(try {
                    Result.success(repository.dynamicList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                })
            }
        }
    var page = 1

    /**
     * Sends nothing when the user id is null or fails StringHelper.isNotEmpty. The page number
     * comes from the pages argument, and the page size is fixed at 4.
     */
    fun dynamicList(pages: Int, type: String) {
        val id = appViewModel.userId.value
        if (id != null) {
            if (StringHelper.isNotEmpty(id)) {
                // Only type "0" filters by MyApplication.instance.currentCity. Any other type
                // sends an empty city; for example, type "1" requests the list with city "".
                if (type == "0") {
                    dynamicListLiveEvent.value = ModelParams.DynamicList(
                        id,
                        sex.get(),
                        topicId.get(),
                        times.get(),
                        type,
                        MyApplication.instance.currentCity,
                        pages,
                        4
                    )
                } else {
                    dynamicListLiveEvent.value = ModelParams.DynamicList(
                        id,
                        sex.get(),
                        topicId.get(),
                        times.get(),
                        type,
                        "",
                        pages,
                        4
                    )
                }

            }
        }
    }

    /**
     * 热门话题
     */
    private val hotTopicLiveEvent: SingleLiveEvent<ModelParams.HotTopic> =
        SingleLiveEvent<ModelParams.HotTopic>()
    /**
     * Uses the same request-to-Result pipeline as dynamicListLiveData, keyed by the search text.
     */
    val hotTopicLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.HotTopicInfo>>>> =
        hotTopicLiveEvent.switchMap {
            liveData {
                emit(try {
                    Result.success(repository.hotTopic(it))
                } catch (e: Exception) {
                    Result.failure(e)
                })
            }
        }

    /**
     * This request needs no user id, so it always posts the event.
     */
    fun hotTopic(content: String) {
        hotTopicLiveEvent.value = ModelParams.HotTopic(content)
    }

    /**
     * 更多 话题数据分页
     */
    var topicPage = 1

    /**
     * 更多 话题
     */
    private val moreTopicLiveEvent: SingleLiveEvent<ModelParams.MoreTopic> =
        SingleLiveEvent<ModelParams.MoreTopic>()
    val moreTopicLiveData: LiveData<Result<ApiResponse<ModelResponse.HotTopicList>>> =
        moreTopicLiveEvent.switchMap {
            liveData {
                emit(try {
                    Result.success(repository.moreTopic(it))
                } catch (e: Exception) {
                    Result.failure(e)
                })
            }
        }

    /**
     * Reads topicPage when called and uses a page size of 20. Callers set topicPage beforehand,
     * because this method does not advance it.
     */
    fun moreTopic(content: String) {
        val id = appViewModel.userId.value
        if (StringHelper.isNotEmpty(id)) {
            moreTopicLiveEvent.value =
                ModelParams.MoreTopic(id!!, content, topicPage, 20)
        }
    }

    /**
     * 动态点赞/取消
     */
    private val dynamicThumbsLiveEvent: SingleLiveEvent<ModelParams.DynamicThumbs> =
        SingleLiveEvent<ModelParams.DynamicThumbs>()
    val dynamicThumbsLiveData: LiveData<Result<ApiResponse<ModelResponse.DynamicThumbs>>> =
        dynamicThumbsLiveEvent.switchMap {
            liveData {
                emit(try {
                    Result.success(repository.dynamicThumbs(it))
                } catch (e: Exception) {
                    Result.failure(e)
                })
            }
        }

    /**
     * The thumbs value is passed through as given, together with the current user id and the
     * target dynamic.
     */
    fun dynamicThumbs(thumbs: String, dynamicId: String) {
        val id = appViewModel.userId.value
        if (StringHelper.isNotEmpty(id)) {
            dynamicThumbsLiveEvent.value = ModelParams.DynamicThumbs(id!!, thumbs, dynamicId)
        }
    }

    /**
     * 删除动态
     */

    var mDeleteDynamicId = ""

    private val dynamicDelLiveEvent: SingleLiveEvent<ModelParams.DynamicDel> =
        SingleLiveEvent<ModelParams.DynamicDel>()
    /**
     * The response body is typed Any, so observers can rely only on the ApiResponse wrapper and on
     * whether the Result succeeded.
     */
    val dynamicDelLiveData: LiveData<Result<ApiResponse<Any>>> =
        dynamicDelLiveEvent.switchMap {
            liveData {
                emit(try {
                    Result.success(repository.dynamicDel(it))
                } catch (e: Exception) {
                    Result.failure(e)
                })
            }
        }

    fun dynamicDel(dynamicId: String) {
        val id = appViewModel.userId.value
        if (StringHelper.isNotEmpty(id)) {
            // Stored before the event is posted, so the field already names the deleted item when
            // dynamicDelLiveData emits. A later call overwrites it.
            mDeleteDynamicId = dynamicId
            dynamicDelLiveEvent.value = ModelParams.DynamicDel(id!!, dynamicId)
        }
    }

    /**
     * 动态详情
     */
    private val dynamicDetailsLiveEvent: SingleLiveEvent<ModelParams.DynamicDetail> =
        SingleLiveEvent<ModelParams.DynamicDetail>()
    val dynamicDetailsLiveData: LiveData<Result<ApiResponse<ModelResponse.DynamicDetail>>> =
        dynamicDetailsLiveEvent.switchMap {
            liveData {
                emit(try {
                    Result.success(repository.dynamicDetails(it))
                } catch (e: Exception) {
                    Result.failure(e)
                })
            }
        }

    /**
     * Skips the request when the user id fails StringHelper.isNotEmpty, as the other user-bound
     * requests do.
     */
    fun dynamicDetails(dynamicId: String) {
        val id = appViewModel.userId.value
        if (StringHelper.isNotEmpty(id)) {
            dynamicDetailsLiveEvent.value = ModelParams.DynamicDetail(id!!, dynamicId)
        }
    }

    /**
     * 保存 关注ID
     */
    var followUid = ""

    /**
     * 用户关注
     */
    private val followInterLiveEvent: SingleLiveEvent<ModelParams.FollowInter> =
        SingleLiveEvent<ModelParams.FollowInter>()
    val followInterLiveData: LiveData<Result<ApiResponse<ModelResponse.FollowInter>>> =
        followInterLiveEvent.switchMap {
            liveData {
                emit(try {
                    Result.success(repository.followInter(it))
                } catch (e: Exception) {
                    Result.failure(e)
                })
            }
        }

    /**
     * state is sent as given, along with the current user id and the target.
     */
    fun followInter(targetUserId: String, state: String) {
        val id = appViewModel.userId.value
        if (StringHelper.isNotEmpty(id)) {
            // Recorded before posting, like mDeleteDynamicId, so followUid names the target of the
            // latest follow request when its result arrives.
            followUid = targetUserId
            followInterLiveEvent.value = ModelParams.FollowInter(id!!, targetUserId, state)
        }
    }
}
