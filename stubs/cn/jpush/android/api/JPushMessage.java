// Stand-in for JPush's JPushMessage (cn.jiguang.sdk:jpush): only the members this app calls.
package cn.jpush.android.api;

/**
 * Result of a tag, alias or mobile-number operation.
 */
public class JPushMessage {
    private String alias;

    public String getAlias() {
        return alias;
    }
}
