/*
 * Combines two charged products by returning the first and dropping the second, so when used as a
 * merge function it keeps the earlier value.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.BinaryOperator;

public final class ChargedProductKeeper implements BinaryOperator {

    public final int kind;

    public ChargedProductKeeper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        // Keeps the first of the two products.
        ChargedProduct first = (ChargedProduct) a;
        return first;
    }
}
