/*
 * Starts the plug-in once for the class in a fresh workspace, then checks the preference store's
 * defaults and that the page saves edits and restores defaults.
 */
package gts.common.eclipse.github;

import static gts.common.eclipse.github.ui.preferences.PreferenceConstants.*;
import static org.junit.Assert.assertEquals;

import gts.common.eclipse.github.ui.preferences.DBGithubPreferencePage;

import java.nio.file.Files;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.BeforeClass;
import org.junit.Test;

public class PreferencesHostTest {

	private static IPreferenceStore store;

	@BeforeClass
	public static void startPlugin() throws Exception {
		// A new temporary directory means no values saved by an earlier run hide the defaults.
		PreferencesHost.start(Files.createTempDirectory("workspace").toString());
		store = Activator.getDefault().getPreferenceStore();
	}

	@Test
	public void defaultsComeFromPluginXml() {
		assertEquals("github.acme-exchange.example", store.getString(P_HOST));
		assertEquals("dev", store.getString(P_FILTER_ORGANIZATION));
		// The connection type is stored as the combo's index, so the first entry is "0".
		assertEquals("0", store.getString(P_CONNECTION_TYPE));
	}

	@Test
	public void pageStoresEditsAndRestoresDefaults() {
		DBGithubPreferencePage page = new DBGithubPreferencePage();
		page.createControl(new Shell());
		// The casts assume the page's layout: the second child holds label and control pairs, so
		// index 1 is the host text and 5 the connection combo.
		Control[] parts = ((Composite) page.getControl()).getChildren();
		Control[] fields = ((Composite) parts[1]).getChildren();
		Text host = (Text) fields[1];
		assertEquals("github.acme-exchange.example", host.getText());
		host.setText("git.example.org");
		((Combo) fields[5]).select(1);
		// Calling select does not fire a selection event, so one is sent by hand for the page to
		// see the change.
		fields[5].notifyListeners(SWT.Selection, null);
		page.performOk();
		assertEquals("git.example.org", store.getString(P_HOST));
		assertEquals("1", store.getString(P_CONNECTION_TYPE));
		((Composite) parts[2]).getChildren()[0].notifyListeners(SWT.Selection, null);
		page.performOk();
		assertEquals("github.acme-exchange.example", store.getString(P_HOST));
		assertEquals("0", store.getString(P_CONNECTION_TYPE));
	}
}
