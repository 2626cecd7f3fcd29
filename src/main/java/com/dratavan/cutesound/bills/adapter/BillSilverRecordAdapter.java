package com.dratavan.cutesound.bills.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

/**
 * Bill record rows of the silver, black and gold ledgers; each row layout binds its
 * BillRecordItemInfo through the variable id given (billRecordInfo).
 */
public class BillSilverRecordAdapter extends BaseAdapter<BillRecordItemInfo> {
    public BillSilverRecordAdapter(int layoutResId, int brid) {
        super(layoutResId, brid);
    }
}
