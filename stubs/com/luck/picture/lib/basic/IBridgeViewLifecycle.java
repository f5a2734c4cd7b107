// Stand-in for PictureSelector's IBridgeViewLifecycle (io.github.lucksiege:pictureselector v3): only the members this app uses.
package com.luck.picture.lib.basic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface IBridgeViewLifecycle {

    void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState);

    void onDestroy(Fragment fragment);
}
