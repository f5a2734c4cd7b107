// Stand-in for Glide's Option (com.github.bumptech.glide:glide 4.x): a named request option.
package com.bumptech.glide.load;

public final class Option<T> {

    private final String key;

    private Option(String key) {
        this.key = key;
    }

    public static <T> Option<T> memory(String key) {
        return new Option<>(key);
    }

    public String getKey() {
        return key;
    }
}
