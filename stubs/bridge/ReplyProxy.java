// Stand-in for AndroidX WebKit's JavaScriptReplyProxy (not in the offline repository): the page's side of a
// posted message, which the SDK's listeners only pass on.
package bridge;

public abstract class ReplyProxy {
}
