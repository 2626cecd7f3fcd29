/*
 * A confirmation-dialog callback tied to one MeCircleBean. Confirming hands that bean to the
 * fragment's DeleteCallback. Cancelling defers to the shared onCancel helper in
 * BottomSheetItemCallbackKt.
 */
package app.circle.dynamic;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public final class MeCircleDeleteListener implements DialogManager.ConfirmCallback {

	private final CircleListFragment.DeleteCallback callback;
	private final MeCircleBean circle;

	public MeCircleDeleteListener(CircleListFragment.DeleteCallback callback, MeCircleBean circle) {
		this.callback = callback;
		this.circle = circle;
	}

	@Override
	public void onCancel() {
		BottomSheetItemCallbackKt.onCancel(this);
	}

	@Override
	public final void onOk() {
		// Passes the bean captured at construction, so the item deleted is the one the dialog was
		// opened for.
		callback.deleteCircle(circle);
	}
}
