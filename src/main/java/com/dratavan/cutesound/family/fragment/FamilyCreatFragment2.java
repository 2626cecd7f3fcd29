/*
 * Runs the second step of family creation: a 3-column grid of screenshots, an introduction and a
 * category number, then submits the whole application. The list selectedImages always ends with an
 * empty-string entry that the grid draws as the add tile. Picking, deleting and dragging all keep
 * that entry last, and submission strips it. selectedImages is handed by reference to the shared
 * FamilyCreateViewModel singleton as screenshotList, and every add or delete re-decodes all paths
 * into the parallel imageUrls list. The same singleton carries the avatar and name from step one,
 * which the submit check reads.
 */
package com.dratavan.cutesound.family.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.BannerItemBinding;
import com.dratavan.cutesound.databinding.EditFormBinding3;
import com.dratavan.cutesound.family.FamilyCreateViewModel;
import com.dratavan.cutesound.family.activity.FamilyCreateActivity;
import com.dratavan.cutesound.family.activity.FamilyVerifyActivity;
import com.dratavan.cutesound.utils.FastClickUtil;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.BitmapUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import chat.render.MatisseImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.dratavan.xchat_android_core.BR;

/**
 * 创建家族第二步 创建详情
 */

@ContentLayout(R.layout.fragment_family_creat2)
public class FamilyCreatFragment2 extends BaseVmFragment<EditFormBinding3, FamilyCreateViewModel> {
    /**
     * Grid adapter over selectedImages. It is built in setupRecyclerView, so initiate must settle
     * selectedImages before that call.
     */
    private BaseAdapter<String> adapter;
    /**
     * Picked image paths, always followed by one empty-string placeholder for the add tile.
     * initiate may replace this list with the view model's screenshotList. After that, both names
     * refer to the same object, so edits here change the view model's list directly.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();


    /**
     * Grid layout manager whose vertical scrolling can be switched off. setupRecyclerView switches
     * it off, so the grid itself never scrolls vertically.
     */
    public class MyGridLayoutManager extends GridLayoutManager {
        private boolean scrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public void setScrollEnabled(boolean flag) {
            scrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Both the flag and the base class must allow scrolling, so with the flag false this
            // always returns false.
            return scrollEnabled && super.canScrollVertically();
        }
    }

    private void setupRecyclerView() {
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 3);
        layoutManager.setScrollEnabled(false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The delete icon id is registered as a child view, so its taps reach the child-click
        // listener below rather than the item-click listener.
        adapter = new BaseAdapter<String>(R.layout.item_publish_image, BR.url, new int[]{R.id.iv_delete}) {
            @Override
            protected void convert(BindingViewHolder helper, String item) {
                super.convert(helper, item);
                BannerItemBinding itemBinding = (BannerItemBinding) helper.getBinding();
                // The last row is the placeholder. At 9 items (8 pictures plus the placeholder)
                // its add icon is hidden; below 9 it shows the add drawable. Real pictures show
                // ivDelete and the placeholder hides it, while rootLayout is hidden in both
                // cases.
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    if (getItemCount() == 9) {
                        itemBinding.ivImage.setVisibility(View.GONE);
                    } else {
                        itemBinding.ivImage.setVisibility(View.VISIBLE);
                        itemBinding.ivImage.setImageResource(R.drawable.ic_circle_image_add);
                    }
                    itemBinding.ivDelete.setVisibility(View.GONE);
                    itemBinding.rootLayout.setVisibility(View.GONE);
                } else {
                    itemBinding.ivDelete.setVisibility(View.VISIBLE);
                    itemBinding.rootLayout.setVisibility(View.GONE);
                }
            }
        };
        adapter.setNewData(selectedImages);

