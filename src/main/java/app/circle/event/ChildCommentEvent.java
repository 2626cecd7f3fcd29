/*
 * A mutable event that carries a locally posted child reply. Every setter returns this, so one
 * expression can build it. CircleCommentFragment.onChildCommentSendEvent reads position to find
 * the parent row and treats targetType 2 as a reply that names a target user.
 */
package app.circle.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class ChildCommentEvent {
	private UserInfo user;
	private int position;
	private String text;
	private String commentId;
	private int targetType;

	public ChildCommentEvent setUser(UserInfo user) {
		this.user = user;
		return this;
	}

	public ChildCommentEvent setPosition(int position) {
		this.position = position;
		return this;
	}

	public int getPosition() {
		return position;
	}

	public UserInfo getUser() {
		return user;
	}

	public String getText() {
		return text;
	}

	public String getCommentId() {
		return commentId;
	}

	public ChildCommentEvent setText(String text) {
		this.text = text;
		return this;
	}

	public ChildCommentEvent setCommentId(String commentId) {
		this.commentId = commentId;
		return this;
	}

	public int getTargetType() {
		return targetType;
	}

	public ChildCommentEvent setTargetType(int targetType) {
		this.targetType = targetType;
		return this;
	}
}
