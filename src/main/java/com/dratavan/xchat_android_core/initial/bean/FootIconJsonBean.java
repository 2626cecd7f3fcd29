/*
 * Holds a fixed set of five item slots, default-selection settings and a flag, where each item
 * carries separate selected and unselected display data: an image list, a default image index, a
 * tag colour, a tagName and an animation flag. Every member is a plain field with a getter and a
 * setter. No method reads another field, checks a range or fills a default. Unset references stay
 * null, and unset numbers and flags stay 0 and false.
 */
package com.dratavan.xchat_android_core.initial.bean;

import java.util.List;

/**
 * The five slots are separate fields, not a list. Code that walks the items must name item0
 * through item4 one by one, and adding a slot means adding a new field with its own getter and
 * setter.
 */
public class FootIconJsonBean {

    private ItemBean item0;
    private ItemBean item1;
    private ItemBean item2;
    private ItemBean item3;
    private ItemBean item4;
    /**
     * Nothing here ties defaultSelectIndex to any item's index field or to defaultSelectName. All
     * three are stored on their own and can disagree.
     */
    private int defaultSelectIndex;
    private String defaultSelectName;
    private boolean useInfo;

    public ItemBean getItem0() {
        return item0;
    }

    public void setItem0(ItemBean item0) {
        this.item0 = item0;
    }

    public ItemBean getItem1() {
        return item1;
    }

    public void setItem1(ItemBean item1) {
        this.item1 = item1;
    }

    public ItemBean getItem2() {
        return item2;
    }

    public void setItem2(ItemBean item2) {
        this.item2 = item2;
    }

    public ItemBean getItem3() {
        return item3;
    }

    public void setItem3(ItemBean item3) {
        this.item3 = item3;
    }

    public ItemBean getItem4() {
        return item4;
    }

    public void setItem4(ItemBean item4) {
        this.item4 = item4;
    }

    public int getDefaultSelectIndex() {
        return defaultSelectIndex;
    }

    public void setDefaultSelectIndex(int defaultSelectIndex) {
        this.defaultSelectIndex = defaultSelectIndex;
    }

    public String getDefaultSelectName() {
        return defaultSelectName;
    }

    public void setDefaultSelectName(String defaultSelectName) {
        this.defaultSelectName = defaultSelectName;
    }

    public boolean isUseInfo() {
        return useInfo;
    }

    public void setUseInfo(boolean useInfo) {
        this.useInfo = useInfo;
    }

    /**
     * Each item stores its own index next to its slot position, and nothing links the two, so
     * item2 may hold an index other than 2.
     */
    public static class ItemBean {

        private int index;
        private SelectBean select;
        private UnSelectBean unSelect;
        private boolean tagShow;
        private boolean impact;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public SelectBean getSelect() {
            return select;
        }

        public void setSelect(SelectBean select) {
            this.select = select;
        }

        public UnSelectBean getUnSelect() {
            return unSelect;
        }

        public void setUnSelect(UnSelectBean unSelect) {
            this.unSelect = unSelect;
        }

        public boolean isTagShow() {
            return tagShow;
        }

        public void setTagShow(boolean tagShow) {
            this.tagShow = tagShow;
        }

        public boolean isImpact() {
            return impact;
        }

        public void setImpact(boolean impact) {
            this.impact = impact;
        }

        /**
         * UnSelectBean and SelectBean declare identical fields but are distinct, unrelated types.
         * A value of one can't be assigned to the other, and any change to one shape has to be
         * repeated in the other.
         */
        public static class UnSelectBean {
            private List<String> images;
            /**
             * defaultImageIndex is a bare int. No code here checks it against the size of images,
             * and images may itself be null or empty.
             */
            private int defaultImageIndex;
            private String tagColor;
            private boolean animation;
            private String tagName;

            public List<String> getImages() {
                return images;
            }

            /**
             * The list is stored by reference, so later changes to the caller's list show through
             * getImages.
             */
            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getDefaultImageIndex() {
                return defaultImageIndex;
            }

            public void setDefaultImageIndex(int defaultImageIndex) {
                this.defaultImageIndex = defaultImageIndex;
            }

            public String getTagColor() {
                return tagColor;
            }

            public void setTagColor(String tagColor) {
                this.tagColor = tagColor;
            }

            public boolean isAnimation() {
                return animation;
            }

            public void setAnimation(boolean animation) {
                this.animation = animation;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }

        /**
         * Mirrors UnSelectBean field for field, so keep the two in step.
         */
        public static class SelectBean {
            private List<String> images;
            private int defaultImageIndex;
            private String tagColor;
            private boolean animation;
            private String tagName;

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getDefaultImageIndex() {
                return defaultImageIndex;
            }

            public void setDefaultImageIndex(int defaultImageIndex) {
                this.defaultImageIndex = defaultImageIndex;
            }

            public String getTagColor() {
                return tagColor;
            }

            public void setTagColor(String tagColor) {
                this.tagColor = tagColor;
            }

            public boolean isAnimation() {
                return animation;
            }

            public void setAnimation(boolean animation) {
                this.animation = animation;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
