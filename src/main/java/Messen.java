/*
 * Builds a Swing window that runs sorting algorithms on a background thread and reports either
 * their output and runtime as text or a curve of runtimes in a drawing panel. The constructor lays
 * out four mutually exclusive input options, one button per algorithm, a text tab and a zoomable
 * graph tab, then prepares a hidden dialog. Each button press in actionPerformed stops the
 * previous worker thread and starts a new one whose run() reads the selected option, sorts, times
 * the sort call with System.nanoTime and writes results through print/println or DrawPanel.add.
 * Sixteen boolean flags record which option/algorithm pairs have run; once all are set, the dialog
 * offering a fifth algorithm appears.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Vergleich von Sortierverfahren (starten der Dialoge fuer die Aktionen)
 */
public class Messen extends JFrame implements ActionListener, ChangeListener {

  private int[] reihung;
  private JButton jBubble;
  private JButton jSelection;
  private JButton jInsertion;
  private JButton jQuick;
  private JButton jStop;
  private JButton jCount;
  /**
   * Holds only the most recently started worker; the next action event stops it before anything
   * else happens.
   */
  private Thread t;        // fuehrt sortieren aus
  private JTextField jtAnz;
  private JTextField jtZahlen;
  private JTextField jtOber;
  private ButtonGroup bg;
  private JRadioButton jr1, jr2, jr3, jr4;
  private JLabel jStatus;
  private JScrollPane jsp;
  private JTextArea jta;
  private DrawPanel jpGraph;
  private JTabbedPane jtpane;
  private JSlider jslide;
  private JButton neu;
  /**
   * Initial zoom for the graph; 1 matches the slider's start value 10, since stateChanged divides
   * by 10.0.
   */
  private double popZoom = 1;
  /**
   * Step between array sizes in the multi-measurement mode, recomputed in each run as Obergrenze /
   * 1000 with integer division, e.g. 30000 gives 30; it falls back to 30 when the field cannot be
   * parsed.
   */
  private int popPower = 30;
  /**
   * The digit names the option (1 = jr1, 2 = jr2, 3 = jr3, 4 = jr4) and the letter the algorithm
   * (b, s, i, q); worker threads set them to true, and they are never reset.
   */
  boolean b1b, b1s, b1i, b1q, b2b, b2s, b2i, b2q, b3b, b3s, b3i, b3q, b4b, b4s, b4i, b4q;
  /**
   * Becomes null once the dialog has been closed and disposed, which keeps it from being shown
   * again.
   */
  private JDialog d;

