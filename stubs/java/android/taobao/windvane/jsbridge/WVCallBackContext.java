/* Stand-in for WindVane's WVCallBackContext (android.taobao.windvane; served by no registry
 * here): answers a JS bridge call. Identity-verification stand-in: there is no page waiting for
 * the answer, so it is dropped. */
package android.taobao.windvane.jsbridge;

public class WVCallBackContext {
    public void success() {
    }
}
