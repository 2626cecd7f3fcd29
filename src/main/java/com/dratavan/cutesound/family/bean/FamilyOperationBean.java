/*
 * Holds family operation stats: scores for today, yesterday, this month and last month, two
 * pending member counts, and this week's series as a list of untyped objects. Score fields are
 * long and come back from their getters unchanged.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyOperationBean implements Serializable {
    private long lastMonthScore;
    private int memberQuitUntreatedCount;
    private int memberUntreatedCount;
    private long thisMonthScore;
    /**
     * List<Object> carries no element type, so callers must check and cast each element
     * themselves; a wrong cast throws ClassCastException at that point.
     */
    private List<Object> thisWeekSerialData;
    private long todayScore;
    private long yesterdayScore;

    public long getLastMonthScore() {
        return lastMonthScore;
    }

    public int getMemberQuitUntreatedCount() {
        return memberQuitUntreatedCount;
    }

    public int getMemberUntreatedCount() {
        return memberUntreatedCount;
    }

    public long getThisMonthScore() {
        return thisMonthScore;
    }

    public List<Object> getThisWeekSerialData() {
        return thisWeekSerialData;
    }

    public long getTodayScore() {
        return todayScore;
    }

    public long getYesterdayScore() {
        return yesterdayScore;
    }

    /**
     * The score setters take an int and widen it into the long field, so through them a score is
     * at most 2147483647, even though the getter returns a long.
     */
    public void setLastMonthScore(int lastMonthScore) {
        this.lastMonthScore = lastMonthScore;
    }

    public void setMemberQuitUntreatedCount(int memberQuitUntreatedCount) {
        this.memberQuitUntreatedCount = memberQuitUntreatedCount;
    }

    public void setMemberUntreatedCount(int memberUntreatedCount) {
        this.memberUntreatedCount = memberUntreatedCount;
    }

    public void setThisMonthScore(int thisMonthScore) {
        this.thisMonthScore = thisMonthScore;
    }

    public void setThisWeekSerialData(List<Object> thisWeekSerialData) {
        this.thisWeekSerialData = thisWeekSerialData;
    }

    public void setTodayScore(int todayScore) {
        this.todayScore = todayScore;
    }

    public void setYesterdayScore(int yesterdayScore) {
        this.yesterdayScore = yesterdayScore;
    }
}
