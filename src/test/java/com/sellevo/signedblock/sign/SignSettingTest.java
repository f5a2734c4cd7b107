/*
 * Tests of the sign setting screen, what it opens, and the issue screen's subject and page count.
 * Each test opens a screen as its caller would, either empty through setting() or holding a draft
 * through openDraft, with the subject list registered in @Before, and waits until the subject line
 * shows that the reply has arrived. Sends go through send, which reports the class of the started
 * screen, or null when the refusal toast is shown instead. Several tests call the screens'
 * processors or post EventBus events directly to feed results that other screens would return.
 * Location permission, providers and Backend.data replies are set per test, because saving and
 * sending depend on them.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.app.Application;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.content.Intent;
import android.Manifest;
import android.app.Dialog;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.sign.DraftListActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.MobileContactActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.activity.sign.PhotoPreviewActivity;
import com.sellevo.signedblock.activity.sign.SealActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.adapter.HandyPhotoAdapter;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.activity.sign.YqlCameraActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;
import com.sellevo.signedblock.event_processor.sign.SignSettingActivityEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign setting screen (home tab 合同签约) and what it opens: drafts, the add-signer sheet; and the issue
 * screen (home tab 对外发送).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SignSettingTest {

    // SUBJECTS answers the subject request every screen here makes; LIST is the draft box's list.
    private static final String SUBJECTS = "api/certificate/getSealingBody";
    private static final String LIST = "api/simplicitysign/contract/sealingList";

    @Before
    public void certifiedUserWithOneSubject() {
        // Before each test: an auth status of 1 and one subject, whose name the screens show once
        // it has arrived.
        UserSPUtils.getInstance().setAuthStatus(1);
        Backend.data(SUBJECTS, "[{\"id\":\"u1\",\"name\":\"王五\",\"type\":1,\"authStatus\":1}]");
    }

    /** As HomeFgViewModel2.startContractSignSetting opens it, once the subjects have arrived. */
    private Activity setting() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartManager.startActivity(host, SignSettingActivity.class, "signingOrder", 0);
        Activity setting = Screens.next();
        // The subject line is the sign that the backend reply is bound; later taps rely on the
        // subject being known.
        Backend.waitFor(() -> Screens.texts(setting.getWindow().getDecorView()).contains("发起方：王五（代表企业）"));
        return setting;
    }

    // Searches all texts under the activity's window, so dialogs on separate windows are not
    // included.
    private static boolean shows(Activity activity, String text) {
        return Screens.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void sendingWithoutAContractFileIsRefused() {
        Activity setting = setting();

        // With no file added, send is refused before any request: the toast asks for a file and
        // sendSealing is never called.
        setting.findViewById(R.id.btn_send_to_sign).performClick();

        assertEquals("请先添加合同文件", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("sendSealing"));
    }

    @Test
    public void aDraftFromTheDraftBoxOpensInTheSignSetting() {
        // One draft whose contractId d1 must come back in the intent for the setting screen.
        Backend.data(LIST, "[{\"contractId\":\"d1\",\"contractName\":\"采购草稿\",\"createTime\":\"2026-02-02 09:00:00\"}]");
        Activity setting = setting();

        setting.findViewById(R.id.tv_send_draft).performClick();
        Activity drafts = Screens.next();
        assertEquals(DraftListActivity.class, drafts.getClass());
        assertTrue(Backend.waitFor(() -> shows(drafts, "采购草稿")));
        ((RecyclerView) drafts.findViewById(R.id.recyclerView)).getChildAt(0).performClick();

        // Peeked first so the parcelable draft can be read from the intent; Screens.next then
        // takes it off the queue.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SignSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d1", started.<ContractListBean>getParcelableExtra("contractListBean").getContractId());
        Screens.next();
    }

    @Test
    public void aRecentSignerCanBePickedFromTheSheet() {
        // A recent user's row reads as name, two spaces, mobile, which is what the sheet is waited
        // on.
        Backend.data("api/simplicitysign/listCommonlyUsedUser", "[{\"id\":\"p1\",\"realName\":\"赵六\",\"userMobile\":\"13800000000\",\"mainType\":1}]");
        Activity setting = setting();

        setting.findViewById(R.id.tv_add_signatory).performClick();

        assertTrue(Backend.waitFor(() -> {
            Dialog sheet = Screens.dialog();
            return sheet != null && Screens.texts(sheet.getWindow().getDecorView()).contains("赵六  13800000000");
        }));
        RecyclerView recent = Screens.dialog().findViewById(R.id.recyclerView);
        // The row's ll_layout is the tap target that adds the person as a signer.
        recent.getChildAt(0).findViewById(R.id.ll_layout).performClick();

        assertTrue(Backend.waitFor(() -> shows(setting, "赵六") && shows(setting, "13800000000")));
    }

    @Test
    public void aSignerNeedsANameAndAValidPhoneThenJoinsTheSigners() {
        Activity setting = setting();
        setting.findViewById(R.id.tv_add_signatory).performClick();
        // Lets the sheet show before its inputs are looked up.
        ShadowLooper.idleMainLooper();
        Dialog sheet = Screens.dialog();
        EditText name = sheet.findViewById(R.id.et_name);
        EditText phone = sheet.findViewById(R.id.et_phone);

        // Checks run in this order: empty name, empty phone, then phone format; none of the
        // refusals reaches searchUser.
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("请先输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("钱七");
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is refused with the format message.
        phone.setText("1380000");
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals(setting.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("searchUser"));

        // An eleven-digit number passes, and the signer is added after a searchUser request.
        phone.setText("13700000000");
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btn_sure).performClick();

        assertTrue(Backend.waitFor(() -> shows(setting, "钱七") && shows(setting, "13700000000")));
        assertTrue(Backend.requests().contains("searchUser"));
    }

    @Test
    public void aSignerCanBeTakenFromThePhonesContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The fake cursor has the name, number and sort key columns the contact list reads; the
        // number is written with spaces.
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY));
        contacts.setResults(new Object[][]{{"孙八", "137 0000 1111", "sun ba"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        Activity setting = setting();
        setting.findViewById(R.id.tv_add_signatory).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = Screens.dialog();

        sheet.findViewById(R.id.img_contacts).performClick();
        Activity phoneBook = Screens.next();
        assertEquals(MobileContactActivity.class, phoneBook.getClass());
        ListView list = phoneBook.findViewById(R.id.lv_contacts);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 1));
        // The row's select view is reached through the adapter's getView, since the ListView is
        // not laid out here.
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_contact_tv_select).performClick();
        // Robolectric does not pass one activity's result to another by itself, so the phone
        // book's result intent is given to the setting screen for the request it made.
        ShadowActivity.IntentForResult request = shadowOf(setting).getNextStartedActivityForResult();
        shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(phoneBook).getResultIntent());

        assertEquals("孙八", ((EditText) sheet.findViewById(R.id.et_name)).getText().toString());
        // The spaces in the contact's number are removed before it fills the phone input.
        assertEquals("13700001111", ((EditText) sheet.findViewById(R.id.et_phone)).getText().toString());
    }

    /** 添加合同文件 → 相册: the picked photos are put in order, previewed, and made into the contract's PDF. */
    @Test
    public void photosFromTheAlbumBecomeTheContractFile() {
        Contracts.filesAllowed();
        // Conversion reply for the photos; its file name minus the extension must show on the
        // setting screen.
        Backend.data("zuul/api/file/v2/imgToPdf", "{\"id\":\"f1\",\"fileName\":\"租房照片合同.pdf\",\"fileUrl\":\"files/f1.pdf\"}");
        Activity setting = setting();
        setting.findViewById(R.id.tv_add_contract_file).performClick();
        // Lets the add-file sheet show; its list offers the ways to add a file by position.
        ShadowLooper.idleMainLooper();
        RecyclerView ways = Screens.dialog().findViewById(R.id.recyclerview);
        ways.getChildAt(4).performClick(); // 相册
        Contracts.pickPhotos(setting, Contracts.photo("a.jpg"), Contracts.photo("b.jpg"), Contracts.photo("c.jpg"));

        Activity photos = Screens.next();
        assertEquals(PhotoListRedactActivity.class, photos.getClass());
        GridView grid = photos.findViewById(R.id.redact_gv);
        // All three picked photos are shown before any are moved or removed.
        assertEquals(3, grid.getAdapter().getCount());
        View b = grid.getChildAt(1);
        drag(grid, 0, b.getLeft() + b.getWidth() / 2f, b.getTop() + b.getHeight() / 2f); // a onto b's place: b a c
        View bin = photos.findViewById(R.id.redact_view_drag);
        drag(grid, 2, bin.getX() + 1, bin.getY() + 1);                                  // c into the bin: b a
        // The adapter's data reflects the drag and the bin drop: the second photo first, then the
        // first, with the third gone.
        assertEquals(Arrays.asList(Contracts.photo("b.jpg").getPath(), Contracts.photo("a.jpg").getPath()),
                ((HandyPhotoAdapter) grid.getAdapter()).getData());

        // The click at position 1 opens the preview on the second of the two photos left, shown as
        // 2/2.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity preview = Screens.next();
        assertEquals(PhotoPreviewActivity.class, preview.getClass());
        assertTrue(Screens.texts(preview.getWindow().getDecorView()).contains("2/2"));

        photos.findViewById(R.id.redact_next).performClick();

        // The photo screen finishes after conversion; imgToPdf must have been called and its file
        // name must reach the setting screen.
        assertTrue(Backend.waitFor(photos::isFinishing));
        assertTrue(Backend.requests().contains("imgToPdf"));
        assertTrue(Backend.waitFor(() -> shows(setting, "租房照片合同")));
    }

    /** A long press picks the photo up, moves it to (x, y) on the grid and lets it go there. */
    private static void drag(GridView grid, int position, float x, float y) {
        // The long-click listener is called directly to start the drag, as a real long press
        // would.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(position), position, position);
        // A move and a lift at the same point end the drag there; the looper then runs the reorder
        // it posts.
        grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }


    @Test
    public void theCameraOpensFromTheContractFileSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity setting = setting();
        setting.findViewById(R.id.tv_add_contract_file).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView ways = Screens.dialog().findViewById(R.id.recyclerview);
        // Position 3 of the sheet opens the camera; CAMERA is granted beforehand so no permission
        // prompt comes between.
        ways.getChildAt(3).performClick(); // 拍照

        Activity camera = Screens.next();
        assertEquals(YqlCameraActivity.class, camera.getClass());
        // The camera's back button finishes it.
        camera.findViewById(R.id.btn_back).performClick();
        assertTrue(camera.isFinishing());
    }

    /**
     * Sending a draft: the sender alone must add someone first; signing with others goes to sealing; in order
     * only the first signer signs now, so a sender further down sends it on for confirmation.
     */
    @Test
    public void whoSignsDecidesWhereSendingGoes() {
        // Location permission, an enabled GPS provider and a zero balance let a send get past
        // those checks, so only the signer list decides where it goes.
        Application app = RuntimeEnvironment.getApplication();
        Contracts.certifiedUser();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Contracts.filesAllowed();
        Backend.data("api/certificate/isBalance", "0");
        String me = "{\"name\":\"张三\",\"mobile\":\"13800000000\",\"type\":1,\"sort\":1}";
        String other = "{\"name\":\"赵六\",\"mobile\":\"13700000000\",\"type\":1,\"sort\":2}";

        // The sender alone counts as no signers: nothing starts and the add-signer toast appears.
        assertNull(sendDraft(0, me));
        assertTrue(ShadowToast.showedToast("请先添加合同签署方"));
        // Unordered signing (0) with another signer goes to SealActivity.
        assertEquals(SealActivity.class.getName(), sendDraft(0, me + "," + other));
        // Ordered signing (1) with the other person at sort 1 and the sender at sort 2 goes to
        // SealConfirmDetailActivity, because the sender does not sign first.
        assertEquals(SealConfirmDetailActivity.class.getName(), sendDraft(1, other + "," + me));
    }

    @Test
    public void afterRemovingMyselfSendingGoesToTheConfirmation() {
        Application app = RuntimeEnvironment.getApplication();
        Contracts.certifiedUser();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Contracts.filesAllowed();
        Backend.data("api/certificate/isBalance", "0");
        Activity setting = openDraft(0, "{\"name\":\"张三\",\"mobile\":\"13800000000\",\"type\":1,\"sort\":1},"
                + "{\"name\":\"赵六\",\"mobile\":\"13700000000\",\"type\":1,\"sort\":2},"
                + "{\"name\":\"钱七\",\"mobile\":\"13600000000\",\"type\":1,\"sort\":3}");
        // With the sender first among three signers, send goes to sealing.
        assertEquals(SealActivity.class.getName(), send(setting));

        RecyclerView signers = setting.findViewById(R.id.recyclerView_signatory);
        // Deleting the first row removes the sender; the idle lets the list update before sending
        // again.
        signers.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(SealConfirmDetailActivity.class.getName(), send(setting));
    }

    @Test
    public void aDraftIsSavedWhileNetworkLocationIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        Contracts.certifiedUser();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The network location provider is off; saving the draft must still reach sendSealing and
        // report success.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity setting = openDraft(0, "{\"name\":\"张三\",\"mobile\":\"13800000000\",\"type\":1,\"sort\":1}");

        setting.findViewById(R.id.btn_save_draft).performClick();

        assertTrue(Backend.waitFor(() -> ShadowToast.showedToast("草稿保存成功")));
        assertTrue(Backend.requests().contains("sendSealing"));
    }

    @Test
    public void aDraftIsSavedWhenLocationIsDenied() {
        Contracts.certifiedUser();
        // No location permission is granted here, so the save starts a permission request that
        // Robolectric records as an activity for result.
        Activity setting = openDraft(0, "{\"name\":\"张三\",\"mobile\":\"13800000000\",\"type\":1,\"sort\":1}");

        setting.findViewById(R.id.btn_save_draft).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(setting).getNextStartedActivityForResult();
        // The result names the location permission with a result of -1, which is
        // PackageManager.PERMISSION_DENIED; the draft must still be saved.
        shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1}));

        assertTrue(Backend.waitFor(() -> ShadowToast.showedToast("草稿保存成功")));
        assertTrue(Backend.requests().contains("sendSealing"));
    }

    @Test
    public void savingADraftTwiceWaitsOnOneLocationRequestThatDestroyingTheScreenEnds() {
        Contracts.certifiedUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity setting = openDraft(0, "{\"name\":\"张三\",\"mobile\":\"13800000000\",\"type\":1,\"sort\":1}");
        LocationManager locations = setting.getSystemService(LocationManager.class);
        // Permission granted and network provider on, so the save waits on a location update.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        setting.findViewById(R.id.btn_save_draft).performClick();
        ShadowLooper.idleMainLooper();
        // A second tap while the first waits must not add a second listener.
        setting.findViewById(R.id.btn_save_draft).performClick();
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        // Recreating destroys the screen, which must remove the waiting listener.
        setting.recreate();
        ShadowLooper.idleMainLooper();

        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void anAttachmentAlbumLeftWithoutAPhotoAddsNoAttachment() {
        SignSettingActivity setting = (SignSettingActivity) setting();

        // A cancelled album result for an attachment leaves the attachment name unset.
        setting.getProcessor().onActivityResult(SignSettingActivityEventProcessor.CHOOSE_ATTACH_PHOTO_FILE_REQUEST, Activity.RESULT_CANCELED, new Intent());

        assertNull(setting.getViewData().fileAttachFileName);
    }

    /** Opens a draft in the sign setting as the draft box does, sends it and returns the screen it goes to. */
    private String sendDraft(int signingOrder, String signers) {
        return send(openDraft(signingOrder, signers));
    }

    private Activity openDraft(int signingOrder, String signers) {
        // The draft's extra JSON holds the file id, the signing order, the subject u1 and the
        // given signers; pagesNum 1 matches the one-page PDF.
        String exJson = "{\"contractFileId\":\"f1\",\"signingOrder\":" + signingOrder + ",\"sealingBodyId\":\"u1\",\"type\":1,"
                + "\"userType\":1,\"pagesNum\":1,\"contractUserList\":[" + signers + "]}";
        // contractUrl is built with YqlUtils.getRealUrl so it is in the same form the screen gets
        // from the draft box.
        ContractListBean draft = GsonUtils.fromJson("{\"contractId\":\"d1\",\"contractName\":\"采购合同\","
                + "\"contractFileName\":\"采购合同.pdf\",\"contractUrl\":\"" + YqlUtils.getRealUrl("files/d1.pdf") + "\"}", ContractListBean.class);
        draft.setExJson(exJson);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Started directly with the draft as the contractListBean extra, which is how the draft
        // box opens the screen.
        host.startActivity(new Intent(host, SignSettingActivity.class).putExtra("contractListBean", draft));
        Activity setting = Screens.next();
        Backend.waitFor(() -> shows(setting, "发起方：王五（代表企业）"));
        return setting;
    }

    private static String send(Activity setting) {
        // Clears earlier toasts, or a refusal toast from a previous send would end the wait below
        // at once.
        ShadowToast.reset();
        setting.findViewById(R.id.btn_send_to_sign).performClick();

        // Waits until the send either queues a screen or shows the refusal toast.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowToast.showedToast("请先添加合同签署方"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null stands for the refused send, since no activity was started.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void theDeadlineIsTheLastSecondOfTheChosenHour() {
        Activity setting = setting();

        // The deadline row opens a date picker and, after it, a time picker.
        setting.findViewById(R.id.cl_sign_setting_expiration_date).performClick();
        DatePickerDialog day = (DatePickerDialog) Screens.dialog();
        // DatePicker months start at 0, so 2 is the third month; the chosen hour is 17 and the
        // minute 20.
        day.updateDate(2026, 2, 1);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog hour = (TimePickerDialog) Screens.dialog();
        hour.updateTime(17, 20);
        hour.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The minute picked (20) is dropped: the deadline shows as the chosen hour ending at
        // 59:59.
        assertEquals("2026-03-01 17:59:59", ((TextView) setting.findViewById(R.id.tv_date_contract_signing)).getText().toString());
    }

    @Test
    public void issuingShowsTheSubjectFromTheBackend() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // HomeFragment 对外发送 (contract_sign4)
        ActivityStartManager.startActivity(host, FileIssueActivity.class, "signingOrder", 3);
        Activity issue = Screens.next();

        // The issue screen labels the subject with its own prefix, after its own subject request.
        assertTrue(Backend.waitFor(() -> shows(issue, "签约主体：王五（代表企业）")));
    }

    @Test
    public void aSecondContractFileOnTheIssueScreenIsCountedFromItsOwnPdf() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartManager.startActivity(host, FileIssueActivity.class, "signingOrder", 3);
        FileIssueActivity issue = (FileIssueActivity) Screens.next();

        // as PhotoListRedactViewModel hands each converted file back
        for (String name : new String[]{"first.pdf", "second.pdf"}) {
            // Empty files in the cache stand for each converted PDF; the ShadowPdfRenderer shadows
            // handle reading them.
            File pdf = new File(issue.getCacheDir(), name);
            assertTrue(pdf.createNewFile());
            SignFileBean file = new SignFileBean();
            file.setFileName(name);
            file.setSavePdfPath(pdf.getPath());
            // Each file is posted with event code 61, as the photo conversion hands files back.
            EventBus.getDefault().post(new MsgEventBean(61, file));
        }

        // After both files pageCount must be 1, the count for one PDF, not a sum over the two.
        assertEquals(1, issue.getViewData().pageCount);
    }

    @Test
    public void aSecondLocalFilePickedOnTheIssueScreenIsCountedFromItsOwnPdf() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartManager.startActivity(host, FileIssueActivity.class, "signingOrder", 3);
        FileIssueActivity issue = (FileIssueActivity) Screens.next();

        for (String name : new String[]{"first.pdf", "second.pdf"}) {
            File pdf = new File(issue.getCacheDir(), name);
            assertTrue(pdf.createNewFile());
            // Each file reaches the processor as a result with request code 49 and a filePath
            // extra, as the local picker returns it.
            issue.getProcessor().onActivityResult(49, Activity.RESULT_OK, new Intent().putExtra("filePath", pdf.getPath()));
        }

        // As with converted files, the second pick must leave pageCount at the value for one PDF.
        assertEquals(1, issue.getViewData().pageCount);
    }

    @Test
    public void signersCanBeReorderedByDraggingOnlyWhenSigningInOrder() {
        // Two recent users so that two signers can be added and their order compared.
        Backend.data("api/simplicitysign/listCommonlyUsedUser", "[{\"id\":\"p1\",\"realName\":\"赵六\",\"userMobile\":\"13800000000\",\"mainType\":1},"
                + "{\"id\":\"p2\",\"realName\":\"钱七\",\"userMobile\":\"13700000000\",\"mainType\":1}]");
        Activity setting = setting();
        String[] picks = {"赵六  13800000000", "钱七  13700000000"};
        for (int i = 0; i < picks.length; i++) {
            // the add button ignores a second tap within a second
            long later = System.currentTimeMillis() + 1100;
            // Polls until over a second has passed since the last add, so the next tap is not
            // ignored.
            Backend.waitFor(() -> System.currentTimeMillis() > later);
            // The first add uses the empty-list button; once a signer exists the add control is
            // cl_add_signatory_has_data_visible.
            setting.findViewById(i == 0 ? R.id.tv_add_signatory : R.id.cl_add_signatory_has_data_visible).performClick();
            String pick = picks[i];
            assertTrue(Backend.waitFor(() -> Screens.dialog() != null
                    && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains(pick)));
            RecyclerView recent = Screens.dialog().findViewById(R.id.recyclerView);
            // Row order in the sheet is not relied on; the row holding the wanted name and mobile
            // is searched for.
            for (int row = 0; row < recent.getChildCount(); row++) {
                if (Screens.texts(recent.getChildAt(row)).contains(pick)) {
                    recent.getChildAt(row).findViewById(R.id.ll_layout).performClick();
                    break;
                }
            }
            ShadowLooper.idleMainLooper();
        }
        RecyclerView signers = setting.findViewById(R.id.recyclerView_signatory);
        // Both picks must show as rows before the names are compared.
        assertTrue(Backend.waitFor(() -> signers.getChildCount() == 2));
        assertEquals(Arrays.asList("赵六", "钱七"), names(signers));

        // Without ordered signing the drag is refused and the order stays.
        dragFirstDownOneRow(signers);
        assertEquals(Arrays.asList("赵六", "钱七"), names(signers));

        // Switching to ordered signing allows dragging, so the same drag swaps the two signers.
        setting.findViewById(R.id.tv_switch_tab_btn_order).performClick();
        dragFirstDownOneRow(signers);
        assertEquals(Arrays.asList("钱七", "赵六"), names(signers));
    }

    // Reads each visible row's name in screen order, so only laid-out rows are counted.
    private static java.util.List<String> names(RecyclerView signers) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < signers.getChildCount(); i++) {
            names.add(((android.widget.TextView) signers.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** A finger on the first signer, held until the drag starts, then moved one row down and lifted. */
    private static void dragFirstDownOneRow(RecyclerView list) {
        android.view.View first = list.getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // The drag begins with a down event, then the long click that starts it.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        first.performLongClick();
        // Two moves at the start point come first, so the drag is under way before the finger
        // leaves the row.
        for (int i = 0; i < 2; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // One row height plus a pixel below the first row's center lands inside the second row.
        float below = y + first.getHeight() + 1;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, below, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, below, 0));
        ShadowLooper.idleMainLooper();
    }
}
