package com.talnedor.auto.model.object.basket;

import androidx.databinding.BaseObservable;

import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Właściwości zestawu modyfikatorów wraz z listą pozycji modyfikatorów i ich wybranymi ilościami.
 */
public class IntermediateModifierSetProperties extends BaseObservable {

  /**
   * The set ID and flags are fixed at construction. Only the item list is built afterwards.
   */
  private final String modifierSetId;
  private final boolean isRequired;
  private final boolean isGroupModifier;
  private List<IntermediateModifierItemProperties> modifierItemPropertiesList;

  private IntermediateModifierSetProperties(String setID, boolean isGroupMods, boolean isRequiredSet) {
    modifierSetId = setID;
    isGroupModifier = isGroupMods;
    isRequired = isRequiredSet;
    modifierItemPropertiesList = new ArrayList<>();
  }

  /**
   * Tworzy pozycje modyfikatorów zestawu, przenosząc ilości modyfikatorów zapisane w pozycji koszyka.
   *
   * @param chargedModifierItems elementy zestawu modyfikatorów
   * @param productItem pozycja koszyka
   */
  private void createBasketModifierProperties(List<ChargedModifierItem> chargedModifierItems, BasketItem productItem) {
    // Keyed by getID(). For choices that is the choice alone, so entries are filtered to this
    // set's group first. If two entries share an ID, the later one overwrites the earlier.
    HashMap<String, IntermediateModifierItemProperties> basketModifiers = new HashMap<>();
    if (isGroupModifier && productItem.hasGroupModifiers()) {
        productItem.getGroupModifiers().stream()
            .filter(properties -> properties.getGroupID().equals(modifierSetId))
            .forEach(properties -> basketModifiers.put(properties.getID(), properties));
    }
    // Single modifiers are not filtered by set. Only those whose ID matches an item of this set
    // are used in the loop below.
    if (!isGroupModifier && productItem.hasSingleModifiers()) {
        productItem.getSingleModifiers().forEach(properties -> basketModifiers.put(properties.getID(), properties));
    }

    // The result follows the set's modifier order. Modifiers missing from the set or on the stop
    // list are dropped. Fresh objects receive the quantity, so the basket item's own objects stay
    // unchanged.
    for (ChargedModifierItem chargedModifierItem : chargedModifierItems) {
      IntermediateModifierItemProperties properties = basketModifiers.get(chargedModifierItem.getID());
      if (properties != null && !chargedModifierItem.isInStopList()) {
        IntermediateModifierItemProperties saved = createModifierItemProperties(chargedModifierItem);
        saved.setQuantity(properties.getQuantity());
        modifierItemPropertiesList.add(saved);
      }
    }
  }

  /**
   * Tworzy pozycje dla wszystkich modyfikatorów zestawu, przenosząc ilości z istniejących pozycji modyfikatorów.
   *
   * @param chargedModifierItems elementy zestawu modyfikatorów
   * @param basketModifiers istniejące pozycje modyfikatorów
   */
  private void createEditModifierProperties(List<ChargedModifierItem> chargedModifierItems, List<IntermediateModifierItemProperties> basketModifiers) {
    // Collectors.toMap throws IllegalStateException on duplicate IDs, so the previous list must
    // hold each getID() at most once.
    Map<String, IntermediateModifierItemProperties> basketModifiersMap = basketModifiers.stream()
        .collect(Collectors.toMap(IntermediateModifierItemProperties::getID, Function.identity()));

    for (ChargedModifierItem chargedModifierItem : chargedModifierItems) {
      IntermediateModifierItemProperties properties = basketModifiersMap.get(chargedModifierItem.getID());
      // A stop-listed modifier loses its previous quantity and gets a fresh entry through the else
      // branch.
      if (properties != null && !chargedModifierItem.isInStopList()) {
        IntermediateModifierItemProperties saved = createModifierItemProperties(chargedModifierItem);
        saved.setQuantity(properties.getQuantity());
        modifierItemPropertiesList.add(saved);
      } else {
        // Every modifier of the set gets an entry. New ones keep the initial quantity of a fresh
        // object, which is 0 for choices.
        modifierItemPropertiesList.add(createModifierItemProperties(chargedModifierItem));
      }
    }
  }

