package com.sellevo.signedblock.activity.contract;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Starts BrowsePdfActivity's template download when the storage permission request it is given to
 * reports a grant, whatever the all flag says.
 */
class StoragePermissionCallback implements OnPermissionCallback {
    final BrowsePdfActivity activity;

    StoragePermissionCallback(BrowsePdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        activity.downloadPdf();
    }
}
