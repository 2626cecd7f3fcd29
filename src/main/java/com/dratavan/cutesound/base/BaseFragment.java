/*
 * Base of the app's fragments. onCreateView inflates getRootLayoutId (when it is not 0); once the
 * view exists the ButterKnife fields are bound and the hooks run in the order onFindViews,
 * onViewCreatedHook, onSetListener, initiate. Back stack changes of the fragment's manager reach
 * onBackStackChanged. onCreate hands the arguments to onInitArguments. The status pages
 * (loading, no data, reload, network error) go into the view with id status_layout inside this
 * fragment's view, the same way BaseActivity places them in the activity. Rx chains can be bound
 * to the fragment's lifecycle with bindToLifecycle or bindUntilEvent.
 */
package com.dratavan.cutesound.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.emptyview.EmptyViewHelper;
import com.dratavan.cutesound.reciever.ConnectiveChangedReceiver;
import com.dratavan.cutesound.status.LoadingFragment;
import com.dratavan.cutesound.status.NetworkErrorFragment;
import com.dratavan.cutesound.status.NoDataFragmentFactory;
import com.dratavan.cutesound.status.ReloadFragmentFactory;
import com.dratavan.cutesound.status.StatusFragment;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Status pages are child fragments placed in this fragment's status_layout. Every lifecycle
 * callback pushes its FragmentEvent into lifecycleSubject, and the Rx bindings read from it.
 */
