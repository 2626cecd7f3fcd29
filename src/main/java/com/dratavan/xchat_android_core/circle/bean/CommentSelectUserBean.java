/*
 * A user offered for mention in a moment comment.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;

public class CommentSelectUserBean implements Serializable {
}
