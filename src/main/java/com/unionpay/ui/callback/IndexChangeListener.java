/*
 * Forwards index changes from an IndexPager back to that same pager.
 */
package com.unionpay.ui.callback;

final class IndexChangeListener implements IndexPager.OnIndexChangeListener {
	final IndexPager host;

	IndexChangeListener(final IndexPager pager) {
		host = pager;
	}

	@Override
	public final void onChange(int index) {
		// Passes the new index unchanged, with the stored pager, to a static IndexPager method.
		IndexPager.access$6200(this.host, index);
	}
}
