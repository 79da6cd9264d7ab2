/* Stand-in for JMessage (cn.jpush.im), which no registry here serves: only the members this app calls. */
package cn.jpush.im.api;

/**
 * The result of an IM call: a response code (0 for success) and its message.
 */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
