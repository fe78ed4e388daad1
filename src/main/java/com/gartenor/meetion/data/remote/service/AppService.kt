/*
 * Declares the app's remote API as a Retrofit interface, where each suspend method stands for one
 * POST request whose path is given by its annotation. A caller builds a ModelParams object and
 * passes it as the single @Body argument. Retrofit's configured converter serializes that object
 * into the request, awaits the reply, and converts the body into ApiResponse with the declared
 * type argument. The interface holds no state, and nothing in it enforces an order between calls.
 * Paths that begin with a slash are resolved against the host root of the base URL, replacing any
 * path segment the base URL carries.
 */
package com.gartenor.meetion.data.remote.service

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit.create builds the implementation at runtime by reading each method's annotation and
 * generic signature. Kotlin method names therefore never reach the server, and several methods
 * here post to the same path. Because the full return type, such as ApiResponse<ArrayList<X>>, is
 * kept in the method signature, the converter can rebuild nested generic types without extra type
 * tokens.
 */
interface AppService {

//=======================================首页===========================================
    @POST("/api/updateAccost/sqlAccList")
    suspend fun accostList(@Body params: ModelParams.AccostList): ApiResponse<ModelResponse.AccostList>

    /**
     * Every method here is a suspend function. It suspends until the response arrives and returns
     * the converted body on a 2xx status. It throws HttpException on any other status and
     * IOException when the network fails. Cancelling the calling coroutine cancels the underlying
     * OkHttp call. A 2xx reply with an empty body makes the call throw, because the declared
     * return type is non-null.
     */
    @POST("/api/my/myVisitorList")
    suspend fun myVisitorList(@Body params: ModelParams.Visitor): ApiResponse<ModelResponse.VisitorList>

