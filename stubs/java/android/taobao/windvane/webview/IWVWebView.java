/* Stand-in for WindVane's IWVWebView (android.taobao.windvane; served by no registry here):
 * the web view a JS bridge call came from. Identity-verification stand-in: nothing is asked of
 * it. */
package android.taobao.windvane.webview;

public interface IWVWebView {
}
