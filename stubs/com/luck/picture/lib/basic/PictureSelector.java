// Stand-in for PictureSelector (io.github.lucksiege:pictureselector v3): only the members this app calls.
package com.luck.picture.lib.basic;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images or videos through the system's picker and camera and hands them back as LocalMedia.
 */
public final class PictureSelector {

    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    final Context context;
    final Fragment fragment;

    private PictureSelector(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getContext(), fragment);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType, false);
    }

    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType, true);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(this);
    }

    /** The media in a result Intent: the list this stand-in put there, or the picker's uris. */
    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainSelectorList(Intent intent) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (intent == null) {
            return result;
        }
        // The library reads a Parcelable list under this key; this stub reads a Serializable one
        // and otherwise falls back to the system picker's uris.
        Object list = intent.getSerializableExtra(EXTRA_RESULT_SELECTION);
        if (list instanceof ArrayList) {
            return (ArrayList<LocalMedia>) list;
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    result.add(media(clipData.getItemAt(i).getUri(), intent.getType()));
                }
            }
        } else if (intent.getData() != null) {
            result.add(media(intent.getData(), intent.getType()));
        }
        return result;
    }

    /**
     * Width and height stay 0, and size is set only for file: uris; the library fills these in for
     * each picked item.
     */
    static LocalMedia media(Uri uri, String mimeType) {
        LocalMedia media = new LocalMedia();
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            media.setPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setSize(file.length());
        } else {
            media.setPath(uri.toString());
            media.setFileName(uri.getLastPathSegment());
        }
        media.setMimeType(mimeType);
        return media;
    }
}
