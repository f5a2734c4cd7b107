/*
 * A Robolectric test that stubs three sealing bodies, opens MainActivity's contract tab, and
 * checks the enterprise page's party name and the popup that switches it. shownParty walks the
 * view tree depth first and returns the first shown view that has the party name id. That way a
 * view on a page that is not displayed is passed over.
 */
package com.sellevo.signedblock.sign;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contract tab: the enterprise page's signing party, picked from the party popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ContractTabTest {

    @Test
    public void theEnterprisePageShowsTheFirstCompanyAndThePopupSwitchesToAnother() {
        Contracts.certifiedUser();
        // Two bodies have type 2 and one has type 1; the popup is expected to list only the type 2
        // bodies, and the page to show the first of them.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"e1\",\"name\":\"Acme\",\"type\":2},"
                + "{\"id\":\"p1\",\"name\":\"Wang Li\",\"type\":1},{\"id\":\"e2\",\"name\":\"Birch\",\"type\":2}]");
        Backend.data("api/certificate/queryThreeCategoriesSealingCount", "{\"personal\":1,\"company\":1,\"thirdAuth\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tv_tab_contract).performClick();
        // A one-element array lets the lambda keep the view it found, for use after the wait.
        TextView[] party = new TextView[1];
        assertTrue(Backend.waitFor(() -> (party[0] = shownParty(main.getWindow().getDecorView())) != null
                && "Acme".contentEquals(party[0].getText())));

        ((View) party[0].getParent()).performClick();
        // The tap goes to the name's parent; idling the looper lets the popup show before it is
        // read.
        ShadowLooper.idleMainLooper();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = pop.getContentView().findViewById(R.id.pop_main_part_rv);
        assertTrue(Screens.texts(rows).containsAll(Arrays.asList("Acme", "Birch")));
        assertFalse(Screens.texts(rows).contains("Wang Li"));
        // Row index 1 is the second type 2 body, because the type 1 body is left out of the list.
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(pop.isShowing());
        assertEquals("Birch", party[0].getText().toString());
        // The chosen id is awaited in the stored preferences, since saving it may finish after the
        // name has changed.
        assertTrue(Backend.waitFor(() -> "e2".equals(UserSPUtils.getInstance().getContractEnterprisePartId())));
    }

    /** The party name on the page a person sees. */
    private static TextView shownParty(View view) {
        // isShown needs this view and each of its ancestors to be visible, which rules out copies
        // on pages that are not displayed.
        if (view.getId() == R.id.contract_type_tv_partname && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownParty(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
