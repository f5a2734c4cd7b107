// Stand-in for BGAPhotoPicker's BGAImageLoader (cn.bingoogolapple:bga-photopicker): the loader the app implements.
package cn.bingoogolapple.photopicker.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public abstract class BGAImageLoader {

    /** A local path becomes a file: uri; http(s), file: and content: paths stay as they are. */
    protected String getPath(String path) {
        if (path == null) {
            path = "";
        }
        if (!path.startsWith("http") && !path.startsWith("file") && !path.startsWith("content")) {
            path = "file://" + path;
        }
        return path;
    }

    public abstract void display(ImageView imageView, String path, int loadingResId, int failResId, int width,
                                 int height, DisplayDelegate delegate);

    public abstract void download(String path, DownloadDelegate delegate);

    public abstract void pause(Activity activity);

    public abstract void resume(Activity activity);

    public interface DisplayDelegate {
        void onSuccess(View view, String path);
    }

    public interface DownloadDelegate {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }
}
