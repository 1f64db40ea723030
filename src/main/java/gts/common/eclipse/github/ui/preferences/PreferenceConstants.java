/*
 * Keys under which the host, organization filter and connection type preferences are stored in the
 * plug-in preference store.
 */
package gts.common.eclipse.github.ui.preferences;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants {

	public static final String P_HOST = "hostPreference";
	public static final String P_FILTER_ORGANIZATION = "filterOrganizationPreference";
	public static final String P_CONNECTION_TYPE = "connectionTypePreference";
}
