/*
 * Scope for menu browsing that owns its own navigation instance and a stack of categories, whose
 * top is the category being shown. The dispatcher passed to the constructor is kept in repository.
 * The scope's own dispatcher is the new one that categoryHistory routes through.
 */
package app.screen2;

import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import app.navigation2.ActionDispatcher;
import java.util.Stack;
import scope.HostScope;
import com.github.terrakok.cicerone.Cicerone;

public final class MenuPresenter extends HostScope {

    public final ActionDispatcher repository;

    public MenuPresenter(ActionDispatcher provider) {
        // Passes null up first, then sets dispatcher to the dispatcher that categoryHistory also
        // uses.
        super(null);
        this.repository = provider;
        ActionDispatcher dispatcher = new ActionDispatcher();
        categoryHistory = Cicerone.create(dispatcher);
        this.dispatcher = dispatcher;
    }

    public final Cicerone<ActionDispatcher> categoryHistory;
    public final Stack<ChargedCategory> categoryStack =
            new Stack<>();

    public boolean isBusy = false;

    public final ChargedCategory currentCategory() {
        // Calling peek on an empty Stack throws EmptyStackException, so the check returns null in
        // that case.
        return categoryStack.empty() ? null : categoryStack.peek();
    }
}
