package me.TorlaDor.SpecialEffects.web;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class NullWorldException extends Exception {
	/**
	 * Thrown when the world with the given name is NULL
	 *
	 * @param worldName name of the world that failed to load
	 */
	public NullWorldException(String worldName)
	{
		// Quotes the name, e.g. World 'w' was NULL.
		super("World '" + worldName + "' was NULL - Failed to load.");
	}
}
