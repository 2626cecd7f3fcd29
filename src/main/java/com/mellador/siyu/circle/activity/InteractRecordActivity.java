/*
 * Shows a paged list of interaction records, with a filter popup that chooses which kind to load.
 * loadRecords asks the view model for a page and stores a preview title and time for the newest
 * record in shared preferences. It then hands the page to groupRecordsByTime, which reorders the
 * records into date groups, publishes them to the view model's lists and collects the sender uids.
 * fetchOneLineMaps requests extra per-sender data for those uids and patches the matching adapter
 * rows. showType holds the filter and is copied into the view model's recordType before every
 * load.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RecyclerListBinding3;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.adapter.InteractRecordAdapter;

import app.circle.moments.MomentRecordViewModel;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import app.popup.widget.CommonPopup;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_interact_record)
public class InteractRecordActivity extends BaseVmActivity<RecyclerListBinding3, MomentRecordViewModel> {
    /**
     * Output buffer for groupRecordsByTime; loadRecords clears it before each page, so it only
     * ever holds the current page in grouped order.
     */
    ArrayList<RecordBean> records = new ArrayList<>();
    private CommonPopup filterPopup;
    private View emptyView;
    /**
     * Value sent as recordType: -1 from the all filter or a missing extra, 0 from the like filter,
     * 1 from the comment filter.
     */
    private int showType;
    private InteractRecordAdapter adapter;
    /**
     * Which popup entry is highlighted: 0 is all, 1 is like, any other value is comment; onClick
     * always sets it together with showType.
     */
    private int filterType;
    /**
     * Comma-joined sender uids built during grouping; loadRecords resets it, and its trailing
     * comma is trimmed before fetchOneLineMaps.
     */
    private String sendUserUids = "";

    // Groups the records by their friendly date and collects the sender uids, then publishes them
    private void groupRecordsByTime(List<RecordBean> recordList) {
        // Records whose date differs from the first record's; the recursive call groups them, so
        // each pass handles exactly one date.
        ArrayList<RecordBean> unGroupRecords = new ArrayList<>();
        if (recordList.size() > 0) {
            // The first record's friendly date is the key for this pass, and that record is
            // flagged to show the group header. Example: dates A, A, B, A become A, A, A, B, with
            // headers on the first A and on B.
            String friendlyDate1 = TimeUtils.getFriendlyDate(this, recordList.get(0).getCreateTime(), true);
            recordList.get(0).setShowGroupTime(true);
            records.add(recordList.get(0));
            // Uids are appended for every record seen in this pass, including deferred ones, so a
            // deferred record's uid is appended again in the next pass and the string can repeat
            // uids.
            sendUserUids += recordList.get(0).getSendUser().getUid() + ",";
            for (int i = 1; i < recordList.size(); i++) {
                RecordBean r = recordList.get(i);
                sendUserUids += r.getSendUser().getUid() + ",";
                String friendlyDate2 = TimeUtils.getFriendlyDate(this, r.getCreateTime(), true);
                if (friendlyDate1.equals(friendlyDate2)) {
                    records.add(r);
                } else {
                    unGroupRecords.add(r);
                }
            }

            // Recursion ends when every remaining record matched the key; only then are the
            // grouped records published, so an empty input list publishes nothing.
            if (unGroupRecords.size() > 0) {
                groupRecordsByTime(unGroupRecords);
            } else {
                // loadData always receives just this page; data is cleared first only when isLode
                // is false, so false replaces the shown list and true appends to it. The view
                // model has already appended the page as it came, so that copy is taken out and
                // the grouped one takes its place instead of listing the page twice.
                getViewModel().loadData.clear();
                getViewModel().loadData.addAll(records);
                if (!getViewModel().isLode.get()) {
                    getViewModel().data.clear();
                }
                getViewModel().data.removeAll(records);
                getViewModel().data.addAll(records);
                // Drops the trailing comma, e.g. "12,34," becomes "12,34"; a comma is always
                // present here because at least one uid was appended.
                if (sendUserUids.contains(",")) {
                    sendUserUids = sendUserUids.substring(0, sendUserUids.length() - 1);
                }

                fetchOneLineMaps(sendUserUids);
            }
        }
    }


    private void fetchOneLineMaps(String uidsStrings) {
        // Requests a map keyed by uid string for the current user and the given uids; errors are
        // ignored, so rows keep their current state.
        ApiServiceHolder.getInstance().getApi().getOneLineMaps(AuthModel.get().getCurrentUid(), uidsStrings)
                .compose(RxHelper.<ServiceResult<Map<String, Object>>>handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ServiceResult<Map<String, Object>> result) {
                        // No rows are patched when no adapter has been set.
                        if (adapter == null) {
                            return;
                        }

                        if (result.isSuccess() && result.getData() != null) {
                            // Walks every adapter row, not just this page; each row whose sender
                            // has an entry gets a single-entry map of that uid to its value and is
                            // redrawn on its own.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                RecordBean.SendUserBean sendUser = adapter.getData().get(i).getSendUser();
                                Object oneLine = result.getData().get(String.valueOf(sendUser.getUid()));
                                if (oneLine != null) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put(String.valueOf(sendUser.getUid()), oneLine);
                                    adapter.getData().get(i).setOneLineMap(map);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void initFilterPopup() {
        // Built once in init with all selected; the three entries send their clicks to this
        // activity's onClick.
        filterPopup = new CommonPopup(this);
        filterPopup.setContentView(R.layout.dialog_msg_interact_record);
        filterPopup.setFocusAndOutsideEnable(true);
        filterPopup.createPopup();
        filterPopup.findViewById(R.id.tv_all).setOnClickListener(this);
        filterPopup.findViewById(R.id.tv_like).setOnClickListener(this);
        filterPopup.findViewById(R.id.tv_comment).setOnClickListener(this);
        filterPopup.findViewById(R.id.tv_all).setSelected(true);
        filterPopup.findViewById(R.id.tv_like).setSelected(false);
        filterPopup.findViewById(R.id.tv_comment).setSelected(false);
    }

    private void initEmptyView() {
        // Inflated without a parent; it is attached through the adapter only when a load returns
        // no records.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_circle_empty, null, false);
        TextView textView = emptyView.findViewById(R.id.tv_circle_empty);
        textView.setText("还没有收到互动消息哦");
    }

    /**
     * type becomes the initial showType; init falls back to -1 when the extra is absent.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InteractRecordActivity.class);
        intent.putExtra("showType", type);
        context.startActivity(intent);
    }

    private void refreshRecords() {
        // Always reloads from the first page; used by the refresh hook and by every filter choice.
        loadRecords(false);
    }

    private void showFilterPopup() {
        // Clears all three entries, then selects the one matching filterType, so the highlight
        // follows the last choice.
        filterPopup.findViewById(R.id.tv_all).setSelected(false);
        filterPopup.findViewById(R.id.tv_like).setSelected(false);
        filterPopup.findViewById(R.id.tv_comment).setSelected(false);
        if (filterType == 0) {
            filterPopup.findViewById(R.id.tv_all).setSelected(true);
        } else if (filterType == 1) {
            filterPopup.findViewById(R.id.tv_like).setSelected(true);
        } else {
            filterPopup.findViewById(R.id.tv_comment).setSelected(true);
        }
        filterPopup.showAtAnchorView(mBinding.moreIcon, 2, 1, 30, 0);
    }

    @Override
    protected void init() {
        // Also leaves -1 when there is no intent.
        showType = -1;
        if (getIntent() != null) {
            showType = getIntent().getIntExtra("showType", -1);
        }
        filterType = showType == 0 ? 1 : (showType == 1 ? 2 : 0);
        getViewModel().recordType = showType;

        initFilterPopup();
        initEmptyView();

        mBinding.backIcon.setOnClickListener(this);
        mBinding.moreIcon.setOnClickListener(this);
        // The view model calls these hooks: refresh reloads from the start, and load-more passes
        // true to loadRecords.
        getViewModel().onRefreshListener = () -> {
            refreshRecords();
        };

        getViewModel().loadMoreListener = () -> loadRecords(true);

        adapter = new InteractRecordAdapter(R.layout.item_interact_record, BR.recordInfo);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RecordBean bean = this.adapter.getItem(position);
            if (bean == null) return;
            // Status 1 and 2 only show a toast; any other status opens the moment detail if the
            // record carries a moment.
            int status = bean.getStatus();
            //该评论已经失效
            if (status == 1) {
                toast("该评论已失效");
                //该动态已经失效
            } else if (status == 2) {
                toast("该动态已失效");
            } else {
                MeCircleBean meCircleBean = bean.getMomentEntity();
                if (meCircleBean != null) {
                    // The detail screen gets a one-item list at position 0, plus the view model's
                    // current page, page size and record type.
                    ArrayList<MeCircleBean> beans = new ArrayList<>();
                    beans.add(meCircleBean);
                    Bundle args = new Bundle();
                    args.putInt("page", getViewModel().page);
                    args.putInt("pageSize", getViewModel().pageSize);
                    args.putInt("type", getViewModel().recordType);
                    args.putInt("position", 0);
                    args.putSerializable("datas", beans);
                    TkCircleDetailActivity.start(this, args);
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecordBean bean = this.adapter.getItem(position);
            if (bean == null) return;
            int id = view.getId();
            // Only the avatar and nickname child views open the sender's profile.
            if (id == R.id.iv_avatar || id == R.id.tv_user_nick) {
                UserProfileLauncher.showUserInfo((Context) this, (long) bean.getSendUser().getUid());
            }
        });

        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listView.setAdapter(adapter);

        // The first load runs after the adapter is attached, so rows or the empty view have a
        // target.
        loadRecords(false);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.iv_filter:
                showFilterPopup();
                break;
            case R.id.tv_all:
                // Each filter pairs a showType with a filterType, reloads from the first page and
                // then closes the popup.
                showType = -1;
                filterType = 0;
                refreshRecords();
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.tv_like:
                showType = 0;
                filterType = 1;
                refreshRecords();
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.tv_comment:
                showType = 1;
                filterType = 2;
                refreshRecords();
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void loadRecords(boolean isLoadMore) {
        // Syncs the filter into the view model, so the request uses the current showType.
        getViewModel().recordType = showType;

        getViewModel().loadData(isLoadMore).subscribe(data -> {
            if (data != null && !data.isEmpty()) {
                String title;

                // The first record in the page supplies the preview text. responseType 1 picks
                // thumb_circle for type 1, otherwise thumb_comment. Any other responseType picks
                // re_circle or re_comment, which status 1 replaces with delete_circle and status 2
                // with delete_comment.
                RecordBean hdData = data.get(0);
                if (hdData.getResponseType() == 1) {
                    if (hdData.getType() == 1) {
                        title = hdData.getSendUser().getNick() + getString(R.string.thumb_circle);
                    } else {
                        title = hdData.getSendUser().getNick() + getString(R.string.thumb_comment);
                    }
                } else {
                    if (hdData.getType() == 1) {
                        title = hdData.getSendUser().getNick() + getString(R.string.re_circle);
                    } else {
                        title = hdData.getSendUser().getNick() + getString(R.string.re_comment);
                    }

                    if (hdData.getStatus() == 1) {
                        title = hdData.getSendUser().getNick() + getString(R.string.delete_circle);
                    } else if (hdData.getStatus() == 2) {
                        title = hdData.getSendUser().getNick() + getString(R.string.delete_comment);
                    }
                }
                // Persisted under recent_hd_msg and recent_hd_msg_time, so the values outlive this
                // screen.
                if (!isLoadMore) {
                    SharedPreferenceUtils.put("recent_hd_msg", title);
                    SharedPreferenceUtils.put("recent_hd_msg_time", data.get(0).getCreateTime());
                }


                // Both buffers are reset so grouping starts fresh for this page.
                records.clear();
                sendUserUids = "";

                groupRecordsByTime(data);
            } else {
                // With no records, shows the empty view; a first-page load also clears the stored
                // preview to an empty string and 0.
                adapter.setEmptyView(emptyView);
                if (!isLoadMore) {
                    SharedPreferenceUtils.put("recent_hd_msg", "");
                    SharedPreferenceUtils.put("recent_hd_msg_time", 0L);
                }
            }
        });
    }

    @Override
    protected MomentRecordViewModel creatModel() {
        return new MomentRecordViewModel();
    }
}
