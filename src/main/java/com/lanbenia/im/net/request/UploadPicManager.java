/*
 * Wraps the file at mediaPath as a multipart form part named "file", carrying the file's own name
 * and a body typed by parsing mediaType.
 */
package com.lanbenia.im.net.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPicManager {
    public static MultipartBody.Part generateBodyParam(String mediaPath, String mediaType) {
        File file = new File(mediaPath);
        RequestBody fileBody = RequestBody.create(MediaType.parse(mediaType), file);
        return MultipartBody.Part.createFormData("file", file.getName(), fileBody);
    }
}
