/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone.androidx;

/**
 * One back stack entry of a fragment navigator: the screen key and whether the fragment was added
 * or replaced. Its name in the fragment back stack is the key followed by '+' (ADD) or '=' (REPLACE).
 */
public final class TransactionInfo {

    public enum Type { ADD, REPLACE }

    private final String screenKey;
    private final Type type;

    public TransactionInfo(String screenKey, Type type) {
        this.screenKey = screenKey;
        this.type = type;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return screenKey + (type == Type.ADD ? "+" : "=");
    }
}
