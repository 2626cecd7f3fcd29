/*
 * Holds a fixed, one-to-one table from the integer variable ids used by data binding to the
 * variable names as layouts spell them, inside a mapper class for the binding library. The table
 * lives in a private static nested holder, so its static initializer fills it only when the JVM
 * first initializes that holder. The JVM's class-initialization lock makes that fill run exactly
 * once, even if several threads reach the holder at the same moment. After initialization nothing
 * in this code writes to the table again.
 */
package com.dratavan.cutesound;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;

/**
 * Subclasses the binding library's DataBinderMapper and keeps the name table in a private nested
 * class, so only code inside this class can reach it.
 */
public class LayoutBinderMapper extends DataBinderMapper {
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
