/*
 * Bottom sheet listing users who signed up to join a dating room, with tabs for all, male and
 * female users. Every load goes through refreshJoinList, which fills allUsers, splits it by gender
 * and redraws the current tab through showTab. The adapter reports checked entries through
 * onJoinListChanged, which rebuilds allJoined, boys and girls. isBlindAuth picks the mode: with
 * it, the main button seats the checked users on free mics by gender, and without it, the button
 * signs the current user up or cancels. Every request goes into compositeDisposable, and dismiss
 * disposes them all.
 */
package com.dratavan.cutesound.avroom.blind_date;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.DialogBlindDateJoinListBinding;
import com.dratavan.cutesound.roomviewmodel.RoomDatingSignupViewModel;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 相親房，嘉賓名單彈窗
 */
public class BlindDateJoinListDialog extends BottomSheetDialog implements View.OnClickListener, BlindDateJoinListAdapter.OnJoinListChangeListener {


    /**
     * Value 1 selects the black theme in onCreate and any other value selects the white one, so it
     * must be set before the dialog is created.
     */
    public int tabType = 1;
    protected Drawable tagSelected = ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_selected);
    private Drawable tagNormal = ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_normal);
    private final Context context;
    private BlindDateJoinListAdapter adapter;
    private RecyclerView recyclerView;
    private DialogBlindDateJoinListBinding binding;
    /**
     * True when the current user already holds any mic seat. It is computed once in onCreate.
     */
    private boolean isInQueue = false;
    private AvRoomDataManager dataManager;
    /**
     * Tab 0 is all users, 1 is male and 2 is female. The same numbering is used by showTab,
     * toggleSelectAll and the radio listener.
     */
    private int currentTab = 0;
    /**
     * 男
     */
    private List<UserInfo> maleUsers = new ArrayList<>();
    /**
     * 女
     */
    private List<UserInfo> femaleUsers = new ArrayList<>();
    /**
     * Stays null until the first load completes, and then points at the list that was loaded.
     */
    private List<UserInfo> allUsers;
    /**
     * Holds the checked entries as last reported by the adapter. Only gender 1 and 2 entries are
     * copied into boys and girls, so other genders appear only here.
     */
    private List<BlindDateJoinListAdapter.JoinItem> allJoined = new ArrayList<>();
    private List<BlindDateJoinListAdapter.JoinItem> boys = new ArrayList<>();
    private List<BlindDateJoinListAdapter.JoinItem> girls = new ArrayList<>();
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private boolean isBlindAuth;
    /**
     * Set from whether the current uid appears in the loaded signup list, and flipped after a join
     * or cancel request.
     */
    private boolean isJoined = false;
    private RoomDatingSignupViewModel repository;

    public BlindDateJoinListDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        repository = new RoomDatingSignupViewModel();
    }

    boolean isAllChecked = false;

    /**
     * Checking the box delegates to adapter.selectAll. Unchecking rebuilds the current tab by
     * passing the adapter's data and that tab's users to mergeSelection.
     */
    private void toggleSelectAll() {
        isAllChecked = !isAllChecked;
        if (isAllChecked) {
            binding.hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_09d1d4));
            binding.closeIcon.setImageResource(R.drawable.ic_checkbox_checked);
            adapter.selectAll();
        } else {
            binding.hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.closeIcon.setImageResource(R.drawable.ic_check);
            List<BlindDateJoinListAdapter.JoinItem> newData;
            if (currentTab == 0) {
                newData = BlindDateJoinListAdapter.mergeSelection(adapter.getData(), allUsers);
            } else if (currentTab == 1) {
                newData = BlindDateJoinListAdapter.mergeSelection(adapter.getData(), maleUsers);
            } else {
                newData = BlindDateJoinListAdapter.mergeSelection(adapter.getData(), femaleUsers);
            }
            adapter.setNewData(newData);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // compositeDisposable is created in onCreate, so dismiss relies on onCreate having run.
        // Disposing stops callbacks that would touch the binding after the dialog closes.
        compositeDisposable.dispose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        dataManager = AvRoomDataManager.get();
        isBlindAuth = dataManager.isBlindAuth();
        // Walks keys 0 to size minus 1 for a seat held by the current user. Long.valueOf throws
        // NumberFormatException on a non-numeric account. The == compares values because the Long
        // is unboxed.
        for (int i = 0; i < dataManager.mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = dataManager.mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                String account = roomQueueInfo.mChatRoomMember.getAccount();
                if (AuthModel.get().getCurrentUid() == Long.valueOf(account)) {
                    isInQueue = true;
                    break;
                }
            }
        }
        // The theme is set before setContentView so that the inflated views pick it up.
        if (tabType == 1) {
            getContext().setTheme(R.style.gift_dialog_black);
        } else {
            getContext().setTheme(R.style.gift_dialog_white);
        }
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_blind_date_join_list);
        init(findViewById(R.id.sv_dialog_gift_layout));

        // Only applied when the Material container with this id exists. The calls pass
        // STATE_EXPANDED and a value of 1000dp converted by ScreenUtil.
        FrameLayout bottomSheet = (FrameLayout) this.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtil.dip2px(1000.0F));
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);

        // Stretches the window to fill the screen in both directions and dims what lies behind it
        // by half.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        getWindow().setDimAmount(0.5f);
    }

    /**
     * isJoined picks lastFlag to cancel or defaultFlag to apply. In each callback the flip comes
     * after updateJoinButton, so the instant redraw shows the old state. The reload started just
     * before recomputes isJoined only when the returned list is non-empty.
     */
    private void toggleJoin() {
        if (isJoined) {
            StatisticManager.Instance().onEvent("Btn_DateRoom_JoinCannel", "相亲房-取消申请参加");
            io.reactivex.disposables.Disposable disposable = repository.requestSignup(RoomDatingSignupViewModel.lastFlag).subscribe(data -> {
                ToastUtils.showToast("已取消参加申请");
                refreshJoinList();
                updateJoinButton();
                isJoined = !isJoined;
            });
            compositeDisposable.add(disposable);
        } else {
            StatisticManager.Instance().onEvent("Btn_DateRoom_JoinIn", "相亲房-申请参加");
            io.reactivex.disposables.Disposable disposable = repository.requestSignup(RoomDatingSignupViewModel.defaultFlag).subscribe(data -> {
                ToastUtils.showToast("已申请参加，请耐心等待");
                refreshJoinList();
                updateJoinButton();
                isJoined = !isJoined;
            });
            compositeDisposable.add(disposable);
        }
    }

    //添加上嘉宾
    private void submitSelectedUsers() {
        // Refuses when checked girls have no free female seat, or checked boys have no free male
        // seat. When findFreePositionNoOwnerAndNoVip returns null, both checks are skipped.
        AvRoomDataManager.FreePositionClass freePositionClass = dataManager.findFreePositionNoOwnerAndNoVip();
        if (freePositionClass != null) {
            List<Integer> girlPositions = freePositionClass.girl;
            List<Integer> boyPositions = freePositionClass.boy;
            if (girls.size() > 0 && girlPositions.size() == 0) {
                ToastUtils.showToast("女嘉宾位置已满，无法继续添加上座人数！");
                return;
            }
            if (boys.size() > 0 && boyPositions.size() == 0) {
                ToastUtils.showToast("男嘉宾位置已满，无法继续添加上座人数！");
                return;
            }

        }
        List<BlindDateJoinListAdapter.JoinItem> joined = new ArrayList<>();
        if (freePositionClass != null) {
            joined.addAll(girls.subList(0, Math.min(girls.size(), freePositionClass.girl.size())));
            joined.addAll(boys.subList(0, Math.min(boys.size(), freePositionClass.boy.size())));
        }
        StringBuilder builder = new StringBuilder();
        // Joins the uids of checked users that fit a free seat with commas and drops the last
        // comma. For example, uids 11 and 22 give "11,22". With nobody to seat, no request is sent.
        for (BlindDateJoinListAdapter.JoinItem joinItem : joined) {
            builder.append(joinItem.userInfo.getUid());
            builder.append(",");
        }
        if (builder.length() > 0) {
            String uids = builder.deleteCharAt(builder.length() - 1).toString();
            io.reactivex.disposables.Disposable disposable = repository.cancelSignup(uids).subscribe(data -> {
                // Clears allJoined and the user lists but not boys and girls. inviteMicUsers still
                // reads those two lists to seat the users.
                allJoined.clear();
                femaleUsers.clear();
                maleUsers.clear();
                refreshJoinList();
                inviteMicUsers();
            });
            compositeDisposable.add(disposable);
        }
    }

    private void init(View view) {
        binding = DialogBlindDateJoinListBinding.bind(view);
        binding.setClickListener(this);

        //tab
        binding.genderGroup.check(R.id.tv_all);

        //全选
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelectAll();
            }
        });
        // Forwards to the hint text so both controls run the same toggleSelectAll.
        binding.closeIcon.setOnClickListener(v -> {
            binding.hintText.performClick();
        });

        binding.titleText.setOnClickListener(v -> {
            // Once isInQueue is set without isBlindAuth, updateJoinButton removes this listener,
            // and the button does nothing from then on.
            if (isBlindAuth) {
                submitSelectedUsers();
            } else {
                //更改申请按钮样式和行为,同时修改isJoined状态
                toggleJoin();
            }
        });

        // The adapter must exist before showTab and refreshJoinList use it. initRecycler reads
        // isBlindAuth, which onCreate sets before calling init.
        initRecycler();
        showTab(0);

        refreshJoinList();
        if (isBlindAuth) {
            binding.titleText.setText(R.string.take_up);
            binding.closeIcon.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.VISIBLE);
            adapter.setEmptyView(createEmptyView(recyclerView, "暂无嘉宾等待，赶快邀请参加吧~"));
        } else {
            binding.closeIcon.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);
            adapter.setEmptyView(createEmptyView(recyclerView, "暂无嘉宾等待，赶快申请参加吧~"));
        }
        // Registered after the initial check on tv_all, so that first check does not trigger a
        // second showTab.
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tv_all) {
                showTab(0);
            } else if (checkedId == R.id.tv_magic) {
                showTab(1);
            } else if (checkedId == R.id.tv_noble_gift_tab) {
                showTab(2);
            }
        });

    }

    /**
     * With select-all on, the tab shows the checked lists directly. Otherwise it merges the
     * checked entries with the tab's loaded users. Before the first load, tab 0 passes a null
     * allUsers.
     */
    private void showTab(int postion) {
        currentTab = postion;
        List<BlindDateJoinListAdapter.JoinItem> newData;
        if (isAllChecked) {
            if (postion == 0) {
                adapter.setNewData(allJoined);
            } else if (postion == 1) {
                adapter.setNewData(boys);
            } else if (postion == 2) {
                adapter.setNewData(girls);
            }
        } else {
            if (postion == 0) {
                newData = BlindDateJoinListAdapter.mergeSelection(allJoined, allUsers);
                adapter.setNewData(newData);
            } else if (postion == 1) {
                newData = BlindDateJoinListAdapter.mergeSelection(allJoined, maleUsers);
                adapter.setNewData(newData);
            } else if (postion == 2) {
                newData = BlindDateJoinListAdapter.mergeSelection(allJoined, femaleUsers);
                adapter.setNewData(newData);
            }
        }
        updateJoinButton();
    }

    /**
     * Pairs the i-th free seat with the i-th checked user of the same gender. For example, female
     * seats 2 and 5 with three checked girls invites the first two girls to seats 2 and 5. The
     * third girl is left out, and seats with no matching user are left empty.
     */
    private void inviteMicUsers() {
        AvRoomDataManager.FreePositionClass freePositionClass = dataManager.findFreePositionNoOwnerAndNoVip();
        if (freePositionClass != null) {
            List<Integer> girlPositions = freePositionClass.girl;
            List<Integer> boyPositions = freePositionClass.boy;

            for (int i = 0; i < girlPositions.size(); i++) {
                if (i < girls.size()) {
                    long uid = girls.get(i).userInfo.getUid();
                    int position = girlPositions.get(i);
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position).subscribe();
                    Log.d("lx======女", "uid=" + uid + "position=" + position);
                }
            }

            for (int i = 0; i < boyPositions.size(); i++) {
                if (i < boys.size()) {
                    long uid = boys.get(i).userInfo.getUid();
                    int position = boyPositions.get(i);
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position).subscribe();
                    Log.d("lx======男", "uid=" + uid + "position=" + position);
                }
            }
        }
    }

    public void refreshJoinList() {
        io.reactivex.disposables.Disposable disposable = repository.loadSignupUsers().subscribe(red_envelopes -> {
            // isJoined is reset only for a non-empty list, so an empty result keeps its previous
            // value.
            if (!CollectionUtils.isEmpty(red_envelopes)) {
                isJoined = false;
                for (UserInfo userInfo : red_envelopes) {
                    long currentUid = AuthModel.get().getCurrentUid();
                    if (userInfo.getUid() == currentUid) {
                        isJoined = true;
                        binding.titleText.setText(R.string.cancel_join);
                        break;
                    }
                }
            }
            allUsers = red_envelopes;
            maleUsers.clear();
            femaleUsers.clear();
            updateJoinButton();
            // Users whose gender is neither 1 nor 2 appear only in the all tab.
            for (UserInfo userInfo : allUsers) {
                if (userInfo.getGender() == 1) {
                    maleUsers.add(userInfo);
                } else if (userInfo.getGender() == 2) {
                    femaleUsers.add(userInfo);
                }
            }
            int size = red_envelopes.size();
            String hint;
            // The count is capped for display: 150 users shows "99+", while 7 shows 7.
            if (size > 99) {
                hint = String.format("等待参加(%s人)", "99+");
            } else {
                hint = String.format("等待参加(%d人)", size);
            }
            binding.emptyText.setText(hint);
            // Redraws whichever tab is open with the new data instead of jumping back to tab 0.
            showTab(currentTab);
            updateJoinButton();
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Later blocks override earlier ones. Being in a seat overrides the join state. Host mode then
     * sets the take_up text, with a background that depends on whether anything is checked, for
     * example the 84e8e9 shape when nothing is checked.
     */
    private void updateJoinButton() {
        TextView titleText = binding.titleText;
        if (isJoined) {
            titleText.setText(R.string.cancel_join);
            titleText.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
        } else {
            titleText.setText(R.string.my_join);
            titleText.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
        }
        if (isInQueue && !isBlindAuth) {
            titleText.setText("您已是嘉宾，无需申请");
            titleText.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
            titleText.setOnClickListener(null);
        }
        if (isBlindAuth) {
            titleText.setText(R.string.take_up);
            if (adapter.getSelectedItems().size() == 0) {
                titleText.setBackgroundResource(R.drawable.shape_84e8e9_50dp);
            } else {
                titleText.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            }
        }
    }

    private View createEmptyView(ViewGroup recyclerView, String hint) {
        // Inflates with the list as parent only for its layout params. The view is not attached,
        // because the adapter places it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_blind_date_join_list_dialog,
                recyclerView, false);
        TextView textView = emptyView.findViewById(R.id.no_data_text);
        textView.setText(hint);
        return emptyView;
    }

    @Override
    public void onJoinListChanged(List<BlindDateJoinListAdapter.JoinItem> joinList) {
        // Copies the reported entries into allJoined and then re-splits them by gender. The button
        // is refreshed afterwards so the host's button colour follows the checked count.
        allJoined.clear();
        boys.clear();
        girls.clear();
        allJoined.addAll(joinList);
        for (BlindDateJoinListAdapter.JoinItem item : allJoined) {
            UserInfo userInfo = item.userInfo;
            if (userInfo.getGender() == 1) {
                boys.add(item);
            } else if (userInfo.getGender() == 2) {
                girls.add(item);
            }
        }
        updateJoinButton();
    }

    @Override
    public void onClick(View v) {

    }

    private void initRecycler() {
        // The adapter receives isBlindAuth at construction, so the list mode is fixed for the life
        // of the dialog.
        adapter = new BlindDateJoinListAdapter(isBlindAuth);
        adapter.setListener(this);
        recyclerView = binding.joinList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                1, 1, R.color.color_4d4d4d));
    }
}
