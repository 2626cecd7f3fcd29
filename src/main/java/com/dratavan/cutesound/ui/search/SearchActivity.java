/*
 * Lets the current user search for other users and then browse profiles, pick a share target or
 * give a decoration. Typed or tapped queries go through startSearch, which records history and
 * calls searchUsers. Results land in onSearchUsersSuccess, which joins the uids and calls
 * loadUsersState so each user carries its live status before the list reaches SearchAdapter. In
 * share mode a row tap comes back through showSureDialog, which either confirms a gift and calls
 * sendHim, or asks to share and, on OK, ends the screen via finishWithTargetUid. The intent extras
 * that initView reads once fix these modes for the activity's lifetime.
 */
package com.dratavan.cutesound.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.model.GiftSender;
import com.dratavan.cutesound.ui.widget.SearchLabelLayout;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.contacts.ContactModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private static final String CAR_INFO = "carInfo";
    private static final String WEAR_INFO = "wearInfo";
    private static final String MARK = "isCar";
    private static final String SHARE = "share";
    private static final String EXTRA_TARGET_UID = "EXTRA_TARGET_UID";
    private boolean isShare;
    /**
     * The decoration kind chosen by the caller: showSureDialog treats 1 as headwear, 2 as car and
     * 3 as background, and the value stays 0 unless the isSend extra is present.
     */
    private int type;
    private CarInfo carInfo;
    private HeadWearInfo wearInfo;
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the search in gift mode: the isSend flag tells initView to read type and the three
     * decoration objects, which it reads back with getSerializableExtra under these same keys.
     */
    public static void start(Context context, boolean isSend, int type, CarInfo carInfo, HeadWearInfo wearInfo, BgInfo bgInfo) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isSend", isSend);
        intent.putExtra(MARK, type);
        intent.putExtra(CAR_INFO, carInfo);
        intent.putExtra(WEAR_INFO, wearInfo);
        intent.putExtra("bgInfo", bgInfo);
        context.startActivity(intent);
    }
    private ImageView ivBack;
    private EditText searchEdit;
    private TextView tvSearch;
    private SearchLabelLayout searchLabelLayout;
    private StatusLayout statusLayout;
    private ImageView ivSearchDelete;
    private RecyclerView recyclerView;
    private SearchAdapter searchAdapter;
    private BgInfo bgInfo;
    private void initView() {
        // Decoration extras are read only when isSend is true; otherwise type stays 0 and the
        // three infos stay null, so showSureDialog never builds a gift prompt.
        if (getIntent().getBooleanExtra("isSend", false)) {
            type = getIntent().getIntExtra(MARK, 1);
            carInfo = (CarInfo) getIntent().getSerializableExtra(CAR_INFO);
            wearInfo = (HeadWearInfo) getIntent().getSerializableExtra(WEAR_INFO);
            bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        }
        // Share mode is set only by startToShare. It decides in the adapter whether a row tap
        // opens the profile or reports back through the send listener.
        isShare = getIntent().getBooleanExtra(SHARE, false);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        searchLabelLayout = (SearchLabelLayout) findViewById(R.id.labelLayout);
        statusLayout = (StatusLayout) findViewById(R.id.status_layout);
        recyclerView = findViewById(R.id.recycler_view);
        ivSearchDelete = findViewById(R.id.iv_search_delete);

        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // Emptying the text also triggers afterTextChanged, which hides the button by the same
        // rule.
        ivSearchDelete.setOnClickListener(v -> {
            searchEdit.setText("");
            ivSearchDelete.setVisibility(View.GONE);
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    ivSearchDelete.setVisibility(View.GONE);
                }
            }
        });

        // Tapping a history label fills the box, moves the cursor to its end and searches for that
        // label directly.
        searchLabelLayout.setOnTabClickListener(data -> {
            searchEdit.setText(data);
            searchEdit.requestFocus();
            searchEdit.setSelection(searchEdit.getText().length());
            startSearch(data);
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. The text is trimmed first,
                // and empty text is passed on so that startSearch shows history instead of
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String data = searchEdit.getText().toString().trim();
                    // 输入为空 不搜索
                    startSearch(data);
                    StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        // The adapter starts with no list and shows zero rows until a search result is set.
        searchAdapter = new SearchAdapter(this, null);
        searchAdapter.setShare(isShare);
        // Reached only in share mode, because the adapter calls this listener only when isShare is
        // set; the user's avatar is passed as the third argument.
        searchAdapter.setOnSendClickListener(new SearchAdapter.OnSendClickListener() {
            @Override
            public void onClick(UserInfo userInfo) {
                showSureDialog(String.valueOf(userInfo.getUid()), userInfo.getNick(), userInfo.getAvatar());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
        // History is keyed by the current uid as a string, so each account keeps its own labels.
        searchLabelLayout.setSearchName(AuthModel.get().getCurrentUid()+"");
        // Both branches keep the label layout hidden at first. With existing history, the history
        // is refreshed and the status view hidden; otherwise the status view is shown. Labels
        // become visible only when startSearch gets empty text.
        if (searchLabelLayout.isHas()) {
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.GONE);
            searchLabelLayout.refreshHistory(AuthModel.get().getCurrentUid()+"");
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            searchLabelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 批量获取用户的状态信息
     */
    private void loadUsersState(String uidStrs, List<UserInfo> userInfoList) {
        // Sends the comma-joined uid string and expects back a map from uid string to a status
        // object.
        ApiServiceHolder.getInstance().getApi().getUsersState(AuthModel.get().getCurrentUid(), uidStrs)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<Map<String, Object>> mapServiceResult) {
                        if (searchAdapter == null) {
                            return;
                        }
                        if (mapServiceResult.isSuccess() && mapServiceResult.getData() != null) {
                            // Each matched user gets an extendMap of one entry, its uid to its
                            // status, serialized as JSON. For uid 42 this is {"42":{...}}, which
                            // SearchAdapter parses back by that same key. Users without an entry
                            // keep their previous extendMap.
                            for (int i = 0; i < userInfoList.size(); i++) {
                                long uid = userInfoList.get(i).getUid();
                                Object data = mapServiceResult.getData().get(String.valueOf(uid));
                                if (data != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put(String.valueOf(uid), data);
                                    userInfoList.get(i).setExtendMap(JSON.toJSONString(map));
                                }
                            }
                        }
                        // The list is shown even when the status call reports failure, only
                        // without fresh statuses.
                        searchAdapter.setUserInfoList(userInfoList);
                        searchAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (searchAdapter == null) {
                            return;
                        }
                        searchAdapter.setUserInfoList(userInfoList);
                        searchAdapter.notifyDataSetChanged();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void searchUsers(String keyword) {
        // The subscription is tied to the activity's lifecycle through bindToLifecycle, and the
        // two-argument callback routes success and error to the two result handlers.
        ContactModel.get()
                .searchContacts(keyword)
                .compose(bindToLifecycle())
                .subscribe((users, throwable) -> {
                    if (throwable != null) {
                        onSearchUsersFail(throwable.getMessage());
                    } else {
                        onSearchUsersSuccess(users);
                    }
                });
    }

    private void sendHim(String targetUid) {
        // Sends the decoration chosen by type to the target uid; on success a confirmation dialog
        // is shown over the progress dialog opened in onOk.
        GiftSender.get()
                .sendDecoration(type, wearInfo, carInfo, bgInfo, targetUid)
                .compose(bindToLifecycle())
                .doOnSuccess(serviceResult -> getDialogManager().showOkDialog("赠送成功"))
                .subscribe(serviceResult -> {
                }, throwable -> {
                    getDialogManager().dismissDialog();
                    toast(throwable.getMessage());
                });
    }

    private void startSearch(String data) {
        // Non-empty queries show the loading view, then strip single quotes, so "o'neil" is stored
        // and searched as "oneil". The cleaned text goes into history only if this uid's history
        // lacks it.
        if (!StringUtil.isEmpty(data)) {
            showLoading();
            if (data.contains("'")) {
                //去掉 引号 ;
                data = data.replace("'", "");
            }
            //判断搜索的数据是否已存在
            if (!searchLabelLayout.hasData(AuthModel.get().getCurrentUid()+"", data)) {
                //向搜索列表插入数据
                searchLabelLayout.insertData(data);
            }
            searchUsers(data);
        } else {
            // Empty text switches from the results back to the history labels.
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; the search button trims the field and runs the same path as the
        // keyboard action.
        int id = v.getId();
        if (id == R.id.iv_back) {
            SearchActivity.this.finish();
            StatisticManager.Instance().onEvent("Btn_Home_SearchCannel", "首页-搜索-取消");
        } else if (id == R.id.tv_search) {
            String search = searchEdit.getText().toString().trim();
            startSearch(search);
            StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_search);
        initView();
        StatisticManager.Instance().onEvent("Page_Home_Search", "首页-搜索");
    }

    public void onSearchUsersFail(String error) {
        // Both result handlers hide history and show the status area first. With a network, the
        // error message is toasted and the empty-result view shown; without one, the network error
        // view.
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            toast(error);
            showNoData();
        } else {
            showNetworkErr();
        }
    }

    public void onSearchUsersSuccess(List<UserInfo> data) {
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(data)) {
            // Builds a comma-joined uid string: uids 10 and 20 give "10,20," and then "10,20" once
            // the trailing comma is cut. The list reaches the adapter only after loadUsersState
            // returns.
            hideStatus();
            String uids = "";
            for (UserInfo userInfo : data) {
                uids += userInfo.getUid() + ",";
            }
            //去掉最后一个逗号
            uids = uids.contains(",") ? uids.substring(0, uids.length() - 1) : uids;
            loadUsersState(uids, data);
        } else {
            // An empty result replaces any earlier list with an empty one, so old rows disappear
            // behind the no-data view.
            searchAdapter.setUserInfoList(new ArrayList<>());
            searchAdapter.notifyDataSetChanged();
            showNoData();
        }
    }

    /**
     * Opens the search to pick a share target; the picked uid comes back to the caller's
     * onActivityResult under EXTRA_TARGET_UID with RESULT_OK.
     */
    public static void startToShare(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(SHARE, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Called from ShareTargetListener once the user confirms; ends the activity with the uid as
     * its result.
     */
    public void finishWithTargetUid(String uid) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TARGET_UID, uid);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showNoData() {
        showNoData(getString(R.string.search_no_data));
    }

    /**
     * Builds a confirmation for the picked row. A gift prompt is built only when type matches a
     * non-null decoration. Otherwise, in share mode, a share confirmation with ShareTargetListener
     * is shown; in any other case nothing happens.
     */
    public void showSureDialog(String targetId, String nick, String avatar) {
        String section;
        if (type == 2 && carInfo != null) {
            //发送座驾
            section = "您将赠送给" + nick + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
        } else if (type == 1 && wearInfo != null) {
            //发送头饰
            section = "您将赠送给" + nick + "“" + wearInfo.getName() + "”\n有效期" + wearInfo.getDays() + "天";
        } else if (type == 3 && bgInfo != null) {
            //发送背景
            section = "您将赠送给" + nick + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
        } else {
            if (isShare) {
                getDialogManager().showUserConfirmDialog(avatar, nick, "是否分享该作品？", new ShareTargetListener(this, targetId));
            }
            return;
        }
        // The prompt begins with a five-character phrase before the name, so characters 5 up to 5
        // plus the name length cover exactly the name. A 3-character name spans 5 to 8 and is
        // enlarged 1.2 times and drawn in dark grey.
        SpannableString spannableStr = new SpannableString(section);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableStr.setSpan(sizeSpan, 5, 5 + nick.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(foregroundColorSpan, 5, 5 + nick.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        DialogManager.ConfirmCallback confirmCallback = new DialogManager.ConfirmCallback() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }
            @Override
            public void onOk() {
                // The progress dialog replaces the confirmation while the gift request runs.
                getDialogManager().dismissDialog();
                getDialogManager().showProgressDialog(SearchActivity.this, "加载中...");
                sendHim(targetId);
            }
        };
        getDialogManager().showOkCancelDialog("购买提示", spannableStr, "确定", "取消", confirmCallback);
    }
}
