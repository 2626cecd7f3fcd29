/*
 * Shows a bottom dialog listing the current user's turntable prize records, fetched one page at a
 * time with the "time" argument. onCreateView sizes the window, builds the row adapter and sets up
 * two triggers. Scrolling to the end asks for the next page, and pulling down restarts at page
 * one. Both set pageNum and loadType before calling loadRecords, which onViewCreated also calls
 * for the first page. The response handler reads loadType to choose between an empty or error
 * page, appending, or replacing the list, then resets loadType to 0.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.turntable.bean.TtTodayRecordBean;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.widget.LoadMoreFooterView;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TtRecordDialogFragment extends ErrorViewFragment{
    @BindView(R.id.rv_tt_record_list)
    RecyclerView rvTtBoxList;
    List<TtTodayRecordBean> records;
    @BindView(R.id.srf_record)
    SwipeRefreshLayout srfRecord;
    private Unbinder unbinder;
    private BaseQuickAdapter<TtTodayRecordBean,BaseViewHolder> adapter;
    private Disposable disposable;
    /**
     * 获取实例
     *
     * @param height 弹窗的高度
     */
    public static TtRecordDialogFragment newInstance(int height) {
        TtRecordDialogFragment fragment = new TtRecordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View rootView = inflater.inflate(R.layout.fragment_dialog_record_turntable, (ViewGroup) window.findViewById(android.R.id.content), false);
        // Needs the "height" argument set by newInstance, since a fragment built with the bare
        // constructor has no arguments.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        // A zero dim amount leaves the content behind the dialog undarkened.
        window.setDimAmount(0.0f);
        unbinder = ButterKnife.bind(this, rootView);
        //初始化列表适配器
        adapter = new BaseQuickAdapter<TtTodayRecordBean,BaseViewHolder>(R.layout.item_turntable_record,records) {
            @Override
            protected void convert(BaseViewHolder helper, TtTodayRecordBean item) {
                ImageView ivImg = helper.itemView.findViewById(R.id.iv_tt_record_img);
                TextView tvName = helper.itemView.findViewById(R.id.tv_tt_gift_name);
                TextView tvTime = helper.itemView.findViewById(R.id.tv_tt_record_time);
                TextView tvCount = helper.itemView.findViewById(R.id.tv_tt_record_count);
                tvName.setText(item.getPrizeName());
                tvCount.setText("x "+item.getCount());
                ImageLoadUtils.loadImage(ivImg.getContext(), item.getPrizeImgUrl(), ivImg);
                tvTime.setText(TimeUtils.formatTimeString(item.getCreateTime(),"year.mon.day  hour:min:sec"));
                // The name colour depends on the prize type: 2 gets one highlight colour, 18 gets
                // white, and every other type gets a third colour.
                if(item.getPrizeType() == 2){
                    tvName.setTextColor(getResources().getColor(R.color.color_FFCF27));
                }else if(item.getPrizeType() == 18){
                    tvName.setTextColor(getResources().getColor(R.color.white));
                }else{
                    tvName.setTextColor(getResources().getColor(R.color.color_FF59B7));
                }

            }
        };
        rvTtBoxList.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView(2));
        adapter.setOnLoadMoreListener(() -> {
            // Moves to the next page before the request. If the request fails, onError steps the
            // page back, so a failed request for page 3 is asked for again on the next scroll.
            pageNum+=1;
            loadType = 1;
            loadRecords();
        }, rvTtBoxList);
        srfRecord.setOnRefreshListener(() -> {
            // A refresh always restarts from page one and replaces the list, whatever page had
            // been reached.
            if (disposable != null) {
                disposable.dispose();
            }
            pageNum = 1;
            loadType = 2;
            loadRecords();
        });
        setRootView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request runs with pageNum 1 and loadType 0, so an empty or failed answer shows
        // a full-page state rather than a footer.
        loadRecords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        unbinder.unbind();
    }

    @OnClick(R.id.iv_tt_record_close)
    public void onViewClicked() {
        dismiss();
    }
    // 0: first load, 1: load more, 2: pull to refresh
    private int loadType = 0;
    /**
     * Next page to request, starting at 1. pageSize 12 is also the threshold that decides whether
     * more pages exist.
     */
    private int pageNum = 1;
    private int pageSize = 12;
    private void loadRecords(){
       // Each call sends one request for the current pageNum and pageSize with the current user's
       // id.
       ApiServiceHolder.getInstance().getApi().getTurntableRecords(pageNum, pageSize, "time", AuthModel.get().getCurrentUid())
               .compose(RxHelper.handleSchedulers())
               .subscribe(new SingleObserver<ServiceResult<List<TtTodayRecordBean>>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       disposable = d;

                   }

                   @Override
                   public void onSuccess(ServiceResult<List<TtTodayRecordBean>> listServiceResult) {
                       if(listServiceResult.isSuccess()){
                           // An empty list counts as no data only on the first load. An empty
                           // refresh falls through to setNewData, which clears the list instead of
                           // showing the no-data page.
                           if((listServiceResult.getData() == null || listServiceResult.getData().size() == 0)&&loadType == 0){
                               //如果是第一次加载且数据为空或者空数组，就显示无数据页面
                               showNoData("———— 暂无记录数据 ————");
                           }else{
                               // Example: after a full first page of 12 rows, scrolling requests
                               // page 2. Five rows come back and are appended, and since 5 < 12
                               // the footer reports the end.
                               if (listServiceResult.getData() != null&&loadType == 1){
                                   //如果是加载更多且数据不为空的话，就追加列表数据
                                   adapter.addData(listServiceResult.getData());
                                   if(listServiceResult.getData().size() < pageSize){
                                       //当前请求数据量小于请求pagesize的话，就认为已经加载完所有数据了
                                       adapter.loadMoreEnd();
                                   }else{
                                       //否则还可以继续加载更多
                                       adapter.loadMoreComplete();
                                   }
                               }else{
                                   //不管是正常的刷新和加载都会走到这里
                                   if (listServiceResult.getData() != null) {
                                       // Reached by the first load and by refresh. The list is
                                       // replaced, so a refresh after several pages drops the
                                       // earlier rows.
                                       adapter.setNewData(listServiceResult.getData());
                                       if(listServiceResult.getData().size() < pageSize){
                                           //当前请求数据量小于请求pagesize的话，就认为已经加载完所有数据了
                                           adapter.loadMoreEnd();
                                       }else{
                                           //否则还可以继续加载更多
                                           adapter.loadMoreComplete();
                                       }
                                   }
                               }

                           }
                       }else if(loadType == 0){
                           //如果服务器返回错误且是第一次请求的话，就显示错误页面
                           showError(listServiceResult.getMessage(), new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   // Retries with the same pageNum. loadType is already back to 0
                                   // by then, so the retry is again treated as a first load.
                                   loadRecords();
                               }
                           });
                       }
                       if(!listServiceResult.isSuccess()){
                           if(loadType == 1){
                               pageNum-=1;
                           }
                           adapter.loadMoreComplete();
                       }
                       // Runs for every successful response, so the refresh spinner always stops.
                       // Resetting loadType to 0 means any later call that sets no type counts as
                       // a first load.
                       srfRecord.setRefreshing(false);
                       loadType = 0;
                   }

                   @Override
                   public void onError(Throwable e) {
                       // Only a first load replaces the view with an error page. Failures during
                       // load-more or refresh leave the current rows visible.
                       if(loadType == 0){
                           //如果是第一次加载的话就显示错误页面
                           showError(null, new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   loadRecords();
                               }
                           });
                       }
                       if(loadType == 1){
                           //如果是上拉刷新的话有可能是服务器返回错误或者是网络问题，pagenum-1
                           pageNum-=1;
                       }
                       // After any failure the spinner stops and the footer resets, so the user
                       // can pull or scroll to try again.
                       srfRecord.setRefreshing(false);
                       adapter.loadMoreComplete();
                       loadType = 0;
                   }
               });
    }
}
