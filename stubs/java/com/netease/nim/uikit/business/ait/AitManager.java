// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the @-mentions of an input text. A mention is the text "@name " put in by insertAitMember
 * or insertAitRobot; it follows the text's edits, and an edit inside it removes it whole.
 */
public class AitManager implements TextWatcher {
    private static final class Segment {
        final String account;
        final String text;
        final boolean robot;
        int start;

        Segment(String account, String text, boolean robot, int start) {
            this.account = account;
            this.text = text;
            this.robot = robot;
            this.start = start;
        }
    }

    private final String tid;
    private final boolean robot;
    private final List<Segment> segments = new ArrayList<>();
    private AitTextChangeListener listener;
    private int cursor;
    private boolean ignore;

    public AitManager(Context context, String tid, boolean robot) {
        this.tid = tid;
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void reset() {
        segments.clear();
        ignore = false;
        cursor = 0;
    }

    /** The team's member picker (request 0x10) answers with the member (type 2), who is mentioned at the cursor. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 0x10 || resultCode != Activity.RESULT_OK || data == null || data.getIntExtra("type", -1) != 2) {
            return;
        }
        TeamMember member = (TeamMember) data.getSerializableExtra("data");
        if (cursor > 0 && listener != null) {
            listener.onTextDelete(cursor - 1, 1); // the "@" typed to open the picker; the mention brings its own
        }
        insertAitMember(TextUtils.isEmpty(member.getTeamNick()) ? member.getAccount() : member.getTeamNick(), member.getAccount());
    }

    public void insertAitMember(String name, String account) {
        insert(account, name, false, cursor);
        EventBus.getDefault().post(new AitContactAddEvent(name));
    }

    public void insertAitRobot(String account, String name, int start) {
        if (robot) {
            insert(account, name, true, start);
        }
    }

    private void insert(String account, String name, boolean isRobot, int start) {
        String text = "@" + name + " ";
        ignore = true;
        if (listener != null) {
            listener.onTextAdd(text, start, text.length());
        }
        ignore = false;
        for (Segment s : segments) {
            if (s.start >= start) {
                s.start += text.length();
            }
        }
        segments.add(new Segment(account, text, isRobot, start));
        cursor = start + text.length();
    }

    /** Accounts of the team members mentioned (only in a team session). */
    public List<String> getAitTeamMember() {
        List<String> out = new ArrayList<>();
        if (tid == null) {
            return out;
        }
        for (Segment s : segments) {
            if (!s.robot && !out.contains(s.account)) {
                out.add(s.account);
            }
        }
        return out;
    }

    /** The robot mentioned, the first one if several; null if none. */
    public String getAitRobot() {
        for (Segment s : segments) {
            if (s.robot) {
                return s.account;
            }
        }
        return null;
    }

    public String removeRobotAitString(String content, String robotAccount) {
        for (Segment s : segments) {
            if (s.robot && s.account.equals(robotAccount)) {
                content = content.replace(s.text, "");
            }
        }
        return content;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ignore) {
            return;
        }
        int delta = count - before;
        cursor = start + count;
        if (tid != null && count == 1 && s.charAt(start) == '@') {
            // in a team chat the text typed up to an "@" goes to the screen, which opens the member picker
            RxBus.get().post(s.toString());
        }
        List<Segment> broken = new ArrayList<>();
        for (Iterator<Segment> it = segments.iterator(); it.hasNext(); ) {
            Segment seg = it.next();
            int end = seg.start + seg.text.length();
            if (start >= end) {
                continue;
            }
            if (start + before <= seg.start && !(before == 0 && start > seg.start)) {
                seg.start += delta;
            } else {
                it.remove();
                broken.add(seg);
            }
        }
        for (Segment seg : broken) {
            EventBus.getDefault().post(new AitContactDeleteEvent(seg.text.substring(1, seg.text.length() - 1)));
            if (before > 0 && listener != null && seg.start < start) {
                int left = start - seg.start;
                ignore = true;
                listener.onTextDelete(seg.start, left);
                ignore = false;
                cursor = seg.start;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
