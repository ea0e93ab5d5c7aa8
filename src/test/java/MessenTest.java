/*
 * GUI tests that launch the sorting window, fill an option's text field, click that option's
 * button and a sort button, then wait for the thread in the window's private field t before
 * checking results. Results are read from the text area under the Text tab, or counted as coloured
 * points in the DrawPanel. Every action on Swing components goes through onEdt, so it runs on the
 * event dispatch thread and checked errors reach the test. The After hook disposes the window and
 * any dialogs, so each test starts from a fresh window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Drives the window that Sortierverfahren opens, finding its controls by their labels. */
public class MessenTest {
  /**
   * Sort button labels; the index of each matches its point colour in COLOURS.
   */
  private static final String[] SORTS = { "Bubble", "Selection", "Insertion", "Quick" };
  private static final Color[] COLOURS = { Color.BLACK, Color.BLUE, Color.RED, new Color(0, 100, 0) };
  /**
   * Labels of the four option buttons; field() finds each option's text field through the row of
   * its button.
   */
  private static final String JR1 = "Zufallszahlen mit Zeitmessung";
  private static final String JR2 = "10 Zufallszahlen sortieren";
  private static final String JR3 = "Vorgegebene Zahlen sortieren: ";
  private static final String JR4 = "Mehrere Zeitmessungen starten";

  /**
   * Window under test, set by each test so that close() can dispose it.
   */
  private Messen m;

  @After
  public void close() throws Exception {
    // Disposing every dialog stops an Easter Egg dialog left open from being found by dialog() in
    // a later test.
    if (m != null)
      onEdt(() -> {
        m.dispose();
        for (Window w : Window.getWindows())
          if (w instanceof JDialog)
            w.dispose();
      });
  }

  @Test
  public void startShowsWindow() throws Exception {
    m = start();
    assertTrue(m.isShowing());
    // A second launch through MessenStarter must open another window, since open() only accepts
    // frames that did not exist before the launch.
    Messen other = open(() -> onEdt(() -> new MessenStarter().run()));
    assertTrue(other.isShowing());
    other.dispose();
  }

  @Test
  public void timedRandomNumbers() throws Exception {
    m = start();
    setText(field(JR1), "2000");
    for (String sort : SORTS) {
      run(JR1, sort);
      // Expected output: a dotted line, a summary with the count, the interval 0 to that count and
      // the duration in ms, another dotted line, then two blank lines.
      assertTrue(sort + ": " + text(), text().matches(
          "\\.+\\n2000 Zufallszahlen aus dem Intervall \\[0 \\.\\. 2000\\] - Dauer: \\d+ ms\\n\\.+\\n\\n\\n"));
    }
  }

  @Test
  public void tenRandomNumbersStepByStep() throws Exception {
    m = start();
    for (String sort : SORTS) {
      run(JR2, sort);
      // Expected layout: the unsorted input, a dotted separator, one line of ten numbers per step,
      // a closing separator, then the sorted result.
      String[] lines = lines();
      int[] input = numbers(lines[0]);
      assertEquals(10, input.length);
      assertEquals("...................", lines[1]);
      assertEquals("...................", lines[lines.length - 2]);
      for (int i = 2; i < lines.length - 2; i++)
        assertEquals(sort + " step " + lines[i], 10, numbers(lines[i]).length);
      // Sorting the input here gives the expected last line; for example, an input of 4 1 3 must
      // end as 1 3 4.
      Arrays.sort(input);
      assertTrue(sort, Arrays.equals(input, numbers(lines[lines.length - 1])));
    }
  }

  @Test
  public void typedNumbers() throws Exception {
    m = start();
    setText(field(JR3), "5 -3 9 0 2");
    for (String sort : SORTS) {
      run(JR3, sort);
      String[] lines = lines();
      // trim() allows padding around the echoed input and the sorted result.
      assertEquals(sort, "5 -3 9 0 2", lines[0].trim());
      assertEquals(sort, "-3 0 2 5 9", lines[lines.length - 1].trim());
    }
  }

