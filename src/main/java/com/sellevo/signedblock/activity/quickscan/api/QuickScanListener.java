/*
 * Declares the one operation a scanner must supply: an Observable list of found files for a query
 * string and a numeric flag.
 */
package com.sellevo.signedblock.activity.quickscan.api;

import android.content.Context;

import com.sellevo.signedblock.bean.common.SelectFileBean;

import java.util.List;

import rx.Observable;

public interface QuickScanListener {

    Observable<List<SelectFileBean>> getAllResult(Context context, String query, int flag);

}
