/*
 * Represents one page of gift records as a single object: paging counters (page number, size, row
 * range, totals, neighbour pages, navigation numbers) plus a list of ListBean entries. Each
 * ListBean holds one record and its sender, and each sender holds a UserLevelVoBean of charm,
 * experience and wealth levels. Every class only stores and returns values, so the counters agree
 * with each other only if the values set into them agree. The nested classes are static, so each
 * can be created without an outer instance. Field names follow the keys in the sample comments.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class RoomShowGiftBean implements Serializable {

    /**
     * endRow : 1
     * firstPage : 1
     * hasNextPage : false
     * hasPreviousPage : false
     * isFirstPage : true
     * isLastPage : true
     * lastPage : 1
     * navigateFirstPage : 1
     * navigateLastPage : 1
     * navigatePages : 8
     * navigatepageNums : [1]
     * nextPage : 0
     * pageNum : 1
     * pageSize : 10
     * pages : 1
     * prePage : 0
     * size : 1
     * startRow : 1
     * total : 1
     */

    private int endRow;
    /**
     * The sample above shows one record on the first page with page size 10: startRow and endRow
     * are both 1, size, total and pages are 1, and nextPage and prePage are 0 because no page
     * exists on either side.
     */
    private int firstPage;
    /**
     * The four flags are stored independently; setting hasNextPage does not change nextPage or
     * isLastPage, so these values agree only if whoever sets them keeps them in step.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    /**
     * Their getters are named isIsFirstPage and isIsLastPage because the fields already start with
     * "is".
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private int lastPage;
    private int navigateFirstPage;
    private int navigateLastPage;
    /**
     * The sample has navigatePages 8 while navigatepageNums holds only [1]; nothing here ties the
     * list's length to navigatePages.
     */
    private int navigatePages;
    private int nextPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    private int size;
    private int startRow;
    private int total;
    /**
     * The gift records of this page; getList returns this same list object and it stays null until
     * set, so callers must check it before iterating.
     */
    private List<ListBean> list;
    /**
     * A boxed Integer list, so elements can be null, and unboxing a null element into an int
     * throws NullPointerException.
     */
    private List<Integer> navigatepageNums;

    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Stores the reference as given, without a copy, so later changes to the caller's list appear
     * here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One gift record in the page: when it happened, the gift's icon path, name and count, a
     * receiver name, a prepared description and the sender. Being static, it can be built without
     * a RoomShowGiftBean.
     */
    public static class ListBean implements Serializable {
        /**
         * createTime : 1513126974000
         * giftIcon : userdefault/20180302/060039db11a24c5db0f14606f22d9192190302773577448887.png
         * giftName : 帅气蝙蝠
         * num : 2
         * sendDesc : 赠送了 豪车一台 * 2
         */

        private long createTime;
        /**
         * createTime is a long, and the sample's value would not fit in an int. receiverName and
         * sender do not appear in the sample comment above; if never set they stay null.
         */
        private String giftIcon;
        private String giftName;
        private int num;
        private String receiverName;
        /**
         * sendDesc is finished text set on its own, and nothing ties it to giftName or num. In the
         * sample, its gift name differs from giftName while its count matches num = 2.
         */
        private String sendDesc;
        /**
         * Null until setSender is called, so reading sender fields without a check would throw.
         */
        private SenderBean sender;

        public long getCreateTime() {
            return createTime;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getNum() {
            return num;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getSendDesc() {
            return sendDesc;
        }

        public SenderBean getSender() {
            return sender;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setSendDesc(String sendDesc) {
            this.sendDesc = sendDesc;
        }

        public void setSender(SenderBean sender) {
            this.sender = sender;
        }

        /**
         * The sender of one record: avatar, birth, erbanNo, gender, isFollowInRoom, nick, uid, a
         * description and a UserLevelVoBean. It is static, so its instances exist apart from any
         * ListBean.
         */
        public static class SenderBean implements Serializable {

            private String avatar;
            /**
             * birth and erbanNo are longs, stored as given without range checks.
             */
            private long birth;
            private long erbanNo;
            /**
             * gender and isFollowInRoom are ints, not booleans or enums; this class gives their
             * values no meaning and accepts any int.
             */
            private int gender;
            private int isFollowInRoom;
            private String nick;
            private long uid;
            private String userDesc;
            /**
             * Null until set; the level data lives only in this nested object, so callers must get
             * it through getUserLevelVo and check it before calling any level getter.
             */
            private UserLevelVoBean userLevelVo;


            public String getAvatar() {
                return avatar;
            }

            public long getBirth() {
                return birth;
            }

            public long getErbanNo() {
                return erbanNo;
            }

            public int getGender() {
                return gender;
            }

            public int getIsFollowInRoom() {
                return isFollowInRoom;
            }

            public String getNick() {
                return nick;
            }

            public long getUid() {
                return uid;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public UserLevelVoBean getUserLevelVo() {
                return userLevelVo;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBirth(long birth) {
                this.birth = birth;
            }

            public void setErbanNo(long erbanNo) {
                this.erbanNo = erbanNo;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setIsFollowInRoom(int isFollowInRoom) {
                this.isFollowInRoom = isFollowInRoom;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }

            public void setUserDesc(String userDesc) {
                this.userDesc = userDesc;
            }

            public void setUserLevelVo(UserLevelVoBean userLevelVo) {
                this.userLevelVo = userLevelVo;
            }

            /**
             * Holds three parallel groups of level data (charm, exper and wealth), each with an
             * amount, a level sequence, group and level names, and image paths. The values are
             * only stored, so nothing here derives the level from the amount.
             */
            public static class UserLevelVoBean implements Serializable {
                /**
                 * charmAmount : 9
                 * charmBackground : userdefault/20171219/50d010371e2149d9bad423d184b982d9171219786315736280.png
                 * charmLarge :
                 * charmLevelGrp : 魅力团
                 * charmLevelName : 魅力-1
                 * charmLevelSeq : 1
                 * charmUrl : userdefault/20171118/381aebaf603f48ca911e8e5882e3e503171118627565270533.png
                 * charmVggCar :
                 * experAmount : 165200
                 * experLarge :
                 * experLevelGrp : 飞行员
                 * experLevelName : 飞行-13
                 * experLevelSeq : 13
                 * experUrl : userdefault/20180106/f8de098178e14efa903a361f6cbeb97c180106.png
                 * wealthAmount : 15200001
                 * wealthBackground : userdefault/20180121/07651c2e112f4d1b801c20aa927162c2180121808697066339.png
                 * wealthLevelGrp : 亿万富豪
                 * wealthLevelName : 亿万-21
                 * wealthLevelSeq : 21
                 * wealthUrl : userdefault/20171121/d6c1ce8c1d8a425ab05d9b570828b306171121375810158997.png
                 * wealthVggCar :
                 * weathLarge :
                 */

                private long charmAmount;
                /**
                 * charmAmount and wealthAmount are longs while experAmount is an int; the sample's
                 * wealthAmount of 15200001 still fits in an int, but values above 2147483647 need
                 * the long field.
                 */
                private String charmBackground;
                /**
                 * The sample leaves charmLarge, charmVggCar, experLarge, wealthVggCar and
                 * weathLarge blank, so code reading these strings should not assume they hold a
                 * path.
                 */
                private String charmLarge;
                private String charmLevelGrp;
                private String charmLevelName;
                /**
                 * Each LevelSeq int is set independently of its LevelName. The sample pairs seq 1
                 * with a name ending in 1, 13 with 13, and 21 with 21, but nothing here keeps them
                 * in step.
                 */
                private int charmLevelSeq;
                private String charmUrl;
                private String charmVggCar;
                private int experAmount;
                private String experLarge;
                private String experLevelGrp;
                private String experLevelName;
                private int experLevelSeq;
                private String experUrl;
                private long wealthAmount;
                private String wealthBackground;
                private String wealthLevelGrp;
                private String wealthLevelName;
                private int wealthLevelSeq;
                private String wealthUrl;
                private String wealthVggCar;
                /**
                 * weathLarge is used with this exact spelling by getWeathLarge and setWeathLarge.
                 */
                private String weathLarge;

                public long getCharmAmount() {
                    return charmAmount;
                }

                public String getCharmBackground() {
                    return charmBackground;
                }

                public String getCharmLarge() {
                    return charmLarge;
                }

                public String getCharmLevelGrp() {
                    return charmLevelGrp;
                }

                public String getCharmLevelName() {
                    return charmLevelName;
                }

                public int getCharmLevelSeq() {
                    return charmLevelSeq;
                }

                public String getCharmUrl() {
                    return charmUrl;
                }

                public String getCharmVggCar() {
                    return charmVggCar;
                }

                public int getExperAmount() {
                    return experAmount;
                }

                public String getExperLarge() {
                    return experLarge;
                }

                public String getExperLevelGrp() {
                    return experLevelGrp;
                }

                public String getExperLevelName() {
                    return experLevelName;
                }

                public int getExperLevelSeq() {
                    return experLevelSeq;
                }

                public String getExperUrl() {
                    return experUrl;
                }

                public long getWealthAmount() {
                    return wealthAmount;
                }

                public String getWealthBackground() {
                    return wealthBackground;
                }

                public String getWealthLevelGrp() {
                    return wealthLevelGrp;
                }

                public String getWealthLevelName() {
                    return wealthLevelName;
                }

                public int getWealthLevelSeq() {
                    return wealthLevelSeq;
                }

                public String getWealthUrl() {
                    return wealthUrl;
                }

                public String getWealthVggCar() {
                    return wealthVggCar;
                }

                public String getWeathLarge() {
                    return weathLarge;
                }

                /**
                 * Accepts any long, including negatives; no setter in this class validates its
                 * input.
                 */
                public void setCharmAmount(long charmAmount) {
                    this.charmAmount = charmAmount;
                }

                public void setCharmBackground(String charmBackground) {
                    this.charmBackground = charmBackground;
                }

                public void setCharmLarge(String charmLarge) {
                    this.charmLarge = charmLarge;
                }

                public void setCharmLevelGrp(String charmLevelGrp) {
                    this.charmLevelGrp = charmLevelGrp;
                }

                public void setCharmLevelName(String charmLevelName) {
                    this.charmLevelName = charmLevelName;
                }

                public void setCharmLevelSeq(int charmLevelSeq) {
                    this.charmLevelSeq = charmLevelSeq;
                }

                public void setCharmUrl(String charmUrl) {
                    this.charmUrl = charmUrl;
                }

                public void setCharmVggCar(String charmVggCar) {
                    this.charmVggCar = charmVggCar;
                }

                public void setExperAmount(int experAmount) {
                    this.experAmount = experAmount;
                }

                public void setExperLarge(String experLarge) {
                    this.experLarge = experLarge;
                }

                public void setExperLevelGrp(String experLevelGrp) {
                    this.experLevelGrp = experLevelGrp;
                }

                public void setExperLevelName(String experLevelName) {
                    this.experLevelName = experLevelName;
                }

                public void setExperLevelSeq(int experLevelSeq) {
                    this.experLevelSeq = experLevelSeq;
                }

                public void setExperUrl(String experUrl) {
                    this.experUrl = experUrl;
                }

                public void setWealthAmount(long wealthAmount) {
                    this.wealthAmount = wealthAmount;
                }

                public void setWealthBackground(String wealthBackground) {
                    this.wealthBackground = wealthBackground;
                }

                public void setWealthLevelGrp(String wealthLevelGrp) {
                    this.wealthLevelGrp = wealthLevelGrp;
                }

                public void setWealthLevelName(String wealthLevelName) {
                    this.wealthLevelName = wealthLevelName;
                }

                public void setWealthLevelSeq(int wealthLevelSeq) {
                    this.wealthLevelSeq = wealthLevelSeq;
                }

                public void setWealthUrl(String wealthUrl) {
                    this.wealthUrl = wealthUrl;
                }

                public void setWealthVggCar(String wealthVggCar) {
                    this.wealthVggCar = wealthVggCar;
                }

                public void setWeathLarge(String weathLarge) {
                    this.weathLarge = weathLarge;
                }
            }
        }
    }
}
