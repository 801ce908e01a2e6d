package com.talnedor.auto.model.object.basket;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Pozycja koszyka.
 *
 * Obiekt przechowuje ID produktu.
 * Listę pojedynczych modyfikatorów.
 * Listę grupowych modyfikatorów.
 * Ilość produktów.
 * ID pozycji w koszyku, utworzone z ID produktu oraz identyfikatorów i ilości modyfikatorów.
 */
public class BasketItem implements Comparable<BasketItem> {
  @SerializedName("title")
  @Expose
  private final String title;

  @SerializedName("quantity")
  @Expose
  private int quantity;

  @SerializedName("basketID")
  @Expose
  private final String basketItemId;

  @SerializedName("item_id")
  @Expose
  private final String productId;

  @SerializedName("single_modifiers")
  @Expose
  private final List<IntermediateSingleModifierItemProperties> singleModifiers;

  @SerializedName("group_modifiers")
  @Expose
  private final List<IntermediateChoiceModifierItemProperties> groupModifiers;

  /**
   * The modifier lists are stored by reference, not copied. The ID is built once here, so later
   * changes to those lists do not update getBasketItemId().
   */
  public BasketItem(String productID, String productTitle,
                    List<IntermediateSingleModifierItemProperties> singleModifierItemPropertiesList,
                    List<IntermediateChoiceModifierItemProperties> choiceModifierItemPropertiesList, int productQuantity) {
    productId = productID;
    singleModifiers = singleModifierItemPropertiesList;
    groupModifiers = choiceModifierItemPropertiesList;
    quantity = productQuantity;
    title = productTitle;
    basketItemId = createBasketItemId();
  }

  /**
   * Porównuje dwa modyfikatory grupowe.
   *
   * @param o1 porównywana pozycja 1
   * @param o2 porównywana pozycja 2
   * @return różnica w porządku alfabetycznym ID modyfikatorów.
   */
  public static int compareChoiceModifiers(IntermediateChoiceModifierItemProperties o1, IntermediateChoiceModifierItemProperties o2) {
    return o1.getBasketID().compareTo(o2.getBasketID());
  }

  /**
   * Porównuje dwa modyfikatory potraw.
   *
   * @param o1 porównywana pozycja 1
   * @param o2 porównywana pozycja 2
   * @return różnica w porządku alfabetycznym ID modyfikatorów.
   */
  public static int compareSingleModifiers(IntermediateSingleModifierItemProperties o1, IntermediateSingleModifierItemProperties o2) {
    return o1.getBasketID().compareTo(o2.getBasketID());
  }

  /**
   * Dodaje do bufora tekstowego ciąg identyfikacyjny dla modyfikatora potrawy.
   *
   * @param stringBuilder bufor tekstowy
   * @param value         modyfikator potraw
   */
  public static void appendChoiceModifier(StringBuilder stringBuilder, IntermediateChoiceModifierItemProperties value) {
    // The quantity goes straight after the ID with no separator. For example, basket ID g1c2 with
    // quantity 3 appends g1c23.
    stringBuilder.append(value.getBasketID());
    stringBuilder.append(value.getQuantity());
  }

  /**
   * Dodaje do bufora tekstowego ciąg identyfikacyjny dla modyfikatora potrawy.
   *
   * @param stringBuilder bufor tekstowy
   * @param value         modyfikator potraw
   */
  public static void appendSingleModifier(StringBuilder stringBuilder, IntermediateSingleModifierItemProperties value) {
    stringBuilder.append(value.getBasketID());
    stringBuilder.append(value.getQuantity());
  }

  /**
   * Shares the source's modifier lists. The quantity is not part of the ID, so the new item keeps
   * the source's basket ID.
   */
  public BasketItem(BasketItem source, int quantity) {
    productId = source.productId;
    singleModifiers = source.singleModifiers;
    groupModifiers = source.groupModifiers;
    this.quantity = quantity;
    title = source.title;
    basketItemId = createBasketItemId();
  }

  /**
   * Tworzy kopię obiektu.
   *
   * @return kopia bieżącej instancji
   */
  public BasketItem copy() {
    // The copy shares the same modifier list instances as this item.
    return new BasketItem(productId, title, singleModifiers, groupModifiers, quantity);
  }

  /**
   * Tworzy identyfikator pozycji koszyka.
   * Dopisuje do ID produktu posortowane identyfikatory i ilości modyfikatorów pojedynczych,
   * a następnie grupowych.
   *
   * @return ID pozycji składające się z ID produktu oraz dopisanych do niego identyfikatorów i ilości modyfikatorów.
   */
  private String createBasketItemId() {
    // new StringBuilder throws NullPointerException for a null productId. Example: product P1 with
    // single modifiers b (qty 2) and a (qty 1) gives P1a1b2. Sorting makes the ID the same
    // whatever order the modifiers were chosen in.
    StringBuilder strId = new StringBuilder(productId);

    // A null list is skipped and an empty list appends nothing. Either way the ID equals the
    // product ID.
    if (singleModifiers != null) {
      singleModifiers.stream().sorted(BasketItem::compareSingleModifiers)
          .forEach(o -> appendSingleModifier(strId, o));
    }

    if (groupModifiers != null) {
      groupModifiers.stream().sorted(BasketItem::compareChoiceModifiers)
          .forEach((o) -> appendChoiceModifier(strId, o));
    }

    return strId.toString();
  }

  /**
   * Porównanie obiektów.
   *
   * @param o1 porównywany
   * @return true obiekty są sobie równe, false obiekty różnią się
   */
  @Override
  public boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }

    if (!(o1 instanceof BasketItem)) {
      return false;
    }

    BasketItem that = ((BasketItem) o1);

    // Both the quantity and the ID must match. equalsID compares the ID alone, so it matches the
    // same product and modifier choice at any count.
    return quantity == that.quantity
        && Objects.equals(basketItemId, that.basketItemId);
  }

  /**
   * Porównanie obiektów.
   *
   * @param o1 porównywany
   * @return true obiekty są sobie równe, false obiekty różnią się
   */
  public boolean equalsID(Object o1) {
    if (this == o1) {
      return true;
    }

    if (!(o1 instanceof BasketItem)) {
      return false;
    }

    BasketItem that = ((BasketItem) o1);

    return Objects.equals(basketItemId, that.basketItemId);
  }

  public String getBasketItemId() {
    return basketItemId;
  }

  public List<IntermediateChoiceModifierItemProperties> getGroupModifiers() {
    return groupModifiers;
  }

  public String getProductId() {
    return productId;
  }

  public int getQuantity() {
    return quantity;
  }

  public List<IntermediateSingleModifierItemProperties> getSingleModifiers() {
    return singleModifiers;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Quantity is mutable, so the hash changes after setQuantity. This matters while the item is
    // held in a hash-based collection.
    return Objects.hash(quantity, basketItemId);
  }

  public boolean hasGroupModifiers() {
    return groupModifiers != null && !groupModifiers.isEmpty();
  }

  public boolean hasSingleModifiers() {
    return singleModifiers != null && !singleModifiers.isEmpty();
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  /**
   * Prezentuje pozycję koszyka jako ciąg tekstowy.
   *
   * @return reprezentacja tekstowa
   */
  @Override
  public String toString() {
    return title + " " + quantity;
  }

  @Override
  public int compareTo(BasketItem basketItem) {
    // Ordering uses the ID alone. Two items that differ only in quantity compare as 0 but are not
    // equal.
    return basketItemId.compareTo(basketItem.basketItemId);
  }
}
