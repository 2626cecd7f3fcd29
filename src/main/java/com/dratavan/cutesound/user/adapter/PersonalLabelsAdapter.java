/*
 * Keeps one set of picked label ids for all groups and redraws each group's LabelsView from it.
 * setSelectedIds seeds the set, convert binds a group and installs a tap handler that toggles ids
 * within that group's limit, and showSelects turns ids back into positions. The listener hears
 * every change and, at each bind, every label already picked in that group.
 */
package com.dratavan.cutesound.user.adapter;

import android.text.TextUtils;

import com.donkingliang.labels.LabelsView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.user.bean.LabelBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One row per label group (hobbies for labelType 1, personality for 2): the group's name and its
 * labels, of which up to the group's maxSelectCount can be picked. The ids chosen before arrive as
 * a comma-separated string; every pick or un-pick is reported to the listener.
 */
public class PersonalLabelsAdapter extends BaseAdapter<LabelBean> {
    /**
     * Shared by every group row, so one id appearing in two groups would show as picked in both.
     */
    private final Set<Long> selectedIds = new HashSet<>();
    private OnLabelCheckListener onLabelCheckListener;

    public PersonalLabelsAdapter(int layoutResId, int brid, int labelType) {
        super(layoutResId, brid);
    }

    public void setOnLabelCheckListener(OnLabelCheckListener listener) {
        this.onLabelCheckListener = listener;
    }

    /**
     * Takes the ids chosen so far ("3,8,12"), reports each as checked once its label is shown.
     */
    public void setSelectedIds(String ids) {
        // Cleared first, so a null or empty string leaves nothing picked.
        selectedIds.clear();
        if (TextUtils.isEmpty(ids)) return;
        for (String id : ids.split(",")) {
            try {
                // Pieces that are not numbers are skipped: " 3, x,8" yields {3, 8}.
                selectedIds.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    protected void convert(BindingViewHolder helper, LabelBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.getName());
        LabelsView labelsView = helper.getView(R.id.labels_view);
        // A group with no child list shows no labels rather than failing.
        List<LabelBean> children = item.getChlidUserLabelVo() == null ? new ArrayList<>() : item.getChlidUserLabelVo();
        labelsView.setLabels(children, (label, position, data) -> data.getName());
        showSelects(labelsView, children);
        labelsView.setOnLabelClickListener((label, data, position) -> {
            LabelBean child = (LabelBean) data;
            // Tapping a picked label un-picks it; tapping any other label tries to pick it.
            boolean checked = !selectedIds.contains(child.getId());
            // The cap counts only this group's picks: with maxSelectCount 3 and 3 already picked,
            // a fourth tap is ignored, and a value of 0 or less means no cap.
            if (checked && item.getMaxSelectCount() > 0 && countSelected(children) >= item.getMaxSelectCount()) {
                return;
            }
            if (checked) selectedIds.add(child.getId());
            else selectedIds.remove(child.getId());
            // Redraws this group's selection from the set after each change.
            showSelects(labelsView, children);
            if (onLabelCheckListener != null) onLabelCheckListener.onLabelChecked(child, checked);
        });
        // Runs at every bind, so a row that is bound again reports its picked labels again.
        if (onLabelCheckListener != null) {
            for (LabelBean child : children) {
                if (selectedIds.contains(child.getId())) onLabelCheckListener.onLabelChecked(child, true);
            }
        }
    }

    private int countSelected(List<LabelBean> children) {
        int count = 0;
        for (LabelBean child : children) {
            if (selectedIds.contains(child.getId())) count++;
        }
        return count;
    }

    private void showSelects(LabelsView labelsView, List<LabelBean> children) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            if (selectedIds.contains(children.get(i).getId())) positions.add(i);
        }
        // Copies the positions into the int[] that setSelects takes; picks at 0 and 2 give {0, 2}.
        int[] selects = new int[positions.size()];
        for (int i = 0; i < selects.length; i++) selects[i] = positions.get(i);
        labelsView.setSelects(selects);
    }

    public interface OnLabelCheckListener {
        void onLabelChecked(LabelBean label, boolean isChecked);
    }
}
