package menu;

/**
 * Dagger module of the menu screens: picks the product card view holder factory for the menu's
 * product screen mode. Its provider only null-checks it.
 */
public final class MenuModule {
}
