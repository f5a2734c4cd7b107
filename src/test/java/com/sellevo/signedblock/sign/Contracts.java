package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/** What the contract screens' tests share: a signed-in, certified user and a contract opened from its list. */
final class Contracts {

    static final String LIST = "api/simplicitysign/contract/sealingList";

    private Contracts() {
    }

    static void certifiedUser() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        // the signatures' and seals' images lie where the user's file address points (here a local folder)
        user.setFileUrl(RuntimeEnvironment.getApplication().getCacheDir() + "/");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
    }

    /** An image (signature, seal) as the user's file address serves it. */
    static void image(String name) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The contract's PDF as the app keeps it once downloaded from contractUrl. */
    static String cachedPdf(String contractUrl) {
        try {
            File pdf = new File(DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl(contractUrl)));
            pdf.getParentFile().mkdirs();
            Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
            return pdf.getPath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Opens the contract list as the home tab does (title, status), with the backend holding the one contract
     * given, taps it and returns the screen that the app's routing opens for it.
     */
    static Activity openFromList(String title, int status, String contractJson) {
        Backend.data(LIST, "[" + contractJson + "]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContractListActivity.open(host, "", 4, title, 3, status);
        Activity list = Screens.next();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.next();
    }

    /** The person has let the app manage files, and the device has room for downloads (OkDownload's provider ready). */
    static void filesAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
    }

    /** The album answers the screen's pick with these photos. */
    static void pickPhotos(Activity screen, File... photos) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photos[0])));
        for (int i = 1; i < photos.length; i++) {
            picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(photos[i])));
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, picked);
    }

    /** A photo in the phone's storage. */
    static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return file;
    }
}
