/*
 * Runs a console loop that drives one CynetroDatabase hosted on this screen. Each input line names
 * a public method marked as a block, and the remaining words become its String arguments. Every
 * event the component dispatches comes back through dispatchEvent and is printed.
 */
package com.cynetro.example;

import com.cynetro.database.CynetroDatabase;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Form;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Scanner;

/** Plays the host: a screen with one CynetroDatabase, calling one block a line of input. */
public class ExampleScreen extends Form {
  @Override
  public void dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object... args) {
    // Prints the event name followed by its arguments, for example "OnCreatedRecord [b, 2]".
    System.out.println(eventName + " " + Arrays.toString(args));
  }

  public static void main(String[] args) throws IllegalAccessException {
    CynetroDatabase database = new CynetroDatabase(new ExampleScreen());
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      // The limit of 2 keeps the block name apart from everything after it. An empty line gives
      // the single word "", which matches no block and is reported.
      String[] words = in.nextLine().trim().split(" ", 2);
      // getMethods lists methods in no set order, so where two blocks share a name, findFirst
      // takes whichever comes first.
      Method block = Arrays.stream(CynetroDatabase.class.getMethods()).filter(m -> m.getName().equals(words[0])
          && (m.isAnnotationPresent(SimpleFunction.class) || m.isAnnotationPresent(SimpleProperty.class)))
          .findFirst().orElse(null);
      if (block == null) {
        System.out.println("No block is named " + words[0]);
        continue;
      }
      // The last word takes the rest of the line, so a value may hold spaces.
      Object[] values = words.length < 2 ? new Object[0] : words[1].split(" ", block.getParameterCount());
      // A block with no parameters that is given words, or a two-parameter block given one word,
      // is rejected here without being invoked.
      if (values.length != block.getParameterCount()) {
        System.out.println(words[0] + " takes " + block.getParameterCount() + " word(s)");
        continue;
      }
      try {
        block.invoke(database, values);
      } catch (InvocationTargetException e) {
        // An exception thrown inside the block arrives wrapped, so its cause is printed and the
        // loop reads the next line.
        System.out.println(words[0] + " failed: " + e.getCause());
      }
    }
  }
}
