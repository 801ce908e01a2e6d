package com.talnedor.auto.model.object.basket;

import java.util.Objects;

import ui.field.FieldValue;
import com.google.gson.annotations.Expose;

/**
 * Pozycja modyfikatora: tytuł, cena oraz wybrana ilość.
 */
public abstract class IntermediateModifierItemProperties implements FieldValue<Integer> {

  /**
   * Public fields, assigned directly by subclass constructors.
   */
  @Expose
  public double price;

  @Expose
  public String title;

  /**
   * Porównuje dwie pozycje modyfikatorów.
   *
   * @param o1 porównywany
   * @return true jeżeli pozycje zawierają takie same identyfikatory i ilości, false jeśli różnią się
   */
  @Override
  public boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }

    if (!(o1 instanceof IntermediateModifierItemProperties)) {
      return false;
    }

    IntermediateModifierItemProperties that = ((IntermediateModifierItemProperties) o1);

    // Compares getID() and getQuantity() as subclasses define them. Subclasses may override this
    // with stricter rules.
    return Objects.equals(this.getID(), that.getID())
        && Objects.equals(this.getQuantity(), that.getQuantity());
  }

  /**
   * Ignores the quantity and matches on getID() alone.
   */
  public boolean equalsID(Object o1) {
    if (this == o1) {
      return true;
    }

    if (!(o1 instanceof IntermediateModifierItemProperties)) {
      return false;
    }

    IntermediateModifierItemProperties that = ((IntermediateModifierItemProperties) o1);

    return Objects.equals(this.getID(), that.getID());
  }

  /**
   * Zwraca kód mieszania obiektu.
   *
   * @return hashkod
   */
  @Override
  public int hashCode() {
    return Objects.hash(getID(), getQuantity());
  }

  /**
   * Zwraca identyfikator modyfikatora.
   *
   * @return identyfikator modyfikatora w pozycji koszyka, implementowany przez podklasy
   */
  public abstract String getBasketID();

  @Override
  public String getFieldValueId() {
    return getID();
  }

  /**
   * Example: price 2.5 and quantity 3 give 7.5. A quantity of 0 gives 0.
   */
  public double getFullPrice() {
    return price * getQuantity();
  }

  public double getFullWeight() {
    return getItemWeight() * getQuantity();
  }

  @Override
  public Integer getValue() {
    return getQuantity();
  }

  public abstract String getGroupID();

  public abstract String getID();

  /**
   * Zwraca wagę pojedynczego modyfikatora.
   *
   * @return waga jako wartość zmiennoprzecinkowa.
   */
  public abstract double getItemWeight();

  public double getPrice() {
    return price;
  }

  /**
   * Returns modifier quantity.
   *
   * @return quantity
   */
  public abstract int getQuantity();

  /**
   * Returns modifier title.
   *
   * @return modifier title
   */
  public String getTitle() {
    return title;
  }

  /**
   * Generuje tytuł z ilością, jeżeli wybrano więcej niż jeden
   *
   * @return tytuł modyfikatora
   */
  public String getTitleWithQuantity() {
    int quantity = getQuantity();

    // Quantities 0 and 1 show the bare title, and 3 shows Title x3.
    if (quantity <= 1) {
      return getTitle();
    }

    return getTitle() + " x" + quantity;
  }

  @Override
  public boolean isValid() {
    return true;
  }

  public abstract void setQuantity(int value);

  @Override
  public Integer formatValue(Integer newValue) {
    // A null input becomes 0. Clearing the field therefore deselects the modifier, because the
    // selection lists keep only quantity > 0.
    return newValue == null ? 0 : newValue;
  }

  @Override
  public void setValue(Integer value) {
    // Every value set through the field passes through formatValue first.
    setQuantity(formatValue(value));
  }
}
