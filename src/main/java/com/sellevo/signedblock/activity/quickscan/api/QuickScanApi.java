/*
 * Wraps a QuickScanListener and forwards file-scan requests to it, handing back the Observable the
 * listener produces.
 */
package com.sellevo.signedblock.activity.quickscan.api;

import android.content.Context;

import com.sellevo.signedblock.bean.common.SelectFileBean;

import java.util.List;

import rx.Observable;

public class QuickScanApi {

    private QuickScanListener quickScanService;
    public static QuickScanApi quickScanApi;

    public QuickScanApi(QuickScanListener quickScanService) {
        this.quickScanService = quickScanService;
    }

    /**
     * Lazily creates the shared instance. The listener passed on the first call is kept, and the
     * argument on every later call is ignored.
     */
    public static QuickScanApi getInstance(QuickScanListener quickScanService) {
        if (quickScanApi == null) {
            quickScanApi = new QuickScanApi(quickScanService);
        }
        return quickScanApi;
    }

    public Observable<List<SelectFileBean>> getAllResult(Context context, String suffix, int fileType) {
        return quickScanService.getAllResult(context, suffix, fileType);
    }

}
