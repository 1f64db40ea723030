/*
 * Starts an Equinox framework whose instance area and bundle storage sit in a given workspace
 * folder, installs the bundles holding a set of platform classes plus this plug-in and a stub UI
 * bundle, then starts every installed bundle. The main method shows the plug-in's preference page
 * in a JFace dialog and then stops the framework. The getBundle method maps a class to the bundle
 * installed from its code source location; it reads the shared framework field, so start must run
 * first.
 */
package gts.common.eclipse.github;

import gts.common.eclipse.github.ui.preferences.DBGithubPreferencePage;

import java.io.File;
import java.util.Map;
import java.util.Optional;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;
import org.osgi.service.prefs.Preferences;

/**
 * Does the workbench's part: runs the plug-in in Equinox and opens the Preferences dialog.
 */
public class PreferencesHost implements FrameworkUtilHelper {

	private static Framework framework;

	public static void start(String workspace) throws Exception {
		String area = new File(workspace).getAbsolutePath();
		// Boot delegation of every package, with the framework's own loader as parent, lets
		// bundles resolve classes already on the test classpath; bundle storage goes under the
		// workspace's .metadata folder.
		framework = new EquinoxFactory().newFramework(Map.of("osgi.instance.area", area,
				"org.osgi.framework.storage", area + "/.metadata/osgi", "org.osgi.framework.bootdelegation", "*",
				"osgi.parentClassloader", "fwk"));
		framework.start();
		BundleContext context = framework.getBundleContext();
		// Each class stands for the jar or folder that contains it, so the list picks which
		// bundles get installed.
		for (Class<?> c : new Class<?>[] { Preferences.class, IProgressMonitor.class, Job.class, IContentType.class,
				IApplication.class, IExtensionRegistry.class, InstanceScope.class, Platform.class, Activator.class })
			context.installBundle(location(c));
		// The stub path is relative to the working directory.
		context.installBundle("reference:" + new File("stubs/org.eclipse.ui").toURI());
		// Starting every bundle, not just some of them, also runs this plug-in's activator, which
		// sets the instance that getDefault returns.
		for (Bundle bundle : context.getBundles())
			bundle.start();
	}

	public static void main(String[] args) throws Exception {
		start(args[0]);
		PreferenceManager manager = new PreferenceManager();
		manager.addToRoot(new PreferenceNode(DBGithubPreferencePage.class.getName(), "Acme Exchange Github", null,
				DBGithubPreferencePage.class.getName()));
		new PreferenceDialog(null, manager).open();
		framework.stop();
		// A timeout of zero waits until the stop has finished.
		framework.waitForStop(0);
	}

	/**
	 * The same location string serves as install location and as lookup key, so getBundle finds
	 * exactly what start installed.
	 */
	private static String location(Class<?> c) {
		return "reference:" + c.getProtectionDomain().getCodeSource().getLocation();
	}

	@Override
	public Optional<Bundle> getBundle(Class<?> c) {
		// Empty when no bundle was installed from the class's location.
		return Optional.ofNullable(framework.getBundleContext().getBundle(location(c)));
	}
}
