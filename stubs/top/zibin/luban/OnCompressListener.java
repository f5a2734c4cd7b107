// Stand-in for Luban's OnCompressListener (top.zibin:Luban 1.1.8): only the members this app uses.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
