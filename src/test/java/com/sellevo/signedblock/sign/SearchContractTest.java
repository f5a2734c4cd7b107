/*
 * Checks the contract search screen under Robolectric, started from a bare host with the extras
 * that the contract tab passes. A search with an empty name is refused with a toast and no list
 * request. Once a name is typed, the stubbed contract shows among the results.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.SearchContractActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The contract search that the contract tab's search bar opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SearchContractTest {

    @Test
    public void searchingByNameShowsTheMatchesAndAnEmptyNameIsRefused() {
        Contracts.certifiedUser();
        // Stubbed before the screen opens, so the reply is in place when the second search runs.
        Backend.data(Contracts.LIST, "[{\"contractId\":\"c6\",\"contractName\":\"租房合同\",\"sendName\":\"张三\","
                + "\"contractStatus\":0,\"status\":0}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // ContractListFragmentEventProcessor, cl_search_layout
        host.startActivity(new Intent(host, SearchContractActivity.class).putExtra("type", 3).putExtra("mainBodyId", "").putExtra("jumpPage", 0));
        Activity search = Screens.next();
        EditText input = search.findViewById(R.id.search_et);

        // Fires the keyboard's search action while the field is still empty.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The refusal text is compared with the please_input_contract_name resource, read from the
        // screen itself.
        assertEquals(search.getString(R.string.please_input_contract_name), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(Contracts.LIST));

        input.setText("租房");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The results arrive after the reply, so the window's texts are awaited.
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).contains("租房合同")));
    }
}
