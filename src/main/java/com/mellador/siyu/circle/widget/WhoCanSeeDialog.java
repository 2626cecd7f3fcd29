/*
 * A full-height bottom sheet that lists visibility options in a RecyclerView and reports the
 * chosen one. onCreate binds the layout, sizes the window, builds two fixed options and then sets
 * up the adapter. Both a row tap and the adapter's own select callback update selectedId, redraw
 * the checked state and notify the WhoCanSeeListener. setSelectedId does not refresh the list, so
 * it must be called before onCreate for the initial check to use it.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.FrameRecyclerBinding;
import com.dratavan.xchat_android_core.circle.bean.WhoCanSeeBean;
import com.mellador.siyu.circle.adapter.WhoCanSeeAdapter;

import java.util.ArrayList;

public class WhoCanSeeDialog extends BottomSheetDialog implements
        View.OnClickListener {

    private FrameRecyclerBinding binding;
    private Context context;
    /**
     * The default 1 matches neither id built in initData, which uses 3 and 0.
     */
    private int selectedId = 1;

    public void setSelectedId(int id) {
        selectedId = id;

    }

    public interface WhoCanSeeListener {
        void onSelected(int id, String name);
    }

    private WhoCanSeeListener selectListener;
    /**
     * The row-tap handler reads this list by position, so its order must match the adapter's rows.
     */
    private ArrayList<WhoCanSeeBean> beans = new ArrayList<>();

    public WhoCanSeeDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }



    private WhoCanSeeAdapter adapter;

    private void setupAdapter() {

        // An adapter already on the list is reused, so the listeners and layout manager are
        // attached only once.
        adapter = (WhoCanSeeAdapter) binding.rvList.getAdapter();
        if (adapter == null) {
            adapter = new WhoCanSeeAdapter();
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The position indexes beans directly; this is the same list handed to the adapter
                // below.
                WhoCanSeeBean whoCanSeeBean = beans.get(position);
                selectedId = whoCanSeeBean.getId();
                refreshAdapter();
                if (selectListener != null) {
                    selectListener.onSelected(whoCanSeeBean.getId(), whoCanSeeBean.getName());
                }
            });
            // A second route to a selection, from inside a row. It carries the id and name itself
            // instead of reading beans.
            adapter.setSelectListener((checked, selectId, name) -> {
                selectedId = selectId;
                refreshAdapter();
                if (selectListener != null) {
                    selectListener.onSelected(selectId, name);
                }
            });
            binding.rvList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvList.setAdapter(adapter);

        }
        adapter.setNewData(beans);
        // Pushes selectedId into the adapter right after the data, so the first draw already shows
        // the check.
        refreshAdapter();
    }

    /**
     * Needs adapter to be set, so it runs only after setupAdapter has assigned it.
     */
    private void refreshAdapter() {
        adapter.setCheckedId(selectedId);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds "public" with id 3 first and "private" with id 0 second. Each call appends again, so
     * calling it twice would list both options twice.
     */
    private void initData() {
        WhoCanSeeBean publicBean = new WhoCanSeeBean();
        publicBean.setName("公开");
        publicBean.setDescribe("所有用户可见");
        publicBean.setId(3);
        WhoCanSeeBean privateBean = new WhoCanSeeBean();
        privateBean.setName("私有");
        privateBean.setDescribe("仅可自己见");
        privateBean.setId(0);

        this.beans.add(publicBean);
        this.beans.add(privateBean);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_who_can_see);
        View bottomSheet = findViewById(R.id.fl_content);

        binding = DataBindingUtil.bind(bottomSheet);
        binding.setClickHandler(this);

        setCanceledOnTouchOutside(true);
        FrameLayout container = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (container != null) {
            BottomSheetBehavior<FrameLayout> behavior
                    = BottomSheetBehavior.from(container);
            behavior.setSkipCollapsed(false);
            behavior.setPeekHeight(-1);
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;

            // Unlike CreateTopicDialog, this dialog takes the full window height with no
            // navigation bar adjustment.
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        // initData must run before setupAdapter, or the adapter would receive an empty list.
        initData();
        setupAdapter();
    }

    public void setSelectListener(WhoCanSeeListener listener) {
        this.selectListener = listener;
    }
}
