// Stand-in for the NetEase lava base library (com.netease.lava, vendor-hosted): only the members this app calls.
package com.netease.lava.base.util;

public class CommonUtils {
}
