/*
 * Turns each call on the shared RemoteRequest into a suspend function that returns that call's
 * typed ApiResponse, so view-model code can call the network layer from coroutines. Most methods
 * move the request onto Dispatchers.IO with withContext, then wrap it in coroutineScope. The first
 * seven methods instead run it through async/await on the caller's own dispatcher. Either way the
 * result is handed back unchanged, and any exception from the request reaches the caller. The
 * fetch wrappers near the end turn such exceptions into a Result, and getInstance keeps one
 * RemoteRepository per process, bound to the RemoteRequest it was first given.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The private constructor means instances come only from getInstance. remoteRequest is internal,
 * so other code in the module can call it directly and skip the dispatcher switch these methods
 * add.
 */
class RemoteRepository private constructor(internal val remoteRequest: RemoteRequest) {


    /**
     * async starts a child coroutine and await suspends until it ends, so nothing runs
     * concurrently. No dispatcher is named, so the request runs on whatever dispatcher the caller
     * uses, unlike the withContext(Dispatchers.IO) methods further down. The method is named
     * getAdData but forwards to jsonRoot.
     */
    suspend fun getAdData(adStatus: ModelParams.EmptyParam): ApiResponse<ModelResponse.AdDataInfo> = coroutineScope {
        // return@coroutineScope makes the awaited value the scope's result. If jsonRoot throws,
        // the async child fails, coroutineScope cancels and rethrows, and the caller sees the
        // exception.
        return@coroutineScope async {
            remoteRequest.jsonRoot(adStatus)
        }.await()
    }

