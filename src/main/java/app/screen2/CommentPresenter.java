/*
 * A scope that keeps a mutable comment text next to the HostActivity reference fixed at
 * construction.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

public final class CommentPresenter extends HostScope {

    public final HostActivity repository;

    public CommentPresenter(ActionDispatcher provider, HostActivity pageProvider) {
        super(provider);
        this.repository = pageProvider;
    }

    public String text;
}
