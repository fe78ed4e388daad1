/*
 * Hands out ViewModelProvider factories that build screen view models wired to a remote
 * repository. There are two repository kinds: RemoteRepository, built from RemoteRequest, and
 * RemoteRepositoryNew, built from RemoteRequestNew. Each is fetched through its getInstance call
 * every time a factory is made, because neither property has a backing field. Most factories are
 * typed: each one always builds a single fixed view model class and never reads the modelClass it
 * is given. RequestFactory and RequestFactoryNew instead build a view model by reflection from a
 * class name. A caller passes the returned factory to ViewModelProvider, which calls create only
 * when it needs a new instance.
 */
package com.gartenor.meetion.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew
import com.gartenor.meetion.data.remote.net.RemoteRequest
import com.gartenor.meetion.data.remote.net.RemoteRequestNew
import com.gartenor.meetion.ui.model.chat.ChatViewModel
import com.gartenor.meetion.ui.model.chat.GiftViewModel
import com.gartenor.meetion.ui.model.chat.SystemViewModel
import com.gartenor.meetion.ui.model.common.AgreementViewModel
import com.gartenor.meetion.ui.model.common.ReportViewModel
import com.gartenor.meetion.ui.model.create.IssueViewModel
import com.gartenor.meetion.ui.model.friend.BlindBoxDetailViewModel
import com.gartenor.meetion.ui.model.friend.BlindBoxViewModel
import com.gartenor.meetion.ui.model.friend.CityMeetViewModel
import com.gartenor.meetion.ui.model.friend.ContactsViewModel
import com.gartenor.meetion.ui.model.friend.FriendHomeViewModel
import com.gartenor.meetion.ui.model.friend.GroupUserViewModel
import com.gartenor.meetion.ui.model.friend.GroupViewModel
import com.gartenor.meetion.ui.model.friend.RedPacketViewModel
import com.gartenor.meetion.ui.model.friend.SelectChannelUserViewModel
import com.gartenor.meetion.ui.model.friend.VoiceViewModel
import com.gartenor.meetion.ui.model.login.LoginViewModel
import com.gartenor.meetion.ui.model.piazza.DynamicCommentViewModel
import com.gartenor.meetion.ui.model.piazza.DynamicViewModel
import com.gartenor.meetion.ui.model.profile.AccostViewModel
import com.gartenor.meetion.ui.model.profile.AuthViewModel
import com.gartenor.meetion.ui.model.profile.ChatPayViewModel
import com.gartenor.meetion.ui.model.profile.DiamondViewModel
import com.gartenor.meetion.ui.model.profile.InviteViewModel
import com.gartenor.meetion.ui.model.profile.LogoutAccountViewModel
import com.gartenor.meetion.ui.model.profile.MineFriendViewModel
import com.gartenor.meetion.ui.model.profile.MineGiftItemViewModel
import com.gartenor.meetion.ui.model.profile.PrivacyViewModel
import com.gartenor.meetion.ui.model.profile.ProfileViewModel
import com.gartenor.meetion.ui.model.profile.ProofPhoneViewModel
import com.gartenor.meetion.ui.model.profile.RankingViewModel
import com.gartenor.meetion.ui.model.profile.SelectJobViewModel
import com.gartenor.meetion.ui.model.profile.TaskViewModel
import com.gartenor.meetion.ui.model.profile.UserHomeViewModel
import com.gartenor.meetion.ui.model.profile.VipViewModel

/**
 * A Kotlin object, so its members are reached statically. It holds no cached factories, and every
 * getter returns a newly built factory.
 */
object InjectorProvider {


    /**
     * A computed property with no stored value. Each read calls RemoteRequestNew.getInstance() and
     * RemoteRepositoryNew.getInstance() again, so any reuse of one repository across factories
     * depends on those getInstance calls, not on this object.
     */
    private val remoteRepositoryNew: RemoteRepositoryNew
        get() = RemoteRepositoryNew.getInstance(RemoteRequestNew.getInstance())


    /**
     * Builds a reflective factory for the RemoteRepositoryNew side. The name is only stored here,
     * so a wrong name fails later, when ViewModelProvider first calls create, not when this
     * function returns.
     */
    fun getFactoryNew(canonicalName: String): RequestFactoryNew {
        return RequestFactoryNew(canonicalName, remoteRepositoryNew)
    }

