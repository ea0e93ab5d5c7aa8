/*
 * Tests two panel listeners: clearing leaves one white point at the origin, and zoom copies the
 * parsed number from a text field into the panel's zoom, keeping the old value when the text does
 * not parse.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;

import javax.swing.JTextField;

import org.junit.Test;

/** ClearActionListener and ZoomActionListener on a DrawPanel. */
public class GraphListenerTest {

  @Test
  public void clearResetsPointsToOrigin() {
    DrawPanel panel = new DrawPanel();
    panel.add(new MyPoint(5, 7, Color.RED));
    // The event argument is null; the test checks only the panel's state afterwards.
    new ClearActionListener(panel).actionPerformed(null);
    assertEquals(1, panel.l.size());
    assertEquals(0, panel.l.get(0).getX());
    assertEquals(0, panel.l.get(0).getY());
    assertEquals(Color.WHITE, panel.l.get(0).getC());
  }

  @Test
  public void zoomTakesNumberAndKeepsItOnUnparsableText() {
    DrawPanel panel = new DrawPanel();
    JTextField feld = new JTextField("2.5");
    ZoomActionListener zoom = new ZoomActionListener(panel, feld);
    zoom.actionPerformed(null);
    assertEquals(2.5, panel.zoom, 0);
    feld.setText("abc");
    zoom.actionPerformed(null);
    assertEquals(2.5, panel.zoom, 0);
  }
}
