/*
 * Looks up each argument as a public static int field of each listed class and prints its value as
 * eight hex digits, or a note when the class has no such field.
 */
import java.lang.reflect.Field;

/**
 * Prints, for each drawable name given as an argument, the id that each of the three R$drawable
 * classes gives for it, or that the class has no drawable of that name.
 */
public class DrawableIds {
  private static final String[] CLASSES = {
    "com.google.android.material.R$drawable",
    "com.galdaria.fingerpirnt.R$drawable",
    "com.sh.sdk.shareinstall.R$drawable",
  };

  public static void main(String[] args) throws Exception {
    for (String name : args) {
      System.out.println(name);
      for (String className : CLASSES) {
        String id;
        try {
          Field field = Class.forName(className).getField(name);
          // The null receiver works only because the field is static; %08x zero-pads, so 1 prints
          // as 0x00000001.
          id = String.format("0x%08x", field.getInt(null));
        } catch (NoSuchFieldException e) {
          id = "no drawable of that name";
        }
        System.out.println("  " + className + ": " + id);
      }
    }
  }
}
