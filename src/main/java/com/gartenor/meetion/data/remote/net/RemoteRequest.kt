/*
 * Exposes the app's server calls as suspend functions on one shared object. Each function hands
 * its typed parameter object to the matching method of a service, which ServiceCreator builds once
 * from the AppService interface, and returns that method's ApiResponse untouched. Callers get the
 * shared object through getInstance, which creates it on first use with double-checked locking.
 * Creating it also creates the service, because mService is set during construction. No method
 * adds logic, caching, retries or error handling, so whatever the service returns or throws
 * reaches the caller as is. Several functions are overloads told apart only by parameter type, and
 * many parameter classes are shared by several endpoints.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.api.ServiceCreator
import com.gartenor.meetion.data.remote.service.AppService
import java.util.ArrayList
import okhttp3.RequestBody

/**
 * Declared open, but getInstance always constructs a plain RemoteRequest. A subclass therefore
 * takes part only if it is built and passed around directly, and each directly built instance
 * creates its own service object.
 */
open class RemoteRequest {
    companion object {
        @Volatile private var remoteNet: RemoteRequest? = null

        /**
         * Returns the one shared RemoteRequest and creates it on the first call. The outer null
         * check skips the lock once the instance exists. The lock and the inner check stop two
         * threads that both saw null from each building an instance: only the first thread into
         * the block still finds null, and the second sees its result.
         */
        fun getInstance(): RemoteRequest {
            if (remoteNet == null) {
                synchronized(RemoteRequest::class.java) {
                    if (remoteNet == null) {
                        remoteNet = RemoteRequest()
                    }
                }
            }
            // Never null at this point. Either the outer check saw a value, or the block above
            // assigned one before releasing the lock, and nothing in this class sets remoteNet
            // back to null.
            return remoteNet!!
        }
    }

    /**
     * Built once per RemoteRequest during construction. Through getInstance this runs a single
     * time, inside the lock, on the first call. Every function below sends its request through
     * this object and nothing else.
     */
    private val mService = ServiceCreator.create(AppService::class.java)

    /**
     * Every function from here on has the same shape. It must be called from a coroutine or
     * another suspend function, passes params straight on, and returns the service's ApiResponse
     * without looking at it. Where the payload type is Any, as here, the data is untyped, so
     * reading anything from it needs a cast.
     */
    suspend fun getCode(params: ModelParams.PhoneParam): ApiResponse<Any> {
        return mService.getCode(params)
    }

    /**
     * Returns java.util.ArrayList, the mutable type imported above, so the caller receives a list
     * it can change. The same UidParam class serves userMood and many later calls, so changing
     * that class changes each of those requests.
     */
    suspend fun userOnLine(params: ModelParams.UidParam) :ApiResponse<ArrayList<ModelResponse.OfflineUserStatus>>{
        return mService.userOnLine(params)
    }
    suspend fun userMood(params: ModelParams.UidParam):ApiResponse<ArrayList<ModelResponse.UserMood>>{
        return mService.userMood(params)
    }

    suspend fun updateUserMood(params: ModelParams.UpdateUserMood): ApiResponse<Any>{
        return mService.updateUserMood(params)
    }

    suspend fun updateUserOnLine(params: ModelParams.UpdateUserOnLine):ApiResponse<ModelResponse.UpdateUserOnLine>{
        return mService.updateUserOnLine(params)
    }

    /**
     * UidPageParam is the paging input shared by many list calls below, such as meetList,
     * helpList, diamondDetails, cashDetails, the invite lists, fateExpress and the LoveBook lists.
     * Any field added to or removed from it affects every one of those requests.
     */
    suspend fun accountList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.AccountList> {
        return mService.accountList(params)
    }

    suspend fun noticeList(params: ModelParams.UidParam): ApiResponse<ModelResponse.NoticeList> {
        return mService.noticeList(params)
    }

    suspend fun balls(params: ModelParams.Balls):ApiResponse<ModelResponse.ThrowInfo>{
        return mService.balls(params)
    }

    /**
     * Returns the same UserInfo type as loginWechat, oneClickLogin and myPersonal.
     * updatePhoneCheck further down takes this same CheckCodeParam class but returns an untyped
     * Any payload.
     */
    suspend fun checkCode(params: ModelParams.CheckCodeParam): ApiResponse<ModelResponse.UserInfo> {
        return mService.checkCode(params)
    }

