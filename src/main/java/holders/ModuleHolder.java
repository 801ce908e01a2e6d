package holders;

/**
 * Bound with no dependencies: each injection point that asks for it gets a new, stateless instance.
 */
public final class ModuleHolder {
}
