package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.physical_seal_apply_for.GiveBackSealPageActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.InChapterApplyFlowPathActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.count;
import static com.sellevo.signedblock.approval.ApprovalTest.openTile;
import static com.sellevo.signedblock.approval.ApprovalTest.sealHub;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SealTest {

    private static final String DETAIL = "{\"sealId\":\"e9\",\"fileName\":\"Deed\",\"sealName\":\"Finance seal\","
            + "\"approvalUsers\":[\"Li\",\"Zhao\"],\"applyUser\":\"Wang\",\"approvalCause\":\"Sign the deed\","
            + "\"sealCabinetName\":\"Cabinet A\",\"sealCabinetId\":\"cab1\"}";

    /** Home → seal hub → "申请印章" → the application list, whose first row is then tapped. */
    private static Activity openApplication(int status, String statusText, String cabinetType) {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        Backend.data("api/certificate/approval/sealApprovals", "[{\"approvalId\":\"s1\",\"approvalStatus\":" + status
                + ",\"approvalStatusText\":\"" + statusText + "\",\"fileName\":\"Deed.pdf\",\"sealName\":\"Finance seal\","
                + "\"sendDate\":\"2024-02-03\"" + (cabinetType == null ? "" : ",\"sealCabinetType\":" + cabinetType) + "}]");
        Backend.data("api/certificate/approval/sealApprovalDetail", DETAIL);
        Activity list = openTile(sealHub("实物用章详情"), "申请印章");
        assertEquals(PhysicalSealMainListActivity.class, list.getClass());
        assertTrue(Backend.waitFor(() -> texts(list).contains("Finance seal")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.ll_parent_layout).performClick();
        Activity flow = Screens.next();
        assertEquals(InChapterApplyFlowPathActivity.class, flow.getClass());
        assertTrue(Backend.waitFor(() -> texts(flow).contains("Deed")));
        return flow;
    }

    @Test
    public void anApplicationOpensItsFlowWithTheBackendDetail() {
        Activity flow = openApplication(6, "用章中", "2");

        List<String> texts = texts(flow);
        assertTrue(texts.toString(), texts.containsAll(List.of("用章中", "Finance seal", "Wang", "Li,Zhao", "Sign the deed")));
    }

    @Test
    public void listRowsOfACabinetSealShowTheCollectLabel() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        Backend.data("api/certificate/approval/sealApprovals",
                "[{\"approvalId\":\"s1\",\"approvalStatus\":6,\"approvalStatusText\":\"用章中\",\"sealName\":\"Cabinet seal\",\"sealCabinetType\":1},"
                        + "{\"approvalId\":\"s2\",\"approvalStatus\":6,\"approvalStatusText\":\"用章中\",\"sealName\":\"Hand seal\"}]");
        Activity list = openTile(sealHub("实物用章详情"), "申请印章");
        assertTrue(Backend.waitFor(() -> texts(list).contains("Hand seal")));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Screens.texts(rows.getChildAt(0)).contains("领取印章"));
        assertTrue(Screens.texts(rows.getChildAt(1)).contains("用章中"));
    }

    @Test
    public void collectingACabinetSealGoesToTheGiveBackPage() {
        Activity flow = openApplication(6, "用章中", "2");

        flow.findViewById(R.id.btn_next_step).performClick();

        Activity giveBack = Screens.next();
        assertEquals(GiveBackSealPageActivity.class, giveBack.getClass());
        assertEquals("s1", giveBack.getIntent().getStringExtra("approvalId"));
        assertEquals("e9", giveBack.getIntent().getStringExtra("esealId"));
        assertEquals("Cabinet A", giveBack.getIntent().getStringExtra("cabinetPosition"));
    }

    @Test
    public void withdrawingAPendingApplicationSendsTheCancel() {
        Activity flow = openApplication(0, "审批中", null);
        assertTrue(texts(flow).contains("撤回"));

        flow.findViewById(R.id.btn_cancle_use_seal).performClick();
        Dialog confirm = Screens.dialog();
        confirm.findViewById(R.id.ios_dialog_btn_pos).performClick();

        assertTrue(Backend.waitFor(flow::isFinishing));
        assertEquals(1, count("api/certificate/approval/cancel"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }
}
