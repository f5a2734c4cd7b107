// Stand-in for AopArms (cn.com.superLei:aop-arms): only the members this app calls.
package cn.com.superLei.aoparms;

import android.content.Context;

/**
 * The app uses none of the library's aspects; init returns normally.
 */
public class AopArms {

    public static void init(Context context) {
    }
}
