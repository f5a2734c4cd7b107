/*
 * Queues a video download with the system DownloadManager. Both methods build the same request: it
 * saves to the public Movies folder under the title plus ".mp4", downloads over Wi-Fi only, and
 * lets the media scanner index the file. They differ only in whether the download id from enqueue
 * is returned.
 */
package cc.shinichi.library.tool.video;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class VideoDownloadManager {


    public static void downloadTheVideo(Context mCtx, String videoUrl, String title) {
        DownloadManager downloadManager = (DownloadManager) mCtx.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(videoUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The file name is the title plus ".mp4"; for example, title "clip" is saved as
        // Movies/clip.mp4.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES,
                title + ".mp4");
        request.setTitle(title);
        request.setDescription("Downloading video...");
        // 手机可以使用的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        // The notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 放在队列中 开始执行
        downloadManager.enqueue(request);
    }

    // 放在队列中 开始执行 返回ID
    public static long downloadVideo(Context mCtx, String videoUrl, String title) {
        DownloadManager downloadManager = (DownloadManager) mCtx.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(videoUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES,
                title + ".mp4");
        request.setTitle(title);
        request.setDescription("Downloading video...");
        // 手机可以使用的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The id can be used later to query or remove this download through DownloadManager.
        return downloadManager.enqueue(request);
    }

}
