/*
 * Adapts Client.addExtraField to a raw BiConsumer so a forEach over field ids and FieldData
 * appends entries to one shared list.
 */
package com.talnedor.auto.model.object.client;

import com.talnedor.auto.model.object.module.additionalfields.FieldData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class ExtraFieldCollector implements BiConsumer {
  public final List extraFields;

  public ExtraFieldCollector(ArrayList arraylist) {
    extraFields = arraylist;
  }

  public final void accept(Object s, Object fieldData) {
    // A non-String key or non-FieldData value throws ClassCastException here.
    Client.addExtraField(extraFields, (String) s, (FieldData) fieldData);
  }
}
