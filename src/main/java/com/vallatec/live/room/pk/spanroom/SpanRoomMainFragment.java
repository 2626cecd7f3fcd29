/*
 * A bottom dialog for finding cross-room PK partners: it loads the server's span-room list and
 * shows either a recommended list, headed by this room's own published entry when one exists, or
 * search results by room ID. loadRoomList fills startItems or searchItems and then chooses the
 * recommended list, the search list or an empty state, using a type code that says which request
 * started it. Publishing, cancelling, inviting and joining all go through respondToInvite or the
 * start dialog. The publish button text ("发布" or "取消") is the state that decides whether tapping
 * it publishes or cancels, and its value comes from loadRoomList and from successful cancels.
 * In-flight requests and SpanRoomManager's cancel callback are both released in onDestroyView.
 */
package com.vallatec.live.room.pk.spanroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.pk.spanroom.adapter.PkStartListAdapter;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomItemBean;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomListBean;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.widget.LoadMoreFooterView;

import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SpanRoomMainFragment extends ErrorViewFragment {

    @BindView(R.id.rv_pk_list)
    RecyclerView rvPkList;
    @BindView(R.id.srf_pk_list)
    SwipeRefreshLayout srfPkList;

    @BindView(R.id.dtv_public)
    DrawableTextView dtvPublic;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_search_pk_list)
    RecyclerView rvSearchPkList;
    @BindView(R.id.srf_search_pk_list)
    SwipeRefreshLayout srfSearchPkList;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PkStartListAdapter startAdapter;
    private PkStartListAdapter searchAdapter;
    /**
     * Layout for a room that has published: [header type 1, own entry, header type 2, rooms...].
     * For example, an own entry plus two rooms gives 5 rows. Without an own entry and with two
     * rooms it is [header type 2, a, b].
     */
    private List<SpanRoomItemBean> startItems = new ArrayList<>();
    /**
     * loadRoomList replaces this reference with the server's list. The click listener reads the
     * field on each click, so it always sees the current list.
     */
    private List<SpanRoomItemBean> searchItems = new ArrayList<>();
    @BindView(R.id.iv_span_start_back)
    ImageView ivSpanStartBack;

    /**
     * Both RecyclerViews are hidden. Types 0 and 3 (recommended load and refresh) show the "no
     * recommended PK" prompt, which opens the publish dialog when tapped, while types 1 and 4 show
     * "no search results". Each branch keeps its own refresh layout visible.
     */
    private void updateEmptyState(int type) {
        rvPkList.setVisibility(View.GONE);
        rvSearchPkList.setVisibility(View.GONE);
        if (type == 0 || type == 3) {
            showErrorOrNoData(R.drawable.content_empty, null, "暂无推荐跨房PK \n赶紧发布一条跨房PK吧~", v -> {
                showStartDialog(0, null);
            });
            srfSearchPkList.setVisibility(View.GONE);
            srfPkList.setVisibility(View.VISIBLE);

        } else {
            showNoData("暂无搜索结果");
            srfPkList.setVisibility(View.GONE);
            srfSearchPkList.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        startAdapter = new PkStartListAdapter(startItems, 0);
        // Positions index into startItems, so each header row also counts as a position.
        startAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SpanRoomItemBean item = startItems.get(i);
            // When the list starts with the own-entry header, this room has already published. A
            // click on any row, not just the own entry, then asks to cancel that publication
            // instead of joining.
            if (startItems.get(0).getItemType() == 1) {
                //本房间已发布，提示取消
                getDialogManager().showTypedOkCancelDialog(2, "取消本房间跨房PK信息？", null, "确定", "取消",
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                getDialogManager().dismissDialog();
                            }

                            @Override
                            public void onOk() {
                                cancelInvitation();
                                getDialogManager().dismissDialog();
                            }
                        });
            } else {
                joinSpanRoom(item);
            }
        });
        rvPkList.setAdapter(startAdapter);
        startAdapter.setLoadMoreView(new LoadMoreFooterView(1));
        startAdapter.setOnLoadMoreListener(() -> {
        }, rvPkList);

        searchAdapter = new PkStartListAdapter(searchItems, 1);
        // A row for the current room is rejected first. A room with status 0 that is not in a PK
        // opens the invite dialog with its uid as a string. Status 0 while in a PK only shows a
        // toast, and any other status joins that room's published invitation.
        searchAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SpanRoomItemBean item = searchItems.get(i);
            if (item.getUid() == AvRoomDataManager.get().getRoomUid()) {
                ToastUtils.showToast("不能邀请自己房间pk");
                return;
            }
            if (item.getStatus() == 0) {
                if (!item.isInPk()) {
                    //空闲
                    showStartDialog(1, item.getUid() + "");
                } else {
                    ToastUtils.showToast("该房间pk进行中，无法进行跨房PK");
                }
            } else {
                //繁忙
                joinSpanRoom(item);
            }
        });
        searchAdapter.setLoadMoreView(new LoadMoreFooterView(1));
        rvSearchPkList.setAdapter(searchAdapter);
        searchAdapter.setOnLoadMoreListener(() -> {
        }, rvSearchPkList);

        // Only afterTextChanged acts: it shows the clear icon while the box has text and hides it
        // when the box is empty.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // The keyboard search action, or an Enter key event, runs the same path as tapping the
        // search button, including its empty-input check. The event can be null for IME actions,
        // hence the null test.
        searchEdit.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event != null &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                SpanRoomMainFragment.this.onViewClicked(tvSearch);
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });

    }

    public static SpanRoomMainFragment newInstance(String param1, String param2) {
        SpanRoomMainFragment fragment = new SpanRoomMainFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index 1 holds the own entry only when the own-entry header sits at index 0, so this must
     * only be called while this room has a published entry. It sends status 3, which reloads the
     * list on success.
     */
    public void cancelInvitation() {
        respondToInvite(3, startItems.get(1).getInvitationId(), null);
    }

    /**
     * Sends the same status 3 cancel for the own entry, with the same precondition on index 1.
     */
    public void cancelSpanInvitation() {
        respondToInvite(3, startItems.get(1).getInvitationId(), null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // The window's content view is passed only so layout params resolve; attachToRoot is false
        // because the dialog attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_span_room_main, window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the invite dialog, the height wraps its content instead of being fixed.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        // Binding must come before initView and the first load, which touch the bound views.
        // setRootView supplies the view the error and no-data states draw into.
        unbinder = ButterKnife.bind(this, view);
        initView();
        loadRoomList(0, "");
        configureInput(false);
        setRootView(view);
        // Pull-to-refresh reloads with type 3 for the recommended list and type 4 for search, the
        // second reusing the current text of the search box.
        srfPkList.setOnRefreshListener(() -> {
            loadRoomList(3, "");
        });
        srfSearchPkList.setOnRefreshListener(() -> {
            loadRoomList(4, searchEdit.getText().toString());
        });
        // Lets SpanRoomManager close this dialog from outside; the callback is cleared again in
        // onDestroyView.
        SpanRoomManager.getInstance().setCancelCallback(() -> {
            dismiss();

        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes pending list and reply requests, so their callbacks cannot touch views
        // that are about to be unbound.
        disposables.clear();
        unbinder.unbind();
        SpanRoomManager.getInstance().setCancelCallback((SpanRoomManager.CancelCallback) null);
    }


    @OnClick({R.id.dtv_public, R.id.iv_delete, R.id.tv_search, R.id.iv_span_start_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.dtv_public:
                //发布
                if (dtvPublic.getText().equals("发布")) {
                    showStartDialog(0, null);
                } else {
                    getDialogManager().showTypedOkCancelDialog(2, "取消本房间跨房PK信息？", null, "确定", "取消",
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    getDialogManager().dismissDialog();
                                }

                                @Override
                                public void onOk() {
                                    cancelSpanInvitation();

                                    getDialogManager().dismissDialog();
                                }
                            });
                }
                break;
            case R.id.tv_search:
                // An empty search box only shows a toast asking for a room ID, and no request is
                // sent.
                if (TextUtils.isEmpty(searchEdit.getText())) {
                    ToastUtils.showToast("请输入房间ID");
                    return;
                }
                loadRoomList(1, searchEdit.getText().toString());
                break;
            case R.id.iv_delete:
                searchEdit.setText("");

                // Clearing the search returns to the recommended list if it holds rows; otherwise
                // it shows the recommended empty prompt.
                if (startItems.size() > 0) {
                    showSearchMode(false);
                    hideErrorOrNoData();
                } else {
                    updateEmptyState(0);
                }
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_span_start_back:
                dismiss();
                break;
        }
    }

    /**
     * Type codes: 0 is the first or reloaded recommended list, 3 a pull-refresh of it, 1 a search
     * and 4 a pull-refresh of the search. The same endpoint serves both lists, and the keyword
     * decides whether it is a search.
     */
    private void loadRoomList(final int type, String keyword) {
        ApiServiceHolder.getInstance().getApi().getSpanRoomList(keyword, AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<SpanRoomListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request is tracked so onDestroyView can dispose it.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<SpanRoomListBean> data) {
                        // Both spinners are stopped whichever list started the request, so a
                        // refresh never stays spinning on either path.
                        srfPkList.setRefreshing(false);
                        srfSearchPkList.setRefreshing(false);
                        if (data.isSuccess() && data.getData() != null) {
                            // isStartData is true when the server list has at least one room, and
                            // it is used by both the recommended and the search branches.
                            boolean isStartData = data.getData().getList().size() > 0;

                            hideErrorOrNoData();
                            // The recommended list is rebuilt if either an own entry or other
                            // rooms exist. For example, an own entry with an empty list still
                            // gives two rows and sets the button to "取消".
                            if ((type == 0 || type == 3) && (data.getData().getMe() != null || isStartData)) {
                                //成功
                                startItems.clear();
                                if (data.getData().getMe() != null) {
                                    startItems.add(new SpanRoomItemBean(1));
                                    startItems.add(data.getData().getMe());
                                    dtvPublic.setText("取消");
                                } else {
                                    dtvPublic.setText("发布");
                                }
                                if (isStartData) {
                                    startItems.add(new SpanRoomItemBean(2));
                                    startItems.addAll(data.getData().getList());
                                }
                                startAdapter.setNewData(startItems);
                                startAdapter.loadMoreEnd();
                                showSearchMode(false);
                            } else if ((type == 1 || type == 4) && isStartData) {
                                // Search results need at least one room. With an empty result,
                                // type 1 or 4 falls through to updateEmptyState and shows "no
                                // search results".
                                searchItems.clear();
                                // The old list is cleared and then replaced by the server's list
                                // object rather than copied into.
                                searchItems = data.getData().getList();
                                searchAdapter.setNewData(searchItems);
                                searchAdapter.loadMoreEnd();
                                showSearchMode(true);
                            } else {
                                // This is reached when the reply has nothing to show for its type,
                                // for example type 0 with no own entry and an empty list.
                                updateEmptyState(type);
                            }
                        } else {
                            // A failed result or missing data shows the empty state for the same
                            // type.
                            updateEmptyState(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        srfPkList.setRefreshing(false);
                        srfSearchPkList.setRefreshing(false);
                        // On a request error the empty state for the current type is shown.
                        updateEmptyState(type);
                    }
                });

    }

    private void showStartDialog(int pkType, String pkUid) {
        // pkType 0 publishes this room with a null uid, while 1 invites the room whose uid is
        // given. The first argument is always "1".
        StartSpanRoomPkDialogFragment startSpanRoomPkDialogFragment = StartSpanRoomPkDialogFragment.newInstance("1", pkUid, pkType);
        startSpanRoomPkDialogFragment.setResultListener(new StartSpanRoomPkDialogFragment.ResultListener() {
            @Override
            public void onPageChanged(int i) {
                // Only page 0 triggers a reload of the recommended list; other page values are
                // ignored.
                if (i == 0) {
                    loadRoomList(i, "");
                }
            }

            @Override
            public void onResultData(String invitationId) {
                // A result from the start dialog is cancelled with local status 4, which sends 3
                // to the server but skips the list reload that status 3 does.
                respondToInvite(4, invitationId, null);
            }
        });
        startSpanRoomPkDialogFragment.show(getChildFragmentManager(), "span-start");
    }

    private void joinSpanRoom(SpanRoomItemBean item) {
        // Joining is skipped silently when the entry belongs to the current user, because it is
        // compared against the user uid and not the room uid.
        if (item.getUid() == AuthModel.get().getCurrentUid()) {
            return;
        }
        // A non-empty pwd means the entry needs a password. The typed password is sent with the
        // accept request, and the server checks it.
        if (!TextUtils.isEmpty(item.getPwd())) {
            //有密码
            getDialogManager().showPicLoginDialog("跨房PK参与密码", null, null, item.getPwd(), 0, new DialogManager.PasswordCallback() {

                @Override
                public void onConfirm(String password) {
                    respondToInvite(1, item.getInvitationId(), password);
                }

                @Override
                public void onCancel() {
                    getDialogManager().dismissDialog();
                }
            });
        } else {
            getDialogManager().showTypedOkCancelDialog(2, "确认与该房间进行跨房PK？", null, "确定", "取消",
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            // Without a password the user must confirm before accept (status 1) is
                            // sent.
                            respondToInvite(1, item.getInvitationId(), null);

                            getDialogManager().dismissDialog();
                        }
                    });
        }
    }

    /**
     * Accepts the entry's invitation directly, with no confirmation and no password.
     */
    public void joinRoom(SpanRoomItemBean data) {
        respondToInvite(1, data.getInvitationId(), null);
    }

    private void configureInput(boolean hasFocus) {
        // Keeps the soft keyboard hidden when the dialog window first shows.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    /**
     * @param status 1 接受 0 拒绝 3 取消 4 取消（按 3 提交，不刷新列表）
     * @param id     邀请ID
     * @param pwd    参与密码，由服务端校验
     */
    private void respondToInvite(final int status, String id, String pwd) {
        // Local status 4 is sent as 3, so the server only ever sees 1, 0 or 3 from this class. The
        // password is null for everything except a password-protected join.
        ApiServiceHolder.getInstance().getApi().replySpanPkInvite(id, AvRoomDataManager.get().getRoomUid(), status == 4 ? 3 : status, AuthModel.get().getCurrentUid(), pwd)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult data) {
                        if (data.isSuccess()) {
                            // Both cancel codes show a toast and reset the button to "发布", so the
                            // next tap publishes again.
                            if (status == 3 || status == 4) {
                                ToastUtils.showToast("取消成功");
                                dtvPublic.setText("发布");
                            }
                            // A successful accept closes the dialog. Status 3 reloads the
                            // recommended list so the own entry disappears, and status 4 changes
                            // nothing more.
                            if (status == 1) {
                                dismiss();

                            } else if (status == 3) {
                                loadRoomList(0, "");

                            }
                        } else {
                            // A failed result shows the server's message, and the button text and
                            // list stay unchanged.
                            ToastUtils.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast with the exception text.
                        ToastUtils.showToast("网络异常，请重试：" + e);
                    }
                });
    }

    /**
     * Each RecyclerView is shown or hidden together with its own refresh layout, so exactly one
     * list and its pull-to-refresh is visible.
     */
    private void showSearchMode(boolean isSearch) {
        if (isSearch) {
            rvPkList.setVisibility(View.GONE);
            rvSearchPkList.setVisibility(View.VISIBLE);
            srfSearchPkList.setVisibility(View.VISIBLE);
            srfPkList.setVisibility(View.GONE);
        } else {
            rvPkList.setVisibility(View.VISIBLE);
            rvSearchPkList.setVisibility(View.GONE);
            srfSearchPkList.setVisibility(View.GONE);
            srfPkList.setVisibility(View.VISIBLE);
        }
    }
}
