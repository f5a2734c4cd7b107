/*
 * Holds app-wide constants: three page-load mode codes, intent extra keys, storage paths built
 * from the current storage root, key strings, a preferences key and a few mutable global flags.
 * Path values are computed once, when the nested Path class is first loaded, so they reflect the
 * storage state at that moment and do not change afterwards.
 */
package com.lanbenia.im.constant;

import android.os.Environment;

import java.io.File;

public final class Constants {

    /**
     * Three distinct int codes, 0 to 2, compared by value; any new code needs a value not already
     * used here.
     */
    public static final int TYPE_INIT = 0;
    public static final int TYPE_RELOAD = 1;
    public static final int TYPE_NEXT = 2;

    public static final String PATIENT_PACKAGE_NAME = "com.youyi.doctor";
    public static final String DOCTOR_PACKAGE_NAME = "com.galaxy.crm.doctor";

    public final static class ExtraKey {
        public static final String CHARGES_LIST_ID = "charges_list_id";
        public static final String COMMON_EXTRA_KEY = "common_extra_key";
        public static final String COMMON_TITLE_KEY = "title";
        public static final String COMMON_ID_KEY = "id";
        public static final String COMMON_BOOLEAN_KEY = "common_boolean_key";
        public static final String COMMON_EXTRA_VERIFY_KEY = "common_extra_verify_key";
        public static final String COMMON_EXTRA_OBJECT_KEY = "common_extra_object_key";


        public static final String PAYMENT_PLATFORM = "paymentPlatform";
        public static final String DRUG_SHOWCASE_PAY = "drug_showcase_pay";

    }

    public final static class ResponseCode {
        public static final int COMMON_EXTRA_CORE = 0x00001101;

    }

    public final static class Path {
        public static final String APP_DIR_FILE_NAME = "file";
        public static final String APP_DIR_NAME = "360JK";
        /**
         * Built by calling getRootDir, so it is not a compile-time constant; with a root of
         * /storage/emulated/0 it becomes /storage/emulated/0/360JK. FILE_DIR, IMAGE_DIR and
         * PHOTO_DIR end with a separator, while LOG_DIR and WEB_CACHE_DIR do not.
         */
        public static final String APP_DIR = getRootDir() + File.separator + APP_DIR_NAME;
        public static final String FILE_DIR = APP_DIR + File.separator + APP_DIR_FILE_NAME + File.separator;
        public static final String IMAGE_DIR = APP_DIR + File.separator + "image" + File.separator;
        public static final String PHOTO_DIR = APP_DIR + File.separator + "photo" + File.separator;
        public static final String LOG_DIR = APP_DIR + File.separator + "log";
        public static final String WEB_CACHE_DIR = APP_DIR + File.separator + "cache";

    }

    public final static class RSAKey {
        public static final String privateKey = "YOUR_RSA_PRIVATE_KEY";

        /**
         * Concatenated from several string literals, each ending in a newline.
         */
        public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQtUmBRJQE+G4UEUcLLubQWHkp\n" +
                "cwtdRQZUGgrAuS+qba8Fo7iCJ0KK5R69qYgWGn2aWS0aIer5sj7xWGiHFqCx4pdT\n" +
                "TdPAOYNlbyP1GRcTEdqfAZKjnGWLElIrGOxrqhgXSzubUow17627OGTFi86Ifw0u\n" +
                "O0WdQcdfwupPMkRaXwIDAQAB\n";
    }

    public final static class SharedPreferencesKey {
        /**
         * Has the same field name as Path.APP_DIR_NAME but holds a different string, so always
         * reference it through its nested class.
         */
        public static final String APP_DIR_NAME = "is_show_notify";

    }

    /**
     * Returns the external storage directory when its state is MEDIA_MOUNTED, otherwise the device
     * data directory, as an absolute path with no trailing separator.
     */
    public static final String getRootDir() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//存在sd卡的情况
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return Environment.getDataDirectory().getAbsolutePath();
        }
    }

    public static final String SHARED_PREFERENCES_NAME = "shared_preferences_name";
    /**
     * Joins with a literal slash rather than File.separator; reading it loads Path, which fixes
     * APP_DIR at that moment.
     */
    public static final String DEVICE_ID_PATH = Path.APP_DIR + "/.id";

    /**
     * Plain mutable static, starting false, whose value is shared by every reader in the process.
     */
    public static boolean APP_IS_FOREGROUND = false;// 判断App是否属于前台进程的标记

    /**
     * Not final, so any assignment changes the value seen by all later readers.
     */
    public static int PAGE_SIZE = 10;

    /**
     * 是否显示日志
     */
    public static final boolean LOG = true;

    /**
     * 是否在页面中显示错误详细信息
     */
    public static final boolean IS_SHOW_ERROR_MSG = false;
}
