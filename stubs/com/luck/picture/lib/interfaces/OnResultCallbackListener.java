// Stand-in for PictureSelector's OnResultCallbackListener (io.github.lucksiege:pictureselector v3): only the members this app uses.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
