// Stand-in for JPush's CustomMessage (cn.jiguang.sdk:jpush): only the members this app calls.
package cn.jpush.android.api;

/**
 * A custom (pass-through) message: its text, title and extras JSON.
 */
public class CustomMessage {
    public String message;
    public String title;
    public String extra;
}
