/*
 * Registers default values for the three preference keys in the plug-in preference store, so reads
 * return them until the user stores values of their own.
 */
package gts.common.eclipse.github.ui.preferences;

import gts.common.eclipse.github.Activator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */

public class PreferenceInitializer extends AbstractPreferenceInitializer {

	public static final String DB_DEFAULT_GITHUB_HOST = "github.acme-exchange.example";
	public static final String ORGANIZATION_DEFAULT = "dev";
	
	public void initializeDefaultPreferences() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		store.setDefault(PreferenceConstants.P_HOST, DB_DEFAULT_GITHUB_HOST);
		store.setDefault(PreferenceConstants.P_FILTER_ORGANIZATION, ORGANIZATION_DEFAULT);
		// "0" is the value of the SSH entry in the preference page's connection-type combo, so SSH
		// is the default; "1" would select HTTPS.
		store.setDefault(PreferenceConstants.P_CONNECTION_TYPE, "0");
	}

}
