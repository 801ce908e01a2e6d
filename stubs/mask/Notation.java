/* Stand-in for input-mask-android's Notation (com.redmadrobot.inputmask.model), a library that no registry serves: the app passes only empty lists of custom notations, so it has no members. */
package mask;

/**
 * A custom character class for masks (unused: the app's masks use the built-in ones).
 */
public final class Notation {
}
