/*
 * Robolectric tests for the contract list screen, opened through ContractListActivity.open with
 * the arguments the home tab uses. Each test stubs the sealingList reply and then checks one of:
 * the rows, search, the sender filter, main-body switching, where a tapped row leads, or the error
 * toast. openList waits for the stubbed contract to render before a test acts. cachedPdf writes a
 * minimal PDF where the disk cache keeps downloaded files, so a tapped row can route without a
 * download. clickFirstRow taps the first row and returns the Intent the application recorded as
 * started. Request counts come from splitting Backend.requests() on the list path, which yields
 * one more piece than there are occurrences.
 */
package com.sellevo.signedblock.sign;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.CompletedContractActivity;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.activity.contract.WaitMeSignActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.utils.YqlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contract list as the home tab opens it (待我签 / 已签署 entries) and the contract screens its rows open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ContractListTest {

    /**
     * The path used by every stub and by the request counts below; CONTRACT holds one record whose
     * contractUrl is the same relative URL that cachedPdf resolves.
     */
    private static final String LIST = "api/simplicitysign/contract/sealingList";
    private static final String CONTRACT = "[{\"contractId\":\"c1\",\"contractName\":\"租房合同\",\"sendName\":\"张三\","
            + "\"signName\":\"李四\",\"createTime\":\"2026-01-01 10:00:00\",\"contractStatus\":0,\"contractUrl\":\"files/c1.pdf\"}]";

    /** Opens the list as HomeFgEventProcessor2 / HomeFragment do and waits for the backend's rows. */
    private Activity openList(String title, int status) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContractListActivity.open(host, "", 4, title, 3, status);
        Activity list = Screens.next();
        // The waitFor result is ignored here, so a list that never renders shows up later as a
        // failed assertion rather than failing at this point.
        Backend.waitFor(() -> Screens.texts(list.getWindow().getDecorView()).contains("租房合同"));
        return list;
    }

    /** The contract's PDF as the app keeps it once downloaded. */
    private String cachedPdf() throws IOException {
        // The cache path is derived from the resolved form of the same contractUrl the stub
        // carries, so the file lands at the path the url extra is later compared with; mkdirs
        // creates the cache folder if it is not there yet.
        File pdf = new File(DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl("files/c1.pdf")));
        pdf.getParentFile().mkdirs();
        // Only a header and an end marker are written; ISO-8859-1 encodes each character as
        // exactly one byte.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        return pdf.getPath();
    }

    private Intent clickFirstRow(Activity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        rows.getChildAt(0).performClick();
        // peek waits without consuming; the get below then removes the Intent from the shadow's
        // list of started activities.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void waitingForMeListShowsTheBackendsContracts() {
        Backend.data(LIST, CONTRACT);

        Activity list = openList("待我签", 0);

        assertTrue(Screens.texts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "待我签", "租房合同", "发起方：张三", "签署方：李四", "合同状态：待我签")));
    }

    @Test
    public void typingASearchAsksForTheListAgain() {
        Backend.data(LIST, CONTRACT);
        Activity list = openList("待我签", 0);
        // The count is occurrences plus one. With two list requests logged, split with limit -1
        // gives three pieces, and the -1 keeps the trailing empty piece when the log ends with the
        // path.
        int before = Backend.requests().split(LIST, -1).length;

        EditText search = list.findViewById(R.id.et_search);
        // The box is focused before typing; the assertions that follow expect the clear icon to be
        // present once the box holds text.
        search.requestFocus();
        search.setText("租房");

        assertTrue(Backend.waitFor(() -> Backend.requests().split(LIST, -1).length > before));
        // the clear icon at the right end of the box empties it and asks again
        assertTrue(search.getCompoundDrawables()[2] != null);
        int typed = Backend.requests().split(LIST, -1).length;
        // The ACTION_UP lands one pixel inside the right padding, halfway down the box, which is
        // where the right compound drawable (index 2) is drawn.
        android.view.MotionEvent tap = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP,
                search.getWidth() - search.getPaddingRight() - 1, search.getHeight() / 2f, 0);
        search.onTouchEvent(tap);
        assertEquals("", search.getText().toString());
        assertEquals(null, search.getCompoundDrawables()[2]);
        assertTrue(Backend.waitFor(() -> Backend.requests().split(LIST, -1).length > typed));
    }

    @Test
    public void filteringBySenderShowsTheLabelAndAsksAgain() {
        Backend.data(LIST, CONTRACT);
        Activity list = openList("待我签", 0);
        int before = Backend.requests().split(LIST, -1).length;

        list.findViewById(R.id.img_filter_icon).performClick();
        // Screens.dialog returns the dialog the filter icon opened; its sender field and confirm
        // button are reached through it.
        android.app.Dialog filter = Screens.dialog();
        ((EditText) filter.findViewById(R.id.et_send_name)).setText("张三");
        filter.findViewById(R.id.tv_sure).performClick();

        // Checked straight after the tap without polling, so the confirm button must set the label
        // synchronously.
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("发起人:张三"));
        assertTrue(Backend.waitFor(() -> Backend.requests().split(LIST, -1).length > before));
    }

    @Test
    public void pickingAnEnterpriseShowsItsContracts() {
        Backend.data(LIST, CONTRACT);
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"e1\",\"name\":\"某某公司\",\"type\":2,\"authStatus\":1}]");
        Activity list = openList("待我签", 0);
        // the switch opens the selector only once the reply has filled the list of main bodies
        assertTrue(Backend.waitFor(() -> ((ContractListActivity) list).getViewData().mSignMainList.size() > 1));
        int before = Backend.requests().split(LIST, -1).length;

        list.findViewById(R.id.tv_switch_main_body).performClick();
        RecyclerView enterprises = Screens.dialog().findViewById(R.id.dialog_their_enterprise_rv);
        // The wait above needs more than one entry while the stub holds a single body, so the list
        // holds at least one other entry; the test picks the second row.
        enterprises.getChildAt(1).performClick();

        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("某某公司"));
        assertTrue(Backend.waitFor(() -> Backend.requests().split(LIST, -1).length > before));
    }

    @Test
    public void aContractWaitingForMeOpensTheSigningScreen() throws IOException {
        Backend.data(LIST, CONTRACT);
        // Granted before the tap; the test then expects a checkSign request and the signing screen
        // to be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String pdf = cachedPdf();
        Activity list = openList("待我签", 0);

        Intent started = clickFirstRow(list);

        assertTrue(Backend.requests().contains("/api/simplicitysign/contract/checkSign"));
        assertEquals(WaitMeSignActivity.class.getName(), started.getComponent().getClassName());
        // The url extra must equal the cached file's path, which is why the PDF is written before
        // the list opens.
        assertEquals(pdf, started.getStringExtra("url"));
        assertEquals("c1", started.<ContractListBean>getParcelableExtra("ContractListBean").getContractId());
    }

    @Test
    public void aSignedContractOpensTheCompletedView() throws IOException {
        Backend.data(LIST, CONTRACT);
        cachedPdf();
        // Status 8 with this title routes the same stubbed row to the completed view instead of
        // the signing screen.
        Activity list = openList("已签署", 8);

        Intent started = clickFirstRow(list);

        assertEquals(CompletedContractActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anErrorReplyShowsTheServersMessage() {
        // Backend.reply takes the whole envelope with code, msg and data, whereas the data stubs
        // pass only the data value.
        Backend.reply(LIST, "{\"code\":500,\"msg\":\"合同查询失败\",\"data\":null}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContractListActivity.open(host, "", 4, "待我签", 3, 0);
        Screens.next();

        // The toast text is a CharSequence, so String.valueOf turns it into a String for equals;
        // while no toast exists it becomes the text null and the poll keeps going.
        assertTrue(Backend.waitFor(() -> "合同查询失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void aSavedAllFilesEntryListsEveryMainBody() {
        Backend.data(LIST, CONTRACT);
        // Saved before the open; with it, the screen is expected to switch from type 2 to type 3
        // and drop the given main id e1, as the assertions check.
        SPUtils.getInstance().put("contract_list_main_type_name", "全部文件");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContractListActivity.open(host, "e1", 4, "待我签", 2, 0);
        ContractListActivity list = (ContractListActivity) Screens.next();

        // Read straight after Screens.next without waiting, so the change must already have
        // happened while the screen was created.
        assertEquals(3, list.getViewData().type);
        assertEquals(null, list.getViewData().mainId);
    }
}