  @Test
  public void seriesDrawsGraph() throws Exception {
    m = start();
    setText(field(JR4), "1000");
    for (int s = 0; s < SORTS.length; s++) {
      run(JR4, SORTS[s]);
      // Each run must switch to the Grafik tab and add 960 points in that sort's colour.
      assertEquals("Grafik", tabs().getTitleAt(tabs().getSelectedIndex()));
      assertEquals(SORTS[s], 960, points(COLOURS[s]));
    }
    // Unparsable text falls back to a step of 30 and still draws all points.
    setText(field(JR4), "abc");
    run(JR4, "Quick");
    // The expected count is doubled because the points of the earlier Quick run are still on the
    // panel.
    assertEquals(2 * 960, points(COLOURS[3]));
  }

  @Test
  public void stopEndsRunningSort() throws Exception {
    m = start();
    // A large count keeps Bubble running long enough to stop it partway through.
    setText(field(JR4), "30000");
    click(button(JR4));
    click(button("Bubble"));
    // Polls until at least 50 points are drawn, so the sort is known to be under way before it is
    // stopped.
    while (graph().l.size() < 50)
      Thread.sleep(20);
    // The stop button is labelled with spaces around X, which tells it apart from the clear button
    // labelled X.
    click(button(" X "));
    // The timeout makes a failed stop end in an assertion failure instead of a hang.
    sortThread().join(5000);
    assertFalse(sortThread().isAlive());
    int size = graph().l.size();
    // If the point count is unchanged half a second later, nothing is still drawing after the
    // thread ends.
    Thread.sleep(500);
    assertEquals(size, graph().l.size());
  }

  @Test
  public void sliderSetsZoom() throws Exception {
    m = start();
    JSlider slider = (JSlider) find(m, c -> c instanceof JSlider);
    onEdt(() -> slider.setValue(25));
    // Slider value 25 must give zoom 2.5, one tenth of the slider value.
    assertEquals(2.5, graph().zoom, 0);
  }

  @Test
  public void clearButtonResetsGraph() throws Exception {
    m = start();
    setText(field(JR4), "1000");
    run(JR4, "Quick");
    click(button("X"));
    // Clearing leaves a single point at the origin, as ClearActionListener does in
    // GraphListenerTest.
    assertEquals(1, graph().l.size());
    assertEquals(0, graph().l.get(0).getX());
    assertEquals(0, graph().l.get(0).getY());
  }

