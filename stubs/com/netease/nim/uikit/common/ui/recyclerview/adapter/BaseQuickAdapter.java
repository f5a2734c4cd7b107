// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public abstract class BaseQuickAdapter<T> {
}