public abstract class BaseFragment extends Fragment implements IDataStatus, View.OnClickListener,
        LifecycleProvider<FragmentEvent>, FragmentManager.OnBackStackChangedListener,
        ConnectiveChangedReceiver.ConnectivityListener {
    /**
     * showStatus adds a status page under this tag and hideStatus finds it by the same tag, so
     * there is one status page per fragment.
     */
    private static final String STATUS_TAG = "STATUS_TAG";

    /**
     * A BehaviorSubject replays the latest event, so a chain bound late still sees the current
     * lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected Context mContext;
    /**
     * The fragment's root view, set in onViewCreated.
     */
    protected View mView;
    /**
     * Created in onCreate, then disposed and set to null in onDestroy. Code that runs outside that
     * span must check for null.
     */
    protected CompositeDisposable mCompositeDisposable;
    private Unbinder mUnbinder;
    /**
     * Created lazily, and only when the host activity is not a BaseActivity.
     */
    private DialogManager mDialogManager;

    /**
     * Layout inflated by onCreateView; 0 means the subclass makes its own view.
     */
    public int getRootLayoutId() {
        // With 0, onCreateView returns null, and the framework then skips onViewCreated, so mView,
        // ButterKnife binding and the four hooks never run.
        return 0;
    }

    /**
     * First hook, called right after ButterKnife binding, so the bound view fields can be used
     * here.
     */
    public void onFindViews() {
    }

    /**
     * Runs after onFindViews and before onSetListener.
     */
    public void onViewCreatedHook() {
    }

    /**
     * Third hook, after onViewCreatedHook and before initiate.
     */
    public void onSetListener() {
    }

    /**
     * Last hook of onViewCreated; the views and listeners are in place by then.
     */
    public void initiate() {
    }

    /**
     * Receives getArguments(), which is null when the fragment was created without arguments.
     */
    protected void onInitArguments(Bundle bundle) {
    }

    /**
     * Run when a status page asks to load again.
     */
    public void onReloadData() {
    }

    /**
     * Offered first to the visible fragment by BaseActivity; true consumes the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // By default the key is not consumed and goes on to the activity.
        return false;
    }

    /**
     * Empty default, so subclasses can pass this fragment as a click listener and override only
     * this method.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Called when the back stack of the fragment manager holding this fragment changes.
     */
    @Override
    public void onBackStackChanged() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        mCompositeDisposable = new CompositeDisposable();
        // Registered with the manager that holds this fragment and removed again in onDestroy, so
        // onBackStackChanged stops once the fragment is destroyed.
        getParentFragmentManager().addOnBackStackChangedListener(this);
        // Runs after CREATE has been emitted, so chains bound here see the fragment as created.
        onInitArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getRootLayoutId();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted before the hooks, so a chain started in a hook with
        // bindToLifecycle ends at DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        mView = view;
        // Binding happens before the hooks so they find the fields filled in.
        mUnbinder = ButterKnife.bind(this, view);
        onFindViews();
        onViewCreatedHook();
        onSetListener();
        initiate();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before super, so bound chains end before the framework's own
        // teardown of this step.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (mUnbinder != null) {
            // The view is torn down here and may be inflated again later, so the old bindings are
            // released and the next onViewCreated binds anew.
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        getParentFragmentManager().removeOnBackStackChangedListener(this);
        if (mCompositeDisposable != null) {
            // Ends every chain added to it. Setting the field to null keeps it from being reused
            // after destroy.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() keeps callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The chain ends at the event paired with the latest one, for example RESUME ends at PAUSE
        // and CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * Opens the activity cls.
     */
    public void start(Class<? extends Activity> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * An empty view for a list, showing emptyText.
     */
    public View getEmptyView(ViewGroup parent, String emptyText) {
        return EmptyViewHelper.createEmptyView(parent.getContext(), emptyText);
    }

    public BaseActivity getBaseActivity() {
        Activity activity = getActivity();
        // Null while detached or when the host is a plain activity.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    /**
     * The host BaseActivity's dialog manager, else one of this fragment's own.
     */
    public DialogManager getDialogManager() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            return activity.getDialogManager();
        }
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
            // Dialogs from this fallback manager are not cancelled by a tap outside them.
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    public boolean isNetworkAvailable() {
        BaseActivity activity = getBaseActivity();
        // With no BaseActivity host, the network is reported as available.
        return activity == null || activity.isNetworkAvailable();
    }

    public void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    public void toast(int resId, int duration) {
        // getContext() is null once the fragment is detached, and then no toast is shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), resId, duration).show();
        }
    }

    /**
     * String toasts default to LENGTH_LONG, while resource toasts default to LENGTH_SHORT.
     */
    public void toast(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public void toast(String message, int duration) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, duration).show();
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Makes a new listener on each call; a click on any status page built here reaches
        // onReloadData.
        return v -> onReloadData();
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    @Override
    public void showLoading() {
        // Ends at showLoading(int, int), which ignores the margins and shows a LoadingFragment.
        showLoading(0, 0);
    }

    @Override
    public void showLoading(View targetView) {
        // Goes to the targetView overload, whose body is empty, so nothing is shown.
        showLoading(targetView, 0, 0);
    }

    @Override
    public void showLoading(int marginTop, int afterTextMargin) {
        showStatus(new LoadingFragment());
    }

    @Override
    public void showLoading(View targetView, int marginTop, int afterTextMargin) {
    }

    @Override
    public void showNoData() {
        // The no-data page gets image 0 and empty text.
        showNoData(0, "");
    }

    @Override
    public void showNoData(CharSequence text) {
        showNoData(0, text);
    }

    @Override
    public void showNoData(int imageResource, CharSequence text) {
        StatusFragment statusFragment = NoDataFragmentFactory.newInstance(imageResource, text);
        statusFragment.setLoadListener(getLoadListener());
        showStatus(statusFragment);
    }

    @Override
    public void showNoData(View prarentView, int imageResource, CharSequence text) {
    }

    @Override
    public void showReload() {
        showReload(0, 0);
    }

    @Override
    public void showReload(int imageResource, int text) {
        StatusFragment statusFragment = ReloadFragmentFactory.newInstance(imageResource, text);
        statusFragment.setLoadListener(getLoadListener());
        showStatus(statusFragment);
    }

    @Override
    public void showReload(View prarentView, int imageResource, int text) {
    }

    @Override
    public void showPageLoading() {
        // The page footer is the loading_more view in this fragment's view, and it is only driven
        // when its parent is a StatusLayout.
        View loadingMore = mView != null ? mView.findViewById(R.id.loading_more) : null;
        if (loadingMore != null && loadingMore.getParent() instanceof StatusLayout) {
            ((StatusLayout) loadingMore.getParent()).showPageLoading();
        }
    }

    @Override
    public void showPageError(int text) {
        View loadingMore = mView != null ? mView.findViewById(R.id.loading_more) : null;
        if (loadingMore != null && loadingMore.getParent() instanceof StatusLayout) {
            ((StatusLayout) loadingMore.getParent()).showPageError(text, getLoadMoreListener());
        }
    }

    @Override
    public void showPageError(View rootView, int text) {
    }

    @Override
    public void showNoLogin() {
    }

    @Override
    public void showNetworkErr() {
        StatusFragment statusFragment = new NetworkErrorFragment();
        statusFragment.setLoadListener(getLoadListener());
        showStatus(statusFragment);
    }

    @Override
    public void hideStatus() {
        // The child fragment manager can only be used while this fragment is added.
        if (!isAdded()) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            // commitAllowingStateLoss does not throw after the state has been saved. The removal
            // may then be missing after a restore.
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Puts the page into this fragment's status_layout under STATUS_TAG, replacing the page shown
     * before; without a status_layout (or once detached) nothing is shown.
     */
    @SuppressLint("ResourceType")
    private void showStatus(StatusFragment statusFragment) {
        if (!isAdded() || mView == null) {
            return;
        }
        View statusLayout = mView.findViewById(R.id.status_layout);
        // No status_layout in the view means no status page; View.NO_ID is -1, so the id test also
        // catches a view without an id.
        if (statusLayout == null || statusLayout.getId() <= 0) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment is in that container, including an earlier status
        // page.
        ft.replace(statusLayout.getId(), statusFragment, STATUS_TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void change2NoConnection() {
    }

    @Override
    public void connectiveMobileData() {
    }

    @Override
    public void connectiveWifi() {
    }

    @Override
    public void wifiChange2MobileData() {
    }

    @Override
    public void mobileDataChange2Wifi() {
    }
}
