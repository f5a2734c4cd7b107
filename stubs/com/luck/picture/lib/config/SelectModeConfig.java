// Stand-in for PictureSelector's SelectModeConfig (io.github.lucksiege:pictureselector v3): only the members this app uses.
package com.luck.picture.lib.config;

public final class SelectModeConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