    /**
     * UidParam is the body type for many unrelated endpoints, such as accostNum, throwItOutInit
     * and blindBox. Changing its fields changes the payload of every one of them at once.
     */
    @POST("/api/updateAccost/accostNums")
    suspend fun accostNum(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.AccostNums>

    /**
     * The payload type is Any, so no response model is bound to it. Callers of this and the other
     * ApiResponse<Any> methods can rely only on the envelope, and whatever the data holds is left
     * as a generic structure produced by the converter.
     */
    @POST("/api/updateAccost/accost")
    suspend fun accost(@Body params: ModelParams.Accost): ApiResponse<Any>

    /**
     * balls and userReceive post to different paths but both convert into ModelResponse.ThrowInfo.
     * Any change to that model must still fit both server replies.
     */
    @POST("/api/throwBall/v1/balls")
    suspend fun balls(@Body params: ModelParams.Balls): ApiResponse<ModelResponse.ThrowInfo>


    /**
     * The init call returns a ThrowItOutInit model, while throwItOut below returns only an untyped
     * payload. Callers that need data for the throw flow get it from this call.
     */
    @POST("/api/throwBall/v1/throwItOutInit")
    suspend fun throwItOutInit(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.ThrowItOutInit>

    @POST("/api/throwBall/v1/throwItOut")
    suspend fun throwItOut(@Body params: ModelParams.ThrowItOut): ApiResponse<Any>

    @POST("/api/throwBall/v1/userReceive")
    suspend fun userReceive(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.ThrowInfo>

    /**
     * The list request takes its own BlindBoxList body, while the single blindBox call below needs
     * only UidParam. Both sit under the same blindBox path prefix.
     */
    @POST("/api/blindBox/blindBoxList")
    suspend fun blindBoxList(@Body params: ModelParams.BlindBoxList): ApiResponse<ModelResponse.BlindBoxList>

    @POST("/api/blindBox/blindBox")
    suspend fun blindBox(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.BoxInfo>

    /**
     * loginWechat, oneClickLogin, checkCode and myPersonal all convert into
     * ModelResponse.UserInfo. The same model therefore has to accept each of those replies.
     */
    @POST("/api/login/wx")
    suspend fun loginWechat(@Body params: ModelParams.WechatLoginParam): ApiResponse<ModelResponse.UserInfo>

    @POST("/api/login/oneClickLogin")
    suspend fun oneClickLogin(@Body params: ModelParams.OneClickLogin): ApiResponse<ModelResponse.UserInfo>

    /**
     * getCode returns an untyped payload, so whatever the server sends back here is not mapped to
     * a model.
     */
    @POST("/api/login/getCode")
    suspend fun getCode(@Body params: ModelParams.PhoneParam): ApiResponse<Any>

    /**
     * The reply is a list, so the converter builds an ArrayList of TodayAccostInfo from the data
     * part. This path carries a v3 segment, while oneTouchChat below posts to a path without one.
     */
    @POST("/api/updateAccost/v3/oneTouchChatInits")
    suspend fun oneTouchChatInit(@Body params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TodayAccostInfo>>

    @POST("/api/accost/oneTouchChat")
    suspend fun oneTouchChat(@Body params: ModelParams.OneTouchParam): ApiResponse<Any>

    /**
     * Five methods post to /api/system/systemNotice with the same SystemNotice body: this one,
     * visitorNotice, commentNotice, thumbsNotice and packetNotice. They differ only in the model
     * the reply is converted into. A caller must pick the method whose response type matches the
     * reply that its params will produce, because Retrofit does not check this.
     */
    @POST("/api/system/systemNotice")
    suspend fun systemNotice(@Body params: ModelParams.SystemNotice): ApiResponse<ModelResponse.SystemNotice>

    @POST("/api/system/systemNoticeMess")
    suspend fun systemNoticeMess(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.SystemNoticeMess>

    /**
     * Unlike most setters here, this call returns a typed SwitchAccost model rather than an
     * untyped payload.
     */
    @POST("/api/accost/setSwitchAccost")
    suspend fun setSwitchAccost(@Body params: ModelParams.SwitchAccost): ApiResponse<ModelResponse.SwitchAccost>

//=======================================搭讪===========================================
    @POST("/api/updateAccost/selectUserTarMess")
    suspend fun chatPrice(@Body params: ModelParams.ChatPrice): ApiResponse<ModelResponse.ChatPrice>

    /**
     * voiceVideos and voiceVideo below both post to /api/accost/voiceVideo. This one sends a
     * VoiceVideo body and ignores the result type. The other sends UidParam and converts the reply
     * into ModelResponse.VoiceVideo.
     */
    @POST("/api/accost/voiceVideo")
    suspend fun voiceVideos(@Body params: ModelParams.VoiceVideo): ApiResponse<Any>

    @POST("/api/updateAccost/chatOneSelect")
    suspend fun chatOneSelect(@Body params: ModelParams.VisitorParams): ApiResponse<ModelResponse.ChatOneSelect>

    /**
     * chatChargeList is overloaded on the body type, and both overloads hit the same path and
     * return ChatChargeList. Kotlin picks the overload at compile time from the static type of the
     * argument. For example, passing a ModelParams.UidParam resolves to this declaration.
     */
    @POST("/api/updateAccost/chatChargeList")
    suspend fun chatChargeList(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.ChatChargeList>

    @POST("/api/updateAccost/chatChargeList")
    suspend fun chatChargeList(@Body params: ModelParams.ChatChargeList): ApiResponse<ModelResponse.ChatChargeList>

    /**
     * Three chatChargeSet overloads, taking ChatChargeSet1, ChatChargeSet2 and ChatChargeSet3,
     * share one path and one response type. Only the serialized body differs. For example,
     * chatChargeSet(ModelParams.ChatChargeSet2(...)) binds to the second declaration, and Retrofit
     * serializes that body through its own method entry.
     */
    @POST("/api/updateAccost/chatChargeSet")
    suspend fun chatChargeSet(@Body params: ModelParams.ChatChargeSet1): ApiResponse<ModelResponse.ChatChargeSet>


    /**
     * The overload is chosen at compile time only, by the static type of the argument. The server
     * sees just the shape of the body, so it must tell the three variants apart from their fields.
     */
    @POST("/api/updateAccost/chatChargeSet")
    suspend fun chatChargeSet(@Body params: ModelParams.ChatChargeSet2): ApiResponse<ModelResponse.ChatChargeSet>

    @POST("/api/updateAccost/chatChargeSet")
    suspend fun chatChargeSet(@Body params: ModelParams.ChatChargeSet3): ApiResponse<ModelResponse.ChatChargeSet>

    /**
     * chatSave returns only an untyped payload, whereas sqlAccSet below converts its reply into a
     * SqlAccSet model.
     */
    @POST("/api/updateAccost/chatSave")
    suspend fun chatSave(@Body params: ModelParams.ChatSave): ApiResponse<Any>

    @POST("/api/updateAccost/sqlAccSet")
    suspend fun sqlAccSet(@Body params: ModelParams.SqlAccSet): ApiResponse<ModelResponse.SqlAccSet>

    @POST("/api/accost/voiceVideo")
    suspend fun voiceVideo(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.VoiceVideo>

    /**
     * payVoice uses the same ChatUpReply request and response models as chatUpReply, but posts to
     * the voiceVideoDeduction path. Changes to either model affect both calls.
     */
    @POST("/api/accost/voiceVideoDeduction")
    suspend fun payVoice(@Body params: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply>

    @POST("/api/updateAccost/charmValueInit")
    suspend fun charmValueInit(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.CharmValueInit>

//=======================================真心话===========================================
    @POST("/api/trueWords/trueWordsList")
    suspend fun truthList(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.TruthInfo>>

    /**
     * Here and in several other list endpoints, the data part is a bare JSON-style array,
     * converted into an ArrayList of the element model rather than a wrapper model.
     */
    @POST("/api/trueWords/greatAdventureList")
    suspend fun adventureList(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.AdventureList>>

    @POST("/api/redPaper/redPaperProblem")
    suspend fun redPaperProblem(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>

    /**
     * voiceProblem returns the same ArrayList<RedPaperProblem> as redPaperProblem, but it sends
     * UidParam instead of an empty body.
     */
    @POST("/api/redPaper/voiceContent")
    suspend fun voiceProblem(@Body params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>

    /**
     * addRedPaper returns a typed AddRedPacket model, while redPaperReceive below returns only an
     * untyped payload.
     */
    @POST("/api/redPaper/addRedPaper")
    suspend fun addRedPaper(@Body params: ModelParams.AddRedPaper): ApiResponse<ModelResponse.AddRedPacket>

    @POST("/api/redPaper/redPaperReceive")
    suspend fun redPaperReceive(@Body params: ModelParams.RedPaperReceive): ApiResponse<Any>

    /**
     * accostButton converts its reply into ModelResponse.PayChat, a model name that differs from
     * the accost path it posts to.
     */
    @POST("/api/accost/accostButton")
    suspend fun accostButton(@Body params: ModelParams.AccostButton): ApiResponse<ModelResponse.PayChat>

    @POST("/api/accost/addAccost")
    suspend fun addAccost(@Body params: ModelParams.AddAccost): ApiResponse<Any>

    @POST("/api/accost/chatUpReply")
    suspend fun chatUpReply(@Body params: ModelParams.ChatUpReply): ApiResponse<ModelResponse.ChatUpReply>

    /**
     * statusChange and visitor both send a VisitorParam body to different paths and ignore the
     * payload type. VisitorParams, with an s, used by chatOneSelect, is a separate model.
     */
    @POST("/api/login/statusChange")
    suspend fun statusChange(@Body params: ModelParams.VisitorParam): ApiResponse<Any>

//=======================================系统消息===========================================
    @POST("/api/system/systemNotice")
    suspend fun visitorNotice(@Body params: ModelParams.SystemNotice): ApiResponse<ModelResponse.VisitorNotice>

    /**
     * Same endpoint and body as systemNotice. Only the target model differs, so a mismatch between
     * request and chosen method shows up as converter output that does not fit this model.
     */
    @POST("/api/system/systemNotice")
    suspend fun commentNotice(@Body params: ModelParams.SystemNotice): ApiResponse<ModelResponse.CommentNotice>

    @POST("/api/system/systemNotice")
    suspend fun thumbsNotice(@Body params: ModelParams.SystemNotice): ApiResponse<ModelResponse.ThumbsNotice>

    @POST("/api/system/systemNotice")
    suspend fun packetNotice(@Body params: ModelParams.SystemNotice): ApiResponse<ModelResponse.RedPacketNotice>

//=======================================动态===========================================
    @POST("/api/dynamic/dynamicDetails")
    suspend fun dynamicDetails(@Body params: ModelParams.DynamicDetail): ApiResponse<ModelResponse.DynamicDetail>

    /**
     * dynamicThumbs returns a DynamicThumbs model, whereas dynamicDel below returns an untyped
     * payload.
     */
    @POST("/api/dynamic/dynamicThums")
    suspend fun dynamicThumbs(@Body params: ModelParams.DynamicThumbs): ApiResponse<ModelResponse.DynamicThumbs>

    @POST("/api/dynamic/dynamicDel")
    suspend fun dynamicDel(@Body params: ModelParams.DynamicDel): ApiResponse<Any>

    @POST("/api/dynamic/dynamicList")
    suspend fun dynamicList(@Body params: ModelParams.DynamicList): ApiResponse<ModelResponse.DynamicList>

    /**
     * hotTopic returns a bare list of HotTopicInfo, while moreTopic converts into a HotTopicList
     * wrapper model even though it sits under the same dynamic prefix.
     */
    @POST("/api/dynamic/hotTpic")
    suspend fun hotTopic(@Body params: ModelParams.HotTopic): ApiResponse<ArrayList<ModelResponse.HotTopicInfo>>

    /**
     * addDynamic and dynamicUpdate only return untyped payloads. queryDraft below converts into
     * QueryDraft and takes only UidParam.
     */
    @POST("/api/dynamic/addDynamic")
    suspend fun addDynamic(@Body params: ModelParams.AddDynamic): ApiResponse<Any>

    @POST("/api/dynamic/queryDraft")
    suspend fun queryDraft(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.QueryDraft>

    @POST("/api/dynamic/dynamicUpdate")
    suspend fun dynamicUpdate(@Body params: ModelParams.DynamicUpdate): ApiResponse<Any>

    @POST("/api/dynamic/moreTpic")
    suspend fun moreTopic(@Body params: ModelParams.MoreTopic): ApiResponse<ModelResponse.HotTopicList>

    /**
     * dynamicComment sends an AddComments body and ignores the result type. The two comment list
     * calls below return CommentsList.
     */
    @POST("/api/dynamic/dynamicComment")
    suspend fun dynamicComment(@Body params: ModelParams.AddComments): ApiResponse<Any>

    /**
     * firstComments and secondComments take different request models but share the CommentsList
     * response. That model must fit both comment levels.
     */
    @POST("/api/dynamic/firstComments")
    suspend fun firstComments(@Body params: ModelParams.FirstComments): ApiResponse<ModelResponse.CommentsList>

    @POST("/api/dynamic/commentThums")
    suspend fun commentThumbs(@Body params: ModelParams.CommentThumbs): ApiResponse<ModelResponse.CommentThumbs>

    @POST("/api/dynamic/secondComments")
    suspend fun secondComments(@Body params: ModelParams.SecondComments): ApiResponse<ModelResponse.CommentsList>

    @POST("/api/dynamic/delComment")
    suspend fun delComment(@Body params: ModelParams.DelComment): ApiResponse<Any>

//=======================================个人主页===========================================
    @POST("/api/my/myData")
    suspend fun myData(@Body params: ModelParams.TargetIdParam): ApiResponse<ModelResponse.UserInfoHomeData>

    /**
     * myData sends TargetIdParam, while myDynamic sends its own MyDynamic body. The two calls
     * return different models.
     */
    @POST("/api/my/myDynamic")
    suspend fun myDynamic(@Body params: ModelParams.MyDynamic): ApiResponse<ModelResponse.MyDynamic>

    @POST("/api/my/visitor")
    suspend fun visitor(@Body params: ModelParams.VisitorParam): ApiResponse<Any>

    /**
     * followList, fansList and friendList all send a FansAndFollow body and convert into
     * FansAndFollowList. Only the path decides which list the server returns.
     */
    @POST("/api/follow/followList")
    suspend fun followList(@Body params: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList>


    @POST("/api/my/myInit")
    suspend fun myInit(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfoDetail>

    /**
     * giftList and selectGiftList use different request and response models under the same gift
     * prefix. giveGifts returns only an untyped payload.
     */
    @POST("/api/gift/giftList")
    suspend fun giftList(@Body params: ModelParams.GiftList): ApiResponse<ModelResponse.MineGiftListInfo>

    @POST("/api/gift/selectGiftList")
    suspend fun selectGiftList(@Body params: ModelParams.SelectGiftList): ApiResponse<ModelResponse.GiftInfo>

    @POST("/api/gift/giveGifts")
    suspend fun giveGifts(@Body params: ModelParams.GiveGifts): ApiResponse<Any>

    /**
     * myPushLove and pushLoveList both convert into MarryData. myPushLove sends the generic
     * UidPageParam body, while pushLoveList has its own PushLoveList request.
     */
    @POST("/api/loveWall/myPushLove")
    suspend fun myPushLove(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.MarryData>

    @POST("/api/blindBox/blindBoxPum")
    suspend fun blindBoxPum(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.BlindBoxPum>

    @POST("/api/blindBox/makingBlindBox")
    suspend fun makingBlindBox(@Body params: ModelParams.MakingBlindBox): ApiResponse<Any>

    /**
     * blindBoxDetails and delBlindBoxList share the BlindBoxDetails body. The same object can be
     * reused for the delete call, which returns only an untyped payload.
     */
    @POST("/api/blindBox/blindBoxDetails")
    suspend fun blindBoxDetails(@Body params: ModelParams.BlindBoxDetails): ApiResponse<ModelResponse.BlindBoxDetail>

    @POST("/api/blindBox/delBlindBoxList")
    suspend fun delBlindBoxList(@Body params: ModelParams.BlindBoxDetails): ApiResponse<Any>

    @POST("/api/blindBox/updateBlindBoxList")
    suspend fun updateBlindBoxList(@Body params: ModelParams.UpdateBlindBox): ApiResponse<Any>

    @POST("/api/follow/fansList")
    suspend fun fansList(@Body params: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList>

    @POST("/api/follow/friendList")
    suspend fun friendList(@Body params: ModelParams.FansAndFollow): ApiResponse<ModelResponse.FansAndFollowList>

    /**
     * meetList uses the shared UidPageParam body, like most paged endpoints here, while meetDetail
     * has its own MeetDetail request.
     */
    @POST("/api/meet/meetList")
    suspend fun meetList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.MeetList>

    @POST("/api/meet/meetDetaile")
    suspend fun meetDetail(@Body params: ModelParams.MeetDetail): ApiResponse<ModelResponse.MeetInfo>

    @POST("/api/meet/meetThums")
    suspend fun meetThumbs(@Body params: ModelParams.MeetThumbs): ApiResponse<ModelResponse.MeetThumbs>

    /**
     * delMeet and forMeet send the same ForMeet body to different paths, and both ignore the
     * payload type.
     */
    @POST("/api/meet/delMeet")
    suspend fun delMeet(@Body params: ModelParams.ForMeet): ApiResponse<Any>

    @POST("/api/meet/addMeet")
    suspend fun addMeet(@Body params: ModelParams.AddMeet): ApiResponse<Any>

    @POST("/api/meet/updateMeet")
    suspend fun updateMeet(@Body params: ModelParams.UpdateMeet): ApiResponse<Any>

    @POST("/api/meet/forMeet")
    suspend fun forMeet(@Body params: ModelParams.ForMeet): ApiResponse<Any>

    /**
     * The group list calls use distinct request and response models, while createGroup, delGroup
     * and setUpGroup return only untyped payloads.
     */
    @POST("/api/group/mailGroupList")
    suspend fun mineGroupList(@Body params: ModelParams.MineGroupList): ApiResponse<ModelResponse.MineGroupList>

    @POST("/api/group/groupList")
    suspend fun groupList(@Body params: ModelParams.GroupList): ApiResponse<ModelResponse.GroupList>

    @POST("/api/group/createGroup")
    suspend fun createGroup(@Body params: ModelParams.CreateGroup): ApiResponse<Any>

    @POST("/api/group/delGroup")
    suspend fun delGroup(@Body params: ModelParams.DelGroup): ApiResponse<Any>

    @POST("/api/group/updateGroup")
    suspend fun setUpGroup(@Body params: ModelParams.UpdateGroupInfo): ApiResponse<Any>

    /**
     * followInter returns a typed FollowInter model, unlike the other follow calls, which return
     * list models.
     */
    @POST("/api/follow/followInter")
    suspend fun followInter(@Body params: ModelParams.FollowInter): ApiResponse<ModelResponse.FollowInter>

//=======================================个人中心===========================================
    @POST("/api/login/userOnLine")
    suspend fun userOnLine(@Body params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.OfflineUserStatus>>

    @POST("/api/login/userMood")
    suspend fun userMood(@Body params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.UserMood>>

    /**
     * This is the only method that takes a raw OkHttp RequestBody. Retrofit sends it unchanged and
     * skips the converter, so the caller alone sets its content type and encoding.
     */
    @POST("/api/login/updateUserInfo")
    suspend fun updateUserInfo(@Body params: RequestBody): ApiResponse<ModelResponse.UpdateUserInfo>

    @POST("/api/login/tagList")
    suspend fun tagList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.TagList>

    @POST("/api/login/updateUserMood")
    suspend fun updateUserMood(@Body params: ModelParams.UpdateUserMood): ApiResponse<Any>

    /**
     * updateUserOnLine returns an UpdateUserOnLine model, while updateUserMood above returns only
     * an untyped payload.
     */
    @POST("/api/login/updateUserOnLine")
    suspend fun updateUserOnLine(@Body params: ModelParams.UpdateUserOnLine): ApiResponse<ModelResponse.UpdateUserOnLine>

    @POST("/api/login/myPersonal")
    suspend fun myPersonal(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfo>

    @POST("/api/login/logoutSelect")
    suspend fun logoutSelect(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.LogoutSelect>

    @POST("/api/login/cancellation")
    suspend fun cancellation(@Body params: ModelParams.UidParam): ApiResponse<Any>

    /**
     * checkCode and updatePhoneCheck send the same CheckCodeParam body. checkCode converts into
     * UserInfo, while updatePhoneCheck ignores the payload type.
     */
    @POST("/api/login/checkCode")
    suspend fun checkCode(@Body params: ModelParams.CheckCodeParam): ApiResponse<ModelResponse.UserInfo>

    /**
     * selectSignIn returns a SignInfo model, while signIn below sends an empty body and returns an
     * untyped payload.
     */
    @POST("/api/my/selectSignIn")
    suspend fun selectSignIn(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.SignInfo>

    @POST("/api/my/signIn")
    suspend fun signIn(@Body params: ModelParams.EmptyParam): ApiResponse<Any>

//=======================================秀出我最美的一面===========================================
    @POST("/api/loveWall/pushLoveInit")
    suspend fun pushLoveInit(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.PushLoveInit>

    @POST("/api/loveWall/pushLove")
    suspend fun pushLove(@Body params: ModelParams.PushLove): ApiResponse<Any>

    /**
     * PushLoveDetail is the body for pushLoveDetail, updatePushLoveList and delPushLove. Each
     * returns a different result: MarryInfo, UpdatePushLoveInit and an untyped payload.
     */
    @POST("/api/loveWall/pushLoveDetail")
    suspend fun pushLoveDetail(@Body params: ModelParams.PushLoveDetail): ApiResponse<ModelResponse.MarryInfo>

    @POST("/api/loveWall/updatePushLoveList")
    suspend fun updatePushLoveList(@Body params: ModelParams.PushLoveDetail): ApiResponse<ModelResponse.UpdatePushLoveInit>

    @POST("/api/loveWall/updatePushLove")
    suspend fun updatePushLove(@Body params: ModelParams.UpdatePushLove): ApiResponse<Any>

    @POST("/api/loveWall/delPushLove")
    suspend fun delPushLove(@Body params: ModelParams.PushLoveDetail): ApiResponse<Any>

    /**
     * republish and updatePushLove return only untyped payloads. selectPushLove below converts
     * into SelectPushLove and takes UidParam.
     */
    @POST("/api/loveWall/republish")
    suspend fun republish(@Body params: ModelParams.Republish): ApiResponse<Any>

    @POST("/api/loveWall/selectPushLove")
    suspend fun selectPushLove(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.SelectPushLove>

    @POST("/api/loveWall/pushLoveList")
    suspend fun pushLoveList(@Body params: ModelParams.PushLoveList): ApiResponse<ModelResponse.MarryData>

    @POST("/api/loveWall/ageList")
    suspend fun ageList(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.AgeListVo>

// =======================================话术===========================================
    @POST("/api/script/scriptInit")
    suspend fun scriptInit(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook>

    /**
     * emoticonPackInit and emoticonPackDetail each have their own request model. scriptInit,
     * lovePushThumbList and lovePushList all send UidPageParam and return LoveBook.
     */
    @POST("/api/script/emoticonPackInit")
    suspend fun emoticonPackInit(@Body params: ModelParams.EmoticonPackInit): ApiResponse<ModelResponse.EmoticonPack>

    @POST("/api/script/scriptSearch")
    suspend fun scriptSearch(@Body params: ModelParams.ScriptSearch): ApiResponse<ModelResponse.ScriptSearch>

    @POST("/api/script/emoticonPackDetail")
    suspend fun emoticonPackDetail(@Body params: ModelParams.EmoticonPackDetail): ApiResponse<ModelResponse.EmoticonPackInfo>

    /**
     * lovePushThumb returns a LovePushThumb model, while lovePush below returns an untyped
     * payload.
     */
    @POST("/api/script/lovePushThumes")
    suspend fun lovePushThumb(@Body params: ModelParams.LovePushThumb): ApiResponse<ModelResponse.LovePushThumb>

    @POST("/api/script/lovePush")
    suspend fun lovePush(@Body params: ModelParams.LovePush): ApiResponse<Any>

    @POST("/api/script/lovePushThumesList")
    suspend fun lovePushThumbList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook>

    @POST("/api/script/lovePushList")
    suspend fun lovePushList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.LoveBook>

//=======================================短信===========================================
    @POST("/api/sms/scriptLibrary")
    suspend fun scriptLibrary(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.ScriptLibrary>

    /**
     * The method name sendSms differs from the anonyConfession path it posts to. Only the
     * annotation path reaches the server.
     */
    @POST("/api/sms/anonyConfession")
    suspend fun sendSms(@Body params: ModelParams.SendSmsInfo): ApiResponse<Any>


    /**
     * sentPending and smsDetail use their own request models and convert into SmsList and
     * SmsDetail.
     */
    @POST("/api/sms/sentPending")
    suspend fun sentPending(@Body params: ModelParams.SentPending): ApiResponse<ModelResponse.SmsList>

    @POST("/api/sms/smsDetail")
    suspend fun smsDetail(@Body params: ModelParams.SmsDetail): ApiResponse<ModelResponse.SmsDetail>

//=======================================设置===========================================
    @POST("/api/help/feedback")
    suspend fun feedback(@Body params: ModelParams.Feedback): ApiResponse<Any>

    /**
     * inviteNum, inviteRank, inviteEarnings and helpList all send UidPageParam. Only their paths
     * and response models differ.
     */
    @POST("/api/help/numberOfPeopleInvited")
    suspend fun inviteNum(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteNum>

    @POST("/api/help/rankingListInvited")
    suspend fun inviteRank(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteRank>

    @POST("/api/help/detailsInvitationIncome")
    suspend fun inviteEarnings(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteEarnings>

    /**
     * agreement sends its own Agreement body and returns an Agreement model of the same name.
     */
    @POST("/api/help/agreement")
    suspend fun agreement(@Body params: ModelParams.Agreement): ApiResponse<ModelResponse.Agreement>

    @POST("/api/help/noticeList")
    suspend fun noticeList(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.NoticeList>

    @POST("/api/help/inviteInit")
    suspend fun inviteInit(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.InviteInit>

    @POST("/api/help/helpList")
    suspend fun helpList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.HelpList>

    /**
     * apkUpdate sends an empty body and converts the reply into UpgradeInfo.
     */
    @POST("/api/help/apkUpdate")
    suspend fun apkUpdate(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UpgradeInfo>

//=======================================订单===========================================
    @POST("/api/diamonds/diamondRecharge")
    suspend fun diamondRecharge(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.DiamondInfo>

    /**
     * diamondRecharge is overloaded on the body type, and the overloads post to different paths.
     * For example, diamondRecharge(ModelParams.EmptyParam(...)) hits /api/diamonds/diamondRecharge
     * and returns DiamondInfo. Passing a ModelParams.UidParam hits
     * /api/diamonds/v2/diamondRecharge and returns DiamondRecharge.
     */
    @POST("/api/diamonds/v2/diamondRecharge")
    suspend fun diamondRecharge(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.DiamondRecharge>

    /**
     * prompt and taskCenter both take UidParam and return bare lists.
     */
    @POST("/api/diamonds/v2/prompt")
    suspend fun prompt(@Body params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.Prompt>>

    @POST("/api/diamonds/taskCenter")
    suspend fun taskCenter(@Body params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TaskInfo>>

    @POST("/api/diamonds/diamondCash")
    suspend fun diamondCash(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.WithdrawInfo>

    @POST("/api/diamonds/weChatDrawal")
    suspend fun withdraw(@Body params: ModelParams.Withdraw): ApiResponse<Any>

    @POST("api/diamonds/v2/createNative")
    suspend fun createNative(@Body params: ModelParams.CreateNative): ApiResponse<ModelResponse.OrderPayInfo>


    /**
     * queryPayStatus sends a QueryPayStatus body and converts into a model of the same name.
     */
    @POST("/api/diamonds/queryPayStatus")
    suspend fun queryPayStatus(@Body params: ModelParams.QueryPayStatus): ApiResponse<ModelResponse.QueryPayStatus>

    /**
     * cashDetails and diamondDetails are paged through UidPageParam and return different models.
     */
    @POST("/api/diamonds/cashDetails")
    suspend fun cashDetails(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.CashDetail>

    @POST("/api/diamonds/diamondDetails")
    suspend fun diamondDetails(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.DiamondDetails>

    @POST("/api/diamonds/vipInit")
    suspend fun vipInit(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.VipInit>

    @POST("/api/diamonds/rankingList")
    suspend fun rankingList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.RankingInfo>

    /**
     * userAuth and authenticity each send their own body model and return untyped payloads.
     */
    @POST("/api/diamonds/userAuth")
    suspend fun userAuth(@Body params: ModelParams.UserAuth): ApiResponse<Any>

    @POST("/api/diamonds/selectAli")
    suspend fun selectAli(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.AliAccount>

    /**
     * insertAli and updateAli send the same AliAccount body. Only the path chooses between them,
     * and both ignore the payload type. selectAli returns the AliAccount response model, which is
     * separate from this request model.
     */
    @POST("/api/diamonds/insertAli")
    suspend fun insertAli(@Body params: ModelParams.AliAccount): ApiResponse<Any>

    @POST("/api/diamonds/updateAli")
    suspend fun updateAli(@Body params: ModelParams.AliAccount): ApiResponse<Any>

    @POST("/api/diamonds/authenticity")
    suspend fun authenticity(@Body params: ModelParams.Authenticity): ApiResponse<Any>

    /**
     * alipayWithdraw sends AliWithdraw and returns an untyped payload, as does withdraw above with
     * its Withdraw body.
     */
    @POST("/api/diamonds/alipayWithdrawOrder")
    suspend fun alipayWithdraw(@Body params: ModelParams.AliWithdraw): ApiResponse<Any>

//=======================================其它===========================================
    @POST("/api/login/chooseJob")
    suspend fun chooseJob(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ChooseJob>>

    @POST("/api/login/fateExpress")
    suspend fun fateExpress(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.FateExpressList>

    @POST("/api/login/fateExpressRed")
    suspend fun fateExpressRed(@Body params: ModelParams.UidParam): ApiResponse<ModelResponse.FateExpressRed>

    /**
     * emotionalList and annualList both send an empty body and return ArrayList<EmotionalInfo>. A
     * change to that element model affects both.
     */
    @POST("/api/login/emotionalList")
    suspend fun emotionalList(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.EmotionalInfo>>

    @POST("/api/login/annualList")
    suspend fun annualList(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.EmotionalInfo>>

    /**
     * selectUser returns a list of SelectUser, converted with the element type kept in the
     * signature.
     */
    @POST("/api/login/selectUserId")
    suspend fun selectUser(@Body params: ModelParams.SelectUser): ApiResponse<ArrayList<ModelResponse.SelectUser>>

    @POST("/api/login/accountNumsList")
    suspend fun accountList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.AccountList>

    /**
     * newUser, newUserSelect and newUserSelectList each use their own request model. Only the last
     * returns a bare list.
     */
    @POST("/api/login/newUser")
    suspend fun newUser(@Body params: ModelParams.TimesPageParams): ApiResponse<ModelResponse.NewUser>

    @POST("/api/login/newUserSelect")
    suspend fun newUserSelect(@Body params: ModelParams.NewUserSelect): ApiResponse<ModelResponse.NewUserSelectInfo>

    @POST("/api/login/newUserSelectList")
    suspend fun newUserSelectList(@Body params: ModelParams.NewUserSelectTime): ApiResponse<ArrayList<ModelResponse.NewUserInfo>>

    @POST("/api/login/updatePhonecheck")
    suspend fun updatePhoneCheck(@Body params: ModelParams.CheckCodeParam): ApiResponse<Any>

    @POST("/api/login/updatePhone")
    suspend fun updatePhone(@Body params: ModelParams.UpdatePhone): ApiResponse<Any>

    /**
     * getProvinceCity sends an empty body and converts the reply into a list of Province.
     */
    @POST("/api/login/getProvinceCity")
    suspend fun getProvinceCity(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.Province>>

    @POST("/api/makeFriend/findFriends")
    suspend fun findFriends(@Body params: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.FindFriends>>

    /**
     * jsonRoot sends an empty body and converts the reply into AdDataInfo.
     */
    @POST("/api/login/jsonRoot")
    suspend fun jsonRoot(@Body params: ModelParams.EmptyParam): ApiResponse<ModelResponse.AdDataInfo>

    /**
     * The redPaper calls here each have their own request and response models, under the same
     * prefix as addRedPaper and redPaperReceive above.
     */
    @POST("/api/redPaper/redPaperThums")
    suspend fun redPaperThumbs(@Body params: ModelParams.RedPaperThumbs): ApiResponse<ModelResponse.RedPaperThumbs>

    @POST("/api/redPaper/redPaperList")
    suspend fun redPaperList(@Body params: ModelParams.RedPaperList): ApiResponse<ModelResponse.RedPaperList>

    @POST("/api/redPaper/redPaperDetails")
    suspend fun redPaperDetails(@Body params: ModelParams.RedPaperDetails): ApiResponse<ModelResponse.RedPacketInfo>

    /**
     * reportList returns a bare list, while report sends a ReportParams body and returns an
     * untyped payload.
     */
    @POST("/api/report/reportList")
    suspend fun reportList(@Body params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.ReportList>>

    @POST("/api/report/reportButton")
    suspend fun report(@Body params: ModelParams.ReportParams): ApiResponse<Any>

}
