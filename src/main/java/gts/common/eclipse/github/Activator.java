package gts.common.eclipse.github;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The main plug-in class: its preference store is the plug-in's own.
 */
public class Activator extends AbstractUIPlugin {

	private static Activator plugin;

	public Activator() {
		// Only one instance is expected; getDefault returns null until the bundle's activator has
		// been created.
		plugin = this;
	}

	public static Activator getDefault() {
		return plugin;
	}
}
