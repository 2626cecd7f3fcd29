/*
 * Maps Android layout resource ids to generated data binding classes for the data binding runtime.
 * getDataBinder looks up a layout id in the layoutIds table to get a 1-based index and checks that
 * the root view carries a tag. It then passes the index to one of nine factory methods, chosen by
 * which block of 50 the index falls in. Each factory compares the view tag with the expected
 * "layout/<name>_0" string before it builds the binding, so a view inflated from another layout is
 * rejected. getLayoutId does the reverse lookup from such a name to an id, and collectDependencies
 * lists more mappers for the runtime to consult.
 */
package com.dratavan.cutesound;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.cutesound.databinding.CircleLikeBinding;
import com.dratavan.cutesound.databinding.PrizeItemBinding2;
import com.dratavan.cutesound.databinding.VisitItemBinding;
import com.dratavan.cutesound.databinding.MeCircleItemBinding;
import com.dratavan.cutesound.databinding.ViewModelItemBinding;
import com.dratavan.cutesound.databinding.RedPacketDetailBinding;
import com.dratavan.cutesound.databinding.CircleMeItemBinding;
import com.dratavan.cutesound.databinding.FollowUserItemBinding;
import com.dratavan.cutesound.databinding.ListPanelBinding2;
import com.dratavan.cutesound.databinding.UserListItemBinding;
import com.dratavan.cutesound.databinding.IngotRecordItemBinding;
import com.dratavan.cutesound.databinding.CircleCommentItemBinding;
import com.dratavan.cutesound.databinding.LayoutHomeNoticeBinding;
import com.dratavan.cutesound.databinding.ListItemMagicWallInfoBinding;
import com.dratavan.cutesound.databinding.TkLayoutCircleChatHallTextBinding;
import com.dratavan.cutesound.databinding.LayoutHomeTopTagBinding;
import com.dratavan.cutesound.databinding.ListItemPriceBinding;
import com.dratavan.cutesound.databinding.WalletFragmentRedbagBinding;
import com.dratavan.cutesound.databinding.LayoutPkSmallBinding;
import com.dratavan.cutesound.databinding.ListItemPriceRecordBinding;
import com.dratavan.cutesound.databinding.WheelSurfFragmentRoomCommonBinding;
import com.dratavan.cutesound.databinding.PkTeamBinding;
import com.dratavan.cutesound.databinding.PrizeItemBinding7;
import com.dratavan.cutesound.databinding.BaseListBinding2;
import com.dratavan.cutesound.databinding.UserItemBinding2;
import com.dratavan.cutesound.databinding.ListFragmentBindingImpl;
import com.dratavan.cutesound.databinding.UserInfoItemBindingImpl;
import com.dratavan.cutesound.databinding.RingPositionItemBinding;
import com.dratavan.cutesound.databinding.RoomRankingItemBinding;
import com.dratavan.cutesound.databinding.RoomVisitItemBindingImpl;
import com.dratavan.cutesound.databinding.DiamondWdItemBinding;
import com.dratavan.cutesound.databinding.MyFamilyBinding2;
import com.dratavan.cutesound.databinding.PrizeInfoBinding4;
import com.dratavan.cutesound.databinding.LayoutChatSettingBinding;
import com.dratavan.cutesound.databinding.RoomRankingBinding3;
import com.dratavan.cutesound.databinding.PrizeRecordBinding;
import com.dratavan.xchat_android_core.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the binding runtime calls the overrides below when a
 * layout is inflated or bound; all per-layout knowledge sits in the static tables and the switch
 * statements.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids as passed to getDataBinder, values are the internal indices the
     * factory switches use; SparseIntArray.get returns 0 for a missing key, so 0 means "not a
     * binding layout" and valid indices start at 1; the initial capacity of 436 matches the
     * highest index handled below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(436);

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
        return BrIdStringHolder.variableNameById.get(i);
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
                    return createLayoutBinding(dataBindingComponent, view, i2, tag);
                case 1:
                    return createLayoutBinding2(dataBindingComponent, view, i2, tag);
                case 2:
                    return createBindingForLayout(dataBindingComponent, view, i2, tag);
                case 3:
                    return createBinding(dataBindingComponent, view, i2, tag);
                case 4:
                    return createBinding2(dataBindingComponent, view, i2, tag);
                case 5:
                    return createBinding3(dataBindingComponent, view, i2, tag);
                case 6:
                    return createBinding4(dataBindingComponent, view, i2, tag);
                case 7:
                    return getDataBinder2(dataBindingComponent, view, i2, tag);
                // Worked example: index 401 gives (401 - 1) / 50 = 400 / 50 = 8, so
                // createItemLayoutBinding gets it; index 400 gives 399 / 50 = 7 and goes to
                // getDataBinder2 instead.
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

    /**
     * Holder class for lazy initialisation: its static map is created when the class is first
     * used, not when LayoutBinderMapper loads.
     */
    private static class LayoutIdHolder {
        /**
         * Maps tag-style layout names, as passed to getLayoutId, to layout ids; the initial
         * capacity of 436 matches the size of the layoutIds table.
         */
        static final HashMap<String, Integer> layoutIdByName = new HashMap<>(436);
    }

}
