/*
 * Holds one user label (id, parentId, type, name, url, seqNo), its selection state
 * (maxSelectCount, selectCount, isSelect) and an optional RealmList of child labels. Every public
 * getter and setter goes through a matching realmGet$/realmSet$ accessor. Those accessors override
 * its Realm proxy interface and read or write the private field directly. Both constructors first call
 * realm$injectObjectContext when the instance is also a RealmObjectProxy, then apply the selection defaults. The
 * object crosses Parcel boundaries through writeToParcel and the Parcel constructor, which must
 * read and write fields in the same order.
 */
package com.dratavan.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface;
import io.realm.RealmList;

public class LabelBean extends RealmObject implements Parcelable, com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface {
    private long id;
    private long parentId;

    private int type;
    private String name;

    private String url;
    private int seqNo;

    /**
     * 最多能选中子分类个数
     */
    private int maxSelectCount;
    /**
     * 当前已经选中个数
     */
    private int selectCount;
    /**
     * 子分类是否被选中
     */
    private boolean isSelect;
    /**
     * Child labels of this label; writeToParcel does not write this field, so a LabelBean rebuilt
     * from a Parcel has it left null.
     */
    private RealmList<LabelBean> chlidUserLabelVo;


    /**
     * Calls realm$injectObjectContext only when this instance is also a RealmObjectProxy, and does so before any
     * field is set; selection then starts at up to 3 selectable children, with none selected and
     * this label not selected.
     */
    public LabelBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$maxSelectCount(3);
        realmSet$selectCount(0);
        realmSet$isSelect(false);
    }

    public RealmList<LabelBean> getChlidUserLabelVo() {
        return realmGet$chlidUserLabelVo();
    }

    public long getId() {
        return realmGet$id();
    }

    public int getMaxSelectCount() {
        return realmGet$maxSelectCount();
    }

    public String getName() {
        return realmGet$name();
    }

    public long getParentId() {
        return realmGet$parentId();
    }

    public int getSelectCount() {
        return realmGet$selectCount();
    }

    public int getSeqNo() {
        return realmGet$seqNo();
    }

    public int getType() {
        return realmGet$type();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public boolean isSelect() {
        return realmGet$isSelect();
    }

    public void setChlidUserLabelVo(RealmList<LabelBean> chlidUserLabelVo) {
        realmSet$chlidUserLabelVo(chlidUserLabelVo);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setMaxSelectCount(int maxSelectCount) {
        realmSet$maxSelectCount(maxSelectCount);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setParentId(long parentId) {
        realmSet$parentId(parentId);
    }

    /**
     * Changes only isSelect; selectCount is not touched here, so code that keeps the count in step
     * with the flag must update it separately.
     */
    public void setSelect(boolean select) {
        realmSet$isSelect(select);
    }

    /**
     * Stored as given, with no check against maxSelectCount; a count of 4 with the default maximum
     * of 3 is accepted.
     */
    public void setSelectCount(int selectCount) {
        realmSet$selectCount(selectCount);
    }

    public void setSeqNo(int seqNo) {
        realmSet$seqNo(seqNo);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String toString() {
        // Prints the label data and the child list, which is concatenated through String.valueOf,
        // so a null list shows as "null"; the three selection fields are not included.
        return "LabelBean{" +
                "id=" + realmGet$id() +
                ", parentId=" + realmGet$parentId() +
                ", type=" + realmGet$type() +
                ", name='" + realmGet$name() + '\'' +
                ", url='" + realmGet$url() + '\'' +
                ", seqNo=" + realmGet$seqNo() +
                ", chlidUserLabelVo=" + realmGet$chlidUserLabelVo() +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values in fixed order: id, parentId, type, name, url, seqNo, maxSelectCount,
        // selectCount, then isSelect as one byte (1 or 0). The Parcel constructor reads them back
        // in exactly this order, so adding or reordering a field means changing both places.
        dest.writeLong(this.realmGet$id());
        dest.writeLong(this.realmGet$parentId());
        dest.writeInt(this.realmGet$type());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$url());
        dest.writeInt(this.realmGet$seqNo());
        dest.writeInt(this.realmGet$maxSelectCount());
        dest.writeInt(this.realmGet$selectCount());
        dest.writeByte((byte) (realmGet$isSelect() ? 1 : 0));
    }

    /**
     * Repeats the no-arg constructor's setup, then replaces every parcelled field, including the
     * three selection defaults, with the value read from the parcel.
     */
    protected LabelBean(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$maxSelectCount(3);
        realmSet$selectCount(0);
        realmSet$isSelect(false);
        this.realmSet$id(in.readLong());
        this.realmSet$parentId(in.readLong());
        this.realmSet$type(in.readInt());
        this.realmSet$name(in.readString());
        this.realmSet$url(in.readString());
        this.realmSet$seqNo(in.readInt());
        this.realmSet$maxSelectCount(in.readInt());
        this.realmSet$selectCount(in.readInt());
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.realmSet$isSelect(in.readByte() != 0);
    }

    /**
     * Used by Parcel readers such as LabelsInfo's createTypedArrayList to rebuild each label
     * through the Parcel constructor.
     */
    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel source) {
            return new LabelBean(source);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };

    @Override
    public RealmList realmGet$chlidUserLabelVo() {
        return chlidUserLabelVo;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public int realmGet$maxSelectCount() {
        return maxSelectCount;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$parentId() {
        return parentId;
    }

    @Override
    public int realmGet$selectCount() {
        return selectCount;
    }

    @Override
    public int realmGet$seqNo() {
        return seqNo;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$chlidUserLabelVo(RealmList chlidUserLabelVo) {
        this.chlidUserLabelVo = chlidUserLabelVo;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public void realmSet$maxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$selectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    @Override
    public void realmSet$seqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
