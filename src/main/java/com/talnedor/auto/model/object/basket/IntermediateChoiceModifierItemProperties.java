/*
 * Represents one chosen option of a group modifier set, identified by the pair of group id and
 * choice id, with its own quantity and per-item weight. Title and price come from the base class.
 * The constructor built from a ChargedModifierItem starts the quantity at 0. A later setQuantity
 * or setValue call gives it a count, and only then do the set's selection lists, which keep
 * quantities above 0, include it. getBasketID joins both ids, and BasketItem sorts by it and
 * appends it to build its own id.
 */
package com.talnedor.auto.model.object.basket;

import com.talnedor.auto.model.object.modifier.ChargedModifierItem;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class IntermediateChoiceModifierItemProperties extends IntermediateModifierItemProperties {

  @SerializedName("choice")
  @Expose
  private String choice;

  @SerializedName("group_modifier_id")
  @Expose
  private String groupId;

  @SerializedName("quantity")
  @Expose
  private int quantity;

  @SerializedName("weight")
  @Expose
  private double weight;

  public IntermediateChoiceModifierItemProperties(String groupID, String choiceID, String modifierTitle,
                                                  double modifierPrice,int modifierQuantity, double modifierWeight) {
    quantity = modifierQuantity;
    groupId = groupID;
    choice = choiceID;
    title = modifierTitle;
    price = modifierPrice;
    weight = modifierWeight;
  }

  public IntermediateChoiceModifierItemProperties(String groupID, ChargedModifierItem chargedModifierItem) {
    // The quantity starts at 0. Callers in IntermediateModifierSetProperties copy a saved count
    // into it with setQuantity right after construction.
    this(groupID, chargedModifierItem.getID(), chargedModifierItem.getTitle(), chargedModifierItem.getPrice(), 0, chargedModifierItem.getWeight());
  }

  /**
   * Porównuje obiekty. Są równe, jeżeli mają taką samą ilość i identyfikatory grupy modyfikatorów i ich wyboru.
   *
   * @param o1 obiekt porównywany
   * @return true otrzymana wartość jest równa temu obiektowi, false w przeciwnym wypadku
   */
  @Override
  public boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }

    if (!(o1 instanceof IntermediateChoiceModifierItemProperties)) {
      return false;
    }

    IntermediateChoiceModifierItemProperties that = ((IntermediateChoiceModifierItemProperties) o1);

    // Title, price and weight take no part in equality. hashCode at 443 uses the same three
    // fields, so equal objects hash alike.
    return quantity == that.quantity
        && Objects.equals(groupId, that.groupId)
        && Objects.equals(choice, that.choice);
  }

  /**
   * Generuje identyfikator z identyfikatora grupy i wyboru.
   *
   * @return ciąg tekstowy utworzony z identyfikatorów.
   */
  @Override
  public String getBasketID() {
    // For example, groupId "g1" and choice "c2" give "g1c2", and BasketItem then appends the
    // quantity to that.
    return groupId + choice;
  }

  public String getChoice() {
    return choice;
  }

  @Override
  public String getGroupID() {
    return groupId;
  }

  @Override
  public String getID() {
    // Only the choice id is returned. The base equalsID, getFieldValueId and the maps keyed by
    // getID therefore match choices across groups by choice alone.
    return choice;
  }

  @Override
  public double getItemWeight() {
    return weight;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public int hashCode() {
    return Objects.hash(quantity, groupId, choice);
  }

  @Override
  public boolean isValid() {
    return true;
  }

  public void setChoice(String choice) {
    this.choice = choice;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  @Override
  public void setQuantity(int quantity) {
    // The base setValue calls this after formatValue turns null into 0.
    this.quantity = quantity;
  }
}
