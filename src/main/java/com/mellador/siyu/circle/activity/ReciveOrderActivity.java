/*
 * Edits order-taking settings on the view model returned by CirclePublishViewModel.getInstance().
 * init loads the order tags into a single-select labels view and preselects any tag already
 * stored. Taps on the form rows open option popups or number pickers, which write straight into
 * the view model's observable fields. Saving only checks those fields in a fixed order and then
 * finishes the screen; it sends nothing itself. Pressing back disposes the view model before the
 * normal back handling.
 */
package com.mellador.siyu.circle.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.LabelsPanelBinding;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.circle.bean.OrderTagBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.mellador.siyu.circle.widget.DiyPriceDialog;

import app.circle.moments.CirclePublishViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_recive_order)
public class ReciveOrderActivity extends BaseVmActivity<LabelsPanelBinding, CirclePublishViewModel> {

    /**
     * Tag names in server order. Positions here match label positions in the labels view, so
     * indexOf gives the index to preselect.
     */
    private List<String> labelNames=new ArrayList<>();

    @Override
    protected void init() {
       initTitleBar("");
       mBinding.titleBar.setLeftClickListener(view -> onBackPressed());
      // setLabels runs once per tag with the list built so far, so after the loop the view shows
      // every tag. The preselect check also repeats on each pass and matches once the stored tag
      // has been added.
      getViewModel().getOrderTags().subscribe(new Consumer<List<OrderTagBean>>() {
          @Override
          public void accept(List<OrderTagBean> orderTagBeans) throws Exception {
              for (OrderTagBean orderTagBean : orderTagBeans) {
                  labelNames.add(orderTagBean.getName());
                  mBinding.labelsView.setLabels(labelNames);
                  if(!TextUtils.isEmpty(getViewModel().orderTag.get())&&labelNames.contains(getViewModel().orderTag.get())) {
                      mBinding.labelsView.setSelects(labelNames.indexOf(getViewModel().orderTag.get()));
                  }
              }
          }
      });

    // Selection is single: the tapped position becomes the only selection, and its text is stored
    // as orderTag, which save requires.
    mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
        @Override
        public void onLabelClick(TextView label, Object data, int position) {
            mBinding.labelsView.setSelects(position);
            getViewModel().orderTag.set((String) data);
        }
    });
 }

    @Override
    public void onBackPressed() {
        // The view model is disposed only on back; finishing through save does not call dispose.
        getViewModel().dispose();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.fl_order:
                // The first option clears locationName and shows flThree. The second also clears
                // orderRangeStart and hides flThree, so no start value is kept once that row is
                // hidden.
                List<ButtonItem> orderItems = new ArrayList<>();
               ButtonItem issueStrategy = new ButtonItem("", new ButtonItem.OnClickListener() {
                   @Override
                   public void onClick() {
                       getViewModel().locationName.set("");
                       mBinding.flThree.setVisibility(View.VISIBLE);
                   }
               });
               ButtonItem manageStrategy = new ButtonItem("", new ButtonItem.OnClickListener() {
                   @Override
                   public void onClick() {
                       getViewModel().orderRangeStart.set("");
                       getViewModel().locationName.set("");
                       mBinding.flThree.setVisibility(View.GONE);
                   }
               });
               orderItems.add(issueStrategy);
               orderItems.add(manageStrategy);
               getDialogManager().showButtonPopupDialog(orderItems, "");
                break;
            case R.id.fl_price:
                showPicker(1);
                break;
            case R.id.fl_play_time:
                showPicker(2);
                break;
            case R.id.fl_valid_time:
                List<ButtonItem> buttonItems = new ArrayList<>();
                buttonItems.add(durationItem(""));
                buttonItems.add(durationItem(""));
                buttonItems.add(durationItem(""));
                buttonItems.add(durationItem(""));
                getDialogManager().showButtonPopupDialog(buttonItems, "");
                break;
            case R.id.tv_save:
                //保存
               if(TextUtils.isEmpty(getViewModel().locationName.get())){
                   toast("");
                   return;
               }else if(!getViewModel().locationName.get().equals("")&&TextUtils.isEmpty(getViewModel().orderRangeStart.get())){
                  toast("");
                  return;
               }else if(TextUtils.isEmpty(getViewModel().orderRangeEnd.get())){
                   toast("请输入接单时长");
                   return;
               }else if(TextUtils.isEmpty(getViewModel().durationMinutes.get())){
                   toast("请选择有效时长");
                   return;
               }else if(TextUtils.isEmpty(getViewModel().orderTag.get())){
                   toast("");
                   return;
               }
                finish();
                break;
        }
    }
    /**
     * Stores the label with every "min" removed, so a label like "30min" sets durationMinutes to
     * "30".
     */
    private ButtonItem durationItem(final String label) {
        return new ButtonItem(label, new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                getViewModel().durationMinutes.set(label.replace("min",""));
            }
        });
    }

    /**
     * Returns the instance from getInstance() instead of building a new model, so this screen
     * edits the fields of that instance rather than a fresh one.
     */
    @Override
    protected CirclePublishViewModel creatModel() {
        return CirclePublishViewModel.getInstance();
    }
    /**
     * Type 1 writes the picked number into orderRangeStart unchanged. Any other type writes
     * orderRangeEnd with a "min" suffix, so 45 becomes "45min"; this differs from durationMinutes,
     * which has its suffix removed.
     */
    private void showPicker(final int type) {

        final DiyPriceDialog picker = new DiyPriceDialog(this, type);
        picker.setSelectListener(new DiyPriceDialog.PriceSelectListener() {
            @Override
            public void onClick(int data) {
               if(type==1) {
                   getViewModel().orderRangeStart.set(data+"");
               }else {
                  getViewModel().orderRangeEnd.set(data+"min");
               }
            }
        });
        picker.openDialog();
    }
}
