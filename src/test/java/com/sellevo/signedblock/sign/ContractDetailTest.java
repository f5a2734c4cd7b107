/*
 * Robolectric tests that put backend replies in place and start the contract detail screen and the
 * approval list from a bare host activity through ActivityStartManager. They then poll until the
 * reply's fields appear as view text. showsAll collects the texts under a screen's decor view and
 * passes only when every expected string is an entry of that list, so both tests depend on the
 * screens formatting each label exactly as asserted.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.activity.contract.ContractDetailActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The contract detail (from the signing screens' menu) and the approval list (home tab 待我审批).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ContractDetailTest {

    /**
     * An exact-match check: each expected text must equal an entry of the collected list, so a
     * label that differs only in punctuation or spacing fails.
     */
    private static boolean showsAll(Activity activity, String... texts) {
        List<String> shown = Screens.texts(activity.getWindow().getDecorView());
        return shown.containsAll(Arrays.asList(texts));
    }

    @Test
    public void detailShowsTheContractTheBackendHolds() {
        // The stubbed record carries the same contractId c1 that is passed as an extra below; the
        // assertion expects signOrder 1 to read as ordered signing.
        Backend.data("api/simplicitysign/contract/contractInfo", "{\"contractId\":\"c1\",\"contractName\":\"租房合同\","
                + "\"sendName\":\"张三\",\"endDate\":\"2026-03-01\",\"contractStatus\":0,\"signOrder\":1,"
                + "\"contractUserList\":[{\"realName\":\"李四\",\"userMobile\":\"13900000000\"}],"
                + "\"timeFlowList\":[{\"date\":\"2026-01-01 10:00:00\",\"name\":\"张三\",\"status\":1}],\"enclosureList\":[],\"ccUserList\":[]}");
        ContractListBean bean = new ContractListBean();
        bean.setContractId("c1");
        bean.setContractName("租房合同");
        // A plain activity that has been set up serves only as the context that starts the screen;
        // Screens.next then hands back the activity it launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as WaitMeSignActivity / InSignActivity open it from their menu
        ActivityStartManager.startActivity(host, ContractDetailActivity.class, "contractId", "c1", "contractListBean", bean);
        Activity detail = Screens.next();

        // Polled because the reply lands after the screen starts; the signer row is expected to be
        // numbered from 1, with the name and mobile joined by a space.
        assertTrue(Backend.waitFor(() -> showsAll(detail, "合同名称：租房合同", "发起方: 张三", "签署顺序：有序签署",
                "签署截止日期：2026-03-01", "1、李四 13900000000")));
    }

    @Test
    public void approvalListShowsTheBackendsApprovals() {
        // The auth status and the sealing-body stub are put in place before the screen is started,
        // so they are ready when it loads.
        UserSPUtils.getInstance().setAuthStatus(1);
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"e1\",\"name\":\"某某公司\",\"type\":2,\"authStatus\":1}]");
        Backend.data("api/simplicitysign/approval/approvals", "[{\"contractId\":\"c2\",\"contractName\":\"采购合同\","
                + "\"sponsor\":\"张三\",\"companyName\":\"某某公司\",\"createTime\":\"2026-01-02\",\"approvalStatusText\":\"待审批\"}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // HomeFgEventProcessor2, 待我审批
        ActivityStartManager.startActivity(host, ContractApprovalListActivity.class, "companyId", "", "title", "待我审批", "approvalStatus", 5);
        Activity approvals = Screens.next();

        // The row shows the stubbed approvalStatusText after its label, with a space before the
        // colon as the screen formats it.
        assertTrue(Backend.waitFor(() -> showsAll(approvals, "采购合同", "发起方: 张三", "审批状态 :待审批")));
    }
}
