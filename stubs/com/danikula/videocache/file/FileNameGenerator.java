// Stand-in for AndroidVideoCache's FileNameGenerator (com.danikula:videocache 2.7.1): the interface the app implements.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