  /**
   * Tworzy właściwości zestawu modyfikatorów na podstawie modyfikatorów pozycji koszyka.
   *
   * @param chargedModifierSet grupa modyfikatorów
   * @param editedBasketItem pozycja koszyka
   * @return właściwości zestawu z ilościami modyfikatorów zapisanymi w pozycji koszyka
   */
  public static IntermediateModifierSetProperties createForBasket(ChargedModifierSet chargedModifierSet, BasketItem editedBasketItem) {
    IntermediateModifierSetProperties basketItemProperties = new IntermediateModifierSetProperties(
        chargedModifierSet.getID(), chargedModifierSet.isGroupModifierFlag(), chargedModifierSet.isRequired());

    basketItemProperties.createBasketModifierProperties(chargedModifierSet.getModifiers(), editedBasketItem);

    return basketItemProperties;
  }

  /**
   * Tworzy właściwości zestawu modyfikatorów do edycji, przenosząc ilości z poprzednich właściwości, jeżeli istnieją.
   *
   * @param chargedModifierSet grupa modyfikatorów
   * @param basketItemProperties poprzednie właściwości zestawu lub null
   * @return właściwości zestawu z przypisanymi ilościami modyfikatorów
   */
  public static IntermediateModifierSetProperties createForEditing(ChargedModifierSet chargedModifierSet,
    IntermediateModifierSetProperties basketItemProperties) {
    IntermediateModifierSetProperties properties = new IntermediateModifierSetProperties(
        chargedModifierSet.getID(), chargedModifierSet.isGroupModifierFlag(), chargedModifierSet.isRequired());

    // With no previous properties the list stays empty, rather than listing every modifier with
    // quantity 0.
    if (basketItemProperties != null) {
      properties.createEditModifierProperties(chargedModifierSet.getModifiers(), basketItemProperties.modifierItemPropertiesList);
    }

    return properties;
  }

  /**
   * Tworzy właściwości zestawu modyfikatorów dla menu. Jeżeli konfiguracja platformy tego wymaga,
   * dodaje modyfikatory domyślne z ilością minimalną.
   *
   * @param chargedModifierSet grupa modyfikatorów
   * @return lista pozycji modyfikatorów z wybranymi ilościami
   */
  public static IntermediateModifierSetProperties createForMenu(final ChargedModifierSet chargedModifierSet) {
    final IntermediateModifierSetProperties ret = new IntermediateModifierSetProperties(chargedModifierSet.getID(),
        chargedModifierSet.isGroupModifierFlag(), chargedModifierSet.isRequired());

    // Depends on the global app settings. The same set can yield an empty list or defaults
    // depending on the platform configuration.
    if (AutoApplication.settings.getCompanyInfo().getBehavior().getPlatform().isPreselectModifiersDefaultValues()) {
      ret.initDefaultMenuModifierProperties(chargedModifierSet.getModifiers());
    }

    return ret;
  }

  /**
   * Tworzy właściwy obiekt pozycji modyfikatora w zależności od rodzaju modyfikatora.
   *
   * @param chargedModifierItem element modyfikatora
   * @return obiekt pozycji modyfikatora
   */
  private IntermediateModifierItemProperties createModifierItemProperties(ChargedModifierItem chargedModifierItem) {
    // Group sets create choice objects tagged with this set's ID. Other sets create single
    // modifier objects.
    return isGroupModifier ? new IntermediateChoiceModifierItemProperties(modifierSetId, chargedModifierItem)
        : new IntermediateSingleModifierItemProperties(chargedModifierItem);
  }

  /**
   * Dodaje do listy modyfikatory domyślne spoza listy stop z ilością minimalną.
   *
   * @param chargedModifierItems lista elementów modyfikatorów dla grupy modyfikatorów
   */
  private void initDefaultMenuModifierProperties(List<ChargedModifierItem> chargedModifierItems) {
    for (ChargedModifierItem modifierItem : chargedModifierItems) {
      // Only default modifiers that are not on the stop list are preselected.
      if (!modifierItem.isDefaultModifier() || modifierItem.isInStopList()) continue;

      IntermediateModifierItemProperties intermediateModifierItemProperties =
          createModifierItemProperties(modifierItem);

      // With a minimum of 0, the entry is still added but is left out of the selected lists and
      // the title text.
      intermediateModifierItemProperties.setQuantity(modifierItem.getMin());
      modifierItemPropertiesList.add(intermediateModifierItemProperties);
    }
  }

