/*
 * Callback contract that hands a single JSON object result to its implementer.
 */
package com.unionpay.ui.callback;

import org.json.JSONObject;

interface JsonCallback {
	public void onResult(JSONObject json);
}
