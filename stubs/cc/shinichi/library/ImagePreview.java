// Stand-in for BigImageViewPager's ImagePreview (com.github.SherlockGougou:BigImageViewPager): only the members this app calls.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnViewActionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview's settings; start() opens ImagePreviewActivity, which reads them from here.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showBottomLayout;
    private OnViewActionClickListener onViewActionClickListener;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Each url becomes a picture whose origin and thumbnail are that url. */
    public ImagePreview setImageList(List<String> imageList) {
        List<ImageInfo> infos = new ArrayList<>();
        for (String url : imageList) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            infos.add(info);
        }
        this.imageInfoList = infos;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setShowBottomLayout(boolean showBottomLayout) {
        this.showBottomLayout = showBottomLayout;
        return this;
    }

    public ImagePreview setOnViewActionClickListener(OnViewActionClickListener listener) {
        this.onViewActionClickListener = listener;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowBottomLayout() {
        return showBottomLayout;
    }

    public OnViewActionClickListener getOnViewActionClickListener() {
        return onViewActionClickListener;
    }

    public void start() {
        // A missing context or an empty list makes this stub return without opening anything, and
        // an index past the list is reset to 0, whereas the library throws
        // IllegalArgumentException for these cases; a context that is not an Activity gets a new
        // task here, where the library rejects it.
        if (context == null || imageInfoList == null || imageInfoList.isEmpty()) {
            return;
        }
        if (index < 0 || index >= imageInfoList.size()) {
            index = 0;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Clears the settings when the preview closes. */
    public void reset() {
        context = null;
        imageInfoList = new ArrayList<>();
        index = 0;
        showBottomLayout = false;
        onViewActionClickListener = null;
    }
}
