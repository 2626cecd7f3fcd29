/*
 * Builds a static lookup table, filled once per process when the class is first initialized, that
 * maps Android layout resource IDs to consecutive integers from 1 to 436. A single static
 * initializer fills the whole table, so every entry exists before any code can read the field, and
 * this class never writes to it afterwards. Keys are the generated R.layout constants, values
 * follow ascending order of layout name, and each value appears exactly once. A caller holding a
 * layout ID can turn it into its position in this sequence with one binary-search lookup, where a
 * result of 0 means the layout is not in the table.
 */
package com.dratavan.cutesound;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.databinding.ActivityAddTeamMemberSearchListBinding;
import com.dratavan.cutesound.databinding.ActivityBoxBuyTicketsBinding2;
import com.dratavan.cutesound.databinding.ActivityCreateTeamMessageBinding;
import com.dratavan.cutesound.databinding.ActivityDecorationStoreBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyAnnounceBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyHeadImageBinding2;
import com.dratavan.cutesound.databinding.ActivityFamilyListBinding2;
import com.dratavan.cutesound.databinding.ActivityFamilyMemberBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyNormalMemberListBinding;
import com.dratavan.cutesound.databinding.ActivityForgerTeenagerPwdBinding2;
import com.dratavan.cutesound.databinding.ActivityGoldBeanRecordBinding;
import com.dratavan.cutesound.databinding.ActivityGoldBoxBinding;
import com.dratavan.cutesound.databinding.ActivityHomeSearchBinding;
import com.dratavan.cutesound.databinding.ActivityInputCodeBinding;
import com.dratavan.cutesound.databinding.ActivityLocalMusicListBinding;
import com.dratavan.cutesound.databinding.ActivityLogoutCodeBinding2;
import com.dratavan.cutesound.databinding.ActivityMyDecorationBinding;
import com.dratavan.cutesound.databinding.ActivityMyLabelsBinding;
import com.dratavan.cutesound.databinding.ActivityNewCircleBinding;
import com.dratavan.cutesound.databinding.ActivityOrderGrabBinding;
import com.dratavan.cutesound.databinding.ActivityPermissionListBinding2;
import com.dratavan.cutesound.databinding.ActivityPkRecordBinding;
import com.dratavan.cutesound.databinding.ActivityPrivacyPolicyBinding;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallAitFriendsBinding;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallSearchFriendsBinding;
import com.dratavan.cutesound.databinding.ActivityPublishBinding;
import com.dratavan.cutesound.databinding.ActivityRecommendUsersBinding2;
import com.dratavan.cutesound.databinding.ActivityRelationBinding;
import com.dratavan.cutesound.databinding.ActivityRoomConsortiumManagerBinding;
import com.dratavan.cutesound.databinding.ActivityRoomFeedBackBinding;
import com.dratavan.cutesound.databinding.ActivityRoomInfoEditBinding;
import com.dratavan.cutesound.databinding.ActivityRoomSettingBinding;
import com.dratavan.cutesound.databinding.ActivityRoomTitleEditBinding;
import com.dratavan.cutesound.databinding.ActivitySetpasswordBinding;
import com.dratavan.cutesound.databinding.ActivityTeamManagementBinding;
import com.dratavan.cutesound.databinding.ActivityTeamMemberListBinding;
import com.dratavan.cutesound.databinding.AddMenuBinding;
import com.dratavan.cutesound.databinding.AitFriendsBinding;
import com.dratavan.cutesound.databinding.AllServiceGiftBinding;
import com.dratavan.cutesound.databinding.AttentionRoomBinding;
import com.dratavan.cutesound.databinding.AvRoomBinding2;
import com.dratavan.cutesound.databinding.AvatarListBinding;
import com.dratavan.cutesound.databinding.AvatarNickBinding;
import com.dratavan.cutesound.databinding.AvatarScoreBinding;
import com.dratavan.cutesound.databinding.BannerBinding2;
import com.dratavan.cutesound.databinding.BaseListBinding2;
import com.dratavan.cutesound.databinding.BaseListBinding3;
import com.dratavan.cutesound.databinding.BaseListBindingImpl;
import com.dratavan.cutesound.databinding.BgInfoItemBinding2;
import com.dratavan.cutesound.databinding.BillRecordItemBinding10;
import com.dratavan.cutesound.databinding.BillRecordItemBinding3;
import com.dratavan.cutesound.databinding.BillRecordItemBinding5;
import com.dratavan.cutesound.databinding.BillRecordItemBinding7;
import com.dratavan.cutesound.databinding.BillRecordItemBinding9;
import com.dratavan.cutesound.databinding.BillRecordItemBinding;
import com.dratavan.cutesound.databinding.BoxDialogBinding;
import com.dratavan.cutesound.databinding.BuyTicketsItemBinding2;
import com.dratavan.cutesound.databinding.CalendarBinding;
import com.dratavan.cutesound.databinding.CarInfoBinding2;
import com.dratavan.cutesound.databinding.CardHintBinding;
import com.dratavan.cutesound.databinding.CircleBinding;
import com.dratavan.cutesound.databinding.CircleCommentItemBinding;
import com.dratavan.cutesound.databinding.CircleDetailBinding2;
import com.dratavan.cutesound.databinding.CircleDynamicItemBinding;
import com.dratavan.cutesound.databinding.CircleItemBinding2;
import com.dratavan.cutesound.databinding.CircleItemBinding3;
import com.dratavan.cutesound.databinding.CircleLikeBinding;
import com.dratavan.cutesound.databinding.CircleMeItemBinding;
import com.dratavan.cutesound.databinding.CircleRecordItemBinding2;
import com.dratavan.cutesound.databinding.CircleRecordItemBinding;
import com.dratavan.cutesound.databinding.CommentItemBinding2;
import com.dratavan.cutesound.databinding.ContentEditBinding;
import com.dratavan.cutesound.databinding.CreateRoomBinding;
import com.dratavan.cutesound.databinding.DelegateHomePagePopularityRoomBinding;
import com.dratavan.cutesound.databinding.DelegateHomePageQuickRoomBinding;
import com.dratavan.cutesound.databinding.DelegateHomePageRecommendTitleBinding;
import com.dratavan.cutesound.databinding.DialogAllServiceFortuneCatBinding;
import com.dratavan.cutesound.databinding.DialogBlindDateJoinListBinding;
import com.dratavan.cutesound.databinding.DialogBoxResultBinding;
import com.dratavan.cutesound.databinding.DialogBuyCarBinding;
import com.dratavan.cutesound.databinding.DialogBuyKeyBinding;
import com.dratavan.cutesound.databinding.DialogCircleOperationBinding;
import com.dratavan.cutesound.databinding.DialogCreateBinding;
import com.dratavan.cutesound.databinding.DialogCustomWalletBinding;
import com.dratavan.cutesound.databinding.DialogDiamonBoxSettingBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxAnimalBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxJackpotBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxResultBinding;
import com.dratavan.cutesound.databinding.DialogEditMyPlateContentBinding;
import com.dratavan.cutesound.databinding.DialogEndResultBinding;
import com.dratavan.cutesound.databinding.DialogEndWinBinding;
import com.dratavan.cutesound.databinding.DialogFamilyDedicateBinding;
import com.dratavan.cutesound.databinding.DialogFeelingBinding;
import com.dratavan.cutesound.databinding.DialogFluentModeBinding2;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelThreeBinding;
import com.dratavan.cutesound.databinding.DialogGiftPackageBinding;
import com.dratavan.cutesound.databinding.DialogGoldMoreSheetNyBinding;
import com.dratavan.cutesound.databinding.DialogGuestCardBinding;
import com.dratavan.cutesound.databinding.DialogHelpVoiceBinding;
import com.dratavan.cutesound.databinding.DialogHourTipsBinding2;
import com.dratavan.cutesound.databinding.DialogIngotOnePrizeBinding;
import com.dratavan.cutesound.databinding.DialogLevelUpBinding;
import com.dratavan.cutesound.databinding.DialogNewPlateBinding;
import com.dratavan.cutesound.databinding.DialogPkBinding;
import com.dratavan.cutesound.databinding.DialogPkJoinBinding;
import com.dratavan.cutesound.databinding.DialogPkLiveTeamBinding;
import com.dratavan.cutesound.databinding.DialogPkRankResultBinding;
import com.dratavan.cutesound.databinding.DialogPkTimeBinding;
import com.dratavan.cutesound.databinding.DialogRobotWelcomeBinding;
import com.dratavan.cutesound.databinding.DialogRoomMoreBinding;
import com.dratavan.cutesound.databinding.DialogSendRedpacketBinding;
import com.dratavan.cutesound.databinding.DialogShareHomeBinding;
import com.dratavan.cutesound.databinding.DialogTreasureRulesBoxBinding;
import com.dratavan.cutesound.databinding.DialogUserManageBinding;
import com.dratavan.cutesound.databinding.DialogVipCardBinding;
import com.dratavan.cutesound.databinding.DialogWhoCanSeeBinding;
import com.dratavan.cutesound.databinding.DiamondWdItemBinding;
import com.dratavan.cutesound.databinding.EftRedPacketDialogBinding;
import com.dratavan.cutesound.databinding.EmptyRecyclerBinding2;
import com.dratavan.cutesound.databinding.EmptyRecyclerBinding;
import com.dratavan.cutesound.databinding.ExchangeGoldBindingImpl;
import com.dratavan.cutesound.databinding.FamilyAccountDetailBinding;
import com.dratavan.cutesound.databinding.FamilyAccountItemBinding2;
import com.dratavan.cutesound.databinding.FamilyAccountListBinding2;
import com.dratavan.cutesound.databinding.FamilyAccountListBinding;
import com.dratavan.cutesound.databinding.FamilyApplyBinding;
import com.dratavan.cutesound.databinding.FamilyApplyBindingImpl;
import com.dratavan.cutesound.databinding.FamilyCreateBinding;
import com.dratavan.cutesound.databinding.FamilyCurrencyBindingImpl;
import com.dratavan.cutesound.databinding.FamilyInfoBinding4;
import com.dratavan.cutesound.databinding.FamilyItemBinding;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding2;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding3;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding4;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding;
import com.dratavan.cutesound.databinding.FamilyOperationBindingImpl;
import com.dratavan.cutesound.databinding.FamilyRoomBinding2;
import com.dratavan.cutesound.databinding.FamilyRoomBinding3;
import com.dratavan.cutesound.databinding.FamilySettingsBindingImpl;
import com.dratavan.cutesound.databinding.FamilyUncheckedInfoBinding;
import com.dratavan.cutesound.databinding.FindStarFamilyBinding;
import com.dratavan.cutesound.databinding.FollowUserItemBinding;
import com.dratavan.cutesound.databinding.FollowingBinding;
import com.dratavan.cutesound.databinding.FollowingListBinding;
import com.dratavan.cutesound.databinding.FragmentBoxPrizeBinding;
import com.dratavan.cutesound.databinding.FragmentCircleCommentBinding;
import com.dratavan.cutesound.databinding.FragmentCirclePlazaBinding;
import com.dratavan.cutesound.databinding.FragmentCollectBinding;
import com.dratavan.cutesound.databinding.FragmentFamilyCreat1Binding;
import com.dratavan.cutesound.databinding.FragmentHomeMeDynamicBinding;
import com.dratavan.cutesound.databinding.FragmentHomePageTabBinding;
import com.dratavan.cutesound.databinding.FragmentPersonKaiheiBinding;
import com.dratavan.cutesound.databinding.FragmentPkBinding;
import com.dratavan.cutesound.databinding.FragmentRoomContributeBinding;
import com.dratavan.cutesound.databinding.FragmentRoomContributeTabBinding;
import com.dratavan.cutesound.databinding.FrameButtonsBinding2;
import com.dratavan.cutesound.databinding.FunRoomItemBinding2;
import com.dratavan.cutesound.databinding.FunRoomItemBinding;
import com.dratavan.cutesound.databinding.GiftDialogBindingImpl;
import com.dratavan.cutesound.databinding.GiftItemBindingImpl;
import com.dratavan.cutesound.databinding.GiftMessageBinding;
import com.dratavan.cutesound.databinding.GiftNoticeBinding;
import com.dratavan.cutesound.databinding.GiftPanelBinding4;
import com.dratavan.cutesound.databinding.GiftPanelBinding6;
import com.dratavan.cutesound.databinding.GiftWallBinding;
import com.dratavan.cutesound.databinding.GiftWallRankBinding;
import com.dratavan.cutesound.databinding.GiveRedPacketBinding;
import com.dratavan.cutesound.databinding.GoldBoxPrizeBinding;
import com.dratavan.cutesound.databinding.GoldDialogBinding;
import com.dratavan.cutesound.databinding.GoldRecordBindingImpl;
import com.dratavan.cutesound.databinding.GuardTabBinding;
import com.dratavan.cutesound.databinding.HeadWearItemBinding2;
import com.dratavan.cutesound.databinding.HeadWearItemBinding3;
import com.dratavan.cutesound.databinding.HelpDialogBinding;
import com.dratavan.cutesound.databinding.HelpImageBinding;
import com.dratavan.cutesound.databinding.HelpVoiceBinding;
import com.dratavan.cutesound.databinding.HomeBannerBinding;
import com.dratavan.cutesound.databinding.HomeItemBinding;
import com.dratavan.cutesound.databinding.HomePageRecommendBinding;
import com.dratavan.cutesound.databinding.HomeRoomListBinding2;
import com.dratavan.cutesound.databinding.HotRoomBinding2;
import com.dratavan.cutesound.databinding.HotRoomBinding;
import com.dratavan.cutesound.databinding.HourRankBinding;
import com.dratavan.cutesound.databinding.ImageCardBinding;
import com.dratavan.cutesound.databinding.ImageTextBinding;
import com.dratavan.cutesound.databinding.IngotOpenBinding;
import com.dratavan.cutesound.databinding.IngotRecordItemBinding;
import com.dratavan.cutesound.databinding.InputDialogBinding2;
import com.dratavan.cutesound.databinding.InviteCodeBinding;
import com.dratavan.cutesound.databinding.ItemAddPersonalizedLableBinding;
import com.dratavan.cutesound.databinding.ItemAddTeamMemberBinding;
import com.dratavan.cutesound.databinding.ItemBoxJackpotBinding;
import com.dratavan.cutesound.databinding.ItemBuyTicketNyBinding;
import com.dratavan.cutesound.databinding.ItemBuyTicketsBinding;
import com.dratavan.cutesound.databinding.ItemDynamicCircleBinding;
import com.dratavan.cutesound.databinding.ItemFamilyAccountDayBinding;
import com.dratavan.cutesound.databinding.ItemMicMemberBinding;
import com.dratavan.cutesound.databinding.ItemNameplateBinding;
import com.dratavan.cutesound.databinding.ItemOpenIngotBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamLiveItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamMiniItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultTieBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamUserBinding;
import com.dratavan.cutesound.databinding.ItemPkUserSmallBinding;
import com.dratavan.cutesound.databinding.ItemRecordSenderBinding;
import com.dratavan.cutesound.databinding.ItemRecyclerviewGameResultBinding;
import com.dratavan.cutesound.databinding.ItemRecyclerviewWheelSurfMagicRankItemBinding;
import com.dratavan.cutesound.databinding.ItemRedPacketDetailBinding;
import com.dratavan.cutesound.databinding.ItemRedReceiveRecordBinding;
import com.dratavan.cutesound.databinding.ItemRoomBinding;
import com.dratavan.cutesound.databinding.ItemRoomRankBinding;
import com.dratavan.cutesound.databinding.ItemSilverGoldRecordBinding;
import com.dratavan.cutesound.databinding.ItemSilverRecordBinding;
import com.dratavan.cutesound.databinding.ItemSilverRecordGiftBinding;
import com.dratavan.cutesound.databinding.ItemSilverRecordRedPackageBinding;
import com.dratavan.cutesound.databinding.ItemTopicSearchBinding;
import com.dratavan.cutesound.databinding.ItemTopicSquareBinding;
import com.dratavan.cutesound.databinding.ItemTurntableGiftBinding;
import com.dratavan.cutesound.databinding.ItemUserAvatarBinding;
import com.dratavan.cutesound.databinding.ItemUserCarBinding;
import com.dratavan.cutesound.databinding.JoinTeamItemBinding;
import com.dratavan.cutesound.databinding.KeyBoxBinding;
import com.dratavan.cutesound.databinding.KtvCoverBinding2;
import com.dratavan.cutesound.databinding.KtvCoverBinding;
import com.dratavan.cutesound.databinding.LabelListBinding;
import com.dratavan.cutesound.databinding.LabelsTitleBarBinding;
import com.dratavan.cutesound.databinding.LastGiftRoomShowBinding;
import com.dratavan.cutesound.databinding.LayoutChatSettingBinding;
import com.dratavan.cutesound.databinding.LayoutHomeNoticeBinding;
import com.dratavan.cutesound.databinding.LayoutHomeTopTagBinding;
import com.dratavan.cutesound.databinding.LayoutPkSmallBinding;
import com.dratavan.cutesound.databinding.ListBinding;
import com.dratavan.cutesound.databinding.ListFragmentBindingImpl;
import com.dratavan.cutesound.databinding.ListFrameBinding;
import com.dratavan.cutesound.databinding.ListItemMagicWallInfoBinding;
import com.dratavan.cutesound.databinding.ListItemPriceBinding;
import com.dratavan.cutesound.databinding.ListItemPriceRecordBinding;
import com.dratavan.cutesound.databinding.ListPanelBinding2;
import com.dratavan.cutesound.databinding.ListStatusBinding3;
import com.dratavan.cutesound.databinding.ListStatusBinding4;
import com.dratavan.cutesound.databinding.ListStatusBinding;
import com.dratavan.cutesound.databinding.LoginBinding2;
import com.dratavan.cutesound.databinding.LoginBinding3;
import com.dratavan.cutesound.databinding.LoginBinding;
import com.dratavan.cutesound.databinding.LuckyMoneyDetailBinding;
import com.dratavan.cutesound.databinding.LuckyMoneySendBinding;
import com.dratavan.cutesound.databinding.LuckyWallBinding;
import com.dratavan.cutesound.databinding.MainHomeBinding;
import com.dratavan.cutesound.databinding.MeCircleItemBinding3;
import com.dratavan.cutesound.databinding.MeCircleItemBinding;
import com.dratavan.cutesound.databinding.MemberListActivityBinding;
import com.dratavan.cutesound.databinding.MenuItemBinding;
import com.dratavan.cutesound.databinding.MessageActivityBinding;
import com.dratavan.cutesound.databinding.MessageFragmentBinding;
import com.dratavan.cutesound.databinding.MicMemberBinding2;
import com.dratavan.cutesound.databinding.MyBgBinding;
import com.dratavan.cutesound.databinding.MyFamilyBinding2;
import com.dratavan.cutesound.databinding.MyFamilyBinding;
import com.dratavan.cutesound.databinding.MyFamilyBindingImpl;
import com.dratavan.cutesound.databinding.MyFamilyItemBinding;
import com.dratavan.cutesound.databinding.MyPlateBinding;
import com.dratavan.cutesound.databinding.NameplateBinding;
import com.dratavan.cutesound.databinding.NobleUserItemBinding;
import com.dratavan.cutesound.databinding.ObservableListBinding;
import com.dratavan.cutesound.databinding.OnlineChatMemberItemBinding;
import com.dratavan.cutesound.databinding.OpenIngotResultBinding;
import com.dratavan.cutesound.databinding.OrderGrabBinding;
import com.dratavan.cutesound.databinding.PartyItemBindingImpl;
import com.dratavan.cutesound.databinding.PasswordChangeBinding;
import com.dratavan.cutesound.databinding.PersonActyBinding;
import com.dratavan.cutesound.databinding.PersonKaiheiBinding;
import com.dratavan.cutesound.databinding.PersonalHomepageBinding;
import com.dratavan.cutesound.databinding.PersonalizedLableBinding;
import com.dratavan.cutesound.databinding.PhoneCodeBinding;
import com.dratavan.cutesound.databinding.PhoneInputBinding;
import com.dratavan.cutesound.databinding.PhoneVerifyBinding;
import com.dratavan.cutesound.databinding.PhotoPreviewBinding;
import com.dratavan.cutesound.databinding.PkChatRoomMemberBinding;
import com.dratavan.cutesound.databinding.PkLiveBinding2;
import com.dratavan.cutesound.databinding.PkMemberBinding3;
import com.dratavan.cutesound.databinding.PkMicBinding;
import com.dratavan.cutesound.databinding.PkProgressBinding;
import com.dratavan.cutesound.databinding.PkRankLiveBinding;
import com.dratavan.cutesound.databinding.PkRankResultBinding;
import com.dratavan.cutesound.databinding.PkRecordBinding;
import com.dratavan.cutesound.databinding.PkResultBinding2;
import com.dratavan.cutesound.databinding.PkResultBinding3;
import com.dratavan.cutesound.databinding.PkResultBinding4;
import com.dratavan.cutesound.databinding.PkResultBinding;
import com.dratavan.cutesound.databinding.PkResultBindingImpl;
import com.dratavan.cutesound.databinding.PkResultDetailBinding;
import com.dratavan.cutesound.databinding.PkResultItemBinding;
import com.dratavan.cutesound.databinding.PkTeamBinding2;
import com.dratavan.cutesound.databinding.PkTeamBinding;
import com.dratavan.cutesound.databinding.PkTeamUserBinding;
import com.dratavan.cutesound.databinding.PkUserItemBinding2;
import com.dratavan.cutesound.databinding.PkUserItemBinding3;
import com.dratavan.cutesound.databinding.PlateInfoBinding2;
import com.dratavan.cutesound.databinding.PlayerDialogBinding;
import com.dratavan.cutesound.databinding.PostTextBinding;
import com.dratavan.cutesound.databinding.PrizeInfoBinding3;
import com.dratavan.cutesound.databinding.PrizeInfoBinding4;
import com.dratavan.cutesound.databinding.PrizeItemBinding2;
import com.dratavan.cutesound.databinding.PrizeItemBinding4;
import com.dratavan.cutesound.databinding.PrizeItemBinding6;
import com.dratavan.cutesound.databinding.PrizeItemBinding7;
import com.dratavan.cutesound.databinding.PrizeItemBinding8;
import com.dratavan.cutesound.databinding.PrizeRecordBinding;
import com.dratavan.cutesound.databinding.ProfileEditBinding;
import com.dratavan.cutesound.databinding.ProxyChargeBinding2;
import com.dratavan.cutesound.databinding.PublicChatHallBinding;
import com.dratavan.cutesound.databinding.RankItemBinding2;
import com.dratavan.cutesound.databinding.RankItemBinding;
import com.dratavan.cutesound.databinding.RankingItemBinding;
import com.dratavan.cutesound.databinding.RecyclerListBinding3Impl;
import com.dratavan.cutesound.databinding.RecyclerListBinding4;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding2;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding3;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding4;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding;
import com.dratavan.cutesound.databinding.RecyclerRefreshLoadMoreBinding;
import com.dratavan.cutesound.databinding.RecyclerStatusBinding;
import com.dratavan.cutesound.databinding.RecyclerTitleBinding;
import com.dratavan.cutesound.databinding.RedPacketBindingImpl;
import com.dratavan.cutesound.databinding.RedPacketDetailBinding;
import com.dratavan.cutesound.databinding.RefreshListBinding12;
import com.dratavan.cutesound.databinding.RefreshListBinding14;
import com.dratavan.cutesound.databinding.RefreshListBinding16;
import com.dratavan.cutesound.databinding.RefreshListBinding20;
import com.dratavan.cutesound.databinding.RefreshListBinding3;
import com.dratavan.cutesound.databinding.RefreshListBinding5;
import com.dratavan.cutesound.databinding.RefreshListBinding6;
import com.dratavan.cutesound.databinding.RefreshListBinding8;
import com.dratavan.cutesound.databinding.RemarkBinding;
import com.dratavan.cutesound.databinding.ReplySettingsBinding;
import com.dratavan.cutesound.databinding.RichRankItemBinding;
import com.dratavan.cutesound.databinding.RingPositionItemBinding;
import com.dratavan.cutesound.databinding.RoomCardBinding;
import com.dratavan.cutesound.databinding.RoomGiftBinding;
import com.dratavan.cutesound.databinding.RoomManagerBindingImpl;
import com.dratavan.cutesound.databinding.RoomOverlayBinding;
import com.dratavan.cutesound.databinding.RoomRankBinding2;
import com.dratavan.cutesound.databinding.RoomRankBinding3;
import com.dratavan.cutesound.databinding.RoomRankBinding4;
import com.dratavan.cutesound.databinding.RoomRankBinding;
import com.dratavan.cutesound.databinding.RoomRankItemBinding;
import com.dratavan.cutesound.databinding.RoomRankingBinding3;
import com.dratavan.cutesound.databinding.RoomRankingBinding;
import com.dratavan.cutesound.databinding.RoomRankingItemBinding;
import com.dratavan.cutesound.databinding.RoomVisitItemBindingImpl;
import com.dratavan.cutesound.databinding.RotaryBoxBinding;
import com.dratavan.cutesound.databinding.RoundAvatarBinding2;
import com.dratavan.cutesound.databinding.ScrollContentBinding;
import com.dratavan.cutesound.databinding.SearchListBinding2;
import com.dratavan.cutesound.databinding.SearchRoomItemBinding2;
import com.dratavan.cutesound.databinding.SegmentTabPagerBinding;
import com.dratavan.cutesound.databinding.SegmentViewPagerBindingImpl;
import com.dratavan.cutesound.databinding.SendGiftPanelBinding;
import com.dratavan.cutesound.databinding.SendRecordItemBinding;
import com.dratavan.cutesound.databinding.SettingsBinding2;
import com.dratavan.cutesound.databinding.SettingsBinding3;
import com.dratavan.cutesound.databinding.SlidingTabBinding2;
import com.dratavan.cutesound.databinding.SpanRoomInviteBindingImpl;
import com.dratavan.cutesound.databinding.StatusRecyclerBinding2;
import com.dratavan.cutesound.databinding.StatusRecyclerBinding;
import com.dratavan.cutesound.databinding.SvgaListBinding;
import com.dratavan.cutesound.databinding.TabLayoutBinding4;
import com.dratavan.cutesound.databinding.TabPagerBinding4;
import com.dratavan.cutesound.databinding.TabPagerBinding;
import com.dratavan.cutesound.databinding.TabViewPagerBinding;
import com.dratavan.cutesound.databinding.TeamCurrencyBinding;
import com.dratavan.cutesound.databinding.TeamItemBinding;
import com.dratavan.cutesound.databinding.TeamMemberItemBinding;
import com.dratavan.cutesound.databinding.TeamMemberSearchListBinding;
import com.dratavan.cutesound.databinding.TeamRecordBinding;
import com.dratavan.cutesound.databinding.TeamWeeklyBillSearchBinding;
import com.dratavan.cutesound.databinding.TeenagerPlanBinding;
import com.dratavan.cutesound.databinding.TeenagerPwdBinding;
import com.dratavan.cutesound.databinding.ThemeCardBinding;
import com.dratavan.cutesound.databinding.TitleBarContentBinding;
import com.dratavan.cutesound.databinding.TitleBarRecyclerBinding;
import com.dratavan.cutesound.databinding.TitleIndicatorBindingImpl;
import com.dratavan.cutesound.databinding.TitleStatusListBinding;
import com.dratavan.cutesound.databinding.TitleTabsBinding;
import com.dratavan.cutesound.databinding.TkLayoutCircleChatHallTextBinding;
import com.dratavan.cutesound.databinding.TopicDetailBindingImpl;
import com.dratavan.cutesound.databinding.TopicHotBinding;
import com.dratavan.cutesound.databinding.TopicMomentsItemBinding;
import com.dratavan.cutesound.databinding.TopicSearchItemBinding2;
import com.dratavan.cutesound.databinding.TopicSearchItemBinding3;
import com.dratavan.cutesound.databinding.TopicSearchItemBinding;
import com.dratavan.cutesound.databinding.TopicSquareVoteBinding;
import com.dratavan.cutesound.databinding.TopicTextBinding;
import com.dratavan.cutesound.databinding.TreasureBoxBinding2;
import com.dratavan.cutesound.databinding.TreasureBoxBinding;
import com.dratavan.cutesound.databinding.UpdateTeamNameBinding;
import com.dratavan.cutesound.databinding.UserCardBinding5;
import com.dratavan.cutesound.databinding.UserCardBindingImpl;
import com.dratavan.cutesound.databinding.UserHeadwearBinding;
import com.dratavan.cutesound.databinding.UserHeadwearItemBinding;
import com.dratavan.cutesound.databinding.UserHomepageBindingImpl;
import com.dratavan.cutesound.databinding.UserInfoBinding4;
import com.dratavan.cutesound.databinding.UserInfoBinding;
import com.dratavan.cutesound.databinding.UserInfoItemBinding;
import com.dratavan.cutesound.databinding.UserInfoItemBindingImpl;
import com.dratavan.cutesound.databinding.UserItemBinding2;
import com.dratavan.cutesound.databinding.UserItemBinding;
import com.dratavan.cutesound.databinding.UserListBinding2;
import com.dratavan.cutesound.databinding.UserListItemBinding2;
import com.dratavan.cutesound.databinding.UserListItemBinding;
import com.dratavan.cutesound.databinding.UserMedalItemBinding;
import com.dratavan.cutesound.databinding.UserProfileBinding3;
import com.dratavan.cutesound.databinding.UserRankItemBinding;
import com.dratavan.cutesound.databinding.VersionDialogBinding;
import com.dratavan.cutesound.databinding.VideoPagerBinding;
import com.dratavan.cutesound.databinding.ViewIndicatorBinding;
import com.dratavan.cutesound.databinding.ViewModelItemBinding;
import com.dratavan.cutesound.databinding.ViewPagerActivityBinding;
import com.dratavan.cutesound.databinding.VisitItemBinding;
import com.dratavan.cutesound.databinding.VisitorTabBinding;
import com.dratavan.cutesound.databinding.VoiceRecordBinding2;
import com.dratavan.cutesound.databinding.VoiceRecordBinding;
import com.dratavan.cutesound.databinding.WalletFragmentRedbagBinding;
import com.dratavan.cutesound.databinding.WebBinding;
import com.dratavan.cutesound.databinding.WechatLoginBinding;
import com.dratavan.cutesound.databinding.WheelSurfBinding2;
import com.dratavan.cutesound.databinding.WheelSurfFragmentRoomCommonBinding;
import com.dratavan.cutesound.databinding.WithdrawBillsBinding;
import com.dratavan.cutesound.databinding.YmMoreRoomBinding;
import com.dratavan.xchat_android_core.DataBinderMapperImpl;
import com.tiaopi.live.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout resource IDs to their numeric keys.
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids as passed to getDataBinder, values are the internal indices the
     * factory switches use; SparseIntArray.get returns 0 for a missing key, so 0 means "not a
     * binding layout" and valid indices start at 1; the initial capacity of 436 matches the
     * highest index handled below.
     */
    /**
     * Sized for exactly the 436 puts below, so filling it never triggers the growth that
     * SparseIntArray performs by copying into a larger buffer; a 437th entry would still work, at
     * the cost of one reallocation. SparseIntArray stores keys and values in primitive int arrays,
     * which avoids the Integer boxing a HashMap would need for 436 pairs. The field is final, so
     * the reference cannot be swapped, but the contents stay mutable; because it is private, only
     * this class can reach them.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(436);

    static {
        // Numbering starts at 1 rather than 0 because SparseIntArray.get(key) returns 0 for an
        // absent key, so with these values a 0 from get can only mean the layout is missing. For
        // example, get(R.layout.activity_account_day) yields 1, while get on any layout not listed
        // yields 0. The static block runs once during class initialization, and the JVM's
        // class-initialization locking makes any other thread that touches the class wait until
        // all 436 puts are done.
        layoutIds.put(R.layout.activity_account_day, 1);
        layoutIds.put(R.layout.activity_activity_center, 2);
        layoutIds.put(R.layout.activity_add_music_list, 3);
        layoutIds.put(R.layout.activity_add_personalized_lable, 4);
        layoutIds.put(R.layout.activity_add_team_member, 5);
        layoutIds.put(R.layout.activity_add_team_member_search_list, 6);
        // Names compare character by character, so activity_addinfo comes after the
        // add_team_member entries: at the fourth character after the prefix, '_' (0x5F) sorts
        // before 'i' (0x69). Keeping this name order makes each value equal to the layout's rank
        // among all registered names. A layout placed out of order would still look up correctly
        // but would break that correspondence.
        layoutIds.put(R.layout.activity_addinfo, 7);
        layoutIds.put(R.layout.activity_addinfo2, 8);
        layoutIds.put(R.layout.activity_attention_home, 9);
        layoutIds.put(R.layout.activity_audiorecord, 10);
        layoutIds.put(R.layout.activity_bill_record, 11);
        layoutIds.put(R.layout.activity_bills, 12);
        layoutIds.put(R.layout.activity_bills_gift, 13);
        layoutIds.put(R.layout.activity_box_buy_tickets, 14);
        layoutIds.put(R.layout.activity_buglyupgrade, 15);
        layoutIds.put(R.layout.activity_chat_room, 16);
        layoutIds.put(R.layout.activity_circle_detail, 17);
        layoutIds.put(R.layout.activity_circle_photo_show, 18);
        layoutIds.put(R.layout.activity_create_team_message, 19);
        layoutIds.put(R.layout.activity_decoration_store, 20);
        layoutIds.put(R.layout.activity_drafts, 21);
        layoutIds.put(R.layout.activity_dynamic_topic_detail, 22);
        layoutIds.put(R.layout.activity_edit_plate, 23);
        layoutIds.put(R.layout.activity_exchange_gold, 24);
        layoutIds.put(R.layout.activity_family_account, 25);
        layoutIds.put(R.layout.activity_family_account_detail, 26);
        layoutIds.put(R.layout.activity_family_announce, 27);
        layoutIds.put(R.layout.activity_family_creat, 28);
        layoutIds.put(R.layout.activity_family_create_add, 29);
        layoutIds.put(R.layout.activity_family_edit_info, 30);
        layoutIds.put(R.layout.activity_family_empty, 31);
        layoutIds.put(R.layout.activity_family_head_image, 32);
        layoutIds.put(R.layout.activity_family_list, 33);
        layoutIds.put(R.layout.activity_family_member, 34);
        layoutIds.put(R.layout.activity_family_member_manager_list, 35);
        layoutIds.put(R.layout.activity_family_normal_member_list, 36);
        layoutIds.put(R.layout.activity_family_operation, 37);
        layoutIds.put(R.layout.activity_family_verify, 38);
        layoutIds.put(R.layout.activity_family_vip_manager, 39);
        // activity_forger_teenager_pwd gets 40 and activity_forget_psw gets 41 because the names
        // first differ at 'r' versus 't'. A new layout inserted between them in name order would
        // take 41 and push every later value, through the final 436, up by one, so the numbers of
        // many existing layouts would change, not only the new one's.
        layoutIds.put(R.layout.activity_forger_teenager_pwd, 40);
        layoutIds.put(R.layout.activity_forget_psw, 41);
        layoutIds.put(R.layout.activity_friend_black_list_manage, 42);
        layoutIds.put(R.layout.activity_gender_update, 43);
        layoutIds.put(R.layout.activity_get_verifycode, 44);
        layoutIds.put(R.layout.activity_gold_bean_record, 45);
        layoutIds.put(R.layout.activity_gold_box, 46);
        layoutIds.put(R.layout.activity_home_search, 47);
        layoutIds.put(R.layout.activity_ingot_open, 48);
        layoutIds.put(R.layout.activity_input_code, 49);
        layoutIds.put(R.layout.activity_interact_record, 50);
        layoutIds.put(R.layout.activity_local_music_list, 51);
        // A lookup such as get(R.layout.activity_login2) returns 52 after a binary search over the
        // 436 keys. The search takes at most 9 probes, since 2^9 = 512 is the first power of two
        // above 436. It runs over the resource IDs, which SparseIntArray keeps sorted, not over
        // the names or the values written here.
        layoutIds.put(R.layout.activity_login2, 52);
        layoutIds.put(R.layout.activity_logout_code, 53);
        layoutIds.put(R.layout.activity_lucky_money_creation, 54);
        layoutIds.put(R.layout.activity_lucky_money_detail, 55);
        layoutIds.put(R.layout.activity_me_circle, 56);
        layoutIds.put(R.layout.activity_modify_pwd, 57);
        layoutIds.put(R.layout.activity_my_decoration, 58);
        layoutIds.put(R.layout.activity_my_family, 59);
        layoutIds.put(R.layout.activity_my_labels, 60);
        layoutIds.put(R.layout.activity_my_voice, 61);
        layoutIds.put(R.layout.activity_new_circle, 62);
        layoutIds.put(R.layout.activity_nim_team_set, 63);
        layoutIds.put(R.layout.activity_order_grab, 64);
        layoutIds.put(R.layout.activity_p2p_message, 65);
        layoutIds.put(R.layout.activity_permission_list, 66);
        layoutIds.put(R.layout.activity_personal_gift, 67);
        layoutIds.put(R.layout.activity_personal_home_other_user, 68);
        layoutIds.put(R.layout.activity_personal_medal, 69);
        layoutIds.put(R.layout.activity_pk_record, 70);
        layoutIds.put(R.layout.activity_preview_photo, 71);
        // put on a key that is already present replaces its value instead of adding a second
        // entry. Listing the same R.layout constant twice would therefore keep only the later
        // number, bring size() down to 435, and leave the earlier number with no layout mapped to
        // it.
        layoutIds.put(R.layout.activity_preview_video, 72);
        layoutIds.put(R.layout.activity_privacy_policy, 73);
        layoutIds.put(R.layout.activity_proxy_charge, 74);
        layoutIds.put(R.layout.activity_public_chat_hall_ait_friends, 75);
        layoutIds.put(R.layout.activity_public_chat_hall_search_friends, 76);
        layoutIds.put(R.layout.activity_publish, 77);
        layoutIds.put(R.layout.activity_recive_order, 78);
        layoutIds.put(R.layout.activity_recommend_users, 79);
        layoutIds.put(R.layout.activity_record, 80);
        layoutIds.put(R.layout.activity_red_record, 81);
        layoutIds.put(R.layout.activity_register, 82);
        layoutIds.put(R.layout.activity_relation, 83);
        layoutIds.put(R.layout.activity_remark, 84);
        layoutIds.put(R.layout.activity_room_bg, 85);
        layoutIds.put(R.layout.activity_room_consortium_manager, 86);
        layoutIds.put(R.layout.activity_room_feed_back, 87);
        layoutIds.put(R.layout.activity_room_info_edit, 88);
        layoutIds.put(R.layout.activity_room_manager, 89);
        layoutIds.put(R.layout.activity_room_setting, 90);
        layoutIds.put(R.layout.activity_room_show_gift, 91);
        layoutIds.put(R.layout.activity_room_title_edit, 92);
        layoutIds.put(R.layout.activity_room_visitor_list, 93);
        layoutIds.put(R.layout.activity_select_friend, 94);
        layoutIds.put(R.layout.activity_select_user, 95);
        layoutIds.put(R.layout.activity_setpassword, 96);
        layoutIds.put(R.layout.activity_setting, 97);
        layoutIds.put(R.layout.activity_silver_bean_record, 98);
        layoutIds.put(R.layout.activity_team_management, 99);
        layoutIds.put(R.layout.activity_team_member_list, 100);
        layoutIds.put(R.layout.activity_team_member_search_list, 101);
        layoutIds.put(R.layout.activity_team_weekly_bill, 102);
        layoutIds.put(R.layout.activity_team_weekly_bill_search, 103);
        layoutIds.put(R.layout.activity_teenager_mode, 104);
        layoutIds.put(R.layout.activity_teenager_pwd, 105);
        layoutIds.put(R.layout.activity_tk_video, 106);
        layoutIds.put(R.layout.activity_topic_detail, 107);
        layoutIds.put(R.layout.activity_topic_search, 108);
        layoutIds.put(R.layout.activity_update_team_name, 109);
        layoutIds.put(R.layout.activity_verify_phone, 110);
        layoutIds.put(R.layout.activity_visitor, 111);
        layoutIds.put(R.layout.activity_wheel_surf, 112);
        layoutIds.put(R.layout.activity_withdraw_bills, 113);
        layoutIds.put(R.layout.activity_ym_more_room, 114);
        // The numbering does not restart when the name prefix changes. The last activity_ entry
        // holds 114, so this entry continues at 115 and the whole table shares one sequence. This
        // keeps every value distinct, which a value needs in order to identify exactly one layout.
        layoutIds.put(R.layout.all_red_packet_dialog, 115);
        // app_nim_message_fragment takes 116, right after all_red_packet_dialog, because the names
        // differ at the second character and 'p' is above 'l'.
        layoutIds.put(R.layout.app_nim_message_fragment, 116);
        // The delegate_ entries run from 117 to 125, nine values. They sit between app_ and
        // dialog_ because 'e' after the shared 'd' is lower than the 'i' of dialog_.
        layoutIds.put(R.layout.delegate_home_page_banner, 117);
        layoutIds.put(R.layout.delegate_home_page_popularity_room, 118);
        layoutIds.put(R.layout.delegate_home_page_quick_room, 119);
        layoutIds.put(R.layout.delegate_home_page_recommend_room, 120);
        layoutIds.put(R.layout.delegate_home_page_recommend_room_item, 121);
        layoutIds.put(R.layout.delegate_home_page_recommend_title, 122);
        layoutIds.put(R.layout.delegate_home_page_recommend_user, 123);
        layoutIds.put(R.layout.delegate_home_page_wall, 124);
        layoutIds.put(R.layout.delegate_home_page_wall_and_rank, 125);
        // The dialog_ entries run from 126 here to 209 at dialog_who_can_see, 84 entries in all,
        // since 209 − 126 + 1 = 84. Checking such ranges after an edit quickly confirms that no
        // number was skipped or repeated.
        layoutIds.put(R.layout.dialog_all_service_fortune_cat, 126);
        layoutIds.put(R.layout.dialog_blind_date_join_list, 127);
        layoutIds.put(R.layout.dialog_bottom_gift, 128);
        layoutIds.put(R.layout.dialog_box_help, 129);
        layoutIds.put(R.layout.dialog_box_jackpot, 130);
        layoutIds.put(R.layout.dialog_box_result, 131);
        layoutIds.put(R.layout.dialog_buy_car, 132);
        layoutIds.put(R.layout.dialog_buy_key, 133);
        layoutIds.put(R.layout.dialog_charge_diy, 134);
        layoutIds.put(R.layout.dialog_circle_operation, 135);
        layoutIds.put(R.layout.dialog_circle_report, 136);
        layoutIds.put(R.layout.dialog_create, 137);
        layoutIds.put(R.layout.dialog_create_topic, 138);
        layoutIds.put(R.layout.dialog_custom_wallet, 139);
        // dialog_diamon_box_setting sorts before dialog_diamond_box because after the shared
        // 'diamon' the first name has '_' and the second has 'd', and '_' (0x5F) is lower than 'd'
        // (0x64).
        layoutIds.put(R.layout.dialog_diamon_box_setting, 140);
        layoutIds.put(R.layout.dialog_diamond_box, 141);
        layoutIds.put(R.layout.dialog_diamond_box_animal, 142);
        layoutIds.put(R.layout.dialog_diamond_box_help, 143);
        layoutIds.put(R.layout.dialog_diamond_box_jackpot, 144);
        layoutIds.put(R.layout.dialog_diamond_box_result, 145);
        layoutIds.put(R.layout.dialog_diamond_buy_ky, 146);
        layoutIds.put(R.layout.dialog_diy_price, 147);
        layoutIds.put(R.layout.dialog_edit_my_plate_content, 148);
        layoutIds.put(R.layout.dialog_eft_transfer, 149);
        layoutIds.put(R.layout.dialog_end_result, 150);
        layoutIds.put(R.layout.dialog_end_result_one, 151);
        layoutIds.put(R.layout.dialog_end_win, 152);
        layoutIds.put(R.layout.dialog_family_dedicate, 153);
        layoutIds.put(R.layout.dialog_feeling, 154);
        layoutIds.put(R.layout.dialog_first_charge, 155);
        layoutIds.put(R.layout.dialog_first_charge_get, 156);
        layoutIds.put(R.layout.dialog_fluent_mode, 157);
        layoutIds.put(R.layout.dialog_gift_all_service, 158);
        // The level_ entries are ordered by spelling, so four, one, three and two receive 159 to
        // 162 in that order. The values follow the letters of the names, not the order the words
        // would suggest.
        layoutIds.put(R.layout.dialog_gift_all_service_level_four, 159);
        layoutIds.put(R.layout.dialog_gift_all_service_level_one, 160);
        layoutIds.put(R.layout.dialog_gift_all_service_level_three, 161);
        layoutIds.put(R.layout.dialog_gift_all_service_level_two, 162);
        layoutIds.put(R.layout.dialog_gift_package, 163);
        layoutIds.put(R.layout.dialog_gold_more_sheet, 164);
        layoutIds.put(R.layout.dialog_gold_more_sheet_ny, 165);
        layoutIds.put(R.layout.dialog_guest_card, 166);
        layoutIds.put(R.layout.dialog_help_voice, 167);
        layoutIds.put(R.layout.dialog_home_me_right_menu, 168);
        layoutIds.put(R.layout.dialog_hour_band, 169);
        layoutIds.put(R.layout.dialog_hour_tips, 170);
        layoutIds.put(R.layout.dialog_ingot_one_prize, 171);
        layoutIds.put(R.layout.dialog_install, 172);
        layoutIds.put(R.layout.dialog_key_deficiency, 173);
        layoutIds.put(R.layout.dialog_level_up, 174);
        layoutIds.put(R.layout.dialog_my_user_info, 175);
        layoutIds.put(R.layout.dialog_new_plate, 176);
        layoutIds.put(R.layout.dialog_order_grab_setting, 177);
        layoutIds.put(R.layout.dialog_other_user_info, 178);
        layoutIds.put(R.layout.dialog_pk, 179);
        layoutIds.put(R.layout.dialog_pk_join, 180);
        layoutIds.put(R.layout.dialog_pk_join_team, 181);
        layoutIds.put(R.layout.dialog_pk_live_double, 182);
        layoutIds.put(R.layout.dialog_pk_live_team, 183);
        layoutIds.put(R.layout.dialog_pk_rank_result, 184);
        layoutIds.put(R.layout.dialog_pk_rank_result_one, 185);
        layoutIds.put(R.layout.dialog_pk_span_room_result, 186);
        layoutIds.put(R.layout.dialog_pk_team_result_tie, 187);
        layoutIds.put(R.layout.dialog_pk_team_result_win, 188);
        layoutIds.put(R.layout.dialog_pk_time, 189);
        layoutIds.put(R.layout.dialog_pking, 190);
        layoutIds.put(R.layout.dialog_pub_head_line, 191);
        layoutIds.put(R.layout.dialog_robot_welcome, 192);
        layoutIds.put(R.layout.dialog_room_more, 193);
        layoutIds.put(R.layout.dialog_room_nameplate, 194);
        layoutIds.put(R.layout.dialog_room_pwd, 195);
        layoutIds.put(R.layout.dialog_send_redpacket, 196);
        layoutIds.put(R.layout.dialog_share_home, 197);
        layoutIds.put(R.layout.dialog_start_app, 198);
        layoutIds.put(R.layout.dialog_sys_notify, 199);
        layoutIds.put(R.layout.dialog_top_up_guard, 200);
        layoutIds.put(R.layout.dialog_treasure_box, 201);
        layoutIds.put(R.layout.dialog_treasure_rules_box, 202);
        layoutIds.put(R.layout.dialog_up_mic, 203);
        layoutIds.put(R.layout.dialog_user_info, 204);
        layoutIds.put(R.layout.dialog_user_manage, 205);
        layoutIds.put(R.layout.dialog_vip_card, 206);
        layoutIds.put(R.layout.dialog_wheel_gift, 207);
        // A name that extends another sorts right after it, so dialog_wheel_gift takes 207 and
        // dialog_wheel_gift222 takes 208.
        layoutIds.put(R.layout.dialog_wheel_gift222, 208);
        layoutIds.put(R.layout.dialog_who_can_see, 209);
        layoutIds.put(R.layout.eft_red_packet_dialog, 210);
        // The fragment_ entries span 211 to 271, which is 61 values. The single eft_ entry at 210
        // sits between dialog_ and fragment_ because 'e' falls between 'd' and 'f'.
        layoutIds.put(R.layout.fragment_attention_room, 211);
        layoutIds.put(R.layout.fragment_av_room_game, 212);
        layoutIds.put(R.layout.fragment_bill_v2_record, 213);
        layoutIds.put(R.layout.fragment_box_help, 214);
        layoutIds.put(R.layout.fragment_box_prize, 215);
        layoutIds.put(R.layout.fragment_box_prize_record, 216);
        layoutIds.put(R.layout.fragment_box_rank, 217);
        layoutIds.put(R.layout.fragment_chatroom_game_main, 218);
        layoutIds.put(R.layout.fragment_circle_comment, 219);
        layoutIds.put(R.layout.fragment_circle_content, 220);
        layoutIds.put(R.layout.fragment_circle_find, 221);
        layoutIds.put(R.layout.fragment_circle_plaza, 222);
        layoutIds.put(R.layout.fragment_collect, 223);
        layoutIds.put(R.layout.fragment_common_web_view, 224);
        layoutIds.put(R.layout.fragment_diamond_box_prize_record, 225);
        layoutIds.put(R.layout.fragment_diamond_record, 226);
        layoutIds.put(R.layout.fragment_family_account, 227);
        layoutIds.put(R.layout.fragment_family_creat1, 228);
        layoutIds.put(R.layout.fragment_family_creat2, 229);
        layoutIds.put(R.layout.fragment_family_rooms, 230);
        layoutIds.put(R.layout.fragment_find, 231);
        layoutIds.put(R.layout.fragment_find_2, 232);
        layoutIds.put(R.layout.fragment_home_attention, 233);
        layoutIds.put(R.layout.fragment_home_dynamic, 234);
        layoutIds.put(R.layout.fragment_home_me_dynamic, 235);
        layoutIds.put(R.layout.fragment_home_page_tab, 236);
        layoutIds.put(R.layout.fragment_home_page_tab_item, 237);
        layoutIds.put(R.layout.fragment_home_page_v2, 238);
        layoutIds.put(R.layout.fragment_homeother, 239);
        layoutIds.put(R.layout.fragment_msg_new, 240);
        layoutIds.put(R.layout.fragment_my_car, 241);
        layoutIds.put(R.layout.fragment_my_family_content, 242);
        layoutIds.put(R.layout.fragment_my_head_wear, 243);
        layoutIds.put(R.layout.fragment_my_plate, 244);
        layoutIds.put(R.layout.fragment_new_me, 245);
        layoutIds.put(R.layout.fragment_person, 246);
        layoutIds.put(R.layout.fragment_person_acty, 247);
        layoutIds.put(R.layout.fragment_person_kaihei, 248);
        layoutIds.put(R.layout.fragment_pk, 249);
        layoutIds.put(R.layout.fragment_pk_ranking_list_child, 250);
        layoutIds.put(R.layout.fragment_pk_ranking_list_room_child, 251);
        layoutIds.put(R.layout.fragment_pk_star_ranking_list_child, 252);
        layoutIds.put(R.layout.fragment_public_chat_hall_my_mesage, 253);
        layoutIds.put(R.layout.fragment_ranking_list, 254);
        layoutIds.put(R.layout.fragment_ranking_list_child, 255);
        layoutIds.put(R.layout.fragment_ranking_list_type, 256);
        layoutIds.put(R.layout.fragment_recycler_ingot_record, 257);
        layoutIds.put(R.layout.fragment_recycler_view_bind_no_bg, 258);
        layoutIds.put(R.layout.fragment_red_record, 259);
        layoutIds.put(R.layout.fragment_rexylerview_bind, 260);
        layoutIds.put(R.layout.fragment_room_contribute, 261);
        layoutIds.put(R.layout.fragment_room_contribute_tab, 262);
        layoutIds.put(R.layout.fragment_room_rank, 263);
        layoutIds.put(R.layout.fragment_search_room, 264);
        layoutIds.put(R.layout.fragment_search_user, 265);
        layoutIds.put(R.layout.fragment_silver_bean_income, 266);
        layoutIds.put(R.layout.fragment_silver_record, 267);
        layoutIds.put(R.layout.fragment_team_list, 268);
        layoutIds.put(R.layout.fragment_topic_rank, 269);
        layoutIds.put(R.layout.fragment_visitor_list, 270);
        layoutIds.put(R.layout.fragment_xrexylerview, 271);
        // head_fragment_hot comes before header_team_currency_bill because at the fifth character
        // '_' sorts below 'e', so the two take 272 and 273.
        layoutIds.put(R.layout.head_fragment_hot, 272);
        layoutIds.put(R.layout.header_team_currency_bill, 273);
        // The item_ entries form the largest run, 274 to 401, which is 128 values. Their keys,
        // like all keys here, are the IDs the resource compiler assigned, so SparseIntArray may
        // hold them internally in a different order from these numbers. keyAt(0) returns the
        // smallest ID, which is not necessarily the layout numbered 1 or this one.
        layoutIds.put(R.layout.item_add_personalized_lable, 274);
        layoutIds.put(R.layout.item_add_team_member, 275);
        layoutIds.put(R.layout.item_attention_circle, 276);
        layoutIds.put(R.layout.item_attention_home, 277);
        layoutIds.put(R.layout.item_bg, 278);
        layoutIds.put(R.layout.item_bill_record, 279);
        layoutIds.put(R.layout.item_black_gold_record, 280);
        // item_black_gold_record (280) comes before item_black_record_income (281) because 'g' is
        // lower than 'r'. The income and out variants then follow each other in name order.
        layoutIds.put(R.layout.item_black_record_income, 281);
        layoutIds.put(R.layout.item_black_record_out, 282);
        layoutIds.put(R.layout.item_box_jackpot, 283);
        layoutIds.put(R.layout.item_box_jackpot_ny, 284);
        layoutIds.put(R.layout.item_box_result, 285);
        layoutIds.put(R.layout.item_buy_key, 286);
        layoutIds.put(R.layout.item_buy_ticket, 287);
        layoutIds.put(R.layout.item_buy_ticket_ny, 288);
        layoutIds.put(R.layout.item_car_shop, 289);
        layoutIds.put(R.layout.item_circle, 290);
        layoutIds.put(R.layout.item_circle_comment, 291);
        layoutIds.put(R.layout.item_common_language, 292);
        layoutIds.put(R.layout.item_diamond_box_jackpot, 293);
        layoutIds.put(R.layout.item_diamond_box_result, 294);
        layoutIds.put(R.layout.item_drafts, 295);
        layoutIds.put(R.layout.item_dynamic_circle, 296);
        layoutIds.put(R.layout.item_dynamic_top_topic, 297);
        layoutIds.put(R.layout.item_edit_my_plate, 298);
        layoutIds.put(R.layout.item_family_account, 299);
        layoutIds.put(R.layout.item_family_account_day, 300);
        layoutIds.put(R.layout.item_family_account_detail, 301);
        layoutIds.put(R.layout.item_family_apply_list_item, 302);
        layoutIds.put(R.layout.item_family_avatar_item, 303);
        layoutIds.put(R.layout.item_family_avatar_recommend_item, 304);
        layoutIds.put(R.layout.item_family_member_item, 305);
        layoutIds.put(R.layout.item_family_member_list_item, 306);
        layoutIds.put(R.layout.item_family_member_manager_list_item, 307);
        layoutIds.put(R.layout.item_family_rank, 308);
        layoutIds.put(R.layout.item_family_room, 309);
        layoutIds.put(R.layout.item_family_setting_item, 310);
        layoutIds.put(R.layout.item_find_adv, 311);
        layoutIds.put(R.layout.item_friend_black_list_manage, 312);
        layoutIds.put(R.layout.item_gift_member, 313);
        layoutIds.put(R.layout.item_gift_mic_user, 314);
        layoutIds.put(R.layout.item_gift_room_show, 315);
        layoutIds.put(R.layout.item_gold_record, 316);
        layoutIds.put(R.layout.item_head_wear, 317);
        layoutIds.put(R.layout.item_help_voice, 318);
        layoutIds.put(R.layout.item_home_hot_recommend, 319);
        layoutIds.put(R.layout.item_home_me_dynamic_circle, 320);
        layoutIds.put(R.layout.item_home_person_hot, 321);
        layoutIds.put(R.layout.item_hot_room, 322);
        layoutIds.put(R.layout.item_hour_ranking, 323);
        layoutIds.put(R.layout.item_image, 324);
        layoutIds.put(R.layout.item_ingot_jackpot, 325);
        layoutIds.put(R.layout.item_ingot_open_one, 326);
        layoutIds.put(R.layout.item_inroom_join_online, 327);
        layoutIds.put(R.layout.item_inroom_pk_join_on_mic, 328);
        layoutIds.put(R.layout.item_interact_record, 329);
        layoutIds.put(R.layout.item_label_list, 330);
        layoutIds.put(R.layout.item_last_gift_room_show, 331);
        layoutIds.put(R.layout.item_lucky_money_member_list, 332);
        layoutIds.put(R.layout.item_my_bg, 333);
        layoutIds.put(R.layout.item_my_head_wear, 334);
        layoutIds.put(R.layout.item_my_plate, 335);
        layoutIds.put(R.layout.item_online_wealth_avar, 336);
        layoutIds.put(R.layout.item_order_grab, 337);
        layoutIds.put(R.layout.item_person_acty_rv, 338);
        layoutIds.put(R.layout.item_person_following_rv, 339);
        layoutIds.put(R.layout.item_person_kaihei_rv, 340);
        layoutIds.put(R.layout.item_personal_gift, 341);
        layoutIds.put(R.layout.item_personal_medal, 342);
        layoutIds.put(R.layout.item_personalized_lable, 343);
        layoutIds.put(R.layout.item_pk_mic, 344);
        layoutIds.put(R.layout.item_pk_rank_live, 345);
        layoutIds.put(R.layout.item_pk_rank_result, 346);
        layoutIds.put(R.layout.item_pk_rank_result_devote, 347);
        layoutIds.put(R.layout.item_pk_record, 348);
        layoutIds.put(R.layout.item_pk_result_user, 349);
        layoutIds.put(R.layout.item_pk_result_user_lose, 350);
        layoutIds.put(R.layout.item_pk_span_live_item, 351);
        layoutIds.put(R.layout.item_pk_span_result_item, 352);
        layoutIds.put(R.layout.item_pk_star_ranking_layout, 353);
        layoutIds.put(R.layout.item_pk_support_item, 354);
        layoutIds.put(R.layout.item_pk_team_item, 355);
        layoutIds.put(R.layout.item_pk_team_live_item, 356);
        layoutIds.put(R.layout.item_pk_team_mini_item, 357);
        layoutIds.put(R.layout.item_pk_team_result, 358);
        layoutIds.put(R.layout.item_pk_team_result_tie, 359);
        layoutIds.put(R.layout.item_pk_user, 360);
        layoutIds.put(R.layout.item_pk_user_small, 361);
        layoutIds.put(R.layout.item_pk_user_two, 362);
        // item_pk_user_small (361) and item_pk_user_two (362) are ordered on 's' versus 't'.
        // item_pk_user_two_small then follows its own shorter prefix at 363.
        layoutIds.put(R.layout.item_pk_user_two_small, 363);
        layoutIds.put(R.layout.item_publish_image, 364);
        layoutIds.put(R.layout.item_ranking_layout, 365);
        layoutIds.put(R.layout.item_ranking_pk_layout, 366);
        layoutIds.put(R.layout.item_ranking_pk_room_layout, 367);
        layoutIds.put(R.layout.item_record, 368);
        layoutIds.put(R.layout.item_recyclerview_game_result, 369);
        layoutIds.put(R.layout.item_recyclerview_wheel_surf_magic_rank_item, 370);
        layoutIds.put(R.layout.item_red_packet_detail, 371);
        layoutIds.put(R.layout.item_red_receive_record, 372);
        layoutIds.put(R.layout.item_red_send_record, 373);
        layoutIds.put(R.layout.item_room, 374);
        layoutIds.put(R.layout.item_room_consortium_list, 375);
        layoutIds.put(R.layout.item_room_consortium_select_list, 376);
        layoutIds.put(R.layout.item_room_consortium_selected_list, 377);
        layoutIds.put(R.layout.item_room_nameplate_dialog, 378);
        layoutIds.put(R.layout.item_room_theme, 379);
        layoutIds.put(R.layout.item_search_room, 380);
        layoutIds.put(R.layout.item_search_user, 381);
        layoutIds.put(R.layout.item_silver_gold_record, 382);
        layoutIds.put(R.layout.item_silver_record, 383);
        layoutIds.put(R.layout.item_silver_record_gift, 384);
        layoutIds.put(R.layout.item_silver_record_red_package, 385);
        layoutIds.put(R.layout.item_silver_record_settle, 386);
        layoutIds.put(R.layout.item_span_room_invite_list, 387);
        layoutIds.put(R.layout.item_team_list, 388);
        layoutIds.put(R.layout.item_team_member_list, 389);
        layoutIds.put(R.layout.item_team_weekly_bill_transcation_record, 390);
        layoutIds.put(R.layout.item_thumb_photo, 391);
        layoutIds.put(R.layout.item_topic, 392);
        layoutIds.put(R.layout.item_topic_hot, 393);
        layoutIds.put(R.layout.item_topic_image, 394);
        layoutIds.put(R.layout.item_topic_search, 395);
        layoutIds.put(R.layout.item_topic_square, 396);
        layoutIds.put(R.layout.item_turntable_gift, 397);
        layoutIds.put(R.layout.item_user_car, 398);
        layoutIds.put(R.layout.item_user_rank, 399);
        layoutIds.put(R.layout.item_wheel_gift, 400);
        layoutIds.put(R.layout.item_wheel_merber, 401);
        // items_ sorts after every item_ name because 's' (0x73) is above '_' (0x5F). This single
        // entry therefore lands at 402, after item_wheel_merber at 401, rather than next to the
        // item_diamond entries at 293 and 294.
        layoutIds.put(R.layout.items_diamond_bill_records, 402);
        // The layout_ entries cover 403 to 415, thirteen values. The list_item_ entries follow
        // from 416 to 430, fifteen values.
        layoutIds.put(R.layout.layout_chat_setting, 403);
        layoutIds.put(R.layout.layout_circle_chat_hall_text, 404);
        layoutIds.put(R.layout.layout_circle_content, 405);
        layoutIds.put(R.layout.layout_circle_info, 406);
        layoutIds.put(R.layout.layout_head_red, 407);
        layoutIds.put(R.layout.layout_home_notice, 408);
        layoutIds.put(R.layout.layout_home_top_tag, 409);
        layoutIds.put(R.layout.layout_pk_small, 410);
        layoutIds.put(R.layout.layout_pk_small_new, 411);
        layoutIds.put(R.layout.layout_refresh_rv, 412);
        layoutIds.put(R.layout.layout_refresh_rv_margin, 413);
        layoutIds.put(R.layout.layout_room_rank, 414);
        layoutIds.put(R.layout.layout_user_family, 415);
        layoutIds.put(R.layout.list_item_box_ranking, 416);
        layoutIds.put(R.layout.list_item_diamond_price_record, 417);
        layoutIds.put(R.layout.list_item_find_star_family_list, 418);
        layoutIds.put(R.layout.list_item_friend, 419);
        layoutIds.put(R.layout.list_item_ingot_record, 420);
        layoutIds.put(R.layout.list_item_magic_wall_info, 421);
        layoutIds.put(R.layout.list_item_price, 422);
        layoutIds.put(R.layout.list_item_price_record, 423);
        layoutIds.put(R.layout.list_item_price_record_ny, 424);
        layoutIds.put(R.layout.list_item_recommend_user, 425);
        layoutIds.put(R.layout.list_item_room_black, 426);
        layoutIds.put(R.layout.list_item_room_visit, 427);
        layoutIds.put(R.layout.list_item_vip_price_record, 428);
        layoutIds.put(R.layout.list_item_vip_price_record_ny, 429);
        layoutIds.put(R.layout.list_item_visit, 430);
        // red_packet_dialog at 431 is placed apart from all_red_packet_dialog at 115 and
        // eft_red_packet_dialog at 210. The table orders by the whole name from its first
        // character, so names that share an ending are not grouped together.
        layoutIds.put(R.layout.red_packet_dialog, 431);
        // tiktok_ comes before tk_ because the names differ at the second character, 'i' versus
        // 'k'. So 432 goes here, and the two tk_ entries take 433 and 434.
        layoutIds.put(R.layout.tiktok_dialog_chat_more, 432);
        layoutIds.put(R.layout.tk_item_circle_comment, 433);
        layoutIds.put(R.layout.tk_layout_circle_chat_hall_text, 434);
        layoutIds.put(R.layout.wallet_fragment_redbag, 435);
        // This last put brings size() to 436, equal to the capacity given at construction, and the
        // highest value is also 436. Because the values are unique and start at 1, the highest
        // value always equals the entry count as long as none is skipped. A plain get() on this
        // table can only return 0 or a number from 1 to 436.
        layoutIds.put(R.layout.wheel_surf_fragment_room_common, 436);
    }


    /*
     * Maps a layout id plus the root view of an inflated layout to a new ViewDataBinding, for fifty
     * activity layouts. LayoutBinderMapper extends the data binding library's DataBinderMapper. Its
     * private lookup pairs each integer id with exactly one expected tag string and exactly one
     * binding class. A tag that doesn't match the id makes the lookup throw IllegalArgumentException
     * rather than build a binding over a view of another layout. Ids outside 1 to 50 yield null, and
     * no state is kept between calls, so lookups may run in any order.
     */
    /**
     * Holds no fields, so every result depends only on the arguments of the lookup, and each
     * successful call constructs a fresh binding object around the given view.
     */

  // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Each case compares against one string literal using the literal's equals, so a null tag
    // never raises a NullPointerException; it just fails the match and reaches the throw. Every
    // case block ends in a return or a throw, so no case falls through into the next.
    switch(layoutId) {
                  // Example: layoutId 1 with tag "layout/activity_account_day_0" returns a new
                  // FamilyAccountBinding over the view, while layoutId 1 with any other string, or
                  // null, throws.
                  case 1: {
            // Only a tag ending in _0 is accepted for each id here; a tag for the same layout name
            // with any other suffix fails the comparison and throws.
            if ("layout/activity_account_day_0".equals(tag)) {
              // Written fully qualified because this class is not among the imports; it lives in
              // the same databinding package as the imported ones.
              return new com.dratavan.cutesound.databinding.FamilyAccountBinding(bindingComponent, view);
            }
            // The message drops the layout/ prefix and _0 suffix from the expected name and
            // appends what arrived, so id 1 with a null tag gives "The tag for
            // activity_account_day is invalid. Received: null".
            throw new IllegalArgumentException("The tag for activity_account_day is invalid. Received: " + tag);
          }
                // Ids follow the layout names in character order: activity_account_day is 1,
                // activity_activity_center is 2, and so on up to activity_interact_record at 50.
                case 2: {
            if ("layout/activity_activity_center_0".equals(tag)) {
              return new com.dratavan.cutesound.databinding.ActivityActivityCenterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_activity_center is invalid. Received: " + tag);
          }
                case 3: {
            if ("layout/activity_add_music_list_0".equals(tag)) {
              return new com.dratavan.cutesound.databinding.MusicBoxBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_music_list is invalid. Received: " + tag);
          }
                case 4: {
            if ("layout/activity_add_personalized_lable_0".equals(tag)) {
              // The class built need not carry the layout's name: activity_add_personalized_lable
              // maps to ContentEditBinding, so trace a binding back to its layout by the tag
              // string, not by the class name.
              return new ContentEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_personalized_lable is invalid. Received: " + tag);
          }
                case 5: {
            if ("layout/activity_add_team_member_0".equals(tag)) {
              return new MemberListActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_team_member is invalid. Received: " + tag);
          }
                case 6: {
            if ("layout/activity_add_team_member_search_list_0".equals(tag)) {
              return new ActivityAddTeamMemberSearchListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_team_member_search_list is invalid. Received: " + tag);
          }
                case 7: {
            if ("layout/activity_addinfo_0".equals(tag)) {
              // ProfileEditBinding is created for activity_addinfo, while case 8,
              // activity_addinfo2, gets InviteCodeBinding; two near-identical layout names resolve
              // to unrelated classes.
              return new ProfileEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_addinfo is invalid. Received: " + tag);
          }
                case 8: {
            if ("layout/activity_addinfo2_0".equals(tag)) {
              return new InviteCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_addinfo2 is invalid. Received: " + tag);
          }
                case 9: {
            if ("layout/activity_attention_home_0".equals(tag)) {
              return new TitleTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_attention_home is invalid. Received: " + tag);
          }
                case 10: {
            if ("layout/activity_audiorecord_0".equals(tag)) {
              return new VoiceRecordBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_audiorecord is invalid. Received: " + tag);
          }
                // Underscore sorts before letters, which is why activity_bill_record takes id 11
                // ahead of activity_bills at 12.
                case 11: {
            if ("layout/activity_bill_record_0".equals(tag)) {
              return new BaseListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
          }
                case 12: {
            if ("layout/activity_bills_0".equals(tag)) {
              return new CalendarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
          }
                case 13: {
            if ("layout/activity_bills_gift_0".equals(tag)) {
              // Cases 11, 13 and 24 construct classes whose names end in Impl directly; they take
              // the same two arguments, the component and the root view, as every other case.
              return new GoldRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bills_gift is invalid. Received: " + tag);
          }
                case 14: {
            if ("layout/activity_box_buy_tickets_0".equals(tag)) {
              return new ActivityBoxBuyTicketsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_box_buy_tickets is invalid. Received: " + tag);
          }
                case 15: {
            if ("layout/activity_buglyupgrade_0".equals(tag)) {
              // DownloadDialogBinding is built for this activity layout; the pairing in this case
              // is the only link between that class and this tag.
              return new com.dratavan.cutesound.databinding.DownloadDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_buglyupgrade is invalid. Received: " + tag);
          }
                case 16: {
            if ("layout/activity_chat_room_0".equals(tag)) {
              // The DataBindingComponent is handed on unchanged to every constructor in this
              // switch, with no null check, so whatever the caller passes is what each binding
              // receives.
              return new com.dratavan.cutesound.databinding.RoomContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
          }
                case 17: {
            if ("layout/activity_circle_detail_0".equals(tag)) {
              return new FrameButtonsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
          }
                case 18: {
            if ("layout/activity_circle_photo_show_0".equals(tag)) {
              return new ViewPagerActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_circle_photo_show is invalid. Received: " + tag);
          }
                case 19: {
            if ("layout/activity_create_team_message_0".equals(tag)) {
              return new ActivityCreateTeamMessageBinding(bindingComponent, view);
            }
            // Every throw stops the lookup at once, before any binding is constructed, so a failed
            // tag check leaves nothing half-built.
            throw new IllegalArgumentException("The tag for activity_create_team_message is invalid. Received: " + tag);
          }
                case 20: {
            if ("layout/activity_decoration_store_0".equals(tag)) {
              return new ActivityDecorationStoreBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_decoration_store is invalid. Received: " + tag);
          }
                case 21: {
            if ("layout/activity_drafts_0".equals(tag)) {
              return new EmptyRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
          }
                case 22: {
            if ("layout/activity_dynamic_topic_detail_0".equals(tag)) {
              // The tag is passed in separately, so this method never reads the view itself; it
              // only hands the view to the constructor.
              return new TopicSquareVoteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dynamic_topic_detail is invalid. Received: " + tag);
          }
                case 23: {
            if ("layout/activity_edit_plate_0".equals(tag)) {
              return new TitleStatusListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_plate is invalid. Received: " + tag);
          }
                case 24: {
            if ("layout/activity_exchange_gold_0".equals(tag)) {
              return new ExchangeGoldBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
          }
                case 25: {
            if ("layout/activity_family_account_0".equals(tag)) {
              // Case 25, activity_family_account, builds FamilyRoomBinding3, while case 1,
              // activity_account_day, builds FamilyAccountBinding; layout and class names cross
              // over here, so go by the tag strings when changing a case.
              return new FamilyRoomBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_account is invalid. Received: " + tag);
          }
                case 26: {
            if ("layout/activity_family_account_detail_0".equals(tag)) {
              return new FamilyAccountListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_account_detail is invalid. Received: " + tag);
          }
                case 27: {
            if ("layout/activity_family_announce_0".equals(tag)) {
              return new ActivityFamilyAnnounceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_announce is invalid. Received: " + tag);
          }
                case 28: {
            // activity_family_creat sorts before activity_family_create_add because it is a prefix
            // of it, which puts them at ids 28 and 29.
            if ("layout/activity_family_creat_0".equals(tag)) {
              return new FamilyCreateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_creat is invalid. Received: " + tag);
          }
                case 29: {
            if ("layout/activity_family_create_add_0".equals(tag)) {
              return new CreateRoomBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_create_add is invalid. Received: " + tag);
          }
                case 30: {
            if ("layout/activity_family_edit_info_0".equals(tag)) {
              return new FamilyUncheckedInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_edit_info is invalid. Received: " + tag);
          }
                case 31: {
            if ("layout/activity_family_empty_0".equals(tag)) {
              // activity_family_empty gets AddMenuBinding; a view that really carries this tag
              // still ends in the throw if it arrives with any id other than 31.
              return new AddMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_empty is invalid. Received: " + tag);
          }
                case 32: {
            if ("layout/activity_family_head_image_0".equals(tag)) {
              return new ActivityFamilyHeadImageBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_head_image is invalid. Received: " + tag);
          }
                case 33: {
            if ("layout/activity_family_list_0".equals(tag)) {
              return new ActivityFamilyListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
          }
                case 34: {
            if ("layout/activity_family_member_0".equals(tag)) {
              return new ActivityFamilyMemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
          }
                case 35: {
            if ("layout/activity_family_member_manager_list_0".equals(tag)) {
              // SearchListBinding2 serves activity_family_member_manager_list only; the similarly
              // named activity_family_normal_member_list at 36 has its own class.
              return new SearchListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_member_manager_list is invalid. Received: " + tag);
          }
                case 36: {
            if ("layout/activity_family_normal_member_list_0".equals(tag)) {
              return new ActivityFamilyNormalMemberListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_normal_member_list is invalid. Received: " + tag);
          }
                case 37: {
            if ("layout/activity_family_operation_0".equals(tag)) {
              return new FamilyOperationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_operation is invalid. Received: " + tag);
          }
                case 38: {
            if ("layout/activity_family_verify_0".equals(tag)) {
              return new WechatLoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_verify is invalid. Received: " + tag);
          }
                case 39: {
            if ("layout/activity_family_vip_manager_0".equals(tag)) {
              return new FamilyInfoBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_vip_manager is invalid. Received: " + tag);
          }
                case 40: {
            // activity_forger_teenager_pwd comes before activity_forget_psw at 41 because r sorts
            // before t; both strings are compared exactly as written, character for character.
            if ("layout/activity_forger_teenager_pwd_0".equals(tag)) {
              return new ActivityForgerTeenagerPwdBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forger_teenager_pwd is invalid. Received: " + tag);
          }
                case 41: {
            if ("layout/activity_forget_psw_0".equals(tag)) {
              return new LoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
          }
                case 42: {
            if ("layout/activity_friend_black_list_manage_0".equals(tag)) {
              return new RecyclerTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_friend_black_list_manage is invalid. Received: " + tag);
          }
                case 43: {
            if ("layout/activity_gender_update_0".equals(tag)) {
              return new TitleBarRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gender_update is invalid. Received: " + tag);
          }
                case 44: {
            if ("layout/activity_get_verifycode_0".equals(tag)) {
              return new PhoneVerifyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_get_verifycode is invalid. Received: " + tag);
          }
                case 45: {
            if ("layout/activity_gold_bean_record_0".equals(tag)) {
              // Each of the fifty cases constructs a different binding class, so the id alone
              // decides the class, and the tag only confirms that the view belongs to that id.
              return new ActivityGoldBeanRecordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gold_bean_record is invalid. Received: " + tag);
          }
                case 46: {
            if ("layout/activity_gold_box_0".equals(tag)) {
              return new ActivityGoldBoxBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gold_box is invalid. Received: " + tag);
          }
                case 47: {
            if ("layout/activity_home_search_0".equals(tag)) {
              return new ActivityHomeSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
          }
                case 48: {
            if ("layout/activity_ingot_open_0".equals(tag)) {
              return new IngotOpenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_ingot_open is invalid. Received: " + tag);
          }
                case 49: {
            if ("layout/activity_input_code_0".equals(tag)) {
              return new ActivityInputCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
          }
                case 50: {
            // This is the last handled id; 0, negative ids and 51 and above skip every case and
            // reach the return below.
            if ("layout/activity_interact_record_0".equals(tag)) {
              return new RecyclerListBinding3Impl(bindingComponent, view);
            }
            // A view whose tag belongs to another layout fails here too: id 50 with tag
            // "layout/activity_input_code_0" throws with "Received: layout/activity_input_code_0"
            // in the message.
            throw new IllegalArgumentException("The tag for activity_interact_record is invalid. Received: " + tag);
          }
      }
    // Null means the id is not one of the fifty handled above; a caller can tell this apart from a
    // known id with a wrong tag, since that case throws instead.
    return null;
  }


    /*
     * Turns a numeric layout index and the tag found on an already inflated root view into a new,
     * concrete ViewDataBinding for that layout. The caller passes a DataBindingComponent, the root
     * view, the index and the tag. The switch picks the layout by index, and the tag must then equal
     * one fixed string before the matching binding constructor receives the component and view
     * unchanged. No state is kept between calls, so every successful lookup builds a fresh binding. A
     * wrong tag always throws, while an index with no case yields null.
     */
    /**
     * Declares no fields, so a lookup depends only on its arguments. Calling it twice with the same
     * view constructs two separate binding objects.
     */
    // Creates the binding for layout indices 51..100 after checking the view's layout tag.
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case ends in a return or a throw, so none falls through into the next. An index
        // with no case skips the switch entirely and reaches the null return at the bottom.
        switch (layoutId) {
            // Index 51 shows the pattern every case repeats: the index selects one expected tag
            // and one binding class, and both must agree with the view before anything is built.
            case 51:
                // The comparison calls equals on the literal, so a null tag compares false instead
                // of raising NullPointerException and ends in the exception below. The literal is
                // 'layout/' plus the layout name plus '_0', and any other prefix or suffix is
                // rejected.
                if ("layout/activity_local_music_list_0".equals(tag)) {
                    // The view is not inflated or searched here. Only its tag was read, and the
                    // constructor receives the same component and view objects it was given.
                    return new ActivityLocalMusicListBinding(component, view);
                }
                // The received tag is joined into the message by string concatenation, so an
                // untagged view reports 'Received: null'. That tells a missing tag apart from a
                // view tagged for some other layout.
                throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_login2_0".equals(tag)) {
                    // The layout activity_login2 maps to LoginBinding3, not to a class named after
                    // the layout. To find the binding for a layout, follow this table rather than
                    // the class name.
                    return new LoginBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
            case 53:
                // The tag literal must match the tag the view actually carries. Changing the
                // layout name in one place but not the other makes every lookup for index 53
                // throw.
                if ("layout/activity_logout_code_0".equals(tag)) {
                    return new ActivityLogoutCodeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logout_code is invalid. Received: " + tag);
            case 54:
                if ("layout/activity_lucky_money_creation_0".equals(tag)) {
                    return new LuckyMoneySendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lucky_money_creation is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_lucky_money_detail_0".equals(tag)) {
                    return new LuckyMoneyDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lucky_money_detail is invalid. Received: " + tag);
            // Index 56 checks for activity_me_circle but builds TitleBarContentBinding, another
            // case where the class name does not echo the layout name.
            case 56:
                if ("layout/activity_me_circle_0".equals(tag)) {
                    return new TitleBarContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_me_circle is invalid. Received: " + tag);
            case 57:
                if ("layout/activity_modify_pwd_0".equals(tag)) {
                    return new PasswordChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_my_decoration_0".equals(tag)) {
                    return new ActivityMyDecorationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_decoration is invalid. Received: " + tag);
            case 59:
                if ("layout/activity_my_family_0".equals(tag)) {
                    return new MyFamilyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_family is invalid. Received: " + tag);
            // Indices are consecutive here: 60 follows 59 with no gap. An index missing from the
            // range 51 to 100 would return null instead of throwing.
            case 60:
                if ("layout/activity_my_labels_0".equals(tag)) {
                    return new ActivityMyLabelsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_labels is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_my_voice_0".equals(tag)) {
                    return new VoiceRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
            case 62:
                if ("layout/activity_new_circle_0".equals(tag)) {
                    return new ActivityNewCircleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_circle is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_nim_team_set_0".equals(tag)) {
                    return new FamilySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nim_team_set is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_order_grab_0".equals(tag)) {
                    return new ActivityOrderGrabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_grab is invalid. Received: " + tag);
            // Worked example: index 65 with tag 'layout/activity_p2p_message_0' returns a
            // MessageFragmentBinding. The same index with tag 'layout/activity_publish_0' throws
            // 'The tag for activity_p2p_message is invalid. Received: layout/activity_publish_0',
            // because the tag's own index 77 is never consulted.
            case 65:
                if ("layout/activity_p2p_message_0".equals(tag)) {
                    return new MessageFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_p2p_message is invalid. Received: " + tag);
            case 66:
                if ("layout/activity_permission_list_0".equals(tag)) {
                    return new ActivityPermissionListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
            case 67:
                if ("layout/activity_personal_gift_0".equals(tag)) {
                    // The layout activity_personal_gift is served by AvatarListBinding. Code that
                    // casts the returned ViewDataBinding must cast to this class.
                    return new AvatarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_gift is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_personal_home_other_user_0".equals(tag)) {
                    // UserHomepageBindingImpl is constructed directly and returned through the
                    // ViewDataBinding return type. The same holds for the other Impl classes at
                    // 81, 89 and 94.
                    return new UserHomepageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_home_other_user is invalid. Received: " + tag);
            case 69:
                if ("layout/activity_personal_medal_0".equals(tag)) {
                    // The layout activity_personal_medal maps to UserListBinding2, so the trailing
                    // digit in a class name says nothing about which layout it serves.
                    return new UserListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_medal is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_pk_record_0".equals(tag)) {
                    return new ActivityPkRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pk_record is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_preview_photo_0".equals(tag)) {
                    return new PhotoPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_preview_video_0".equals(tag)) {
                    // The layout activity_preview_video builds PlayerDialogBinding even though its
                    // name says activity. Only the tag string decides which layout is expected.
                    return new PlayerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
            case 73:
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            case 74:
                if ("layout/activity_proxy_charge_0".equals(tag)) {
                    return new ProxyChargeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_proxy_charge is invalid. Received: " + tag);
            // Indices 75 and 76 expect tags that share the prefix
            // 'layout/activity_public_chat_hall_'. Because the match is exact, neither tag is
            // accepted by the other case.
            case 75:
                if ("layout/activity_public_chat_hall_ait_friends_0".equals(tag)) {
                    return new ActivityPublicChatHallAitFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_chat_hall_ait_friends is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_public_chat_hall_search_friends_0".equals(tag)) {
                    return new ActivityPublicChatHallSearchFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_chat_hall_search_friends is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_publish_0".equals(tag)) {
                    return new ActivityPublishBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
            // The layout name activity_recive_order is used as spelled, both in the tag literal
            // and in the message, and it builds LabelsTitleBarBinding.
            case 78:
                if ("layout/activity_recive_order_0".equals(tag)) {
                    return new LabelsTitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recive_order is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_recommend_users_0".equals(tag)) {
                    return new ActivityRecommendUsersBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_users is invalid. Received: " + tag);
            case 80:
                if ("layout/activity_record_0".equals(tag)) {
                    return new RecyclerRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
            // This case constructs RedPacketBindingImpl for the layout activity_red_record. Like
            // every case, it creates a new instance per call.
            case 81:
                if ("layout/activity_red_record_0".equals(tag)) {
                    return new RedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_red_record is invalid. Received: " + tag);
            // Cases 52 and 82 both build classes named Login…, but they are different classes,
            // LoginBinding3 and LoginBinding2, each tied to its own tag. Swapping them would make
            // each lookup throw.
            case 82:
                if ("layout/activity_register_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case 83:
                if ("layout/activity_relation_0".equals(tag)) {
                    return new ActivityRelationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
            case 84:
                if ("layout/activity_remark_0".equals(tag)) {
                    return new RemarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
            case 85:
                if ("layout/activity_room_bg_0".equals(tag)) {
                    // The layout activity_room_bg maps to SvgaListBinding. A tag of
                    // 'layout/activity_room_bg_0' seen at any other index still throws.
                    return new SvgaListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_bg is invalid. Received: " + tag);
            case 86:
                if ("layout/activity_room_consortium_manager_0".equals(tag)) {
                    return new ActivityRoomConsortiumManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_consortium_manager is invalid. Received: " + tag);
            case 87:
                if ("layout/activity_room_feed_back_0".equals(tag)) {
                    return new ActivityRoomFeedBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_feed_back is invalid. Received: " + tag);
            case 88:
                if ("layout/activity_room_info_edit_0".equals(tag)) {
                    return new ActivityRoomInfoEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
            case 89:
                if ("layout/activity_room_manager_0".equals(tag)) {
                    return new RoomManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
            case 90:
                if ("layout/activity_room_setting_0".equals(tag)) {
                    return new ActivityRoomSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
            // The layout activity_room_show_gift maps to RefreshListBinding20. The number in the
            // class name is unrelated to the index 91 used here.
            case 91:
                if ("layout/activity_room_show_gift_0".equals(tag)) {
                    return new RefreshListBinding20(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_show_gift is invalid. Received: " + tag);
            case 92:
                if ("layout/activity_room_title_edit_0".equals(tag)) {
                    return new ActivityRoomTitleEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_title_edit is invalid. Received: " + tag);
            case 93:
                if ("layout/activity_room_visitor_list_0".equals(tag)) {
                    // The layout activity_room_visitor_list builds RecyclerRefreshLoadMoreBinding,
                    // a separate class from the RecyclerRefreshBinding built at index 80.
                    return new RecyclerRefreshLoadMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_visitor_list is invalid. Received: " + tag);
            case 94:
                if ("layout/activity_select_friend_0".equals(tag)) {
                    return new TitleIndicatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
            case 95:
                if ("layout/activity_select_user_0".equals(tag)) {
                    // The layout activity_select_user builds AitFriendsBinding, while index 75
                    // builds ActivityPublicChatHallAitFriendsBinding, so the two are separate
                    // types.
                    return new AitFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
            case 96:
                if ("layout/activity_setpassword_0".equals(tag)) {
                    return new ActivitySetpasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setpassword is invalid. Received: " + tag);
            case 97:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 98:
                if ("layout/activity_silver_bean_record_0".equals(tag)) {
                    // The layout activity_silver_bean_record maps to TabViewPagerBinding, a subclass of
                    // the ActivitySilverBeanRecordBinding that its screens expect.
                    return new TabViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_silver_bean_record is invalid. Received: " + tag);
            case 99:
                if ("layout/activity_team_management_0".equals(tag)) {
                    return new ActivityTeamManagementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_management is invalid. Received: " + tag);
            // Index 100 is the highest index with a case, so 101 and above all reach the null
            // return.
            case 100:
                if ("layout/activity_team_member_list_0".equals(tag)) {
                    return new ActivityTeamMemberListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
        }
        // This line is reached only for indices below 51 or above 100, such as 0 or 101. A null
        // result therefore means the index has no case here, which is distinct from a tag
        // mismatch, which always throws.
        return null;
    }

    /*
     * Turns a numeric layout identifier plus the tag found on an inflated root view into a new
     * data-binding object for one of fifty layouts, numbered 101 through 150. The single private
     * method switches on the identifier and checks that the tag is the exact string expected for that
     * layout. Only then does it call the matching binding constructor with the given component and
     * view. A wrong or absent tag stops the lookup with an IllegalArgumentException that names the
     * layout, while an identifier with no case yields null. The class keeps no fields, so every call
     * is independent and its result depends only on its arguments.
     */
    /**
     * Extends DataBinderMapper from the AndroidX data-binding library and declares no fields, so
     * nothing is shared between calls and no call order is needed; all the lookup logic shown sits in
     * the one method below.
     */

  /**
   * Builds a new binding on every call and never caches one, so two calls with the same view give
   * two separate objects. Preconditions are that layoutId is one of 101 to 150 and that tag equals
   * "layout/" plus that layout's name plus "_0". For example, (107,
   * "layout/activity_topic_detail_0") returns a TopicDetailBindingImpl, while (107,
   * "layout/activity_topic_search_0") throws "The tag for activity_topic_detail is invalid.
   * Received: layout/activity_topic_search_0".
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case block ends in either a return or a throw, so no case falls through into the next
    // one. Only identifiers with no matching case reach the statement after the switch.
    switch (layoutId) {
      // The string literal is the receiver of equals, so a null tag simply compares false instead
      // of raising NullPointerException. It then reaches the throw, and the message ends in
      // "Received: null". The same holds for every case below.
      case 101: {
        if ("layout/activity_team_member_search_list_0".equals(tag)) {
          return new TeamMemberSearchListBinding(component, view);
        }
        // The message gives the layout name without the "layout/" prefix or the "_0" suffix, then
        // appends the received tag by string concatenation. A tag that is not a String therefore
        // appears through its toString, which helps spot a view inflated from a different layout.
        throw new IllegalArgumentException("The tag for activity_team_member_search_list is invalid. Received: " + tag);
      }
      // Cases 102 and 103 differ only by the "_search" suffix on the tag. Because the comparison
      // is an exact equals and not a prefix test, the tag for 103 sent with id 102 throws instead
      // of building the binding for 102, and the reverse also throws.
      case 102: {
        if ("layout/activity_team_weekly_bill_0".equals(tag)) {
          // Binding class names here often do not echo the layout name (activity_team_weekly_bill
          // yields FamilyCurrencyBindingImpl). When changing which binding a layout gets, trace it
          // through this switch rather than through the class names.
          return new FamilyCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_weekly_bill is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_team_weekly_bill_search_0".equals(tag)) {
          return new TeamWeeklyBillSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_weekly_bill_search is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_teenager_mode_0".equals(tag)) {
          return new TeenagerPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
      }
      // Cases 104 and 105 share the "activity_teenager_" stem but take different tags and build
      // different bindings, TeenagerPlanBinding and TeenagerPwdBinding.
      case 105: {
        if ("layout/activity_teenager_pwd_0".equals(tag)) {
          return new TeenagerPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_tk_video_0".equals(tag)) {
          return new VideoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tk_video is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new TopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      // Ids 106 to 114 each check one activity layout tag. The pattern is the same throughout: one
      // exact tag string, one constructor, and one exception text naming the same layout.
      case 108: {
        if ("layout/activity_topic_search_0".equals(tag)) {
          return new TopicHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_update_team_name_0".equals(tag)) {
          return new UpdateTeamNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_team_name is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          // Case 120 expects "delegate_home_page_recommend_room_0" and case 121 expects the same
          // stem with "_item". An item view passed with id 120 therefore fails the check and
          // throws, even though its tag starts with the same text.
          return new PhoneCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      // Cases 124 and 125 work like 120 and 121: "delegate_home_page_wall_0" matches only id 124.
      // A view tagged "delegate_home_page_wall_and_rank_0" must come with id 125 to build
      // GiftWallRankBinding.
      case 111: {
        if ("layout/activity_visitor_0".equals(tag)) {
          return new VisitorTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_wheel_surf_0".equals(tag)) {
          return new WheelSurfBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wheel_surf is invalid. Received: " + tag);
      }
      case 113: {
        // Case 137 accepts only "layout/dialog_create_0". The longer
        // "layout/dialog_create_topic_0" belongs to case 138 and builds PostTextBinding, so the
        // suffix decides which binding is made.
        if ("layout/activity_withdraw_bills_0".equals(tag)) {
          return new WithdrawBillsBinding(component, view);
        }
        // The expected tag is spelled "dialog_diamon_box_setting" exactly as written. A tag using
        // any other spelling throws here, because equals compares the whole string.
        throw new IllegalArgumentException("The tag for activity_withdraw_bills is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_ym_more_room_0".equals(tag)) {
          return new YmMoreRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ym_more_room is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/all_red_packet_dialog_0".equals(tag)) {
          // Case 150 is the highest id handled. Any id above it, or below 101, skips every case
          // and goes straight to the null return that follows.
          return new UserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_red_packet_dialog is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/app_nim_message_fragment_0".equals(tag)) {
          return new MessageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_nim_message_fragment is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/delegate_home_page_banner_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_banner is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/delegate_home_page_popularity_room_0".equals(tag)) {
          return new DelegateHomePagePopularityRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_popularity_room is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/delegate_home_page_quick_room_0".equals(tag)) {
          return new DelegateHomePageQuickRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_quick_room is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/delegate_home_page_recommend_room_0".equals(tag)) {
          return new HomePageRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_room is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/delegate_home_page_recommend_room_item_0".equals(tag)) {
          return new RoomCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_room_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/delegate_home_page_recommend_title_0".equals(tag)) {
          return new DelegateHomePageRecommendTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_title is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/delegate_home_page_recommend_user_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_user is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/delegate_home_page_wall_0".equals(tag)) {
          return new LuckyWallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_wall is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/delegate_home_page_wall_and_rank_0".equals(tag)) {
          return new GiftWallRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_wall_and_rank is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_all_service_fortune_cat_0".equals(tag)) {
          return new DialogAllServiceFortuneCatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_service_fortune_cat is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_blind_date_join_list_0".equals(tag)) {
          return new DialogBlindDateJoinListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blind_date_join_list is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_bottom_gift_0".equals(tag)) {
          return new GiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_gift is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_box_help_0".equals(tag)) {
          return new HelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_help is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_box_jackpot_0".equals(tag)) {
          return new GoldBoxPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_jackpot is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_box_result_0".equals(tag)) {
          return new DialogBoxResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_result is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_buy_car_0".equals(tag)) {
          return new DialogBuyCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_car is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_buy_key_0".equals(tag)) {
          return new DialogBuyKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_key is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_charge_diy_0".equals(tag)) {
          return new GoldDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_diy is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_circle_operation_0".equals(tag)) {
          return new DialogCircleOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_operation is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_circle_report_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_report is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_create_0".equals(tag)) {
          return new DialogCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_create_topic_0".equals(tag)) {
          return new PostTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_topic is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_custom_wallet_0".equals(tag)) {
          return new DialogCustomWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_wallet is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_diamon_box_setting_0".equals(tag)) {
          return new DialogDiamonBoxSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamon_box_setting is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_diamond_box_0".equals(tag)) {
          return new TreasureBoxBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_diamond_box_animal_0".equals(tag)) {
          return new DialogDiamondBoxAnimalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_animal is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_diamond_box_help_0".equals(tag)) {
          return new HelpImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_help is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_diamond_box_jackpot_0".equals(tag)) {
          return new DialogDiamondBoxJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_jackpot is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_diamond_box_result_0".equals(tag)) {
          return new DialogDiamondBoxResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_result is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_diamond_buy_ky_0".equals(tag)) {
          return new KeyBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_buy_ky is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_diy_price_0".equals(tag)) {
          return new InputDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diy_price is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_edit_my_plate_content_0".equals(tag)) {
          return new DialogEditMyPlateContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_my_plate_content is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/dialog_eft_transfer_0".equals(tag)) {
          return new GiveRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eft_transfer is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/dialog_end_result_0".equals(tag)) {
          return new DialogEndResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_result is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, for example 100 or 151. Unlike a bad tag this
    // raises no exception, so a caller must handle a null result itself or it will hit a
    // NullPointerException later.
    return null;
  }

    /*
     * Turns a numeric layout id, plus the tag found on an inflated root view, into the matching data
     * binding object for ids 151 through 200. createBinding2 is one switch. Each case compares the tag
     * against a single fixed string, then either constructs one binding class from the given component
     * and view or throws IllegalArgumentException naming the layout. Ids outside that range reach the
     * default and yield null, so a caller can tell "not handled here" apart from "handled but the tag
     * is wrong". Nothing is kept between calls, and every successful call builds a new binding object.
     */
    /**
     * Part of the layout binder mapping: maps layout tags to their binding objects
     * for layout ids 151 through 200, via createBinding2.
     */
    /**
     * Has three outcomes. It returns a new binding when localizedLayoutId is in 151 to 200 and tag
     * is the expected String. It throws IllegalArgumentException when the id is known but the tag
     * differs. It returns null for any other id. Because each test calls equals on the string
     * literal, a null tag never causes a NullPointerException; it fails the match and gives a
     * message ending in "Received: null". Trace: id 172 with "layout/dialog_install_0" yields a
     * VersionDialogBinding, and id 201 returns null. The same id 172 with
     * "layout/dialog_install_1" throws "The tag for dialog_install is invalid. Received:
     * layout/dialog_install_1".
     */
    private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // The compiler requires each case label to be unique, so each id maps to exactly one
        // expected tag and one binding class. Every case ends in a return or a throw, so control
        // never falls through from one case into the next.
        switch (localizedLayoutId) {
            // Id 151 expects the dialog_end_result_one tag but constructs PkResultBinding4.
            // Throughout this switch the class built is fixed by the case alone, not by any
            // likeness between its name and the layout name, so never choose or move a class by
            // its name when editing a case.
            case 151:
                // Only a String with exactly this content matches. A tag of another type fails
                // String.equals even if its text looks the same, and so does the same text with
                // different case or spacing; both lead to the throw below.
                if ("layout/dialog_end_result_one_0".equals(tag)) {
                    // A new instance is created on every call and nothing is cached here, so two
                    // calls with the same view produce two separate binding objects.
                    return new PkResultBinding4(bindingComponent, view);
                }
                // The message carries the layout name without the "layout/" prefix and the "_0"
                // suffix, then appends the received tag through string concatenation, so a wrong
                // value appears verbatim in the exception. Keep this name in step with the string
                // tested above when either one changes.
                throw new IllegalArgumentException("The tag for dialog_end_result_one is invalid. Received: " + tag);
            case 152:
                if ("layout/dialog_end_win_0".equals(tag)) {
                    return new DialogEndWinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_end_win is invalid. Received: " + tag);
            case 153:
                if ("layout/dialog_family_dedicate_0".equals(tag)) {
                    return new DialogFamilyDedicateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_dedicate is invalid. Received: " + tag);
            case 154:
                if ("layout/dialog_feeling_0".equals(tag)) {
                    return new DialogFeelingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feeling is invalid. Received: " + tag);
            case 155:
                if ("layout/dialog_first_charge_0".equals(tag)) {
                    return new GiftPanelBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
            case 156:
                if ("layout/dialog_first_charge_get_0".equals(tag)) {
                    return new ImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge_get is invalid. Received: " + tag);
            case 157:
                if ("layout/dialog_fluent_mode_0".equals(tag)) {
                    return new DialogFluentModeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fluent_mode is invalid. Received: " + tag);
            case 158:
                if ("layout/dialog_gift_all_service_0".equals(tag)) {
                    return new DialogGiftAllServiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service is invalid. Received: " + tag);
            // Ids 158 to 162 cover five dialog_gift_all_service layouts. Only 158 and 161 build
            // classes whose names echo their layout. Ids 159, 160 and 162 build
            // GiftMessageBinding, GiftNoticeBinding and AllServiceGiftBinding, so the numeric id,
            // not the naming, is the link to rely on.
            case 159:
                if ("layout/dialog_gift_all_service_level_four_0".equals(tag)) {
                    return new GiftMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_four is invalid. Received: " + tag);
            case 160:
                if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
                    return new GiftNoticeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
            case 161:
                if ("layout/dialog_gift_all_service_level_three_0".equals(tag)) {
                    return new DialogGiftAllServiceLevelThreeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_three is invalid. Received: " + tag);
            case 162:
                if ("layout/dialog_gift_all_service_level_two_0".equals(tag)) {
                    return new AllServiceGiftBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_two is invalid. Received: " + tag);
            case 163:
                if ("layout/dialog_gift_package_0".equals(tag)) {
                    return new DialogGiftPackageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
            // The tags for ids 164 and 165 differ only by the "_ny" part, but equals needs the
            // whole string. The tag for one therefore never satisfies the other, and each id keeps
            // its own class: SettingsBinding3 for 164, DialogGoldMoreSheetNyBinding for 165.
            case 164:
                if ("layout/dialog_gold_more_sheet_0".equals(tag)) {
                    return new SettingsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gold_more_sheet is invalid. Received: " + tag);
            case 165:
                if ("layout/dialog_gold_more_sheet_ny_0".equals(tag)) {
                    return new DialogGoldMoreSheetNyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gold_more_sheet_ny is invalid. Received: " + tag);
            case 166:
                if ("layout/dialog_guest_card_0".equals(tag)) {
                    return new DialogGuestCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_guest_card is invalid. Received: " + tag);
            case 167:
                if ("layout/dialog_help_voice_0".equals(tag)) {
                    return new DialogHelpVoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_voice is invalid. Received: " + tag);
            case 168:
                if ("layout/dialog_home_me_right_menu_0".equals(tag)) {
                    return new UserInfoBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_me_right_menu is invalid. Received: " + tag);
            case 169:
                if ("layout/dialog_hour_band_0".equals(tag)) {
                    return new HourRankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hour_band is invalid. Received: " + tag);
            case 170:
                if ("layout/dialog_hour_tips_0".equals(tag)) {
                    return new DialogHourTipsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hour_tips is invalid. Received: " + tag);
            case 171:
                if ("layout/dialog_ingot_one_prize_0".equals(tag)) {
                    return new DialogIngotOnePrizeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ingot_one_prize is invalid. Received: " + tag);
            // Id 172 is the one used in the trace on the method: this exact tag builds a
            // VersionDialogBinding, and any other tag throws with dialog_install in the message.
            case 172:
                if ("layout/dialog_install_0".equals(tag)) {
                    return new VersionDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_install is invalid. Received: " + tag);
            case 173:
                if ("layout/dialog_key_deficiency_0".equals(tag)) {
                    return new CardHintBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_key_deficiency is invalid. Received: " + tag);
            case 174:
                if ("layout/dialog_level_up_0".equals(tag)) {
                    return new DialogLevelUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
            // Ids 168, 175 and 178 build UserInfoBinding4, UserInfoBinding and UserProfileBinding3
            // for dialog_home_me_right_menu, dialog_my_user_info and dialog_other_user_info. With
            // names this close, check the id and the tag string together before changing any of
            // these three cases.
            case 175:
                if ("layout/dialog_my_user_info_0".equals(tag)) {
                    return new UserInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_my_user_info is invalid. Received: " + tag);
            case 176:
                if ("layout/dialog_new_plate_0".equals(tag)) {
                    return new DialogNewPlateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_plate is invalid. Received: " + tag);
            case 177:
                if ("layout/dialog_order_grab_setting_0".equals(tag)) {
                    return new ReplySettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_order_grab_setting is invalid. Received: " + tag);
            case 178:
                if ("layout/dialog_other_user_info_0".equals(tag)) {
                    return new UserProfileBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_other_user_info is invalid. Received: " + tag);
            case 179:
                if ("layout/dialog_pk_0".equals(tag)) {
                    return new DialogPkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk is invalid. Received: " + tag);
            case 180:
                if ("layout/dialog_pk_join_0".equals(tag)) {
                    return new DialogPkJoinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_join is invalid. Received: " + tag);
            // Id 181 builds PkTeamBinding2 for dialog_pk_join_team, while id 183 builds
            // DialogPkLiveTeamBinding for dialog_pk_live_team. The two tags share a "team" ending
            // but differ earlier in the string, so neither can match the other's case.
            case 181:
                if ("layout/dialog_pk_join_team_0".equals(tag)) {
                    return new PkTeamBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_join_team is invalid. Received: " + tag);
            case 182:
                if ("layout/dialog_pk_live_double_0".equals(tag)) {
                    return new PkLiveBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_live_double is invalid. Received: " + tag);
            case 183:
                if ("layout/dialog_pk_live_team_0".equals(tag)) {
                    return new DialogPkLiveTeamBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_live_team is invalid. Received: " + tag);
            case 184:
                if ("layout/dialog_pk_rank_result_0".equals(tag)) {
                    return new DialogPkRankResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_rank_result is invalid. Received: " + tag);
            // Ids 185, 187, 188 and 190 build PkResultBinding, PkResultBinding2, PkResultBinding3
            // and PkResultBindingImpl, and id 151 builds PkResultBinding4. All five share the
            // ViewDataBinding return type, so swapping two constructors would still compile but
            // would hand a layout the binding meant for another layout.
            case 185:
                if ("layout/dialog_pk_rank_result_one_0".equals(tag)) {
                    return new PkResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_rank_result_one is invalid. Received: " + tag);
            case 186:
                if ("layout/dialog_pk_span_room_result_0".equals(tag)) {
                    return new PkProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_span_room_result is invalid. Received: " + tag);
            case 187:
                if ("layout/dialog_pk_team_result_tie_0".equals(tag)) {
                    return new PkResultBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_team_result_tie is invalid. Received: " + tag);
            case 188:
                if ("layout/dialog_pk_team_result_win_0".equals(tag)) {
                    return new PkResultBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_team_result_win is invalid. Received: " + tag);
            case 189:
                if ("layout/dialog_pk_time_0".equals(tag)) {
                    return new DialogPkTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_time is invalid. Received: " + tag);
            // The dialog_pking tag is tested in full, so it cannot be confused with the longer
            // dialog_pk_* tags above even though those begin with the same characters.
            case 190:
                if ("layout/dialog_pking_0".equals(tag)) {
                    return new PkResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pking is invalid. Received: " + tag);
            case 191:
                if ("layout/dialog_pub_head_line_0".equals(tag)) {
                    return new BoxDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pub_head_line is invalid. Received: " + tag);
            case 192:
                if ("layout/dialog_robot_welcome_0".equals(tag)) {
                    return new DialogRobotWelcomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_robot_welcome is invalid. Received: " + tag);
            case 193:
                if ("layout/dialog_room_more_0".equals(tag)) {
                    return new DialogRoomMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_more is invalid. Received: " + tag);
            case 194:
                if ("layout/dialog_room_nameplate_0".equals(tag)) {
                    return new NameplateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_nameplate is invalid. Received: " + tag);
            case 195:
                if ("layout/dialog_room_pwd_0".equals(tag)) {
                    return new PhoneInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_pwd is invalid. Received: " + tag);
            case 196:
                if ("layout/dialog_send_redpacket_0".equals(tag)) {
                    return new DialogSendRedpacketBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_redpacket is invalid. Received: " + tag);
            case 197:
                if ("layout/dialog_share_home_0".equals(tag)) {
                    return new DialogShareHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_home is invalid. Received: " + tag);
            // Ids 198 and 199 build BannerBinding2 and ImageTextBinding. The thrown messages
            // differ only in the layout name, so the message is the quickest way to find which
            // case rejected a tag.
            case 198:
                if ("layout/dialog_start_app_0".equals(tag)) {
                    return new BannerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_start_app is invalid. Received: " + tag);
            case 199:
                if ("layout/dialog_sys_notify_0".equals(tag)) {
                    return new ImageTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sys_notify is invalid. Received: " + tag);
            // Id 200 is the highest id this switch handles. A layout id above it that has no case
            // here reaches the default and gets null, not an exception, so a new id needs its own
            // case with a matching tag string, message name and class.
            case 200:
                if ("layout/dialog_top_up_guard_0".equals(tag)) {
                    return new GuardTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_top_up_guard is invalid. Received: " + tag);
            // Reached for every id below 151 or above 200, including zero and negative values.
            // Returning null here, instead of throwing, marks the id as not recognised by this
            // method. A recognised id with a bad tag always throws, so the two failures never look
            // the same to a caller.
            default:
                return null;
        }
    }

    /*
     * Turns a layout id plus the tag on an already inflated root view into the matching data binding
     * object, for ids 201 to 250, using one switch. In each case the id alone picks the binding class.
     * The view's tag is then compared with a single literal string, and only on a match is that class
     * built around the view and the given DataBindingComponent. A known id with a wrong or null tag
     * ends in an IllegalArgumentException, while an id outside the range returns null, so "not handled
     * here" and "handled but inconsistent" stay distinguishable. No state is kept between calls.
     */
    /**
     * Declares no fields, so each lookup depends only on its arguments, and each successful call
     * builds a new binding object with new rather than reusing an earlier one.
     */

    /**
     * Creates the binding for layout ids 201 to 250, after checking the view's layout tag.
     */
    private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The tag never chooses a class; it only confirms the class the id already chose. Ids
        // below 201 or above 250 match no case and reach the final return null without the tag
        // being read, so id 251 with tag "layout/fragment_pk_0" still gives null.
        switch(layoutId)
        {

            // Each case sits in its own braces and ends in either a return or a throw, so control
            // never falls through into the next id's check. A new case added without one of these
            // would slide into the following case and compare the tag against the wrong literal.
            case  201:
            {
                // The literal is the receiver of equals, so a null tag just compares false instead
                // of raising a NullPointerException. A view with no tag therefore reaches the
                // throw below, and the message ends in "Received: null".
                if ("layout/dialog_treasure_box_0".equals(tag))
                {
                    // Nothing is inflated here. The binding is constructed around the view that
                    // was passed in, together with the bindingComponent, exactly as received.
                    return new TreasureBoxBinding(bindingComponent, view);
                }
                // The message names the expected layout and adds the received tag by string
                // concatenation, so both sides of a mismatch appear in the exception text. For
                // example, id 201 arriving with "layout/dialog_treasure_rules_box_0" reports that
                // tag after "Received: ".
                throw new IllegalArgumentException("The tag for dialog_treasure_box is invalid. Received: " + tag);
            }

            case  202:
            {
                // The comparison is whole-string, so a tag that merely starts with or contains
                // this text is still rejected.
                if ("layout/dialog_treasure_rules_box_0".equals(tag))
                {
                    return new DialogTreasureRulesBoxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_treasure_rules_box is invalid. Received: " + tag);
            }

            // Class names do not follow layout names in this table: id 203, for dialog_up_mic,
            // yields PartyItemBindingImpl. When either side is renamed, edit the pairing here
            // exactly as written instead of deriving one name from the other.
            case  203:
            {
                if ("layout/dialog_up_mic_0".equals(tag))
                {
                    return new PartyItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_up_mic is invalid. Received: " + tag);
            }

            case  204:
            {
                // A tag that is valid for a neighbouring case is still rejected here. Id 204 with
                // "layout/dialog_up_mic_0" throws, because each case checks only its own literal
                // and never looks at the others.
                if ("layout/dialog_user_info_0".equals(tag))
                {
                    return new UserCardBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
            }

            case  205:
            {
                if ("layout/dialog_user_manage_0".equals(tag))
                {
                    return new DialogUserManageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_manage is invalid. Received: " + tag);
            }

            case  206:
            {
                if ("layout/dialog_vip_card_0".equals(tag))
                {
                    return new DialogVipCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vip_card is invalid. Received: " + tag);
            }

            // Ids 207 and 208 have layout names that share a prefix but pair with separate
            // classes, GiftPanelBinding6 and SendGiftPanelBinding.
            case  207:
            {
                if ("layout/dialog_wheel_gift_0".equals(tag))
                {
                    return new GiftPanelBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wheel_gift is invalid. Received: " + tag);
            }

            case  208:
            {
                // Because the match is exact, "layout/dialog_wheel_gift_0" never satisfies this
                // case. The longer "layout/dialog_wheel_gift222_0" likewise never satisfies case
                // 207.
                if ("layout/dialog_wheel_gift222_0".equals(tag))
                {
                    return new SendGiftPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wheel_gift222 is invalid. Received: " + tag);
            }

            case  209:
            {
                if ("layout/dialog_who_can_see_0".equals(tag))
                {
                    return new DialogWhoCanSeeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_who_can_see is invalid. Received: " + tag);
            }

            case  210:
            {
                if ("layout/eft_red_packet_dialog_0".equals(tag))
                {
                    return new EftRedPacketDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for eft_red_packet_dialog is invalid. Received: " + tag);
            }

            // Several list-style layouts pair with classes that differ only by a numeric suffix:
            // RecyclerRefreshBinding2 here and RecyclerRefreshBinding3 for id 239. They are
            // distinct types, so swapping the suffixes would return a different class for this
            // layout without any error at this point.
            case  211:
            {
                if ("layout/fragment_attention_room_0".equals(tag))
                {
                    return new RecyclerRefreshBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attention_room is invalid. Received: " + tag);
            }

            case  212:
            {
                if ("layout/fragment_av_room_game_0".equals(tag))
                {
                    // The fragment_av_room_game layout pairs with AvRoomBinding2; the class name
                    // keeps its numeric suffix as written.
                    return new AvRoomBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_av_room_game is invalid. Received: " + tag);
            }

            case  213:
            {
                if ("layout/fragment_bill_v2_record_0".equals(tag))
                {
                    return new ListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bill_v2_record is invalid. Received: " + tag);
            }

            case  214:
            {
                if ("layout/fragment_box_help_0".equals(tag))
                {
                    return new ScrollContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_help is invalid. Received: " + tag);
            }

            case  215:
            {
                if ("layout/fragment_box_prize_0".equals(tag))
                {
                    return new FragmentBoxPrizeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_prize is invalid. Received: " + tag);
            }

            // Ids 216 and 225 handle two prize record layouts with different classes,
            // SegmentViewPagerBindingImpl and SegmentTabPagerBinding. They are not interchangeable
            // even though the layout names overlap.
            case  216:
            {
                if ("layout/fragment_box_prize_record_0".equals(tag))
                {
                    return new SegmentViewPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_prize_record is invalid. Received: " + tag);
            }

            case  217:
            {
                if ("layout/fragment_box_rank_0".equals(tag))
                {
                    // The fragment_box_rank layout is paired with ViewIndicatorBinding; as
                    // elsewhere, only this case links the two names.
                    return new ViewIndicatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_rank is invalid. Received: " + tag);
            }

            case  218:
            {
                if ("layout/fragment_chatroom_game_main_0".equals(tag))
                {
                    // The fragment_diamond_record layout pairs with ObservableListBinding, while
                    // the similar fragment_bill_v2_record at id 213 pairs with ListBinding.
                    return new RoomOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chatroom_game_main is invalid. Received: " + tag);
            }

            case  219:
            {
                if ("layout/fragment_circle_comment_0".equals(tag))
                {
                    return new FragmentCircleCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
            }

            case  220:
            {
                if ("layout/fragment_circle_content_0".equals(tag))
                {
                    return new CircleDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_content is invalid. Received: " + tag);
            }

            case  221:
            {
                if ("layout/fragment_circle_find_0".equals(tag))
                {
                    return new CircleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_find is invalid. Received: " + tag);
            }

            case  222:
            {
                if ("layout/fragment_circle_plaza_0".equals(tag))
                {
                    return new FragmentCirclePlazaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_plaza is invalid. Received: " + tag);
            }

            case  223:
            {
                if ("layout/fragment_collect_0".equals(tag))
                {
                    return new FragmentCollectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
            }

            case  224:
            {
                if ("layout/fragment_common_web_view_0".equals(tag))
                {
                    return new WebBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
            }

            case  225:
            {
                if ("layout/fragment_diamond_box_prize_record_0".equals(tag))
                {
                    return new SegmentTabPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diamond_box_prize_record is invalid. Received: " + tag);
            }

            case  226:
            {
                if ("layout/fragment_diamond_record_0".equals(tag))
                {
                    return new ObservableListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diamond_record is invalid. Received: " + tag);
            }

            case  227:
            {
                if ("layout/fragment_family_account_0".equals(tag))
                {
                    return new FamilyAccountListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_account is invalid. Received: " + tag);
            }

            case  228:
            {
                if ("layout/fragment_family_creat1_0".equals(tag))
                {
                    return new FragmentFamilyCreat1Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_creat1 is invalid. Received: " + tag);
            }

            // The tag literal must match the layout name character for character, including its
            // spelling. "fragment_family_creat2" is compared as written, so any renamed layout
            // needs this string and the throw message changed together.
            case  229:
            {
                if ("layout/fragment_family_creat2_0".equals(tag))
                {
                    // Ids 228 and 229 hold two neighbouring family creation layouts but build
                    // unrelated classes, FragmentFamilyCreat1Binding and FamilyApplyBindingImpl.
                    return new FamilyApplyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_creat2 is invalid. Received: " + tag);
            }

            case  230:
            {
                if ("layout/fragment_family_rooms_0".equals(tag))
                {
                    return new ListFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_rooms is invalid. Received: " + tag);
            }

            case  231:
            {
                if ("layout/fragment_find_0".equals(tag))
                {
                    return new FindStarFamilyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }

            // Ids 231 and 232 cover fragment_find and fragment_find_2. The tag
            // "layout/fragment_find_0" cannot satisfy this case, because the literal here has the
            // extra "_2" segment.
            case  232:
            {
                if ("layout/fragment_find_2_0".equals(tag))
                {
                    return new RotaryBoxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_2 is invalid. Received: " + tag);
            }

            case  233:
            {
                if ("layout/fragment_home_attention_0".equals(tag))
                {
                    return new FollowingListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_attention is invalid. Received: " + tag);
            }

            case  234:
            {
                if ("layout/fragment_home_dynamic_0".equals(tag))
                {
                    return new FollowingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_dynamic is invalid. Received: " + tag);
            }

            case  235:
            {
                if ("layout/fragment_home_me_dynamic_0".equals(tag))
                {
                    return new FragmentHomeMeDynamicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_me_dynamic is invalid. Received: " + tag);
            }

            case  236:
            {
                if ("layout/fragment_home_page_tab_0".equals(tag))
                {
                    return new FragmentHomePageTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_tab is invalid. Received: " + tag);
            }

            // Ids 236 and 237 handle a tab layout and its item layout. Their tags differ only by
            // the "_item" segment, which is enough for the exact match to keep them apart.
            case  237:
            {
                if ("layout/fragment_home_page_tab_item_0".equals(tag))
                {
                    return new RefreshListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_tab_item is invalid. Received: " + tag);
            }

            // Id 238 pairs with RefreshListBinding5 and id 237 with RefreshListBinding3. The
            // suffix numbers carry no meaning inside this method beyond naming distinct classes.
            case  238:
            {
                if ("layout/fragment_home_page_v2_0".equals(tag))
                {
                    return new RefreshListBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_v2 is invalid. Received: " + tag);
            }

            case  239:
            {
                if ("layout/fragment_homeother_0".equals(tag))
                {
                    return new RecyclerRefreshBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_homeother is invalid. Received: " + tag);
            }

            case  240:
            {
                if ("layout/fragment_msg_new_0".equals(tag))
                {
                    // fragment_msg_new yields MainHomeBinding. The mapping is only what this case
                    // states, so the class name should not be read as a description of the layout.
                    return new MainHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_msg_new is invalid. Received: " + tag);
            }

            case  241:
            {
                if ("layout/fragment_my_car_0".equals(tag))
                {
                    return new RecyclerStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
            }

            case  242:
            {
                if ("layout/fragment_my_family_content_0".equals(tag))
                {
                    return new MyFamilyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_family_content is invalid. Received: " + tag);
            }

            case  243:
            {
                if ("layout/fragment_my_head_wear_0".equals(tag))
                {
                    return new StatusRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_head_wear is invalid. Received: " + tag);
            }

            case  244:
            {
                if ("layout/fragment_my_plate_0".equals(tag))
                {
                    return new EmptyRecyclerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_plate is invalid. Received: " + tag);
            }

            // Ids 245 and 246 both concern person-related layouts but yield
            // PersonalHomepageBinding and HotRoomBinding2 respectively.
            case  245:
            {
                if ("layout/fragment_new_me_0".equals(tag))
                {
                    return new PersonalHomepageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
            }

            case  246:
            {
                if ("layout/fragment_person_0".equals(tag))
                {
                    return new HotRoomBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
            }

            // fragment_person_acty yields RecyclerListBinding4, a separate class from
            // RecyclerRefreshBinding2 and RecyclerRefreshBinding3 despite the similar naming.
            case  247:
            {
                if ("layout/fragment_person_acty_0".equals(tag))
                {
                    return new RecyclerListBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + tag);
            }

            case  248:
            {
                if ("layout/fragment_person_kaihei_0".equals(tag))
                {
                    return new FragmentPersonKaiheiBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + tag);
            }

            // Ids 249 and 250 are both pk layouts. The child ranking list at 250 builds
            // RoomRankBinding, and fragment_pk at 249 builds FragmentPkBinding.
            case  249:
            {
                if ("layout/fragment_pk_0".equals(tag))
                {
                    return new FragmentPkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + tag);
            }

            // Id 250 is the top of this method's range. An id of 251 or higher matches no case
            // here and falls to the null below.
            case  250:
            {
                if ("layout/fragment_pk_ranking_list_child_0".equals(tag))
                {
                    return new RoomRankBinding(bindingComponent, view);
                }
                // As in every case, reaching this throw means the id was recognised but the view's
                // tag did not agree with it. The method never returns null in that situation.
                throw new IllegalArgumentException("The tag for fragment_pk_ranking_list_child is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is outside 201 to 250, since every case either returns or
        // throws. Null here means the id is unknown to this method, never that a tag was wrong.
        return null;
    }


    /*
     * Maps a numeric layout id plus the tag found on an inflated root view to the generated binding
     * object for that layout, covering ids 251 through 300. The caller supplies the binding component,
     * the root view, the id and the view's tag. The mapper checks that the tag names the same layout
     * the id refers to, and only then constructs the binding around the given view. A mismatched tag
     * fails with an IllegalArgumentException, while an id outside the covered range yields null rather
     * than an exception. No state is kept between calls.
     */
    /**
     * Subclass of the data binding library's DataBinderMapper that declares no fields, so every lookup
     * depends only on its arguments, and the same id and tag always produce a binding of the same
     * class.
     */



  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each of the 50 ids from 251 to 300 has its own case, with no gaps and no shared case bodies.
    // An int id that matches no case skips the whole switch.
    switch(layoutId) {
      // The braces give each case its own block. Every branch ends in either return or throw, so
      // control never falls through into the next case.
      case 251: {
        // Calling equals on the literal rather than on tag means a null tag does not throw
        // NullPointerException here. It simply fails the match and reaches the throw below, whose
        // message ends with "Received: null". The comparison is exact: the tag must be "layout/",
        // then the layout name, then "_0", with nothing before or after.
        if("layout/fragment_pk_ranking_list_room_child_0".equals(tag)) {
          // The view and component are handed straight to the binding's constructor; this method
          // neither inspects nor replaces them.
          return new RoomRankBinding2(component, view);
        }
        // The message names the layout this id stands for and echoes the tag actually received, so
        // an id paired with a view from a different layout shows both sides of the mismatch.
        throw new IllegalArgumentException("The tag for fragment_pk_ranking_list_room_child is invalid. Received: " + tag);
      }
      case 252: {
        if("layout/fragment_pk_star_ranking_list_child_0".equals(tag)) {
          return new RoomRankBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_star_ranking_list_child is invalid. Received: " + tag);
      }
      case 253: {
        // Example: id 253 with tag "layout/fragment_public_chat_hall_my_mesage_0" returns a new
        // PublicChatHallBinding over the given view. The layout name inside the literal must be
        // kept exactly as spelled here, because any change in either spelling stops the match.
        if("layout/fragment_public_chat_hall_my_mesage_0".equals(tag)) {
          return new PublicChatHallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall_my_mesage is invalid. Received: " + tag);
      }
      case 254: {
        // Example: id 254 with "layout/fragment_ranking_list_0" returns a TabPagerBinding4. Id 254
        // with "layout/fragment_ranking_list_child_0" throws instead, because that longer string
        // belongs to case 255 and equals does not match on prefixes.
        if("layout/fragment_ranking_list_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      case 255: {
        if("layout/fragment_ranking_list_child_0".equals(tag)) {
          // Cases 251, 252 and 255 build RoomRankBinding2, RoomRankBinding3 and RoomRankBinding4
          // respectively. These are distinct classes, one per layout, so swapping the numeric
          // suffixes between cases would construct a different class than the one this tag calls
          // for.
          return new RoomRankBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list_child is invalid. Received: " + tag);
      }
      case 256: {
        if("layout/fragment_ranking_list_type_0".equals(tag)) {
          return new TabLayoutBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list_type is invalid. Received: " + tag);
      }
      case 257: {
        if("layout/fragment_recycler_ingot_record_0".equals(tag)) {
          return new ListStatusBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_ingot_record is invalid. Received: " + tag);
      }
      case 258: {
        if("layout/fragment_recycler_view_bind_no_bg_0".equals(tag)) {
          return new RefreshListBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + tag);
      }
      case 259: {
        if("layout/fragment_red_record_0".equals(tag)) {
          return new StatusRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + tag);
      }
      case 260: {
        if("layout/fragment_rexylerview_bind_0".equals(tag)) {
          return new BaseListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rexylerview_bind is invalid. Received: " + tag);
      }
      case 261: {
        if("layout/fragment_room_contribute_0".equals(tag)) {
          return new FragmentRoomContributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute is invalid. Received: " + tag);
      }
      case 262: {
        if("layout/fragment_room_contribute_tab_0".equals(tag)) {
          return new FragmentRoomContributeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + tag);
      }
      case 263: {
        if("layout/fragment_room_rank_0".equals(tag)) {
          // Case 263 builds TabPagerBinding with no suffix, while case 254 builds
          // TabPagerBinding4. Likewise, case 264 builds ListStatusBinding, while cases 268 and 257
          // build ListStatusBinding3 and ListStatusBinding4. The suffix, not only the base name,
          // decides which class is built.
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
      }
      case 264: {
        if("layout/fragment_search_room_0".equals(tag)) {
          return new ListStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
      }
      case 265: {
        if("layout/fragment_search_user_0".equals(tag)) {
          // RefreshListBinding6, 8, 12, 14 and 16 are each tied to one tag, in cases 265, 267,
          // 269, 270 and 258. The order of the suffixes does not follow the order of the ids, so
          // each case must be read on its own rather than inferred from its neighbours.
          return new RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case 266: {
        if("layout/fragment_silver_bean_income_0".equals(tag)) {
          return new SlidingTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_bean_income is invalid. Received: " + tag);
      }
      case 267: {
        if("layout/fragment_silver_record_0".equals(tag)) {
          return new RefreshListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_record is invalid. Received: " + tag);
      }
      case 268: {
        if("layout/fragment_team_list_0".equals(tag)) {
          return new ListStatusBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case 269: {
        if("layout/fragment_topic_rank_0".equals(tag)) {
          return new RefreshListBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_rank is invalid. Received: " + tag);
      }
      case 270: {
        if("layout/fragment_visitor_list_0".equals(tag)) {
          return new RefreshListBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
      }
      case 271: {
        if("layout/fragment_xrexylerview_0".equals(tag)) {
          return new RecyclerRefreshBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + tag);
      }
      case 272: {
        if("layout/head_fragment_hot_0".equals(tag)) {
          // Every case expects the same "layout/" prefix, whether the layout name itself starts
          // with fragment_, head_, header_ or item_. That part of the name matters only as
          // characters of the exact string.
          return new HomeRoomListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for head_fragment_hot is invalid. Received: " + tag);
      }
      case 273: {
        if("layout/header_team_currency_bill_0".equals(tag)) {
          return new TeamCurrencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_team_currency_bill is invalid. Received: " + tag);
      }
      case 274: {
        if("layout/item_add_personalized_lable_0".equals(tag)) {
          return new ItemAddPersonalizedLableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_personalized_lable is invalid. Received: " + tag);
      }
      case 275: {
        if("layout/item_add_team_member_0".equals(tag)) {
          return new ItemAddTeamMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_team_member is invalid. Received: " + tag);
      }
      case 276: {
        if("layout/item_attention_circle_0".equals(tag)) {
          return new CircleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_circle is invalid. Received: " + tag);
      }
      case 277: {
        if("layout/item_attention_home_0".equals(tag)) {
          return new AttentionRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_home is invalid. Received: " + tag);
      }
      case 278: {
        if("layout/item_bg_0".equals(tag)) {
          return new BgInfoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + tag);
      }
      case 279: {
        if("layout/item_bill_record_0".equals(tag)) {
          // Cases 279 through 282 are four consecutive ids whose layouts map to
          // BillRecordItemBinding classes with suffixes 3, 5, 7 and 9, one class per case.
          return new BillRecordItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + tag);
      }
      case 280: {
        if("layout/item_black_gold_record_0".equals(tag)) {
          return new BillRecordItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_gold_record is invalid. Received: " + tag);
      }
      case 281: {
        if("layout/item_black_record_income_0".equals(tag)) {
          return new BillRecordItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_income is invalid. Received: " + tag);
      }
      case 282: {
        if("layout/item_black_record_out_0".equals(tag)) {
          return new BillRecordItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_out is invalid. Received: " + tag);
      }
      case 283: {
        if("layout/item_box_jackpot_0".equals(tag)) {
          // Cases 283 and 284 differ only by "_ny" in the tag. "layout/item_box_jackpot_0" builds
          // ItemBoxJackpotBinding, while "layout/item_box_jackpot_ny_0" builds PrizeItemBinding8.
          // Passing the second tag with id 283 therefore throws rather than returning either
          // binding.
          return new ItemBoxJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot is invalid. Received: " + tag);
      }
      case 284: {
        if("layout/item_box_jackpot_ny_0".equals(tag)) {
          // PrizeItemBinding8 here, PrizeItemBinding4 in case 293 and PrizeItemBinding6 in case
          // 294 are three separate classes, each accepted only with its own tag.
          return new PrizeItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot_ny is invalid. Received: " + tag);
      }
      case 285: {
        if("layout/item_box_result_0".equals(tag)) {
          return new PrizeInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_result is invalid. Received: " + tag);
      }
      case 286: {
        if("layout/item_buy_key_0".equals(tag)) {
          return new BuyTicketsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_key is invalid. Received: " + tag);
      }
      case 287: {
        if("layout/item_buy_ticket_0".equals(tag)) {
          // Cases 287 and 288 follow the same "_ny" pattern. "layout/item_buy_ticket_0" builds
          // ItemBuyTicketsBinding and "layout/item_buy_ticket_ny_0" builds ItemBuyTicketNyBinding,
          // and neither tag is accepted by the other case.
          return new ItemBuyTicketsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_ticket is invalid. Received: " + tag);
      }
      case 288: {
        if("layout/item_buy_ticket_ny_0".equals(tag)) {
          return new ItemBuyTicketNyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_ticket_ny is invalid. Received: " + tag);
      }
      case 289: {
        if("layout/item_car_shop_0".equals(tag)) {
          return new CarInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + tag);
      }
      case 290: {
        if("layout/item_circle_0".equals(tag)) {
          return new MeCircleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case 291: {
        if("layout/item_circle_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case 292: {
        if("layout/item_common_language_0".equals(tag)) {
          return new TopicTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_language is invalid. Received: " + tag);
      }
      case 293: {
        if("layout/item_diamond_box_jackpot_0".equals(tag)) {
          return new PrizeItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_box_jackpot is invalid. Received: " + tag);
      }
      case 294: {
        if("layout/item_diamond_box_result_0".equals(tag)) {
          return new PrizeItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_box_result is invalid. Received: " + tag);
      }
      case 295: {
        if("layout/item_drafts_0".equals(tag)) {
          // Case 295 builds CircleItemBinding3, case 276 builds CircleItemBinding2 and case 290
          // builds MeCircleItemBinding3. The shared suffix 3 between the last two does not make
          // them the same class.
          return new CircleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drafts is invalid. Received: " + tag);
      }
      case 296: {
        if("layout/item_dynamic_circle_0".equals(tag)) {
          return new ItemDynamicCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_circle is invalid. Received: " + tag);
      }
      case 297: {
        if("layout/item_dynamic_top_topic_0".equals(tag)) {
          return new TopicSearchItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_top_topic is invalid. Received: " + tag);
      }
      case 298: {
        if("layout/item_edit_my_plate_0".equals(tag)) {
          return new PlateInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_my_plate is invalid. Received: " + tag);
      }
      case 299: {
        if("layout/item_family_account_0".equals(tag)) {
          return new FamilyAccountItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_account is invalid. Received: " + tag);
      }
      case 300: {
        // Case 300 is the top of the covered range. Id 301 matches no case and reaches the return
        // after the switch.
        if("layout/item_family_account_day_0".equals(tag)) {
          return new ItemFamilyAccountDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_account_day is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is not one of 251 through 300. A null result and an exception
    // therefore mean different things here: null means the id is unknown to this mapper, while an
    // exception means the id is known but the tag does not match it.
    return null;
  }

 

    /*
     * Turns a numeric layout id plus the tag read from an inflated view into the matching binding
     * object, for the fifty item layouts numbered 301 through 350. createBinding4 is the single
     * entry point: it switches on the id, compares the tag with the one string that id expects, then
     * either constructs that binding over the given view and component or throws. Ids outside the
     * block fall through to a null result. No state is kept between calls, and every successful call
     * builds a fresh binding instance.
     */
    /**
     * Holds no fields, so each lookup depends only on its arguments; the whole id-to-tag-to-class
     * table lives in the switch below, and adding a layout means adding one case with its own tag
     * check, constructor and error message.
     */
  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next and
    // only an id with no case reaches the end. For example, id 305 with tag
    // "layout/item_family_member_item_0" returns a new FamilyMemberItemBinding, while id 305 with
    // any other tag throws.
    switch(layoutId) {
      case  301: {
        // Calling equals on the literal rather than on tag means a null tag simply fails the check
        // and reaches the throw below instead of raising a NullPointerException; the message then
        // ends in "Received: null".
        if ("layout/item_family_account_detail_0".equals(tag)) {
          // The binding gets both the component and the view, and the view is the same one whose
          // tag was just checked, so a binding is only ever built over a view carrying this
          // layout's tag.
          return new FamilyAccountDetailBinding(bindingComponent, view);
        }
        // A tag naming a different layout, or this layout with a suffix other than _0, is rejected
        // here; the exception carries the received tag verbatim so the mismatch is visible, and a
        // listed id therefore never returns null.
        throw new IllegalArgumentException("The tag for item_family_account_detail is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_family_apply_list_item_0".equals(tag)) {
          return new FamilyApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_apply_list_item is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_family_avatar_item_0".equals(tag)) {
          // The class constructed does not follow the layout's name: item_family_avatar_item
          // yields RoundAvatarBinding2. The pairing written in each case is what decides the type
          // a caller receives, so the result must be cast to this class, not one guessed from the
          // tag.
          return new RoundAvatarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_avatar_item is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_family_avatar_recommend_item_0".equals(tag)) {
          return new MyFamilyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_avatar_recommend_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_family_member_item_0".equals(tag)) {
          // Four family layouts map to four distinct numbered classes: 305 to
          // FamilyMemberItemBinding, 306 to FamilyMemberItemBinding2, 307 to
          // FamilyMemberItemBinding3 and 310 to FamilyMemberItemBinding4. Swapping any two ids
          // would hand a caller a binding typed for another layout's views.
          return new FamilyMemberItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_item is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_family_member_list_item_0".equals(tag)) {
          return new FamilyMemberItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_list_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_family_member_manager_list_item_0".equals(tag)) {
          return new FamilyMemberItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_manager_list_item is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_family_rank_0".equals(tag)) {
          return new FamilyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_rank is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_family_room_0".equals(tag)) {
          return new FamilyRoomBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_room is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_family_setting_item_0".equals(tag)) {
          return new FamilyMemberItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_setting_item is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_find_adv_0".equals(tag)) {
          // item_find_adv is bound with HomeItemBinding; the tag comparison is the only check
          // tying id 311 to this class, since nothing else in this method inspects the view.
          return new HomeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_adv is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new UserListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_gift_member_0".equals(tag)) {
          // Ids 313 and 314 both concern gift layouts yet construct unrelated classes,
          // ItemMicMemberBinding and MicMemberBinding2; a caller casting the result must match the
          // class chosen here rather than the layout name.
          return new ItemMicMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_gift_mic_user_0".equals(tag)) {
          return new MicMemberBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_mic_user is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_gift_room_show_0".equals(tag)) {
          return new RoomGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_room_show is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_gold_record_0".equals(tag)) {
          return new BillRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_head_wear_0".equals(tag)) {
          // HeadWearItemBinding2 here and HeadWearItemBinding3 at id 334 serve item_head_wear and
          // item_my_head_wear respectively, so the two ids cannot share a case even though their
          // class names are close.
          return new HeadWearItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_help_voice_0".equals(tag)) {
          return new HelpVoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_voice is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_home_hot_recommend_0".equals(tag)) {
          // Ids 319 and 321 build FunRoomItemBinding and FunRoomItemBinding2; only the tag strings
          // item_home_hot_recommend and item_home_person_hot keep them apart.
          return new FunRoomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_recommend is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_home_me_dynamic_circle_0".equals(tag)) {
          return new CircleDynamicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_me_dynamic_circle is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_home_person_hot_0".equals(tag)) {
          return new FunRoomItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_person_hot is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_hot_room_0".equals(tag)) {
          return new HotRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_room is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_hour_ranking_0".equals(tag)) {
          return new RankingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hour_ranking is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_image_0".equals(tag)) {
          // item_image is bound with KtvCoverBinding; the check is an exact, case-sensitive
          // comparison of the whole string, so "layout/Item_image_0" or a tag with trailing spaces
          // fails and throws.
          return new KtvCoverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_ingot_jackpot_0".equals(tag)) {
          return new OpenIngotResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingot_jackpot is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_ingot_open_one_0".equals(tag)) {
          return new ItemOpenIngotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingot_open_one is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_inroom_join_online_0".equals(tag)) {
          // item_inroom_join_online builds PkChatRoomMemberBinding while id 328 builds
          // PkMemberBinding3; each case's message names its own layout, so the exception
          // identifies which id was requested with the wrong tag.
          return new PkChatRoomMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_join_online is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_inroom_pk_join_on_mic_0".equals(tag)) {
          return new PkMemberBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_pk_join_on_mic is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_interact_record_0".equals(tag)) {
          return new CircleRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interact_record is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_label_list_0".equals(tag)) {
          return new LabelListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_label_list is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_last_gift_room_show_0".equals(tag)) {
          return new LastGiftRoomShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_last_gift_room_show is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_lucky_money_member_list_0".equals(tag)) {
          // item_lucky_money_member_list constructs NobleUserItemBinding; as in every case, a
          // match always yields a new instance, never one reused from an earlier call.
          return new NobleUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_money_member_list is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_my_bg_0".equals(tag)) {
          return new MyBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bg is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_my_head_wear_0".equals(tag)) {
          return new HeadWearItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_my_plate_0".equals(tag)) {
          return new MyPlateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plate is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_online_wealth_avar_0".equals(tag)) {
          return new OnlineChatMemberItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online_wealth_avar is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_order_grab_0".equals(tag)) {
          return new OrderGrabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_grab is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_person_acty_rv_0".equals(tag)) {
          return new PersonActyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_acty_rv is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_person_following_rv_0".equals(tag)) {
          // Ids 338 to 340 pair three person list layouts with PersonActyBinding,
          // ItemUserAvatarBinding and PersonKaiheiBinding; moving a tag string into another of
          // these cases would make both affected ids throw on their real views.
          return new ItemUserAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_following_rv is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_person_kaihei_rv_0".equals(tag)) {
          return new PersonKaiheiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_kaihei_rv is invalid. Received: " + tag);
      }
      // Ids run consecutively through the block, each case exactly one more than the previous, so
      // any id from 301 to 350 has a case and can only end in a return or an exception.
      case  341: {
        if ("layout/item_personal_gift_0".equals(tag)) {
          return new GiftWallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_personal_medal_0".equals(tag)) {
          return new UserMedalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_personalized_lable_0".equals(tag)) {
          return new PersonalizedLableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_lable is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_pk_mic_0".equals(tag)) {
          return new PkMicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_mic is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_pk_rank_live_0".equals(tag)) {
          return new PkRankLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_live is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_pk_rank_result_0".equals(tag)) {
          return new PkRankResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_result is invalid. Received: " + tag);
      }
      case  347: {
        // item_pk_rank_result_devote extends the item_pk_rank_result name of id 346, but equals
        // compares the full string, so a tag for one never passes the other's check.
        if ("layout/item_pk_rank_result_devote_0".equals(tag)) {
          return new PkUserItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_result_devote is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new PkRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_pk_result_user_0".equals(tag)) {
          return new PkResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_result_user is invalid. Received: " + tag);
      }
      case  350: {
        // item_pk_result_user_lose builds AvatarNickBinding while item_pk_result_user at id 349
        // builds PkResultItemBinding; 350 is the highest id handled, so 351 and above match no
        // case at all.
        if ("layout/item_pk_result_user_lose_0".equals(tag)) {
          return new AvatarNickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_result_user_lose is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId has no case, for example 300, 351, 0 or a negative value; a null
    // result therefore signals an id outside 301–350, never a bad tag, which always throws above.
    return null;
  }


    /*
     * Maps an integer layout id and the tag found on an inflated root view to a new ViewDataBinding of
     * a matching class, for ids 351 through 400. The helper switches on the id and compares the tag
     * with one exact expected string for that id. On a match it builds the binding from the given
     * component and view. On a mismatch it throws an IllegalArgumentException that names the layout
     * and the tag it received. An id that matches no case yields null rather than an exception, so
     * callers must tell an unknown id apart from a bad tag. The helper keeps no state, and each call
     * depends only on its four arguments.
     */
    /**
     * Extends the androidx DataBinderMapper. The code here adds only a private lookup helper and
     * declares no fields, so separate calls share nothing but the arguments they are given.
     */
    // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Each case either returns a binding or throws, so no case falls through into the next,
        // even without break statements. An id with no case leaves the switch and reaches the null
        // return. For example, layoutId 401 with any tag returns null, while layoutId 374 with a
        // wrong tag throws.
        switch(layoutId) {
                case 351: {
                    // The expected string is the receiver of equals. A view with no tag (tag null)
                    // therefore makes equals return false instead of throwing a
                    // NullPointerException, and the next line throws an IllegalArgumentException
                    // whose message ends in "Received: null".
                    if ("layout/item_pk_span_live_item_0".equals(tag)) {
                            // The binding class for each tag is fixed in its case and does not
                            // follow from the layout name: here item_pk_span_live_item yields
                            // PkTeamUserBinding. Renaming a layout or a class means editing both
                            // the tag string and the constructor in the same case.
                            return new PkTeamUserBinding(component, view);
                    }
                    // Reached whenever the tag is not exactly the expected string: a different
                    // layout name, a different trailing number, extra whitespace or a non-String
                    // object all fail equals. Concatenation renders the tag through
                    // String.valueOf, which gives its toString text or the word null.
                    throw new IllegalArgumentException("The tag for item_pk_span_live_item is invalid. Received: " + tag);
                }
                case 352: {
                    // The comparison is exact and case-sensitive. A tag of
                    // "layout/item_pk_span_result_item_1" names the same layout but does not
                    // match, so it throws on the next statement instead of returning a binding.
                    if ("layout/item_pk_span_result_item_0".equals(tag)) {
                            return new ItemPkTeamUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_span_result_item is invalid. Received: " + tag);
                }
                case 353: {
                    if ("layout/item_pk_star_ranking_layout_0".equals(tag)) {
                            return new RankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_star_ranking_layout is invalid. Received: " + tag);
                }
                case 354: {
                    if ("layout/item_pk_support_item_0".equals(tag)) {
                            return new PkUserItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_support_item is invalid. Received: " + tag);
                }
                case 355: {
                    // Ids map one to one onto tags. Passing this tag with a neighbouring id such
                    // as 356 fails that case's check and throws, even though the tag is valid for
                    // id 355.
                    if ("layout/item_pk_team_item_0".equals(tag)) {
                            return new JoinTeamItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_item is invalid. Received: " + tag);
                }
                case 356: {
                    if ("layout/item_pk_team_live_item_0".equals(tag)) {
                            return new ItemPkTeamLiveItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_live_item is invalid. Received: " + tag);
                }
                case 357: {
                    if ("layout/item_pk_team_mini_item_0".equals(tag)) {
                            return new ItemPkTeamMiniItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_mini_item is invalid. Received: " + tag);
                }
                case 358: {
                    // The result layout and its tie variant have separate ids, 358 and 359, and
                    // separate binding classes. The extra "_tie" makes the strings differ, so
                    // neither tag is accepted by the other's case.
                    if ("layout/item_pk_team_result_0".equals(tag)) {
                            return new ItemPkTeamResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_result is invalid. Received: " + tag);
                }
                case 359: {
                    if ("layout/item_pk_team_result_tie_0".equals(tag)) {
                            return new ItemPkTeamResultTieBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_result_tie is invalid. Received: " + tag);
                }
                case 360: {
                    if ("layout/item_pk_user_0".equals(tag)) {
                            // The returned object only has to be assignable to ViewDataBinding,
                            // the method's declared return type. Callers that need the specific
                            // class must cast it, and the cast must match the class paired with
                            // this tag.
                            return new RankItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
                }
                case 361: {
                    if ("layout/item_pk_user_small_0".equals(tag)) {
                            return new ItemPkUserSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
                }
                case 362: {
                    if ("layout/item_pk_user_two_0".equals(tag)) {
                            return new PkResultDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user_two is invalid. Received: " + tag);
                }
                case 363: {
                    if ("layout/item_pk_user_two_small_0".equals(tag)) {
                            return new AvatarScoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
                }
                case 364: {
                    // The component argument goes into every constructor without being inspected.
                    // Whether it may be null is left to the binding classes; this method neither
                    // checks nor replaces it.
                    if ("layout/item_publish_image_0".equals(tag)) {
                            return new KtvCoverBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
                }
                case 365: {
                    if ("layout/item_ranking_layout_0".equals(tag)) {
                            return new ItemRoomRankBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking_layout is invalid. Received: " + tag);
                }
                case 366: {
                    if ("layout/item_ranking_pk_layout_0".equals(tag)) {
                            return new RichRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking_pk_layout is invalid. Received: " + tag);
                }
                case 367: {
                    if ("layout/item_ranking_pk_room_layout_0".equals(tag)) {
                            return new RoomRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking_pk_room_layout is invalid. Received: " + tag);
                }
                case 368: {
                    // Each call constructs a fresh binding. Calling again with the same view and
                    // tag creates another object rather than returning an earlier one, because the
                    // method keeps no cache.
                    if ("layout/item_record_0".equals(tag)) {
                            return new CircleRecordItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
                }
                case 369: {
                    // Only the tag is validated here. The method does not check that the view's
                    // children fit the chosen binding class, so any such mismatch would surface
                    // inside the constructor rather than in this switch.
                    if ("layout/item_recyclerview_game_result_0".equals(tag)) {
                            return new ItemRecyclerviewGameResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview_game_result is invalid. Received: " + tag);
                }
                case 370: {
                    if ("layout/item_recyclerview_wheel_surf_magic_rank_item_0".equals(tag)) {
                            return new ItemRecyclerviewWheelSurfMagicRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview_wheel_surf_magic_rank_item is invalid. Received: " + tag);
                }
                case 371: {
                    if ("layout/item_red_packet_detail_0".equals(tag)) {
                            return new ItemRedPacketDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_packet_detail is invalid. Received: " + tag);
                }
                case 372: {
                    if ("layout/item_red_receive_record_0".equals(tag)) {
                            return new ItemRedReceiveRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_receive_record is invalid. Received: " + tag);
                }
                case 373: {
                    if ("layout/item_red_send_record_0".equals(tag)) {
                            return new SendRecordItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_send_record is invalid. Received: " + tag);
                }
                case 374: {
                    // Worked case: layoutId 374 with tag "layout/item_room_0" takes this branch
                    // and returns a new ItemRoomBinding built from the same component and view.
                    // The same id with tag "layout/item_room_1" skips the branch and throws with
                    // the message "The tag for item_room is invalid. Received:
                    // layout/item_room_1".
                    if ("layout/item_room_0".equals(tag)) {
                            return new ItemRoomBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
                }
                case 375: {
                    // Ids 375, 376 and 377 use three layouts whose names differ only in "list",
                    // "select_list" and "selected_list". Their exact strings keep them apart, so
                    // each tag resolves only under its own id.
                    if ("layout/item_room_consortium_list_0".equals(tag)) {
                            return new UserHeadwearItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_consortium_list is invalid. Received: " + tag);
                }
                case 376: {
                    if ("layout/item_room_consortium_select_list_0".equals(tag)) {
                            return new RoomRankingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_consortium_select_list is invalid. Received: " + tag);
                }
                case 377: {
                    // The selected-list layout returns UserHeadwearBinding, and id 375 returns
                    // UserHeadwearItemBinding. Any code that casts the result has to follow these
                    // case pairings, not the similarity of the names.
                    if ("layout/item_room_consortium_selected_list_0".equals(tag)) {
                            return new UserHeadwearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_consortium_selected_list is invalid. Received: " + tag);
                }
                case 378: {
                    if ("layout/item_room_nameplate_dialog_0".equals(tag)) {
                            return new ItemNameplateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_nameplate_dialog is invalid. Received: " + tag);
                }
                case 379: {
                    if ("layout/item_room_theme_0".equals(tag)) {
                            return new ThemeCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
                }
                case 380: {
                    if ("layout/item_search_room_0".equals(tag)) {
                            return new SearchRoomItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
                }
                case 381: {
                    // The thrown exception is unchecked, so it propagates out of this method
                    // unless some caller catches it. No case recovers from a bad tag by falling
                    // back to another binding class.
                    if ("layout/item_search_user_0".equals(tag)) {
                            return new UserInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
                }
                case 382: {
                    if ("layout/item_silver_gold_record_0".equals(tag)) {
                            return new ItemSilverGoldRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_gold_record is invalid. Received: " + tag);
                }
                case 383: {
                    if ("layout/item_silver_record_0".equals(tag)) {
                            return new ItemSilverRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record is invalid. Received: " + tag);
                }
                case 384: {
                    if ("layout/item_silver_record_gift_0".equals(tag)) {
                            return new ItemSilverRecordGiftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record_gift is invalid. Received: " + tag);
                }
                case 385: {
                    // The expected strings share the form "layout/" plus a layout name plus "_0".
                    // A new case has to spell its string the same way the tag on the inflated view
                    // is spelled, or every lookup for it will throw.
                    if ("layout/item_silver_record_red_package_0".equals(tag)) {
                            return new ItemSilverRecordRedPackageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record_red_package is invalid. Received: " + tag);
                }
                case 386: {
                    if ("layout/item_silver_record_settle_0".equals(tag)) {
                            return new BillRecordItemBinding10(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + tag);
                }
                case 387: {
                    // This class, whose name ends in Impl, is built directly with the same two
                    // arguments as every other case. The method makes no distinction between such
                    // classes and the rest.
                    if ("layout/item_span_room_invite_list_0".equals(tag)) {
                            return new SpanRoomInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_span_room_invite_list is invalid. Received: " + tag);
                }
                case 388: {
                    if ("layout/item_team_list_0".equals(tag)) {
                            return new TeamItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
                }
                case 389: {
                    if ("layout/item_team_member_list_0".equals(tag)) {
                            return new TeamMemberItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + tag);
                }
                case 390: {
                    // The expected string must match the view's tag character for character,
                    // including the spelling "transcation". Changing the spelling here without
                    // changing it on the view would make every lookup for this id throw.
                    if ("layout/item_team_weekly_bill_transcation_record_0".equals(tag)) {
                            return new TeamRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_weekly_bill_transcation_record is invalid. Received: " + tag);
                }
                case 391: {
                    if ("layout/item_thumb_photo_0".equals(tag)) {
                            return new ItemRecordSenderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_thumb_photo is invalid. Received: " + tag);
                }
                case 392: {
                    // Ids 392 and 393 return two different classes whose names differ only by a
                    // trailing 2. Each is reached only through its own tag, so editing one case
                    // never affects the other.
                    if ("layout/item_topic_0".equals(tag)) {
                            return new TopicSearchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
                }
                case 393: {
                    if ("layout/item_topic_hot_0".equals(tag)) {
                            return new TopicSearchItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_hot is invalid. Received: " + tag);
                }
                case 394: {
                    if ("layout/item_topic_image_0".equals(tag)) {
                            return new TopicMomentsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + tag);
                }
                case 395: {
                    if ("layout/item_topic_search_0".equals(tag)) {
                            return new ItemTopicSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + tag);
                }
                case 396: {
                    if ("layout/item_topic_square_0".equals(tag)) {
                            return new ItemTopicSquareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_square is invalid. Received: " + tag);
                }
                case 397: {
                    // The error message repeats the layout name without the "layout/" prefix and
                    // the "_0" suffix. When it is reported, only the received tag shows what the
                    // view actually carried.
                    if ("layout/item_turntable_gift_0".equals(tag)) {
                            return new ItemTurntableGiftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_turntable_gift is invalid. Received: " + tag);
                }
                case 398: {
                    if ("layout/item_user_car_0".equals(tag)) {
                            return new ItemUserCarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_car is invalid. Received: " + tag);
                }
                case 399: {
                    // The cases run in ascending id order from 351 to 400 without gaps. A new id
                    // in this range would duplicate an existing case label and fail to compile.
                    if ("layout/item_user_rank_0".equals(tag)) {
                            return new UserRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_rank is invalid. Received: " + tag);
                }
                case 400: {
                    // This is the highest id handled. Supporting id 401 or above needs a new case;
                    // otherwise such ids pass through the switch to the null return.
                    if ("layout/item_wheel_gift_0".equals(tag)) {
                            return new GiftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wheel_gift is invalid. Received: " + tag);
                }
        }
        // Only ids with no case reach this line, such as any id below 351 or above 400. A wrong
        // tag for a listed id never gets here, because its case throws first. Callers receive
        // null, not an exception, for these ids and must check for it before using the result.
        return null;
    }

    /*
     * Maps Android layout resource ids to generated data binding classes for the data binding runtime.
     * getDataBinder looks up a layout id in the layoutIds table to get a 1-based index and checks that
     * the root view carries a tag. It then passes the index to one of nine factory methods, chosen by
     * which block of 50 the index falls in. Each factory compares the view tag with the expected
     * "layout/<name>_0" string before it builds the binding, so a view inflated from another layout is
     * rejected. getLayoutId does the reverse lookup from such a name to an id, and collectDependencies
     * lists more mappers for the runtime to consult.
     */
    /**
     * Extends the androidx DataBinderMapper, so the binding runtime calls the overrides below when a
     * layout is inflated or bound; all per-layout knowledge sits in the static tables and the switch
     * statements.
     */

    /**
     * Factory for the ninth block, indices 401 to 450; i is the index from layoutIds rather than a
     * resource id, and obj is the root view's tag, which getDataBinder has already checked for
     * null.
     */
    private final ViewDataBinding createItemLayoutBinding(DataBindingComponent dataBindingComponent, View view,
                                                          int i, Object obj) {
        // Only 401 to 436 have cases; any other index in this block reaches default and yields
        // null.
        switch (i) {
            case 401:
                // The expected tag is "layout/" plus the layout name plus "_0"; equals is called
                // on the literal, so a tag that is not a String, or a String for another layout,
                // fails the test instead of throwing a NullPointerException or ClassCastException.
                if ("layout/item_wheel_merber_0".equals(obj)) {
                    return new RingPositionItemBinding(dataBindingComponent, view);
                }
                // A tag that does not match means the view was not inflated from the layout
                // registered for this index, so construction stops with an exception naming the
                // received tag rather than building a binding over the wrong view tree.
                throw new IllegalArgumentException("The tag for item_wheel_merber is invalid. Received: " + obj);
            case 402:
                if ("layout/items_diamond_bill_records_0".equals(obj)) {
                    return new DiamondWdItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for items_diamond_bill_records is invalid. Received: " + obj);
            case 403:
                if ("layout/layout_chat_setting_0".equals(obj)) {
                    return new LayoutChatSettingBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_setting is invalid. Received: " + obj);
            case 404:
                if ("layout/layout_circle_chat_hall_text_0".equals(obj)) {
                    return new CircleLikeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_circle_chat_hall_text is invalid. Received: " + obj);
            case 405:
                if ("layout/layout_circle_content_0".equals(obj)) {
                    return new MeCircleItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_circle_content is invalid. Received: " + obj);
            case 406:
                if ("layout/layout_circle_info_0".equals(obj)) {
                    return new CircleMeItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_circle_info is invalid. Received: " + obj);
            case 407:
                if ("layout/layout_head_red_0".equals(obj)) {
                    return new UserListItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_head_red is invalid. Received: " + obj);
            case 408:
                if ("layout/layout_home_notice_0".equals(obj)) {
                    return new LayoutHomeNoticeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + obj);
            case 409:
                if ("layout/layout_home_top_tag_0".equals(obj)) {
                    return new LayoutHomeTopTagBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_top_tag is invalid. Received: " + obj);
            case 410:
                if ("layout/layout_pk_small_0".equals(obj)) {
                    return new LayoutPkSmallBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pk_small is invalid. Received: " + obj);
            case 411:
                if ("layout/layout_pk_small_new_0".equals(obj)) {
                    return new PkTeamBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pk_small_new is invalid. Received: " + obj);
            case 412:
                if ("layout/layout_refresh_rv_0".equals(obj)) {
                    return new BaseListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_refresh_rv is invalid. Received: " + obj);
            case 413:
                if ("layout/layout_refresh_rv_margin_0".equals(obj)) {
                    return new ListFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_refresh_rv_margin is invalid. Received: " + obj);
            case 414:
                if ("layout/layout_room_rank_0".equals(obj)) {
                    return new RoomRankingItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_rank is invalid. Received: " + obj);
            case 415:
                if ("layout/layout_user_family_0".equals(obj)) {
                    return new MyFamilyBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_family is invalid. Received: " + obj);
            case 416:
                if ("layout/list_item_box_ranking_0".equals(obj)) {
                    return new RoomRankingBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_box_ranking is invalid. Received: " + obj);
            case 417:
                if ("layout/list_item_diamond_price_record_0".equals(obj)) {
                    return new PrizeItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_diamond_price_record is invalid. Received: " + obj);
            case 418:
                if ("layout/list_item_find_star_family_list_0".equals(obj)) {
                    return new ViewModelItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_find_star_family_list is invalid. Received: " + obj);
            case 419:
                if ("layout/list_item_friend_0".equals(obj)) {
                    return new FollowUserItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + obj);
            case 420:
                if ("layout/list_item_ingot_record_0".equals(obj)) {
                    return new IngotRecordItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_ingot_record is invalid. Received: " + obj);
            case 421:
                if ("layout/list_item_magic_wall_info_0".equals(obj)) {
                    return new ListItemMagicWallInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_magic_wall_info is invalid. Received: " + obj);
            case 422:
                if ("layout/list_item_price_0".equals(obj)) {
                    return new ListItemPriceBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_price is invalid. Received: " + obj);
            case 423:
                if ("layout/list_item_price_record_0".equals(obj)) {
                    return new ListItemPriceRecordBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_price_record is invalid. Received: " + obj);
            case 424:
                if ("layout/list_item_price_record_ny_0".equals(obj)) {
                    return new PrizeItemBinding7(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_price_record_ny is invalid. Received: " + obj);
            case 425:
                if ("layout/list_item_recommend_user_0".equals(obj)) {
                    return new UserItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_recommend_user is invalid. Received: " + obj);
            case 426:
                if ("layout/list_item_room_black_0".equals(obj)) {
                    return new UserInfoItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_room_black is invalid. Received: " + obj);
            case 427:
                if ("layout/list_item_room_visit_0".equals(obj)) {
                    return new RoomVisitItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_room_visit is invalid. Received: " + obj);
            case 428:
                if ("layout/list_item_vip_price_record_0".equals(obj)) {
                    return new PrizeInfoBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_vip_price_record is invalid. Received: " + obj);
            case 429:
                if ("layout/list_item_vip_price_record_ny_0".equals(obj)) {
                    return new PrizeRecordBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_vip_price_record_ny is invalid. Received: " + obj);
            case 430:
                if ("layout/list_item_visit_0".equals(obj)) {
                    return new VisitItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_visit is invalid. Received: " + obj);
            case 431:
                if ("layout/red_packet_dialog_0".equals(obj)) {
                    return new RedPacketDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for red_packet_dialog is invalid. Received: " + obj);
            case 432:
                if ("layout/tiktok_dialog_chat_more_0".equals(obj)) {
                    return new ListPanelBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tiktok_dialog_chat_more is invalid. Received: " + obj);
            case 433:
                if ("layout/tk_item_circle_comment_0".equals(obj)) {
                    return new CircleCommentItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tk_item_circle_comment is invalid. Received: " + obj);
            case 434:
                if ("layout/tk_layout_circle_chat_hall_text_0".equals(obj)) {
                    return new TkLayoutCircleChatHallTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tk_layout_circle_chat_hall_text is invalid. Received: " + obj);
            case 435:
                if ("layout/wallet_fragment_redbag_0".equals(obj)) {
                    return new WalletFragmentRedbagBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wallet_fragment_redbag is invalid. Received: " + obj);
            case 436:
                if ("layout/wheel_surf_fragment_room_common_0".equals(obj)) {
                    return new WheelSurfFragmentRoomCommonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wheel_surf_fragment_room_common is invalid. Received: " + obj);
            // Reached for indices 437 to 450, which fall in this block by range but have no case;
            // returning null lets getDataBinder report "no binding" instead of failing.
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below; the list order is the order in which
        // they appear to the caller.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        // Mapper of the androidx base adapters library, added next to the module-level mappers so
        // their layouts and ids are covered too.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new com.dratavan.xchat_android_core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Resolves a generated variable id to its name through the map in BrIdStringHolder; the
        // result for an unknown id depends on that map's get.
        return BrIdStringHolder.variableNames.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A layout id missing from the table gives 0, which fails the check below, so unknown
        // layouts go straight to the final return null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            // The tag is read only after the layout is known to be a binding layout, so untagged
            // views from plain layouts never trigger the exception below.
            Object tag = view.getTag();
            // A registered layout whose root view has no tag cannot be checked against its
            // expected name, so this is treated as an error instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each factory method handles a block of 50 layout ids.
            switch ((i2 - 1) / 50) {
                // Index 1 to 50 gives 0 to 49 divided by 50, which is 0, so it lands here; index
                // 51 gives 50/50 = 1 and goes to the next case.
                case 0:
                    return getDataBinder2(dataBindingComponent, view, i2, tag);
                case 1:
                    return createBindingForLayout(dataBindingComponent, view, i2, tag);
                case 2:
                    return createBinding(dataBindingComponent, view, i2, tag);
                case 3:
                    return createBinding2(dataBindingComponent, view, i2, tag);
                case 4:
                    return createBinding3(dataBindingComponent, view, i2, tag);
                case 5:
                    return createLayoutBinding(dataBindingComponent, view, i2, tag);
                case 6:
                    return createBinding4(dataBindingComponent, view, i2, tag);
                case 7:
                    return createLayoutBinding2(dataBindingComponent, view, i2, tag);
                // Worked example: index 401 gives (401 - 1) / 50 = 400 / 50 = 8, so
                // createItemLayoutBinding gets it; index 400 gives 399 / 50 = 7 and goes to
                // createLayoutBinding2 instead.
                case 8:
                    return createItemLayoutBinding(dataBindingComponent, view, i2, tag);
            }
        }
        // Reached when the layout id is not in the table, or when the block number is above 8 and
        // no case matches.
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        // Guarding null here keeps the map lookup below from ever receiving a null key; 0 is the
        // same "unknown" result used for names that are not found.
        if (str == null) {
            return 0;
        }
        // Using the holder class means the map is only loaded when this method first touches
        // LayoutIdHolder, which the JVM does once and in a thread-safe way as part of class
        // initialisation.
        Integer layoutId = LayoutIdHolder.layoutIdByName.get(str);
        // Unboxing only after the null check avoids a NullPointerException for names that have no
        // entry.
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, for a layout that is not in the table, or when
        // the first view already has a tag; only the first element's tag is examined.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only when the layout is registered and the first view has no tag, matching the
        // single-view overload's rule that a registered layout's root must be tagged; every path
        // of this overload that returns gives null.
        throw new RuntimeException("view must have a tag");
    }

    /*
     * Builds a fixed lookup table from data binding layout tag strings to Android layout resource ids,
     * inside a class that extends the data binding library's DataBinderMapper. The table is a static
     * HashMap held by a private nested holder class and filled once, by that holder's static
     * initializer, with 436 entries. Each key has the form layout/<name>_0 and each value is the
     * R.layout constant of the same name from com.tiaopi.live.R. The shown code writes to the map only
     * in that initializer, so every later read sees the same complete table.
     */
    /**
     * Extends DataBinderMapper, the data binding library's abstract class that maps layouts and tags
     * to generated binding objects. The class keeps no instance state of its own; the tag-to-id table
     * lives in the nested holder. Because that holder is a separate nested class, the JVM runs its
     * static initializer only when LayoutIdHolder.layoutIdByName is first read, not when
     * LayoutBinderMapper is loaded or constructed. Building the 436-entry map is therefore put off
     * until the first tag lookup.
     */
    /**
     * Holder class for lazy initialisation: its static map is created when the class is first
     * used, not when LayoutBinderMapper loads.
     */
    // Maps a layout tag ("layout/<name>_0") to its layout resource id.
    private static class LayoutIdHolder {
        /**
         * Maps tag-style layout names, as passed to getLayoutId, to layout ids; the initial
         * capacity of 436 matches the size of the layoutIds table.
         */

        /**
         * Keys are exact, case-sensitive strings, and get returns null for a tag that is not listed,
         * so a caller has to treat null as an unknown layout before unboxing it. The 436 given to the
         * constructor equals the number of puts below. HashMap rounds that hint up to a 512-slot table
         * with a resize threshold of 384 at the default 0.75 load factor, so the 385th put grows it
         * once to 1024 slots (threshold 768). The remaining puts then fit with no further growth.
         */
        static final HashMap<String, Integer> layoutIdByName = new HashMap<>(436);

        static {
            // Each key is the literal prefix layout/, then the resource name, then the suffix _0, and
            // each value is the R.layout field with that same name; the int constant is autoboxed to
            // Integer. For example, the key layout/activity_account_day_0 with its prefix and suffix
            // removed is activity_account_day, which is exactly the field named on the right. The
            // layout/<name>_0 form matches the tag the data binding library puts on the root view of a
            // binding layout, so a root's tag can be looked up as it is.
            layoutIdByName.put("layout/activity_account_day_0", R.layout.activity_account_day);
            // Entries run in ASCII order of the resource name, where digits sort before the underscore
            // and the underscore sorts before lowercase letters. A HashMap ignores insertion order, so
            // this sequence affects only where a reader finds an entry, never what a lookup returns.
            // Each key appears once, so no put replaces an earlier value and the final size equals the
            // number of lines.
            layoutIdByName.put("layout/activity_activity_center_0", R.layout.activity_activity_center);
            // Adding a binding layout means adding one put whose key and field name agree. If the
            // R.layout field does not exist, compilation fails. If the key string is mistyped, the code
            // still compiles, and the problem only shows up as a null result when the real tag is looked
            // up.
            layoutIdByName.put("layout/activity_add_music_list_0", R.layout.activity_add_music_list);
            layoutIdByName.put("layout/activity_add_personalized_lable_0", R.layout.activity_add_personalized_lable);
            // Lookups compare whole strings, so a name that is a prefix of another causes no clash. Here
            // layout/activity_add_team_member_0 and layout/activity_add_team_member_search_list_0 are
            // two separate keys with two separate ids.
            layoutIdByName.put("layout/activity_add_team_member_0", R.layout.activity_add_team_member);
            layoutIdByName.put("layout/activity_add_team_member_search_list_0", R.layout.activity_add_team_member_search_list);
            // activity_add_team_member_search_list sorts before activity_addinfo because at their first
            // difference the underscore (95) is below the letter i (105).
            layoutIdByName.put("layout/activity_addinfo_0", R.layout.activity_addinfo);
            // The _0 suffix follows the trailing digit, so layout/activity_addinfo2_0 and
            // layout/activity_addinfo_0 differ in the middle of the string and map to two different
            // resource ids.
            layoutIdByName.put("layout/activity_addinfo2_0", R.layout.activity_addinfo2);
            layoutIdByName.put("layout/activity_attention_home_0", R.layout.activity_attention_home);
            // The argument list is split across two lines here; the line break changes nothing, and the
            // pair is stored just like the single-line entries.
            layoutIdByName.put("layout/activity_audiorecord_0", 
                            R.layout.activity_audiorecord);
            layoutIdByName.put("layout/activity_bill_record_0", R.layout.activity_bill_record);
            layoutIdByName.put("layout/activity_bills_0", R.layout.activity_bills);
            layoutIdByName.put("layout/activity_bills_gift_0", R.layout.activity_bills_gift);
            layoutIdByName.put("layout/activity_box_buy_tickets_0", R.layout.activity_box_buy_tickets);
            layoutIdByName.put("layout/activity_buglyupgrade_0", 
                            R.layout.activity_buglyupgrade);
            layoutIdByName.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
            layoutIdByName.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
            layoutIdByName.put("layout/activity_circle_photo_show_0", R.layout.activity_circle_photo_show);
            layoutIdByName.put("layout/activity_create_team_message_0", R.layout.activity_create_team_message);
            layoutIdByName.put("layout/activity_decoration_store_0", R.layout.activity_decoration_store);
            layoutIdByName.put("layout/activity_drafts_0", R.layout.activity_drafts);
            layoutIdByName.put("layout/activity_dynamic_topic_detail_0", R.layout.activity_dynamic_topic_detail);
            layoutIdByName.put("layout/activity_edit_plate_0", R.layout.activity_edit_plate);
            layoutIdByName.put("layout/activity_exchange_gold_0", R.layout.activity_exchange_gold);
            layoutIdByName.put("layout/activity_family_account_0", R.layout.activity_family_account);
            layoutIdByName.put("layout/activity_family_account_detail_0", R.layout.activity_family_account_detail);
            layoutIdByName.put("layout/activity_family_announce_0", R.layout.activity_family_announce);
            layoutIdByName.put("layout/activity_family_creat_0", R.layout.activity_family_creat);
            layoutIdByName.put("layout/activity_family_create_add_0", R.layout.activity_family_create_add);
            layoutIdByName.put("layout/activity_family_edit_info_0", R.layout.activity_family_edit_info);
            layoutIdByName.put("layout/activity_family_empty_0", R.layout.activity_family_empty);
            layoutIdByName.put("layout/activity_family_head_image_0", R.layout.activity_family_head_image);
            layoutIdByName.put("layout/activity_family_list_0", R.layout.activity_family_list);
            layoutIdByName.put("layout/activity_family_member_0", R.layout.activity_family_member);
            layoutIdByName.put("layout/activity_family_member_manager_list_0", R.layout.activity_family_member_manager_list);
            layoutIdByName.put("layout/activity_family_normal_member_list_0", R.layout.activity_family_normal_member_list);
            layoutIdByName.put("layout/activity_family_operation_0", R.layout.activity_family_operation);
            layoutIdByName.put("layout/activity_family_verify_0", R.layout.activity_family_verify);
            layoutIdByName.put("layout/activity_family_vip_manager_0", R.layout.activity_family_vip_manager);
            // activity_forger_teenager_pwd sorts before activity_forget_psw because at the first
            // difference r comes before t; the two are unrelated keys.
            layoutIdByName.put("layout/activity_forger_teenager_pwd_0", R.layout.activity_forger_teenager_pwd);
            layoutIdByName.put("layout/activity_forget_psw_0", 
                            R.layout.activity_forget_psw);
            layoutIdByName.put("layout/activity_friend_black_list_manage_0", R.layout.activity_friend_black_list_manage);
            layoutIdByName.put("layout/activity_gender_update_0", R.layout.activity_gender_update);
            layoutIdByName.put("layout/activity_get_verifycode_0", 
                            R.layout.activity_get_verifycode);
            layoutIdByName.put("layout/activity_gold_bean_record_0", R.layout.activity_gold_bean_record);
            layoutIdByName.put("layout/activity_gold_box_0", 
                            R.layout.activity_gold_box);
            layoutIdByName.put("layout/activity_home_search_0", R.layout.activity_home_search);
            layoutIdByName.put("layout/activity_ingot_open_0", R.layout.activity_ingot_open);
            layoutIdByName.put("layout/activity_input_code_0", R.layout.activity_input_code);
            layoutIdByName.put("layout/activity_interact_record_0", R.layout.activity_interact_record);
            layoutIdByName.put("layout/activity_local_music_list_0", R.layout.activity_local_music_list);
            // activity_login2 comes before activity_logout_code because i sorts before o at the fifth
            // character of the suffix; the digit in login2 plays no part in that order.
            layoutIdByName.put("layout/activity_login2_0", 
                            R.layout.activity_login2);
            layoutIdByName.put("layout/activity_logout_code_0", R.layout.activity_logout_code);
            layoutIdByName.put("layout/activity_lucky_money_creation_0", R.layout.activity_lucky_money_creation);
            layoutIdByName.put("layout/activity_lucky_money_detail_0", R.layout.activity_lucky_money_detail);
            layoutIdByName.put("layout/activity_me_circle_0", R.layout.activity_me_circle);
            layoutIdByName.put("layout/activity_modify_pwd_0", 
                            R.layout.activity_modify_pwd);
            layoutIdByName.put("layout/activity_my_decoration_0", R.layout.activity_my_decoration);
            layoutIdByName.put("layout/activity_my_family_0", R.layout.activity_my_family);
            layoutIdByName.put("layout/activity_my_labels_0", R.layout.activity_my_labels);
            layoutIdByName.put("layout/activity_my_voice_0", R.layout.activity_my_voice);
            layoutIdByName.put("layout/activity_new_circle_0", R.layout.activity_new_circle);
            layoutIdByName.put("layout/activity_nim_team_set_0", R.layout.activity_nim_team_set);
            layoutIdByName.put("layout/activity_order_grab_0", R.layout.activity_order_grab);
            layoutIdByName.put("layout/activity_p2p_message_0", R.layout.activity_p2p_message);
            layoutIdByName.put("layout/activity_permission_list_0", R.layout.activity_permission_list);
            layoutIdByName.put("layout/activity_personal_gift_0", R.layout.activity_personal_gift);
            layoutIdByName.put("layout/activity_personal_home_other_user_0", R.layout.activity_personal_home_other_user);
            layoutIdByName.put("layout/activity_personal_medal_0", R.layout.activity_personal_medal);
            layoutIdByName.put("layout/activity_pk_record_0", R.layout.activity_pk_record);
            layoutIdByName.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
            layoutIdByName.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
            layoutIdByName.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
            layoutIdByName.put("layout/activity_proxy_charge_0", R.layout.activity_proxy_charge);
            layoutIdByName.put("layout/activity_public_chat_hall_ait_friends_0", R.layout.activity_public_chat_hall_ait_friends);
            layoutIdByName.put("layout/activity_public_chat_hall_search_friends_0", R.layout.activity_public_chat_hall_search_friends);
            layoutIdByName.put("layout/activity_publish_0", 
                            R.layout.activity_publish);
            layoutIdByName.put("layout/activity_recive_order_0", R.layout.activity_recive_order);
            layoutIdByName.put("layout/activity_recommend_users_0", R.layout.activity_recommend_users);
            layoutIdByName.put("layout/activity_record_0", R.layout.activity_record);
            layoutIdByName.put("layout/activity_red_record_0", 
                            R.layout.activity_red_record);
            layoutIdByName.put("layout/activity_register_0", 
                            R.layout.activity_register);
            layoutIdByName.put("layout/activity_relation_0", R.layout.activity_relation);
            layoutIdByName.put("layout/activity_remark_0", R.layout.activity_remark);
            layoutIdByName.put("layout/activity_room_bg_0", R.layout.activity_room_bg);
            layoutIdByName.put("layout/activity_room_consortium_manager_0", R.layout.activity_room_consortium_manager);
            layoutIdByName.put("layout/activity_room_feed_back_0", R.layout.activity_room_feed_back);
            layoutIdByName.put("layout/activity_room_info_edit_0", R.layout.activity_room_info_edit);
            layoutIdByName.put("layout/activity_room_manager_0", R.layout.activity_room_manager);
            layoutIdByName.put("layout/activity_room_setting_0", R.layout.activity_room_setting);
            layoutIdByName.put("layout/activity_room_show_gift_0", R.layout.activity_room_show_gift);
            layoutIdByName.put("layout/activity_room_title_edit_0", R.layout.activity_room_title_edit);
            layoutIdByName.put("layout/activity_room_visitor_list_0", R.layout.activity_room_visitor_list);
            layoutIdByName.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
            layoutIdByName.put("layout/activity_select_user_0", R.layout.activity_select_user);
            layoutIdByName.put("layout/activity_setpassword_0", 
                            R.layout.activity_setpassword);
            layoutIdByName.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutIdByName.put("layout/activity_silver_bean_record_0", R.layout.activity_silver_bean_record);
            layoutIdByName.put("layout/activity_team_management_0", R.layout.activity_team_management);
            layoutIdByName.put("layout/activity_team_member_list_0", R.layout.activity_team_member_list);
            layoutIdByName.put("layout/activity_team_member_search_list_0", R.layout.activity_team_member_search_list);
            layoutIdByName.put("layout/activity_team_weekly_bill_0", R.layout.activity_team_weekly_bill);
            layoutIdByName.put("layout/activity_team_weekly_bill_search_0", R.layout.activity_team_weekly_bill_search);
            // activity_teenager_mode and activity_teenager_pwd share a prefix and differ only in their
            // last word, so each key must carry that whole final word to reach its own layout id.
            layoutIdByName.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
            layoutIdByName.put("layout/activity_teenager_pwd_0", R.layout.activity_teenager_pwd);
            layoutIdByName.put("layout/activity_tk_video_0", R.layout.activity_tk_video);
            layoutIdByName.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
            layoutIdByName.put("layout/activity_topic_search_0", R.layout.activity_topic_search);
            layoutIdByName.put("layout/activity_update_team_name_0", R.layout.activity_update_team_name);
            layoutIdByName.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
            layoutIdByName.put("layout/activity_visitor_0", R.layout.activity_visitor);
            layoutIdByName.put("layout/activity_wheel_surf_0", R.layout.activity_wheel_surf);
            layoutIdByName.put("layout/activity_withdraw_bills_0", R.layout.activity_withdraw_bills);
            layoutIdByName.put("layout/activity_ym_more_room_0", R.layout.activity_ym_more_room);
            // Names are sorted as whole strings, not grouped by their first word. That is why
            // all_red_packet_dialog sits after the activity_ names (l sorts after c) and far from the
            // dialog_ entries, even though its name ends in dialog.
            layoutIdByName.put("layout/all_red_packet_dialog_0", R.layout.all_red_packet_dialog);
            layoutIdByName.put("layout/app_nim_message_fragment_0", R.layout.app_nim_message_fragment);
            // The delegate_home_page_ names share one long prefix and differ only at the end.
            // delegate_home_page_recommend_room and delegate_home_page_recommend_room_item are separate
            // keys, and the shorter one comes first because a prefix sorts before its extensions.
            layoutIdByName.put("layout/delegate_home_page_banner_0", R.layout.delegate_home_page_banner);
            layoutIdByName.put("layout/delegate_home_page_popularity_room_0", R.layout.delegate_home_page_popularity_room);
            layoutIdByName.put("layout/delegate_home_page_quick_room_0", R.layout.delegate_home_page_quick_room);
            layoutIdByName.put("layout/delegate_home_page_recommend_room_0", R.layout.delegate_home_page_recommend_room);
            layoutIdByName.put("layout/delegate_home_page_recommend_room_item_0", R.layout.delegate_home_page_recommend_room_item);
            layoutIdByName.put("layout/delegate_home_page_recommend_title_0", R.layout.delegate_home_page_recommend_title);
            layoutIdByName.put("layout/delegate_home_page_recommend_user_0", R.layout.delegate_home_page_recommend_user);
            layoutIdByName.put("layout/delegate_home_page_wall_0", R.layout.delegate_home_page_wall);
            layoutIdByName.put("layout/delegate_home_page_wall_and_rank_0", R.layout.delegate_home_page_wall_and_rank);
            // The dialog_ block maps in the same way as the blocks above it. Any name missing from this
            // block is simply absent from the map, and its tag looks up as null; no fallback or default
            // id is applied anywhere in the shown code.
            layoutIdByName.put("layout/dialog_all_service_fortune_cat_0", R.layout.dialog_all_service_fortune_cat);
            layoutIdByName.put("layout/dialog_blind_date_join_list_0", R.layout.dialog_blind_date_join_list);
            layoutIdByName.put("layout/dialog_bottom_gift_0", R.layout.dialog_bottom_gift);
            layoutIdByName.put("layout/dialog_box_help_0", R.layout.dialog_box_help);
            layoutIdByName.put("layout/dialog_box_jackpot_0", R.layout.dialog_box_jackpot);
            layoutIdByName.put("layout/dialog_box_result_0", R.layout.dialog_box_result);
            layoutIdByName.put("layout/dialog_buy_car_0", R.layout.dialog_buy_car);
            layoutIdByName.put("layout/dialog_buy_key_0", R.layout.dialog_buy_key);
            layoutIdByName.put("layout/dialog_charge_diy_0", R.layout.dialog_charge_diy);
            layoutIdByName.put("layout/dialog_circle_operation_0", R.layout.dialog_circle_operation);
            layoutIdByName.put("layout/dialog_circle_report_0", R.layout.dialog_circle_report);
            layoutIdByName.put("layout/dialog_create_0", R.layout.dialog_create);
            layoutIdByName.put("layout/dialog_create_topic_0", R.layout.dialog_create_topic);
            layoutIdByName.put("layout/dialog_custom_wallet_0", R.layout.dialog_custom_wallet);
            layoutIdByName.put("layout/dialog_diamon_box_setting_0", R.layout.dialog_diamon_box_setting);
            layoutIdByName.put("layout/dialog_diamond_box_0", R.layout.dialog_diamond_box);
            layoutIdByName.put("layout/dialog_diamond_box_animal_0", R.layout.dialog_diamond_box_animal);
            layoutIdByName.put("layout/dialog_diamond_box_help_0", R.layout.dialog_diamond_box_help);
            layoutIdByName.put("layout/dialog_diamond_box_jackpot_0", R.layout.dialog_diamond_box_jackpot);
            layoutIdByName.put("layout/dialog_diamond_box_result_0", R.layout.dialog_diamond_box_result);
            layoutIdByName.put("layout/dialog_diamond_buy_ky_0", R.layout.dialog_diamond_buy_ky);
            layoutIdByName.put("layout/dialog_diy_price_0", R.layout.dialog_diy_price);
            layoutIdByName.put("layout/dialog_edit_my_plate_content_0", R.layout.dialog_edit_my_plate_content);
            layoutIdByName.put("layout/dialog_eft_transfer_0", R.layout.dialog_eft_transfer);
            layoutIdByName.put("layout/dialog_end_result_0", R.layout.dialog_end_result);
            layoutIdByName.put("layout/dialog_end_result_one_0", R.layout.dialog_end_result_one);
            layoutIdByName.put("layout/dialog_end_win_0", R.layout.dialog_end_win);
            layoutIdByName.put("layout/dialog_family_dedicate_0", R.layout.dialog_family_dedicate);
            layoutIdByName.put("layout/dialog_feeling_0", R.layout.dialog_feeling);
            layoutIdByName.put("layout/dialog_first_charge_0", R.layout.dialog_first_charge);
            layoutIdByName.put("layout/dialog_first_charge_get_0", R.layout.dialog_first_charge_get);
            layoutIdByName.put("layout/dialog_fluent_mode_0", R.layout.dialog_fluent_mode);
            layoutIdByName.put("layout/dialog_gift_all_service_0", R.layout.dialog_gift_all_service);
            // The ordering is by text, not by the value the words spell: level_four, level_one,
            // level_three and level_two sort as f, o, th, tw. Any such sequence is placed by that text
            // ordering.
            layoutIdByName.put("layout/dialog_gift_all_service_level_four_0", R.layout.dialog_gift_all_service_level_four);
            layoutIdByName.put("layout/dialog_gift_all_service_level_one_0", R.layout.dialog_gift_all_service_level_one);
            layoutIdByName.put("layout/dialog_gift_all_service_level_three_0", R.layout.dialog_gift_all_service_level_three);
            layoutIdByName.put("layout/dialog_gift_all_service_level_two_0", R.layout.dialog_gift_all_service_level_two);
            layoutIdByName.put("layout/dialog_gift_package_0", R.layout.dialog_gift_package);
            layoutIdByName.put("layout/dialog_gold_more_sheet_0", R.layout.dialog_gold_more_sheet);
            layoutIdByName.put("layout/dialog_gold_more_sheet_ny_0", R.layout.dialog_gold_more_sheet_ny);
            layoutIdByName.put("layout/dialog_guest_card_0", R.layout.dialog_guest_card);
            layoutIdByName.put("layout/dialog_help_voice_0", R.layout.dialog_help_voice);
            layoutIdByName.put("layout/dialog_home_me_right_menu_0", R.layout.dialog_home_me_right_menu);
            layoutIdByName.put("layout/dialog_hour_band_0", R.layout.dialog_hour_band);
            layoutIdByName.put("layout/dialog_hour_tips_0", R.layout.dialog_hour_tips);
            layoutIdByName.put("layout/dialog_ingot_one_prize_0", R.layout.dialog_ingot_one_prize);
            layoutIdByName.put("layout/dialog_install_0", R.layout.dialog_install);
            layoutIdByName.put("layout/dialog_key_deficiency_0", R.layout.dialog_key_deficiency);
            layoutIdByName.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
            layoutIdByName.put("layout/dialog_my_user_info_0", R.layout.dialog_my_user_info);
            layoutIdByName.put("layout/dialog_new_plate_0", R.layout.dialog_new_plate);
            layoutIdByName.put("layout/dialog_order_grab_setting_0", R.layout.dialog_order_grab_setting);
            layoutIdByName.put("layout/dialog_other_user_info_0", R.layout.dialog_other_user_info);
            layoutIdByName.put("layout/dialog_pk_0", R.layout.dialog_pk);
            layoutIdByName.put("layout/dialog_pk_join_0", R.layout.dialog_pk_join);
            layoutIdByName.put("layout/dialog_pk_join_team_0", R.layout.dialog_pk_join_team);
            layoutIdByName.put("layout/dialog_pk_live_double_0", R.layout.dialog_pk_live_double);
            layoutIdByName.put("layout/dialog_pk_live_team_0", R.layout.dialog_pk_live_team);
            // dialog_pk_rank_result and dialog_pk_rank_result_one are distinct keys, and the shorter
            // name, a prefix of the longer, is listed first.
            layoutIdByName.put("layout/dialog_pk_rank_result_0", R.layout.dialog_pk_rank_result);
            layoutIdByName.put("layout/dialog_pk_rank_result_one_0", R.layout.dialog_pk_rank_result_one);
            layoutIdByName.put("layout/dialog_pk_span_room_result_0", R.layout.dialog_pk_span_room_result);
            layoutIdByName.put("layout/dialog_pk_team_result_tie_0", R.layout.dialog_pk_team_result_tie);
            layoutIdByName.put("layout/dialog_pk_team_result_win_0", R.layout.dialog_pk_team_result_win);
            // dialog_pk_time is listed before dialog_pking because the underscore after pk sorts below
            // the letter i.
            layoutIdByName.put("layout/dialog_pk_time_0", R.layout.dialog_pk_time);
            layoutIdByName.put("layout/dialog_pking_0", R.layout.dialog_pking);
            layoutIdByName.put("layout/dialog_pub_head_line_0", R.layout.dialog_pub_head_line);
            layoutIdByName.put("layout/dialog_robot_welcome_0", R.layout.dialog_robot_welcome);
            layoutIdByName.put("layout/dialog_room_more_0", R.layout.dialog_room_more);
            layoutIdByName.put("layout/dialog_room_nameplate_0", R.layout.dialog_room_nameplate);
            layoutIdByName.put("layout/dialog_room_pwd_0", R.layout.dialog_room_pwd);
            layoutIdByName.put("layout/dialog_send_redpacket_0", R.layout.dialog_send_redpacket);
            layoutIdByName.put("layout/dialog_share_home_0", R.layout.dialog_share_home);
            layoutIdByName.put("layout/dialog_start_app_0", R.layout.dialog_start_app);
            layoutIdByName.put("layout/dialog_sys_notify_0", R.layout.dialog_sys_notify);
            layoutIdByName.put("layout/dialog_top_up_guard_0", R.layout.dialog_top_up_guard);
            layoutIdByName.put("layout/dialog_treasure_box_0", R.layout.dialog_treasure_box);
            layoutIdByName.put("layout/dialog_treasure_rules_box_0", R.layout.dialog_treasure_rules_box);
            layoutIdByName.put("layout/dialog_up_mic_0", R.layout.dialog_up_mic);
            layoutIdByName.put("layout/dialog_user_info_0", R.layout.dialog_user_info);
            layoutIdByName.put("layout/dialog_user_manage_0", R.layout.dialog_user_manage);
            layoutIdByName.put("layout/dialog_vip_card_0", R.layout.dialog_vip_card);
            layoutIdByName.put("layout/dialog_wheel_gift_0", R.layout.dialog_wheel_gift);
            // dialog_wheel_gift222 follows dialog_wheel_gift because a prefix sorts first. Its key,
            // layout/dialog_wheel_gift222_0, keeps the digits before the _0 suffix and does not collide
            // with layout/dialog_wheel_gift_0.
            layoutIdByName.put("layout/dialog_wheel_gift222_0", R.layout.dialog_wheel_gift222);
            layoutIdByName.put("layout/dialog_who_can_see_0", R.layout.dialog_who_can_see);
            // eft_red_packet_dialog comes after every dialog_ name because e sorts after d at the first
            // character, whatever the rest of the name says.
            layoutIdByName.put("layout/eft_red_packet_dialog_0", R.layout.eft_red_packet_dialog);
            // The fragment_ entries map in the same way as the others. Each value is still only a layout
            // id; how a binding is created from that id is outside this table.
            layoutIdByName.put("layout/fragment_attention_room_0", R.layout.fragment_attention_room);
            layoutIdByName.put("layout/fragment_av_room_game_0", R.layout.fragment_av_room_game);
            layoutIdByName.put("layout/fragment_bill_v2_record_0", R.layout.fragment_bill_v2_record);
            layoutIdByName.put("layout/fragment_box_help_0", R.layout.fragment_box_help);
            layoutIdByName.put("layout/fragment_box_prize_0", R.layout.fragment_box_prize);
            layoutIdByName.put("layout/fragment_box_prize_record_0", R.layout.fragment_box_prize_record);
            layoutIdByName.put("layout/fragment_box_rank_0", R.layout.fragment_box_rank);
            layoutIdByName.put("layout/fragment_chatroom_game_main_0", R.layout.fragment_chatroom_game_main);
            layoutIdByName.put("layout/fragment_circle_comment_0", R.layout.fragment_circle_comment);
            layoutIdByName.put("layout/fragment_circle_content_0", R.layout.fragment_circle_content);
            layoutIdByName.put("layout/fragment_circle_find_0", R.layout.fragment_circle_find);
            layoutIdByName.put("layout/fragment_circle_plaza_0", R.layout.fragment_circle_plaza);
            layoutIdByName.put("layout/fragment_collect_0", R.layout.fragment_collect);
            layoutIdByName.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
            layoutIdByName.put("layout/fragment_diamond_box_prize_record_0", R.layout.fragment_diamond_box_prize_record);
            layoutIdByName.put("layout/fragment_diamond_record_0", R.layout.fragment_diamond_record);
            layoutIdByName.put("layout/fragment_family_account_0", R.layout.fragment_family_account);
            // fragment_family_creat1 and fragment_family_creat2 differ only in their last digit, so they
            // are adjacent in the sort and are two independent keys.
            layoutIdByName.put("layout/fragment_family_creat1_0", R.layout.fragment_family_creat1);
            layoutIdByName.put("layout/fragment_family_creat2_0", R.layout.fragment_family_creat2);
            layoutIdByName.put("layout/fragment_family_rooms_0", R.layout.fragment_family_rooms);
            layoutIdByName.put("layout/fragment_find_0", R.layout.fragment_find);
            // layout/fragment_find_2_0 contains an underscore-joined digit before the _0 suffix. It does
            // not match layout/fragment_find_0, because lookups compare the whole string.
            layoutIdByName.put("layout/fragment_find_2_0", R.layout.fragment_find_2);
            layoutIdByName.put("layout/fragment_home_attention_0", R.layout.fragment_home_attention);
            layoutIdByName.put("layout/fragment_home_dynamic_0", R.layout.fragment_home_dynamic);
            layoutIdByName.put("layout/fragment_home_me_dynamic_0", R.layout.fragment_home_me_dynamic);
            layoutIdByName.put("layout/fragment_home_page_tab_0", R.layout.fragment_home_page_tab);
            layoutIdByName.put("layout/fragment_home_page_tab_item_0", R.layout.fragment_home_page_tab_item);
            layoutIdByName.put("layout/fragment_home_page_v2_0", R.layout.fragment_home_page_v2);
            layoutIdByName.put("layout/fragment_homeother_0", R.layout.fragment_homeother);
            layoutIdByName.put("layout/fragment_msg_new_0", R.layout.fragment_msg_new);
            layoutIdByName.put("layout/fragment_my_car_0", R.layout.fragment_my_car);
            layoutIdByName.put("layout/fragment_my_family_content_0", R.layout.fragment_my_family_content);
            layoutIdByName.put("layout/fragment_my_head_wear_0", R.layout.fragment_my_head_wear);
            layoutIdByName.put("layout/fragment_my_plate_0", R.layout.fragment_my_plate);
            layoutIdByName.put("layout/fragment_new_me_0", R.layout.fragment_new_me);
            layoutIdByName.put("layout/fragment_person_0", R.layout.fragment_person);
            layoutIdByName.put("layout/fragment_person_acty_0", R.layout.fragment_person_acty);
            layoutIdByName.put("layout/fragment_person_kaihei_0", R.layout.fragment_person_kaihei);
            layoutIdByName.put("layout/fragment_pk_0", R.layout.fragment_pk);
            layoutIdByName.put("layout/fragment_pk_ranking_list_child_0", R.layout.fragment_pk_ranking_list_child);
            layoutIdByName.put("layout/fragment_pk_ranking_list_room_child_0", R.layout.fragment_pk_ranking_list_room_child);
            layoutIdByName.put("layout/fragment_pk_star_ranking_list_child_0", R.layout.fragment_pk_star_ranking_list_child);
            layoutIdByName.put("layout/fragment_public_chat_hall_my_mesage_0", R.layout.fragment_public_chat_hall_my_mesage);
            layoutIdByName.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
            layoutIdByName.put("layout/fragment_ranking_list_child_0", R.layout.fragment_ranking_list_child);
            layoutIdByName.put("layout/fragment_ranking_list_type_0", R.layout.fragment_ranking_list_type);
            layoutIdByName.put("layout/fragment_recycler_ingot_record_0", R.layout.fragment_recycler_ingot_record);
            layoutIdByName.put("layout/fragment_recycler_view_bind_no_bg_0", R.layout.fragment_recycler_view_bind_no_bg);
            layoutIdByName.put("layout/fragment_red_record_0", R.layout.fragment_red_record);
            layoutIdByName.put("layout/fragment_rexylerview_bind_0", R.layout.fragment_rexylerview_bind);
            layoutIdByName.put("layout/fragment_room_contribute_0", R.layout.fragment_room_contribute);
            layoutIdByName.put("layout/fragment_room_contribute_tab_0", R.layout.fragment_room_contribute_tab);
            layoutIdByName.put("layout/fragment_room_rank_0", R.layout.fragment_room_rank);
            layoutIdByName.put("layout/fragment_search_room_0", R.layout.fragment_search_room);
            layoutIdByName.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
            layoutIdByName.put("layout/fragment_silver_bean_income_0", R.layout.fragment_silver_bean_income);
            layoutIdByName.put("layout/fragment_silver_record_0", R.layout.fragment_silver_record);
            layoutIdByName.put("layout/fragment_team_list_0", R.layout.fragment_team_list);
            layoutIdByName.put("layout/fragment_topic_rank_0", R.layout.fragment_topic_rank);
            layoutIdByName.put("layout/fragment_visitor_list_0", R.layout.fragment_visitor_list);
            layoutIdByName.put("layout/fragment_xrexylerview_0", R.layout.fragment_xrexylerview);
            // head_fragment_hot precedes header_team_currency_bill because the underscore after head
            // sorts below the letter e.
            layoutIdByName.put("layout/head_fragment_hot_0", R.layout.head_fragment_hot);
            layoutIdByName.put("layout/header_team_currency_bill_0", R.layout.header_team_currency_bill);
            // The item_ block is the largest run of entries. Like every other block it relies on each
            // key matching its field name character for character, including name spellings as they
            // stand, such as item_add_personalized_lable.
            layoutIdByName.put("layout/item_add_personalized_lable_0", R.layout.item_add_personalized_lable);
            layoutIdByName.put("layout/item_add_team_member_0", R.layout.item_add_team_member);
            layoutIdByName.put("layout/item_attention_circle_0", R.layout.item_attention_circle);
            layoutIdByName.put("layout/item_attention_home_0", R.layout.item_attention_home);
            layoutIdByName.put("layout/item_bg_0", R.layout.item_bg);
            layoutIdByName.put("layout/item_bill_record_0", R.layout.item_bill_record);
            layoutIdByName.put("layout/item_black_gold_record_0", R.layout.item_black_gold_record);
            layoutIdByName.put("layout/item_black_record_income_0", R.layout.item_black_record_income);
            layoutIdByName.put("layout/item_black_record_out_0", R.layout.item_black_record_out);
            layoutIdByName.put("layout/item_box_jackpot_0", R.layout.item_box_jackpot);
            layoutIdByName.put("layout/item_box_jackpot_ny_0", R.layout.item_box_jackpot_ny);
            layoutIdByName.put("layout/item_box_result_0", R.layout.item_box_result);
            layoutIdByName.put("layout/item_buy_key_0", R.layout.item_buy_key);
            layoutIdByName.put("layout/item_buy_ticket_0", R.layout.item_buy_ticket);
            layoutIdByName.put("layout/item_buy_ticket_ny_0", R.layout.item_buy_ticket_ny);
            layoutIdByName.put("layout/item_car_shop_0", R.layout.item_car_shop);
            layoutIdByName.put("layout/item_circle_0", R.layout.item_circle);
            layoutIdByName.put("layout/item_circle_comment_0", R.layout.item_circle_comment);
            layoutIdByName.put("layout/item_common_language_0", R.layout.item_common_language);
            layoutIdByName.put("layout/item_diamond_box_jackpot_0", R.layout.item_diamond_box_jackpot);
            layoutIdByName.put("layout/item_diamond_box_result_0", R.layout.item_diamond_box_result);
            layoutIdByName.put("layout/item_drafts_0", R.layout.item_drafts);
            layoutIdByName.put("layout/item_dynamic_circle_0", R.layout.item_dynamic_circle);
            layoutIdByName.put("layout/item_dynamic_top_topic_0", R.layout.item_dynamic_top_topic);
            layoutIdByName.put("layout/item_edit_my_plate_0", R.layout.item_edit_my_plate);
            layoutIdByName.put("layout/item_family_account_0", R.layout.item_family_account);
            layoutIdByName.put("layout/item_family_account_day_0", R.layout.item_family_account_day);
            layoutIdByName.put("layout/item_family_account_detail_0", R.layout.item_family_account_detail);
            layoutIdByName.put("layout/item_family_apply_list_item_0", R.layout.item_family_apply_list_item);
            layoutIdByName.put("layout/item_family_avatar_item_0", R.layout.item_family_avatar_item);
            layoutIdByName.put("layout/item_family_avatar_recommend_item_0", R.layout.item_family_avatar_recommend_item);
            layoutIdByName.put("layout/item_family_member_item_0", R.layout.item_family_member_item);
            layoutIdByName.put("layout/item_family_member_list_item_0", R.layout.item_family_member_list_item);
            layoutIdByName.put("layout/item_family_member_manager_list_item_0", R.layout.item_family_member_manager_list_item);
            layoutIdByName.put("layout/item_family_rank_0", R.layout.item_family_rank);
            layoutIdByName.put("layout/item_family_room_0", R.layout.item_family_room);
            layoutIdByName.put("layout/item_family_setting_item_0", R.layout.item_family_setting_item);
            layoutIdByName.put("layout/item_find_adv_0", R.layout.item_find_adv);
            layoutIdByName.put("layout/item_friend_black_list_manage_0", R.layout.item_friend_black_list_manage);
            layoutIdByName.put("layout/item_gift_member_0", R.layout.item_gift_member);
            layoutIdByName.put("layout/item_gift_mic_user_0", R.layout.item_gift_mic_user);
            layoutIdByName.put("layout/item_gift_room_show_0", R.layout.item_gift_room_show);
            layoutIdByName.put("layout/item_gold_record_0", R.layout.item_gold_record);
            layoutIdByName.put("layout/item_head_wear_0", R.layout.item_head_wear);
            layoutIdByName.put("layout/item_help_voice_0", R.layout.item_help_voice);
            layoutIdByName.put("layout/item_home_hot_recommend_0", R.layout.item_home_hot_recommend);
            layoutIdByName.put("layout/item_home_me_dynamic_circle_0", R.layout.item_home_me_dynamic_circle);
            layoutIdByName.put("layout/item_home_person_hot_0", R.layout.item_home_person_hot);
            layoutIdByName.put("layout/item_hot_room_0", R.layout.item_hot_room);
            layoutIdByName.put("layout/item_hour_ranking_0", R.layout.item_hour_ranking);
            layoutIdByName.put("layout/item_image_0", R.layout.item_image);
            layoutIdByName.put("layout/item_ingot_jackpot_0", R.layout.item_ingot_jackpot);
            layoutIdByName.put("layout/item_ingot_open_one_0", R.layout.item_ingot_open_one);
            layoutIdByName.put("layout/item_inroom_join_online_0", R.layout.item_inroom_join_online);
            layoutIdByName.put("layout/item_inroom_pk_join_on_mic_0", R.layout.item_inroom_pk_join_on_mic);
            layoutIdByName.put("layout/item_interact_record_0", R.layout.item_interact_record);
            layoutIdByName.put("layout/item_label_list_0", R.layout.item_label_list);
            layoutIdByName.put("layout/item_last_gift_room_show_0", R.layout.item_last_gift_room_show);
            layoutIdByName.put("layout/item_lucky_money_member_list_0", R.layout.item_lucky_money_member_list);
            layoutIdByName.put("layout/item_my_bg_0", R.layout.item_my_bg);
            layoutIdByName.put("layout/item_my_head_wear_0", R.layout.item_my_head_wear);
            layoutIdByName.put("layout/item_my_plate_0", R.layout.item_my_plate);
            layoutIdByName.put("layout/item_online_wealth_avar_0", R.layout.item_online_wealth_avar);
            layoutIdByName.put("layout/item_order_grab_0", R.layout.item_order_grab);
            layoutIdByName.put("layout/item_person_acty_rv_0", R.layout.item_person_acty_rv);
            layoutIdByName.put("layout/item_person_following_rv_0", R.layout.item_person_following_rv);
            layoutIdByName.put("layout/item_person_kaihei_rv_0", R.layout.item_person_kaihei_rv);
            layoutIdByName.put("layout/item_personal_gift_0", R.layout.item_personal_gift);
            layoutIdByName.put("layout/item_personal_medal_0", R.layout.item_personal_medal);
            layoutIdByName.put("layout/item_personalized_lable_0", R.layout.item_personalized_lable);
            // The item_pk_ names differ only in their trailing words, so the whole name is needed to
            // tell them apart: item_pk_user, item_pk_user_small, item_pk_user_two and
            // item_pk_user_two_small are four separate ids.
            layoutIdByName.put("layout/item_pk_mic_0", R.layout.item_pk_mic);
            layoutIdByName.put("layout/item_pk_rank_live_0", R.layout.item_pk_rank_live);
            layoutIdByName.put("layout/item_pk_rank_result_0", R.layout.item_pk_rank_result);
            layoutIdByName.put("layout/item_pk_rank_result_devote_0", R.layout.item_pk_rank_result_devote);
            layoutIdByName.put("layout/item_pk_record_0", R.layout.item_pk_record);
            layoutIdByName.put("layout/item_pk_result_user_0", R.layout.item_pk_result_user);
            layoutIdByName.put("layout/item_pk_result_user_lose_0", R.layout.item_pk_result_user_lose);
            layoutIdByName.put("layout/item_pk_span_live_item_0", R.layout.item_pk_span_live_item);
            layoutIdByName.put("layout/item_pk_span_result_item_0", R.layout.item_pk_span_result_item);
            layoutIdByName.put("layout/item_pk_star_ranking_layout_0", R.layout.item_pk_star_ranking_layout);
            layoutIdByName.put("layout/item_pk_support_item_0", R.layout.item_pk_support_item);
            layoutIdByName.put("layout/item_pk_team_item_0", R.layout.item_pk_team_item);
            layoutIdByName.put("layout/item_pk_team_live_item_0", R.layout.item_pk_team_live_item);
            layoutIdByName.put("layout/item_pk_team_mini_item_0", R.layout.item_pk_team_mini_item);
            layoutIdByName.put("layout/item_pk_team_result_0", R.layout.item_pk_team_result);
            layoutIdByName.put("layout/item_pk_team_result_tie_0", R.layout.item_pk_team_result_tie);
            layoutIdByName.put("layout/item_pk_user_0", R.layout.item_pk_user);
            layoutIdByName.put("layout/item_pk_user_small_0", R.layout.item_pk_user_small);
            layoutIdByName.put("layout/item_pk_user_two_0", R.layout.item_pk_user_two);
            layoutIdByName.put("layout/item_pk_user_two_small_0", R.layout.item_pk_user_two_small);
            layoutIdByName.put("layout/item_publish_image_0", R.layout.item_publish_image);
            layoutIdByName.put("layout/item_ranking_layout_0", R.layout.item_ranking_layout);
            layoutIdByName.put("layout/item_ranking_pk_layout_0", R.layout.item_ranking_pk_layout);
            layoutIdByName.put("layout/item_ranking_pk_room_layout_0", R.layout.item_ranking_pk_room_layout);
            layoutIdByName.put("layout/item_record_0", R.layout.item_record);
            layoutIdByName.put("layout/item_recyclerview_game_result_0", R.layout.item_recyclerview_game_result);
            // A long name costs nothing extra beyond hashing the whole key string once per lookup, since
            // String caches its hash after the first computation.
            layoutIdByName.put("layout/item_recyclerview_wheel_surf_magic_rank_item_0", R.layout.item_recyclerview_wheel_surf_magic_rank_item);
            layoutIdByName.put("layout/item_red_packet_detail_0", R.layout.item_red_packet_detail);
            layoutIdByName.put("layout/item_red_receive_record_0", R.layout.item_red_receive_record);
            layoutIdByName.put("layout/item_red_send_record_0", R.layout.item_red_send_record);
            layoutIdByName.put("layout/item_room_0", R.layout.item_room);
            layoutIdByName.put("layout/item_room_consortium_list_0", R.layout.item_room_consortium_list);
            layoutIdByName.put("layout/item_room_consortium_select_list_0", R.layout.item_room_consortium_select_list);
            layoutIdByName.put("layout/item_room_consortium_selected_list_0", R.layout.item_room_consortium_selected_list);
            layoutIdByName.put("layout/item_room_nameplate_dialog_0", R.layout.item_room_nameplate_dialog);
            layoutIdByName.put("layout/item_room_theme_0", R.layout.item_room_theme);
            layoutIdByName.put("layout/item_search_room_0", R.layout.item_search_room);
            layoutIdByName.put("layout/item_search_user_0", R.layout.item_search_user);
            layoutIdByName.put("layout/item_silver_gold_record_0", R.layout.item_silver_gold_record);
            layoutIdByName.put("layout/item_silver_record_0", R.layout.item_silver_record);
            layoutIdByName.put("layout/item_silver_record_gift_0", R.layout.item_silver_record_gift);
            layoutIdByName.put("layout/item_silver_record_red_package_0", R.layout.item_silver_record_red_package);
            layoutIdByName.put("layout/item_silver_record_settle_0", R.layout.item_silver_record_settle);
            layoutIdByName.put("layout/item_span_room_invite_list_0", R.layout.item_span_room_invite_list);
            layoutIdByName.put("layout/item_team_list_0", R.layout.item_team_list);
            layoutIdByName.put("layout/item_team_member_list_0", R.layout.item_team_member_list);
            layoutIdByName.put("layout/item_team_weekly_bill_transcation_record_0", R.layout.item_team_weekly_bill_transcation_record);
            layoutIdByName.put("layout/item_thumb_photo_0", R.layout.item_thumb_photo);
            layoutIdByName.put("layout/item_topic_0", R.layout.item_topic);
            layoutIdByName.put("layout/item_topic_hot_0", R.layout.item_topic_hot);
            layoutIdByName.put("layout/item_topic_image_0", R.layout.item_topic_image);
            layoutIdByName.put("layout/item_topic_search_0", R.layout.item_topic_search);
            layoutIdByName.put("layout/item_topic_square_0", R.layout.item_topic_square);
            layoutIdByName.put("layout/item_turntable_gift_0", R.layout.item_turntable_gift);
            layoutIdByName.put("layout/item_user_car_0", R.layout.item_user_car);
            layoutIdByName.put("layout/item_user_rank_0", R.layout.item_user_rank);
            layoutIdByName.put("layout/item_wheel_gift_0", R.layout.item_wheel_gift);
            layoutIdByName.put("layout/item_wheel_merber_0", R.layout.item_wheel_merber);
            // items_diamond_bill_records follows item_wheel_merber because the underscore after item
            // sorts below the letter s.
            layoutIdByName.put("layout/items_diamond_bill_records_0", R.layout.items_diamond_bill_records);
            // For names that start with layout_, the key holds the word twice, as in
            // layout/layout_chat_setting_0. The first is the fixed prefix and the second belongs to the
            // resource name, so neither may be dropped when writing such a key.
            layoutIdByName.put("layout/layout_chat_setting_0", R.layout.layout_chat_setting);
            layoutIdByName.put("layout/layout_circle_chat_hall_text_0", R.layout.layout_circle_chat_hall_text);
            layoutIdByName.put("layout/layout_circle_content_0", R.layout.layout_circle_content);
            layoutIdByName.put("layout/layout_circle_info_0", R.layout.layout_circle_info);
            layoutIdByName.put("layout/layout_head_red_0", R.layout.layout_head_red);
            layoutIdByName.put("layout/layout_home_notice_0", R.layout.layout_home_notice);
            layoutIdByName.put("layout/layout_home_top_tag_0", R.layout.layout_home_top_tag);
            layoutIdByName.put("layout/layout_pk_small_0", R.layout.layout_pk_small);
            layoutIdByName.put("layout/layout_pk_small_new_0", R.layout.layout_pk_small_new);
            layoutIdByName.put("layout/layout_refresh_rv_0", R.layout.layout_refresh_rv);
            layoutIdByName.put("layout/layout_refresh_rv_margin_0", R.layout.layout_refresh_rv_margin);
            layoutIdByName.put("layout/layout_room_rank_0", R.layout.layout_room_rank);
            layoutIdByName.put("layout/layout_user_family_0", R.layout.layout_user_family);
            // The list_item_ names come after every layout_ name because i sorts after a at the second
            // character.
            layoutIdByName.put("layout/list_item_box_ranking_0", R.layout.list_item_box_ranking);
            layoutIdByName.put("layout/list_item_diamond_price_record_0", R.layout.list_item_diamond_price_record);
            layoutIdByName.put("layout/list_item_find_star_family_list_0", R.layout.list_item_find_star_family_list);
            layoutIdByName.put("layout/list_item_friend_0", R.layout.list_item_friend);
            layoutIdByName.put("layout/list_item_ingot_record_0", R.layout.list_item_ingot_record);
            layoutIdByName.put("layout/list_item_magic_wall_info_0", R.layout.list_item_magic_wall_info);
            layoutIdByName.put("layout/list_item_price_0", R.layout.list_item_price);
            layoutIdByName.put("layout/list_item_price_record_0", R.layout.list_item_price_record);
            layoutIdByName.put("layout/list_item_price_record_ny_0", R.layout.list_item_price_record_ny);
            layoutIdByName.put("layout/list_item_recommend_user_0", R.layout.list_item_recommend_user);
            layoutIdByName.put("layout/list_item_room_black_0", R.layout.list_item_room_black);
            layoutIdByName.put("layout/list_item_room_visit_0", R.layout.list_item_room_visit);
            layoutIdByName.put("layout/list_item_vip_price_record_0", R.layout.list_item_vip_price_record);
            layoutIdByName.put("layout/list_item_vip_price_record_ny_0", R.layout.list_item_vip_price_record_ny);
            layoutIdByName.put("layout/list_item_visit_0", R.layout.list_item_visit);
            // The closing names, from red_packet_dialog onward, have no shared prefix. Each stands alone
            // and is placed only by its position in the sort.
            layoutIdByName.put("layout/red_packet_dialog_0", R.layout.red_packet_dialog);
            layoutIdByName.put("layout/tiktok_dialog_chat_more_0", R.layout.tiktok_dialog_chat_more);
            layoutIdByName.put("layout/tk_item_circle_comment_0", R.layout.tk_item_circle_comment);
            layoutIdByName.put("layout/tk_layout_circle_chat_hall_text_0", R.layout.tk_layout_circle_chat_hall_text);
            layoutIdByName.put("layout/wallet_fragment_redbag_0", R.layout.wallet_fragment_redbag);
            // This is the last put. After it the map holds 436 entries, the same number passed to the
            // constructor. The static block then ends, which completes initialization of LayoutIdHolder
            // and makes the full table visible to any thread that reads layoutIdByName.
            layoutIdByName.put("layout/wheel_surf_fragment_room_common_0", R.layout.wheel_surf_fragment_room_common);
        }
    }


    /*
     * Holds a fixed, one-to-one table from the integer variable ids used by data binding to the
     * variable names as layouts spell them, inside a mapper class for the binding library. The table
     * lives in a private static nested holder, so its static initializer fills it only when the JVM
     * first initializes that holder. The JVM's class-initialization lock makes that fill run exactly
     * once, even if several threads reach the holder at the same moment. After initialization nothing
     * in this code writes to the table again.
     */
    /**
     * Subclasses the binding library's DataBinderMapper and keeps the name table in a private nested
     * class, so only code inside this class can reach it.
     */
    // Maps generated BR variable ids to their binding variable names.
    private static class BrIdStringHolder {
        /**
         * SparseArray keeps int keys in a sorted array and finds them by binary search, so no
         * boxed Integer keys are made as a HashMap would need. The capacity of 116 equals the
         * number of ids put below, 0 through 115, so filling the table never grows its backing
         * arrays.
         */
        static final SparseArray<String> variableNames = new SparseArray<String>(116);

        static {
            // Names are stored verbatim, case and spelling included, and a lookup returns the same
            // string, so a layout variable name must match it character for character.
            variableNames.put(1, "MyActivitty");
            variableNames.put(2, "PersonalHomeOtherUserVm");
            variableNames.put(3, "TextUtil");
            // Id 0 is put after ids 1 to 3 yet SparseArray still files it first; after this put
            // the keys read 0, 1, 2, 3.
            variableNames.put(0, "_all");
            variableNames.put(4, "actyModel");
            variableNames.put(5, "amount");
            variableNames.put(6, "applyUnRead");
            variableNames.put(7, "attachment");
            variableNames.put(8, "avatarString");
            variableNames.put(9, "banner");
            variableNames.put(10, "bean");
            variableNames.put(11, "bgInfo");
            variableNames.put(12, "billRecordInfo");
            variableNames.put(13, "boxInfo");
            variableNames.put(14, "boxModel");
            variableNames.put(15, "buyTickets");
            variableNames.put(16, "carInfo");
            variableNames.put(17, "catInfo");
            variableNames.put(18, "chatRoomMessage");
            variableNames.put(19, "circleInfoBean");
            variableNames.put(20, "click");
            variableNames.put(21, "commentsInfo");
            variableNames.put(22, "commlanguage");
            variableNames.put(23, "contentType");
            variableNames.put(24, "data");
            variableNames.put(25, "delegate");
            variableNames.put(26, "diamondWdInfo");
            variableNames.put(27, "dynamicInfo");
            variableNames.put(28, "familyApplyListBean");
            variableNames.put(29, "familyListItemBean");
            variableNames.put(30, "familyMemberVosBean");
            variableNames.put(31, "familyRoomsBean");
            variableNames.put(32, "familyUncked");
            variableNames.put(33, "fragment");
            variableNames.put(34, "funRoomInfo");
            variableNames.put(35, "gift");
            variableNames.put(36, "giftBean");
            variableNames.put(37, "giftInfo");
            variableNames.put(38, "giftWallInfo");
            variableNames.put(39, "hasAnimationEffect");
            variableNames.put(40, "headLinesInfo");
            variableNames.put(41, "headWearInfo");
            variableNames.put(42, "homeHotRoomInfo");
            variableNames.put(43, "homeTopTag");
            variableNames.put(44, "imageUrl");
            variableNames.put(45, "ingotRecordResponseBean");
            variableNames.put(46, "isLimit");
            variableNames.put(47, "isSelf");
            variableNames.put(48, "isUserSelf");
            variableNames.put(49, "kaiheiModel");
            variableNames.put(50, "labelBean");
            variableNames.put(51, "listHot");
            variableNames.put(52, "magicInfo");
            variableNames.put(53, "maps");
            variableNames.put(54, "meCircleInfo");
            variableNames.put(55, "memberInfo");
            variableNames.put(56, "micUser");
            variableNames.put(57, "minePageInfo");
            variableNames.put(58, "myFamilyInfo");
            variableNames.put(59, "myPlateInfo");
            variableNames.put(60, "name");
            variableNames.put(61, "nameplateBean");
            variableNames.put(62, "nimUserInfo");
            variableNames.put(63, "noRankBean");
            variableNames.put(64, "norank");
            variableNames.put(65, "operationBean");
            variableNames.put(66, "orderGrabMsgBean");
            variableNames.put(67, "personLabel");
            variableNames.put(68, "personLabelItem");
            variableNames.put(69, "phone");
            variableNames.put(70, "pkRankUserInfo");
            variableNames.put(71, "pkTeamUserInfo");
            variableNames.put(72, "pkUserInfo");
            variableNames.put(73, "plateInfo");
            variableNames.put(74, "position");
            variableNames.put(75, "prizeInfo");
            variableNames.put(76, "prizeItemVoListBean");
            variableNames.put(77, "prizeRecord");
            variableNames.put(78, "quitUnRead");
            variableNames.put(79, "rankInfo");
            variableNames.put(80, "rankingsBean");
            variableNames.put(81, "receiverInfo");
            variableNames.put(82, "recordInfo");
            variableNames.put(83, "redPacketInfo");
            variableNames.put(84, "roomInfo");
            variableNames.put(85, "roomRankingsInfo");
            variableNames.put(86, "roomShowGiftBean");
            variableNames.put(87, "roomVisitBean");
            variableNames.put(88, "searchRoomModel");
            variableNames.put(89, "searchUserModel");
            variableNames.put(90, "sendInfo");
            variableNames.put(91, "sendMessage");
            variableNames.put(92, "sendUserInfo");
            variableNames.put(93, "showMicUser");
            variableNames.put(94, "showTeam");
            variableNames.put(95, "showTicket");
            variableNames.put(96, "tag");
            variableNames.put(97, "teamInfo");
            variableNames.put(98, "time");
            variableNames.put(99, "topicInfo");
            variableNames.put(100, "topicSearchBean");
            variableNames.put(101, "transactionRecordInfo");
            variableNames.put(102, "turntableGiftInfo");
            variableNames.put(103, "type");
            variableNames.put(104, "url");
            variableNames.put(105, "userDetail");
            variableNames.put(106, "userInfo");
            variableNames.put(107, "userList");
            variableNames.put(108, "userMedalInfo");
            variableNames.put(109, "view");
            // Differs from the next entry only in letter case, so "viewModel" at 110 and
            // "viewmodel" at 111 are two separate names with two separate ids.
            variableNames.put(110, "viewModel");
            variableNames.put(111, "viewmodel");
            variableNames.put(112, "visible");
            variableNames.put(113, "visitBean");
            variableNames.put(114, "vm");
            // Highest id in the table; SparseArray.get returns null for any absent key, so an id
            // above 115 or below 0 finds no name here.
            variableNames.put(115, "wealth");
        }
    }
}
