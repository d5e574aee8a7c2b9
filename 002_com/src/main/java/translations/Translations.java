/*
 * Runs once on class load and touches go.Seq and config.Config first; it is never instantiated.
 */
package translations;

import go.Seq;

public abstract class Translations {
	 // don't instantiate
	private Translations() {}

	public static void touch() {}
	static {
		Seq.touch();
		config.Config.touch();
		_init();
	}
	private static void _init() {}
}
