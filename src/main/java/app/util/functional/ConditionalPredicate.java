/*
 * A Predicate that tests each value against the operand given at construction, with kind choosing
 * the test. Kinds above 3 and negative kinds all use the default, which expects the operand to be
 * a Set of ids.
 */
package app.util.functional;

import androidx.fragment.app.FragmentActivity;

import com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.permission.PermissionManager;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import app.checkout.MenuViewModel;

public final class ConditionalPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public ConditionalPredicate(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return ((IntermediateChoiceModifierItemProperties) obj).getGroupID().equals(((IntermediateModifierSetProperties) operand).getID());
            case 1:
                PermissionManager pm = (PermissionManager) operand;
                String perm = (String) obj;
                // checkSelfPermission returns 0 for a granted permission, so this accepts only
                // permissions that are not yet granted.
                return ((FragmentActivity) pm.activity).checkSelfPermission(perm) != 0;
            case 2:
                MenuViewModel vm = (MenuViewModel) operand;
                CategoryInfo cat = (CategoryInfo) obj;
                return !vm.getProductsFor(cat.getId()).isEmpty();
            case 3:
                List<String> tagIds = (List<String>) operand;
                Product product = (Product) obj;
                // An empty tag list accepts every product. Otherwise at least one of the product's
                // tags must pass the ProductTagFilter built from tagIds.
                return tagIds.isEmpty() || product.getTags().stream().anyMatch(new app.checkout.ProductTagFilter(tagIds, 1));
            default:
                Set<String> enabledIds = (Set<String>) operand;
                ChargedProduct cp = (ChargedProduct) obj;
                // Keeps charged products whose id is absent from enabledIds. For example, with
                // {"a"} a product with id "b" passes and one with id "a" does not.
                return !enabledIds.contains(cp.getProductId());
        }
    }
}
