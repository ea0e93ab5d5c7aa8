/*
 * Checks each of the five sort classes against Arrays.sort on fixed cases and a seeded random
 * array. sortiere builds the named class, sets mode 1, sorts, and returns getArray; any name it
 * does not list goes to CountingSort.
 */
import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

/** The five sort classes in mode 1, without a window. */
public class SortTest {

  private static int[] sortiere(String name, int[] pReihung) {
    switch (name) {
      case "Bubble": { BubbleSort s = new BubbleSort(pReihung); s.setMode(1); s.sort(); return s.getArray(); }
      case "Selection": { SelectionSort s = new SelectionSort(pReihung); s.setMode(1); s.sort(); return s.getArray(); }
      case "Insertion": { InsertionSort s = new InsertionSort(pReihung); s.setMode(1); s.sort(); return s.getArray(); }
      case "Quick": { QuickSort s = new QuickSort(pReihung); s.setMode(1); s.sort(); return s.getArray(); }
      default: { CountingSort s = new CountingSort(pReihung); s.setMode(1); s.sort(); return s.getArray(); }
    }
  }

  @Test
  public void allSortsSortNegativesDuplicatesAndSingleElements() {
    // The fixed seed makes the 500 values the same on every run.
    Random r = new Random(7);
    int[] zufall = new int[500];
    for (int i = 0; i < zufall.length; i++)
      zufall[i] = r.nextInt(101) - 50;
    // Cases cover negatives with duplicates, one element, pairs of equal values, reverse order,
    // all equal, and an empty array.
    int[][] faelle = { { 5, -3, 9, 0, 2, -3, 9 }, { 42 }, { 3, 5, 3, 5 }, { 9, 8, 7, 6, 5, 4, 3, 2, 1 },
        { 4, 4, 4 }, {}, zufall };
    for (String name : new String[] { "Bubble", "Selection", "Insertion", "Quick", "Counting" })
      for (int[] fall : faelle) {
        // Each sort gets its own clone, so the case itself stays unchanged for the next sort and
        // for the failure message.
        int[] erwartet = fall.clone();
        Arrays.sort(erwartet);
        assertArrayEquals(name + " " + Arrays.toString(fall), erwartet, sortiere(name, fall.clone()));
      }
  }
}