    suspend fun newUserSelect(params:ModelParams.NewUserSelect): ApiResponse<ModelResponse.NewUserSelectInfo>{
        return mService.newUserSelect(params)
    }

    suspend fun loginWechat(params: ModelParams.WechatLoginParam): ApiResponse<ModelResponse.UserInfo> {
        return mService.loginWechat(params)
    }

    /**
     * An EmptyParam object is still passed as the argument. It is the input for many calls below,
     * and it is what selects the DiamondInfo overload of diamondRecharge.
     */
    suspend fun myPersonal(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfo> {
        return mService.myPersonal(params)
    }

    suspend fun myInit(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.UserInfoDetail> {
        return mService.myInit(params)
    }

    suspend fun jsonRoot(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.AdDataInfo> {
        return mService.jsonRoot(params)
    }

    suspend fun myData(params: ModelParams.TargetIdParam): ApiResponse<ModelResponse.UserInfoHomeData> {
        return mService.myData(params)
    }

    suspend fun newUser(params: ModelParams.TimesPageParams):ApiResponse<ModelResponse.NewUser>{
        return mService.newUser(params)
    }

    suspend fun oneClickLogin(params: ModelParams.OneClickLogin): ApiResponse<ModelResponse.UserInfo> {
        return mService.oneClickLogin(params)
    }

    /**
     * The province list comes back as a mutable ArrayList, like the other list-returning calls in
     * this class.
     */
    suspend fun getProvinceCity(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.Province>> {
        return mService.getProvinceCity(params)
    }

    /**
     * Unlike every other function here, this one takes a ready okhttp3 RequestBody. The caller
     * must build the body, including its media type and content, before calling, because nothing
     * here converts a ModelParams object.
     */
    suspend fun updateUserInfo(params: RequestBody): ApiResponse<ModelResponse.UpdateUserInfo> {
        return mService.updateUserInfo(params)
    }

    suspend fun tagList(params: ModelParams.PageParam): ApiResponse<ModelResponse.TagList> {
        return mService.tagList(params)
    }

    suspend fun signIn(params: ModelParams.EmptyParam): ApiResponse<Any> {
        return mService.signIn(params)
    }

    suspend fun selectSignIn(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.SignInfo> {
        return mService.selectSignIn(params)
    }

    /**
     * Overloaded by diamondRecharge(UidParam) further down. Kotlin chooses between them by the
     * argument's static type, and the two return different payloads. For example, an EmptyParam
     * argument gives ApiResponse<DiamondInfo>, while a UidParam argument gives
     * ApiResponse<DiamondRecharge>.
     */
    suspend fun diamondRecharge(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.DiamondInfo> {
        return mService.diamondRecharge(params)
    }

    suspend fun diamondCash(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.WithdrawInfo> {
        return mService.diamondCash(params)
    }

    /**
     * emotionalList and annualList both take EmptyParam and both return an ArrayList of
     * EmotionalInfo. They differ only in the service method they reach, so swapping one for the
     * other still compiles.
     */
    suspend fun emotionalList(params:ModelParams.EmptyParam):ApiResponse<ArrayList<ModelResponse.EmotionalInfo>>{
        return mService.emotionalList(params)
    }

    suspend fun charmValueInit(params:ModelParams.EmptyParam):ApiResponse<ModelResponse.CharmValueInit>{
        return mService.charmValueInit(params)
    }

    suspend fun annualList(params:ModelParams.EmptyParam):ApiResponse<ArrayList<ModelResponse.EmotionalInfo>>{
        return mService.annualList(params)
    }

    suspend fun rankingList(params: ModelParams.PageParam):ApiResponse<ModelResponse.RankingInfo>{
        return mService.rankingList(params)
    }

    suspend fun setSwitchAccost(params: ModelParams.SwitchAccost):ApiResponse<ModelResponse.SwitchAccost>{
        return mService.setSwitchAccost(params)
    }

    suspend fun accostList(params:ModelParams.AccostList):ApiResponse<ModelResponse.AccostList>{
        return mService.accostList(params)
    }

    suspend fun sqlAccSet(params: ModelParams.SqlAccSet):ApiResponse<ModelResponse.SqlAccSet>{
        return mService.sqlAccSet(params)
    }

    suspend fun addAccost(params:ModelParams.AddAccost):ApiResponse<Any>{
        return mService.addAccost(params)
    }

    /**
     * chatChargeList is overloaded on UidParam and ChatChargeList. Both overloads forward to
     * mService.chatChargeList, so that service method must accept each type, and both results are
     * ApiResponse<ChatChargeList>.
     */
    suspend fun chatChargeList(params: ModelParams.UidParam):ApiResponse<ModelResponse.ChatChargeList>{
        return mService.chatChargeList(params)
    }

    suspend fun chatChargeList(params: ModelParams.ChatChargeList):ApiResponse<ModelResponse.ChatChargeList>{
        return mService.chatChargeList(params)
    }

    suspend fun chatPrice(params: ModelParams.ChatPrice):ApiResponse<ModelResponse.ChatPrice>{
        return mService.chatPrice(params)
    }

    /**
     * The three chatChargeSet overloads, for ChatChargeSet1, ChatChargeSet2 and ChatChargeSet3,
     * differ only in parameter type and share one return type. The compiler binds each call by the
     * static type of its argument, so an argument typed more broadly than one of these three
     * classes matches none of them.
     */
    suspend fun chatChargeSet(params:ModelParams.ChatChargeSet1):ApiResponse<ModelResponse.ChatChargeSet>{
        return mService.chatChargeSet(params)
    }

    suspend fun chatChargeSet(params:ModelParams.ChatChargeSet2):ApiResponse<ModelResponse.ChatChargeSet>{
        return mService.chatChargeSet(params)
    }

    suspend fun chatChargeSet(params:ModelParams.ChatChargeSet3):ApiResponse<ModelResponse.ChatChargeSet>{
        return mService.chatChargeSet(params)
    }

    /**
     * Takes ModelParams.VisitorParams, which is a different class from the VisitorParam used by
     * visitor and statusChange below.
     */
    suspend fun chatOneSelect(params: ModelParams.VisitorParams):ApiResponse<ModelResponse.ChatOneSelect>{
        return mService.chatOneSelect(params)
    }

    suspend fun chatSave(params: ModelParams.ChatSave):ApiResponse<Any>{
        return mService.chatSave(params)
    }

    suspend fun systemNoticeMess(params: ModelParams.UidParam):ApiResponse<ModelResponse.SystemNoticeMess>{
        return mService.systemNoticeMess(params)
    }

    suspend fun addDynamic(params:ModelParams.AddDynamic):ApiResponse<Any>{
        return mService.addDynamic(params)
    }

    suspend fun userAuth(params:ModelParams.UserAuth):ApiResponse<Any>{
        return mService.userAuth(params)
    }

    /**
     * The upgrade check needs no input beyond an EmptyParam object and returns UpgradeInfo.
     */
    suspend fun apkUpdate(params: ModelParams.EmptyParam):ApiResponse<ModelResponse.UpgradeInfo>{
        return mService.apkUpdate(params)
    }

    suspend fun dynamicUpdate(params:ModelParams.DynamicUpdate):ApiResponse<Any>{
        return mService.dynamicUpdate(params)
    }

    suspend fun dynamicList(params: ModelParams.DynamicList):ApiResponse<ModelResponse.DynamicList>{
        return mService.dynamicList(params)
    }

    suspend fun dynamicDel(params:ModelParams.DynamicDel):ApiResponse<Any>{
        return mService.dynamicDel(params)
    }

    suspend fun hotTopic(params: ModelParams.HotTopic):ApiResponse<ArrayList<ModelResponse.HotTopicInfo>>{
        return mService.hotTopic(params)
    }

    suspend fun moreTopic(params: ModelParams.MoreTopic):ApiResponse<ModelResponse.HotTopicList>{
        return mService.moreTopic(params)
    }

    suspend fun dynamicThumbs(params:ModelParams.DynamicThumbs):ApiResponse<ModelResponse.DynamicThumbs>{
        return mService.dynamicThumbs(params)
    }

    suspend fun findFriends(params:ModelParams.UidParam):ApiResponse<ArrayList<ModelResponse.FindFriends>>{
        return mService.findFriends(params)
    }

    suspend fun dynamicDetails(params:ModelParams.DynamicDetail):ApiResponse<ModelResponse.DynamicDetail>{
        return mService.dynamicDetails(params)
    }

    /**
     * firstComments and secondComments take different parameter classes but return the same
     * CommentsList type, so one handler can process either result.
     */
    suspend fun firstComments(params:ModelParams.FirstComments):ApiResponse<ModelResponse.CommentsList>{
        return mService.firstComments(params)
    }

    suspend fun secondComments(params:ModelParams.SecondComments):ApiResponse<ModelResponse.CommentsList>{
        return mService.secondComments(params)
    }

    suspend fun dynamicComment(params:ModelParams.AddComments):ApiResponse<Any>{
        return mService.dynamicComment(params)
    }

    /**
     * Returns a FollowInter payload rather than Any, so the caller receives typed data back from
     * this follow call.
     */
    suspend fun followInter(params: ModelParams.FollowInter):ApiResponse<ModelResponse.FollowInter>{
        return mService.followInter(params)
    }

    suspend fun vipInit(params:ModelParams.UidParam):ApiResponse<ModelResponse.VipInit>{
        return mService.vipInit(params)
    }

    suspend fun chooseJob(params:ModelParams.EmptyParam):ApiResponse<ArrayList<ModelResponse.ChooseJob>>{
        return mService.chooseJob(params)
    }

    /**
     * followList, fansList and friendList take the same FansAndFollow parameter and return the
     * same FansAndFollowList type. Only the service method called differs, so calling the wrong
     * one of the three still compiles.
     */
    suspend fun followList(params:ModelParams.FansAndFollow):ApiResponse<ModelResponse.FansAndFollowList>{
        return mService.followList(params)
    }

    suspend fun fansList(params:ModelParams.FansAndFollow):ApiResponse<ModelResponse.FansAndFollowList>{
        return mService.fansList(params)
    }

    suspend fun friendList(params:ModelParams.FansAndFollow):ApiResponse<ModelResponse.FansAndFollowList>{
        return mService.friendList(params)
    }

    suspend fun myVisitorList(params:ModelParams.Visitor):ApiResponse<ModelResponse.VisitorList>{
        return mService.myVisitorList(params)
    }

    suspend fun myDynamic(params: ModelParams.MyDynamic):ApiResponse<ModelResponse.MyDynamic>{
        return mService.myDynamic(params)
    }

    suspend fun meetList(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.MeetList>{
        return mService.meetList(params)
    }

    suspend fun addMeet(params:ModelParams.AddMeet):ApiResponse<Any>{
        return mService.addMeet(params)
    }

    suspend fun meetThumbs(params: ModelParams.MeetThumbs):ApiResponse<ModelResponse.MeetThumbs>{
        return mService.meetThumbs(params)
    }

    /**
     * forMeet and delMeet share the ModelParams.ForMeet parameter, and both return an untyped Any
     * payload.
     */
    suspend fun forMeet(params: ModelParams.ForMeet):ApiResponse<Any>{
        return mService.forMeet(params)
    }

    suspend fun delMeet(params: ModelParams.ForMeet):ApiResponse<Any>{
        return mService.delMeet(params)
    }

    suspend fun updateMeet(params: ModelParams.UpdateMeet):ApiResponse<Any>{
        return mService.updateMeet(params)
    }

    suspend fun taskCenter(params:ModelParams.UidParam):ApiResponse<ArrayList<ModelResponse.TaskInfo>>{
        return mService.taskCenter(params)
    }

    suspend fun redPaperList(params:ModelParams.RedPaperList):ApiResponse<ModelResponse.RedPaperList>{
        return mService.redPaperList(params)
    }

    suspend fun redPaperThumbs(params: ModelParams.RedPaperThumbs):ApiResponse<ModelResponse.RedPaperThumbs>{
        return mService.redPaperThumbs(params)
    }

    /**
     * redPaperProblem and voiceProblem both return an ArrayList of RedPaperProblem, although they
     * take different parameters (EmptyParam here, UidParam there).
     */
    suspend fun redPaperProblem(params:ModelParams.EmptyParam):ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>{
        return mService.redPaperProblem(params)
    }

    /**
     * addRedPaper returns AddRedPacket, and redPaperDetails returns RedPacketInfo. Both type names
     * are used exactly as they stand.
     */
    suspend fun addRedPaper(params:ModelParams.AddRedPaper):ApiResponse<ModelResponse.AddRedPacket>{
        return mService.addRedPaper(params)
    }

    suspend fun redPaperReceive(params:ModelParams.RedPaperReceive):ApiResponse<Any>{
        return mService.redPaperReceive(params)
    }

    suspend fun redPaperDetails(params: ModelParams.RedPaperDetails):ApiResponse<ModelResponse.RedPacketInfo>{
        return mService.redPaperDetails(params)
    }

    suspend fun makingBlindBox(params: ModelParams.MakingBlindBox):ApiResponse<Any>{
        return mService.makingBlindBox(params)
    }

    suspend fun blindBoxPum(params:ModelParams.UidParam):ApiResponse<ModelResponse.BlindBoxPum>{
        return mService.blindBoxPum(params)
    }

    suspend fun blindBox(params: ModelParams.UidParam):ApiResponse<ModelResponse.BoxInfo>{
        return mService.blindBox(params)
    }

    suspend fun blindBoxList(params: ModelParams.BlindBoxList):ApiResponse<ModelResponse.BlindBoxList>{
        return mService.blindBoxList(params)
    }

    /**
     * blindBoxDetails and delBlindBoxList take the same BlindBoxDetails class. The first returns
     * BlindBoxDetail, and the second returns an untyped payload.
     */
    suspend fun blindBoxDetails(params:ModelParams.BlindBoxDetails):ApiResponse<ModelResponse.BlindBoxDetail>{
        return mService.blindBoxDetails(params)
    }

    suspend fun updateBlindBoxList(params:ModelParams.UpdateBlindBox):ApiResponse<Any>{
        return mService.updateBlindBoxList(params)
    }

    suspend fun delBlindBoxList(params:ModelParams.BlindBoxDetails):ApiResponse<Any>{
        return mService.delBlindBoxList(params)
    }

    suspend fun createGroup(params:ModelParams.CreateGroup):ApiResponse<Any>{
        return mService.createGroup(params)
    }

    suspend fun groupList(params:ModelParams.GroupList):ApiResponse<ModelResponse.GroupList>{
        return mService.groupList(params)
    }

    suspend fun mineGroupList(params:ModelParams.MineGroupList):ApiResponse<ModelResponse.MineGroupList>{
        return mService.mineGroupList(params)
    }

    suspend fun setUpGroup(params:ModelParams.UpdateGroupInfo):ApiResponse<Any>{
        return mService.setUpGroup(params)
    }

    suspend fun authenticity(params: ModelParams.Authenticity):ApiResponse<Any>{
        return mService.authenticity(params)
    }

    suspend fun helpList(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.HelpList>{
        return mService.helpList(params)
    }

    suspend fun feedback(params:ModelParams.Feedback):ApiResponse<Any>{
        return mService.feedback(params)
    }

    suspend fun accostButton(params:ModelParams.AccostButton):ApiResponse<ModelResponse.PayChat>{
        return mService.accostButton(params)
    }

    suspend fun selectGiftList(params:ModelParams.SelectGiftList):ApiResponse<ModelResponse.GiftInfo>{
        return mService.selectGiftList(params)
    }

    suspend fun giveGifts(params:ModelParams.GiveGifts):ApiResponse<Any>{
        return mService.giveGifts(params)
    }

    suspend fun giftList(params:ModelParams.GiftList):ApiResponse<ModelResponse.MineGiftListInfo>{
        return mService.giftList(params)
    }

    /**
     * createNative and queryPayStatus are separate calls, and this class keeps no link between
     * them. Any ordering between them, and passing data from the first result into the second
     * call's parameters, is up to the caller.
     */
    suspend fun createNative(params: ModelParams.CreateNative):ApiResponse<ModelResponse.OrderPayInfo>{
        return mService.createNative(params)
    }

    suspend fun queryPayStatus(params: ModelParams.QueryPayStatus):ApiResponse<ModelResponse.QueryPayStatus>{
        return mService.queryPayStatus(params)
    }

    suspend fun diamondDetails(params: ModelParams.UidPageParam):ApiResponse<ModelResponse.DiamondDetails>{
        return mService.diamondDetails(params)
    }

    suspend fun cashDetails(params: ModelParams.UidPageParam):ApiResponse<ModelResponse.CashDetail>{
        return mService.cashDetails(params)
    }

    suspend fun selectAli(params: ModelParams.UidParam):ApiResponse<ModelResponse.AliAccount>{
        return mService.selectAli(params)
    }

    /**
     * insertAli and updateAli both take AliAccount and return Any. This class does nothing to
     * choose between them, so the caller decides which applies, for example after reading
     * selectAli's result.
     */
    suspend fun insertAli(params: ModelParams.AliAccount):ApiResponse<Any>{
        return mService.insertAli(params)
    }

    suspend fun updateAli(params: ModelParams.AliAccount):ApiResponse<Any>{
        return mService.updateAli(params)
    }

    suspend fun alipayWithdraw(params: ModelParams.AliWithdraw):ApiResponse<Any>{
        return mService.alipayWithdraw(params)
    }

    suspend fun truthList(params:ModelParams.EmptyParam):ApiResponse<ArrayList<ModelResponse.TruthInfo>>{
        return mService.truthList(params)
    }

    suspend fun adventureList(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.AdventureList>> {
        return mService.adventureList(params)
    }

    suspend fun reportList(params: ModelParams.EmptyParam):ApiResponse<ArrayList<ModelResponse.ReportList>>{
        return mService.reportList(params)
    }

    suspend fun report(params:ModelParams.ReportParams):ApiResponse<Any>{
        return mService.report(params)
    }

    suspend fun agreement(params:ModelParams.Agreement):ApiResponse<ModelResponse.Agreement>{
        return mService.agreement(params)
    }

    /**
     * oneTouchChatInit returns a list of TodayAccostInfo, and oneTouchChat then takes a separate
     * OneTouchParam. No state is kept here between the two calls.
     */
    suspend fun oneTouchChatInit(params: ModelParams.UidParam):ApiResponse<ArrayList<ModelResponse.TodayAccostInfo>>{
        return mService.oneTouchChatInit(params)
    }

    suspend fun oneTouchChat(params:ModelParams.OneTouchParam):ApiResponse<Any>{
        return mService.oneTouchChat(params)
    }

    suspend fun newUserSelectList(params: ModelParams.NewUserSelectTime):ApiResponse<ArrayList<ModelResponse.NewUserInfo>>{
        return mService.newUserSelectList(params)
    }

    suspend fun accostNum(params: ModelParams.UidParam):ApiResponse<ModelResponse.AccostNums>{
        return mService.accostNum(params)
    }

    suspend fun accost(params:ModelParams.Accost):ApiResponse<Any>{
        return mService.accost(params)
    }

    suspend fun logoutSelect(params: ModelParams.UidParam):ApiResponse<ModelResponse.LogoutSelect>{
        return mService.logoutSelect(params)
    }

    suspend fun cancellation(params:ModelParams.UidParam):ApiResponse<Any>{
        return mService.cancellation(params)
    }

    suspend fun updatePhoneCheck(params: ModelParams.CheckCodeParam):ApiResponse<Any>{
        return mService.updatePhoneCheck(params)
    }

    suspend fun delGroup(params:ModelParams.DelGroup):ApiResponse<Any>{
        return mService.delGroup(params)
    }

    suspend fun updatePhone(params:ModelParams.UpdatePhone):ApiResponse<Any>{
        return mService.updatePhone(params)
    }

    suspend fun visitor(params:ModelParams.VisitorParam):ApiResponse<Any>{
        return mService.visitor(params)
    }

    /**
     * visitor and statusChange share the VisitorParam class and both return Any, so the parameter
     * type alone does not show which endpoint is meant.
     */
    suspend fun statusChange(params: ModelParams.VisitorParam):ApiResponse<Any>{
        return mService.statusChange(params)
    }

    suspend fun inviteInit(params: ModelParams.UidParam):ApiResponse<ModelResponse.InviteInit>{
        return mService.inviteInit(params)
    }

    suspend fun inviteNum(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.InviteNum>{
        return mService.inviteNum(params)
    }

    suspend fun inviteRank(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.InviteRank>{
        return mService.inviteRank(params)
    }

    suspend fun inviteEarnings(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.InviteEarnings>{
        return mService.inviteEarnings(params)
    }

    /**
     * The five notice calls starting here all take the same SystemNotice parameter class. Each
     * returns its own response type: SystemNotice, ThumbsNotice, CommentNotice, RedPacketNotice
     * and VisitorNotice.
     */
    suspend fun systemNotice(params: ModelParams.SystemNotice):ApiResponse<ModelResponse.SystemNotice>{
        return mService.systemNotice(params)
    }

    suspend fun thumbsNotice(params: ModelParams.SystemNotice):ApiResponse<ModelResponse.ThumbsNotice>{
        return mService.thumbsNotice(params)
    }

    suspend fun commentNotice(params:ModelParams.SystemNotice):ApiResponse<ModelResponse.CommentNotice>{
        return mService.commentNotice(params)
    }

    suspend fun packetNotice(params: ModelParams.SystemNotice):ApiResponse<ModelResponse.RedPacketNotice>{
        return mService.packetNotice(params)
    }

    suspend fun visitorNotice(params: ModelParams.SystemNotice):ApiResponse<ModelResponse.VisitorNotice>{
        return mService.visitorNotice(params)
    }

    suspend fun voiceVideo(params: ModelParams.UidParam):ApiResponse<ModelResponse.VoiceVideo>{
        return mService.voiceVideo(params)
    }

    suspend fun voiceProblem(params: ModelParams.UidParam):ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>{
        return mService.voiceProblem(params)
    }

    suspend fun queryDraft(params: ModelParams.UidParam):ApiResponse<ModelResponse.QueryDraft>{
        return mService.queryDraft(params)
    }

    suspend fun withdraw(params:ModelParams.Withdraw):ApiResponse<Any>{
        return mService.withdraw(params)
    }

    suspend fun meetDetail(params:ModelParams.MeetDetail):ApiResponse<ModelResponse.MeetInfo>{
        return mService.meetDetail(params)
    }

    suspend fun commentThumbs(params:ModelParams.CommentThumbs):ApiResponse<ModelResponse.CommentThumbs>{
        return mService.commentThumbs(params)
    }

    suspend fun delComment(params:ModelParams.DelComment):ApiResponse<Any>{
        return mService.delComment(params)
    }

    suspend fun chatUpReply(params:ModelParams.ChatUpReply):ApiResponse<ModelResponse.ChatUpReply>{
        return mService.chatUpReply(params)
    }

    /**
     * payVoice takes and returns the same types as chatUpReply and differs only in the service
     * method it reaches.
     */
    suspend fun payVoice(params:ModelParams.ChatUpReply):ApiResponse<ModelResponse.ChatUpReply>{
        return mService.payVoice(params)
    }

    suspend fun selectUser(params:ModelParams.SelectUser):ApiResponse<ArrayList<ModelResponse.SelectUser>>{
        return mService.selectUser(params)
    }

    suspend fun fateExpressRed(params:ModelParams.UidParam):ApiResponse<ModelResponse.FateExpressRed>{
        return mService.fateExpressRed(params)
    }

    suspend fun fateExpress(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.FateExpressList>{
        return mService.fateExpress(params)
    }

    suspend fun pushLove(params:ModelParams.PushLove):ApiResponse<Any>{
        return mService.pushLove(params)
    }

    suspend fun pushLoveInit(params:ModelParams.UidParam):ApiResponse<ModelResponse.PushLoveInit>{
        return mService.pushLoveInit(params)
    }

    suspend fun selectPushLove(params:ModelParams.UidParam):ApiResponse<ModelResponse.SelectPushLove>{
        return mService.selectPushLove(params)
    }

    /**
     * myPushLove and pushLoveList both return MarryData but take different inputs: the shared
     * UidPageParam here, and PushLoveList below.
     */
    suspend fun myPushLove(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.MarryData>{
        return mService.myPushLove(params)
    }

    suspend fun pushLoveList(params:ModelParams.PushLoveList):ApiResponse<ModelResponse.MarryData>{
        return mService.pushLoveList(params)
    }

    suspend fun updatePushLove(params: ModelParams.UpdatePushLove):ApiResponse<Any>{
        return mService.updatePushLove(params)
    }

    suspend fun republish(params:ModelParams.Republish):ApiResponse<Any>{
        return mService.republish(params)
    }

    /**
     * pushLoveDetail, updatePushLoveList and delPushLove all take PushLoveDetail. They return
     * MarryInfo, UpdatePushLoveInit and Any respectively.
     */
    suspend fun pushLoveDetail(params: ModelParams.PushLoveDetail):ApiResponse<ModelResponse.MarryInfo>{
        return mService.pushLoveDetail(params)
    }

    suspend fun updatePushLoveList(params: ModelParams.PushLoveDetail):ApiResponse<ModelResponse.UpdatePushLoveInit>{
        return mService.updatePushLoveList(params)
    }

    suspend fun delPushLove(params: ModelParams.PushLoveDetail):ApiResponse<Any>{
        return mService.delPushLove(params)
    }

    suspend fun ageList(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.AgeListVo>{
        return mService.ageList(params)
    }

    suspend fun throwItOut(params:ModelParams.ThrowItOut):ApiResponse<Any>{
        return mService.throwItOut(params)
    }

    suspend fun throwItOutInit(params:ModelParams.UidParam):ApiResponse<ModelResponse.ThrowItOutInit>{
        return mService.throwItOutInit(params)
    }

    /**
     * The second diamondRecharge overload. A UidParam argument binds here and yields
     * ApiResponse<DiamondRecharge>.
     */
    suspend fun diamondRecharge(params: ModelParams.UidParam):ApiResponse<ModelResponse.DiamondRecharge>{
        return mService.diamondRecharge(params)
    }

    suspend fun prompt(params: ModelParams.UidParam):ApiResponse<ArrayList<ModelResponse.Prompt>>{
        return mService.prompt(params)
    }

    /**
     * Returns the same ThrowInfo type as balls, even though the parameter classes differ.
     */
    suspend fun userReceive(params: ModelParams.UidParam):ApiResponse<ModelResponse.ThrowInfo>{
        return mService.userReceive(params)
    }

    /**
     * scriptInit, lovePushList and lovePushThumbList all take UidPageParam and return LoveBook, so
     * one screen or adapter can consume any of them.
     */
    suspend fun scriptInit(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.LoveBook>{
        return mService.scriptInit(params)
    }

    suspend fun scriptSearch(params:ModelParams.ScriptSearch):ApiResponse<ModelResponse.ScriptSearch>{
        return mService.scriptSearch(params)
    }

    suspend fun emoticonPackInit(params:ModelParams.EmoticonPackInit):ApiResponse<ModelResponse.EmoticonPack>{
        return mService.emoticonPackInit(params)
    }

    suspend fun emoticonPackDetail(params:ModelParams.EmoticonPackDetail):ApiResponse<ModelResponse.EmoticonPackInfo>{
        return mService.emoticonPackDetail(params)
    }

    /**
     * sendSms, sentPending and smsDetail are independent calls with separate parameter classes.
     * Only sendSms returns an untyped payload.
     */
    suspend fun sendSms(params: ModelParams.SendSmsInfo):ApiResponse<Any>{
        return mService.sendSms(params)
    }

    suspend fun sentPending(params: ModelParams.SentPending):ApiResponse<ModelResponse.SmsList>{
        return mService.sentPending(params)
    }

    suspend fun smsDetail(params: ModelParams.SmsDetail):ApiResponse<ModelResponse.SmsDetail>{
        return mService.smsDetail(params)
    }

    suspend fun scriptLibrary(params: ModelParams.UidPageParam):ApiResponse<ModelResponse.ScriptLibrary>{
        return mService.scriptLibrary(params)
    }

    suspend fun lovePush(params:ModelParams.LovePush):ApiResponse<Any>{
        return mService.lovePush(params)
    }

    suspend fun lovePushList(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.LoveBook>{
        return mService.lovePushList(params)
    }

    suspend fun lovePushThumb(params:ModelParams.LovePushThumb):ApiResponse<ModelResponse.LovePushThumb>{
        return mService.lovePushThumb(params)
    }

    /**
     * The last function follows the same pass-through shape as every other function here: no
     * checks, and the service's result is returned unchanged.
     */
    suspend fun lovePushThumbList(params:ModelParams.UidPageParam):ApiResponse<ModelResponse.LoveBook>{
        return mService.lovePushThumbList(params)
    }
}
