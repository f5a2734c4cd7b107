/*
 * Robolectric tests for the contract tab's directory dialog, its add-folder and rename-folder
 * dialogs, and the company id that ContractSubPagerAdapter hands to new pages. contractTab builds
 * MainActivity, opens the contract tab and waits until shownPage finds the visible
 * ContractTypeFragment; personalPage then moves on to the personal source. shownPage matches a
 * page whose source type is one more than the pager's current item, so source types 1, 2 and 3
 * line up with indices 0, 1 and 2. cell picks a RecyclerView child by its text and, when none
 * matches, fails listing the texts it did find.
 */
package com.sellevo.signedblock.sign;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.adapter.contract.ContractSubPagerAdapter;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.fragment.ContractListFragment;
import com.sellevo.signedblock.fragment.ContractTypeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contract tab's directory sheet and its folder name dialogs (a new folder, a renamed one). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ContractTabDialogsTest {

    @Before
    public void signedIn() {
        // Every test starts with the certified user from Contracts, so the tab has a token and an
        // auth status before it loads.
        Contracts.certifiedUser();
    }

    /** The contract tab's page in view (the company page, as the tab first opens), once its pages are built. */
    private static ContractTypeFragment contractTab() {
        // The counts are stubbed here because the pager is built only after they arrive; each test
        // stubs the sealing bodies itself when it needs them.
        Backend.data("api/certificate/queryThreeCategoriesSealingCount", "{\"personal\":1,\"company\":1,\"thirdAuth\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tv_tab_contract).performClick();
        ShadowLooper.idleMainLooper();
        // Polled because shownPage returns null until the adapter is set and the page has a view.
        assertTrue(Backend.waitFor(() -> shownPage(main) != null));
        return shownPage(main);
    }

    /** The personal page, as its tab above the pages turns to it. */
    private static ContractTypeFragment personalPage() {
        MainActivity main = (MainActivity) contractTab().getActivity();
        ArrayList<View> tabs = new ArrayList<>();
        // The personal tab is found by its label text inside the source tab view rather than by
        // its position.
        main.findViewById(R.id.contract_source_tab_view).findViewsWithText(tabs, "Contract source tab 1", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        ShadowLooper.idleMainLooper();
        ContractTypeFragment page = shownPage(main);
        // Source type 1 confirms that the tap turned the pager to index 0.
        assertEquals(1, page.getViewData().getSourceType());
        return page;
    }

    /** The page of the contract tab's pager that is in view (its pages lie side by side). */
    private static ContractTypeFragment shownPage(MainActivity main) {
        ViewPager sources = main.findViewById(R.id.contract_viewpager);
        // Returning null before the pages exist lets callers poll without catching exceptions.
        if (sources == null || sources.getAdapter() == null) {
            return null;
        }
        // The pages are child fragments of the tab fragment, so both fragment managers are walked,
        // and pages kept beside the visible one are skipped by the source type check.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // A page with no view is not one that is shown, so it is passed over.
                if (page instanceof ContractTypeFragment && page.getView() != null
                        && ((ContractTypeFragment) page).getViewData().getSourceType() == sources.getCurrentItem() + 1) {
                    return (ContractTypeFragment) page;
                }
            }
        }
        return null;
    }

    /** The grid cell or list row that shows this text. */
    private static View cell(RecyclerView grid, String text) {
        // Only the children currently laid out are searched, so a row scrolled out of view counts
        // as missing.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Screens.texts(grid.getChildAt(i)).contains(text)) {
                return grid.getChildAt(i);
            }
        }
        // The failure message lists all the texts the grid holds, which shows how the expected
        // text differed.
        throw new AssertionError(text + " not in " + Screens.texts(grid));
    }

    @Test
    public void theDirectoryShowsTheCountsAndItsEntryTurnsThePage() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"e1\",\"name\":\"Acme\",\"type\":2,\"authStatus\":1}]");
        // The counts 7 and 2 reappear below on two directory entries, so those entries take their
        // numbers from this reply.
        Backend.data("api/certificate/queryAllSealingCount", "{\"signing\":{\"countValue\":{\"1\":\"7\"}},"
                + "\"issuing\":{\"countValue\":{\"11\":\"2\"}}}");
        ContractTypeFragment page = contractTab();
        assertTrue(Backend.waitFor(() -> Screens.texts(page.getView()).contains("Acme")));
        ViewPager pages = page.getView().findViewById(R.id.contract_type_viewpager);
        // The type pager starts on its first page, so the move to index 1 further down can only
        // come from the directory entry.
        assertEquals(0, pages.getCurrentItem());
        page.getView().findViewById(R.id.contract_type_rl_directory).performClick();
        Dialog directory = Screens.dialog();
        RecyclerView grid = directory.findViewById(R.id.dialog_contract_dir_rv);
        assertTrue(Screens.texts(grid).containsAll(Arrays.asList("File sign issue", "File approval", "Contract sign")));
        // Polled because the counts reply may arrive after the dialog is shown.
        assertTrue(Backend.waitFor(() -> Screens.texts(cell(grid, "解除合同")).contains("7")));
        assertTrue(Screens.texts(cell(grid, "重新发起")).contains("2"));

        // a group's title does nothing
        cell(grid, "File sign issue").performClick();
        assertTrue(directory.isShowing());
        // Tapping a real entry, unlike a group title, closes the dialog.
        cell(grid, "重新发起").performClick();
        // Idles the looper so the dismissal and the page turn have taken effect before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(directory.isShowing());
        // an issuing entry turns the page to the files I issued (page 2)
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void withoutACompanyTheCompanyDirectoryCountsNothingAndAsksNothing() {
        Backend.data("api/certificate/getSealingBody", "[]");
        ContractTypeFragment page = contractTab();
        // With no sealing bodies, the tab still opens on the company page, source type 2.
        assertEquals(2, page.getViewData().getSourceType());
        page.getView().findViewById(R.id.contract_type_rl_directory).performClick();
        RecyclerView grid = Screens.dialog().findViewById(R.id.dialog_contract_dir_rv);
        // Idles the looper so that any count request would already have been sent before the check
        // below.
        ShadowLooper.idleMainLooper();
        // The entry shows zero, not a blank, when no count was fetched.
        assertTrue(Screens.texts(cell(grid, "重新发起")).contains("0"));
        assertFalse(Backend.requests().contains("queryAllSealingCount"));
    }

    @Test
    public void aNewFolderNeedsANameOtherThanAll() {
        ContractTypeFragment page = personalPage();
        // The add-folder button on the personal page opens the name dialog.
        page.getView().findViewById(R.id.img_add_folder).performClick();
        Dialog name = Screens.dialog();
        assertTrue(Screens.texts(name.getWindow().getDecorView()).contains("Add folder name"));
        EditText box = name.findViewById(R.id.input_name_et);

        // An empty name is rejected with a toast and the dialog stays open.
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals("Please input folder name", ShadowToast.getTextOfLatestToast());
        // The name All is also rejected, with its own toast, and the dialog stays open.
        box.setText("All");
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals("Cannot name all tips", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());

        box.setText("Leases");
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        // A valid name closes the dialog at once; the success toast and the addFolder request
        // follow asynchronously.
        assertFalse(name.isShowing());
        assertTrue(Backend.waitFor(() -> "Create folder success".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("api/certificate/addFolder"));
    }

    @Test
    public void aFolderIsRenamedFromTheFolderList() {
        // Stubbed before personalPage so the folder list reply is ready when the sort view is
        // tapped.
        Backend.data("api/certificate/listFolder", "[{\"id\":0,\"folderName\":\"All\",\"createTime\":\"2026-12-01 09:00:00\"},"
                + "{\"id\":7,\"folderName\":\"Leases\",\"createTime\":\"2026-12-02 09:00:00\"}]");
        ContractTypeFragment page = personalPage();
        // The sort view opens the folder popup, which is read through the application's shadow
        // once it exists.
        page.getView().findViewById(R.id.cl_click_sort_view).performClick();
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = folders.getContentView().findViewById(R.id.recyclerView);
        assertTrue(Screens.texts(rows).containsAll(Arrays.asList("All", "Leases", "Click edit")));

        // The edit link sits inside the row, so the tap goes to tv_click_to_edit and not to the
        // row itself.
        cell(rows, "Leases").findViewById(R.id.tv_click_to_edit).performClick();
        Dialog name = Screens.dialog();
        assertTrue(Screens.texts(name.getWindow().getDecorView()).contains("Change folder name"));
        EditText box = name.findViewById(R.id.input_name_et);
        // The rename dialog opens filled with the folder's current name.
        assertEquals("Leases", box.getText().toString());
        box.setText("Leases 2026");
        name.findViewById(R.id.input_name_tv_confirm).performClick();

        assertFalse(name.isShowing());
        assertFalse(folders.isShowing());
        // The page's folder label shows the new name at once, while the updateFolder request is
        // awaited only afterwards.
        assertEquals("Leases 2026", ((TextView) page.getView().findViewById(R.id.tv_add_folder_sort_type)).getText().toString());
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/certificate/updateFolder")));
    }

    @Test
    public void aChannelPageMadeAfterACompanyChangeGetsThatCompany() {
        // Built outside any screen with one channel and a starting company id of c0, which
        // setCompanyId then replaces.
        ContractSubPagerAdapter pages = new ContractSubPagerAdapter(RuntimeEnvironment.getApplication(), null,
                Arrays.asList(new ContractChannelBean(1, 1)), 1, 2, "c0");
        pages.setCompanyId("e1");
        // A page created after setCompanyId must carry e1, not c0, as the new
        // ContractListFragment's main body id.
        assertEquals("e1", ((ContractListFragment) pages.getItem(0)).getViewData().mMainBodyId);
    }
}
