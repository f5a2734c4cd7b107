// Stand-in for JPush's CmdMessage (cn.jiguang.sdk:jpush): only the members this app calls.
package cn.jpush.android.api;

/**
 * Result of an SDK command; the app only passes it on.
 */
public class CmdMessage {
}
