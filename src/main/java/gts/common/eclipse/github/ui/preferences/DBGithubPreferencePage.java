package gts.common.eclipse.github.ui.preferences;

import gts.common.eclipse.github.Activator;
import gts.common.eclipse.github.ui.Messages;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class represents a preference page that is contributed to the
 * Preferences dialog. By subclassing <samp>FieldEditorPreferencePage</samp>, we
 * can use the field support built into JFace that allows us to create a page
 * that is small and knows how to save, restore and apply itself.
 * <p>
 * This page is used to modify preferences only. They are stored in the
 * preference store that belongs to the main plug-in class. That way,
 * preferences can be accessed directly via the preference store.
 */

public class DBGithubPreferencePage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	public DBGithubPreferencePage() {
		// GRID lays each editor out as label and control in aligned columns.
		super(FieldEditorPreferencePage.GRID);
		// Edits go to the plug-in's own store, the same one PreferenceInitializer fills, so values
		// saved here are the ones the rest of the plug-in reads.
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		setDescription("The Acme Exchange github preference page");
	}

	/**
	 * Creates the field editors. Field editors are abstractions of the common
	 * GUI blocks needed to manipulate various types of preferences. Each field
	 * editor knows how to save and restore itself.
	 */
	public void createFieldEditors() {
		// The ampersand in each label marks its keyboard mnemonic.
		addField(new StringFieldEditor(PreferenceConstants.P_HOST,
				"Acme Exchange Github &Host:", getFieldEditorParent()));
		addField(new StringFieldEditor(
				PreferenceConstants.P_FILTER_ORGANIZATION,
				"Filter for &organization", getFieldEditorParent()));
		// The combo shows the localized label but stores only the second entry, "0" for SSH or "1"
		// for HTTPS, so code reading this key gets those strings back.
		addField(new ComboFieldEditor(PreferenceConstants.P_CONNECTION_TYPE,
				"Default connection &type", new String[][] {
						{Messages.RepositorySearchWizardPage_ConnectionTypeSSH,
								"0"},
						{Messages.RepositorySearchWizardPage_ConnectionTypeHTTPS,
								"1"} }, getFieldEditorParent()));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.util.IPropertyChangeListener#propertyChange(org.eclipse
	 * .jface.util.PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only delegates, so field editor validation and the page's valid state still update on
		// each change.
		super.propertyChange(event);
	}

}
