/*
 * Names video cache files from scheme, host and path only, so query and fragment do not change the
 * name.
 */
package com.lanbenia.im.utils;

import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

/**
 * 视频缓存文件名：用去掉参数后的地址的hash加原扩展名，同一视频带不同参数也命中同一缓存
 */
public class MyFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        String last = uri.getLastPathSegment();
        String ext = "";
        // An index above 0 ignores names whose only dot is first; for /v/a.mp4?t=1 the name is the
        // path hash in hex plus ".mp4".
        if (last != null && last.lastIndexOf('.') > 0) {
            ext = last.substring(last.lastIndexOf('.'));
        }
        return Integer.toHexString(path.hashCode()) + ext;
    }
}