        // 点击事件处理
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops taps that FastClickUtil reports as too quick, so a double tap cannot open the
            // picker or the preview twice.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // An empty entry is the add tile. Position 8 holds that tile only when 8 pictures
            // already fill the grid, so tapping it there does nothing. Anywhere else it opens the
            // picker with request code 23.
            if (TextUtils.isEmpty(FamilyCreatFragment2.this.adapter.getItem(position))) {
                if (position == 8) {
                    return;
                }
                openImagePicker(23);
            } else {
                View imageView = view.findViewById(R.id.image);
                // The preview gets a copy without the trailing placeholder, so the tapped position
                // indexes the same picture in both lists.
                ArrayList<String> dataList = new ArrayList<>(selectedImages);
                dataList.remove(dataList.get(dataList.size() - 1));
                PreviewPhotoActivity.startWithTransition(getContext(), imageView, dataList, position, false);
            }

        });

        // 点击删除按钮处
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.iv_delete) {
                // Removes the tapped entry and republishes the list to the view model. It then
                // rebuilds the whole decoded list, so imageUrls stays index-aligned with
                // screenshotList.
                selectedImages.remove(position);
                FamilyCreateViewModel.getInstance().screenshotList=selectedImages;
                //解码图片 保存到viewmodel
                saveDecodedImages(FamilyCreateViewModel.getInstance().screenshotList);
                // notifyItemRemoved rebinds no other rows, so the placeholder row keeps the
                // styling convert gave it earlier. The data observer below restores its add icon.
                this.adapter.notifyItemRemoved(position);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

        // 长按拖拽
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
        // After a removal, the R.id.image view at the index equal to the new data size (8 after
        // deleting from a 9-item grid) is made visible with the add drawable. This is needed
        // because convert hid that icon when the grid was full, and a removal does not rebind the
        // row.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                int size = FamilyCreatFragment2.this.adapter.getData().size();
                if (size > 0) {
                    ImageView view = (ImageView) FamilyCreatFragment2.this.adapter.getViewByPosition(mBinding.recyclerView, size, R.id.image);
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.ic_circle_image_add);
                }
            }
        });
    }

    /**
     * 长按拖拽
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        /**
         * 是否处理滑动事件 以及拖拽的方向 如果是列表类型的recyclerview只存在UP和DOWN，如果是网格类型则有UP DOWN LEFT RIGHT
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The trailing placeholder returns no movement flags, so it can never be picked up and
            // dragged.
            if (viewHolder.getAdapterPosition() == selectedImages.size() - 1) {
                return 0;
            }
            int dragFlags;
            // Grids allow drags in all four directions and linear lists only vertically. Swipe
            // flags are always 0, so a swipe never reaches onSwiped.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

        // 长按后开启拖拽
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * 拖拽交换 数据
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Refuses moves from or onto the placeholder, so the placeholder stays last.
            if (fromPosition == selectedImages.size() - 1 || toPosition == selectedImages.size() - 1) {
                return false;
            }
            // Adjacent swaps carry the dragged item one step at a time. Dragging from 0 to 3 swaps
            // (0,1), (1,2) and (2,3), which leaves the item at 3 and moves each of the three items
            // it passed back one place.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(selectedImages, i, i + 1);
                    Collections.swap(FamilyCreateViewModel.getInstance().imageUrls, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(selectedImages, i, i - 1);
                    Collections.swap(FamilyCreateViewModel.getInstance().imageUrls, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // After the drop, a full rebind lets convert restyle every row by its new position,
            // which notifyItemMoved alone does not do.
            adapter.notifyDataSetChanged();
        }
    });

    /**
     * Only request code 23 starts the picker, and the same code routes the chosen paths back to
     * onActivityResult.
     */
    private void openImagePicker(int requestCode) {
        if (requestCode == 23) {
            // 选择图片
            SelectionCreator selection = Matisse.from(this)
                    .choose(MimeType.ofImage());
            selection.countable(true);
            selection.theme(R.style.Matisse_Zhihu);// 主题
            selection.capture(false);
            // Passes 9 minus the current item count. For example, with 3 pictures plus the
            // placeholder, getItemCount is 4 and this passes 5.
            selection.maxSelectable(9 - adapter.getItemCount());// 可以选择的图片数量
            selection.originalEnable(true);
            selection.maxOriginalSize(9);
            selection.imageEngine(new MatisseImageLoader());
            selection.forResult(23);// 返回图片回调
        }
    }

    @Override
    public void initiate() {
        // A fresh start gets just the placeholder. Coming back to this step reuses the view
        // model's own list, so earlier picks return in their dragged order.
        if(CollectionUtils.isEmpty(FamilyCreateViewModel.getInstance().screenshotList)){
            selectedImages.add("");
        }else {
            selectedImages=FamilyCreateViewModel.getInstance().screenshotList;
        }

        // Must run after selectedImages is settled, because the adapter is given that list inside
        // setupRecyclerView.
        setupRecyclerView();
        mBinding.textView4.setText("0" + "/" + "400");
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit rewrites the counter with the current length out of 400 and copies the
                // text into the shared view model's introduction.
                mBinding.textView4.setText(editable.length() + "/" + "400");
                getViewModel().introduction = editable.toString();
            }
        });
        mBinding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The category field is read as an integer. Clearing it stores 0, which the submit
                // check treats as not filled in.
                if (!TextUtils.isEmpty(editable.toString())) {
                    getViewModel().categoryId = Integer.valueOf(editable.toString());
                } else {
                    getViewModel().categoryId = 0;
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // New paths are inserted at size - 1, ahead of the placeholder, so it stays last. For
            // example, [a, ""] plus [b, c] becomes [a, b, c, ""].
            selectedImages.addAll(selectedImages.size() - 1, Matisse.obtainPathResult(data));
            // The list is republished to the view model and every path is re-decoded. The adapter
            // is then handed the list again so the grid redraws.
            FamilyCreateViewModel.getInstance().screenshotList=selectedImages;
            //解码图片 保存到viewmodel
            saveDecodedImages(FamilyCreateViewModel.getInstance().screenshotList);
            adapter.setNewData(selectedImages);
        }
    }

    @Override
    public void onBackStackChanged() {
        // Going back through the fragment back stack shows step index 0 in the hosting activity.
        super.onBackStackChanged();
        ((FamilyCreateActivity) getActivity()).showFragment(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Cancel returns to step 0 rather than closing the activity.
            case R.id.family_creat_cancel:
                ((FamilyCreateActivity) getActivity()).showFragment(0);
                break;
            case R.id.family_creat_next:
                if (!NetworkUtil.isNetAvailable(getActivity())) {
                    toast("网络错误，请稍后再试");
                    return;
                }
                // Avatar and name come from step one through the shared singleton, while the
                // introduction and a non-zero categoryId come from this step. Screenshots are not
                // required.
                if (TextUtils.isEmpty(FamilyCreateViewModel.getInstance().avatarUrl)
                        || TextUtils.isEmpty(FamilyCreateViewModel.getInstance().familyName)
                        || TextUtils.isEmpty(FamilyCreateViewModel.getInstance().introduction)
                        || FamilyCreateViewModel.getInstance().categoryId == 0) {
                    Toast.makeText(getContext(),"请完善资料",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress dialog is not closed here. Both result branches post "hide" on
                // RxBus instead.
                getDialogManager().showProgressDialog(getActivity(), "请稍后...");
                //创建家族接口
                ArrayList<String> showList=new ArrayList<>();
                ArrayList<String> decodeAllList=new ArrayList<>();
                // Both lists drop their last element: the placeholder path and the decoded entry
                // built for it. This works because imageUrls is built index for index from
                // screenshotList.
                if(FamilyCreateViewModel.getInstance().screenshotList.size()>0){

                    showList.addAll(FamilyCreateViewModel.getInstance().screenshotList);
                    showList.remove(showList.size() - 1);
                    //所有图片解码后的数据
                    decodeAllList.addAll(FamilyCreateViewModel.getInstance().imageUrls);
                    decodeAllList.remove(decodeAllList.size() - 1);
                }
                getViewModel().createFamily(showList, decodeAllList)
                        .subscribe((Consumer<ServiceResult>) result -> {
                            RxBus.get().post("hide");
                            if (result.isSuccess()) {
                                ToastUtils.showToast("申请创建家族成功，已提交审核");
                                // On success the hosting activity finishes, and the verification
                                // screen is started from it.
                                getActivity().finish();
                                FamilyVerifyActivity.start(getActivity());
                                Log.d("FamilyCreatFragment2", "申请创建家族成功---onClick: " + result);
                            } else {
                                ToastUtils.showToast(result.getMessage());
                            }
                        }, throwable -> {
                            RxBus.get().post("hide");
                            ToastUtils.showToast(throwable.getMessage());
                            Log.d("FamilyCreatFragment2", "申请创建家族失败---onClick: " + throwable.getMessage());
                        });
                break;
        }
    }

    @Override
    protected FamilyCreateViewModel creatModel() {
        // Returns the shared singleton, so this step sees what step one wrote and step one sees
        // what this step keeps.
        return FamilyCreateViewModel.getInstance();
    }


    /**
     * 把图片解码成字符串保存到viewmodel
     */
    private void saveDecodedImages(ArrayList<String> list){
        // Decodes each path in order into a parallel list, storing "" where decodeBitmap returns
        // null so the indexes still line up. The placeholder gets its own slot, and the result
        // replaces imageUrls outright.
        List<String> imageUrls=new ArrayList<>();
        for (String url : list) {
            String decoded = BitmapUtils.decodeBitmap(url);
            imageUrls.add(decoded==null?"":decoded);
        }
        FamilyCreateViewModel.getInstance().imageUrls=imageUrls;
    }
}
