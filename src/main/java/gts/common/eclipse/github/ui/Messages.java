/*
 * Fills the two connection-type label fields from the package's messages bundle when the class
 * first loads.
 */
package gts.common.eclipse.github.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	public static String RepositorySearchWizardPage_ConnectionTypeSSH;
	public static String RepositorySearchWizardPage_ConnectionTypeHTTPS;

	static {
		NLS.initializeMessages("gts.common.eclipse.github.ui.messages", Messages.class);
	}
}