    // Instantiates the class named by canonicalName through its RemoteRepositoryNew constructor
    class RequestFactoryNew(private val canonicalName: String, private val repository: RemoteRepositoryNew) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The name passed to getFactoryNew decides what is built, and modelClass is not read at
         * all. The instance returned is cast unchecked to T, so if the named class differs from
         * what the caller asked for, the ClassCastException shows up at the caller's use of the
         * result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Class.forName throws ClassNotFoundException if the stored string cannot be loaded as
            // a class name.
            val clazz = Class.forName(canonicalName)
            // getConstructor finds only a public constructor whose single parameter is exactly
            // RemoteRepositoryNew. A class with other parameters, or one taking RemoteRepository
            // instead, throws NoSuchMethodException here.
            val constructor = clazz.getConstructor(RemoteRepositoryNew::class.java)
            // Any exception thrown inside the view model's constructor reaches the caller wrapped
            // by newInstance, and is not thrown directly.
            return constructor.newInstance(repository) as T
        }
    }

    /**
     * Works like remoteRepositoryNew but for the older pair. Every typed factory below, and
     * RequestFactory, receives the value read from this property at the moment its getter runs.
     */
    private val remoteRepository: RemoteRepository
        get() = RemoteRepository.getInstance(RemoteRequest.getInstance())

    // Property forms of the getters below, as most callers read them.
    val accostFactory: AccostFactory @JvmName("accostFactory") get() = getAccostFactory()
    val agreementFactory: AgreementFactory @JvmName("agreementFactory") get() = getAgreementFactory()
    val authFactory: AuthFactory @JvmName("authFactory") get() = getAuthFactory()
    val chatFactory: ChatFactory @JvmName("chatFactory") get() = getChatFactory()
    val chatPayFactory: ChatPayFactory @JvmName("chatPayFactory") get() = getChatPayFactory()
    val cityMeetFactory: CityMeetFactory @JvmName("cityMeetFactory") get() = getCityMeetFactory()
    val contactsFactory: ContactsFactory @JvmName("contactsFactory") get() = getContactsFactory()
    val diamondFactory: DiamondFactory @JvmName("diamondFactory") get() = getDiamondFactory()
    val dynamicCommentFactory: DynamicCommentFactory @JvmName("dynamicCommentFactory") get() = getDynamicCommentFactory()
    val dynamicFactory: DynamicFactory @JvmName("dynamicFactory") get() = getDynamicFactory()
    val friendHomeFactory: FriendHomeFactory @JvmName("friendHomeFactory") get() = getFriendHomeFactory()
    val giftFactory: GiftFactory @JvmName("giftFactory") get() = getGiftFactory()
    val groupFactory: GroupFactory @JvmName("groupFactory") get() = getGroupFactory()
    val groupUserFactory: GroupUserFactory @JvmName("groupUserFactory") get() = getGroupUserFactory()
    val inviteFactory: InviteFactory @JvmName("inviteFactory") get() = getInviteFactory()
    val issueFactory: IssueFactory @JvmName("issueFactory") get() = getIssueFactory()
    val loginFactory: LoginFactory @JvmName("loginFactory") get() = getLoginFactory()
    val mainFactory: MainFactory @JvmName("mainFactory") get() = getMainFactory()
    val mineGiftItemFactory: MineGiftItemFactory @JvmName("mineGiftItemFactory") get() = getMineGiftItemFactory()
    val privacyFactory: PrivacyFactory @JvmName("privacyFactory") get() = getPrivacyFactory()
    val profileFactory: ProfileFactory @JvmName("profileFactory") get() = getProfileFactory()
    val rankingFactory: RankingFactory @JvmName("rankingFactory") get() = getRankingFactory()
    val redPacketFactory: RedPacketFactory @JvmName("redPacketFactory") get() = getRedPacketFactory()
    val reportFactory: ReportFactory @JvmName("reportFactory") get() = getReportFactory()
    val selectJobFactory: SelectJobFactory @JvmName("selectJobFactory") get() = getSelectJobFactory()
    val systemFactory: SystemFactory @JvmName("systemFactory") get() = getSystemFactory()
    val userHomeFactory: UserHomeFactory @JvmName("userHomeFactory") get() = getUserHomeFactory()
    val vipFactory: VipFactory @JvmName("vipFactory") get() = getVipFactory()
    val voiceFactory: VoiceFactory @JvmName("voiceFactory") get() = getVoiceFactory()

    /**
     * Like every get...Factory below, this reads remoteRepository once and wraps it in a new
     * factory. Calling it twice gives two separate factory objects.
     */
    fun getLoginFactory(): LoginFactory {
        return LoginFactory(remoteRepository)
    }

    fun getAgreementFactory(): AgreementFactory {
        return AgreementFactory(remoteRepository)
    }

    fun getUserHomeFactory(): UserHomeFactory {
        return UserHomeFactory(remoteRepository)
    }

    fun getProfileFactory(): ProfileFactory {
        return ProfileFactory(remoteRepository)
    }

    fun getMainFactory(): MainFactory {
        return MainFactory(remoteRepository)
    }

    fun getDiamondFactory(): DiamondFactory {
        return DiamondFactory(remoteRepository)
    }

    fun getRankingFactory(): RankingFactory {
        return RankingFactory(remoteRepository)
    }

    fun getPrivacyFactory(): PrivacyFactory {
        return PrivacyFactory(remoteRepository)
    }

    /**
     * Has no property form, so Kotlin callers must call this function. The same holds for the
     * logout account, mine friend, task, blind box, blind box detail and select channel user
     * getters.
     */
    fun getProofPhoneFactory(): ProofPhoneFactory {
        return ProofPhoneFactory(remoteRepository)
    }

    fun getLogoutAccountFactory(): LogoutAccountFactory {
        return LogoutAccountFactory(remoteRepository)
    }

    fun getAccostFactory(): AccostFactory {
        return AccostFactory(remoteRepository)
    }

    fun getChatPayFactory(): ChatPayFactory {
        return ChatPayFactory(remoteRepository)
    }

    fun getIssueFactory(): IssueFactory {
        return IssueFactory(remoteRepository)
    }

    fun getDynamicFactory(): DynamicFactory {
        return DynamicFactory(remoteRepository)
    }

    fun getFriendHomeFactory(): FriendHomeFactory {
        return FriendHomeFactory(remoteRepository)
    }

    fun getDynamicCommentFactory(): DynamicCommentFactory {
        return DynamicCommentFactory(remoteRepository)
    }

    fun getMineFriendFactory(): MineFriendFactory {
        return MineFriendFactory(remoteRepository)
    }

    fun getCityMeetFactory(): CityMeetFactory {
        return CityMeetFactory(remoteRepository)
    }

    fun getTaskFactory(): TaskFactory {
        return TaskFactory(remoteRepository)
    }

    fun getRedPacketFactory(): RedPacketFactory {
        return RedPacketFactory(remoteRepository)
    }

    fun getBlindBoxFactory(): BlindBoxFactory {
        return BlindBoxFactory(remoteRepository)
    }

    fun getBlindBoxDetailFactory(): BlindBoxDetailFactory {
        return BlindBoxDetailFactory(remoteRepository)
    }

    fun getGroupFactory(): GroupFactory {
        return GroupFactory(remoteRepository)
    }

    fun getGiftFactory(): GiftFactory {
        return GiftFactory(remoteRepository)
    }

    fun getMineGiftItemFactory(): MineGiftItemFactory {
        return MineGiftItemFactory(remoteRepository)
    }

    fun getSelectJobFactory(): SelectJobFactory {
        return SelectJobFactory(remoteRepository)
    }

    fun getVipFactory(): VipFactory {
        return VipFactory(remoteRepository)
    }

    fun getAuthFactory(): AuthFactory {
        return AuthFactory(remoteRepository)
    }

    fun getChatFactory(): ChatFactory {
        return ChatFactory(remoteRepository)
    }

    fun getReportFactory(): ReportFactory {
        return ReportFactory(remoteRepository)
    }

    fun getInviteFactory(): InviteFactory {
        return InviteFactory(remoteRepository)
    }

    fun getSystemFactory(): SystemFactory {
        return SystemFactory(remoteRepository)
    }

    fun getVoiceFactory(): VoiceFactory {
        return VoiceFactory(remoteRepository)
    }

    fun getGroupUserFactory(): GroupUserFactory {
        return GroupUserFactory(remoteRepository)
    }

    fun getSelectChannelUserFactory(): SelectChannelUserFactory {
        return SelectChannelUserFactory(remoteRepository)
    }

    fun getContactsFactory(): ContactsFactory {
        return ContactsFactory(remoteRepository)
    }

    /**
     * The RemoteRepository counterpart of getFactoryNew. The target class must have a public
     * constructor taking exactly RemoteRepository.
     */
    fun getFactory(canonicalName: String): RequestFactory {
        return RequestFactory(canonicalName, remoteRepository)
    }

    // Instantiates the class named by canonicalName through its RemoteRepository constructor
    class RequestFactory(private val canonicalName: String, private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Follows the same steps as RequestFactoryNew.create, with the same failures for an
         * unloadable name or a missing constructor. The only difference is that the constructor is
         * looked up with RemoteRepository as its parameter type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val clazz = Class.forName(canonicalName)
            // A class whose only constructor takes RemoteRepositoryNew is not found here. It has
            // to go through getFactoryNew instead.
            val constructor = clazz.getConstructor(RemoteRepository::class.java)
            return constructor.newInstance(repository) as T
        }
    }


    // =========================== Create ViewModelProvider ===========================

    class ContactsFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Each typed factory follows this pattern. modelClass is ignored, and the fixed view model
         * is cast unchecked to T, so asking this factory for any other class fails only when the
         * caller uses the result.
         */
        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A new ContactsViewModel is built on every call. ViewModelProvider keeps the instance
            // in its ViewModelStore, so create runs again only when the store has no entry for the
            // requested key.
            return ContactsViewModel(repository) as T
        }
    }

    /**
     * The same single-class mapping as ContactsFactory, but it builds SelectChannelUserViewModel.
     * The two factories cannot stand in for each other.
     */
    class SelectChannelUserFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SelectChannelUserViewModel(repository) as T
        }
    }

    class GroupUserFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GroupUserViewModel(repository) as T
        }
    }

    class VoiceFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VoiceViewModel(repository) as T
        }
    }

    class SystemFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SystemViewModel(repository) as T
        }
    }

    class InviteFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InviteViewModel(repository) as T
        }
    }

    class ReportFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReportViewModel(repository) as T
        }
    }

    /**
     * Holds the repository passed at construction, so a chat view model gets whichever
     * RemoteRepository instance getChatFactory read when the factory was made.
     */
    class ChatFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatViewModel(repository) as T
        }
    }

    class AuthFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AuthViewModel(repository) as T
        }
    }

    class VipFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VipViewModel(repository) as T
        }
    }

    class SelectJobFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SelectJobViewModel(repository) as T
        }
    }

    class MineGiftItemFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MineGiftItemViewModel(repository) as T
        }
    }

    class GiftFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GiftViewModel(repository) as T
        }
    }

    class GroupFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GroupViewModel(repository) as T
        }
    }

    /**
     * Builds BlindBoxDetailViewModel, while BlindBoxFactory builds BlindBoxViewModel. Because each
     * mapping is fixed, a screen needing both must request each with its own factory.
     */
    class BlindBoxDetailFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BlindBoxDetailViewModel(repository) as T
        }
    }

    class BlindBoxFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BlindBoxViewModel(repository) as T
        }
    }

    class RedPacketFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RedPacketViewModel(repository) as T
        }
    }

    class TaskFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TaskViewModel(repository) as T
        }
    }

    class CityMeetFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CityMeetViewModel(repository) as T
        }
    }

    /**
     * Reached only through getMineFriendFactory, since no mineFriendFactory property exists.
     */
    class MineFriendFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MineFriendViewModel(repository) as T
        }
    }

    class DynamicCommentFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DynamicCommentViewModel(repository) as T
        }
    }

    class FriendHomeFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FriendHomeViewModel(repository) as T
        }
    }

    class DynamicFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DynamicViewModel(repository) as T
        }
    }

    /**
     * IssueViewModel is the only view model here from the create package. Like the rest, it needs
     * a constructor that takes RemoteRepository.
     */
    class IssueFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return IssueViewModel(repository) as T
        }
    }

    class ChatPayFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatPayViewModel(repository) as T
        }
    }

    class AccostFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AccostViewModel(repository) as T
        }
    }

    class LogoutAccountFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LogoutAccountViewModel(repository) as T
        }
    }

    /**
     * Reached only through getProofPhoneFactory. Like the other typed factories, it compiles only
     * while ProofPhoneViewModel keeps a constructor taking RemoteRepository.
     */
    class ProofPhoneFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProofPhoneViewModel(repository) as T
        }
    }

    class PrivacyFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PrivacyViewModel(repository) as T
        }
    }

    class RankingFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RankingViewModel(repository) as T
        }
    }

    class DiamondFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DiamondViewModel(repository) as T
        }
    }

    class MainFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This is the same fixed mapping as the other typed factories. MainViewModel is
            // referenced without an import, so it is resolved from this package,
            // com.gartenor.meetion.ui.model.
            return MainViewModel(repository) as T
        }
    }

    /**
     * ProfileFactory and UserHomeFactory both build profile package view models, but each builds a
     * different class.
     */
    class ProfileFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProfileViewModel(repository) as T
        }
    }

    class UserHomeFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserHomeViewModel(repository) as T
        }
    }

    class AgreementFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AgreementViewModel(repository) as T
        }
    }

    class LoginFactory(private val repository: RemoteRepository) : ViewModelProvider.NewInstanceFactory() {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // The login view model is built with the same RemoteRepository reference this factory
            // received, and no other state is passed in.
            return LoginViewModel(repository) as T
        }
    }
}