  /**
   * Tworzy listę wybranych pozycji wyborów z listy modyfikatorów potrawy.
   *
   * @return lista pozycji wyborów.
   */
  public List<IntermediateChoiceModifierItemProperties> createChoiceModifierItemPropertiesList() {
    // Keeps only quantity > 0. The instanceof filter means only group sets produce a non-empty
    // list.
    return modifierItemPropertiesList.stream()
        .filter(properties -> properties.getQuantity() > 0)
        .filter(properties -> properties instanceof IntermediateChoiceModifierItemProperties)
        .map(properties -> (IntermediateChoiceModifierItemProperties) properties)
        .collect(Collectors.toList());
  }

  /**
   * Tworzy listę wybranych pojedynczych modyfikatorów z listy modyfikatorów potrawy.
   *
   * @return lista pojedynczych modyfikatorów.
   */
  public List<IntermediateSingleModifierItemProperties> createSingleModifierItemPropertiesList() {
    return modifierItemPropertiesList.stream()
        .filter(properties -> properties.getQuantity() > 0)
        .filter(properties -> properties instanceof IntermediateSingleModifierItemProperties)
        .map(properties -> (IntermediateSingleModifierItemProperties) properties)
        .collect(Collectors.toList());
  }

  public double getFullPrice() {
    // Sums every entry, and zero-quantity entries add 0. Example: 2.0 × 1 plus 1.5 × 2 gives 5.0.
    return modifierItemPropertiesList.stream()
        .mapToDouble(IntermediateModifierItemProperties::getFullPrice)
        .sum();
  }

  public double getFullWeight() {
    return modifierItemPropertiesList.stream()
        .mapToDouble(IntermediateModifierItemProperties::getFullWeight)
        .sum();
  }


  /**
   * Tworzy ciąg tekstowy zawierający oddzielone znakiem • tytuły z ilościami wybranych modyfikatorów.
   *
   * @return reprezentacja listy modyfikatorów w postaci jednego ciągu tekstowego.
   */
  public String getTitleWithQuantity() {
    // Example result: Cheese x2 • Sauce. The result is empty when nothing has quantity > 0.
    StringJoiner stringJoiner = new StringJoiner(" • ");

    modifierItemPropertiesList.stream()
        .filter(properties -> properties.getQuantity() > 0)
        .map(IntermediateModifierItemProperties::getTitleWithQuantity)
        .forEach(stringJoiner::add);

    return stringJoiner.toString();
  }

  public String getID() {
    return modifierSetId;
  }

  public List<IntermediateModifierItemProperties> getModifierItemPropertiesList() {
    // Returns the live list, so changes to it affect prices and titles.
    return modifierItemPropertiesList;
  }

  /**
   * Sprawdza, czy do listy dodano pozycje.
   *
   * @return false dla pustej listy. true w przeciwnym razie.
   */
  public boolean hasAddedModifiers() {
    // The list is never null as constructed. The check counts entries, not selections, so it is
    // true even when every quantity is 0.
    return modifierItemPropertiesList != null && !modifierItemPropertiesList.isEmpty();
  }

  public boolean isGroupModifier() {
    return isGroupModifier;
  }

  public boolean isModifierSetRequired() {
    return isRequired;
  }

    /** The item as a single modifier; used where only single modifiers are collected. */
    public static IntermediateSingleModifierItemProperties castToSingleModifier(IntermediateModifierItemProperties properties) {
        return (IntermediateSingleModifierItemProperties) properties;
    }

    /** The item as a group (choice) modifier; used where only choices are collected. */
    public static IntermediateChoiceModifierItemProperties castToChoiceModifier(IntermediateModifierItemProperties properties) {
        return (IntermediateChoiceModifierItemProperties) properties;
    }

    // The same values under the names the product properties read them by.

    public String getId() {
        return getID();
    }

    public double getItemsWeight() {
        return getFullWeight();
    }

    public boolean isVisible() {
        return hasAddedModifiers();
    }

    public boolean isRequired() {
        return isModifierSetRequired();
    }

    /**
     * The body of the basket set-up for one single modifier: files it under its id.
     */
    public static void putSingleModifier(HashMap map, IntermediateSingleModifierItemProperties properties) {
        map.put(properties.getID(), properties);
    }

    /**
     * The filter of getTitleWithQuantity: only chosen modifiers (quantity above 0) are listed.
     */
    public static boolean isQuantityPositive(IntermediateModifierItemProperties properties) {
        return properties.getQuantity() > 0;
    }
}
