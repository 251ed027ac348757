/*
 * Tests by reflection that the three drawable id classes agree. The material class's ids must be
 * unique, strictly ascending and share one top half. Every app name must carry the material id,
 * and every sdk name the app id. ids builds the name-to-id maps that assertSameIds compares.
 */
package com.galdaria.fingerpirnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class DrawableIdsTest {
  /** Reads a class's static int constants by reflection, name to id, in the listing's order. */
  private static Map<String, Integer> ids(Class<?> drawables) throws IllegalAccessException {
    // LinkedHashMap keeps the order getDeclaredFields returns, which the ascending-order check in
    // the material test depends on.
    Map<String, Integer> ids = new LinkedHashMap<>();
    for (Field field : drawables.getDeclaredFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
        ids.put(field.getName(), field.getInt(null));
      }
    }
    return ids;
  }

  /** Checks that every name in {@code subset} is in {@code whole} with the same id. */
  private static void assertSameIds(Map<String, Integer> subset, Map<String, Integer> whole) {
    for (Map.Entry<String, Integer> id : subset.entrySet()) {
      // A name missing from whole yields null, which fails against the subset's id; the name
      // serves as the failure message.
      assertEquals(id.getKey(), whole.get(id.getKey()), id.getValue());
    }
  }

  @Test
  public void materialIdsAreUniqueAscendingDrawablesOfPackage0x7f() throws Exception {
    Map<String, Integer> material = ids(com.google.android.material.R$drawable.class);
    assertEquals(112, material.size());
    Map<Integer, String> names = new HashMap<>();
    int previous = 0;
    for (Map.Entry<String, Integer> id : material.entrySet()) {
      // The unsigned shift keeps the top 16 bits, so an id of 0x7f07001a yields 0x7f07.
      assertEquals(id.getKey(), 0x7f07, id.getValue() >>> 16);
      // put returns the name already stored under this id, so any earlier holder of the same id
      // fails the test.
      assertNull(id.getKey() + " shares its id", names.put(id.getValue(), id.getKey()));
      assertTrue(id.getKey() + " breaks the ascending id order", id.getValue() > previous);
      previous = id.getValue();
    }
  }

  @Test
  public void appIdsMatchMaterialIds() throws Exception {
    Map<String, Integer> app = ids(com.galdaria.fingerpirnt.R$drawable.class);
    assertEquals(98, app.size());
    assertSameIds(app, ids(com.google.android.material.R$drawable.class));
  }

  @Test
  public void sdkIdsMatchAppIds() throws Exception {
    Map<String, Integer> sdk = ids(com.sh.sdk.shareinstall.R$drawable.class);
    assertEquals(95, sdk.size());
    assertSameIds(sdk, ids(com.galdaria.fingerpirnt.R$drawable.class));
  }
}