  public Messen() {
    setTitle("Analyse von Sortierverfahren");
    setLocation(50, 50);
    setSize(980, 620);
    // Centres the frame on screen, replacing the position set just before.
    setLocationRelativeTo(null);
    setResizable(false); // nicht verstreckbar
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    JPanel oben = new JPanel(new BorderLayout());
    bg = new ButtonGroup();

    // Optionen
    JPanel options = new JPanel();
    options.setLayout(new BoxLayout(options, BoxLayout.PAGE_AXIS));

    JPanel opt1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
    jr1 = new JRadioButton("Zufallszahlen mit Zeitmessung");
    // Preselecting jr1 in a ButtonGroup means one option is always selected, so run() always takes
    // one of its option branches.
    jr1.setSelected(true);
    jr1.addActionListener(this);
    // Read by the worker through Integer.parseInt; it serves both as array length and in the
    // printed interval text.
    jtAnz = new JTextField(8);
    jtAnz.setText("10000");
    opt1.add(jr1);
    opt1.add(new JLabel("( n= "));
    opt1.add(jtAnz);
    opt1.add(new JLabel(" )"));
    options.add(opt1);

    JPanel opt4 = new JPanel(new FlowLayout(FlowLayout.LEFT));
    jr4 = new JRadioButton("Mehrere Zeitmessungen starten");
    jr4.addActionListener(this);
    opt4.add(jr4);
    jtOber = new JTextField(8);
    jtOber.setText("30000");
    opt4.add(new JLabel("( Obergrenze= "));
    opt4.add(jtOber);
    opt4.add(new JLabel(" )"));
    options.add(opt4);
    
    JPanel opt2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
    jr2 = new JRadioButton("10 Zufallszahlen sortieren");
    jr2.addActionListener(this);
    opt2.add(jr2);
    options.add(opt2);

    JPanel opt3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
    jr3 = new JRadioButton("Vorgegebene Zahlen sortieren: ");
    jr3.addActionListener(this);
    jtZahlen = new JTextField(16);
    // Fills the field with seven random digits from 0 to 9, each followed by a space, e.g. "3 0 7
    // 1 9 4 2 ".
    Random r = new Random();
    String tmp = "";
    for (int i = 0; i < 7; i++)
      tmp += r.nextInt(10) + " ";
    jtZahlen.setText(tmp);
    opt3.add(jr3);
    opt3.add(jtZahlen);
    options.add(opt3);

    bg.add(jr1);
    bg.add(jr4);
    bg.add(jr2);
    bg.add(jr3);

    // Aktionen
    JPanel jp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    jBubble = new JButton("Bubble");
    jBubble.setForeground(Color.BLACK);
    jBubble.addActionListener(this);
    jp.add(jBubble);
    jSelection = new JButton("Selection");
    jSelection.addActionListener(this);
    jSelection.setForeground(Color.BLUE);
    jp.add(jSelection);
    jInsertion = new JButton("Insertion");
    jInsertion.addActionListener(this);
    jInsertion.setForeground(Color.RED);
    jp.add(jInsertion);
    jQuick = new JButton("Quick");
    jQuick.addActionListener(this);
    jQuick.setForeground(new Color(0, 100, 0));
    jp.add(jQuick);
    jStop = new JButton(" X ");
    jStop.setForeground(Color.ORANGE);
    jStop.addActionListener(this);
    jp.add(jStop);

    // The string constraints match BorderLayout.WEST and BorderLayout.EAST.
    oben.add(options, "West");
    oben.add(jp, "East");
    add(oben, "North");

    // Text
    jta = new JTextArea();
    jta.setText("");
    jta.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
    jta.setMargin(new Insets(10, 10, 10, 10));
    jsp = new JScrollPane(jta);
    jsp.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));

    // Grafik mit Zoom
    JPanel jpGraphSlider = new JPanel(new BorderLayout());
    jpGraph = new DrawPanel();
    jpGraph.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
    jpGraph.setZoom(popZoom);
    jpGraphSlider.add(jpGraph, "Center");
    // Range 0 to 100 with start 10; stateChanged turns this into zoom 0.0 to 10.0, starting at
    // 1.0.
    jslide = new JSlider(JSlider.VERTICAL, 0, 100, 10);
    jslide.addChangeListener(this);
    JPanel slidePanel = new JPanel();
    slidePanel.setLayout(new BoxLayout(slidePanel, BoxLayout.Y_AXIS));
    slidePanel.add(jslide);
    // Clears the graph; actionPerformed calls erase on the DrawPanel for this source.
    neu = new JButton("X");
    neu.addActionListener(this);
    neu.setPreferredSize(new Dimension(15, 30));
    jslide.setAlignmentX(CENTER_ALIGNMENT);
    neu.setAlignmentX(CENTER_ALIGNMENT);
    slidePanel.add(neu);
    jpGraphSlider.add(slidePanel, "East");

    // Tabbed Pane
    jtpane = new JTabbedPane();
    jtpane.addTab("Text", jsp);
    jtpane.addTab("Grafik", jpGraphSlider);
    add(jtpane, "Center");
    jtpane.setSelectedIndex(0);
    jtpane.setTabPlacement(JTabbedPane.BOTTOM);

    jStatus = new JLabel(" Analyse von Sortieralgorithmen");

    add(jStatus, "South");
    // Must run during construction because it creates jCount, the only way to start CountingSort.
    initCS();

  }

  /** Fuegt einen transparenten Startpunkt in die Grafik ein */
  private void addWhiteStartLineToGraph() {
    // Alpha 0 makes this point fully transparent; it is added after each measurement series and on
    // every action event, so each new series is preceded by an invisible point at (0, 0).
    jpGraph.add(new MyPoint(0, 0, new Color(255, 255, 255, 0)));
  }

  /**
   * Handles every button and radio button: each event first stops the running worker, then reacts
   * to its source, and each algorithm button starts a new thread that reads the current option
   * when it runs, not when it is clicked.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // Any event, including a click on a radio button or the graph clear button, halts the current
    // run.
    if (t != null)
      t.stop();
    addWhiteStartLineToGraph();
    // Text-based options switch to the Text tab and clear it; the multi-measurement option
    // switches to the Grafik tab because that mode only draws.
    if(e.getSource().equals(jr1) || e.getSource().equals(jr2)
        || e.getSource().equals(jr3)) {
      jtpane.setSelectedIndex(0);
      jta.setText("");

    }else
      if(e.getSource().equals(jr4))
        jtpane.setSelectedIndex(1);
    
    if (e.getSource().equals(neu))
      jpGraph.erase();

    // The Bubble, Selection, Insertion and Quick blocks share one flow and differ only in sorter
    // class, colour and the flags they set.
    if (e.getSource().equals(jBubble))
      try {
        // The anonymous run() reads and writes fields of Messen directly; setGUI below receives
        // the value of getMyGUI from the MyRunnable supertype.
        t = new Thread(new MyRunnable(this) {

          public void run() {
            if (jr4.isSelected()) {
              b4b = true;
              try {
                // Example: Obergrenze 30000 gives 30; a value below 1000 gives 0, so every
                // measured array is empty.
                popPower = Integer.parseInt(jtOber.getText()) / 1000;
              } catch (Exception err) {
                popPower = 30;
              }
              // Runs 30 * 32 = 960 measurements with sizes i * popPower; with popPower 30 they go
              // 0, 30, 60 up to 959 * 30 = 28770.
              for (int i = 0; i < 30 * 32; i++) {
                BubbleSort bs = new BubbleSort();
                bs.genArray(i * popPower);
                bs.setMode(1);
                long start = System.nanoTime();
                bs.sort();
                long end = System.nanoTime();
                // x is the run index and y the elapsed time in microseconds divided by 750 with
                // integer division, e.g. 1,500,000 ns gives 1500 µs and y = 2.
                jpGraph.add(new MyPoint(i, (int) ((end - start) / 1000 / 750), Color.BLACK));
              }
              addWhiteStartLineToGraph();
            } else {
              // A JTextArea has one foreground colour for all its text, so output from another
              // algorithm is cleared rather than recoloured.
              if (!jta.getForeground().equals(Color.BLACK))
                jta.setText("");
              jta.setForeground(Color.BLACK);
              BubbleSort bs = new BubbleSort();
              // Mode 1 is the timed random run, mode 2 sorts the numbers typed by the user and
              // mode 0 sorts ten generated numbers.
              if (jr1.isSelected()) {
                b1b = true;
                bs.genArray(Integer.parseInt(jtAnz.getText()));
                bs.setMode(1);
              } else if (jr3.isSelected()) {
                b3b = true;
                jta.setText("");
                // split(" ") drops trailing empty strings, so "3 0 7 " yields three tokens; a
                // non-number token makes parseInt throw inside this worker thread.
                String[] sarr = jtZahlen.getText().split(" ");
                int[] tReihung = new int[sarr.length];
                for (int i = 0; i < sarr.length; i++)
                  tReihung[i] = Integer.parseInt(sarr[i]);
                // Replaces the instance created above so the sorter works on the parsed numbers.
                bs = new BubbleSort(tReihung);
                bs.setMode(2);
              } else if(jr2.isSelected()) {
                b2b = true;
                jta.setText("");
                bs.genArray(10);
                bs.setMode(0);
              }               
              bs.setGUI(this.getMyGUI());
              // Modes 0 and 2 show the array before and after sorting; mode 1 shows only the
              // duration.
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                bs.printArray();
                println("...................");
              }
              // Only sort() lies between the two time stamps, so generating and printing are not
              // measured.
              long start = System.nanoTime();
              bs.sort();
              long end = System.nanoTime();
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                println("...................");
                bs.printArray();
              }
              // The duration is converted from nanoseconds to whole milliseconds, e.g. 12,345,678
              // ns gives 12 ms.
              if (bs.getMode() == 1) {
                println("........");
                println(jtAnz.getText() + " Zufallszahlen aus dem Intervall [0 .. " + jtAnz.getText()
                    + "] - Dauer: " + ((end - start) / 1000 / 1000) + " ms");
                println("........");
              }
              println();
              println();
            }
            // True only after every option has been run with each of the four algorithms; d is
            // null once the dialog has been closed.
            if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q
                && b4b && b4s && b4i && b4q && d != null) {
              d.show();
            }

          }
        });
        t.start();
      } catch (Exception exb) {
        if (jta != null)
          jta.setText("");
      }
    // Same flow as the Bubble block, with blue as the colour and the b1s to b4s flags.
    if (e.getSource().equals(jSelection))
      try {
        t = new Thread(new MyRunnable(this) {

          public void run() {
            if (jr4.isSelected()) {
              b4s = true;
              try {
                popPower = Integer.parseInt(jtOber.getText()) / 1000;
              } catch (Exception err) {
                popPower = 30;
              }
              for (int i = 0; i < 30 * 32; i++) {
                SelectionSort bs = new SelectionSort();
                bs.genArray(i * popPower);
                bs.setMode(1);
                long start = System.nanoTime();
                bs.sort();
                long end = System.nanoTime();

                jpGraph.add(new MyPoint(i, (int) ((end - start) / 1000 / 750), Color.BLUE));
              }
              addWhiteStartLineToGraph();
            } else {

              // Clears the text when the previous output came from an algorithm with another
              // colour.
              if (!jta.getForeground().equals(Color.BLUE))
                jta.setText("");
              jta.setForeground(Color.BLUE);
              SelectionSort bs = new SelectionSort();
              if (jr1.isSelected()) {
                b1s = true;
                bs.genArray(Integer.parseInt(jtAnz.getText()));
                bs.setMode(1);
              } else if (jr3.isSelected()) {
                b3s = true;
                jta.setText("");
                String[] sarr = jtZahlen.getText().split(" ");
                int[] tReihung = new int[sarr.length];
                for (int i = 0; i < sarr.length; i++)
                  tReihung[i] = Integer.parseInt(sarr[i]);
                bs = new SelectionSort(tReihung);
                bs.setMode(2);
              } else if(jr2.isSelected()) {
                b2s = true;
                jta.setText("");
                bs.genArray(10);
                bs.setMode(0);
              } 
              bs.setGUI(this.getMyGUI());
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                bs.printArray();
                println("...................");
              }
              long start = System.nanoTime();
              bs.sort();
              long end = System.nanoTime();
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                println("...................");
                bs.printArray();
              }
              if (bs.getMode() == 1) {
                println("........");
                println(jtAnz.getText() + " Zufallszahlen aus dem Intervall [0 .. " + jtAnz.getText()
                    + "] - Dauer: " + ((end - start) / 1000 / 1000) + " ms");
                println("........");
              }
              println();
              println();
            }
            if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q
                && b4b && b4s && b4i && b4q && d != null) {
              d.show();
            }
          }
        });
        t.start();
      } catch (Exception exb) {
        if (jta != null)
          jta.setText("");
      }
    // Same flow as the Bubble block, with red as the colour and the b1i to b4i flags.
    if (e.getSource().equals(jInsertion))
      try {
        t = new Thread(new MyRunnable(this) {

          public void run() {
            if (jr4.isSelected()) {
              b4i = true;
              try {
                popPower = Integer.parseInt(jtOber.getText()) / 1000;
              } catch (Exception err) {
                popPower = 30;
              }
              for (int i = 0; i < 30 * 32; i++) {
                InsertionSort bs = new InsertionSort();
                bs.genArray(i * popPower);
                bs.setMode(1);
                long start = System.nanoTime();
                bs.sort();
                long end = System.nanoTime();
                jpGraph.add(new MyPoint(i, (int) ((end - start) / 1000 / 750), Color.RED));
              }
              addWhiteStartLineToGraph();
            } else {

              if (!jta.getForeground().equals(Color.RED))
                jta.setText("");
              jta.setForeground(Color.RED);
              InsertionSort bs = new InsertionSort();
              if (jr1.isSelected()) {
                b1i = true;
                bs.genArray(Integer.parseInt(jtAnz.getText()));
                bs.setMode(1);
              } else if (jr3.isSelected()) {
                b3i = true;
                jta.setText("");
                String[] sarr = jtZahlen.getText().split(" ");
                int[] tReihung = new int[sarr.length];
                for (int i = 0; i < sarr.length; i++)
                  tReihung[i] = Integer.parseInt(sarr[i]);
                bs = new InsertionSort(tReihung);
                bs.setMode(2);
              } else if(jr2.isSelected()) {
                b2i = true;
                jta.setText("");
                bs.genArray(10);
                bs.setMode(0);
              } 
              bs.setGUI(this.getMyGUI());
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                bs.printArray();
                println("...................");
              }
              long start = System.nanoTime();
              bs.sort();
              long end = System.nanoTime();
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                println("...................");
                bs.printArray();
              }
              if (bs.getMode() == 1) {
                println("........");
                println(jtAnz.getText() + " Zufallszahlen aus dem Intervall [0 .. " + jtAnz.getText()
                    + "] - Dauer: " + (end - start) / 1000 / 1000 + " ms");
                println("........");
              }
              println();
              println();
            }
            if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q
                && b4b && b4s && b4i && b4q && d != null) {
              d.show();
            }
          }
        });
        t.start();
      } catch (Exception exb) {
        if (jta != null)
          jta.setText("");
      }
    // Same flow as the Bubble block, with dark green as the colour and the b1q to b4q flags.
    if (e.getSource().equals(jQuick))
      try {
        t = new Thread(new MyRunnable(this) {

          public void run() {
            if (jr4.isSelected()) {
              b4q = true;
              try {
                popPower = Integer.parseInt(jtOber.getText()) / 1000;
              } catch (Exception err) {
                popPower = 30;
              }
              for (int i = 0; i < 30 * 32; i++) {
                QuickSort bs = new QuickSort();
                bs.genArray(i * popPower);
                bs.setMode(1);
                long start = System.nanoTime();
                bs.sort();
                long end = System.nanoTime();
                jpGraph.add(new MyPoint(i, (int) ((end - start) / 1000 / 750), new Color(0, 100, 0)));
              }
              addWhiteStartLineToGraph();
            } else {
              // A new Color with the same components equals the one set before, so consecutive
              // Quick runs keep their text.
              if (!jta.getForeground().equals(new Color(0, 100, 0)))
                jta.setText("");
              jta.setForeground(new Color(0, 100, 0));
              QuickSort bs = new QuickSort();
              if (jr1.isSelected()) {
                b1q = true;
                bs.genArray(Integer.parseInt(jtAnz.getText()));
                bs.setMode(1);
              } else if (jr3.isSelected()) {
                b3q = true;
                jta.setText("");
                String[] sarr = jtZahlen.getText().split(" ");
                int[] tReihung = new int[sarr.length];
                for (int i = 0; i < sarr.length; i++)
                  tReihung[i] = Integer.parseInt(sarr[i]);
                bs = new QuickSort(tReihung);
                bs.setMode(2);
              } else if(jr2.isSelected()) {
                b2q = true;
                jta.setText("");
                bs.genArray(10);
                bs.setMode(0);
              } 
              bs.setGUI(this.getMyGUI());
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                bs.printArray();
                println("...................");
              }
              long start = System.nanoTime();
              bs.sort();
              long end = System.nanoTime();
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                println("...................");
                bs.printArray();
              }
              if (bs.getMode() == 1) {
                println("........");
                println(jtAnz.getText() + " Zufallszahlen aus dem Intervall [0 .. " + jtAnz.getText()
                    + "] - Dauer: " + ((end - start) / 1000 / 1000) + " ms");
                println("........");
              }
              println();
              println();
            }
            if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q
                && b4b && b4s && b4i && b4q && d != null) {
              d.show();
            }
          }
        });
        t.start();
      } catch (Exception exb) {
        if (jta != null)
          jta.setText("");
      }
    // jCount exists only inside the dialog; this block sets no flags and does not check for
    // showing the dialog.
    if (e.getSource().equals(jCount))
      try {
        t = new Thread(new MyRunnable(this) {

          public void run() {
            if (jr4.isSelected()) {
              try {
                popPower = Integer.parseInt(jtOber.getText()) / 1000;
              } catch (Exception err) {
                popPower = 30;
              }
              // Starts at i = 2, so the first measured size is 2 * popPower; the x values on the
              // graph begin at 2.
              for (int i = 2; i < 30 * 32; i++) {
                CountingSort bs = new CountingSort();
                bs.genArray(i * popPower);
                bs.setMode(1);
                long start = System.nanoTime();
                bs.sort();
                long end = System.nanoTime();
                jpGraph.add(new MyPoint(i, (int) ((end - start) / 1000 / 750), Color.MAGENTA));
              }
              addWhiteStartLineToGraph();
            } else {
              if (!jta.getForeground().equals(Color.MAGENTA))
                jta.setText("");
              jta.setForeground(Color.MAGENTA);
              CountingSort bs = new CountingSort();
              if (jr1.isSelected()) {
                bs.genArray(Integer.parseInt(jtAnz.getText()));
                bs.setMode(1);
              } else if (jr3.isSelected()) {
                jta.setText("");
                String[] sarr = jtZahlen.getText().split(" ");
                int[] tReihung = new int[sarr.length];
                for (int i = 0; i < sarr.length; i++)
                  tReihung[i] = Integer.parseInt(sarr[i]);
                bs = new CountingSort(tReihung);
                bs.setMode(2);
              } else if(jr2.isSelected()) {
                jta.setText("");
                bs.genArray(10);
                bs.setMode(0);
              } 
              bs.setGUI(this.getMyGUI());
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                bs.printArray();
                println("...................");
              }
              long start = System.nanoTime();
              bs.sort();
              long end = System.nanoTime();
              if (bs.getMode() == 0 || bs.getMode() == 2) {
                println("...................");
                bs.printArray();
              }
              if (bs.getMode() == 1) {
                println("........");
                println(jtAnz.getText() + " Zufallszahlen aus dem Intervall [0 .. " + jtAnz.getText()
                    + "] - Dauer: " + ((end - start) / 1000 / 1000) + " ms");
                println("........");
              }
              println();
              println();
            }
          }
        });
        t.start();
      } catch (Exception exb) {
        if (jta != null)
          jta.setText("");
      }

    // beendet mit X
    if (e.getSource().equals(jStop)) {
      // Stops the worker and marks the graph so the next series draws separately.
      if (t != null)
        t.stop();
      addWhiteStartLineToGraph();
    }
  }

  /** Neues Fentser fuer CountingSort (Easter-Egg) */
  private void initCS() {
    // Created once here but shown only by a worker once all sixteen flags are set.
    d = new JDialog();
    // Disposing on close fires windowClosed, which clears d, so the flag check in the workers
    // fails from then on.
    d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {}

      // Setting d to null stops later runs from showing the dialog again.
      public void windowClosed(WindowEvent e) {
        d = null;
      }
    });
    d.setSize(320, 320);
    d.setLocation(10, 10);
    d.setTitle("Easter Egg");
    d.setLayout(new BorderLayout());
    JTextArea tmp = new JTextArea();
    tmp.setEditable(false);
    tmp.setMargin(new Insets(5, 5, 5, 5));
    tmp
        .setText("Die Aktionen können nun auch mit \nCountingSort gestartet werden. "
            + "\nCountingSort gehört zu den \nadressbasierten und daher \nnicht vergleichsbasierten \nSortierverfahren und liegt in O(n).");
    d.add(new JScrollPane(tmp), "Center");
    // The button lives only in the dialog, so CountingSort can be started only after the dialog
    // has appeared.
    jCount = new JButton("Counting");
    jCount.addActionListener(this);
    jCount.setForeground(Color.MAGENTA);
    d.add(jCount, "South");
    // pack sizes the dialog to its content's preferred size, so the setSize value does not remain.
    d.pack();
  }

  /**
   * Maps the slider value to a zoom factor and redraws the graph.
   */
  @Override
  public void stateChanged(ChangeEvent e) {
    try {
      // Divides by 10.0 to get a fractional factor, e.g. slider 25 gives zoom 2.5 and slider 0
      // gives 0.0.
      jpGraph.setZoom(jslide.getValue() / 10.0);
    } catch (Exception e1) {}
    // Runs even if setZoom throws, because that exception is caught and ignored above.
    jpGraph.repaint();
  }

  /**
   * Appends without a line break, so later output continues on the same line.
   */
  public void print(String s) {
    jta.append(s);
  }

  public void println(String s) {
    // A null string still ends the line, because only the append of the text is skipped.
    if (s != null)
      jta.append(s);
    jta.append("\n");
  }

  /**
   * Ends the current line; the workers call it twice to leave a blank line after each result.
   */
  public void println() {
    jta.append("\n");
  }

}