   /**
    * The response type is ApiResponse<Any>, so callers get no typed payload. The same ForMeet
    * parameter class is used again by delMeet, but that one runs on Dispatchers.IO.
    */
   suspend fun forMeet(routerParams: ModelParams.ForMeet): ApiResponse<Any> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.forMeet(routerParams)
        }.await()
    }

    /**
     * This uses the same async/await pattern as getAdData, so it also stays on the caller's
     * dispatcher.
     */
    suspend fun followInter(followInter: ModelParams.FollowInter): ApiResponse<ModelResponse.FollowInter> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.followInter(followInter)
        }.await()
    }

    /**
     * followList, friendList and fansList all take a FansAndFollow parameter and return a
     * FansAndFollowList. The method name alone decides which RemoteRequest call is made.
     */
    suspend fun followList(followList: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.followList(followList)
        }.await()
    }

    /**
     * The parameter is named fansList, but it goes to friendList, not fansList.
     */
    suspend fun friendList(fansList: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> = coroutineScope {
        return@coroutineScope async {
            remoteRequest.friendList(fansList)
        }.await()
    }

    /**
     * 进房视频语音
     */
    suspend fun voiceVideo(params: ModelParams.UidParam): ApiResponse<ModelResponse.VoiceVideo> = coroutineScope {
        // Without a label, the lambda's last expression, the awaited response, becomes the
        // coroutineScope result. The behaviour matches the labelled form above.
        async { remoteRequest.voiceVideo(params) }.await()
    }

    /**
     * 陪玩者提现
     */
    suspend fun withdraw(params: ModelParams.Withdraw): ApiResponse<Any> = coroutineScope {
        // This is the last async/await method. It takes a Withdraw parameter, while alipayWithdraw
        // takes an AliWithdraw; the two go to different RemoteRequest calls.
        async { remoteRequest.withdraw(params) }.await()
    }

    /**
     * withContext(Dispatchers.IO) runs the block on the IO thread pool and resumes the caller on
     * its original dispatcher with the block's value. The inner coroutineScope waits for any
     * children started inside it before returning the response.
     */
    suspend fun getCode(params: ModelParams.PhoneParam): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getCode(params)
            }
        }

    /**
     * This returns a java.util.ArrayList of OfflineUserStatus. updateUserOnLine further down is
     * the write call, and it takes its own UpdateUserOnLine parameter.
     */
    suspend fun userOnLine(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.OfflineUserStatus>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.userOnLine(params)
            }
        }

    /**
     * Reads moods as a list; updateUserMood below sends an UpdateUserMood parameter and returns
     * ApiResponse<Any>.
     */
    suspend fun userMood(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.UserMood>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.userMood(params)
            }
        }

    suspend fun noticeList(params: ModelParams.UidParam): ApiResponse<ModelResponse.NoticeList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.noticeList(params)
            }
        }

    /**
     * This returns the same ThrowInfo model as userReceive further down, though it takes a Balls
     * parameter instead of a UidParam.
     */
    suspend fun balls(params: ModelParams.Balls): ApiResponse<ModelResponse.ThrowInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.balls(params)
            }
        }

    suspend fun updateUserMood(params: ModelParams.UpdateUserMood): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.updateUserMood(params)
            }
        }

    suspend fun updateUserOnLine(params: ModelParams.UpdateUserOnLine): ApiResponse<ModelResponse.UpdateUserOnLine> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.updateUserOnLine(params)
            }
        }

    /**
     * UidPageParam is the paging parameter shared by many list calls here, such as meetList,
     * helpList, diamondDetails and the invite lists.
     */
    suspend fun accountList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.AccountList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.accountList(params)
            }
        }

    /**
     * checkCode, loginWechat, myPersonal and oneClickLogin all return ModelResponse.UserInfo, so
     * the four login or profile paths give callers the same model.
     */
    suspend fun checkCode(params: ModelParams.CheckCodeParam): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.checkCode(params)
            }
        }

    /**
     * This returns a NewUserSelectInfo. newUserSelectList takes a NewUserSelectTime and returns a
     * list of NewUserInfo instead.
     */
    suspend fun newUserSelect(params: ModelParams.NewUserSelect): ApiResponse<ModelResponse.NewUserSelectInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.newUserSelect(params)
            }
        }

    suspend fun loginWechat(params: ModelParams.WechatLoginParam): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.loginWechat(params)
            }
        }

    /**
     * fetchMyPersonal wraps this method in fetch, so the same request can also be had as a Result.
     */
    suspend fun myPersonal(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.myPersonal(params)
            }
        }

    suspend fun myInit(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfoDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.myInit(params)
            }
        }

    /**
     * This is the only method here that takes a TargetIdParam.
     */
    suspend fun myData(params: ModelParams.TargetIdParam): ApiResponse<ModelResponse.UserInfoHomeData> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.myData(params)
            }
        }

    /**
     * This is the only method that takes a TimesPageParams; it returns a single NewUser model.
     */
    suspend fun newUser(params: ModelParams.TimesPageParams): ApiResponse<ModelResponse.NewUser> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.newUser(params)
            }
        }

    suspend fun oneClickLogin(params: ModelParams.OneClickLogin): ApiResponse<ModelResponse.UserInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.oneClickLogin(params)
            }
        }

    /**
     * This returns a java.util.ArrayList of Province for the province and city data.
     */
    suspend fun getProvinceCity(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.Province>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.getProvinceCity(params)
            }
        }

    /**
     * This takes a raw String instead of a ModelParams object and passes it on unchanged. It calls
     * updateUserInfoRequest rather than a method on remoteRequest, and it has no inner
     * coroutineScope.
     */
    suspend fun updateUserInfo(params: String): ApiResponse<ModelResponse.UpdateUserInfo> =
        withContext(Dispatchers.IO) {
            updateUserInfoRequest(params)
        }

    /**
     * PageParam is used only here and by rankingList.
     */
    suspend fun tagList(params: ModelParams.PageParam): ApiResponse<ModelResponse.TagList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.tagList(params)
            }
        }

    /**
     * signIn returns no typed data; selectSignIn, just below, returns the SignInfo model.
     */
    suspend fun signIn(params: ModelParams.EmptyParam): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.signIn(params)
            }
        }

    /**
     * This one-line form does the same as the multi-line blocks: IO dispatcher, coroutineScope,
     * one request.
     */
    suspend fun selectSignIn(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.SignInfo> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.selectSignIn(params) } }

    /**
     * diamondRecharge is overloaded. An EmptyParam argument resolves here and yields DiamondInfo,
     * while a UidParam argument resolves to the later overload and yields DiamondRecharge.
     */
    suspend fun diamondRecharge(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.DiamondInfo> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.diamondRecharge(params) } }

    /**
     * The method is named diamondCash but returns a WithdrawInfo model.
     */
    suspend fun diamondCash(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.WithdrawInfo> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.diamondCash(params) } }

    /**
     * emotionalList and annualList both return a list of EmotionalInfo; only the RemoteRequest
     * call differs.
     */
    suspend fun emotionalList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.EmotionalInfo>> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.emotionalList(params) } }

    suspend fun charmValueInit(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.CharmValueInit> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.charmValueInit(params) } }

    suspend fun annualList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.EmotionalInfo>> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.annualList(params) } }

    suspend fun rankingList(params: ModelParams.PageParam): ApiResponse<ModelResponse.RankingInfo> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.rankingList(params) } }

    /**
     * This sends a SwitchAccost parameter and returns a SwitchAccost response model of the same
     * name.
     */
    suspend fun setSwitchAccost(params: ModelParams.SwitchAccost): ApiResponse<ModelResponse.SwitchAccost> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.setSwitchAccost(params) } }

    suspend fun accostList(params: ModelParams.AccostList): ApiResponse<ModelResponse.AccostList> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.accostList(params) } }

    suspend fun sqlAccSet(params: ModelParams.SqlAccSet): ApiResponse<ModelResponse.SqlAccSet> =
        withContext(Dispatchers.IO) { coroutineScope { remoteRequest.sqlAccSet(params) } }

    /**
     * Like every method here, this makes exactly one request per call.
     */
    suspend fun addAccost(params: ModelParams.AddAccost): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.addAccost(params)
            }
        }

    /**
     * Overloaded by parameter type: a UidParam and a ChatChargeList both return a ChatChargeList
     * response but go to different RemoteRequest overloads.
     */
    suspend fun chatChargeList(params: ModelParams.UidParam): ApiResponse<ModelResponse.ChatChargeList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatChargeList(params)
            }
        }

    /**
     * The RemoteRequest overload is chosen at compile time, so an argument typed as the
     * ChatChargeList parameter class always lands here.
     */
    suspend fun chatChargeList(params: ModelParams.ChatChargeList): ApiResponse<ModelResponse.ChatChargeList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatChargeList(params)
            }
        }

    /**
     * This takes a ChatPrice parameter and returns a ChatPrice response model of the same name.
     */
    suspend fun chatPrice(params: ModelParams.ChatPrice): ApiResponse<ModelResponse.ChatPrice> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatPrice(params)
            }
        }

    /**
     * The three chatChargeSet overloads pick the RemoteRequest overload by the parameter class, so the
     * argument's static type decides which request is sent.
     */
    suspend fun chatChargeSet(params: ModelParams.ChatChargeSet1): ApiResponse<ModelResponse.ChatChargeSet> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatChargeSet(params)
            }
        }

    suspend fun chatChargeSet(params: ModelParams.ChatChargeSet2): ApiResponse<ModelResponse.ChatChargeSet> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatChargeSet(params)
            }
        }

    suspend fun chatChargeSet(params: ModelParams.ChatChargeSet3): ApiResponse<ModelResponse.ChatChargeSet> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatChargeSet(params)
            }
        }

    /**
     * This takes VisitorParams, a different class from the VisitorParam used by visitor and
     * statusChange. fetchChatOneSelect wraps it in a Result.
     */
    suspend fun chatOneSelect(params: ModelParams.VisitorParams): ApiResponse<ModelResponse.ChatOneSelect> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatOneSelect(params)
            }
        }

    /**
     * The response is untyped Any, so callers can read only the generic ApiResponse fields.
     */
    suspend fun chatSave(params: ModelParams.ChatSave): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chatSave(params)
            }
        }

    /**
     * This takes a UidParam and returns SystemNoticeMess. systemNotice further down takes a
     * SystemNotice parameter and returns a different model.
     */
    suspend fun systemNoticeMess(params: ModelParams.UidParam): ApiResponse<ModelResponse.SystemNoticeMess> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.systemNoticeMess(params)
            }
        }

    /* 获取apk更新信息 外网*/
    suspend fun apkUpdate(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UpgradeInfo> = withContext(Dispatchers.IO) {
        // fetchApkUpdate wraps this method, which is the only path to remoteRequest.apkUpdate
        // here.
        coroutineScope {
            remoteRequest.apkUpdate(params) // 网络请求
        }
    }

    /* 发布动态 内网*/
    suspend fun addDynamic(params: ModelParams.AddDynamic): ApiResponse<Any> = withContext(Dispatchers.IO) {
        // fetchAddDynamic offers the same request wrapped in a Result.
        coroutineScope {
            remoteRequest.addDynamic(params)
        }
    }

    /* 检查是否认证 内网*/
    suspend fun userAuth(params: ModelParams.UserAuth): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.userAuth(params)
        }
    }

    /* 修改动态权限 内网*/
    suspend fun dynamicUpdate(params: ModelParams.DynamicUpdate): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.dynamicUpdate(params)
        }
    }

    /* 好友动态 内网*/
    suspend fun dynamicList(params: ModelParams.DynamicList): ApiResponse<ModelResponse.DynamicList> = withContext(Dispatchers.IO) {
        // The dynamic and topic calls from here on all follow the IO plus coroutineScope pattern
        // and differ only in parameter and response types.
        coroutineScope {
            remoteRequest.dynamicList(params)
        }
    }

    /* 删除动态 内网*/
    suspend fun dynamicDel(params: ModelParams.DynamicDel): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.dynamicDel(params)
        }
    }

    /* 动态热门话题 内网*/
    suspend fun hotTopic(params: ModelParams.HotTopic): ApiResponse<ArrayList<ModelResponse.HotTopicInfo>> = withContext(Dispatchers.IO) {
        // This returns a java.util.ArrayList of HotTopicInfo; moreTopic just below returns a
        // HotTopicList object instead.
        coroutineScope {
            remoteRequest.hotTopic(params)
        }
    }

    /* 话题下的帖子 内网*/
    suspend fun moreTopic(params: ModelParams.MoreTopic): ApiResponse<ModelResponse.HotTopicList> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.moreTopic(params)
        }
    }

    /* 点赞好友动态 内网*/
    suspend fun dynamicThumbs(params: ModelParams.DynamicThumbs): ApiResponse<ModelResponse.DynamicThumbs> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.dynamicThumbs(params)
        }
    }

    /* 查找朋友 内网*/
    suspend fun findFriends(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.FindFriends>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.findFriends(params)
        }
    }

    suspend fun vipInit(params: ModelParams.UidParam): ApiResponse<ModelResponse.VipInit> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.vipInit(params)
            }
        }

    /**
     * firstComments and secondComments both return CommentsList but take different parameter
     * classes, so each goes to its own RemoteRequest call.
     */
    suspend fun dynamicDetails(params: ModelParams.DynamicDetail): ApiResponse<ModelResponse.DynamicDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.dynamicDetails(params)
            }
        }

    suspend fun firstComments(params: ModelParams.FirstComments): ApiResponse<ModelResponse.CommentsList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.firstComments(params)
            }
        }

    suspend fun secondComments(params: ModelParams.SecondComments): ApiResponse<ModelResponse.CommentsList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.secondComments(params)
            }
        }

    /**
     * The method is named dynamicComment but takes an AddComments parameter. It returns no typed
     * data.
     */
    suspend fun dynamicComment(params: ModelParams.AddComments): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.dynamicComment(params)
            }
        }

    suspend fun chooseJob(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ChooseJob>> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.chooseJob(params)
            }
        }

    suspend fun myVisitorList(params: ModelParams.Visitor): ApiResponse<ModelResponse.VisitorList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.myVisitorList(params)
            }
        }

    /**
     * This is the third method that takes a FansAndFollow parameter and returns a
     * FansAndFollowList.
     */
    suspend fun fansList(params: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.fansList(params)
            }
        }

    /**
     * In this block-body form the withContext result is returned explicitly. It behaves the same
     * as the expression-bodied methods above.
     */
    suspend fun myDynamic(params: ModelParams.MyDynamic): ApiResponse<ModelResponse.MyDynamic>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.myDynamic(params)
            }
        }
    }

    suspend fun meetList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.MeetList>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.meetList(params)
            }
        }
    }

    suspend fun addMeet(params: ModelParams.AddMeet): ApiResponse<Any>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.addMeet(params)
            }
        }
    }

    suspend fun meetThumbs(params: ModelParams.MeetThumbs): ApiResponse<ModelResponse.MeetThumbs>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.meetThumbs(params)
            }
        }
    }

    /**
     * The parameter class is ModelParams.ForMeet, the same one forMeet takes, but this call always
     * runs on Dispatchers.IO.
     */
    suspend fun delMeet(params: ModelParams.ForMeet): ApiResponse<Any>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.delMeet(params)
            }
        }
    }

    suspend fun updateMeet(params: ModelParams.UpdateMeet): ApiResponse<Any>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.updateMeet(params)
            }
        }
    }

    suspend fun taskCenter(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TaskInfo>>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.taskCenter(params)
            }
        }
    }

    /**
     * redPaperList and redPaperThumbs each take their own parameter class and return a matching
     * response model.
     */
    suspend fun redPaperList(params: ModelParams.RedPaperList): ApiResponse<ModelResponse.RedPaperList>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.redPaperList(params)
            }
        }
    }

    suspend fun redPaperThumbs(params: ModelParams.RedPaperThumbs): ApiResponse<ModelResponse.RedPaperThumbs>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.redPaperThumbs(params)
            }
        }
    }

    /**
     * This returns a list of RedPaperProblem, the same element type voiceProblem returns further
     * down.
     */
    suspend fun redPaperProblem(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>{
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.redPaperProblem(params)
            }
        }
    }

    /**
     * The response model is named AddRedPacket, although the method and parameter use "RedPaper".
     */
    suspend fun addRedPaper(params: ModelParams.AddRedPaper):
            ApiResponse<ModelResponse.AddRedPacket> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.addRedPaper(params)
            }
        }

    suspend fun redPaperReceive(params: ModelParams.RedPaperReceive): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.redPaperReceive(params)
            }
        }

    /**
     * This takes a RedPaperDetails parameter and returns a RedPacketInfo model.
     */
    suspend fun redPaperDetails(params: ModelParams.RedPaperDetails):
            ApiResponse<ModelResponse.RedPacketInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.redPaperDetails(params)
            }
        }

    suspend fun makingBlindBox(params: ModelParams.MakingBlindBox): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.makingBlindBox(params)
            }
        }

    suspend fun blindBox(params: ModelParams.UidParam): ApiResponse<ModelResponse.BoxInfo> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.blindBox(params)
            }
        }

    suspend fun blindBoxPum(params: ModelParams.UidParam): ApiResponse<ModelResponse.BlindBoxPum> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.blindBoxPum(params)
            }
        }

    suspend fun blindBoxList(params: ModelParams.BlindBoxList): ApiResponse<ModelResponse.BlindBoxList> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.blindBoxList(params)
            }
        }

    /**
     * blindBoxDetails and delBlindBoxList share the BlindBoxDetails parameter class. One reads and
     * the other deletes, depending on the method called.
     */
    suspend fun blindBoxDetails(params: ModelParams.BlindBoxDetails):
            ApiResponse<ModelResponse.BlindBoxDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.blindBoxDetails(params)
            }
        }

    /**
     * The method is named updateBlindBoxList but takes an UpdateBlindBox parameter and returns no
     * typed payload.
     */
    suspend fun updateBlindBoxList(params: ModelParams.UpdateBlindBox): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.updateBlindBoxList(params)
            }
        }

    suspend fun delBlindBoxList(params: ModelParams.BlindBoxDetails): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.delBlindBoxList(params)
            }
        }

    /**
     * withContext suspends the caller until the call finishes and returns its result; an exception
     * thrown by the request propagates to the caller rather than being turned into an ApiResponse.
     */
    suspend fun authenticity(params: ModelParams.Authenticity): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.authenticity(params)
        }
    }

    /**
     * createGroup, setUpGroup and delGroup handle the group actions. delGroup goes through
     * delGroupRequest instead of remoteRequest.
     */
    suspend fun createGroup(params: ModelParams.CreateGroup): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.createGroup(params)
        }
    }

    suspend fun groupList(params: ModelParams.GroupList): ApiResponse<ModelResponse.GroupList> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.groupList(params)
        }
    }

    suspend fun mineGroupList(params: ModelParams.MineGroupList): ApiResponse<ModelResponse.MineGroupList> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.mineGroupList(params)
        }
    }

    /**
     * selectGiftList returns GiftInfo, while giftList returns MineGiftListInfo, and each takes its
     * own parameter class.
     */
    suspend fun selectGiftList(params: ModelParams.SelectGiftList): ApiResponse<ModelResponse.GiftInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.selectGiftList(params)
        }
    }

    suspend fun giftList(params: ModelParams.GiftList): ApiResponse<ModelResponse.MineGiftListInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.giftList(params)
        }
    }

    suspend fun helpList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.HelpList> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.helpList(params)
        }
    }

    suspend fun feedback(params: ModelParams.Feedback): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.feedback(params)
        }
    }

    /**
     * This returns a PayChat model. fetchAccostButton wraps it as a Result.
     */
    suspend fun accostButton(params: ModelParams.AccostButton): ApiResponse<ModelResponse.PayChat> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.accostButton(params)
        }
    }

    suspend fun giveGifts(params: ModelParams.GiveGifts): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.giveGifts(params)
        }
    }

    suspend fun setUpGroup(params: ModelParams.UpdateGroupInfo): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.setUpGroup(params)
        }
    }

    //===========================支付模块=============================//
    suspend fun createNative(params: ModelParams.CreateNative): ApiResponse<ModelResponse.OrderPayInfo> {
        // This creates an order through remoteRequest.createNative and returns its OrderPayInfo.
        // Checking the payment afterwards takes a separate queryPayStatus call.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.createNative(params)
            }
        }
    }

    /**
     * Each call sends one status request. Any repeated checking has to be driven by the caller,
     * because nothing here loops or waits.
     */
    suspend fun queryPayStatus(params: ModelParams.QueryPayStatus): ApiResponse<ModelResponse.QueryPayStatus> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.queryPayStatus(params)
            }
        }
    }

    //===========================账户变动记录模块===========================//
    suspend fun diamondDetails(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.DiamondDetails> {
        // diamondDetails and cashDetails both page with UidPageParam but return different record
        // models.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.diamondDetails(params)
            }
        }
    }

    suspend fun cashDetails(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.CashDetail> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.cashDetails(params)
            }
        }
    }

    //===========================提现模块===================================//
    suspend fun selectAli(params: ModelParams.UidParam): ApiResponse<ModelResponse.AliAccount> {
        // This reads the stored account for the UidParam. insertAli and updateAli both take the
        // AliAccount parameter, and the caller decides which one to call.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.selectAli(params)
            }
        }
    }

    suspend fun insertAli(params: ModelParams.AliAccount): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.insertAli(params)
            }
        }
    }

    suspend fun updateAli(params: ModelParams.AliAccount): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.updateAli(params)
            }
        }
    }

    suspend fun alipayWithdraw(params: ModelParams.AliWithdraw): ApiResponse<Any> {
        // This takes an AliWithdraw parameter, so it is a separate request from withdraw, which
        // sits near the top and runs on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.alipayWithdraw(params)
            }
        }
    }

    //===========================真心话大冒险模块=================================//
    suspend fun truthList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.TruthInfo>> {
        // truthList and adventureList both take EmptyParam and return lists of different models.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.truthList(params)
            }
        }
    }

    suspend fun adventureList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.AdventureList>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.adventureList(params)
            }
        }
    }

    //===========================举报================================//
    suspend fun reportList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ReportList>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.reportList(params)
            }
        }
    }

    /**
     * This sends a ReportParams parameter; reportList above takes EmptyParam and returns a list of
     * ReportList.
     */
    suspend fun report(params: ModelParams.ReportParams): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.report(params)
            }
        }
    }

    suspend fun agreement(params: ModelParams.Agreement): ApiResponse<ModelResponse.Agreement> {
        // This calls agreementRequest directly instead of a remoteRequest method, though still on
        // IO inside coroutineScope.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                agreementRequest(params)
            }
        }
    }

    suspend fun oneTouchChatInit(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TodayAccostInfo>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.oneTouchChatInit(params)
            }
        }
    }

    /**
     * This sends a OneTouchParam; oneTouchChatInit above takes a UidParam and returns a list of
     * TodayAccostInfo.
     */
    suspend fun oneTouchChat(params: ModelParams.OneTouchParam): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.oneTouchChat(params)
            }
        }
    }

    suspend fun newUserSelectList(params: ModelParams.NewUserSelectTime): ApiResponse<ArrayList<ModelResponse.NewUserInfo>> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.newUserSelectList(params)
            }
        }
    }

    suspend fun logoutSelect(params: ModelParams.UidParam): ApiResponse<ModelResponse.LogoutSelect> {
        // This goes through logoutSelectRequest, not remoteRequest, and returns a LogoutSelect
        // model.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                logoutSelectRequest(params)
            }
        }
    }

    /**
     * fetchAccostNum and fetchAccost wrap this method and the next one in Result.
     */
    suspend fun accostNum(params: ModelParams.UidParam): ApiResponse<ModelResponse.AccostNums> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.accostNum(params)
            }
        }
    }

    suspend fun accost(params: ModelParams.Accost): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.accost(params)
            }
        }
    }

    suspend fun cancellation(params: ModelParams.UidParam): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                remoteRequest.cancellation(params)
            }
        }
    }

    /**
     * This takes the same CheckCodeParam class as checkCode but returns ApiResponse<Any>. It runs
     * through updatePhoneCheckRequest instead of remoteRequest.
     */
    suspend fun updatePhoneCheck(params: ModelParams.CheckCodeParam): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                updatePhoneCheckRequest(params)
            }
        }
    }

    suspend fun delGroup(params: ModelParams.DelGroup): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                delGroupRequest(params)
            }
        }
    }

    /**
     * This expression-bodied form without a space before the brace behaves the same as the other
     * withContext methods.
     */
    suspend fun updatePhone(params: ModelParams.UpdatePhone): ApiResponse<Any> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.updatePhone(params)
        }
    }

    /**
     * visitor and statusChange both take VisitorParam and return ApiResponse<Any>, so only the
     * method name tells the two requests apart.
     */
    suspend fun visitor(params: ModelParams.VisitorParam): ApiResponse<Any> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.visitor(params)
        }
    }

    suspend fun statusChange(params: ModelParams.VisitorParam): ApiResponse<Any> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.statusChange(params)
        }
    }

    /**
     * The request is not retried here; any exception from the request propagates to the caller.
     */
    suspend fun inviteInit(params: ModelParams.UidParam): ApiResponse<ModelResponse.InviteInit> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.inviteInit(params)
        }
    }

    /**
     * inviteNum, inviteRank and inviteEarnings all take UidPageParam and return distinct models
     * for the invite screens.
     */
    suspend fun inviteNum(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteNum> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.inviteNum(params)
        }
    }

    suspend fun inviteRank(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteRank> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.inviteRank(params)
        }
    }

    suspend fun inviteEarnings(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteEarnings> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.inviteEarnings(params)
        }
    }

    /**
     * The five notice methods from here all take a SystemNotice parameter and return different
     * models, so the method name, not the parameter, picks the request.
     */
    suspend fun systemNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.SystemNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.systemNotice(params)
        }
    }

    suspend fun thumbsNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.ThumbsNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.thumbsNotice(params)
        }
    }

    suspend fun commentNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.CommentNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.commentNotice(params)
        }
    }

    suspend fun packetNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.RedPacketNotice> = withContext(Dispatchers.IO){
        coroutineScope {
            remoteRequest.packetNotice(params)
        }
    }

    suspend fun visitorNotice(params: ModelParams.SystemNotice): ApiResponse<ModelResponse.VisitorNotice> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.visitorNotice(params)
        }
    }

    /**
     * This takes a UidParam and reuses the RedPaperProblem element type that redPaperProblem
     * returns.
     */
    suspend fun voiceProblem(params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.RedPaperProblem>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.voiceProblem(params)
        }
    }

    suspend fun queryDraft(params: ModelParams.UidParam): ApiResponse<ModelResponse.QueryDraft> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.queryDraft(params)
        }
    }

    suspend fun meetDetail(params: ModelParams.MeetDetail): ApiResponse<ModelResponse.MeetInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.meetDetail(params)
        }
    }

    suspend fun commentThumbs(params: ModelParams.CommentThumbs): ApiResponse<ModelResponse.CommentThumbs> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.commentThumbs(params)
        }
    }

    suspend fun delComment(params: ModelParams.DelComment): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.delComment(params)
        }
    }

    /**
     * chatUpReply and payVoice take and return the same classes, ChatUpReply in and ChatUpReply
     * out, but call different RemoteRequest methods.
     */
    suspend fun chatUpReply(params: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.chatUpReply(params)
        }
    }

    suspend fun payVoice(params: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.payVoice(params)
        }
    }

    suspend fun selectUser(params: ModelParams.SelectUser): ApiResponse<ArrayList<ModelResponse.SelectUser>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.selectUser(params)
        }
    }

    /**
     * The explicit return@coroutineScope label gives the same value as leaving the call as the
     * lambda's last expression.
     */
    suspend fun fateExpressRed(params: ModelParams.UidParam): ApiResponse<ModelResponse.FateExpressRed> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.fateExpressRed(params)
        }
    }

    /**
     * This starts the push-love group. pushLoveInit and selectPushLove take a UidParam, and
     * myPushLove and pushLoveList both return MarryData.
     */
    suspend fun pushLoveInit(params: ModelParams.UidParam): ApiResponse<ModelResponse.PushLoveInit> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.pushLoveInit(params)
        }
    }

    suspend fun selectPushLove(params: ModelParams.UidParam): ApiResponse<ModelResponse.SelectPushLove> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.selectPushLove(params)
        }
    }

    suspend fun myPushLove(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.MarryData> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.myPushLove(params)
        }
    }

    suspend fun pushLoveList(params: ModelParams.PushLoveList): ApiResponse<ModelResponse.MarryData> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.pushLoveList(params)
        }
    }

    suspend fun updatePushLove(params: ModelParams.UpdatePushLove): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.updatePushLove(params)
        }
    }

    suspend fun republish(params: ModelParams.Republish): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.republish(params)
        }
    }

    /**
     * pushLoveDetail, updatePushLoveList and delPushLove all take the PushLoveDetail parameter
     * class but return MarryInfo, UpdatePushLoveInit and Any in turn.
     */
    suspend fun pushLoveDetail(params: ModelParams.PushLoveDetail): ApiResponse<ModelResponse.MarryInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.pushLoveDetail(params)
        }
    }

    suspend fun updatePushLoveList(params: ModelParams.PushLoveDetail): ApiResponse<ModelResponse.UpdatePushLoveInit> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.updatePushLoveList(params)
        }
    }

    suspend fun delPushLove(params: ModelParams.PushLoveDetail): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.delPushLove(params)
        }
    }

    suspend fun ageList(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.AgeListVo> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope remoteRequest.ageList(params)
        }
    }

    //扔出去仓库方法
    suspend fun throwItOut(params: ModelParams.ThrowItOut) : ApiResponse<Any> = withContext(Dispatchers.IO) {
        // Both labels are explicit here: return@coroutineScope gives the response to the scope,
        // and return@withContext gives that value to the caller.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.throwItOut(params)
        }
    }

    //获取扔出去初始化数据仓库方法
    suspend fun throwItOutInit(params: ModelParams.UidParam) : ApiResponse<ModelResponse.ThrowItOutInit> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.throwItOutInit(params)
        }
    }

    //钻石充值仓库方法
    suspend fun diamondRecharge(params: ModelParams.UidParam) : ApiResponse<ModelResponse.DiamondRecharge> = withContext(Dispatchers.IO) {
        // This is the UidParam overload of diamondRecharge, returning DiamondRecharge instead of
        // DiamondInfo. Passing a UidParam picks this one at compile time.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.diamondRecharge(params)
        }
    }

    //获取聊天提示信息仓库方法
    suspend fun prompt(params: ModelParams.UidParam) : ApiResponse<ArrayList<ModelResponse.Prompt>> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.prompt(params)
        }
    }

    //获取聊天扔出去信息仓库方法
    suspend fun userReceive(params: ModelParams.UidParam) : ApiResponse<ModelResponse.ThrowInfo> = withContext(Dispatchers.IO) {
        // This returns ThrowInfo, the same model balls returns, for a UidParam request.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.userReceive(params)
        }
    }

    //初始化剧本信息仓库方法
    suspend fun scriptInit(params: ModelParams.UidPageParam) : ApiResponse<ModelResponse.LoveBook> = withContext(Dispatchers.IO) {
        // scriptInit, lovePushList and lovePushThumbList all return ModelResponse.LoveBook, so one
        // model serves three different lists.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.scriptInit(params)
        }
    }

    //搜索剧本信息信息仓库方法
    suspend fun scriptSearch(params: ModelParams.ScriptSearch) : ApiResponse<ModelResponse.ScriptSearch> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.scriptSearch(params)
        }
    }

    //初始化表情包信息仓库方法
    suspend fun emoticonPackInit(params: ModelParams.EmoticonPackInit) : ApiResponse<ModelResponse.EmoticonPack> = withContext(Dispatchers.IO) {
        // emoticonPackInit returns the pack model; emoticonPackDetail returns EmoticonPackInfo for
        // one pack.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.emoticonPackInit(params)
        }
    }

    //获取表情包详情信息仓库方法
    suspend fun emoticonPackDetail(params: ModelParams.EmoticonPackDetail) : ApiResponse<ModelResponse.EmoticonPackInfo> = withContext(Dispatchers.IO) {
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.emoticonPackDetail(params)
        }
    }

    //发送短信验证码仓库方法
    suspend fun sendSms(params: ModelParams.SendSmsInfo) : ApiResponse<Any> = withContext(Dispatchers.IO) {
        // Any exception from the request reaches the caller unchanged, because nothing here
        // catches it; callers must handle network errors themselves.
        return@withContext coroutineScope {
            //执行请求
            return@coroutineScope remoteRequest.sendSms(params)
        }
    }

    /**
     * 待发短信
     */
    suspend fun sentPending(params: ModelParams.SentPending): ApiResponse<ModelResponse.SmsList> =
        withContext(Dispatchers.IO) {
            // sentPending and smsDetail each take their own parameter class, unlike sendSms above.
            coroutineScope { remoteRequest.sentPending(params) }
        }

    /**
     * 短信详情
     */
    suspend fun smsDetail(params: ModelParams.SmsDetail): ApiResponse<ModelResponse.SmsDetail> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.smsDetail(params) }
        }

    /**
     * 话术库
     */
    suspend fun scriptLibrary(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.ScriptLibrary> =
        withContext(Dispatchers.IO) {
            // This pages with UidPageParam and returns ScriptLibrary.
            coroutineScope { remoteRequest.scriptLibrary(params) }
        }

    /**
     * 情话栏发布情话
     */
    suspend fun lovePush(params: ModelParams.LovePush): ApiResponse<Any> = withContext(Dispatchers.IO) {
        // This posts a LovePush and returns no typed payload; lovePushThumb below returns a
        // LovePushThumb model.
        coroutineScope { remoteRequest.lovePush(params) }
    }

    /**
     * 我的发布列表
     */
    suspend fun lovePushList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.lovePushList(params) }
        }

    /**
     * 情话点赞
     */
    suspend fun lovePushThumb(params: ModelParams.LovePushThumb): ApiResponse<ModelResponse.LovePushThumb> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.lovePushThumb(params) }
        }

    /**
     * 点赞列表
     */
    suspend fun lovePushThumbList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook> =
        withContext(Dispatchers.IO) {
            coroutineScope { remoteRequest.lovePushThumbList(params) }
        }

    /**
     * 缘分快递列表
     */
    suspend fun fateExpress(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.FateExpressList> =
        withContext(Dispatchers.IO) {
            // This returns a FateExpressList page. fateExpressRed takes a plain UidParam and
            // returns a FateExpressRed model.
            coroutineScope { remoteRequest.fateExpress(params) }
        }

    /**
     * 触发缘分系统
     */
    suspend fun pushLove(params: ModelParams.PushLove): ApiResponse<Any> = withContext(Dispatchers.IO) {
        // This sends a PushLove parameter and returns ApiResponse<Any>, unlike the typed pushLove
        // calls above.
        coroutineScope { remoteRequest.pushLove(params) }
    }


    /**
     * BaseAppViewModel 的请求: 结果包成 Result, 请求抛出的异常成为 Result.failure, 所以每次只发出一个值
     */
    private suspend fun <T> fetch(request: suspend () -> ApiResponse<T>): Result<ApiResponse<T>> =
        try {
            // request() runs exactly once. Any ApiResponse it returns counts as success, even one
            // holding a server error, because fetch never looks inside it.
            Result.success(request())
        } catch (e: Exception) {
            // Only Exception subclasses are caught. A Throwable that is not an Exception, such as
            // an Error, still reaches the caller.
            Result.failure(e)
        }

    /**
     * fetch adds no dispatcher switch, so this still runs getAdData on the caller's dispatcher.
     * The return type is inferred as Result<ApiResponse<ModelResponse.AdDataInfo>>.
     */
    suspend fun fetchAdData(params: ModelParams.EmptyParam) = fetch { getAdData(params) }

    /**
     * Each fetchX method wraps the repository method of the same name. For example, fetchApkUpdate
     * gives Result<ApiResponse<ModelResponse.UpgradeInfo>>.
     */
    suspend fun fetchApkUpdate(params: ModelParams.EmptyParam) = fetch { apkUpdate(params) }

    suspend fun fetchAddDynamic(params: ModelParams.AddDynamic) = fetch { addDynamic(params) }

    suspend fun fetchMyPersonal(params: ModelParams.EmptyParam) = fetch { myPersonal(params) }

    suspend fun fetchMyInit(params: ModelParams.EmptyParam) = fetch { myInit(params) }

    /**
     * The wrapped method keeps its own dispatcher choice: chatOneSelect still moves the request to
     * Dispatchers.IO inside fetch.
     */
    suspend fun fetchChatOneSelect(params: ModelParams.VisitorParams) = fetch { chatOneSelect(params) }

    suspend fun fetchAccostButton(params: ModelParams.AccostButton) = fetch { accostButton(params) }

    suspend fun fetchAccostList(params: ModelParams.AccostList) = fetch { accostList(params) }

    suspend fun fetchAccostNum(params: ModelParams.UidParam) = fetch { accostNum(params) }

    /**
     * These ten fetch wrappers are the only Result-returning entry points. Every other method
     * hands exceptions straight to the caller.
     */
    suspend fun fetchAccost(params: ModelParams.Accost) = fetch { accost(params) }

    companion object {
        /**
         * This holds the one shared repository. It stays null until getInstance is first called
         * and is never cleared here.
         */
        private var repository: RemoteRepository? = null

        /**
         * remote is used only when the instance is created. If getInstance(a) runs first, a later
         * getInstance(b) returns the repository still bound to a.
         */
        fun getInstance(remote: RemoteRequest): RemoteRepository {
            // This first check avoids taking the lock on every call once the instance exists.
            if (repository == null) {
                // Locking on the RemoteRepository class object means only one thread at a time can
                // create the instance.
                synchronized(RemoteRepository::class.java) {
                    // If two threads both passed the first check, the second one finds the
                    // instance already set here and creates no duplicate.
                    if (repository == null) {
                        repository = RemoteRepository(remote)
                    }
                }
            }
            // The `!!` assertion cannot fail here, because the block above assigns repository
            // whenever it was null.
            return repository!!
        }
    }

}