  @Test
  public void easterEggAfterAllSixteenRuns() throws Exception {
    m = start();
    setText(field(JR1), "1000");
    setText(field(JR3), "5 -3 9 0 2");
    setText(field(JR4), "1000");
    String[] options = { JR1, JR2, JR3, JR4 };
    // Runs all sixteen option and sort pairs and checks before each run that the dialog is not yet
    // shown, so it must appear only after the last run.
    for (String option : options)
      for (String sort : SORTS) {
        assertEquals(null, dialog());
        run(option, sort);
      }
    JDialog d = dialog();
    assertNotNull(d);

    // The Counting button is inside the dialog, so the search starts from the dialog and not from
    // the main window.
    AbstractButton counting = button(d, "Counting");
    run(JR3, counting);
    String[] lines = lines();
    assertEquals("-3 0 2 5 9", lines[lines.length - 1].trim());
    run(JR4, counting);
    // Counting draws in magenta and must add 958 points for a count of 1000.
    assertEquals(958, points(Color.MAGENTA));

    // Simulates the user closing the dialog; the empty onEdt call after it waits until the events
    // that close queued have been handled.
    onEdt(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
    onEdt(() -> {});
    run(JR3, "Bubble");
    // Once closed, the dialog must not come back on further runs.
    assertEquals(null, dialog());
  }

  // --- helpers

  interface Edt {
    void run() throws Exception;
  }

  /**
   * Edt lets the task throw checked exceptions, which a Runnable cannot; such an exception is
   * stored in the one-element array and rethrown on the calling thread after invokeAndWait
   * returns.
   */
  private static void onEdt(Edt r) throws Exception {
    Exception[] err = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        r.run();
      } catch (Exception e) {
        err[0] = e;
      }
    });
    if (err[0] != null)
      throw err[0];
  }

  /** Opens the window as the program does and returns it. */
  private static Messen start() throws Exception {
    return open(() -> Sortierverfahren.main(new String[0]));
  }

  /** Runs the launcher and returns the window it opened. */
  private static Messen open(Edt launcher) throws Exception {
    // Takes a snapshot of the existing frames, so a window left from an earlier launch is not
    // taken for the new one.
    List<Frame> before = new ArrayList<>(Arrays.asList(Frame.getFrames()));
    launcher.run();
    // An empty task on the event thread returns only after any events the launcher queued have
    // been handled.
    onEdt(() -> {});
    for (Frame f : Frame.getFrames())
      if (!before.contains(f) && f instanceof Messen) {
        assertEquals("Analyse von Sortierverfahren", f.getTitle());
        return (Messen) f;
      }
    throw new AssertionError("no window");
  }

  /**
   * Depth-first search in component order that tests a component before its children and returns
   * the first match, or null if nothing matches.
   */
  private static Component find(Container root, Predicate<Component> match) {
    for (Component c : root.getComponents()) {
      if (match.test(c))
        return c;
      if (c instanceof Container) {
        Component found = find((Container) c, match);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static AbstractButton button(Container root, String label) {
    AbstractButton b = (AbstractButton) find(root,
        c -> c instanceof AbstractButton && label.equals(((AbstractButton) c).getText()));
    // Fails with the label as the message instead of returning null.
    assertNotNull(label, b);
    return b;
  }

  private AbstractButton button(String label) {
    return button(m, label);
  }

  /** The text field on the same row as the option's radio button. */
  private JTextField field(String option) {
    // Searches only the button's parent and returns the first text field in it, so each option
    // gets the field on its own row.
    return (JTextField) find(button(option).getParent(), c -> c instanceof JTextField);
  }

  private JTabbedPane tabs() {
    return (JTabbedPane) find(m, c -> c instanceof JTabbedPane);
  }

  private String[] lines() {
    // Trimming first drops trailing blank lines, so the last element is the last line that is not
    // empty.
    return text().trim().split("\n");
  }

  private String text() {
    // The Text tab holds a scroll pane whose view is the output text area.
    JScrollPane sp = (JScrollPane) tabs().getComponentAt(tabs().indexOfTab("Text"));
    return ((JTextArea) sp.getViewport().getView()).getText();
  }

  private DrawPanel graph() {
    return (DrawPanel) find(m, c -> c instanceof DrawPanel);
  }

  private int points(Color colour) {
    int n = 0;
    // Counts over a copy of the panel's list, so the loop does not iterate the list a sort may be
    // adding to.
    for (MyPoint p : new ArrayList<>(graph().l))
      if (colour.equals(p.getC()))
        n++;
    return n;
  }

  private static JDialog dialog() {
    // Only a dialog that is showing and titled Easter Egg counts, so a disposed one gives null.
    for (Window w : Window.getWindows())
      if (w instanceof JDialog && w.isShowing() && "Easter Egg".equals(((JDialog) w).getTitle()))
        return (JDialog) w;
    return null;
  }

  private static void setText(JTextField f, String s) throws Exception {
    onEdt(() -> f.setText(s));
  }

  private static void click(AbstractButton b) throws Exception {
    onEdt(b::doClick);
  }

  private Thread sortThread() throws Exception {
    // Reads Messen's private field t by reflection; it holds the thread of the current sort.
    Field t = Messen.class.getDeclaredField("t");
    t.setAccessible(true);
    return (Thread) t.get(m);
  }

  /** Chooses the option, starts the sort and waits for it to end. */
  private void run(String option, String sort) throws Exception {
    run(option, button(sort));
  }

  private void run(String option, AbstractButton sort) throws Exception {
    click(button(option));
    click(sort);
    // Joining the sort thread, then running an empty task on the event thread, lets queued output
    // reach the components before any assertion.
    sortThread().join();
    onEdt(() -> {});
  }

  private static int[] numbers(String line) {
    // Splits on single spaces, so numbers must be separated by exactly one space; for example "3
    // -1 2" gives {3, -1, 2}.
    return Arrays.stream(line.trim().split(" ")).mapToInt(Integer::parseInt).toArray();
  }
}
