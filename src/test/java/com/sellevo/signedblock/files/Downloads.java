package com.sellevo.signedblock.files;

import com.liulishuo.okdownload.OkDownloadProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What a phone gives the app's downloads (OkDownload) and Robolectric doesn't: the manifest's OkDownloadProvider,
 * which hands OkDownload its context, and free space on the disk.
 */
final class Downloads {

    private Downloads() {
    }

    static void ready() {
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
    }
}
