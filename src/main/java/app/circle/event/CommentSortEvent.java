/*
 * Holds two chainable ints. CircleCommentFragment uses type as its sort order and sortOrder as its
 * page value.
 */
package app.circle.event;

public class CommentSortEvent {
	public int getSortOrder() {
		return sortOrder;
	}

	public int getType() {
		return type;
	}

	private int type;

	private int sortOrder;

	public CommentSortEvent setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}

	public CommentSortEvent setType(int type) {
		this.type = type;
		return this;
	}
}
