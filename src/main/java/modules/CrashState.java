package modules;

/**
 * Dagger module of a namespace component: the bindings read from the loaded NamespaceSettings
 * (wallet, behaviour, iiko.card settings, colours). Its providers only null-check it.
 */
public final class CrashState {
}
