// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide:glide 4.x): only the members this app calls.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Loads a model (a path, file, resource id, Uri or http(s) URL) as a Drawable or Bitmap and
 * delivers it to a target. Local models are decoded at once; http(s) is fetched on a background
 * thread and delivered on the main thread. Caching and transformations are not applied.
 */
public class RequestBuilder<TranscodeType> {

    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "glide-source");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private int placeholderId;
    private int errorId;
    private RequestOptions options;

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        return this;
    }

    @SafeVarargs
    public final RequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return this;
    }

    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        // The thumbnail request is dropped, so nothing is shown before the full load; Glide would
        // load the thumbnail alongside the full image and show it first.
        return this;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        // A later apply replaces the stored options instead of merging with them as Glide's apply
        // does. Only the video frame settings are read from them.
        this.options = requestOptions;
        return this;
    }

    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        return into(new ImageViewTarget<TranscodeType>(view) {
            @Override
            protected void setResource(TranscodeType resource) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((Drawable) resource);
                }
            }
        });
    }

    public <Y extends Target<TranscodeType>> Y into(final Y target) {
        Request previous = target.getRequest();
        if (previous != null) {
            previous.clear();
        }
        final LoadRequest request = new LoadRequest(target);
        target.setRequest(request);
        target.onLoadStarted(drawable(placeholderId));
        // The measured width and height are ignored, so images decode at full size; Glide would
        // downsample them to the target's size.
        target.getSize(new SizeReadyCallback() {
            @Override
            public void onSizeReady(int width, int height) {
                request.begin();
            }
        });
        return target;
    }

    private Drawable drawable(int id) {
        if (id == 0) {
            return null;
        }
        try {
            return context.getDrawable(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Decodes the model; returns a Bitmap or a Drawable, or null when it cannot be read. */
    private Object decodeLocal(Object source) throws IOException {
        if (source instanceof Bitmap || source instanceof Drawable) {
            return source;
        }
        if (source instanceof Integer) {
            return context.getDrawable((Integer) source);
        }
        if (source instanceof byte[]) {
            byte[] bytes = (byte[]) source;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (source instanceof File) {
            return decodeFile(((File) source).getAbsolutePath());
        }
        Uri uri = source instanceof Uri ? (Uri) source : null;
        if (uri == null && source instanceof String) {
            String text = (String) source;
            if (!text.contains("://")) {
                return decodeFile(text);
            }
            uri = Uri.parse(text);
        }
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return decodeFile(uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    private Object decodeFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        // When no target frame is set, a video file goes to BitmapFactory, which cannot read it,
        // so the load fails. Glide's video decoder would pick a default frame from local videos
        // without that option.
        if (options != null && options.get(VideoDecoder.TARGET_FRAME) != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                Integer frameOption = options.get(VideoDecoder.FRAME_OPTION);
                return retriever.getFrameAtTime(options.get(VideoDecoder.TARGET_FRAME),
                        frameOption == null ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : frameOption);
            } catch (RuntimeException e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }
        return BitmapFactory.decodeFile(path);
    }

    private static boolean isHttp(Object source) {
        String text = source instanceof String ? (String) source : source instanceof Uri ? source.toString() : null;
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    private static Object fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Redirects are left to HttpURLConnection, which does not follow one between http and
            // https, so such a redirect ends here as a failure; Glide follows up to five redirects
            // itself.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                byte[] bytes = out.toByteArray();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Turns a decoded Bitmap or Drawable into the type this request delivers. */
    private Object transcode(Object decoded) {
        if (decoded == null) {
            return null;
        }
        if (transcodeClass == Bitmap.class) {
            if (decoded instanceof Bitmap) {
                return decoded;
            }
            Drawable drawable = (Drawable) decoded;
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
        if (decoded instanceof Bitmap) {
            return new BitmapDrawable(context.getResources(), (Bitmap) decoded);
        }
        return decoded;
    }

    private final class LoadRequest implements Request {
        private final Target<TranscodeType> target;
        private boolean running;
        private boolean cleared;

        LoadRequest(Target<TranscodeType> target) {
            this.target = target;
        }

        void begin() {
            if (cleared || running) {
                return;
            }
            running = true;
            final Object source = model;
            if (isHttp(source)) {
                NETWORK.execute(new Runnable() {
                    @Override
                    public void run() {
                        Object decoded;
                        try {
                            decoded = fetch(source.toString());
                        } catch (IOException | RuntimeException e) {
                            decoded = null;
                        }
                        final Object result = decoded;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                deliver(result);
                            }
                        });
                    }
                });
                return;
            }
            Object decoded;
            try {
                decoded = source == null ? null : decodeLocal(source);
            } catch (IOException | RuntimeException e) {
                decoded = null;
            }
            deliver(decoded);
        }

        @SuppressWarnings("unchecked")
        private void deliver(Object decoded) {
            if (cleared) {
                return;
            }
            running = false;
            Object resource = transcode(decoded);
            if (resource == null) {
                target.onLoadFailed(drawable(errorId != 0 ? errorId : placeholderId));
            } else {
                target.onResourceReady((TranscodeType) resource, null);
            }
        }

        @Override
        public void clear() {
            if (cleared) {
                return;
            }
            cleared = true;
            running = false;
            target.onLoadCleared(drawable(placeholderId));
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public boolean isCleared() {
            return cleared;
        }
    }
}
